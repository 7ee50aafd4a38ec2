/*
 * Shows a form for a student record passed in as the Parcelable "itemBean" extra, or for a new
 * empty record when no extra is given; the user fills it in and it is validated and submitted.
 * onCustomerCreate binds the layout, gets two view models, reads the extras and then wires the
 * handlers in order; reviewUpPageData must run before selectSexContainer because that method reads
 * isAdd. The school and student-type pickers write their results into the shared item, which
 * validData later checks and sends to TeacherStudentInfoViewModel. A record with status 3 opens
 * read-only, and its repatriate button instead offers a cancel through StudentViewModel. When
 * either view model reports a submit, the screen closes.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectStudentTypeActivity
import com.ek.commenlib.activity.SelectZhiChengActivity
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.R
import com.ek.personmanager.databinding.AddInternshipActivityBinding
import com.ek.personmanager.model.StudentViewModel
import com.ek.personmanager.model.TeacherStudentInfoViewModel

/**
 * 添加实习生 - 回填实习生信息同样可用
 * */
class AddInternshipActivity : BaseActivity() {
    private lateinit var mBinding: AddInternshipActivityBinding
    private lateinit var mTeacherViewModel: TeacherStudentInfoViewModel
    private lateinit var mViewModel: StudentViewModel
    /**
     * The record being edited. reviewUpPageData replaces null with an empty StudentInfoBean, so it
     * is non-null once setup is done.
     */
    private var item: StudentInfoBean? = null
    /**
     * True only when no "itemBean" extra arrived; it is passed to submitStuSchoolInfo to tell a
     * new record from an edit.
     */
    private var isAdd: Boolean = false
    /**
     * 1 means male and any other value female; it is copied into item only when the form is
     * submitted.
     */
    private var mSexType = 1


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        mBinding.titleBarAddIntern.titleBaseTitleBar.text = "编辑信息"
        mBinding.titleBarAddIntern.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this@AddInternshipActivity, R.layout.add_internship_activity
        )
        mTeacherViewModel = ViewModelProvider(this)[TeacherStudentInfoViewModel::class.java]
        mViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
        // The "isRepatriation" extra only decides whether an existing record shows the repatriate
        // button; in add mode the button is always hidden.
        val isRepatriateIntent = intent.getBooleanExtra("isRepatriation", false)
        item = intent.getParcelableExtra("itemBean")
        // This must run before the other setup calls, since selectSexContainer and validData rely
        // on isAdd and a non-null item.
        reviewUpPageData(isRepatriateIntent)
        selectSexContainer()
        selectSchoolContainer()
        selectStudentType()
        repatriateIntern()
        validData()
        // Both observers finish the activity whatever value is emitted.
        mTeacherViewModel.submitStatus.observe(this) {
            this.finish()
        }
        mViewModel.submitStatusMLD.observe(this) {
            this.finish()
        }
    }

    private fun reviewUpPageData(isRepatriateIntent: Boolean) {
        // Add mode: the form keeps its empty layout values and the repatriate button stays hidden.
        if (item == null) {
            this.isAdd = true
            this.item = StudentInfoBean()
            mBinding.repatriateAddInternBtn.visibility = View.GONE
            return
        }
        mBinding.repatriateAddInternBtn.visibility =
            if (isRepatriateIntent) View.VISIBLE else View.GONE
        // This reduces to status != 3, so only a status-3 record becomes read-only.
        this.changeEditStatus(!(this.item != null && this.item?.status == 3))
        mBinding.nameAddInternEt.setText(item?.userName)
        mBinding.phoneAddInternEt.setText(item?.mobile)
        mBinding.stuIdAddInternTv.text = item?.stuNumber
        // Any sex other than 1, including null, shows as female and sets mSexType to 2.
        if (item?.sex == 1) mBinding.maleAddInternRB.isChecked = true
        else {
            mBinding.femaleAddInternRB.isChecked = true
            mSexType = 2
        }
        mBinding.schoolAddInternTv.text = item?.stuSchoolName
        mBinding.yuanXiAddInternEt.setText(item?.stuDept)
        mBinding.professionalAddInternEt.setText(item?.stuMajor)
        mBinding.gradeAddInternEt.setText(item?.stuGrade)
        mBinding.classAddInternEt.setText(item?.stuClass)
        mBinding.studentTypeAddInternTv.text = item?.userTypeName
    }

    /**
     * Passing true does not restore the submit button or the button label, so this only ever locks
     * the form.
     */
    private fun changeEditStatus(isEdit: Boolean) {
        mBinding.nameAddInternEt.isEnabled = isEdit
        mBinding.phoneAddInternEt.isEnabled = isEdit
        mBinding.maleAddInternRB.isEnabled = isEdit
        mBinding.femaleAddInternRB.isEnabled = isEdit
        mBinding.schoolAddInternTv.isEnabled = isEdit
        mBinding.yuanXiAddInternEt.isEnabled = isEdit
        mBinding.professionalAddInternEt.isEnabled = isEdit
        mBinding.gradeAddInternEt.isEnabled = isEdit
        mBinding.classAddInternEt.isEnabled = isEdit
        if (!isEdit) {
            mBinding.submitAddInternBtn.visibility = View.GONE
            mBinding.repatriateAddInternBtn.text = "取消遣返"
        }
    }

    private fun repatriateIntern() {
        mBinding.repatriateAddInternBtn.setOnClickListener {
            // For a status-3 record the button cancels the repatriation. Otherwise it opens
            // RepatriateInternActivity with the current item and closes this screen.
            if (item != null && item?.status == 3) {
                cancelRepatriateDialog()
                return@setOnClickListener
            }
            val intent = Intent(
                this@AddInternshipActivity, RepatriateInternActivity::class.java
            )
            intent.putExtra("itemBean", this.item)
            startActivity(intent)
            finish()
        }
    }

    private fun cancelRepatriateDialog() {
        val dialog = AlertDialog.Builder(this@AddInternshipActivity).setMessage("确定要取消该实习生的遣返吗？")
            .setNeutralButton("取消", null).setPositiveButton("确定") { _, _ ->
                mViewModel.repatriateStudent(userId = item?.userId.toString(), "2")
            }.create()
        AlertDialogUtil.setColorAndGravity(this@AddInternshipActivity, dialog)
    }

    private fun validData() {
        mBinding.submitAddInternBtn.setOnClickListener {
            // Each field is trimmed and written into item before it is checked, so if a later
            // check fails, the earlier fields stay updated. For example, "  Li " is stored as
            // "Li".
            item?.userName = mBinding.nameAddInternEt.text.toString().trim()
            if (TextUtils.isEmpty(item?.userName)) {
                ToastUtils.showToast(this@AddInternshipActivity, "姓名不能为空！")
                return@setOnClickListener
            }
            item?.phone = mBinding.phoneAddInternEt.text.toString().trim()
            if (TextUtils.isEmpty(item?.phone)) {
                ToastUtils.showToast(this@AddInternshipActivity, "手机号不能为空！")
                return@setOnClickListener
            }
            // -1 is the default the school picker stores when the "collegeCode" extra is missing,
            // so a picker result without a code is also rejected.
            if (item?.stuSchoolCode == null || item?.stuSchoolCode == -1) {
                ToastUtils.showToast(this@AddInternshipActivity, "请选择院校！")
                return@setOnClickListener
            }
            item?.stuDept = mBinding.yuanXiAddInternEt.text.toString().trim()
            if (TextUtils.isEmpty(item?.stuDept)) {
                ToastUtils.showToast(this@AddInternshipActivity, "院系不能为空！")
                return@setOnClickListener
            }
            item?.stuMajor = mBinding.professionalAddInternEt.text.toString().trim()
            if (TextUtils.isEmpty(item?.stuMajor)) {
                ToastUtils.showToast(this@AddInternshipActivity, "专业不能为空！")
                return@setOnClickListener
            }
            item?.stuGrade = mBinding.gradeAddInternEt.text.toString().trim()
            if (TextUtils.isEmpty(item?.stuGrade)) {
                ToastUtils.showToast(this@AddInternshipActivity, "年级不能为空！")
                return@setOnClickListener
            }
            item?.stuClass = mBinding.classAddInternEt.text.toString().trim()
            if (TextUtils.isEmpty(item?.stuClass)) {
                ToastUtils.showToast(this@AddInternshipActivity, "班级不能为空！")
                return@setOnClickListener
            }
            // Sex is copied from the radio group only at this point, after the text checks pass.
            if (mSexType == 1) {
                item?.sex = 1
                item?.sexStr = "男"
            } else {
                item?.sex = 2
                item?.sexStr = "女"
            }
            if (item?.userType == null || item?.userType == -1) {
                ToastUtils.showToast(this@AddInternshipActivity, "请选择学生类别不能为空！")
                return@setOnClickListener
            }
            // item is non-null here because reviewUpPageData replaced a missing bean.
            mTeacherViewModel.submitStuSchoolInfo(item!!, isAdd)
        }
    }


    private fun selectSexContainer() {
        // In add mode, male is preselected so that mSexType's default of 1 matches the checked
        // button.
        if (isAdd) {
            mBinding.maleAddInternRB.isChecked = true
            item?.sex = 1
            item?.sexStr = "男"
        }
        // The listener updates only mSexType; item gets the value in validData.
        mBinding.sexAddInternRG.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.maleAddInternRB) mSexType = 1
            else mSexType = 2
        }
    }

    private fun selectSchoolContainer() {
        // The launcher is registered during creation, as the Activity Result API requires. A
        // cancelled pick leaves item and the label unchanged.
        val getResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            // If the result has no data, both the code and the name become null, and validData
            // then refuses to submit.
            item?.stuSchoolCode = it.data?.getIntExtra("collegeCode", -1)
            item?.stuSchoolName = it.data?.getStringExtra("name")
            mBinding.schoolAddInternTv.text = item?.stuSchoolName
        }
        mBinding.schoolAddInternTv.setOnClickListener {
            val intent = Intent(
                this@AddInternshipActivity, SelectZhiChengActivity::class.java
            )
            intent.putExtra("typeTitle", "选择院校")
            getResult.launch(intent)
        }
    }

    private fun selectStudentType() {
        val getResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            // A missing "userType" extra stores -1, which validData rejects. Only the label shows
            // the picked name; item keeps just the code.
            item?.userType = it.data?.getIntExtra("userType", -1)
            mBinding.studentTypeAddInternTv.text = it.data?.getStringExtra("name")
        }
        mBinding.studentTypeAddInternTv.setOnClickListener {
            val intent = Intent(
                this@AddInternshipActivity, SelectStudentTypeActivity::class.java
            )
            getResult.launch(intent)
        }
    }
}

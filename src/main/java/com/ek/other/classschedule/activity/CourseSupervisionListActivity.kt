/*
 * Lists one course's teacher supervision records, opens each in CourseSupervisionActivity for
 * editing, and submits them all after the user confirms. onCustomerCreate binds the layout, reads
 * the course id, wires the list and the submit button, then asks CourseManagerVM to load the
 * records. onResponseResult observes the loaded list and the submit status. An edited record
 * returned from the detail screen replaces the adapter entry with the same teacherId, so the list
 * and the later submission both carry the edit.
 */
package com.ek.other.classschedule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.WarningTextDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.other.R
import com.ek.other.classschedule.adapter.SupervisionTeacherAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.classschedule.model.SupervisionBean
import com.ek.other.databinding.CourseSupervisionListActivityBinding

class CourseSupervisionListActivity : BaseActivity() {
    private lateinit var mViewModel: CourseManagerVM
    private lateinit var mBinding: CourseSupervisionListActivityBinding
    private val mAdapter: SupervisionTeacherAdapter
        by lazy { SupervisionTeacherAdapter() }

    private var mCourseId: Int? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,
            R.layout.course_supervision_list_activity)
        setTitleBackKey(mBinding.titleBar, "课程监督")
        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]
        // getIntExtra falls back to -1 when the extra is absent, so mCourseId is never null after
        // this line.
        mCourseId = intent.getIntExtra("courseId", -1)
        // The result launcher is registered inside listSupervision, and Android requires that
        // registration before the activity reaches STARTED, so this call has to stay in onCreate.
        listSupervision()
        requestData()
        submitData(mCourseId)
    }

    private fun requestData()
    {
        mViewModel.requestCourseSupervisionList(mCourseId ?: -1)
    }

    private fun listSupervision() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val supervisionBean = it.data?.getParcelableExtra<SupervisionBean>("teacher") ?: return@registerForActivityResult
            // Replace the edited teacher's entry with the returned one
            val index = mAdapter.data.indexOfFirst { bean -> bean.teacherId == supervisionBean.teacherId }
            // Removing and reinserting at the same index keeps the edited teacher in their
            // original position.
            mAdapter.data.removeAt(index)
            mAdapter.data.add(index, supervisionBean)
            mAdapter.notifyDataSetChanged()
        }
        mBinding.recyclerSupervision.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSupervision.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val teacher = mAdapter.data[position]
            val intent = Intent(this, CourseSupervisionActivity::class.java)
            intent.putExtra("courseId", mCourseId)
            intent.putExtra("teacherId", teacher.teacherId)
            intent.putExtra("teacher", teacher)
            // A record with isSubmit equal to 1 has already been submitted, so the detail screen
            // is opened read-only.
            intent.putExtra("enableEdit",teacher.isSubmit != 1)
            launcher.launch(intent)
        }
    }

    private fun submitData(courseId: Int?) {
        mBinding.submitSupervisionBtn.setOnClickListener{
            try {
                ValidData.validData(courseId,"课程 id 为空")
                ValidData.validData(mAdapter.data, "暂无数据")
                // TextUtils.isEmpty is true for both null and empty names, so records whose
                // behaviour was never chosen count as incomplete.
                val error = mAdapter.data.filter {
                   TextUtils.isEmpty(it.superBehaviorName)
                }
                // Only the first incomplete teacher is named, for example the second teacher when
                // just that record is unfilled.
                if (error.isNotEmpty()) ValidData.validData("", "${error[0].teacherName}的课程监督记录未填写完全")
                val dialogBinding = WarningTextDialogBinding.inflate(layoutInflater)
                val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
                AlertDialogUtil.showCorner8Dialog(this, dialog)
                dialogBinding.apply {
                    titleWarningTv.text = "确认提交监督结果吗？"
                    subTitleWarningTv.visibility = View.VISIBLE
                    subTitleWarningTv.text = "提交后将不可修改，请谨慎操作"
                    cancelDialogBtn.setOnClickListener {
                        dialog.dismiss()
                    }
                    confirmDialogBtn.setOnClickListener {
                        // The dialog closes right after the request is sent, and the outcome
                        // arrives later through submitStatusBaseIntMLD.
                        mViewModel.submitCourseSupervision(mAdapter.data as ArrayList<SupervisionBean>)
                        dialog.dismiss()
                    }
                }
            }catch (e: Exception){
                // Any exception in this handler is printed, and the click then ends without
                // showing the dialog or submitting.
                e.printStackTrace()
                return@setOnClickListener
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Only a status of 1 counts as success, which shows a toast and closes the screen;
            // other values are ignored.
            if (it == 1) {
                ToastUtils.showLongToast(this, "提交成功")
                finish()
            }
        }
        mViewModel.mCourseSupervisionListMLD.observe(this){dateList ->
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(dateList)
            if (dateList.isNotEmpty()){
                // Visibility follows the first record alone, so if it has isSubmit equal to 1 the
                // button is hidden for the whole list; an empty list leaves the button unchanged.
                mBinding.submitSupervisionBtn.visibility = if (dateList[0].isSubmit == 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The base class gets its AppCompatActivity from here, and this activity returns itself.
     */
    override fun getBaseActivity(): AppCompatActivity =
        this

}

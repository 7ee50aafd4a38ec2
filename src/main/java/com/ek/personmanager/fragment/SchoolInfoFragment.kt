/*
 * Shows a student's school details and lets the user edit the name, phone, school and student
 * number, then submit them. Setup creates two fragment-scoped view models and attaches an observer
 * that copies each fetched StudentInfoBean into item and the views, and only then starts the
 * fetch. Tapping the school field opens a picker activity, whose result writes the school code and
 * name into the same item. The submit button validates item and passes it to
 * TeacherStudentInfoViewModel. item is the shared state: each fetch replaces it, while the picker
 * and the submit button change it in place.
 */
package com.ek.personmanager.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.SelectZhiChengActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.R
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.databinding.SchoolInfoFragmentBinding
import com.ek.personmanager.model.SearchPersonInfoVM
import com.ek.personmanager.model.TeacherStudentInfoViewModel

private const val TAG = "SchoolInfoFragment"
class SchoolInfoFragment :BaseFragment<StudentInfoActivity>() {
    private lateinit var mBinding: SchoolInfoFragmentBinding
    private lateinit var mViewModel: TeacherStudentInfoViewModel
    private lateinit var mSearchPersonInfoVM: SearchPersonInfoVM
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.school_info_fragment,
            container,
            false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[TeacherStudentInfoViewModel::class.java]
        mSearchPersonInfoVM = ViewModelProvider(this)[SearchPersonInfoVM::class.java]
        // The observer is attached before the fetch starts, so the loaded bean goes straight into
        // the views.
        reviewStuSchoolInfo()
        mSearchPersonInfoVM.getStudentInfo()
        validData()
        selectSchoolContainer()
    }

    /**
     * Starts as an empty bean, so a submit before any fetch still has an object to fill. Each
     * fetched value replaces it and drops any school picked earlier.
     */
    private var item: StudentInfoBean = StudentInfoBean()

    private fun validData() {
        mBinding.submitSchoolInfoBtn.setOnClickListener {
            item.userName = mBinding.nameSchoolInfoTv.text.toString().trim()
            if (TextUtils.isEmpty(item.userName)) {
                ToastUtils.showToast(mActivity, "姓名不能为空！")
                return@setOnClickListener
            }
            // Phone is read without a check, so an empty phone is submitted as an empty string.
            item.phone = mBinding.phoneNumSchoolInfoTv.text.toString().trim()
            // -1 matches the default used when the picker result has no collegeCode, so a missing
            // code counts as no school chosen.
            if (item.stuSchoolCode==null || item.stuSchoolCode==-1) {
                ToastUtils.showToast(mActivity, "请选择院校！")
                return@setOnClickListener
            }
            item.stuNumber = mBinding.stuIdSchoolInfoTv.text.toString().trim()
            mViewModel.submitStuSchoolInfo(item)
        }
    }
    private fun reviewStuSchoolInfo(){
        mSearchPersonInfoVM.userInfoMLD.observe(this@SchoolInfoFragment) {
            item = it
            mBinding.nameSchoolInfoTv.text=item.userName
            mBinding.phoneNumSchoolInfoTv.text=item.mobile
            mBinding.schoolNameInfoTv.text=item.stuSchoolName
            mBinding.yuanXiSchoolInfoTv.text=item.stuDept
            mBinding.professionalSchoolInfoTv.text=item.stuMajor
            mBinding.gradeSchoolInfoTv.text=item.stuGrade
            mBinding.classSchoolInfoTv.text=item.stuClass
            mBinding.stuIdSchoolInfoTv.text=item.stuNumber
            mBinding.zhiwuSchoolInfoTv.text=item.position
            mBinding.levelSchoolInfoTv.text=item.stuHierarchyName

            // The counselor fields show a fixed placeholder when the name or mobile is null or
            // empty.
            mBinding.counselorNameTv.text= if (TextUtils.isEmpty(item.collegeCounselorName)) "无" else item.collegeCounselorName
            mBinding.counselorMobileTv.text= if (TextUtils.isEmpty(item.collegeCounselotMobile)) "无" else item.collegeCounselotMobile
        }
    }

    companion object {
        fun getInstance(): SchoolInfoFragment{
            return SchoolInfoFragment()
        }
    }

    /**
     * registerForActivityResult has to run before the fragment reaches STARTED, so it sits in this
     * setup method and not in the click listener.
     */
    private fun selectSchoolContainer() {
        //选择院校
        val getResultLauncherSchool =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                item.stuSchoolCode = result.data?.getIntExtra("collegeCode",-1)
                item.stuSchoolName = result.data?.getStringExtra("name")
                mBinding.schoolNameInfoTv.text = item.stuSchoolName

            }
        mBinding.schoolNameInfoTv.setOnClickListener {
            val intent = Intent(mActivity,SelectZhiChengActivity::class.java)
            intent.putExtra("typeTitle","选择院校")
            getResultLauncherSchool.launch(intent)
        }
    }
}

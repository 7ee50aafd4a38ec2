/*
 * Shows a person's work details (job number, hospital, role, job title, department) and opens the
 * job title change screen. Data comes from the activity-scoped SearchPersonInfoVM: each
 * userInfoMLD value replaces item and refreshes the text views. A click on the change link sets
 * mJobTitleRequested and asks the activity-scoped TeacherPositionVM for the approval status. The
 * mMap observer then clears the flag and launches TeacherPositionActivity with extras built from
 * that result and from item.
 */
package com.ek.personmanager.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.StudentInfoBean
import com.ek.personmanager.R
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.activity.TeacherPositionActivity
import com.ek.personmanager.databinding.CompanyInfoFragmentBinding
import com.ek.personmanager.model.SearchPersonInfoVM
import com.ek.personmanager.model.TeacherPositionVM
import com.ek.personmanager.model.TeacherStudentInfoViewModel

class CompanyInfoFragment : BaseFragment<StudentInfoActivity>() {

    private lateinit var mBinding: CompanyInfoFragmentBinding
    private lateinit var mViewModel: TeacherStudentInfoViewModel
    private lateinit var mSearchPersonInfoVM: SearchPersonInfoVM
    private lateinit var mJobTitleVM: TeacherPositionVM
    /**
     * Holds the latest userInfoMLD value. Until one arrives, a launch reads jobTitleName from a
     * default-constructed bean.
     */
    private var item = StudentInfoBean()
    /** Set by a click on the job title field, so that only a result it requested opens the screen. */
    private var mJobTitleRequested = false

    companion object {
        /**
         * Takes no arguments; all content comes from the activity-scoped ViewModels.
         */
        fun getInstance(): CompanyInfoFragment {
            return CompanyInfoFragment()
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.company_info_fragment, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(TeacherStudentInfoViewModel::class.java)
        // Scoped to mActivity rather than this, so the fragment reads the same instance the
        // hosting activity fills.
        mSearchPersonInfoVM = ViewModelProvider(mActivity).get(SearchPersonInfoVM::class.java)
        mJobTitleVM = ViewModelProvider(mActivity).get(TeacherPositionVM::class.java)
        reviewCompanyInfo()
        changeJobTitle()
    }

    private fun reviewCompanyInfo() {
        mSearchPersonInfoVM.userInfoMLD.observe(this) {
            item = it
            mBinding.jobNumCompanyTv.text = item.jobNo
            mBinding.companyNameTv.text = item.hospitalName
            mBinding.zhiWuCompanyTv.text = item.roleName
            // TextUtils.isEmpty treats null and "" alike, so either shows the prompt text.
            mBinding.zhiChengTeacherBaseInfoTv.text = if (TextUtils.isEmpty(item.jobTitleName)) "请选择" else item.jobTitleName
            mBinding.deptTeacherBaseTv.text = item.deptName
        }
    }

    override fun onResponseResult() {
        // Each emission requested by a click opens TeacherPositionActivity once. Status 0 opens it view-only, while
        // any other value, or a missing one, allows editing.
        mJobTitleVM.mMap.observe(this) {
            // LiveData hands its current value to an observer when it becomes active. Without this
            // check, a stored result would open the screen with no click.
            if (!mJobTitleRequested) return@observe
            mJobTitleRequested = false
            // as? gives null for a missing or non-Int value. A map with id 12 adds taskId 12, and
            // one without id sends no taskId.
            val id: Int? = it["id"] as? Int
            val status: Int? = it["status"] as? Int
            val intent = Intent(mActivity, TeacherPositionActivity::class.java)
            intent.putExtra("isOnlyView", status == 0)
            intent.putExtra("currentJobTitle", item.jobTitleName)
            id?.let {
                intent.putExtra("taskId", id)
            }
            startActivity(intent)
        }
    }

    private fun changeJobTitle() {
        mBinding.changeJobTitleTeacherBaseInfoTv.setOnClickListener {
            // Set before the request, so the flag is already true when the result is posted.
            mJobTitleRequested = true
            mJobTitleVM.isApprovingByTeacherPosition()
        }
    }
}

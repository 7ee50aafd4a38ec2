/*
 * Runs one page of a further-study application: it shows the applicant's highest education, degree
 * and major, and lists education records that are loaded separately. A fragment-scoped view model
 * loads and saves the data and delivers results through LiveData. The activity-scoped view model's
 * task notification decides whether the page is editable and triggers the reload of saved info. To
 * change pages it posts the previous or next fragment's class name on EventBus, and it also
 * receives String events so it can reload the record list.
 */
package com.ek.stu.furtherstudy.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.student.person.fragment.BaseInfoFragment
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyEduBean
import com.ek.stu.furtherstudy.activity.AddStuEduActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.adapter.FurStudyEduAdapter
import com.ek.stu.furtherstudy.databinding.EduInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.ek.stu.furtherstudy.model.FurtherStudyTypeEnum

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EduInfoFragment : BaseInfoFragment<FurtherStudyApplyActivity>() {

    /**
     * One lazy instance serves two places: listContainer attaches it to the RecyclerView and the
     * teach-education observer fills it.
     */
    private val mEduAdapter by lazy {
        FurStudyEduAdapter()
    }

    internal lateinit var mBinding: EduInfoFragmentBinding

    private lateinit var mViewModel: FurtherStudyStuViewModel
    private lateinit var mActivityViewModel: FurtherStudyStuViewModel

    /**
     * Set only in refreshFragment, so it stays false until the first task notification. Until then
     * the right button skips saving and list items open in review mode.
     */
    private var mEditStatus: Boolean = false

    /**
     * Null until the saved info arrives. requestSubmitInfo creates it with the task id if it is
     * still null.
     */
    internal var mEduInfo: FurStudyEduBean? = null

    /**
     * Read from the arguments; compared with FurtherStudyTypeEnum.GUAN_LI to choose the previous
     * page.
     */
    private var mType: Int? = null

    companion object {
        fun getInstance(type: Int?): EduInfoFragment {
            val fragment = EduInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type ?: 1)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = EduInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        mActivityViewModel = ViewModelProvider(mActivity).get(FurtherStudyStuViewModel::class.java)
        // Paired with the unregister in onDestroy; registering twice on the same instance would
        // throw.
        EventBus.getDefault().register(this)
        mType = arguments?.getInt("type") ?: 1

        listContainer()
        clickListener()
        selectHighestEdu()
        selectHighestDegree()

        // The education list is requested immediately. Saved info waits for the task notification
        // because it needs the task id.
        requestTeachEdu()
    }

    private fun refreshFragment() {
        // Editable only while the task's approval state is 1 or 3
        mEditStatus =
            mActivity.mTaskInfo?.approveSubmit == 1 || mActivity.mTaskInfo?.approveSubmit == 3
        setEditStatus(mEditStatus)
        requestData()
    }

    private fun requestData() {
        // The task id is null if the activity has no task info yet.
        mViewModel.requestFurEduInfo(mActivity.mTaskInfo?.taskId)
    }

    private fun requestTeachEdu() {
        mViewModel.requestFurTeachEduInfo()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mFurEduInfoMLD.observe(this) {
            mEduInfo = it
            reviewInfo()
        }

        // Each notification re-evaluates the approval state and reloads, so edit rights follow the
        // latest task state.
        mActivityViewModel.mFurStudyTaskNotifyMLD.observe(this) {
            refreshFragment()
        }

        mViewModel.mFurTeachEduInfoMLD.observe(this) {
            mEduAdapter.setList(it)
        }

        // The loading dialog is dismissed for any status, but the page only advances when the
        // status equals 1.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == 1) {
                ToastUtils.showToast(requireContext(), "保存成功")
                goNextPage()
            }
        }
    }

    private fun reviewInfo() {
        mBinding.highestEduView.setText(mEduInfo?.education)
        mBinding.highestDegreeView.setText(mEduInfo?.academic)
        mBinding.eduMajorView.setText(mEduInfo?.major)
    }

    private fun listContainer() {
        mBinding.recyclerEdu.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerEdu.adapter = mEduAdapter

        mEduAdapter.setOnItemClickListener { _, _, position ->
            val eduInfo = mEduAdapter.data[position]
            val intent = Intent(requireContext(), AddStuEduActivity::class.java).apply {
                putExtra("title", "主要学历")
                // Records open read-only whenever the page itself is not editable.
                putExtra("isReview", !mEditStatus)
                putExtra("eduInfo", eduInfo)
            }
            startActivity(intent)
        }
    }


    private fun clickListener() {
        mBinding.submitBtnView.mLeftBtn.setOnClickListener {
            goPrePage()
        }
        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            // In read-only mode the right button only moves forward and never submits.
            if (!mEditStatus) {
                goNextPage()
                return@setOnClickListener
            }
            requestSubmitInfo()
        }
        mBinding.eduAddTv.setOnClickListener {
            val intent = Intent(requireContext(), AddStuEduActivity::class.java).apply {
                putExtra("title", "添加主要学历")
                putExtra("isReview", false)
                putExtra("isAdd", true)
            }
            startActivity(intent)
        }
    }

    private fun goPrePage() {
        // Management-type applications step back to the unit page; every other type steps back to
        // the profession page.
        if (mType != FurtherStudyTypeEnum.GUAN_LI.type) {
            EventBus.getDefault().post(ProfessionInfoFragment::class.java.name)
        } else {
            EventBus.getDefault().post(UnitInfoFragment::class.java.name)
        }
    }

    private fun goNextPage() {
        EventBus.getDefault().post(OtherInfoFragment::class.java.name)
    }

    private fun requestSubmitInfo() {
        try {
            // Values are taken from the views rather than from mEduInfo, so a selection made
            // before the data loaded is still saved.
            val education = mBinding.highestEduView.text
            val acidemic = mBinding.highestDegreeView.text
            val profession = mBinding.eduMajorView.text

            if (mEduInfo == null) {
                mEduInfo = FurStudyEduBean().apply {
                    this.taskId = mActivity.mTaskInfo?.taskId
                }
            }
            mEduInfo?.education = education
            mEduInfo?.academic = acidemic
            mEduInfo?.major = profession
            AlertDialogUtil.showLoading(requireContext())
            // Non-null here because it was assigned just above if it was missing. Any exception is
            // only printed.
            mViewModel.requestSubmitEduInfo(mEduInfo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun selectHighestEdu() {
        mBinding.highestEduView.setOnClickListener {
            selectEdu {
                // If mEduInfo is still null, only the view changes. The value is picked up from
                // the view text at submit.
                mEduInfo?.education = it.name
                mBinding.highestEduView.setText(it.name)
            }
        }
    }

    private fun selectHighestDegree() {
        mBinding.highestDegreeView.setOnClickListener {
            selectEduAcademic() {
                mEduInfo?.academic = it.name
                mBinding.highestDegreeView.setText(it.name)
            }
        }
    }

    private fun setEditStatus(isEdit: Boolean) {
        mBinding.eduAddTv.visibility = if (isEdit) View.VISIBLE else View.GONE
        mBinding.highestEduView.setEditEnable(isEdit)
        mBinding.highestDegreeView.setEditEnable(isEdit)
        mBinding.eduMajorView.setEditEnable(isEdit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEduList(action: String) {
        // Every String posted on EventBus reaches this method, including the page-name events, so
        // only the refresh action triggers a reload.
        if (action != "refreshFurStudyEduList") {
            return
        }
        requestTeachEdu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy, so events can still arrive after the view is gone while the
        // fragment instance lives.
        EventBus.getDefault().unregister(this)
    }

}

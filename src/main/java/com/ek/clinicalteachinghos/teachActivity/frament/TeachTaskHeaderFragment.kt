/*
 * Fills a teaching-task header view from a TeachingTaskBean and a WorkbenchEntity. initLayout
 * inflates the binding, then onCustomerViewCreated reads both objects from the fragment arguments
 * and passes them to setFragmentData. setFragmentData can be called again later to refresh the
 * header, but only after initLayout has run. It sets the teacher line and the labels chosen by the
 * menu component. It then shows or hides the address, reporter, QR-contact and approver groups,
 * and wires the phone-call click listeners.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ek.clinicalteachinghos.databinding.TeachTaskTitleLayoutBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.TeachActivityUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commenlib.utils.CommUtil

/**
 * desc:教学任务 head view
 */

class TeachTaskHeaderFragment : BaseFragment<BaseActivity>() {

    /**
     * Assigned only in initLayout; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: TeachTaskTitleLayoutBinding

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = TeachTaskTitleLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // With no arguments both values are null, and setFragmentData still runs, hiding every
        // optional group that depends on data.
        val type = arguments?.getParcelable<WorkbenchEntity>("menuModel")
        val data = arguments?.getParcelable<TeachingTaskBean>("itemBean")
        setFragmentData(data, type)
    }

    fun setFragmentData(data: TeachingTaskBean?, menuModel: WorkbenchEntity?) {
        mBinding.item = data
        // Both position and department must be non-empty for the combined form, e.g. teachName
        // "Li", position "Lecturer", dept "Surgery" gives "Li ( Lecturer Surgery )"; otherwise the
        // view falls back to teachesName alone.
        if (!TextUtils.isEmpty(data?.teachPositionName) && !TextUtils.isEmpty(data?.deptName)) {
            mBinding.teacherCaseTalkDetailTv.text = java.lang.String.format(
                    "%s ( %s %s )", data?.teachName,
                    data?.teachPositionName,
                    data?.deptName
            )
        } else {
            mBinding.teacherCaseTalkDetailTv.text = data?.teachesName
        }
        // Only these component strings change labels and visibility; any other value or a null
        // menuModel leaves the layout defaults in place.
        when (menuModel?.getComponent()) {
            "Hospital_Activity" -> {
                mBinding.teacherPreCaseDetailTv.text = "主讲人："
                mBinding.startTimeTitleTv.text = "活动时间"
                mBinding.reportPerPreCaseTalkTv.visibility = View.GONE
                mBinding.reportStuCaseTalkDetailTv.visibility = View.GONE
            }

            "Teach_Department_Lecture", "Teach_Entrance_Education" -> {
                mBinding.teacherPreCaseDetailTv.text = "主讲教师："
                mBinding.startTimeTitleTv.text = "开始时间："
                mBinding.timeTimeActivityDetailTv.visibility = View.VISIBLE
                mBinding.timeCaseTalkDetailTv.visibility = View.VISIBLE
                mBinding.endTimeGroup.visibility = View.VISIBLE
                mBinding.reportPerPreCaseTalkTv.visibility = View.GONE
                mBinding.reportStuCaseTalkDetailTv.visibility = View.GONE
            }
        }

        if (TextUtils.isEmpty(data?.address)) {
            mBinding.addressGroupActivityDetail.visibility = View.GONE
        } else {
            mBinding.addressGroupActivityDetail.visibility = View.VISIBLE
            mBinding.addressCaseTalkDetailTv.text = data?.address
        }

        val reportPersonList = data?.reportPersonList
        if (!reportPersonList.isNullOrEmpty()) {
            mBinding.reportGroup.visibility = View.VISIBLE
            // Reporter names are joined with a bare comma, e.g. two users "A" and "B" give "A,B".
            val reportName = reportPersonList.map { it.userName }.joinToString(",")
            mBinding.reportStuCaseTalkDetailTv.text = reportName
        } else {
            mBinding.reportGroup.visibility = View.GONE
        }
        val signStatus = data?.signStatus
        // The QR code contact is shown unless the sign status is 0
        if ((!TextUtils.isEmpty(data?.qrCodeUserName)
                || !TextUtils.isEmpty(data?.qrCodeUserMobile)).and(
                        (data == null || signStatus == null || signStatus != 0)
                )
        ) {
            // Besides the sign-status rule, a non-empty QR name or mobile is required; with null
            // data both checks see empty text, so the views stay hidden.
            mBinding.qrCodePersonTeachTv.visibility = View.VISIBLE
            mBinding.qrCodePerCaseTalkDetailTv.visibility = View.VISIBLE
        } else {
            mBinding.qrCodePersonTeachTv.visibility = View.GONE

            mBinding.qrCodePerCaseTalkDetailTv.visibility = View.GONE
        }
        // The approver group depends only on examineUserName, not on whether a phone number
        // exists.
        if (TextUtils.isEmpty(data?.examineUserName)) {
            mBinding.approveStuCaseGroup.visibility = View.GONE
        } else {
            mBinding.approveStuCaseGroup.visibility = View.VISIBLE
        }


        TeachActivityUtil.recorderTextView(
                requireActivity(),
                mBinding.completeStuCaseTalkDetailTv, data)
        ColorStatusUtil.setTeachActivityTextStatus(data?.status, mBinding.taskStatusCaseTalkItem)

        // Runs last so the listeners capture the same data just shown.
        callPhone(data)

    }

    /**
     * Each call replaces the previous listeners, so a tap always dials the number from the most
     * recent setFragmentData data.
     */
    private fun callPhone(data: TeachingTaskBean?) {
        mBinding.approveStuCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(requireActivity(), data?.examineUserPhone)
        }
        mBinding.qrCodePerCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(requireActivity(), data?.qrCodeUserMobile)
        }
    }

}

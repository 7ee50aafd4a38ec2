/*
 * Shows the details of one finished to-do item: the applicant's avatar and name, the leave type,
 * class and day count, and a list of labels. The host creates the fragment, and
 * `onCustomerViewCreated` attaches the label adapter to the RecyclerView. Only after that can the
 * host call `setData`, because `mBinding` is assigned only in `initLayout`. `setData` stores the
 * type code before it fills the leave views. The leave branch in `setLeaveDetailView` reads that
 * stored code, so the order matters.
 */
package com.ek.commenlib.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.LabelAdapter
import com.ek.commenlib.api.MainService
import com.ek.commenlib.databinding.ProgressDoneInfoFragmentBinding
import com.ek.commenlib.model.ToDoneDetail
import com.ek.commenlib.model.course.TranslateCourseBean

class ProgressDoneInfoFragment : BaseFragment<BaseActivity>() {
    private lateinit var mBinding: ProgressDoneInfoFragmentBinding
    /**
     * Created on first use and attached in `labelList`, so `setList` in `setData` refreshes the
     * same adapter that the RecyclerView shows.
     */
    private val mLabelAdapter: LabelAdapter by lazy {
        LabelAdapter(true)
    }

    /**
     * Read by `setLeaveDetailView`, and replaced on each `setData` call, even with null.
     */
    private var mTypeCode: String? = MainService.LEAVE_TYPE

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = ProgressDoneInfoFragmentBinding.inflate(
            inflater
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        labelList()
    }

    private fun labelList() {
        mBinding.recyclerToDoneDetail.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerToDoneDetail.adapter = mLabelAdapter
    }

    /**
     * The avatar falls back to the default icon when loading fails. The type-5 labels are removed
     * from the `showDetails` list inside the passed `detail` itself, so the caller's object is
     * changed.
     */
    fun setData(detail: ToDoneDetail, typeCode: String?) {
        mTypeCode = typeCode
        val todoDetail = detail.todoDetail
        Glide.with(this).load(todoDetail?.icon).error(R.mipmap.default_avatar_icon)
            .circleCrop().into(mBinding.avatarToDoneDetailIv)

        mBinding.nameToDoneDetailTv.text = todoDetail?.userName

        setLeaveDetailView(todoDetail)

        // Labels of type 5 are not shown in the detail list
        detail.todoDetail?.showDetails?.removeIf {
            it.type == 5
        }
        mLabelAdapter.setList(detail.todoDetail?.showDetails)
    }

    /**
     * The type name is always made visible. The class and day views are changed only for leave and
     * cancel-leave codes; for other codes they keep their earlier visibility and text.
     */
    private fun setLeaveDetailView(item: TranslateCourseBean?) {
        mBinding.stuTypeLeaveTv.visibility = View.VISIBLE
        mBinding.stuTypeLeaveTv.text = item?.typeName

        if (TextUtils.equals(mTypeCode, MainService.LEAVE_TYPE) || TextUtils.equals(mTypeCode, MainService.CANCLE_LEAVE)) {

            mBinding.stuClassLeaveTv.visibility = View.VISIBLE
            val infoFirst = item?.infoFirst ?: ""
            val infoSecond = item?.infoSecond ?: ""
            // Missing parts become empty strings. For example, `infoFirst` "A" with a null
            // `infoSecond` gives "A " with a trailing space, and both null give a single space.
            val info = String.format("%s %s", infoFirst, infoSecond)
            mBinding.stuClassLeaveTv.text = info

            // Both a null and an empty `leaveDays` hide the view.
            mBinding.stuLeaveDayTv.visibility = if (TextUtils.isEmpty(item?.leaveDays)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mBinding.stuLeaveDayTv.text = item?.leaveDays
        }
    }

    private fun setTiaoKeDetailView() {
        if (TextUtils.equals(mTypeCode, MainService.CHANGE_COURSE) || TextUtils.equals(
                mTypeCode,
                MainService.COURSE_APPROVE
            )
        ) {
            mBinding.avatarToDoneDetailIv.visibility = View.GONE
            mBinding.nameToDoneDetailTv.visibility = View.GONE
            mBinding.stuTypeLeaveTv.visibility = View.GONE
            mBinding.stuLeaveDayTv.visibility = View.GONE
            mBinding.stuClassLeaveTv.visibility = View.GONE
        }
    }

}

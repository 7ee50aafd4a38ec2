/*
 * Shows one record's student header: avatar, name with an optional number, phone, submit time, and
 * a score and comment area whose visibility depends on the review status. The record arrives in
 * one of two ways: through the arguments bundle built by getInstance, which is read once the view
 * exists, or later through setData. Both paths end in detailInfoContainer, which redraws every
 * field from mNovitiateRecordBean, so the view binding must already be inflated when either runs.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.CommUtil
import com.ek.other.R
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.databinding.NovitiateTopStuInfoLayoutBinding

class NovitiateStuInfoFragment : BaseFragment<AppCompatActivity>() {

    private lateinit var mBinding: NovitiateTopStuInfoLayoutBinding
    override fun initLayout(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.novitiate_top_stu_info_layout,
            container,
            false
        )
        return mBinding.root
    }

    /**
     * Null until the view is created or setData runs; each read in detailInfoContainer falls back
     * to an empty string or a default when it is null.
     */
    private var mNovitiateRecordBean: NovitiateRecordDetailBean? = null
    override fun onCustomerViewCreated() {
        mNovitiateRecordBean = arguments?.getParcelable("novitiateRecordBean")
        detailInfoContainer()
    }

    /**
     * Replaces the record and redraws at once; because it writes to mBinding, it only works after
     * initLayout has run.
     */
    fun setData(novitiateRecordBean: NovitiateRecordDetailBean?) {
        mNovitiateRecordBean = novitiateRecordBean
        detailInfoContainer()
    }

    companion object {
        @JvmStatic
        fun getInstance(novitiateRecordBean: NovitiateRecordDetailBean?) =
            NovitiateStuInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("novitiateRecordBean", novitiateRecordBean)
                }
            }
    }

    private fun detailInfoContainer() {
        // If the icon fails to load, the default avatar is shown instead, cropped to a circle like
        // a loaded icon.
        Glide.with(this.requireContext())
            .load(mNovitiateRecordBean?.icon ?: "")
            .error(R.mipmap.default_avatar_icon)
            .circleCrop()
            .into(mBinding.avatarNovitiateStuIv)

        mBinding.nameNovitiateStuTv.text = mNovitiateRecordBean?.userName ?: ""
        // Wraps the number in parentheses only when present: "123" gives "(123)", while null or
        // empty gives an empty string.
        mBinding.nameNovitiateStuNumTv.text = if (TextUtils.isEmpty(mNovitiateRecordBean?.stuNumber)) {
            ""
        } else "(${mNovitiateRecordBean?.stuNumber})"

        mBinding.phoneStuTv.text = mNovitiateRecordBean?.mobile ?: ""

        val submitTime = mNovitiateRecordBean?.submitTime ?: ""
        mBinding.courseSubmitTimeTv.text = "提交时间：${submitTime}"
        // Made visible first so each status branch only needs to hide it where required; status 1
        // and unknown statuses hide it again.
        mBinding.courseSubmitTimeTv.visibility = View.VISIBLE

        when (mNovitiateRecordBean?.reviewStatus) {
            // Statuses 1 and 4 show neither score nor comment; they differ only in that 4 keeps
            // the submit time visible.
            1, 4 -> {
                mBinding.courseScoreTv.visibility = View.GONE
                mBinding.courseCommentTv.visibility = View.GONE

                mNovitiateRecordBean?.let {
                    if (it.reviewStatus == 1) {
                        mBinding.courseSubmitTimeTv.visibility = View.GONE
                    }
                }
            }
            2 -> {
                mBinding.courseScoreTv.text = "待评分"
                mBinding.courseScoreTv.visibility = View.VISIBLE
                mBinding.courseCommentTv.visibility = View.GONE
            }
            // Status 3 shows the score, defaulting to "0" so a missing score reads "0分", and shows
            // the comment only when reviewRemark is non-empty.
            3 -> {
                val score = mNovitiateRecordBean?.reviewScore ?: "0"
                mBinding.courseScoreTv.text = "${score}分"
                mBinding.courseScoreTv.visibility = View.VISIBLE
                mBinding.courseCommentTv.text = "评语：\n${mNovitiateRecordBean?.reviewRemark ?: ""}"

                mBinding.courseCommentTv.visibility = if (TextUtils.isEmpty(mNovitiateRecordBean?.reviewRemark)) View.GONE
                else View.VISIBLE
            }
            else -> {
                // A null or any other status hides the score, the comment and the submit time.
                mBinding.courseScoreTv.visibility = View.GONE
                mBinding.courseCommentTv.visibility = View.GONE
                mBinding.courseSubmitTimeTv.visibility = View.GONE
            }
        }

        // The listener reads the field at click time, so it dials the number of whichever record
        // was set last.
        mBinding.phoneStuTv.setOnClickListener {
            CommUtil.callPhone(requireActivity(), mNovitiateRecordBean?.mobile ?: "")
        }
    }
}

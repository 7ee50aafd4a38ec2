/*
 * Shows one course record: its content, its course name and, depending on its review status, a
 * score and a remark. The record comes either from the fragment arguments, read once the view
 * exists, or later through setData. Both paths store it in mNovitiateRecordBean and redraw through
 * detailInfoContainer. That method writes to mBinding, so setData must not be called before
 * initLayout has run.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.fragment.BaseFragment
import com.ek.other.R
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.databinding.NovitiateTopCourseInfoLayoutBinding

class NovitiateCourseInfoFragment : BaseFragment<AppCompatActivity>(){
    private lateinit var mBinding : NovitiateTopCourseInfoLayoutBinding
    private var mNovitiateRecordBean : NovitiateRecordDetailBean? = null

    companion object {
        @JvmStatic
        fun getInstance(novitiateRecordBean : NovitiateRecordDetailBean?) : NovitiateCourseInfoFragment{
            val fragment = NovitiateCourseInfoFragment()
            val bundle = Bundle()
            // This key must match the one read back in onCustomerViewCreated. A null record is
            // allowed and later shows empty texts with the score and remark hidden.
            bundle.putParcelable("novitiateRecordBean",novitiateRecordBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.novitiate_top_course_info_layout,container,false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        val bundle = arguments
        mNovitiateRecordBean = bundle?.getParcelable("novitiateRecordBean")
        detailInfoContainer()
    }

    fun setData(novitiateRecordBean: NovitiateRecordDetailBean?){
        mNovitiateRecordBean = novitiateRecordBean
        detailInfoContainer()
    }

    /**
     * The text fields are always overwritten, with empty strings when the record or a field is
     * null, so calling this again with a new record leaves nothing stale behind.
     */
    private fun detailInfoContainer(){
        mBinding.courseContentTv.text = mNovitiateRecordBean?.courseContent?:""
        mBinding.courseNameTv.text = String.format("所属课程：%s",mNovitiateRecordBean?.courseName?:"")
        // Status 1, 4, null or any unlisted value hides both score and remark. Status 2 shows only
        // the pending label, and status 3 shows the score and possibly the remark.
        when(mNovitiateRecordBean?.reviewStatus){
            1,4 -> {
                mBinding.courseScoreTv.visibility = View.GONE
                mBinding.courseCommentTv.visibility = View.GONE
            }
            2 -> {
                mBinding.courseScoreTv.text = "待评分"
                mBinding.courseScoreTv.visibility = View.VISIBLE
                mBinding.courseCommentTv.visibility = View.GONE
            }
            3 -> {
                // With status 3 and a null reviewScore, this shows "0分".
                mBinding.courseScoreTv.text = String.format("%s分",mNovitiateRecordBean?.reviewScore?:"0")
                mBinding.courseScoreTv.visibility = View.VISIBLE
                mBinding.courseCommentTv.text = String.format("评语：\n%s",mNovitiateRecordBean?.reviewRemark?:"")
                // The remark text is always set, but the view only appears when reviewRemark is
                // non-null and non-empty.
                mBinding.courseCommentTv.visibility = if(!TextUtils.isEmpty(mNovitiateRecordBean?.reviewRemark)) View.VISIBLE else View.GONE
            }
            else -> {
                mBinding.courseScoreTv.visibility = View.GONE
                mBinding.courseCommentTv.visibility = View.GONE
            }
        }
    }
}

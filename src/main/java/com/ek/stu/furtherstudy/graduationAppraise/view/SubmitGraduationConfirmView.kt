/*
 * Confirmation content for a graduation submission. It fills the name, department, period and
 * duration from a GraduationAppraiseModel and lists resultList in a vertical RecyclerView. Callers
 * wire the two buttons of a DoubleBtnView through cancelClick and confirmClick. These three calls
 * do not depend on each other and can run in any order. Each click call replaces the button's
 * earlier listener.
 */
package com.ek.stu.furtherstudy.graduationAppraise.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ek.commenlib.widget.DoubleBtnView
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.graduationAppraise.adapter.GraduationOptionStatusAdapter

/**
 * 毕业申请确认提交 内容
 */
class SubmitGraduationConfirmView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val mNameTV: TextView
    private val mDeptTv: TextView
    private val mDateTv: TextView
    private val mDaysTv: TextView
    private val mAdapter by lazy { GraduationOptionStatusAdapter() }
    private val mRecycler: RecyclerView

    private val mWarningTv: TextView

    private val mDoubleBtn: DoubleBtnView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.confirm_submit_graduation, this, true)
        mNameTV = view.findViewById(R.id.nameSubmitGraduationDialogTV)
        mDeptTv = view.findViewById(R.id.deptSubmitGraduationDialogTV)
        mDateTv = view.findViewById(R.id.timeSubmitGraduationDialogTV)
        mDaysTv = view.findViewById(R.id.daysSubmitGraduationDialogTV)
        mRecycler = view.findViewById(R.id.submitOptionStatusRecycler)
        mWarningTv = view.findViewById(R.id.warningSubmitGraduationTv)
        mDoubleBtn = view.findViewById(R.id.btnSubmitGraduationDialog)
        optionList()
    }

    fun setViewData(result: GraduationAppraiseModel?) {
        mNameTV.text = result?.userName

        mDeptTv.text = String.format("进修科室：%s",
                result?.deptName)

        mDateTv.text = String.format("进修时间：%s", result?.dateStr)

        mDaysTv.text = String.format("共计时长：%s", result?.day)

        // With a null model the adapter receives a null list.
        mAdapter.setList(result?.resultList)
    }

    private fun optionList() {
        mRecycler.layoutManager = LinearLayoutManager(context)
        mRecycler.adapter = mAdapter
    }

    // Passing null still installs a click handler, but that handler does nothing.
    fun cancelClick(listener: (() -> Unit)?) {
        mDoubleBtn.mLeftBtn.setOnClickListener {
            listener?.invoke()
        }
    }

    // isSubmit chooses the warning text. When it is false the left button is hidden, and a later
    // call with true does not show it again.
    fun confirmClick(isSubmit: Boolean, btnText: String, listener: (() -> Unit)?) {
        if (isSubmit){
            mWarningTv.text = "请确认是否提交结业申请，提交后内容将不可修改~"
        } else {
            mWarningTv.text = "系统检测到您有未提交的内容，请提交后再提交结业申请！"
            mDoubleBtn.mLeftBtn.visibility = GONE
        }

        mDoubleBtn.mRightBtn.text = btnText
        // Both modes set the right button's label and handler, so btnText is shown whichever
        // warning is active.
        mDoubleBtn.mRightBtn.setOnClickListener {
            listener?.invoke()
        }
    }
}

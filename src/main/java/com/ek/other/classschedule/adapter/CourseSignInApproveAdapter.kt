/*
 * Shows a load-more list of sign-in correction requests. setEdit switches between two modes: edit
 * mode shows a check mark on each row and hides the pass and reject buttons, and normal mode does
 * the reverse.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.classschedule.model.CourseSignInDetailBean
import com.ek.other.databinding.ItemCourseSignInApproveBinding

class CourseSignInApproveAdapter :
    BaseQuickAdapter<CourseSignInDetailBean, BaseDataBindingHolder<ItemCourseSignInApproveBinding>>(
        R.layout.item_course_sign_in_approve
    ), LoadMoreModule {

    /**
     * Receives the row position and a status code, 2 for pass or 3 for reject. If no listener has
     * been set, taps do nothing.
     */
    private var clickListener: ((pos: Int, status: Int) -> Unit)? = null

    fun setClickListener(listener: (pos: Int, status: Int) -> Unit) {
        this.clickListener = listener
    }


    private var isEdit = false
    /**
     * The new mode applies only to rows bound after this call. Rows already on screen keep their
     * old mode until they are rebound.
     */
    fun setEdit(edit: Boolean) {
        isEdit = edit
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCourseSignInApproveBinding>,
        item: CourseSignInDetailBean
    ) {
        if (isEdit) {
            holder.dataBinding?.signInCheckTv?.visibility = View.VISIBLE
            holder.dataBinding?.approveBtnGroup?.visibility = View.GONE
        } else {
            holder.dataBinding?.signInCheckTv?.visibility = View.GONE
            holder.dataBinding?.approveBtnGroup?.visibility = View.VISIBLE
        }

        holder.dataBinding?.signInCheckTv?.isSelected=item.isChecked
        holder.dataBinding?.signInStuNameTv?.text=item.userName?:""
        // An empty number shows nothing. Otherwise it is put in brackets, so "A12" becomes
        // "(A12)".
        holder.dataBinding?.signInStuNumTv?.text=if (TextUtils.isEmpty(item.stuNumber)) "" else String.format("(%s)",item.stuNumber)
        holder.dataBinding?.signInClassNameTv?.text=item.className?:""
        // A signType of 1 shows 签到, and any other value shows 签离.
        holder.dataBinding?.signInTypeTv?.text=String.format("补卡类型：%s",if (item.signType==1) "签到" else "签离")
        holder.dataBinding?.signInReasonTv?.text=String.format("原因：%s",item.signReason?:"")
        // layoutPosition is read when the row is tapped, so it gives the row's current place in
        // the list.
        holder.dataBinding?.passSignInTv?.setOnClickListener {
            clickListener?.invoke(holder.layoutPosition, 2)
        }
        holder.dataBinding?.noPassSignInTv?.setOnClickListener {
            clickListener?.invoke(
                holder.layoutPosition,
                3
            )
        }
    }


}

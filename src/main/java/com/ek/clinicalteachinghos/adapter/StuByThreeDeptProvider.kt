/*
 * Renders one student node in the node-based list of the three-level department picker and lets a
 * tap flip that student's selection. Each row loads the avatar with Glide and falls back to a
 * default icon on error. It fills in the name, phone and rotation period, and shows the checked
 * flag through the selected state of a text view. The click handler changes the bean itself and
 * then asks the owning fragment to refresh, so the fragment's list and this provider share the
 * same objects.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.skillExam.fragment.SelectPersonByThreeDeptFragment
import com.ek.commenlib.model.StudentIdentifyBean

/**
 *  Description: 选择学生（三级科室）item
 */
class StuByThreeDeptProvider constructor(val mFragment: SelectPersonByThreeDeptFragment) : BaseNodeProvider() {

    /**
     * item UI.
     */
    override val layoutId: Int
        get() = R.layout.item_stu_by_three_dept

    /**
     * item type.
     */
    override val itemViewType: Int
        get() = 2

    /**
     * Every node routed here is cast to StudentIdentifyBean, so only that type may be registered
     * under view type 2.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // avatar
        Glide.with(context).load((item as StudentIdentifyBean).Icon)
                .error(R.mipmap.default_avatar_icon)
                .into(helper.getView<ImageView>(R.id.avatarStuByThreeDeptIv))
        helper.setText(R.id.nameStuByThreeDeptIv, item.UserName)
        helper.setText(R.id.phoneStuByThreeDeptIv, item.Mobile)
        helper.setText(R.id.dateStuByThreeDeptIv, String.format("轮转时间：%s - %s", item.StartRotationTime, item.EndRotationTime))
        helper.getView<TextView>(R.id.checkStuByThreeDept).isSelected = item.isChecked
    }

    /**
     * click item: toggles the student's checked state.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = data as StudentIdentifyBean
        item.isChecked = !item.isChecked
        mFragment.notifyItem()
    }
}

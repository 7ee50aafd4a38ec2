/*
 * Renders a sectioned list in which String entries become section titles and the other entries are
 * students that can be checked or removed. Removal is not done here: the adapter reports the
 * tapped position through removeClick and leaves the change to the list's owner.
 */
package com.ek.clinicalteachinghos.multiTeacher.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.commonlib.extendUtils.setStatusTextEK
import com.ek.commonlib.extendUtils.setTextEK
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson
import com.ek.lcsxs.modellib.model.personManager.MySectionBean
import com.google.android.material.button.MaterialButton
import java.util.ArrayList

/**
 * 按带教选择学生列表适配器
 */

class SelectStuByTeachingAdapter(
    headerLayoutResId: Int,
    layoutResId: Int,
    data: ArrayList<MySectionBean>
) :
    BaseSectionQuickAdapter<MySectionBean, BaseViewHolder>(
        headerLayoutResId, layoutResId,  data
    ), LoadMoreModule {

    /**
     * Receives holder.layoutPosition, which counts section headers too, so it is not an index into
     * the students alone.
     */
    var removeClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MySectionBean) {
        // Non-header items must hold an OutInDeptPerson; anything else throws a ClassCastException
        // here.
        val userItem = item.data as OutInDeptPerson
        val checkTv = holder.getView<TextView>(R.id.checkSelectStuTV)
        // The check mark is hidden only when isTaught is 1, and the remove button below only when
        // it is 2. So isTaught 1 shows remove but no check, 2 shows check but no remove, and null
        // shows both.
        checkTv.visibility = if ((userItem.isTaught == null || userItem.isTaught != 1)) View.VISIBLE else View.GONE
        checkTv.isSelected = userItem.isChecked

        holder.getView<ImageView>(R.id.avatarSelectStuIV).setAvatarEK(userItem.icon)
        val nameTv = holder.getView<TextView>(R.id.nameSelectStuTV)
        if (userItem.stuNumber == null) {
            nameTv.text = userItem.userName
        } else {
            nameTv.setTextEK("  ", userItem.userName, "(${userItem.stuNumber})")
        }
        val identifyTV = holder.getView<TextView>(R.id.identifySelectStuTV)
        identifyTV.setStatusTextEK(userItem.userTypeName.orEmpty(), 2)
        val schoolTv = holder.getView<TextView>(R.id.schoolSelectStuTV)
        schoolTv.setTextEK(" | ", userItem.schoolName, userItem.stuMajor)
        val removeBtn = holder.getView<MaterialButton>(R.id.removeSelectStuBtn)
        removeBtn.visibility = if (userItem.isTaught == null || userItem.isTaught != 2)
            View.VISIBLE else View.GONE
        removeBtn.setOnClickListener {
            // The position is read when the button is tapped, not when the row is bound, so it
            // stays correct after items above it move.
            removeClick?.invoke(holder.layoutPosition)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: MySectionBean) {
        val header = item.data
        if (header is String)
            helper.setText(R.id.titleHeaderTV, header)
    }
}

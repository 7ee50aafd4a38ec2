/*
 * Binds Person items to rows that show a teacher's avatar, contact details, department, title and
 * teaching counts. A leave tag appears only when approval info marks the person as on leave. Two
 * buttons in each row report the current row position to an OutInDeptListener. One button is for
 * viewing students already taught and the other is for picking a student.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeacherToStuBinding
import com.ek.clinicalteachinghos.interfaces.OutInDeptListener
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.databaselib.model.Person

class TeacherToStuAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTeacherToStuBinding>>(R.layout.item_teacher_to_stu),
    LoadMoreModule {

    /**
     * Callback for both row buttons; while it is null, taps are ignored.
     */
    var listener: OutInDeptListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemTeacherToStuBinding>, item: Person) {
        holder.dataBinding?.avatarTeaToStuIv?.setAvatarEK(item.icon)
        //名字
        holder.dataBinding?.nameTeaToStuTv?.text = item.userName
        holder.dataBinding?.phoneTeaToStuTv?.text = item.mobile
        //更换科室标签
        holder.dataBinding?.leaveStatusDistributeTv?.visibility =
            if (item.approvalInfo?.isLeave == 1) View.VISIBLE else View.GONE

        holder.dataBinding?.deptTeaToStuTv?.text = item.deptName
        holder.dataBinding?.positionTeaToStuTv?.text = item.jobTitleName

        // An empty or null name is replaced in the item itself with "暂无", so the change stays in
        // the adapter's data after binding.
        if (TextUtils.isEmpty(item.nowTeachName)) {
            item.nowTeachName = "暂无"
        }
        holder.dataBinding?.teachingTeaToStuTv?.text = "正在带教：${item.nowTeachName}"

        holder.dataBinding?.teacherTeaToStuTv?.text = "已带教 ${item.teacherOfNums} 人"

        holder.dataBinding?.alreadyTeaToStuTv?.apply {
            setOnClickListener {
                // Fires when the taught-count label is tapped, using the position at tap time.
                listener?.onTeacherStu(holder.layoutPosition)
            }
        }

        holder.dataBinding?.btnTeaToStuTv?.apply {
            setOnClickListener {
                // Fires when the select button is tapped, using the position at tap time.
                listener?.toSelectStu(holder.layoutPosition)
            }
        }
    }
}

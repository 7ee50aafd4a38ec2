/*
 * Binds TeacherRotationBean items to item_training_rotate_teacher rows, showing the teacher's
 * details or a no-teacher placeholder depending on isTeaching. Each bind reads neighbouring items
 * through getItem and compares deptTime values. Matching neighbours hide the repeated date and the
 * divider inside a group. The public flags mType and mStuNoShowPhone are read during convert, so a
 * change only shows on rows bound afterwards.
 */
package com.ek.clinicalteachinghos.trainingrotate.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotateTeacherBinding
import com.ek.commenlib.BaseApp
import com.ek.lcsxs.modellib.model.multiTeacher.TeacherRotationBean

class TrainingRotationTeacherAdapter :
    BaseQuickAdapter<TeacherRotationBean, BaseDataBindingHolder<ItemTrainingRotateTeacherBinding>>(
        R.layout.item_training_rotate_teacher
    ) {

    /**
     * Receives the row's mobile, or an empty string, when the phone text is tapped.
     */
    var callPhone:  ((phone: String) -> Unit)? = null
    /**
     * Only 1 enables hiding repeated dates; with any other value every row shows its date.
     */
    var mType = 1
    //替学生隐藏手机号
    var mStuNoShowPhone = true

    override fun convert(
        holder: BaseDataBindingHolder<ItemTrainingRotateTeacherBinding>,
        item: TeacherRotationBean
    ) {
        holder.dataBinding?.dateTrainingRotateTv?.text = item.deptTime?:""
        holder.dataBinding?.nameTeacherTv?.text = item.teachName?:""
        // A null or empty jobNo leaves the text empty; otherwise it is wrapped, so "1024" becomes
        // "(1024)".
        holder.dataBinding?.jobNumTeacherTv?.text = if (TextUtils.isEmpty(item.jobNo)) {
            ""
        }else {
            String.format("(%s)", item.jobNo?:"")
        }
        holder.dataBinding?.positionTeacherTv?.text = item.jobTitleName?:""
        holder.dataBinding?.phoneTrainingRotateTv?.text = item.mobile?:""
        val builder = Glide.with(context).load(item.teachIcon).circleCrop().placeholder(R.mipmap.default_avatar_icon)
        builder.into(holder.dataBinding?.avatarTeacherIv!!)

        holder.dataBinding?.phoneTrainingRotateTv?.setOnClickListener {
            callPhone?.invoke(item.mobile?:"")
        }

        //当前老师是否在授课 1 是  2 否
        if (item.isTeaching != 2) {
            // Any isTeaching other than 2, null included, is treated as teaching.
            holder.dataBinding?.teacherInfoGroup?.visibility = View.VISIBLE
            holder.dataBinding?.phoneTrainingRotateTv?.visibility = View.VISIBLE
            holder.dataBinding?.noteacherLayout?.noTeacherLL?.visibility = View.GONE
            // This runs after the phone was made visible, so user type 4 with mStuNoShowPhone set
            // ends hidden; a null userBean or userType keeps it shown.
            BaseApp.userBean?.userType?.let {
                if (it == 4) {
                    if (mStuNoShowPhone)
                        holder.dataBinding?.phoneTrainingRotateTv?.visibility = View.GONE
                }
            }
        }else {
            // INVISIBLE keeps the teacher views' layout space while the placeholder shows.
            holder.dataBinding?.teacherInfoGroup?.visibility = View.INVISIBLE
            holder.dataBinding?.phoneTrainingRotateTv?.visibility = View.INVISIBLE
            holder.dataBinding?.noteacherLayout?.noTeacherLL?.visibility = View.VISIBLE
        }

        // With mType 1, a row hides its date when the previous row has the same deptTime, so rows
        // of one time form a group. The first row always shows its date.
        if (holder.layoutPosition > 0 && itemCount > 1) {
            // Only the previous row is compared, so grouping needs equal deptTime values to be
            // adjacent; TextUtils.equals also counts two nulls as equal.
            if (TextUtils.equals(getItem(holder.layoutPosition-1).deptTime, item.deptTime) && mType == 1) {
                holder.dataBinding?.dateTrainingRotateTv?.visibility = View.GONE
            }else {
                holder.dataBinding?.dateTrainingRotateTv?.visibility = View.VISIBLE
            }
        } else {
            holder.dataBinding?.dateTrainingRotateTv?.visibility = View.VISIBLE
        }
        // A divider appears only where deptTime changes: for times A, A, B, row 0 hides it, row 1
        // shows it and row 2 is last.
        if (holder.layoutPosition < itemCount - 1) {
            if (TextUtils.equals(getItem(holder.layoutPosition+1).deptTime, item.deptTime)) {
                holder.dataBinding?.line?.visibility = View.GONE
            }else {
                holder.dataBinding?.line?.visibility = View.VISIBLE
            }
        }
        // The last row never shows its divider; the check above skips it, so this sets it
        // explicitly.
        if (holder.layoutPosition == itemCount -1) {
            holder.dataBinding?.line?.visibility = View.INVISIBLE
        }
    }
}

/*
 * Renders editable work-experience entries and writes edits to the date range, institution and
 * description straight back into the bound ExperienceModel objects. Only deletion is reported
 * outward, through the listener passed to setDeleteListener, and it is blocked while a single
 * entry remains. The activity is needed to open the date-range picker.
 */
package com.ek.personmanager.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commenlib.widget.StartEndDateView
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.lcsxs.modellib.model.daoshi.ExperienceModel
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemExperienceBinding

class ExperienceAdapter(val activity: BaseActivity) :
    BaseQuickAdapter<ExperienceModel, BaseDataBindingHolder<ItemExperienceBinding>>(R.layout.item_experience) {

    private var deleteListener: ((position: Int) -> Unit)? = null

    fun setDeleteListener(deleteListener: ((position: Int) -> Unit)?) {
        this.deleteListener = deleteListener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemExperienceBinding>, item: ExperienceModel) {
        // The delete title is gone whenever there are zero or one entries, which matches the click
        // guard below.
        holder.setGone(R.id.deleteTitleExperience, data.size <= 1)
        holder.setGone(R.id.dividerExperience, holder.layoutPosition == data.size - 1)
        holder.dataBinding?.titleExperienceLL?.setOnClickListener {
            // Repeats the visibility rule, so tapping the container of the only entry does
            // nothing.
            if (data.size <= 1) return@setOnClickListener
            deleteListener?.invoke(holder.layoutPosition)
        }
        val startExperienceSDV: StartEndDateView? = holder.dataBinding?.startExperienceSDV
        startExperienceSDV?.selectRangeDateListener(
            activity,
            item.startTime ?: "", item.endTime ?: ""
        ) { startDate, endDate ->
            item.startTime = startDate
            item.endTime = endDate
            // Rebinding the row after the model is updated lets the text branch below show the new
            // range.
            notifyItemChanged(holder.layoutPosition)
        }
        // Both times must be non-empty: a start "A" and end "B" show as "A~B". If either is
        // missing, the text is cleared and the prompt is shown.
        if (!TextUtils.isEmpty(item.startTime) && !TextUtils.isEmpty(item.endTime))
            startExperienceSDV?.setStartTimeText(
                String.format("%s~%s", item.startTime, item.endTime)
            )
        else
            startExperienceSDV?.setStartTimeText("", "选择日期")
        holder.getView<InfoTextViewLayout>(R.id.jobExperienceITVL).apply {
            doAfterTextChanged {
                // Each text change stores the trimmed text, so leading and trailing spaces never
                // reach the model.
                item.institutionName = it.toString().trim()
            }
            setText(item.institutionName)
        }
        holder.getView<TitleEditTextView>(R.id.descExperienceITVL).apply {
            doAfterTextChanged {
                item.work = it.toString().trim()
            }
            setContentText(item.work ?: "")
        }
    }
}

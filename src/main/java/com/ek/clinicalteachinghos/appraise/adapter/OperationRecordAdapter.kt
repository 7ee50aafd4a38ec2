/*
 * Binds editable surgical-record rows built from AppraiseBean, writing each edit straight back
 * into the bound item. Whether a row is read-only depends on mTaskItem, which must be set before
 * rows are bound. Each bind puts one text watcher on each of the three text fields and stores it
 * in that field's tag, so a recycled row drops the watcher of its previous item. The assistant
 * choice is a two-option radio group mapped to 1 or 2. Delete clicks only go to listener; the
 * adapter does not remove data itself.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemOperationRecordBinding
import com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

class OperationRecordAdapter():
    BaseQuickAdapter<AppraiseBean, BaseDataBindingHolder<ItemOperationRecordBinding>>(R.layout.item_operation_record)
{
    /**
     * Shared by all rows: its approveStatus is checked on every bind, so changing it only shows on
     * rows bound afterwards.
     */
    var mTaskItem: AppraiseOptionBean? = null
    /**
     * Receives the delete callback; the adapter does not remove the item itself.
     */
    var listener: DeleteListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemOperationRecordBinding>, item: AppraiseBean) {
        holder.dataBinding?.run {
            // Approval status 2..4 makes the record read-only
            val range1 = 2..4
            // When mTaskItem or its status is null the check is false, so the row stays editable.
            if (mTaskItem?.approveStatus in range1) {
                deleteOperationRecordIv.visibility = View.INVISIBLE
                nameOperationRecord.isEnabled = false
                personOperationRecord.isEnabled = false
                numOperationRecord.isEnabled = false
                nameOperationRecord.hint = ""
                personOperationRecord.hint = ""
                numOperationRecord.hint = ""
                helperOperationRecord.radioBaseBtn1.isEnabled = false
                helperOperationRecord.radioBaseBtn2.isEnabled = false
            } else {
                deleteOperationRecordIv.visibility = View.VISIBLE
                nameOperationRecord.isEnabled = true
                personOperationRecord.isEnabled = true
                numOperationRecord.isEnabled = true
                helperOperationRecord.radioBaseBtn1.isEnabled = true
                helperOperationRecord.radioBaseBtn2.isEnabled = true
            }

        }
        // One-based heading, so the row at position 0 is titled "手术记录1".
        holder.dataBinding?.tabOperationRecord?.diseaseTab?.text = "手术记录${holder.layoutPosition + 1}"
        operationNameEdit(holder.dataBinding, item)
        personOperationEdit(holder.dataBinding, item)
        numEdit(holder.dataBinding, item)
        helperRadioGroup(holder.dataBinding?.helperOperationRecord, item)
        // The position is read when the click happens, not at bind time, so it stays correct if
        // rows move before the click.
        holder.dataBinding?.deleteOperationRecordIv?.setOnClickListener {
            listener?.onDelete(holder.layoutPosition)
        }
    }

    private fun numEdit(binding: ItemOperationRecordBinding?, item: AppraiseBean) {
        // The previous watcher is kept in the view tag so a recycled view doesn't write into an old item
        val mWatcherNum = binding?.numOperationRecord?.tag
        if (mWatcherNum != null && mWatcherNum is TextWatcher) {
            binding.numOperationRecord.removeTextChangedListener(mWatcherNum)
        }
        // This watcher holds this bind's item, so any later typing in this field writes into that
        // item's caseId.
        val textWatcher= object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                item.caseId = content
            }
        }
        // The old watcher is removed before setText runs. Without that, loading this item's text
        // would be written into the item the recycled view showed before.
        binding?.numOperationRecord?.addTextChangedListener(textWatcher)
        binding?.numOperationRecord?.tag = textWatcher
        binding?.run {
            numOperationRecord.setText(item.caseId)
        }
    }

    /**
     * Works the same way as numEdit, but for item.practitioner.
     */
    private fun personOperationEdit(binding: ItemOperationRecordBinding?, item: AppraiseBean) {
        val mWatcherPerson = binding?.personOperationRecord?.tag
        if (mWatcherPerson != null && mWatcherPerson is TextWatcher) {
            binding.personOperationRecord.removeTextChangedListener(mWatcherPerson)
        }
        val textWatcher = object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                item.practitioner = content
            }
        }
        binding?.personOperationRecord?.addTextChangedListener(textWatcher)
        binding?.personOperationRecord?.tag = textWatcher
        binding?.run {
            personOperationRecord.setText(item.practitioner)
        }
    }

    /**
     * Works the same way as numEdit, but for item.surgicalName.
     */
    private fun operationNameEdit(binding: ItemOperationRecordBinding?, item: AppraiseBean) {
        val mWatcher = binding?.nameOperationRecord?.tag
        if (mWatcher != null && mWatcher is TextWatcher) {
            binding.nameOperationRecord.removeTextChangedListener(mWatcher)
        }
        val textWatcher = object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                item.surgicalName = content
            }

        }
        binding?.nameOperationRecord?.addTextChangedListener(textWatcher)
        binding?.nameOperationRecord?.tag = textWatcher
        binding?.run {
            nameOperationRecord.setText(item.surgicalName)
        }
    }

    private fun helperRadioGroup(radioGroup: RadioGroupLayoutBinding?, item: AppraiseBean) {
        radioGroup?.radioBaseBtn1?.text = "是"
        radioGroup?.radioBaseBtn2?.text = "否"
        radioGroup?.radioBaseBtn3?.visibility = View.GONE
        // The listener is replaced before a button is checked below. Any change that check causes
        // is therefore written to this item, not to the item the row showed before.
        radioGroup?.radioGroupBase?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioBaseBtn1 -> {
                    item.assistant = 1
                }
                R.id.radioBaseBtn2 -> {
                    item.assistant = 2
                }
            }
        }
        // Any assistant value other than 2, null included, checks button 1. If that changes the
        // selection, the listener stores 1 into item.assistant.
        when(item.assistant){
            2 ->{
                radioGroup?.radioBaseBtn2?.isChecked = true
            }
            else ->{
                radioGroup?.radioBaseBtn1?.isChecked = true
            }
        }

    }
}

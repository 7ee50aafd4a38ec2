/*
 * Binds one score field for each evaluation indicator, numbered from 1 in display order. A text
 * watcher writes the typed value back into the item, caps it at the item's totalScore and then
 * notifies listener so the owner can recompute a total. The watcher is attached before the initial
 * text is set, so binding itself runs the watcher once for the value shown.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.text.TextWatcher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.other.R
import com.ek.other.databinding.TabScoreEvaluateBinding
import com.ek.other.model.ProcessIndicatorItemData

class ProcessTabScoreAdapter(var isEdit : Boolean = true, private val clearedItems : MutableList<ProcessIndicatorItemData> = mutableListOf()) : BaseQuickAdapter<ProcessIndicatorItemData,BaseDataBindingHolder<TabScoreEvaluateBinding>>(R.layout.tab_score_evaluate) {

    var listener : ScoreChangeListener? = null
    // clearedItems: items whose score field the user emptied in edit mode, compared by identity.
    // Pass the owner's list so it outlives this adapter, which is made anew on each row bind.
    override fun convert(holder: BaseDataBindingHolder<TabScoreEvaluateBinding>, item: ProcessIndicatorItemData) {
        val binding = holder.dataBinding
        binding?.titleTabScoreEvaluateTv?.text = "指标"+(holder.layoutPosition + 1)
        scoreInput(holder,item)
    }

    private fun scoreInput(holder: BaseDataBindingHolder<TabScoreEvaluateBinding>, item : ProcessIndicatorItemData) {
        val binding = holder.dataBinding
        val et = binding?.scoreTabScoreEvaluateEt
        // Input is possible only in edit mode and only for items whose whetherEvaluate is 2.
        et?.isEnabled = isEdit && item.whetherEvaluate == 2
        // Drop the watcher left from a previously bound item before attaching a new one
        if (et?.tag != null && et.tag is TextWatcher) {
            et.removeTextChangedListener(et.tag as TextWatcher)
        }
        val textWatcher = object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                if (TextUtils.isEmpty(content)) {
                    item.score = null
                    if (isEdit && clearedItems.none { it === item }) clearedItems.add(item)
                } else {
                    clearedItems.removeAll { it === item }
                    item.score = content!!.toInt()
                    item.defaultScore = content.toInt()
                    // Capping works by rewriting the text, which runs this watcher again. With
                    // totalScore 10, typing 15 becomes "10", and the second pass stores 10.
                    if (item.score!! > item.totalScore) et?.setText(item.totalScore.toString())
                }

                listener?.onChange()

            }
        }
        et?.addTextChangedListener(textWatcher)
        et?.tag = textWatcher
        if (isEdit){
            // In edit mode, a field the user emptied stays empty on rebind instead of falling back
            // to defaultScore. View mode shows score, or nothing when score is null.
            et?.setText(if (clearedItems.any { it === item }) "" else item.defaultScore.toString())
        }else{
            if (item.score != null){
                et?.setText(item.score.toString())
            }else{
                et?.setText("")
            }
        }
    }
}

/*
 * Binds each ManagerDiseaseModel to a list row that shows either a disease entry with a count
 * stepper or an operation record with a name and a role, depending on mEducationSettingType.
 * convert fills the labels and stores an AddReductionUtils for the row's layout position in map.
 * It swaps in fresh text watchers that write typed values back into the item and routes taps to
 * mItemOptionClick. It then locks the row unless mSubmitStatus is 0. inputListener finds the count
 * field through the map entry that convert has just stored, so that put must come first.
 */
package com.ek.stu.furtherstudy.graduationAppraise.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.utils.AddReductionUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.furtherStudy.ManagerDiseaseModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemGraduationDiseaseBinding
import com.ek.stu.furtherstudy.graduationAppraise.activity.ManagerDiseaseActivity

class ManagerDiseaseAdapter(val mEducationSettingType:Int?,val mActivity: ManagerDiseaseActivity) :
    BaseQuickAdapter<ManagerDiseaseModel, BaseDataBindingHolder<ItemGraduationDiseaseBinding>>(
        R.layout.item_graduation_disease){

    /**
     * Read only while a row is bound, so a change shows on screen only after rows are rebound; a
     * null value counts as not 0 and locks the rows.
     */
    var mSubmitStatus : Int ?= null
    /**
     * Receives the clicked view's id and the row's layout position; the caller decides what that
     * tap does.
     */
    var mItemOptionClick:((Int, Int) -> Unit)? = null

    /**
     * Keyed by layout position and overwritten each time that position is bound, so it holds one
     * helper per position.
     */
    private  val map : HashMap<Int,AddReductionUtils> = HashMap()


    override fun convert(
        holder: BaseDataBindingHolder<ItemGraduationDiseaseBinding>,
        item: ManagerDiseaseModel
    ) {

        // Must run before inputListener, which reads this entry to reach the count field.
        map[holder.layoutPosition] = AddReductionUtils( holder.dataBinding!!.numGraduationDisease,mActivity)
        var title : String ?= null
        // type 1 lists diseases, anything else lists operation records
        if(mEducationSettingType != 1){
            // Numbering starts at 1, so position 0 gets the number 1 in its title.
            title = String.format("手术记录%s",holder.layoutPosition + 1)
            // Operation records hide the count stepper, while disease rows below hide the
            // operation name and the role instead.
            holder.setGone(R.id.numGraduationDiseaseRL,true)
        }else{
            title = String.format("病种%s",holder.layoutPosition + 1)
            holder.setGone(R.id.operationGraduationLL,true)
            holder.setGone(R.id.roleGraduationITVL,true)
        }
        holder.dataBinding?.tabManagerDisease?.diseaseTab?.text = title
        holder.dataBinding?.diseaseGraduationTv?.text = item.diseaseTypeName
        holder.dataBinding?.roleGraduationITVL?.text = item.workRoleName ?: "请选择"
        holder.dataBinding?.proficiencyLevelGraduation?.text =  item.masteryLevelName ?: "请选择"

        // drop the watcher left by a recycled view before adding the new one
        val textWatcher: TextWatcher
        var et :EditText ?= null
        et = holder.dataBinding?.operationGraduationEt
        // On a recycled view the tag holds the watcher from its previous item; removing it stops
        // edits from going to that old item.
        val oldListener = et?.tag
        if (oldListener is TextWatcher) {
            et?.removeTextChangedListener(oldListener)
        }
        textWatcher = object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                item.operationName = content
            }
        }
        holder.dataBinding?.operationGraduationEt?.addTextChangedListener(textWatcher)
        holder.dataBinding?.operationGraduationEt?.tag = textWatcher
        // The watcher is already attached here, so this programmatic text also passes through it.
        holder.dataBinding?.operationGraduationEt?.setText(item.operationName)
        setClickListener(holder)
        inputListener(holder,item)
        disEnableEdite(holder)
    }

    private fun setClickListener(holder: BaseDataBindingHolder<ItemGraduationDiseaseBinding>) {
        holder.dataBinding?.deleteManagerDiseaseIv?.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it matches the row's
            // current place in the list.
            mItemOptionClick?.invoke(R.id.deleteManagerDiseaseIv,holder.layoutPosition)
        }

        holder.dataBinding?.diseaseGraduationTv?.setOnClickListener {
            mItemOptionClick?.invoke(R.id.diseaseGraduationTv,holder.layoutPosition)
        }

        holder.dataBinding?.roleGraduationITVL?.setOnClickListener {
            mItemOptionClick?.invoke(R.id.roleGraduationITVL,holder.layoutPosition)

        }

        holder.dataBinding?.proficiencyLevelGraduation?.setOnClickListener {
            mItemOptionClick?.invoke(R.id.proficiencyLevelGraduation,holder.layoutPosition)
        }
    }


    private fun inputListener(holder: BaseDataBindingHolder<ItemGraduationDiseaseBinding>, item: ManagerDiseaseModel) {
        val textWatcher: TextWatcher
        var et :EditText ?= null
        // If no map entry exists for this position, et is null and no watcher is attached.
        et = map[holder.layoutPosition]?.mBinding?.numInputTv

        val oldListener = et?.tag
        if (oldListener is TextWatcher) {
            et?.removeTextChangedListener(oldListener)
        }
        // an empty count falls back to 1
        textWatcher = object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                if(!TextUtils.isEmpty(content)){
                    // For example, content "12" sets num to 12.
                    item.num = content!!.toInt()
                }else{
                    item.num = 1
                }
            }
        }
        et?.addTextChangedListener(textWatcher)
        et?.tag = textWatcher

        // Runs after the new watcher is attached, so the bound count goes through the same
        // write-back path as typed input.
        holder.dataBinding?.numGraduationDisease?.numInputTv?.setText(item.num.toString())
    }

    private fun disEnableEdite(holder: BaseDataBindingHolder<ItemGraduationDiseaseBinding>) {
        // only status 0 stays editable
        if(mSubmitStatus != 0){
            // A locked row loses its delete icon, and its pickers, operation field and stepper
            // controls stop taking input.
            holder?.dataBinding?.deleteManagerDiseaseIv?.visibility = View.GONE
            holder?.dataBinding?.diseaseGraduationTv?.setEnabled(false)
            holder?.dataBinding?.operationGraduationEt?.setEnabled(false)
            holder?.dataBinding?.roleGraduationITVL?.setEnabled(false)
            holder?.dataBinding?.proficiencyLevelGraduation?.setEnabled(false)
            holder?.dataBinding?.numGraduationDisease?.minusInputTv?.setEnabled(false)
            holder?.dataBinding?.numGraduationDisease?.numInputTv?.setEnabled(false)
            holder?.dataBinding?.numGraduationDisease?.addInputTv?.setEnabled(false)
        }
    }

}

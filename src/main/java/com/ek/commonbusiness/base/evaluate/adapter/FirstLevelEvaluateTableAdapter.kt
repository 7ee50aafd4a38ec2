/*
 * Binds the top level of an evaluation tree. Each row shows a title and a direction arrow and, for
 * template type 3, hosts a nested SecondEvaluateTableAdapter list of its children. Tapping a child
 * opens EvaluateOptionActivity with an EvaluateSkipParams that carries the adapter's id and edit
 * flag, the child and parent positions, and the whole top-level list. Expansion follows each
 * bean's isExpanded, and the caller changes that flag and rebinds the row to show or hide the
 * children.
 */
package com.ek.commonbusiness.base.evaluate.adapter

import android.content.Intent
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.activity.EvaluateOptionActivity
import com.ek.commonbusiness.base.evaluate.model.EvaluateSkipParams
import com.ek.commonbusiness.databinding.EvaluateTypeItemBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateData
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

class FirstLevelEvaluateTableAdapter : BaseQuickAdapter<EvaluateOptionBean, BaseDataBindingHolder<EvaluateTypeItemBinding>>(R.layout.evaluate_type_item) {
    private var id:String?=null
    private var mEnableEdit:Boolean=false
    /**
     * Defaults to 3, so nested children are built unless setTemplateType picks another value.
     */
    private var templateType=3

    fun setId(id: String?) {
        this.id = id
    }

    fun setMEnableEdit(enableEdit: Boolean) {
        mEnableEdit = enableEdit
    }

    fun setTemplateType(templateType: Int) {
        this.templateType = templateType
    }
    override fun convert(holder: BaseDataBindingHolder<EvaluateTypeItemBinding>, item: EvaluateOptionBean) {
        holder.setText(R.id.firstEvaluateTitleTv,item.excelName)
        holder.setImageResource(R.id.firstEvaluateArr, R.drawable.arrow_d)
        // Binding always sets the rotation without animation.
        setArrowSpin(holder, item, false)
        //二级
        if(templateType==3){
            secondLevelContainer(holder,item)
        }

    }
    /**
     * A new layout manager and child adapter are created on every bind, so no child state carries
     * over between recycled rows.
     */
    private fun secondLevelContainer(holder: BaseDataBindingHolder<EvaluateTypeItemBinding>, item: EvaluateOptionBean) {
        holder.dataBinding?.recyclerSecondEvaluate?.layoutManager = LinearLayoutManager(context)
        val secondEvaluateTableAdapter = SecondEvaluateTableAdapter()
        holder.dataBinding?.recyclerSecondEvaluate?.adapter = secondEvaluateTableAdapter

        // Children appear only for SELECT_OPTION rows that are expanded. Otherwise the list is
        // replaced with the bean's emptyList.
        if(item.firstLevelType==EvaluateData.SELECT_OPTION && item.isExpanded){
            secondEvaluateTableAdapter.setList(item.children)
        }else{
            secondEvaluateTableAdapter.setList(item.emptyList)
        }
        // The fields and holder.layoutPosition are read when the tap happens, so later setter
        // calls affect later taps.
        secondEvaluateTableAdapter.setOnItemClickListener { _, _, position ->
            context.startActivity(
                Intent(context, EvaluateOptionActivity::class.java).putExtra(
                    "params",
                    EvaluateSkipParams().apply {
                        this.id = this@FirstLevelEvaluateTableAdapter.id
                        this.position = position
                        this.enableEdit = this@FirstLevelEvaluateTableAdapter.mEnableEdit
                        this.firstLevelPosition = holder.layoutPosition
                        this.treeSelectList = this@FirstLevelEvaluateTableAdapter.data as ArrayList<EvaluateOptionBean>
                    }
                )
            )
        }
    }
    /**
     * Expanded rows point at 0 degrees and collapsed rows at -90. With isAnimate set, the turn
     * runs over 200 ms with deceleration.
     */
    private fun setArrowSpin(
        helper: BaseViewHolder ,
        entity : EvaluateOptionBean,
        isAnimate: Boolean
    ) {
        val view = helper.getView<ImageView>(R.id.firstEvaluateArr)
        if(entity.isExpanded) {
            if(isAnimate) {
                ViewCompat.animate(view).setDuration(200).setInterpolator(
                    DecelerateInterpolator()
                ).rotation(0F).start()
            }else{
                view.rotation = 0F
            }
        }else{
            if(isAnimate) {
                ViewCompat.animate(view).setDuration(200).setInterpolator(
                    DecelerateInterpolator()
                ).rotation(-90F).start()
            }else{
                view.rotation = -90F
            }
        }
    }
}

/*
 * Binds each AppraiseBean into an editable card for either internship disease entries or
 * skill-training entries, chosen by pageType. convert first creates an AddReductionUtils counter
 * for the row and stores it in map under the row position. It then locks or unlocks the card from
 * mTaskItem's approval status, swaps in a fresh name TextWatcher, and fills the page-specific
 * fields, where inputListener looks the counter up again from map. Edits flow straight back into
 * the bound item, while selector and delete clicks go out through listener with the row position.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemDiseaseBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AddReductionUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

class DiseaseAdapter :
    BaseQuickAdapter<AppraiseBean, BaseDataBindingHolder<ItemDiseaseBinding>>(R.layout.item_disease) {
    /**
     * Must be set before the first bind, because convert passes it with !! to every
     * AddReductionUtils it creates.
     */
    var mActivity: BaseActivity? = null

    var listener: OnDiseaseBtnListener? = null

    /**
     * Holds one counter helper per layout position; each bind replaces the entry for that
     * position, and inputListener reads it back by the same key.
     */
    val map = HashMap<Int, AddReductionUtils>()

    var mTaskItem: AppraiseOptionBean? = null

    /**
     * 2 实习病种，4 技能训练记录
     */
    var pageType: Int = 2

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiseaseBinding>,
        item: AppraiseBean
    ) {
        val dataBinding = holder.dataBinding!!
        // 按位置存放加减控件工具
        map[holder.layoutPosition] = AddReductionUtils(dataBinding.addReductionDisease, mActivity!!)

        // An approveStatus of 2, 3 or 4 (both ends included) locks the row; 1, 5 or a missing
        // status leaves it editable.
        val range = 2..4
        val approveStatus = mTaskItem?.approveStatus
        if (approveStatus != null && range.contains(approveStatus)) {
            // 不能编辑
            dataBinding.deleteDiseaseIv.visibility = View.INVISIBLE
            dataBinding.titleDiseaseTv .visibility = View.GONE
            dataBinding.rightArrDiseaseIv.visibility = View.GONE
            dataBinding.drillNameAppraiseEt.isEnabled = false
            map[holder.layoutPosition]?.hiddenAddReduction(true)
        } else {
            dataBinding.drillNameAppraiseEt.isEnabled = true
            dataBinding.deleteDiseaseIv.visibility = View.VISIBLE
            dataBinding.rightArrDiseaseIv.visibility = View.VISIBLE
            map[holder.layoutPosition]?.hiddenAddReduction(false)
            // 弹出可选分类
            dataBinding.titleDiseaseTv.visibility = View.VISIBLE
            dataBinding.titleDiseaseTv.setOnClickListener {
                listener?.selectDisease(holder.layoutPosition)
            }
        }
        // Views are recycled, so the watcher from the previous bind is still attached; removing it
        // stops typing here from writing into the item that used to own this view. The tag is
        // where each bind keeps its watcher for the next one.
        if (dataBinding.drillNameAppraiseEt.tag != null && dataBinding.drillNameAppraiseEt.tag is TextWatcher) {
            dataBinding.drillNameAppraiseEt.removeTextChangedListener(dataBinding.drillNameAppraiseEt.tag as TextWatcher)
        }
        val textWatcher: TextWatcher = object : EditTextChangeListener() {
            override fun afterText(s: String?, isChange: Boolean) {
                // 赋值 病例选择
                if (pageType == 2) {
                    item.diseaseName = s
                } else if (pageType == 4) {
                    item.skillName = s
                }
            }
        }
        dataBinding.drillNameAppraiseEt.addTextChangedListener(textWatcher)
        dataBinding.drillNameAppraiseEt.tag = textWatcher
        var title = ""
        // Any other pageType leaves the title empty, stores no typed name and fills no name or
        // count fields.
        when(pageType) {
            2 -> {
                // 病例类型
                title = "实习病种"
                diseaseContainer(dataBinding, holder.layoutPosition, item)
            }
            4 -> {
                title = "技能训练记录"
                // Runs after the approval branch, so on skill pages the selector title and arrow
                // stay hidden even for editable rows.
                dataBinding.titleDiseaseTv.visibility = View.GONE
                // 输入
                dataBinding.rightArrDiseaseIv.visibility = View.GONE
                dataBinding.drillNameAppraiseEt.visibility = View.VISIBLE
                skillDrill(dataBinding, holder.layoutPosition, item)
            }
        }
        // Numbers rows from 1, so the row at position 0 on a disease page reads 实习病种1.
        dataBinding.tabDisease.diseaseTab.text = String.format("%s%s", title, holder.layoutPosition + 1)

        dataBinding.deleteDiseaseIv.setOnClickListener {
            listener?.onDelete(holder.layoutPosition)
        }
    }

    // 技能训练输入
    private fun skillDrill(binding: ItemDiseaseBinding, position: Int, item: AppraiseBean) {
        binding.titlePreDiseaseTv.text = "技能训练名称"
        binding.numPreDiseaseTv.text = "实际操作次数"
        binding.drillNameAppraiseEt.setText(item.skillName)
        // 初始化默认值
        if (item.skillCount == null) {
            item.skillCount = 1
        }
        inputListener(position, item, 2)
        map[position]?.initDefaultVal(99, item.skillCount!!)
    }


    /**
     *  病种类型
     */
    private fun diseaseContainer(binding: ItemDiseaseBinding?, position: Int, item: AppraiseBean) {
        binding?.drillNameAppraiseEt?.setText(item.diseaseName)
        // 初始化默认值
        if (item.diseaseNum == null) {
            item.diseaseNum = 1
        }
        inputListener(position, item, 1)
        map[position]?.initDefaultVal(99, item.diseaseNum!!)
    }

    private  fun inputListener(position: Int, item: AppraiseBean, type: Int) {
        // 数量编辑
        val editText = map[position]?.mBinding?.numInputTv
        if (editText?.tag != null && editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
        val textWatcher: TextWatcher = object : EditTextChangeListener() {
            override fun afterText(s: String?, isChange: Boolean) {
                // Empty input is ignored, so clearing the field keeps the last stored count:
                // typing 3 and then deleting it leaves the count at 3.
                if (!TextUtils.isEmpty(s)) {
                    if(type == 1) {
                        item.diseaseNum = s!!.toInt()
                    } else {
                        item.skillCount = s!!.toInt()
                    }
                }
            }
        }
        editText?.addTextChangedListener(textWatcher)
        editText?.tag = textWatcher
    }
}

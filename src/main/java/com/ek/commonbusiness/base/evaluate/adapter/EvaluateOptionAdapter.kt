/*
 * Binds EvaluateOptionBean rows that show an option name, a score text and a bracketed points
 * hint. The score text depends on the status, regime and edit flag held in the adapter. Call the
 * setters before the list is set, or refresh afterwards, because rows already bound keep their old
 * text.
 */
package com.ek.commonbusiness.base.evaluate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.EvaluateOptionsItemBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

class EvaluateOptionAdapter :
    BaseQuickAdapter<EvaluateOptionBean, BaseDataBindingHolder<EvaluateOptionsItemBinding>>(R.layout.evaluate_options_item) {
    /**
     * mStatus and mRegime stay null until set, and every check treats null like any value other
     * than the one being tested.
     */
    private var mStatus: Int? = null
    private var mRegime: Int? = null
    private var enableEdit = true

    fun setMStatus(status: Int?) {
        mStatus = status
    }

    fun setMRegime(regime: Int?) {
        mRegime = regime
    }

    fun setEnableEdit(enableEdit: Boolean) {
        this.enableEdit = enableEdit
    }
    override fun convert(
        holder: BaseDataBindingHolder<EvaluateOptionsItemBinding>,
        item: EvaluateOptionBean
    ) {
        holder.setText(R.id.optionsTv, item.excelName)

        if (null != mRegime && mRegime == 2) {
            if (item.score == 0) {
                holder.setText(R.id.selectNumOptionsTv, item.score.toString())
            } else {
                holder.setText(R.id.selectNumOptionsTv, "-" + item.score.toString())
            }
        } else {
            holder.setText(R.id.selectNumOptionsTv, item.score.toString())
        }
        // With status 1 the score is shown whatever the regime, and a null score prints as the
        // text null.
        if (null != mStatus && mStatus == 1) {
            if (null != mRegime && mRegime == 1) {
                holder.setText(R.id.selectNumOptionsTv, item.score.toString())
            } else if (item.score == null || item.score == 0) {
                holder.setText(R.id.selectNumOptionsTv, item.score.toString())
            } else {
                holder.setText(R.id.selectNumOptionsTv, item.score.toString())
            }
        } else if (null != mRegime && mRegime == 1) {
            if (!enableEdit) {
                if (null != mStatus && mStatus == 1) {
                    holder.setText(R.id.selectNumOptionsTv, item.contentScore.toString())
                } else {
                    holder.setText(R.id.selectNumOptionsTv, "0")
                }
            } else {
                holder.setText(R.id.selectNumOptionsTv, item.contentScore.toString())
            }
        } else {
            // Any other regime, null included, shows 0.
            holder.setText(R.id.selectNumOptionsTv, "0")
        }
        // A null contentNumber throws here. With more than one content, for example 3 with
        // singleScore 2, the hint reads (各2分). Otherwise contentScore is used, so 5 gives (5分).
        if (item.contentNumber!! > 1) {
            holder.dataBinding?.scoreOptionsTv?.let {
                (String.format(
                    "(各%s分)",
                    item.singleScore
                ).apply { it.text = this })
            }
        } else {
            holder.dataBinding?.scoreOptionsTv?.let {
                (String.format(
                    "(%s分)",
                    item.contentScore
                ).apply { it.text = this })
            }
        }

    }
}

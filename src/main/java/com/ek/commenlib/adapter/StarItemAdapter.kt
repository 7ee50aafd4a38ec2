/*
 * Shows one row per star-rated option: its content text beside a rating bar set to its score.
 * StarListAdapter uses it as the inner list of each entry.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemStarBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption

class StarItemAdapter: BaseQuickAdapter<EvaluateStarOption, BaseDataBindingHolder<ItemStarBinding>>(R.layout.item_star) {
    override fun convert(holder: BaseDataBindingHolder<ItemStarBinding>, item: EvaluateStarOption) {
        holder.dataBinding?.contentStarTv?.text = item.content
        // score must not be null; a null score throws while binding.
        holder.dataBinding?.starRatingBar?.rating = item.score!!
    }
}

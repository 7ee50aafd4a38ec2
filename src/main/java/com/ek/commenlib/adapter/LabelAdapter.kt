/*
 * Renders LabelItem rows as a left label and a right value that is either text or a nested list.
 * For text, lineFeed picks which of two right-hand text views is visible. For types 2 and 6, a new
 * ReviewImageTextAdapter is attached on every bind. Type 2 parses item.right into images that open
 * a scaled preview when clicked. Type 6 lists item.rightFIle and opens or downloads the tapped
 * file.
 */
package com.ek.commenlib.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemLabelBinding
import com.ek.commenlib.model.LabelItem
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.WPSUtils
import com.ek.lcsxs.modellib.model.ImageBean

class LabelAdapter(
    private val lineFeed: Boolean) :
    BaseQuickAdapter<LabelItem, BaseDataBindingHolder<ItemLabelBinding>>(R.layout.item_label) {

    override fun convert(holder: BaseDataBindingHolder<ItemLabelBinding>, item: LabelItem) {
        holder.dataBinding?.leftLabelTv?.text = item.left
        // All three right-hand views are reset first, because rows are recycled and an earlier
        // bind may have shown a different one.
        holder.dataBinding?.rightLabelTv?.visibility = if (lineFeed) View.GONE else View.VISIBLE
        holder.dataBinding?.rightDetailLabelTv?.visibility = if (lineFeed) View.VISIBLE else View.GONE
        holder.dataBinding?.recyclerRightImage?.visibility = View.GONE

        // type 2: image preview list, type 6: document file list
        if (item.type == 2 || item.type == 6) {
            holder.dataBinding?.recyclerRightImage?.visibility = View.VISIBLE

            holder.dataBinding?.rightLabelTv?.visibility = View.GONE
            holder.dataBinding?.rightDetailLabelTv?.visibility = View.GONE

            val cAdapter = ReviewImageTextAdapter()
            holder.dataBinding?.recyclerRightImage?.layoutManager = LinearLayoutManager(context)
            holder.dataBinding?.recyclerRightImage?.adapter = cAdapter

            when (item.type) {
                2 -> {
                    cAdapter.setOnItemClickListener { _, _, pos ->
                        val img = cAdapter.data as ArrayList<ImageBean>
                        ImageFormatDataUtil.scaleImg(context, img, pos)
                    }
                    // The list is parsed from item.right read as a String; a value that is not a
                    // String passes null to the parser.
                    cAdapter.setList(ImageFormatDataUtil.reviewFormatImgList(item.right as? String))
                }

                6 -> {
                    cAdapter.setOnItemClickListener { _, _, pos ->
                        val img = cAdapter.data[pos]
                        // The adapter's context must be an Activity. A missing format defaults to
                        // pdf, and a missing url becomes an empty string.
                        WPSUtils().openOrDownloadWPS(
                            context as Activity,
                            img.url ?: "",
                            img.fileFormat ?: "pdf"
                        )
                    }
                    cAdapter.setList(item.rightFIle)
                }
            }
        } else {
            holder.dataBinding?.rightLabelTv?.text = item.right as? String
            holder.dataBinding?.rightDetailLabelTv?.text = item.right as? String
        }

        // A color value of 1 selects red and any other value dark grey. Only rightLabelTv receives
        // this color.
        val textColor = context.getColor(if (item.color == 1) R.color.red_attend_color else R.color.black_33_color)
        holder.dataBinding?.rightLabelTv?.setTextColor(textColor)
    }


}

/*
 * Displays a list of Bitmaps as centre-cropped images; Glide loads each bitmap using the base
 * adapter's context and shows a placeholder image until the load finishes.
 */
package com.ek.commenlib.adapter

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemPdfBinding

class PdfAdapter : BaseQuickAdapter<Bitmap, BaseDataBindingHolder<ItemPdfBinding>>(R.layout.item_pdf) {
    override fun convert(holder: BaseDataBindingHolder<ItemPdfBinding>, item: Bitmap) {
        Glide.with(context).load(item).centerCrop().placeholder(R.mipmap.detail_placeholder)
            .into(holder.dataBinding?.pdfIv!!)
    }

}

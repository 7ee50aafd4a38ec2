/*
 * Renders each submitted feedback record as a list row. The row shows the type, content, module,
 * time and an optional reply, plus a three-column grid of attached images. Each bind builds a
 * fresh image adapter from the record's non-empty file URLs. Tapping any image opens
 * ScaleImageActivity with the whole URL list under the photoList extra.
 */
package com.ek.other.feedback.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.GridUtils
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.databinding.ItemFeedbackRecordBinding
import com.ek.other.feedback.model.FeedbackRecordBean


class FeedbackRecordAdapter(val mActivity: AppCompatActivity) : BaseQuickAdapter<FeedbackRecordBean, BaseDataBindingHolder<ItemFeedbackRecordBinding>>(R.layout.item_feedback_record) {

    override fun convert(holder: BaseDataBindingHolder<ItemFeedbackRecordBinding>, item: FeedbackRecordBean) {
        holder.dataBinding?.typeFeedbackTv?.text=String.format("问题类型：%s",item.typeName)
        holder.dataBinding?.contentFeedbackTv?.text=item.content
        holder.dataBinding?.sectionFeedbackTv?.text=String.format("所属模块：%s",item.menuModule)
        holder.dataBinding?.dateFeedbackTv?.text=item.createTime
        holder.dataBinding?.replyContentFeedback?.text=String.format(" 回复   %s",item.reply)
        // The reply group is hidden when reply is null or empty. The reply text above is set
        // either way.
        holder.dataBinding?.replyGroup?.visibility=if (TextUtils.isEmpty(item.reply))View.GONE else View.VISIBLE

        holder.dataBinding?.reviewImageRecycler?.layoutManager = GridLayoutManager(mActivity, 3)
        val imageAdapter = ReviewImageAdapter(false)
        holder.dataBinding?.reviewImageRecycler?.let {
            // Rows are recycled, so the grid decoration is added only while the RecyclerView has
            // none. Without this check, every rebind would stack another decoration.
            if (it.itemDecorationCount == 0) it.addItemDecoration(GridUtils().gridItemDecoration())
        }
        holder.dataBinding?.reviewImageRecycler?.adapter = imageAdapter
        val dataList = ArrayList<MenuData>()
        // A null file list gives an empty grid. Entries with empty URLs are skipped. Each kept URL
        // is wrapped as MenuData with first argument 1.
        item.feedbackFileList?.forEach {
            if (!TextUtils.isEmpty(it.url)){
                dataList.add(MenuData(1, it.url))
            }
        }
        imageAdapter.setList(dataList)
        setonItemClick(imageAdapter,dataList)
    }

    /**
     * The listener ignores which image was tapped. The intent always carries the full list of this
     * record's kept URLs.
     */
    private fun setonItemClick(imageAdapter: ReviewImageAdapter, imageList: ArrayList<MenuData>) {
        imageAdapter.setOnItemClickListener { _, _, _ ->
            val intent = Intent(mActivity, ScaleImageActivity::class.java)
            intent.putExtra("photoList", imageList)
            mActivity.startActivity(intent)
        }
    }

}

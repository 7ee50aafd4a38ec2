/*
 * Shows each homework item as a collapsible row. The row has a numbered title, the allowed
 * submission kinds or a no-submission label, content text, a submit button, an optional score, and
 * a three-column grid of attachments. convert binds the row, closeWidget applies the item's open
 * flag to the content and grid, and imageList fills the grid. Submit clicks go to the callback
 * registered through setBtnClickListener, with the row position.
 */
package com.ek.other.classschedule.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.other.R
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.databinding.ItemStuViewHomeworkBinding

class StuViewHomeworkAdapter :
    BaseQuickAdapter<HomeworkBean, BaseDataBindingHolder<ItemStuViewHomeworkBinding>>(
        R.layout.item_stu_view_homework
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStuViewHomeworkBinding>,
        item: HomeworkBean
    ) {
        holder.dataBinding?.stuHomeworkBtn?.text="作业${item.workSort}"
        //2：无需提交
        if (item.isCommit == 2) {
            holder.dataBinding?.typeStuHomeworkTv?.text= "无需提交"
        } else {
            val stringBuilder = StringBuilder()
            // commitType is matched by substring, so "13" gives "文字+视频" and "12" gives "文字+图片+"
            // before the trim below. An empty commitType leaves the text empty.
            if (item.commitType.contains("1")) {
                stringBuilder.append("文字+")
            }
            if (item.commitType.contains("2")) {
                stringBuilder.append("图片+")
            }
            if (item.commitType.contains("3")) {
                stringBuilder.append("视频")
            }
            // Only the video part lacks a trailing "+", so this trims the "+" left when video is
            // not allowed. For example, "文字+图片+" becomes "文字+图片".
            if (stringBuilder.endsWith("+")) {
                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("+"))
            }
            holder.dataBinding?.typeStuHomeworkTv?.text= "提交方式：%s".format(stringBuilder)
        }
        holder.dataBinding?.contentStuHomeworkTv?.text= item.commitContext
        holder.dataBinding?.submitStuHomeworkBtn?.visibility= if (item.enableCommit) View.VISIBLE else View.INVISIBLE
        //提交作业
        holder.dataBinding?.submitStuHomeworkBtn?.setOnClickListener {
            // layoutPosition is read when the click happens, so the callback receives the row's
            // current index.
            btnListener!!.invoke(holder.layoutPosition);
        }
        //是否显示评分
        if (item.isShowScore) {
            holder.dataBinding?.arrStuViewHomeworkIv?.visibility= View.VISIBLE
            holder.dataBinding?.scoreStuViewHomeworkTv?.visibility= View.VISIBLE
        } else {
            holder.dataBinding?.arrStuViewHomeworkIv?.visibility= View.GONE
            holder.dataBinding?.scoreStuViewHomeworkTv?.visibility= View.GONE
        }
        holder.dataBinding?.arrStuViewHomeworkIv?.isSelected= item.isOpen
        // The open state lives on the bean, so a recycled row shows each item's own collapsed or
        // expanded content. The click below flips the flag and reapplies visibility without
        // rebinding.
        closeWidget(holder, item)
        //点击更多图标扭转状态
        holder.dataBinding?.arrStuViewHomeworkIv?.setOnClickListener {
            item.isOpen = !item.isOpen
            closeWidget(holder, item)
        }
        imageList(holder, item)
    }

    private fun closeWidget(holder: BaseDataBindingHolder<ItemStuViewHomeworkBinding>, item: HomeworkBean) {
        if (item.isOpen) {
            holder.dataBinding?.contentStuHomeworkTv?.visibility= View.VISIBLE
            holder.dataBinding?.recyclerStuHomework?.visibility= View.VISIBLE
        } else {
            holder.dataBinding?.contentStuHomeworkTv?.visibility= View.GONE
            holder.dataBinding?.recyclerStuHomework?.visibility= View.GONE
        }
    }

    //提交作业回调
    private  var btnListener: ((pos: Int) -> Unit)? = null
    fun setBtnClickListener(listener: (pos: Int) -> Unit) {
        btnListener = listener
    }

    /**
     * Each bind sets a new adapter and a three-column grid. Tapping a video entry plays its url;
     * tapping any other entry opens the image viewer over the whole list at that position.
     */
    private fun imageList(holder: BaseDataBindingHolder<ItemStuViewHomeworkBinding>, item: HomeworkBean) {
        val adapter = ReviewFormatImageAdapter(false,context)
        holder.dataBinding?.recyclerStuHomework?.layoutManager= GridLayoutManager(context, 3)
        holder.dataBinding?.recyclerStuHomework?.adapter= adapter
        adapter.setList(item.videoList)
        adapter.setOnItemClickListener { _, _, position ->
            if (item.videoList[position].isVideo) {
               ImageFormatDataUtil.showVideo(context, item.videoList[position].url!!)
            } else {
               ImageFormatDataUtil.scaleImg(context, item.videoList, position)
            }
        }
    }
}

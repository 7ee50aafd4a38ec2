/*
 * Binds each homework entry into a list row showing a numbered title, the allowed submission
 * types, the answer text, an optional score and a 3-column grid of the answer's images and videos.
 * The row's expanded state is stored on the HomeworkBean as isOpen. This lets convert, the arrow
 * toggle and closeWidget agree after a row is recycled.
 */
package com.ek.other.classschedule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.other.R
import com.ek.other.classschedule.model.HomeworkAnswer
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.databinding.ItemStuViewHomeworkBinding
import androidx.recyclerview.widget.GridLayoutManager

class HomeworkAnswerAdapter: BaseQuickAdapter<HomeworkBean, BaseDataBindingHolder<ItemStuViewHomeworkBinding>>(R.layout.item_stu_view_homework) {

    /**
     * Runs for every bound row. All views are reached through the nullable dataBinding, so a
     * missing binding leaves the row unchanged. When the item is collapsed, closeWidget overrides
     * the visibility set in the isCommit branch.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemStuViewHomeworkBinding>, item: HomeworkBean) {
        val bean = item.assignmentWorkPartAnswers
        holder.dataBinding?.stuHomeworkBtn?.text = "作业${item.workSort}"
        val typeTextColor: Int = context.resources.getColor(R.color.gray_77_color,null)
        holder.dataBinding?.typeStuHomeworkTv?.setTextColor(typeTextColor)
        // An isCommit of 2 marks homework that needs no submission, so the answer text and media
        // grid are hidden and the type label shows that fixed text.
        if (item.isCommit==2){
            holder.dataBinding?.typeStuHomeworkTv?.text = "无需提交"
            holder.dataBinding?.contentStuHomeworkTv?.visibility = View.GONE
            holder.dataBinding?.recyclerStuHomework?.visibility = View.GONE
        }else{
            holder.dataBinding?.contentStuHomeworkTv?.visibility = View.VISIBLE
            holder.dataBinding?.recyclerStuHomework?.visibility = View.VISIBLE
            // Builds the type label from the digits in commitType. For example, "13" gives 文字+视频,
            // and "12" gives 文字+图片+, whose trailing plus is trimmed below to 文字+图片.
            val typeSb=StringBuilder()
            if (item.commitType.contains("1")) {
                typeSb.append("文字+")
            }
            if (item.commitType.contains("2")) {
                typeSb.append("图片+")
            }
            if (item.commitType.contains("3")) {
                typeSb.append("视频")
            }
            if (typeSb.endsWith("+")) typeSb.deleteCharAt(typeSb.lastIndexOf("+"))
            holder.dataBinding?.typeStuHomeworkTv?.text = java.lang.String.format("提交方式：%s", typeSb)
        }
        holder.dataBinding?.contentStuHomeworkTv?.text = bean?.assignmentWorkPartAnswer
        // The submit button is always hidden in this view.
        holder.dataBinding?.submitStuHomeworkBtn?.visibility = View.GONE

        if(item.isShowScore){
            holder.dataBinding?.arrStuViewHomeworkIv?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.arrStuViewHomeworkIv?.visibility = View.GONE
        }
        // A null score hides the score label; otherwise a score of 85 shows as 85分.
        if(bean?.scores==null){
            holder.dataBinding?.scoreStuViewHomeworkTv?.visibility = View.GONE
        }else{
            holder.dataBinding?.scoreStuViewHomeworkTv?.visibility = View.VISIBLE
            holder.dataBinding?.scoreStuViewHomeworkTv?.text = String.format("%s分",bean.scores)
        }
        holder.dataBinding?.arrStuViewHomeworkIv?.isSelected=item.isOpen
        // Only collapsing is reapplied on bind; an open item keeps the visibility chosen above.
        if (!item.isOpen) closeWidget(holder,item)
        holder.dataBinding?.arrStuViewHomeworkIv?.setOnClickListener{
            // The flag is written back to the item so the state survives when the row scrolls off
            // and is rebound.
            item.isOpen = !item.isOpen
            holder.dataBinding?.arrStuViewHomeworkIv?.isSelected=item.isOpen
            closeWidget(holder,item)
        }
        // The media grid is rebuilt on every bind, even when it is hidden.
        imageList(holder,bean)
    }

    /**
     * Despite its name, it either shows or hides the answer text and grid to match item.isOpen.
     */
    private fun closeWidget(holder: BaseDataBindingHolder<ItemStuViewHomeworkBinding>, item: HomeworkBean){
        if (item.isOpen){
            holder.dataBinding?.contentStuHomeworkTv?.visibility = View.VISIBLE
            holder.dataBinding?.recyclerStuHomework?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.contentStuHomeworkTv?.visibility = View.GONE
            holder.dataBinding?.recyclerStuHomework?.visibility = View.GONE
        }
    }

    private fun imageList(
        holder: BaseDataBindingHolder<ItemStuViewHomeworkBinding>,
        item: HomeworkAnswer?
    ) {
        // A fresh image adapter and 3-column grid are attached on every call, replacing any left
        // from the row's previous item.
        val adapter = ReviewFormatImageAdapter(false,context)
        holder.dataBinding?.recyclerStuHomework?.layoutManager = GridLayoutManager(context,3)
        holder.dataBinding?.recyclerStuHomework?.adapter = adapter

        val formatImgList = ImageFormatDataUtil.reviewFormatImgList(item?.img, 9, false)
        val formatVideoList = ImageFormatDataUtil.reviewFormatImgList(item?.video, 9, false)

        // Mark every entry of the video list as a video
        val formatVideoList2=  formatVideoList.map { it.isVideo=true }

        // Videos are appended after the images. In the combined list, indices below the image
        // count are pictures and the rest are videos.
        formatImgList.addAll(formatVideoList)


        adapter.setList(formatImgList)

        // Clicks branch on the isVideo flag. Videos open by their URL, while images open the
        // scaled viewer with the whole combined list and the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].isVideo){
                val videoUrl = adapter.data[position].url
                ImageFormatDataUtil.showVideo(context,videoUrl!!)
            }else{
                ImageFormatDataUtil.scaleImg(context,formatImgList,position)
            }

        }
    }
}

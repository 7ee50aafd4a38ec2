/*
 * Renders each supervisor evaluation as a card: header texts first, then one score row per entry
 * in infoList, then a single remark block, then one block per reply in replayList. Each child
 * container is emptied before it is refilled, because the holder and its layouts are reused across
 * items. The remark block carries the only reply icon; a click on it passes the evaluation id to
 * the callback set through replayMessageListener, so the host decides what replying does.
 */
package com.ek.other.classschedule.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.other.R
import com.ek.other.classschedule.model.EvaluateFromTeacherBean
import com.ek.other.databinding.CourseTeacherEvaluateContentLayoutBinding
import com.ek.other.databinding.ItemCourseTeacherEvalScoreBinding
import com.ek.other.databinding.ItemCourseTeacherEvaluateBinding

class EvaluateFromTeacherAdapter : BaseQuickAdapter<EvaluateFromTeacherBean, BaseDataBindingHolder<ItemCourseTeacherEvaluateBinding>>(R.layout.item_course_teacher_evaluate) {

    /**
     * Reply callback, given the id of the clicked evaluation; while it is null, clicks on the
     * reply icon do nothing.
     */
    private var replayMessageListener: ((Int) -> Unit)? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemCourseTeacherEvaluateBinding>,
        item: EvaluateFromTeacherBean
    ) {
        // Null fields fall back to an empty string or 0, so a label such as the score never shows
        // the text "null".
        holder.dataBinding?.evaluateNameTv?.text = "督导：%s".format(item.userName ?: "")
        holder.dataBinding?.evaluateTotalScoreTv?.text = "%s分".format(item.totalScore ?: 0)
        holder.dataBinding?.evaluateTeacherNameTv?.text =
            "被评价教师：%s".format(item.evaluateUserName ?: "")

        // The holder is recycled, so score rows left from the previously bound item must be
        // removed before this item's rows are added; otherwise the rows would pile up on each
        // rebind.
        holder.dataBinding?.evaluateScoreLL?.removeAllViews()
        item.infoList.forEach {
            val temp = ItemCourseTeacherEvalScoreBinding.inflate(LayoutInflater.from(context))
            temp.titleCourseEvalOption.text = it.content ?: ""
            temp.scoreCourseEvalOption.text = "%s分".format(it.score ?: 0)
            holder.dataBinding?.evaluateScoreLL?.addView(temp.root)
        }
        holder.dataBinding?.evaluateContentLL?.removeAllViews()
        val evaluateContentTemp =
            CourseTeacherEvaluateContentLayoutBinding.inflate(LayoutInflater.from(context))
        val remark = item.remark ?: ""
        // The remark keeps its prefix at index 0, so the coloured span is the prefix itself; for
        // "评语：ok" it covers 0 to 3.
        val builder = builderSpanColor(
            "评语：$remark",
            "评语：",
            context.getColor(R.color.main_color)
        )
        evaluateContentTemp.evaluateContentTv.text = builder
        evaluateContentTemp.evaluateContentDateTv.text = item.evaluateDate ?: ""
        holder.dataBinding?.evaluateContentLL?.addView(evaluateContentTemp.root)
        evaluateContentTemp.inputEvaluateMessageIv.visibility =
            if (BaseApp.userBean?.userId ?: null != item.evaluateUserId) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        evaluateContentTemp.inputEvaluateMessageIv.setOnClickListener {
            // A missing id is passed as 0.
            replayMessageListener?.invoke(item.id ?: 0)
        }
        holder.dataBinding?.evaluateMessageLL?.removeAllViews()
        item.replayList.forEach {
            // Each reply gets its own freshly inflated copy of the remark layout, so the reply
            // blocks look like the remark block.
            val evaluateContentTemp =
                CourseTeacherEvaluateContentLayoutBinding.inflate(LayoutInflater.from(context))
            // Reply blocks hide their icon entirely with GONE, so only the remark block can start
            // a reply.
            evaluateContentTemp.inputEvaluateMessageIv.visibility = View.GONE
            val builder = builderSpanColor(
                "回复：${it.replyContent}",
                "回复：",
                context.getColor(R.color.main_color)
            )
            evaluateContentTemp.evaluateContentTv.text = builder
            evaluateContentTemp.evaluateContentDateTv.text = it.createTime ?: ""
            holder.dataBinding?.evaluateMessageLL?.addView(evaluateContentTemp.root)
        }
    }


    // Colors the first occurrence of str within content.
    private fun builderSpanColor(content: CharSequence, str: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(content)
        val colorSpan = ForegroundColorSpan(color)
        // Start and end come from the first match of str; both callers pass a prefix that begins
        // the text, so the span starts at 0.
        builder.setSpan(
            colorSpan,
            content.indexOf(str), content.indexOf(str) + str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }


    /**
     * Passing null clears the callback.
     */
    fun replayMessageListener(replayMessageListener: ((Int) -> Unit)?) {
        this.replayMessageListener = replayMessageListener
    }

}

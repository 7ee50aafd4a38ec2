/*
 * Fills each supervision-record row with title, role, submit time, content, a person label picked
 * by item.type, an overdue badge and a three-column image grid. Because holders are recycled,
 * convert first resets the hint and the visibility of the time, person and overdue views, then
 * lets the type branches hide or show them again. setContent and getLineText form a truncation
 * pair: getLineText takes the first endLine laid-out lines of a view, and setContent shows a
 * shortened text ending in a tappable "... 更多" that swaps in the full text.
 */
package com.ek.other.supervisor.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.image.SmartImgUtils
import com.ek.lcsxs.modellib.model.supervisor.DailySupProBean
import com.ek.other.R
import com.ek.other.databinding.ItemSupFeedbackBinding

class SupFeedbackAdapter :
    BaseQuickAdapter<DailySupProBean, BaseDataBindingHolder<ItemSupFeedbackBinding>>(
        R.layout.item_sup_feedback
    ) {
    var onMoreListener: (() -> Unit)? = null

    /**
     * Row state from an earlier item must be cleared here, or a reused holder could keep a hidden
     * person line or an old "暂未反馈" hint.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSupFeedbackBinding>, item: DailySupProBean) {
        holder.dataBinding?.feedbackTitleTv?.text = item.title
        holder.dataBinding?.feedbackPersonPostTv?.text = item.dailyRoleName
        holder.dataBinding?.feedbackPersonPostTv?.visibility =
            if (TextUtils.isEmpty(item.dailyRoleName)) View.GONE else View.VISIBLE
        holder.dataBinding?.feedbackTimeTv?.text =
            String.format("提交时间：%s", item.dailyTime)
        holder.dataBinding?.feedbackTimeTv?.visibility = View.VISIBLE
        holder.dataBinding?.feedbackPersonTv?.visibility = View.VISIBLE
        holder.dataBinding?.feedbackContentTv?.hint = null
        holder.dataBinding?.feedbackOvertimeTv?.visibility = View.GONE
        holder.dataBinding?.feedbackContentTv?.text = item.dailyContent
        // Types 1 and 3 label the user as supervisor and hide the role; types 2 and 4 label them
        // as feedback giver; any other type keeps the defaults set above.
        when (item.type) {
            1, 3 -> {
                holder.dataBinding?.feedbackPersonTv?.text =
                    String.format("督导人：%s", item.dailyUserName)
                holder.dataBinding?.feedbackPersonPostTv?.visibility = View.GONE
            }

            2, 4 -> {
                // With no user name the row reads as not yet answered: the hint "暂未反馈" shows in
                // the empty content view and the person, role and time lines are hidden.
                if (TextUtils.isEmpty(item.dailyUserName)) {
                    holder.dataBinding?.feedbackContentTv?.hint = "暂未反馈"
                    holder.dataBinding?.feedbackPersonTv?.visibility = View.GONE
                    holder.dataBinding?.feedbackPersonPostTv?.visibility = View.GONE
                    holder.dataBinding?.feedbackTimeTv?.visibility = View.GONE
                }
                holder.dataBinding?.feedbackPersonTv?.text =
                    String.format("反馈人：%s", item.dailyUserName)
                // The overdue badge appears only when isTimeoutSubmit is exactly 1.
                if (item.isTimeoutSubmit == 1) holder.dataBinding?.feedbackOvertimeTv?.visibility =
                    View.VISIBLE
            }
        }
        // Each bind builds a new SmartImageAdapter and grid layout manager for the nested list.
        if (!item.dailyFileList.isNullOrEmpty()) {
            holder.dataBinding?.recyclerFeedbackImage?.visibility = View.VISIBLE
            var fileAdapter = SmartImageAdapter(false)
            holder.dataBinding?.recyclerFeedbackImage?.layoutManager = GridLayoutManager(context, 3)
            holder.dataBinding?.recyclerFeedbackImage?.adapter = fileAdapter
            fileAdapter.setList(SmartImgUtils.imageBeanToLocalMedia(item.dailyFileList!!, 0, false))
            // The adapter's context is cast to Activity, so the adapter must be attached from an
            // Activity or this throws.
            SmartImgUtils.selectImgOrViewImg(context as Activity, fileAdapter, 9, true)
        } else {
            holder.dataBinding?.recyclerFeedbackImage?.visibility = View.GONE
        }


    }

    /**
     * Drops the last 4 characters of text and appends "... 更多"; for "abcdefgh" this gives "abcd...
     * 更多", and the span from 8 to 10 covers exactly "更多". Text shorter than 4 characters makes
     * substring throw; null or empty text shows fullText instead.
     */
    private fun setContent(textView: TextView?, text: String?, fullText: String) {
        if (textView == null) {
            return
        }
        if (text.isNullOrEmpty()) {
            textView.text = fullText
            return
        }
        val spannableString = SpannableString(text.substring(0, text.length - 4) + "... 更多")

        // 设置“更多”字体点击颜色，并添加点击监听器
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping replaces the shortened text with fullText, which removes the span.
                textView.text = fullText
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.main_color)
                ds.isUnderlineText = false
            }
        }, text.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

    //截取前4行的文本内容
    private fun getLineText(textView: TextView?, endLine: Int = 4): String? {
        if (textView == null) {
            return null
        }
        val sb = StringBuilder()
        // Before the view is laid out lineCount is 0, so the method returns null; it also returns
        // null when the text fits within endLine lines.
        val lineCount = textView.lineCount
        if (lineCount > endLine) {
            val layout = textView.layout
            for (i in 0 until endLine) {
                if (i > 0) {
                    sb.append("\n")
                }
                val start = layout.getLineStart(i)
                val end = layout.getLineEnd(i)
                val line = textView.text.subSequence(start, end)
                sb.append(line)
            }
            return sb.toString()
        }
        return null
    }
}

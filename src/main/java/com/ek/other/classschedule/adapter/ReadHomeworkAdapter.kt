/*
 * Binds each homework row to an editable score field and an editable comment field. Edits are
 * written straight back into the row's ReadHomeworkBean. convert sets the row label and then wires
 * both inputs. Each input keeps its watcher in the EditText tag, so the next bind of the recycled
 * view can remove it. Score edits also notify the optional ScoreChangeListener given to
 * setScoreChange.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.other.R
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.classschedule.model.ReadHomeworkBean
import com.ek.other.databinding.ItemReadHomeworkBinding

class ReadHomeworkAdapter :
    BaseQuickAdapter<HomeworkBean, BaseDataBindingHolder<ItemReadHomeworkBinding>>(R.layout.item_read_homework) {
    /**
     * This stays null until setScoreChange is called, and score edits notify no one while it is
     * null.
     */
    private var scoreChange: ScoreChangeListener? = null
    fun setScoreChange(listener: ScoreChangeListener?) {
        scoreChange = listener
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemReadHomeworkBinding>,
        item: HomeworkBean
    ) {
        holder.dataBinding?.apply {
            optionReadHomeworkTv?.text = "作业%s得分".format(item.workSort)
        }
        scoreInput(holder, item.readHomework)
        commentInput(holder, item.readHomework)
    }

    private fun scoreInput(
        holder: BaseDataBindingHolder<ItemReadHomeworkBinding>,
        item: ReadHomeworkBean
    ) {
        holder.dataBinding?.apply {
            // Drop the watcher attached when this recycled view was bound before
            val tempWatcher = scoreReadHomeworkEt?.tag
            if (tempWatcher is TextWatcher) {
                scoreReadHomeworkEt?.removeTextChangedListener(tempWatcher)
            }
            val watcher = object : EditTextChangeListener() {
                override fun afterText(content: String?) {
                    item.scores = content
                    // Scores above 100 are clamped: typing 150 first stores "150", then
                    // setText("100") runs this watcher again, which stores "100".
                    if (!TextUtils.isEmpty(item.scores) && item.scores!!.toInt() > 100) {
                        scoreReadHomeworkEt?.setText("100")
                    }
                    // This runs on every change, including the nested call caused by the clamp, so
                    // one clamped edit notifies twice.
                    scoreChange?.onChange()
                }
            }
            scoreReadHomeworkEt?.addTextChangedListener(watcher)
            // The next bind reads this tag to find and remove the watcher.
            scoreReadHomeworkEt?.tag = watcher
            // This runs after the watcher is attached, so loading the stored score goes through
            // afterText and notifies the listener.
            scoreReadHomeworkEt?.setText(item.scores)
        }
    }

    private fun commentInput(
        holder: BaseDataBindingHolder<ItemReadHomeworkBinding>,
        item: ReadHomeworkBean
    ) {
        holder.dataBinding?.apply {
            // Drop the watcher attached when this recycled view was bound before
            val tempWatcher = contentReadHomeworkEt?.tag
            if (tempWatcher is TextWatcher) {
                contentReadHomeworkEt?.removeTextChangedListener(tempWatcher)
            }
            val watcher = object : EditTextChangeListener() {
                override fun afterText(content: String?) {
                    item.comments = content
                    // The counter shows the current length out of 60, for example "12/60" for
                    // twelve characters.
                    holder.dataBinding?.numReadHomeworkTv?.text = "%s/60".format(content?.length)
                }
            }
            contentReadHomeworkEt?.addTextChangedListener(watcher)
            contentReadHomeworkEt?.tag = watcher
            // As with the score, loading the stored comment goes through the new watcher, which
            // also refreshes the counter.
            contentReadHomeworkEt?.setText(item.comments)
        }
    }
}

/*
 * Binds the assessment-type rows of a student's skill-exam score, with two adapter-wide flags
 * deciding what each row allows. The name and score fields write straight back into their
 * SkillExamTypeBean through text watchers, and a score edit also calls the score listener so the
 * host can react. Delete, score-table and examiner taps only report the row position to the host,
 * which decides what to do. mEnableStatus and mType are read inside convert, so rows already on
 * screen change only after the adapter rebinds them, for example after notifyDataSetChanged.
 */
package com.ek.clinicalteachinghos.skillExam2.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSkillTypeEditLayoutBinding
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.skillExam.SkillExamTypeBean

/**
 * 技能考核--学生成绩的考核类型列表：在线评分/线下有关联评分表时分数来自评分表，线下无关联评分表时手动填写
 */
class SkillTypeListAdapter :
    BaseQuickAdapter<SkillExamTypeBean, BaseDataBindingHolder<ItemSkillTypeEditLayoutBinding>>(R.layout.item_skill_type_edit_layout) {

    var mEnableStatus = false // 是否编辑
    var mType = 1 // 类型：1=在线评分、2=线下有关联评分、3=线下无关联评分

    /**
     * Every listener is optional; a tap or edit before its setter is called is ignored.
     */
    private var onDeleteListener: ((pos: Int) -> Unit)? = null
    private var onTableListener: ((pos: Int) -> Unit)? = null
    private var onScoreChangeListener: (() -> Unit)? = null
    private var onSelectTeacherListener: ((pos: Int) -> Unit)? = null

    fun setOnDeleteListener(listener: (pos: Int) -> Unit) { onDeleteListener = listener }
    fun setOnTableListener(listener: (pos: Int) -> Unit) { onTableListener = listener }
    fun setOnScoreChangeListener(listener: () -> Unit) { onScoreChangeListener = listener }
    fun setOnSelectTeacherListener(listener: (pos: Int) -> Unit) { onSelectTeacherListener = listener }

    /**
     * Example: mEnableStatus true and mType 3 gives editable name and score, a visible delete
     * icon, no score-table link and an enabled examiner field; mType 1 with editing on keeps both
     * texts read-only and the examiner disabled.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSkillTypeEditLayoutBinding>, item: SkillExamTypeBean) {
        val binding = holder.dataBinding ?: return
        // 线下无关联评分表：类型名称与分数手动填写，可删除
        val isInput = mEnableStatus && mType == 3
        bindText(binding.nameSkillTypeEt, item.teachSkillOperateName, isInput) {
            item.teachSkillOperateName = it
        }
        bindText(binding.scoreSkillTypeEt, item.totalScore?.toString(), isInput) {
            // A score that is not an integer, such as empty text or 8.5, is stored as null, and
            // the score listener still fires.
            item.totalScore = it.toIntOrNull()
            onScoreChangeListener?.invoke()
        }
        binding.deleteSkillTypeIv.visibility = if (isInput) View.VISIBLE else View.GONE
        // The position is read when the icon is clicked, not when the row was bound, so it follows
        // rows that moved since.
        binding.deleteSkillTypeIv.setOnClickListener { onDeleteListener?.invoke(holder.layoutPosition) }
        // 有评分表的类型由评分表打分
        binding.tableSkillTypeTv.visibility = if (mType == 3) View.GONE else View.VISIBLE
        binding.tableSkillTypeTv.setOnClickListener { onTableListener?.invoke(holder.layoutPosition) }
        // 线下评分时由录入人选择技能考官
        binding.examinerSkillTypeTv.text = item.evaluateUserName
        binding.examinerSkillTypeTv.isEnabled = mEnableStatus && mType != 1
        binding.examinerSkillTypeTv.setOnClickListener { onSelectTeacherListener?.invoke(holder.layoutPosition) }
    }

    /**
     * The watcher of a recycled row is removed before the text is set, so it never writes into
     * another row's bean.
     */
    private fun bindText(et: EditText, text: String?, enable: Boolean, change: (String) -> Unit) {
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // The text is set while no watcher is attached, so filling the field neither writes into
        // the bean nor fires the score listener.
        et.setText(text ?: "")
        et.isEnabled = enable
        val watcher = object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                change(content ?: "")
            }
        }
        et.addTextChangedListener(watcher)
        // The tag keeps this watcher so the next bind of the same view can remove it.
        et.tag = watcher
    }
}

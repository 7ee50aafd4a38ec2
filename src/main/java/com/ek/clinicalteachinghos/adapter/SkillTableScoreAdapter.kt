/*
 * Renders each SkillOption scoring item with a choice between direct scoring (a typed score plus
 * photos) and scoring through a separate evaluation table. Editing is possible only when a
 * SkillTableScoreFragment is passed and the item is not yet evaluated, and the fragment then wires
 * photo viewing, picking and deletion onto each row's ReviewImageAdapter. The typed score, photo
 * list and chosen mode live on the SkillOption itself, so each rebind rebuilds the row from the
 * bean. The listener receives score changes, table clicks, and clear and submit requests, and it
 * is asked to recalculate the header score after each bind.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSkillTableScoreBinding
import com.ek.clinicalteachinghos.skillExam.fragment.SkillTableScoreFragment
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.lcsxs.modellib.model.teachActivity.SkillOption

private const val TAG = "SkillTableScoreAdapter"

/**
 * 技能考核评分项：每项可直接打分（分数 + 照片，evaluateType 1）或按评分表打分（evaluateType 2）。
 * 没有 fragment 时（学员查看成绩）只显示结果。
 */
class SkillTableScoreAdapter(private val fragment: SkillTableScoreFragment? = null) :
    BaseQuickAdapter<SkillOption, BaseDataBindingHolder<ItemSkillTableScoreBinding>>(R.layout.item_skill_table_score) {

    /**
     * Host callback; when null, score edits still update the bean but nothing else reacts.
     */
    var listener: OnScoreChangeListener? = null

    // 每行的照片适配器，按行号取用
    val mImageAdapterMap = HashMap<Int, ReviewImageAdapter>()

    override fun convert(holder: BaseDataBindingHolder<ItemSkillTableScoreBinding>, item: SkillOption) {
        val binding = holder.dataBinding ?: return
        val position = holder.layoutPosition
        // positionOutList records the row index on the bean so later callbacks can find its row.
        item.positionOutList = position
        // 已提交的评分项只能查看
        val editable = fragment != null && item.isEvaluate != 1
        binding.nameSkillTableTv.text = item.teachSkillOperateName ?: item.templateName

        // Removing the listener first stops the programmatic check changes below from firing the
        // old closure and rewriting evaluateType.
        binding.typeSkillTableRG.setOnCheckedChangeListener(null)
        binding.simpleSkillTableRBtn.isChecked = item.evaluateType == 1
        binding.tableSkillTableRBtn.isChecked = item.evaluateType == 2
        binding.typeSkillTableRG.visibility = if (editable) View.VISIBLE else View.GONE
        // Switching mode stores 1 or 2 on the bean and rebinds the row, which swaps the visible
        // score section.
        binding.typeSkillTableRG.setOnCheckedChangeListener { _, checkedId ->
            item.evaluateType = if (checkedId == R.id.simpleSkillTableRBtn) 1 else 2
            notifyItemChanged(holder.layoutPosition)
        }

        // 直接打分：分数和照片
        binding.simpleSkillTableLL.visibility = if (item.evaluateType == 1) View.VISIBLE else View.GONE
        (binding.scoreSkillTableEt.tag as? TextWatcher)?.let { binding.scoreSkillTableEt.removeTextChangedListener(it) }
        // The previous watcher kept in the tag was detached just above, so this setText neither
        // writes into the bean nor updates a recycled row's former item. The text is the
        // app-entered score, or else totalScore only in direct mode, e.g. totalScore "80" with
        // evaluateType 2 gives an empty field.
        binding.scoreSkillTableEt.setText(item.sampleScoreByApp ?: item.totalScore.takeIf { item.evaluateType == 1 })
        binding.scoreSkillTableEt.isEnabled = editable
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.sampleScoreByApp = s?.toString()
                listener?.onScoreChange()
            }
        }
        binding.scoreSkillTableEt.addTextChangedListener(watcher)
        // The tag keeps this watcher so the next bind of this view can detach it.
        binding.scoreSkillTableEt.tag = watcher

        // Photos are built once from scoreUrl and cached on the bean, so later rebinds keep photos
        // added or removed in the app.
        if (item.oldImageList.isEmpty()) {
            item.oldImageList = ImageFormatDataUtil.reviewImageData(item.scoreUrl, 6, editable)
        }
        // parentPosition tags each photo with this row so photo callbacks can map back to the
        // scoring item.
        item.oldImageList.forEach { it.parentPosition = position }
        // A new image adapter is made on each bind, and mImageAdapterMap keeps the latest one per
        // row index for the host to look up.
        val imageAdapter = ReviewImageAdapter(editable)
        imageAdapter.selectedData = item.selectedData
        binding.imageSkillTableRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.imageSkillTableRecycler.adapter = imageAdapter
        imageAdapter.setList(item.oldImageList)
        mImageAdapterMap[position] = imageAdapter
        if (editable) {
            fragment?.showScaleImageOrSelectPhoto(imageAdapter)
            fragment?.deleteImage(imageAdapter)
        }

        // 评分表打分：显示评分表得分，点击进入评分表
        binding.tableScoreSkillTableTv.visibility = if (item.evaluateType == 2) View.VISIBLE else View.GONE
        // Same fallback as the typed score but for table mode: tableScoreByApp, or else totalScore
        // when evaluateType is 2; null or empty shows a prompt to go and rate.
        val tableScore = item.tableScoreByApp ?: item.totalScore.takeIf { item.evaluateType == 2 }
        binding.tableScoreSkillTableTv.text = if (tableScore.isNullOrEmpty()) "评分表：去评分" else "评分表：$tableScore 分"
        binding.tableScoreSkillTableTv.setOnClickListener { listener?.onClickEvaluateTable(holder.layoutPosition) }

        // The evaluator line appears only for submitted items that have an evaluator name.
        binding.evaluatorSkillTableTv.visibility = if (item.isEvaluate == 1 && !item.evaluateUserName.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.evaluatorSkillTableTv.text = String.format("评分人：%s  %s", item.evaluateUserName ?: "", item.evaluateTime ?: "")

        // The button row shows whenever a fragment exists, but submit only while editable, so
        // clear stays available on submitted items.
        binding.btnSkillTableLL.visibility = if (fragment != null) View.VISIBLE else View.GONE
        binding.submitSkillTableBtn.visibility = if (editable) View.VISIBLE else View.GONE
        binding.clearSkillTableBtn.setOnClickListener { listener?.onClearOption(item, holder.layoutPosition) }
        binding.submitSkillTableBtn.setOnClickListener { listener?.onSubmitClick(holder.layoutPosition, item) }
        // 行绑定后重算标题分数（重新打开时已评分项的平均分）
        listener?.onScoreChange()
    }
}

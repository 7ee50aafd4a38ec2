/*
 * Renders paged lists of ScientificListBean records in one shared item layout. Its labels and
 * values change with optionType, and some pageType values hide the type group. convert first fills
 * the text fields through changeLayout, then colours the status view from approvalResult. It shows
 * the more icon only for records whose result is 0. Taps on that icon go to the callback
 * registered through setMoreClick, which receives the record, its position and an XPopup builder
 * anchored to the icon.
 */
package com.ek.personmanager.scientific.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemScientificOptionBinding
import com.lxj.xpopup.XPopup

/**
 * optionType picks the field set and labels used by changeLayout. pageType, which defaults to 0,
 * only decides whether the type group is hidden. LoadMoreModule adds the library's load-more
 * support for paging.
 */
class ScientificOptionAdapter(
    val optionType: Int?, // 用来做操作切换
    val pageType: Int = 0,

) :
    BaseQuickAdapter<ScientificListBean, BaseDataBindingHolder<ItemScientificOptionBinding>>(
        R.layout.item_scientific_option
    ),
    LoadMoreModule {

    /**
     * Invoked through a safe call, so a tap before setMoreClick, or after null is passed to it,
     * does nothing.
     */
    private var moreClick: ((bean: ScientificListBean, position: Int, popup: XPopup.Builder) -> Unit)? =
        null

    fun setMoreClick(moreClick: ((bean: ScientificListBean, position: Int, popup: XPopup.Builder) -> Unit)?) {
        this.moreClick = moreClick
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemScientificOptionBinding>,
        item: ScientificListBean
    ) {
        changeLayout(holder, item)
        // Status colours come from ColorStatusUtil: red for both not submitted (0) and rejected
        // (2), orange for in approval (1) and green for approved (3).
        when (item.approvalResult) {
            0 -> {
                ColorStatusUtil.setTextAndBgColor(
                    context,
                    holder.dataBinding?.statusScientificTV,
                    "待提交",
                    ColorStatusUtil.redColor
                )
            }
            1 -> {
                ColorStatusUtil.setTextAndBgColor(
                    context,
                    holder.dataBinding?.statusScientificTV,
                    "审批中",
                    ColorStatusUtil.orangeColor
                )
            }
            2 -> {
                ColorStatusUtil.setTextAndBgColor(
                    context,
                    holder.dataBinding?.statusScientificTV,
                    "未通过",
                    ColorStatusUtil.redColor
                )
            }
            3 -> {
                ColorStatusUtil.setTextAndBgColor(
                    context,
                    holder.dataBinding?.statusScientificTV,
                    "已通过",
                    ColorStatusUtil.greenColor
                )
            }
        }

        // 只有待提交的条目显示更多按钮
        holder.dataBinding?.moreScientificIV?.visibility =
            if (item.approvalResult == 0) View.VISIBLE else View.GONE

        // A new builder is made on every bind. watchView ties it to this row's icon so that a
        // popup built from it is positioned at that view, and hasShadowBg(false) leaves the screen
        // behind it undimmed.
        val popup = XPopup.Builder(context)
            .hasShadowBg(false)
            .watchView(holder.dataBinding?.moreScientificIV)

        holder.dataBinding?.moreScientificIV?.run {
            setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so the callback
                // gets the row's position as it is at click time.
                moreClick?.invoke(item, holder.layoutPosition, popup)
            }
        }


    }

    /**
     * Sets level, name and type from the common fields first, and then each optionType branch
     * overrides labels and values. With optionType 1 the labels stay as the layout defines them,
     * and only the values change.
     */
    private fun changeLayout(
        holder: BaseDataBindingHolder<ItemScientificOptionBinding>,
        item: ScientificListBean
    ) {
        holder.setText(R.id.levelScientificTV, item.strLevel)
        holder.setText(R.id.nameScientificTV, item.itemName)
        holder.setText(R.id.typeScientificTV, item.itemType)
        // A null or unmatched optionType keeps only the three common fields.
        when (optionType) {
            1 -> {
                holder.setText(R.id.sourceScientificTV, item.itemSource)
                holder.setText(R.id.optionScientificTV, item.itemProject)
                // setGone hides the view when its flag is true. Here the type group disappears on
                // pageType 2, while types 3, 4 and 18 hide it on pageType 1.
                holder.setGone(
                    R.id.typeGroupScientific,
                    pageType == 2
                )
            }
            2 -> {
                holder.setText(R.id.namePreScientificTV, "成果名称")
                holder.setText(R.id.typePreScientificTV, "奖项类别")
                holder.setText(R.id.sourcePreScientificTV, "获奖时间")
                holder.setText(R.id.optionPreScientificTV, "等级")
                holder.setText(R.id.sourceScientificTV, item.startTime)
                holder.setText(R.id.optionScientificTV, item.itemGrade)
            }
            3 -> {
                holder.setText(R.id.namePreScientificTV, "学会/协会")
                holder.setGone(R.id.typeGroupScientific, pageType == 1)
                holder.setText(R.id.sourcePreScientificTV, "职位")
                holder.setText(R.id.optionPreScientificTV, "起止时间")
                // The range is joined only when both ends are non-empty, so startTime "A" and
                // endTime "B" show "A~B". If either end is empty, the field is blanked.
                if (!TextUtils.isEmpty(item.startTime) && !TextUtils.isEmpty(item.endTime)) {
                    holder.setText(
                        R.id.optionScientificTV,
                        "%s~%s".format(item.startTime, item.endTime)
                    )
                } else {
                    holder.setText(
                        R.id.optionScientificTV,
                        ""
                    )
                }
                holder.setText(R.id.sourceScientificTV, item.title)
            }
            4 -> {
                holder.setText(R.id.namePreScientificTV, "专利名称")
                holder.setGone(R.id.typeGroupScientific, pageType == 1)
                holder.setText(R.id.sourcePreScientificTV, "专利权人")
                holder.setText(R.id.optionPreScientificTV, "证书号")
                // Here the level slot shows startTime in place of the level string set above.
                holder.setText(R.id.levelScientificTV, item.startTime)
                holder.setText(R.id.nameScientificTV, item.itemName)
                holder.setText(R.id.sourceScientificTV, item.itemUser)
                holder.setText(R.id.optionScientificTV, item.itemNumber)
            }
            5 -> {
                holder.setText(R.id.levelScientificTV, item.itemJournalType)
                holder.setText(R.id.namePreScientificTV, "论文题目")
                holder.setText(R.id.nameScientificTV, item.itemName)
                holder.setText(R.id.typePreScientificTV, "期刊名称")
                holder.setText(R.id.typeScientificTV, item.itemJournal)
                holder.setText(R.id.sourcePreScientificTV, "发表时间")
                holder.setText(R.id.sourceScientificTV, item.startTime)
                holder.setText(R.id.optionPreScientificTV, "作者顺序")
                holder.setText(R.id.optionScientificTV, item.authorOrder)
            }
            6 -> {
                holder.setText(R.id.levelScientificTV, item.itemType)
                holder.setText(R.id.namePreScientificTV, "著作名称")
                holder.setText(R.id.nameScientificTV, item.itemName)
                holder.setText(R.id.typePreScientificTV, "出版社")
                holder.setText(R.id.typeScientificTV, item.itemPress)
                holder.setText(R.id.sourcePreScientificTV, "出版时间")
                holder.setText(R.id.sourceScientificTV, item.startTime)
                holder.setText(R.id.optionPreScientificTV, "承担字数")
                // number gets a 万 suffix, so 3 shows as "3万".
                holder.setText(R.id.optionScientificTV, "${item.number}万")
            }
            18 -> {
                holder.setText(R.id.namePreScientificTV, "奖励/荣誉")
                holder.setGone(R.id.typeGroupScientific, pageType == 1)
                holder.setText(R.id.sourcePreScientificTV, "授予单位")
                holder.setText(R.id.sourceScientificTV, item.itemSource)
                holder.setText(R.id.optionPreScientificTV, "获奖时间")
                holder.setText(R.id.optionScientificTV, item.startTime)
            }
        }
    }


}

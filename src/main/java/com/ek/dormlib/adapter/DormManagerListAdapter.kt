/*
 * Binds dormitory rows for a quick-adapter list. The first row also shows summary counts that
 * callers store in the adapter's fields. Each row shows its own room's counts, score and check
 * date, plus a small dot whose color reflects the room's status and fullness. The more button
 * hands the row item and a prepared popup builder to a caller-supplied listener, which decides
 * what the popup contains.
 */
package com.ek.dormlib.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemDormListBinding
import com.ek.dormlib.model.DormBean
import com.lxj.xpopup.XPopup

/**
 * 宿舍管理列表适配器
 */
class DormManagerListAdapter :
    BaseQuickAdapter<DormBean, BaseDataBindingHolder<ItemDormListBinding>>(R.layout.item_dorm_list) {
    /**
     * Summary counts appear only in the first row's header; a null value prints as "null" through
     * %s.
     */
    private var roomNum: Int? = null //房间数
    private var liveNumber: Int? = null
    private var blankBedNum: Int? = null
    private var waitNumbers: Int? = null

    private var showMoreBtnListener: ShowMoreBtnPopupWindow? = null

    /**
     * These setters only store values and do not notify the adapter, so rows already bound keep
     * their old text until they are rebound.
     */
    fun setRoomNum(num: Int?) { roomNum = num }
    fun setLiveNumber(num: Int?) { liveNumber = num }
    fun setBlankBedNum(num: Int?) { blankBedNum = num }
    fun setWaitNumbers(num: Int?) { waitNumbers = num }
    fun setShowMoreBtnListener(listener: ShowMoreBtnPopupWindow?) { showMoreBtnListener = listener }


    interface ShowMoreBtnPopupWindow {
        fun showBtnWindow(
            item: DormBean,
            moreBtnItemDormIv: AppCompatImageView?,
            popupBuilder: XPopup.Builder
        )
    }


    override fun convert(holder: BaseDataBindingHolder<ItemDormListBinding>, item: DormBean) {
        holder.dataBinding?.sumRoomDormTv?.text = String.format("房间数：%s", roomNum)
        holder.dataBinding?.stayInNumDormTv?.text = String.format("已入住：%s", liveNumber)
        holder.dataBinding?.waitStayInNumDormTv?.text = String.format("待入住：%s", waitNumbers)
        holder.dataBinding?.blankNumDormTv?.text = String.format("空铺位：%s", blankBedNum)
        // The header is visible only at layout position 0, so the summary appears once at the top
        // of the list.
        holder.dataBinding?.headerNumGroup?.visibility =
            if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        // The check group is hidden only when isCheckRoom is exactly 0; null or any other value
        // shows it.
        holder.dataBinding?.checkItemDormGroup?.visibility =
            if (item.isCheckRoom != null && item.isCheckRoom == 0) View.GONE else View.VISIBLE
        holder.dataBinding?.roomNumItemDormTv?.text = item.roomNumber.toString()
        // Any sexType other than 1, including null, shows 女.
        holder.dataBinding?.sexItemDormTv?.text =
            if (item.sexType != null && item.sexType == 1) "男" else "女"
        holder.dataBinding?.stuTypeItemDormTv?.text = item.stuTypeStr
        holder.dataBinding?.waitStayInItemDormTv?.text =
            String.format("待入住：%s", item.numberOfPendingStays)
        holder.dataBinding?.stayInItemDormTv?.text =
            String.format("已入住：%s", item.numberOfOccupants)
        holder.dataBinding?.blankNumItemDormTv?.text =
            String.format("空铺位：%s", item.bedNumberRemaining)
        holder.dataBinding?.scoreItemDormTv?.text = String.format("评分：%s", item.evaluateScore)
        holder.dataBinding?.checkDateItemDormTv?.text = String.format("检查日期：%s", item.evaluateTime)
        // mutate so each item's color does not change the shared drawable state
        val drawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.circle_small_point_shape,
            null
        )?.mutate() as GradientDrawable
        // A status other than 1, including null, marks the room as disabled: its remark is shown
        // and the dot is grey.
        if (item.status == null || item.status != 1) {
            holder.dataBinding?.forbidResaonItemDormTv?.visibility =View.VISIBLE
            holder.dataBinding?.forbidResaonItemDormTv?.text = item.remark
            drawable.setColor(Color.parseColor("#eeeeee"))
        } else {
            holder.dataBinding?.forbidResaonItemDormTv?.visibility =View.GONE
            // Fullness 1 gives blue, 2 gives orange and 3 gives green; any other value leaves the
            // mutated copy with the resource's own color.
            if (item.isFull != null && item.isFull == 1) {
                drawable.setColor(Color.parseColor("#5b8dff"))
            } else if (item.isFull != null && item.isFull == 2) {
                drawable.setColor(Color.parseColor("#fb9c6b"))
            } else if (item.isFull == 3) {
                drawable.setColor(Color.parseColor("#00cc99"))
            }
        }

        holder.dataBinding?.iconItemDormIv?.background = drawable
        // A new builder is made on each bind and anchored to this row's more button, so the
        // listener's popup is positioned at that button.
        val popupBuilder = XPopup.Builder(context).hasShadowBg(false)
            .watchView(holder.dataBinding?.moreBtnItemDormIv)
        // The listener is read at click time, so one set after binding still takes effect; while
        // it is null the click does nothing.
        holder.dataBinding?.moreBtnItemDormIv?.setOnClickListener {
            showMoreBtnListener?.showBtnWindow(
                item,
                holder.dataBinding?.moreBtnItemDormIv,
                popupBuilder
            )
        }
    }
}

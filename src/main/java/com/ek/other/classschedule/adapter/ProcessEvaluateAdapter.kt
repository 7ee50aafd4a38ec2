/*
 * Shows classes as collapsible sections. Each header row carries a class's name, student count and
 * open flag, and each content row below it shows one student's sign-in and sign-off badges,
 * per-indicator scores and total score. A content row takes its visibility from the nearest header
 * above it in the list, so a group opens or closes through that header's isOpen and a rebind.
 * Every content bind builds a fresh two-column ProcessTabScoreAdapter. That adapter shares this
 * adapter's edit flag and cleared-score list, and its change callback recomputes the student's
 * total.
 */
package com.ek.other.classschedule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.other.R
import com.ek.other.classschedule.model.ProcessEvaluateClass
import com.ek.other.classschedule.model.ProcessEvaluateSectionBean
import com.ek.other.classschedule.model.ProcessStuInfoData
import com.ek.other.model.ProcessIndicatorItemData

/**
 * isEdit defaults to true and is handed to each score adapter, where it decides whether the score
 * fields accept input.
 */
class ProcessEvaluateAdapter(headerRes : Int,contentRes: Int,list: ArrayList<ProcessEvaluateSectionBean>,isEdit : Boolean = true) : BaseSectionQuickAdapter<ProcessEvaluateSectionBean,BaseViewHolder>(headerRes,contentRes,list){
    private var isEdit = isEdit
    private var isOpen : Boolean = false ;
    // Score fields the user emptied, kept across the score adapters made on each bind.
    private val clearedScores = mutableListOf<ProcessIndicatorItemData>()

    init {
        setNormalLayout(contentRes)
        // Registers this view id so that taps on it are delivered to the child-click listener set
        // on the adapter.
        addChildClickViewIds(R.id.schoolProcessEvaluateRl)
        isOpen = true
    }
    override fun convertHeader(helper: BaseViewHolder, item: ProcessEvaluateSectionBean) {
        val data = item.content as ProcessEvaluateClass
        // isOpen is shared by the whole adapter. Each header bind overwrites it, and each content
        // row sets it again from its own group's header before use.
        isOpen = data.isOpen
        helper.setText(R.id.schoolProcessEvaluateTv,data.className).setText(R.id.numProcessEvaluateTv,String.format("%s人",data.stuCount))
        val arr = helper.getView<ImageView>(R.id.rightArrProgressEvaluateIv)
        // The arrow's selected state mirrors the group's open flag.
        arr.isSelected = isOpen

    }

    override fun convert(holder: BaseViewHolder, item: ProcessEvaluateSectionBean) {
        isOpen = isGroupOpen(item)
        val data = item.content as ProcessStuInfoData
        val stuInfo = holder.getView<TextView>(R.id.stuNameProcessEvaluateTv)
        val start = holder.getView<TextView>(R.id.startProcessEvaluateTv)
        val end = holder.getView<TextView>(R.id.endProcessEvaluateTv)
        val indicator = holder.getView<RecyclerView>(R.id.recyclerTabProcessEvaluate)
        val scoreBg = holder.getView<TextView>(R.id.scoreBgProcessEvaluateTv)
        val score = holder.getView<TextView>(R.id.scoreProcessEvaluateTv)
        val blank = holder.getView<View>(R.id.blankProcessEvaluate)
        // When the group is closed, every view of the row is GONE, so the row collapses while
        // staying in the list.
        stuInfo.visibility = if (isOpen) View.VISIBLE else View.GONE
        start.visibility = if (isOpen) View.VISIBLE else View.GONE
        end.visibility = if (isOpen) View.VISIBLE else View.GONE
        indicator.visibility = if (isOpen) View.VISIBLE else View.GONE
        scoreBg.visibility = if (isOpen) View.VISIBLE else View.GONE
        score.visibility = if (isOpen) View.VISIBLE else View.GONE
        blank.visibility = if (isOpen) View.VISIBLE else View.GONE

        stuInfo.text = String.format("%s（%s）", data.stuName, data.phoneNum)
        score.text = String.format("%s分",data.totalScore)

        startEndStatus(start,end,data)
        indicator.layoutManager = GridLayoutManager(context, 2)
        val indicatorAdapter = ProcessTabScoreAdapter(isEdit, clearedScores)
        indicator.adapter = indicatorAdapter
        indicatorAdapter.setList(data.contentList)

        // Sums the non-null scores of the indicators currently in the score adapter, writes the
        // sum into the student's totalScore and refreshes the label. For example, scores 3, empty
        // and 5 give 8.
        indicatorAdapter.listener = object : ScoreChangeListener {
            override fun onChange() {
                var total = 0
                for (item in indicatorAdapter.data){
                    item.score?.let {
                        total += item.score!!
                    }
                }
                data.totalScore = total
                score.text = String.format("%s分",data.totalScore)
            }

        }
    }

    /**
     * Walks backwards from the item's index to the nearest header and returns that header's flag.
     * For example, in [H(closed), S1, S2, H(open), S3], S2 stops at index 0 and gets false, while
     * S3 gets true. If the item is not found, or no header comes before it, the adapter's current
     * isOpen is returned.
     */
    private fun isGroupOpen(item: ProcessEvaluateSectionBean): Boolean {
        var i = data.indexOf(item)
        while (i >= 0) {
            val bean = data[i]
            if (bean.isHeader) return (bean.content as ProcessEvaluateClass).isOpen
            i--
        }
        return isOpen
    }

    private fun startEndStatus(start : TextView,end : TextView,item : ProcessStuInfoData){
        var mColor : Int
        var bColor : Int

        // signInStatus 1 and 2 have their own label and colours, and any other value gets the
        // third, late style. mColor and bColor are reused for the sign-off badge below.
        val signIn = when(item.signInStatus){
            1 ->{
                mColor = context.resources.getColor(R.color.green_color,null)
                bColor = context.resources.getColor(R.color.green_color_33,null)
                "已签到"
            }
            2 ->{
                mColor = context.resources.getColor(R.color.main_color,null)
                bColor = context.resources.getColor(R.color.main_color_33,null)
                "未签到"
            }
            else ->{
                mColor = context.resources.getColor(R.color.orange_color,null)
                bColor = context.resources.getColor(R.color.yellow_bg,null)
                "迟到"
            }
        }
        start.text = signIn
        start.setTextColor(mColor)
        start.setBackgroundColor(bColor)

        // Same mapping for signOffStatus: 1 and 2 are explicit, and every other value gets the
        // early-leave style.
        val signOff = when(item.signOffStatus){
            1 ->{
                mColor = context.resources.getColor(R.color.green_color,null)
                bColor = context.resources.getColor(R.color.green_color_33,null)
                "已签离"
            }
            2 ->{
                mColor = context.resources.getColor(R.color.main_color,null)
                bColor = context.resources.getColor(R.color.main_color_33,null)
                "未签离"
            }
            else ->{
                mColor = context.resources.getColor(R.color.orange_color,null)
                bColor = context.resources.getColor(R.color.yellow_bg,null)
                "早退"
            }
        }
        end.text = signOff
        end.setTextColor(mColor)
        end.setBackgroundColor(bColor)
    }
}

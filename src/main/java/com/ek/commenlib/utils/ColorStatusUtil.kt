/*
 * Sets a TextView's label and look from a three-level status: 1 is red, 2 is orange and 3 is
 * green. It also maps teaching-activity codes 1–7 to a Chinese label and one of those levels.
 * setTextAndBgColor sets the background drawable and text colour directly. changeTVColor only
 * switches the isActivated and isSelected flags, so a state-list drawable on the view decides the
 * look. setTeachActivityTextStatus shows the view and then calls changeTVColor.
 */
package com.ek.commenlib.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ek.commenlib.R

object ColorStatusUtil {

    const val redColor = 1
    const val orangeColor = 2
    const val greenColor = 3

    // 部分调用方用 getXxxColor() 取值
    fun getRedColor() = redColor
    fun getOrangeColor() = orangeColor
    fun getGreenColor() = greenColor


    /**
     * A null view returns before anything changes. An unknown status still sets the text but keeps
     * the previous background and colour.
     */
    fun setTextAndBgColor(context: Context, textView: TextView?, text: String, colorStatus: Int) {
        if (textView == null) return
        if (colorStatus == redColor) {
            textView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.corner_2_red_shape, null )
            textView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.red_color, null))
        } else if (colorStatus == orangeColor) {
            textView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.corner_2_orange_shape, null )
            textView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.orange_color, null))
        } else if (colorStatus == greenColor) {
            textView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.corner_2_green_shape, null )
            textView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.green_color, null))
        }
        textView.text = text
    }

    /**
     * 添加tv状态选择器
     *
     */
    fun changeTVColor(textView: TextView, text: String, colorStatus: Int) {
        textView.text = text
        // Red maps to selected only, orange to neither flag, and green to activated only. Each
        // branch sets both flags, so a reused view keeps no stale state. An unknown code changes
        // only the text.
        when(colorStatus) {
            redColor -> {
                textView.isActivated = false
                textView.isSelected = true
            }
            orangeColor -> {
                textView.isActivated = false
                textView.isSelected = false
            }
            greenColor -> {
                textView.isActivated = true
                textView.isSelected = false
            }
        }
    }

    fun setTeachActivityTextStatus(status: Int?, textView: TextView?) {
        val tv = textView ?: return
        // The view is made visible before the status is checked. A null or out-of-range status
        // leaves it visible with its previous text and flags.
        tv.visibility = View.VISIBLE
        when(status) {
            1 -> {
                // 未开始
                changeTVColor(tv, "未开始", redColor)
            }
            2 -> {
                // 进行中
                changeTVColor(tv, "进行中", orangeColor)
            }
            3 -> {
                // 完成
                changeTVColor(tv, "已完成", greenColor)
            }
            // Codes 4, 5 and 6 share red with code 1, and codes 3 and 7 both show the same green
            // label.
            4 -> {
                // 待提交
                changeTVColor(tv, "待提交", redColor)
            }
            5 -> {
                // 待审核
                changeTVColor(tv, "待审核", redColor)
            }
            6 -> {
                // 未通过
                changeTVColor(tv, "未通过", redColor)
            }
            7 -> {
                // 已完成
                changeTVColor(tv, "已完成", greenColor)
            }
        }
    }


}

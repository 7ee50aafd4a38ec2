/*
 * Maps numeric color or status ids to display colors for attendance and scheduling views, and
 * builds the two-entry bottom navigation menu. Every mapping returns a Pair with the text color
 * first and the background second. The grid variants put a drawable resource id in the second
 * slot, while the others put a color int already resolved through the Context.
 */
package com.ek.attendance.utils

import android.content.Context
import com.ek.attendance.R
import com.ek.commenlib.model.IconData

object AttendanceUtil {

    fun getGridItemTextAndBgColor(context: Context, colorId: Int): Pair<Int, Int> {
        var textColor: Int
        var bgRes: Int
        // The id is wrapped with % 7, so 9 maps to case 2 (blue) and 14 maps to case 0.
        when (colorId % 7) {
            0 -> {
                bgRes = R.drawable.gray_no_border_attendance_bg
                textColor = context.getColor(R.color.black_33_color)
            }

            1 -> {
                bgRes = R.drawable.orange_attendance_bg
                textColor = context.getColor(R.color.orange_color)
            }

            2 -> {
                bgRes = R.drawable.blue_attendance_bg
                textColor = context.getColor(R.color.main_color)
            }

            3 -> {
                bgRes = R.drawable.green_attendance_bg
                textColor = context.getColor(R.color.green_color)
            }

            4 -> {
                bgRes = R.drawable.red_attendance_bg
                textColor = context.getColor(R.color.red_color)
            }

            5 -> {
                bgRes = R.drawable.cyan_attendance_bg
                textColor = context.getColor(R.color.blue_cc_color)
            }

            6 -> {
                bgRes = R.drawable.gray_attendance_bg
                textColor = context.getColor(R.color.black_33_color)
            }

            else -> {
                // Only reached for negative ids, because Kotlin's % keeps the sign of the
                // dividend: -3 % 7 is -3.
                bgRes = R.drawable.white_no_border_attendance_bg
                textColor = context.getColor(R.color.black_33_color)
            }
        }
        return Pair(textColor, bgRes)
    }

    /**
     * Uses the same seven-way cycle as getGridItemTextAndBgColor, but the background comes back as
     * a resolved color int rather than a drawable resource id.
     */
    fun getSchedulingTextAndBgColor(context: Context, colorId: Int): Pair<Int, Int> {
        var textColor: Int
        var bgColor: Int
        when (colorId % 7) {
            0 -> {
                bgColor = context.getColor(R.color.gray_f8_color)
                textColor = context.getColor(R.color.black_33_color)
            }

            1 -> {
                bgColor = context.getColor(R.color.orange_color_33)
                textColor = context.getColor(R.color.orange_color)
            }

            2 -> {
                bgColor = context.getColor(R.color.main_color_33)
                textColor = context.getColor(R.color.main_color)
            }

            3 -> {
                bgColor = context.getColor(R.color.green_color_33)
                textColor = context.getColor(R.color.green_color)
            }

            4 -> {
                bgColor = context.getColor(R.color.red_color_33)
                textColor = context.getColor(R.color.red_color)
            }

            5 -> {
                bgColor = context.getColor(R.color.blue_ef_color)
                textColor = context.getColor(R.color.blue_cc_color)
            }

            // Returns the same pair as case 0 here, unlike the grid version, where 0 and 6 use
            // different drawables.
            6 -> {
                bgColor = context.getColor(R.color.gray_f8_color)
                textColor = context.getColor(R.color.black_33_color)
            }

            else -> {
                bgColor = context.getColor(R.color.white)
                textColor = context.getColor(R.color.black_33_color)
            }
        }
        return Pair(textColor, bgColor)
    }


    /**
     * Uses the raw id without wrapping. 1 gives orange text and 3 to 6 give red text, both on a
     * white drawable. Anything else, including 0, 2 and 7, falls through to gray.
     */
    fun getGridAttendanceTextAndBgColor(context: Context, colorId: Int): Pair<Int, Int> {
        var textColor: Int
        var bgRes: Int
        when (colorId) {
            1 -> {
                bgRes = R.drawable.white_no_border_attendance_bg
                textColor = context.getColor(R.color.orange_color)
            }

            3, 4, 5, 6 -> {
                bgRes = R.drawable.white_no_border_attendance_bg
                textColor = context.getColor(R.color.red_color)
            }

            else -> {
                bgRes = R.drawable.gray_attendance_bg
                textColor = context.getColor(R.color.black_33_color)
            }
        }
        return Pair(textColor, bgRes)
    }

    /**
     * Follows the same id rules as getGridAttendanceTextAndBgColor but returns resolved color ints
     * instead of a drawable id. For example, id 5 yields red text on white.
     */
    fun getAttendanceTextAndBgColor(context: Context, colorId: Int): Pair<Int, Int> {
        var textColor: Int
        var bgColor: Int
        when (colorId) {
            1 -> {
                bgColor = context.getColor(R.color.white)
                textColor = context.getColor(R.color.orange_color)
            }

            3, 4, 5, 6 -> {
                bgColor = context.getColor(R.color.white)
                textColor = context.getColor(R.color.red_color)
            }

            else -> {
                bgColor = context.getColor(R.color.gray_f8_color)
                textColor = context.getColor(R.color.black_33_color)
            }
        }
        return Pair(textColor, bgColor)
    }

    /**
     * Returns a new list on each call, with the clock-in entry first and the scheduling entry
     * second, whatever order the two objects are created in.
     */
    fun getNavigationMenu(): List<IconData> {
        val menuList = arrayListOf<IconData>()
        val schedulingMenu = IconData(R.drawable.attendance_selector, "排班")
        menuList.add(IconData(R.drawable.clocking_in_selector, "打卡"))
        menuList.add(schedulingMenu)
        return menuList
    }
}

/*
 * Shared helpers for course screens: styling a status label, joining class names for a collapsible
 * view, opening a mini program through the WeChat SDK, and checking whether the logged-in user
 * teaches a course. The object keeps no state of its own, and isCourseTeacher reads the current
 * user from BaseApp.userBean on each call.
 */
package com.ek.other.classschedule.utils

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.ek.commenlib.BaseApp
import com.ek.databaselib.model.Person
import com.ek.other.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object CourseUtils {

    fun setCourseTextStatus(status: Int = 0, textView: TextView?) {
        textView ?: return
        // Status 3, 0 or any other unlisted value falls to the else label, so unknown codes show
        // as finished.
        val text = when (status) {
            //未开始
            1 -> {
                "待上课"
            }
            //  出勤中
            2 -> {
                "上课中"
            }
            4 -> {
                "待提交审批"
            }
            5 -> {
                "待审批"
            }
            6 -> {
                "审批未通过"
            }
            7 -> {
                "审批已通过"
            }
            else -> {
                "已完成"
            }
        }
        // Text and background colors follow the same grouping: 1, 4, 5 and 6 are red, 2 is orange
        // on yellow, and everything else is green.
        val colorId = when (status) {
            1, 4, 5, 6 -> {
                R.color.red_attend_color
            }
            2 -> {
                R.color.orange_color
            }
            else -> {
                R.color.green_color
            }
        }
        val bgColorId = when (status) {
            1, 4, 5, 6 -> {
                R.color.red_color_33
            }
            2 -> {
                R.color.yellow_bg
            }
            else -> {
                R.color.green_color_33
            }
        }
        textView.apply {
            this.text = text
            setTextColor(resources.getColor(colorId, null))
            setBackgroundColor(resources.getColor(bgColorId, null))
        }

    }

    // 获取格式好的班级名称列表
    fun getClassNameList(
        classNameList: ArrayList<String> = arrayListOf(),
        expanded: Boolean,
        minShowNun: Int = 2
    ): String {
        val buffer = StringBuilder()
        var list = classNameList
        // Names are cut only when there are more of them than minShowNun and the view is
        // collapsed. For example, A, B and C with expanded false and the default 2 give A and B
        // joined by one newline.
        if (classNameList.size > minShowNun && !expanded) {
            list = classNameList.subList(0, minShowNun).toMutableList() as ArrayList<String>
        }
        list.forEach {
            buffer.append(it).append("\n")
        }
        if (buffer.isNotBlank()) {
            // Drops the newline appended after the last name, so the text does not end with an
            // empty line.
            buffer.deleteCharAt(buffer.lastIndexOf("\n"))
        }
        return buffer.toString()
    }

    // 开小程序
    fun startMiniProgram(context: Context) {
        val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID";// 填小程序原始id
        val path =
            "/pages/tabBar/notice/notice?type=1"   //拉起小程序页面的可带参路径，不填默认打开主页面
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req)
    }

    fun isCourseTeacher(teacherList: ArrayList<Person>?): Boolean {
        // 列表为空或者没找到当前登录人时返回false
        return !(teacherList.isNullOrEmpty() || teacherList.none {
            // Each teachId is compared with the current userId turned into a string, so the two
            // ids must match as text.
            TextUtils.equals(
                it.teachId,
                BaseApp.userBean?.userId?.toString()
            )
        })
    }

}

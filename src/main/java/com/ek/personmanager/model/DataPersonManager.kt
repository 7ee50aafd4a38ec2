/*
 * Static factories for the person manager's default filter state and its fixed menu lists. Each
 * method builds a new object on every call, so callers may change what they get without affecting
 * later calls.
 */
package com.ek.personmanager.model

import com.ek.databaselib.model.ConditionBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.personmanager.R

import java.util.ArrayList

object DataPersonManager {

    /**
     * Returns a fresh ConditionBean with empty dates, index 1, status 0, the optional filters set
     * to null and every picker label set to its prompt text.
     */
    fun initConditionBean(): ConditionBean {
        return ConditionBean().apply {
            startTime = ""
            endTime = ""
            index = 1
            year = null

            searchType = "请选择"
            roleUserName = "请选择"
            hospitalName = "请选择"
            zhiWuName = "请选择"
            jiaoYanShi = "请选择"
            zhiCheng = "请选择"


            status = 0
            type = ""
            keShi = "请选择科室"
            school = "请选择院校"
            level = "请选择层级"
            teamStatus = null
            stuClass = null
            stuMajor = null
        }
    }

    fun getMoreMenu(): ArrayList<MenuData> {
        val list = arrayListOf<MenuData>()
        list.add(MenuData(R.drawable.zhi_wu_vector, "职务"))
        list.add(MenuData(R.drawable.dong_jie_vector, "冻结"))
        list.add(MenuData(R.drawable.lock_vector, "密码"))
        list.add(MenuData(R.drawable.delete_commen_vector, "删除"))
        return list
    }


    /**
     * A getter rather than a stored list: each read builds the four entries anew.
     */
    val stuManagerLocalMenuList: ArrayList<MenuData> get() {
        val localMenuList = ArrayList<MenuData>()
        localMenuList.add(MenuData(R.mipmap.wait_receive_stu_icon, "待接收实习生"))
        localMenuList.add(MenuData(R.mipmap.teacher_team_icon, "组管理"))
        localMenuList.add(MenuData(R.mipmap.internshiping_stu_icon, "在院实习生"))
        localMenuList.add(MenuData(R.mipmap.leave_hos_icon, "已结业实习生"))
        return localMenuList
    }

    /**
     * Two actions, receive and reject, each with its vector icon.
     */
    fun getMoreSettingByStuManager(): ArrayList<MenuData> {
        val localMenuList = ArrayList<MenuData>()
        localMenuList.add(MenuData(R.drawable.receive_vector, "接收"))
        localMenuList.add(MenuData(R.drawable.reject_vector, "拒绝"))
        return localMenuList
    }

    /**
     * Six fixed strings, "1" through "6".
     */
    fun getTempStringData() = arrayListOf<String>("1", "2", "3", "4", "5", "6")
}

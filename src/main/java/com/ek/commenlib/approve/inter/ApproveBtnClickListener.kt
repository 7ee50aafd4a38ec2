package com.ek.commenlib.approve.inter

// 审批功能点击事件接口
interface ApproveBtnClickListener {

    // 更多点击
    fun onMoreClick(position: Int) {}

    // 列表item点击
    fun onItemClick(position:Int) {}

    // 添加点击
    fun addClick(position:Int) {}

    // 删除点击
    fun deleteClick(position:Int) {}

}

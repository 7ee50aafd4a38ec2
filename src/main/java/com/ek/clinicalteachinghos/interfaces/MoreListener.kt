/*
 * Declares the callbacks for a teaching task item's actions: QR code, patients, records,
 * evaluation, and a more button that receives the item, its text view and an XPopup builder.
 * onExplainClick takes no item.
 */
package com.ek.clinicalteachinghos.interfaces

import android.widget.TextView
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.lxj.xpopup.XPopup

interface MoreListener {

    //二维码
    fun onQrCodeClick(itemBean: TeachingTaskBean)

    //带教患者
    fun onPatientClick(itemBean: TeachingTaskBean)

    //带教记录
    fun onRecordClick(itemBean: TeachingTaskBean)

    //带教提示
    fun onExplainClick()

    //评价
    fun onEvaluateClick(itemBean: TeachingTaskBean)

    //更多点击
    fun onMoreClick( itemBean: TeachingTaskBean, tvMore: TextView?,builder:XPopup.Builder)
}

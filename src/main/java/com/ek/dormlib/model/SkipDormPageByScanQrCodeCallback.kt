/*
 * Publishes the scan result used to open a dorm page into DormViewModel.mScanDormResult. Nothing
 * here writes it on error or failure, and a null LiveData skips the write.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * 扫码跳转宿舍页面
 */
class SkipDormPageByScanQrCodeCallback(
    val model: DormViewModel,
    application: Application
) : CustomerCallback<BaseResult<ScanQrCodeSkipDormBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ScanQrCodeSkipDormBean>,
        obj: JSONObject?
    ) {
        model.mScanDormResult?.value = body.result
    }
}

/*
 * Sends an image file to the Baidu OCR SDK for accurate text recognition and hands back a single
 * string through ServiceListener.
 */
package com.ek.commenlib.ocr

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import java.io.File

object RecognizeService {

    interface ServiceListener {
        fun onResult(result: String?)
    }

    /**
     * 通用文字识别（高精度版），成功时回调识别结果的json，失败时回调错误信息
     */
    fun recAccurateBasic(ctx: Context, filePath: String, listener: ServiceListener) {
        val param = GeneralBasicParams()
        param.setDetectDirection(true)
        param.setImageFile(File(filePath))
        // Success and error both end in onResult, so callers get JSON text or an error message and
        // must tell them apart by content.
        OCR.getInstance(ctx).recognizeAccurateBasic(param, object : OnResultListener<GeneralResult> {
            override fun onResult(result: GeneralResult) {
                listener.onResult(result.jsonRes)
            }

            override fun onError(error: OCRError) {
                listener.onResult(error.message)
            }
        })
    }
}

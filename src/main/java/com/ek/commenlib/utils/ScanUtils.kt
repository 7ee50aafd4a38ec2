/*
 * Builds HMS scan analyzer options that recognise only QR and Data Matrix codes, with the guide
 * hidden.
 */
package com.ek.commenlib.utils

import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

class ScanUtils {

    /**
     * Each read builds a fresh options object through getScanOption.
     */
    val scanOption: HmsScanAnalyzerOptions @JvmName("scanOption") get() = getScanOption()

    fun getScanOption(): HmsScanAnalyzerOptions {

        return HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(
                        HmsScan.QRCODE_SCAN_TYPE, //二维码
                        HmsScan.DATAMATRIX_SCAN_TYPE //DataMatrix码
                ).setShowGuide(false)
                .setViewType(1)
                .create()
    }
}

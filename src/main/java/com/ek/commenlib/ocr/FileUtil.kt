/*
 * Gives one fixed file in app internal storage, so successive captures share one path.
 */
package com.ek.commenlib.ocr

import android.content.Context
import java.io.File

object FileUtil {
    /**
     * 拍照识别使用的图片文件，相机写入、识别读取同一路径
     */
    fun getSaveFile(context: Context): File {
        return File(context.filesDir, "pic.jpg")
    }
}

/*
 * Reads a whole file into memory; a null file gives empty bytes.
 */
package com.ek.commenlib.utils

import java.io.File

object Base64Utils {
    /**
     * 读取文件内容，交给 Base64.encode 编码
     */
    fun file2Base64(file: File?): ByteArray = file?.readBytes() ?: ByteArray(0)
}

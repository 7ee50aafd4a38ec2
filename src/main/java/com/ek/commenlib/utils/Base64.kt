/*
 * Encodes bytes to standard Base64 chars with no line breaks.
 */
package com.ek.commenlib.utils

object Base64 {
    /**
     * 标准 Base64 编码(不换行)
     */
    fun encode(data: ByteArray): CharArray =
        android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP).toCharArray()
}

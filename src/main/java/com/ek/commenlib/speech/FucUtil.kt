/*
 * Loads audio bytes from assets and cuts them into fixed-size packets.
 */
package com.ek.commenlib.speech

import android.content.Context

object FucUtil {
    /**
     * 读取assets目录下的音频文件
     */
    fun readAudioFile(context: Context, filename: String): ByteArray {
        return context.assets.open(filename).use { it.readBytes() }
    }

    /**
     * 将音频按 spsize 字节分包，最后一包为剩余部分
     */
    fun splitBuffer(buffer: ByteArray, length: Int, spsize: Int): ArrayList<ByteArray> {
        val array = ArrayList<ByteArray>()
        // A zero or negative size would never advance size, so it returns an empty list instead.
        if (spsize <= 0) return array
        var size = 0
        while (size < length) {
            val left = length - size
            // Example: length 10 with spsize 4 gives packets of 4, 4 and 2.
            val part = if (spsize < left) spsize else left
            array.add(buffer.copyOfRange(size, size + part))
            size += part
        }
        return array
    }
}

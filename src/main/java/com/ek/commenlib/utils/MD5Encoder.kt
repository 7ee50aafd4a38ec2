/*
 * Hashes UTF-8 text with MD5 into 32 lowercase hex chars, two for each of the 16 bytes.
 */
package com.ek.commenlib.utils

import java.security.MessageDigest

object MD5Encoder {
    /**
     * 32 位小写 MD5
     */
    @Throws(Exception::class)
    fun encode(string: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(string.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}

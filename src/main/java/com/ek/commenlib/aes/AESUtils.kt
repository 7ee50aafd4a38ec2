/*
 * Decrypts a Base64 string with AES in CBC mode, using key and IV bytes taken from CommUtil.
 */
package com.ek.commenlib.aes

import android.util.Base64
import com.ek.commenlib.utils.CommUtil
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 扫码配置二维码的 AES 解密：AES/CBC/PKCS5Padding，密钥 CommUtil.getOne()，偏移量 CommUtil.getTwo()，
 * 密文为 Base64。密文或密钥不对时抛出异常。
 */
object AESUtils {

    /**
     * Bad Base64 or bad padding makes decode or doFinal throw, and nothing is caught here; the
     * plaintext is read as UTF-8.
     */
    fun decrypt(content: String?): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(CommUtil.getOne().toByteArray(), "AES"),
            IvParameterSpec(CommUtil.getTwo().toByteArray())
        )
        return String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
    }
}

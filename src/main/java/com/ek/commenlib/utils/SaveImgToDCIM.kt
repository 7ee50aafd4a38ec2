/*
 * Decodes an image stream and saves it as a JPEG at quality 80 into an Img folder that the gallery
 * can see. On Android 10 and later it inserts a MediaStore row under DCIM/Img and writes through
 * the content resolver; older versions write a file under the external storage root and then
 * request a media scan. Both paths name the image by the current time in milliseconds and only
 * print failures.
 */
package com.ek.commenlib.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.ek.commenlib.BaseApp

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * description ：保存图片到手机相册
 */
object SaveImgToDCIM {

    /**
     * 保存图片到 Img 图库
     * @param input InputStream
     */
     fun saveImgDCIM(input: InputStream){
        //Android 10 及以上使用 MediaStore
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
            saveQUp(input)
        } else {
            saveQNext(input)
        }
    }

    private fun saveQNext(input: InputStream) {
        val path: String = Environment.getExternalStorageDirectory()
                .absolutePath +File.separator +"Img"
        // An undecodable stream makes decodeStream return null, and the method returns without
        // writing anything.
        val bitmap = BitmapFactory.decodeStream(input) ?: return
        val appDir: File =File(path)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val fileName: String = System.currentTimeMillis().toString() +".jpg"
        val file: File =File(path,fileName)
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.flush()
                fos.close()
            }
            // 最后通知图库更新
            val uri = Uri.fromFile(file)
            // Asks the media scanner to index the new file so it shows up in the gallery.
            BaseApp.mContext.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri)
            )

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun saveQUp(input: InputStream) {
        val bitmap = BitmapFactory.decodeStream(input)
        //存放照片的文件夹
        val saveDir: String = Environment.DIRECTORY_DCIM +File.separator + "Img"
        val appDir: File =File(saveDir)
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        val values = ContentValues()
        // Each field calls currentTimeMillis separately, so TITLE, DISPLAY_NAME and DATE_TAKEN can
        // differ by a millisecond if the clock ticks between calls.
        values.put(MediaStore.MediaColumns.TITLE, "${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, saveDir)

        val resolver: ContentResolver = BaseApp.mContext.contentResolver
        var uri: Uri? = null
        var output: OutputStream? = null
        try {
            // If insert returns null, uri!! throws before anything is written and there is no row
            // to delete; if decoding failed, compress throws after the row exists and the catch
            // deletes it.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            output = resolver.openOutputStream(uri!!)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output!!)
            output.flush()
            output.close()

        } catch (e: Exception) {
            e.printStackTrace();
            uri?.let { resolver.delete(it, null, null) }
        } finally {
            bitmap?.recycle()
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}

/*
 * Turns an image Uri into a File by finding a filesystem path for it. Media-provider documents are
 * looked up by row id among external images, download documents either carry the path after a raw:
 * prefix or are looked up by numeric id, and plain content Uris are queried directly; every lookup
 * goes through getImagePath, which reads the MediaStore DATA column.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

object Uri2File {
    /*
   4.4及之后文件路径返回
    */

    fun handleImageOnKitKat(context: Context, uri: Uri): File {

        // Any unmatched scheme or authority, and any failed lookup, still yields a File built from
        // this initial value.
        var imagePath = ""
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)

            if ("com.android.providers.media.documents" == uri.getAuthority()) {
                // A docId such as image:42 gives id 42 and the selection _id=42.
                val id = docId.split(":")[1]
                val selection = MediaStore.Images.Media._ID + "=" + id
                imagePath = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.getAuthority()) {
                // A raw: download id holds the path itself; a numeric id is looked up, and any
                // other id leaves the path empty.
                val numericId = docId.toLongOrNull()
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4)
                } else if (numericId != null) {
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), numericId)
                    imagePath = getImagePath(context, contentUri, null)
                }
            }

        } else if ("content".equals(uri.getScheme(), ignoreCase = true)) { //Media 型 Uri，则普通方式处理
            imagePath = getImagePath(context, uri, null)
        } else if ("file".equals(uri.getScheme(), ignoreCase = true)) { //file 型 Uri 直接获取图片对应的路径
            // File Uris need no query; their path is used as is.
            imagePath = uri.getPath()!!
        }
        return File(imagePath)
    }

    /*
    4.4之前获取文件路径
    */
    fun handleImageBeforeKitKat(context: Activity, uri: Uri): File {

        val imagePath = getImagePath(context, uri, null)
        return File(imagePath);
    }

    /*
    * 通过uri和selection来获取真实的图片路径
    */
    fun getImagePath(context: Context, uri: Uri, selection: String?): String {

        var path = ""
        // Only the first row is read; a missing column or failed read is caught and logged,
        // leaving path unchanged, and the cursor is closed whether or not a row was found.
        val cursor = context.getContentResolver().query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                try {
                    val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    path = cursor.getString(index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            cursor.close()
        }
        return path
    }

}

/*
 * PictureSelector compress engine that downsamples each picked image by a power of two, re-encodes
 * it as JPEG in the cache directory and reports one result per source, keyed by the source uri
 * string.
 */
package com.ek.commenlib.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩：长边缩到 MAX_SIDE 以内，转 JPEG 存到缓存目录；
 * 不是图片或压缩失败时回调 null，使用原图
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?
    ) {
        // Runs on the caller's thread, decoding and writing each uri in turn before the next.
        source.forEachIndexed { index, uri ->
            call?.onCallback(uri.toString(), compress(context, uri, index))
        }
    }

    private fun compress(context: Context, uri: Uri, index: Int): String? {
        return try {
            // This first pass reads only width and height, so no pixel memory is allocated.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            // Input that cannot be decoded as an image leaves the bounds non-positive, so the
            // method returns null here.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sampleSize = 1
            // Example: a 4000x3000 image gives 4000, then 2000, then 1000 by integer division, so
            // sampleSize ends at 4 and the long side decodes to about 1000.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val bitmap = context.contentResolver.openInputStream(uri)
                ?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
            val dir = File(context.cacheDir, "compress").apply { mkdirs() }
            // Time plus index keeps file names apart for images compressed within the same
            // millisecond.
            val file = File(dir, "${System.currentTimeMillis()}_$index.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            // Recycled once the file is written, since only the path is returned.
            bitmap.recycle()
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}

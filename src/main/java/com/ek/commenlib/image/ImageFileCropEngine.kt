/*
 * PictureSelector crop engine that opens no crop screen: onStartCrop decodes the source, cuts it,
 * writes the output and at once calls the fragment's onActivityResult with the given requestCode,
 * so the picker goes on as if a crop page had returned.
 */
package com.ek.commenlib.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * 头像裁剪：从图片中间裁出最大的正方形，写入 destinationUri，
 * 以 Crop 的结果格式回到相册页面；读写失败时把原图作为结果
 *
 * @param style 相册样式，裁剪在本页完成，没有单独的裁剪界面
 */
class ImageFileCropEngine(private val style: PictureSelectorStyle) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val result = Intent()
        try {
            val src = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalStateException("无法读取图片 $srcUri")
            // Example: a 3000x2000 image gives side 2000, a left offset of (3000-2000)/2 = 500 and
            // a top offset of 0.
            val side = minOf(src.width, src.height)
            val square = Bitmap.createBitmap(src, (src.width - side) / 2, (src.height - side) / 2, side, side)
            resolver.openOutputStream(destinationUri)?.use {
                square.compress(Bitmap.CompressFormat.JPEG, 90, it)
            } ?: throw IllegalStateException("无法写入 $destinationUri")
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
        } catch (e: Exception) {
            e.printStackTrace()
            result.putExtra(MediaStore.EXTRA_OUTPUT, srcUri)
        }
        // RESULT_OK is sent even after the catch ran, so the picker always receives a result; the
        // width and height extras exist only on success.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}

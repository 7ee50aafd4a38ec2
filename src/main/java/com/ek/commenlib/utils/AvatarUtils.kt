/*
 * Avatar helpers that load a URL into an ImageView with rounded corners through Glide, and let the
 * user pick a new image with PictureSelector from the camera or the gallery.
 * showSelectAvatarDialog shows a three-button dialog held in the shared DialogUtils.mDialog field;
 * each button dismisses it through DialogUtils before starting its flow. The camera and gallery
 * flows both crop the image and return it to the fragment under different request codes.
 * analyticalSelectResults then fills in missing sizes on the returned LocalMedia items and logs
 * their paths.
 */
package com.ek.commenlib.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.ek.commenlib.R
import com.ek.commenlib.image.ImageFileCropEngine
import com.ek.commenlib.image.MyPictureSelectorStyle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Log tag used for the per-file output in analyticalSelectResults.
 */
private const val TAG = "AvatarUtils"

object AvatarUtils {
    /**
     *  显示圆角头像到其他界面【默认圆角8px】
     */
    fun showRoundIcon(context: Context, url: String?, imageView: ImageView, radius: Int = 8) {
        // The radius goes straight to the transformation with a margin of 0 and all four corners
        // rounded, so the default of 8 rounds each corner by 8 px of the loaded bitmap.
        val transformation: Transformation<Bitmap> = RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
        // A failed load shows the error drawable in place of the image.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(transformation)
                    .error(R.drawable.cha_fang_icon_vector)
            )
            .into(imageView)
    }

    /**
     * 拍照或相册选择头像弹框
     */
    fun showSelectAvatarDialog(mFragment: Fragment) {
        // The layout is inflated with no parent container, and the listeners below are attached to
        // this new view.
        val view = mFragment.layoutInflater.inflate(R.layout.change_photo_dialog, null, false)
        // A dialog is built and stored in the shared DialogUtils.mDialog only when that field is
        // null at the time of the call.
        if (DialogUtils.mDialog==null){
            DialogUtils.mDialog=
                DialogUtils.showWidth94Dialog(mFragment.requireActivity(), view)
        }

        view.findViewById<TextView>(R.id.photo_dialog_tv).setOnClickListener {
            // The dialog is dismissed before the gallery opens, and the same order is followed for
            // the camera button.
            DialogUtils.dismissCustomDialog()
            openPhotoLib(mFragment)
        }
        view.findViewById<TextView>(R.id.takePhoto_dialog_tv).setOnClickListener {
            DialogUtils.dismissCustomDialog()
            takePhoto(mFragment)
        }
        view.findViewById<TextView>(R.id.cancle_dialog_tv).setOnClickListener {
            DialogUtils.dismissCustomDialog()
        }

        DialogUtils.dismissLisener()


    }

    /**
     * 拍照
     */
    fun takePhoto(mFragment: Fragment){
        // The result comes back to the fragment under PictureConfig.REQUEST_CAMERA, unlike the gallery's
        // PictureConfig.CHOOSE_REQUEST, so result handling must tell the two apart.
        PictureSelector.create(mFragment)
            .openCamera(SelectMimeType.ofImage())
            .isCameraRotateImage(true) //是否纠正拍照的图片
            .setCropEngine(ImageFileCropEngine(MyPictureSelectorStyle().defaultAnimation(mFragment.requireActivity())))
            .forResultActivity(PictureConfig.REQUEST_CAMERA)
    }

    /**
     * 打开相册
     */
    fun openPhotoLib(mFragment: Fragment) {
        // Single selection with isDirectReturnSingle returns as soon as one image is picked, after
        // it passes through the crop engine, and the result reaches the fragment under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(mFragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(MyPictureSelectorStyle().setStyle(mFragment.requireActivity())) //设置相册UI样式
            .setSelectionMode(
                SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCropEngine(ImageFileCropEngine(MyPictureSelectorStyle().defaultAnimation(mFragment.requireActivity())))
            .isCameraRotateImage(true) //是否纠正拍照的图片
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * 处理选择结果：宽高缺失时补全宽高，并打印每个文件的信息
     **/
    fun analyticalSelectResults(context: Context, result: ArrayList<LocalMedia>) {
        // Items are changed in place in the list the caller passed in; an empty list does nothing.
        for (media in result) {
            // A size is read from the file only when either dimension is 0, and media that is
            // neither image nor video keeps its zero width and height.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(context, media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(context, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }
            // The remaining lines only log values and change nothing on the media.
            Log.i(TAG, "文件名: " + media.fileName)
            Log.i(TAG, "是否压缩:" + media.isCompressed)
            Log.i(TAG, "压缩:" + media.compressPath)
            Log.i(TAG, "初始路径:" + media.path)
            Log.i(TAG, "绝对路径:" + media.realPath)
            Log.i(TAG, "是否裁剪:" + media.isCut)
            Log.i(TAG, "裁剪:" + media.cutPath)
            Log.i(TAG, "是否开启原图:" + media.isOriginal)
            Log.i(TAG, "原图路径:" + media.originalPath)
            Log.i(TAG, "沙盒路径:" + media.sandboxPath)
            Log.i(TAG, "水印路径:" + media.watermarkPath)
            Log.i(TAG, "视频缩略图:" + media.videoThumbnailPath)
            Log.i(TAG, "原始宽高: " + media.width + "x" + media.height)
            Log.i(TAG, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            Log.i(TAG, "文件大小: " + media.size)
        }
    }
}

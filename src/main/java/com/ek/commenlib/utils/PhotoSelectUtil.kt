/*
 * Wraps PictureSelector to pick or shoot images and videos, optionally watermarking them, and
 * prepares picked media for upload. The object keeps shared state: the watermark flags, the
 * camera-entry title and two lists of watermark text. setWater, selectPhoto and
 * openPictureSelector write this state, and the watermark listener reads it later, while
 * PictureSelector processes each file. Camera shots are written to the sandbox Camera directory,
 * and the watermark listener tells them apart from gallery images by that path prefix to choose
 * the camera or gallery text. compressVideoUpload takes a selection result, prunes removed entries
 * from the network image list, re-encodes new videos with FFmpeg and hands the rest to
 * UploadImageVM.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.image.ImageFileCompressEngine
import com.ek.commenlib.image.MeSandboxFileEngine
import com.ek.commenlib.image.MyPictureSelectorStyle
import com.ek.commenlib.interfaces.OnImgSelectedResult
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.lib.camerax.SimpleCameraX
import com.luck.lib.camerax.utils.ImageUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.sqrt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val TAG = "PhotoSelectUtil"

object PhotoSelectUtil {

    /**
     * Sets the watermark state and returns the object for chaining. A null list leaves the stored
     * lines unchanged, and a given list replaces them. selectPhoto and openPictureSelector later
     * overwrite the flags, and selectPhoto also the title, so of setWater's values only the text
     * lists outlast a call to them.
     */
    fun setWater(
        takePhotoTitle: String, imgWater: Boolean, enableChinese: Boolean,
        cameraText: ArrayList<String>? = null, imgText: ArrayList<String>? = null
    ): PhotoSelectUtil {
        this.mTakePhotoTitle = takePhotoTitle
        this.isWaterImg = imgWater
        this.isAddWaterByCamera = enableChinese
        if (cameraText != null) {
            mCameraWaterList.clear()
            mCameraWaterList.addAll(cameraText)
        }
        if (imgText != null) {
            mImgWaterList.clear()
            mImgWaterList.addAll(imgText)
        }
        return this
    }

    /**
     * 是否对拍摄的图片加水印
     */
    private var isAddWaterByCamera = false


    /**
     * Label of the camera entry in the gallery grid. takePhotoStyle reads it when a selector is
     * built, and it stays null until selectPhoto or setWater sets it.
     */
    private var mTakePhotoTitle: String? = null
    private var isWaterImg = false

    fun selectPhoto(
        activity: Activity, maxSelectNum: Int = 9,
        selectedList: List<LocalMedia>? = null, multiSelect: Boolean = false,
        onlyImage: Boolean = true, onlyVideo: Boolean = false,
        isWater: Boolean = false, isAddWater: Boolean = false, callBack: OnImgSelectedResult? = null
    ) {

        // Single mode applies only when multiSelect is false and maxSelectNum is 1; the default of
        // 9 gives multiple mode.
        val selectionMode =
            if (multiSelect || maxSelectNum != 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE
        // onlyImage takes priority, so onlyVideo has effect only when onlyImage is false.
        val selectMimeType = if (onlyImage) {
            SelectMimeType.ofImage()
        } else if (onlyVideo) {
            SelectMimeType.ofVideo()
        } else {
            SelectMimeType.ofAll()
        }
        isWaterImg = isWater //是否对从相册中选择的图片添加水印
        isAddWaterByCamera = isAddWater//是否对拍摄的图片加水印

        mTakePhotoTitle = if (isAddWaterByCamera) {
            "拍水印照片"
        } else "拍照"
        // The camera hook is attached only for camera watermarking. The watermark listener is
        // attached when either gallery or camera watermarking is on, and it then decides per file
        // which lines apply.
        val selector = PictureSelector.create(activity)
            .openGallery(selectMimeType)
            .setSelectorUIStyle(takePhotoStyle(activity))
            .setImageEngine(GlideEngine.createGlideEngine())

            .setCameraInterceptListener(if (isAddWaterByCamera) MeOnCameraInterceptListener() else null)
            .setAddBitmapWatermarkListener(if (isWaterImg || isAddWaterByCamera) MeBitmapWatermarkEventListener(getSandboxMarkDir(activity)) else null)

            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())

            .setSelectionMode(selectionMode)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSelectedData(selectedList)
            .setRecordVideoMaxSecond(60)
            .isOpenClickSound(false)
            .isWithSelectVideoImage(true)
            .isPreviewFullScreenMode(false)
            .isPreviewZoomEffect(false) //是否开启预览效果 相当于微信朋友圈
            .isPreviewImage(true)
            .isPreviewVideo(true) //预览里面的视频是否可以播放
            .setFilterVideoMaxSecond(60)
            .setFilterVideoMinSecond(0)
            .setFilterMaxFileSize(53657L) // 设置过滤相册的视频大小

            .isMaxSelectEnabledMask(true) //（多图 多视频）是否需要最大选择数量后面加的遮罩
            .isDirectReturnSingle(true) //（单选）是否需要点击时就返回
            .setMaxSelectNum(maxSelectNum) //最大选择图片
            .setMaxVideoSelectNum(maxSelectNum) //设置最大单选视频数
            .isGif(true)

        // With no callback, the result arrives through the activity result with request code
        // PictureConfig.CHOOSE_REQUEST, the same code selectVideo uses.
        if (callBack == null) {
            selector.forResult(PictureConfig.CHOOSE_REQUEST)
        } else {
            selector.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    callBack.onResult(result)
                }

                override fun onCancel() {
                    callBack.onCancel()
                }
            })
        }
    }

    /**
     * 相册样式，拍照入口显示 mTakePhotoTitle(拍照/拍水印照片)
     */
    private fun takePhotoStyle(context: Context) = MyPictureSelectorStyle().setStyle(context).apply {
        // The title is copied when the style is built, so it must be set before this runs.
        // openPictureSelector does not set it and shows whatever title was stored last.
        selectMainStyle.setAdapterCameraText(mTakePhotoTitle)
    }

    /**
     * 在 Fragment 中选择图片和视频，结果以请求码 PictureConfig.CHOOSE_REQUEST 回到该 Fragment 的 onActivityResult
     */
    fun openPictureSelector(
        fragment: Fragment, maxNum: Int, adapter: ReviewFormatImageAdapter, isWater: Boolean = false
    ) {
        val activity = fragment.requireActivity()
        // One flag drives both gallery and camera watermarking here, and it replaces whatever
        // setWater or selectPhoto stored.
        isWaterImg = isWater
        isAddWaterByCamera = isWater
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(takePhotoStyle(activity))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCameraInterceptListener(if (isWater) MeOnCameraInterceptListener() else null)
            .setAddBitmapWatermarkListener(if (isWater) MeBitmapWatermarkEventListener(getSandboxMarkDir(activity)) else null)
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(true)
            .setSelectedData(adapter.selectedData)
            .isWithSelectVideoImage(true)
            .setRecordVideoMaxSecond(adapter.maxSecond)
            .setFilterMaxFileSize(1024 * adapter.maxFileSize)
            .setMaxSelectNum(maxNum)
            .setMaxVideoSelectNum(maxNum)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    fun selectVideo(
        activity: AppCompatActivity, maxNum: Int = 5, maxSecond: Int = 300,
        maxFileSize: Long = 52, selectedList: ArrayList<LocalMedia>? = null
    ) {
        // Video-only picker with no watermark hooks and no change to the shared flags. The size
        // filter is maxFileSize times 1024, so the default 52 passes 53248.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(MyPictureSelectorStyle().setStyle(activity))
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .isOpenClickSound(false)
            .setRecordVideoMaxSecond(maxSecond) //支持最长录制结束
            .setRecordVideoMinSecond(0) //最短录制时长
            .setFilterVideoMaxSecond(60) //选择最长时间
            .setFilterVideoMinSecond(0) //视频最短时长
            .setFilterMaxFileSize(1024 * maxFileSize)
            .setFilterMinFileSize(0) //  b,/1024 kb/1024 => mb
            .isWithSelectVideoImage(true)
            .isPreviewFullScreenMode(false)
            .isPreviewZoomEffect(false)
            .isPreviewImage(true)
            .isPreviewVideo(true) //预览里面的视频是否可以播放
            .setSelectedData(selectedList)
            .isMaxSelectEnabledMask(true) //（多图 多视频）是否需要最大选择数量后面加的遮罩
            .isDirectReturnSingle(true) //（单选）是否需要点击时就返回
            .setMaxSelectNum(maxNum)
            .setMaxVideoSelectNum(maxNum) //设置最大单选视频数
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    fun isVideo2(item: LocalMedia?): Boolean {
        // False for a null item or a null MIME type. Otherwise true when PictureSelector sees a
        // video type or the type text contains "video".
        if (item == null) return false
        val mimeType = item.mimeType
        mimeType?.apply {
            return PictureMimeType.isHasVideo(this) || this.contains("video")
        }
        return false
    }

    const val videoFormat = "video"

    fun isVideo(fileFormat: String?): Boolean {
        if (TextUtils.isEmpty(fileFormat)) return false
        // Tests whether the lowercased format occurs in the pipe-joined string, so "MP4" and "mp4"
        // both match; null or empty gives false.
        return "avi|wmv|mpg|mpeg|mov|ram|rm|swf|flv|mp4".contains(fileFormat!!.lowercase(Locale.ROOT))
    }

    fun isImage(fileFormat: String): Boolean {
        // Same substring test on image formats; the argument must not be null.
        return "bmp|gif|jpg|jpeg|png|webp|heic".contains(fileFormat.lowercase(Locale.ROOT))
    }

    fun isImgOrVideo(fileFormat: String) = isImage(fileFormat) || isVideo(fileFormat)

    /**
     * 自动适配路径
     */
    fun formatSelectedPhoto(selectList: List<LocalMedia>? = null): ArrayList<MenuData> {
        // Original picks use realPath, and the others use availablePath. Each entry gets id 1, the
        // media id as localId, and the video flag from the MIME type. A null or empty input yields
        // an empty list.
        val list: ArrayList<MenuData> = arrayListOf()
        if (selectList.isNullOrEmpty()) return list
        selectList.forEach {
            val path = if (it.isOriginal) {
                it.realPath
            } else {
                it.availablePath
            }
            val data = MenuData(1, path)
            data.localId = it.id
            if (PictureMimeType.isHasVideo(it.mimeType)) {
                data.isVideo = true
            }
            list.add(data)
        }
        return list
    }

    fun updateSelectedImg(
        selectList: ArrayList<LocalMedia>,
        uploadList: List<LocalMedia>,
        selectedData: ArrayList<LocalMedia>,
        netImgList: ArrayList<*>
    ) {
        // 取消已经被删除的
        netImgList.removeAll {
            // Drops network list entries that came from a local pick (localId not -1) whose media
            // id is no longer in selectList. Entries with localId -1 and entries of other types
            // are kept.
            when (it) {
                is ImageBean -> {
                    it.localId != -1L && selectList.find { s -> s.id == it.localId } == null
                }
                is MenuData -> {
                    it.localId != -1L && selectList.find { s -> s.id == it.localId } == null
                }
                else -> false
            }
        }
    }

    fun compressVideoUpload(
        context: BaseActivity,
        data: Intent?,
        adapter: ReviewFormatImageAdapter,
        viewModel: UploadImageVM,
        netImgList: ArrayList<ImageBean>,
        startUpload: (selectList: ArrayList<LocalMedia>) -> Unit
    ) {
        // obtainSelectorList must return a list here; the !! throws when the intent carries none.
        val selectList = PictureSelector.obtainSelectorList(data)!!

        // New picks are those not already in the adapter's selected data.
        val uploadList = selectList.filter { item ->
            !adapter.getSelectedData().contains(item)
        }
        updateSelectedImg(selectList, uploadList, adapter.getSelectedData(), netImgList)
        // With nothing new, the pruned network list is republished and the new selection stored,
        // and no upload starts.
        if (uploadList.isEmpty()) {
            viewModel.formatImageListMLD.value = netImgList
            adapter.setSelectedData(selectList)
            return
        }
        val list = formatSelectedPhoto(uploadList)
        list.removeIf {
            it.id == -1
        }

        adapter.setSelectedData(selectList)
        val progressDialog = ProgressDialog(context)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.max = 100
        progressDialog.setCanceledOnTouchOutside(false)
        // Runs off the main thread. For each video, the dialog title and show call are posted to
        // the UI thread, and the upload starts after the loop.
        GlobalScope.launch {
            val videoList = list.filter {
                it.isVideo
            }
            videoList.forEachIndexed { index, it ->
                context.runOnUiThread {
                    progressDialog.setTitle("正在压缩第 ${index + 1} 个， 请稍等...")
                    progressDialog.show()
                }
                // Each video is re-encoded to a new file in the shared camera folder, named by the
                // current time in milliseconds; the input is the item's name.
                val output = "/storage/emulated/0/DCIM/Camera/${System.currentTimeMillis()}.mp4"
                val cmd =
                    "-b 1000k -r 29.5 -ac 1 -ar 44100 -ab 64k -c:v libx264 -y $output"
                val arr: Array<String> = arrayOf("ffmpeg", "-i", "${it.name}") + cmd.split(" ")
                RxFFmpegInvoke.getInstance().runCommand(arr, object : RxFFmpegInvoke.IFFmpegListener {
                    override fun onFinish() {
                        val mediaInfo = RxFFmpegInvoke.getInstance().getMediaInfo(output)
                        // The output's media info is scanned for "url=", and the text up to the
                        // next ";" replaces the item's name, which uploadFormatImage later
                        // receives. Example: "...url=/a/b.mp4;..." sets the name to /a/b.mp4.
                        if (mediaInfo.contains("url")) {
                            val urlIndex = mediaInfo.indexOf("url=")
                            val lastIndex = mediaInfo.indexOf(";", urlIndex, true)
                            val url = mediaInfo.substring(urlIndex + 4, lastIndex)
                            it.name = url
                        }
                        progressDialog.dismiss()
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        progressDialog.progress = progress
                    }

                    override fun onCancel() {
                    }

                    override fun onError(message: String) {
                        progressDialog.dismiss()
                    }

                })
            }
            progressDialog.dismiss()
            // list has one entry per new pick, so first() has an element. Its name is passed along
            // with the whole list to uploadFormatImage.
            startUpload(selectList)
            val s: String = list.first().name!!
            viewModel.uploadFormatImage(list, s, 0, netImgList)
        }

    }

    /**
     * 获取 Mark 目录下
     *
     * @return
     */
    /**
     * 拍照图片的输出目录，水印时据此区分拍照和相册图片
     */
    private fun getSandboxCameraDir(context: Context): String {
        // Creates <external files dir>/Camera on first use and returns its path with a trailing
        // separator. The camera output and the watermark prefix check both use it, so both must
        // keep the same path.
        val customFile = File(context.getExternalFilesDir("")?.absolutePath, "Camera")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    private fun getSandboxMarkDir(activity: Activity): String {
        val externalFilesDir = activity.getExternalFilesDir("")
        // Watermarked files go to a Mark folder beside it, built the same way.
        val customFile = File(externalFilesDir?.absolutePath, "Mark")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    //相册水印
    private val mImgWaterList = ArrayList<String>()


    /**
     * Watermarks gallery images with the lines in mImgWaterList, and photos taken with the camera
     * (they are written to the camera directory) with mCameraWaterList, and writes the result as
     * JPEG into targetPath.
     */
    private class MeBitmapWatermarkEventListener(private val targetPath: String) :
        OnBitmapWatermarkEventListener {
        override fun onAddBitmapWatermark(
            context: Context, srcPath: String, mimeType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            // Camera photos are recognised by their path under the camera directory. Each source
            // then uses its own flag and list, and a cleared flag leaves lines null.
            val lines = if (srcPath.startsWith(getSandboxCameraDir(context))) {
                if (isAddWaterByCamera) mCameraWaterList else null
            } else {
                if (isWaterImg) mImgWaterList else null
            }
            // Photos without a watermark are returned with their own path. Network paths and
            // videos get an empty new path.
            if (lines == null) {
                call.onCallback(srcPath, srcPath)
            } else if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
                call.onCallback(srcPath, "")
            } else {
                val srcBitmap = if (srcPath.startsWith("content://")) {
                    context.contentResolver.openInputStream(Uri.parse(srcPath))
                        ?.use { BitmapFactory.decodeStream(it) }
                } else BitmapFactory.decodeFile(srcPath)
                if (srcBitmap == null) {
                    call.onCallback(srcPath, srcPath)
                    return
                }
                var newSrcPath: String? = null
                val outputStream = ByteArrayOutputStream()
                val waterBitmap =
                    Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(waterBitmap)
                val paint = Paint()
                paint.color = Color.WHITE
                // Text size scales with the image. For 1000 x 1000 pixels, sqrt gives 1000, /250
                // gives 4 and *8 gives 32, so lines step by 42 pixels.
                val textSize = (8 * (sqrt(canvas.width * canvas.height.toDouble()) / 250)).toFloat()
                paint.textSize = textSize
                val textWidth = 10 + textSize
                // Lines are drawn bottom-up on a transparent layer of the source size. The last
                // line sits at the bottom edge and each earlier one is one step higher, so three
                // lines on a 1000-pixel height land at 1000, 958 and 916.
                for (position in lines.size - 1 downTo 0) {
                    canvas.drawText(
                        lines[position],
                        0f,
                        waterBitmap.height - (lines.size - 1 - position) * textWidth,
                        paint
                    )
                }
                // ImageUtil.createWaterMaskLeftBottom combines the text layer with the source
                // bitmap. The result is JPEG-encoded at quality 90 into memory before it is
                // written out.
                val mFileBitmap: Bitmap =
                    ImageUtil.createWaterMaskLeftBottom(context, srcBitmap, waterBitmap, 15, 55)
                mFileBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                mFileBitmap.recycle()
                var fileOutputStream: FileOutputStream? = null
                try {
                    // The file is named by the current time in milliseconds inside targetPath. If
                    // writing fails, newSrcPath stays null and that null is reported as the new
                    // path.
                    val file = File(targetPath, System.currentTimeMillis().toString() + ".jpg")
                    fileOutputStream = FileOutputStream(file)
                    fileOutputStream.write(outputStream.toByteArray())
                    fileOutputStream.flush()
                    newSrcPath = file.absolutePath

                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    PictureFileUtils.close(fileOutputStream)
                    PictureFileUtils.close(outputStream)
                }
                call.onCallback(srcPath, newSrcPath)
            }
        }
    }


    /**
     * Opens the camera; its photos go to the camera directory and get mCameraWaterList as the
     * watermark text. The list is read when the watermark is drawn, so later setWater changes apply.
     */
    private class MeOnCameraInterceptListener : OnCameraInterceptListener {
        /**
         * PictureSelector calls this instead of its own camera, and the selector's fragment and
         * requestCode are passed on to SimpleCameraX.start.
         */
        override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
            val camera = SimpleCameraX.of()
            camera.isAutoRotation(true)
            camera.setCameraMode(cameraMode)
            camera.setVideoFrameRate(25)
            camera.setVideoBitRate(3145728)
            camera.isDisplayRecordChangeTime(true)
            camera.isManualFocusCameraPreview(false)
            camera.isZoomCameraPreview(true)
            // 拍照图片放在相机目录，水印(mCameraWaterList)由 MeBitmapWatermarkEventListener 添加
            camera.setOutputPathDir(getSandboxCameraDir(fragment.requireContext()))
            // Glide loads the camera's preview images.
            camera.setImageEngine { context, url, imageView ->
                Glide.with(context)
                    .load(url)
                    .into(imageView)
            }
            camera.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    //相机水印
    private val mCameraWaterList = ArrayList<String>()

}

/*
 * Runs the pick, upload, display and delete cycle for image and video grids of two kinds: MenuData
 * rows shown by ReviewImageAdapter, and ImageBean rows shown by ReviewFormatImageAdapter. The
 * picker result is split into items already in the adapter's selectedData and new ones. The new
 * ones go to UploadImageVM, and the results come back through its LiveData to observers registered
 * by uploadAfterReviewImage, reviewFormatImage or reviewFormatVideo. Those observers rewrite the
 * caller's list, keep an entry with id -1 as a trailing add placeholder while below the maximum,
 * refresh the adapter and notify UploadImageAfterListener. getInstance must run first, because
 * every upload and observe call reaches the view model through nullable companion fields.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.interfaces.SelectedImgListener
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.Serializable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Singleton whose ViewModel references live in the companion. Callers on different screens
 * therefore share one view model binding: the binding from the most recent getInstance call.
 */
class UploadImageUtil private constructor() {
    companion object {
        private const val TAG = "ImageFormatDataUtil"

        /**
         * Created lazily on the first getInstance call and returned on every later call. Nothing
         * resets it.
         */
        private var instance: UploadImageUtil? = null
        /**
         * Replaced on every getInstance call with the view model for that owner. Until the first
         * call it is null, and the ?. calls below quietly do nothing.
         */
        private var mUploadImageVM: UploadImageVM? = null

        // 评价上传图片
        private var mImageListMLD: MutableLiveData<ArrayList<MenuData>>? = null
        /**
         * Alias of the view model's formatImageListMLD. uploadImage writes to it directly when
         * there is nothing to upload, so observers fire without a network round trip.
         */
        private var mFormatImageListMLD: MutableLiveData<ArrayList<ImageBean>>? = null

        @JvmStatic
        fun getInstance(owner: ViewModelStoreOwner): UploadImageUtil {
            if (instance == null) {
                instance = UploadImageUtil()
            }
            // The owner's ViewModelProvider returns the same UploadImageVM for that owner on
            // repeated calls. Observers and uploads started from one screen therefore talk to one
            // view model.
            mUploadImageVM = ViewModelProvider(owner)[UploadImageVM::class.java]
            mFormatImageListMLD = mUploadImageVM?.formatImageListMLD
            mImageListMLD = mUploadImageVM?.imageListMLD
            return instance!!
        }
    }


    /**
     * Dialog shown by uploadImage and dismissed by the LiveData observers once results arrive. A
     * second upload overwrites the reference, so only the latest dialog can be dismissed through
     * it.
     */
    private var pb: ProgressDialog? = null

    /**
     * Working list for the MenuData grid. uploadImgHandler swaps it for the caller's list when one
     * is given, then clears and refills it in place. The caller's list object is therefore
     * mutated.
     */
    private var imageList: ArrayList<MenuData>? = null

    fun setImageList(imageList: ArrayList<MenuData>?) {
        this.imageList = imageList
    }

    /**
     * Remembered by uploadImgHandler whenever a non-null adapter is passed. Later results can then
     * refresh the grid even when no adapter is given.
     */
    var mImageAdapter: ReviewImageAdapter? = null
    private var uploadImageAfterListener: UploadImageAfterListener? = null

    fun setUploadImageAfterListener(uploadImageAfterListener: UploadImageAfterListener?) {
        this.uploadImageAfterListener = uploadImageAfterListener
    }


    /**
     * 返回已经选择的本地图片
     */
    fun formatSelectImageData(
        context: BaseActivity,
        data: Intent?,
        adapter: ReviewImageAdapter,
        oldImageList: List<MenuData>
    ): ArrayList<LocalMedia> {
        // Entries with id 2 are kept as netImgList. They go along with the upload, so the final
        // LiveData value contains them next to the newly uploaded files.
        val netImgList = oldImageList.filter { it.id == 2 } as ArrayList<MenuData>
        // The !! throws a NullPointerException if the picker returns no list for this Intent.
        val allSelectedList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)!!
        // Keeps only media not already in selectedData, so files picked in an earlier round are
        // not uploaded twice. Example: selectedData [a, b], picker returns [a, b, c], so only c is
        // new.
        val newSelectedList =
            allSelectedList.filter { !adapter.selectedData.contains(it) } as ArrayList<LocalMedia>
        // 编辑时已经有原先已选择的本地图片
        PhotoSelectUtil.updateSelectedImg(
            allSelectedList, newSelectedList,
            adapter.selectedData, netImgList
        )
        // 记录已经选择的图片（用于同步）
        adapter.selectedData = allSelectedList
        // 格式化为需要上传到服务器的数据
        val formatSelectList = PhotoSelectUtil.formatSelectedPhoto(newSelectedList)
        // 上传选择的图片到服务器
        uploadImage(context, formatSelectList, netImgMenuDataList = netImgList)
        // Returns the full picker list, not just the new items. The upload result arrives later
        // through mImageListMLD.
        return allSelectedList
    }


    /**
     * 返回网络图片集合与需要上传的数据
     */
    fun formatUploadImgData(
        data: Intent?,
        adapter: ReviewFormatImageAdapter,
        oldImageList: ArrayList<ImageBean>
    ): Pair<ArrayList<ImageBean>, ArrayList<MenuData>> {
        // Same split as formatSelectImageData, but nothing is uploaded. The caller gets
        // oldImageList unchanged plus the formatted new items, and decides when to call
        // uploadImage.
        val allSelectedList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)!!
        val newSelectedList =
            allSelectedList.filter { !adapter.selectedData.contains(it) } as ArrayList<LocalMedia>
        // 编辑时已经有原先已选择的本地图片
        PhotoSelectUtil.updateSelectedImg(
            allSelectedList, newSelectedList,
            adapter.selectedData, oldImageList
        )
        // 记录已经选择的图片（用于同步）
        adapter.selectedData = allSelectedList
        // 格式化为需要上传到服务器的数据
        val formatSelectList = PhotoSelectUtil.formatSelectedPhoto(newSelectedList)
        return Pair(oldImageList, formatSelectList)
    }

    /**
     * 压缩选择的视频后上传
     */
    fun formatSelectImageDataByAddTeach(
        context: BaseActivity,
        data: Intent?,
        adapter: ReviewFormatImageAdapter,
        netImgList: List<ImageBean>
    ) {
        // Only id 2 entries are kept. They are passed as the network list to uploadImage and are
        // also what updateSelectedImg receives.
        val oldImageList = netImgList.filter { it.id == 2 } as ArrayList<ImageBean>
        val allSelectedList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)!!
        val newSelectedList =
            allSelectedList.filter { !adapter.selectedData.contains(it) } as ArrayList<LocalMedia>
        // 编辑时已经有原先已选择的本地图片
        PhotoSelectUtil.updateSelectedImg(
            allSelectedList, newSelectedList,
            adapter.selectedData, oldImageList
        )
        // 格式化为需要上传到服务器的数据
        val formatSelectList = PhotoSelectUtil.formatSelectedPhoto(newSelectedList)
        // Drops the id -1 placeholder so it is never compressed or uploaded.
        formatSelectList.removeIf { it.id == -1 }
        // 记录已经选择的图片（用于同步）
        adapter.selectedData = allSelectedList

        // One horizontal dialog with range 0 to 100 is reused for every video. Its title is
        // changed per video and its progress follows the ffmpeg callback.
        val progressDialog = ProgressDialog(context)
        progressDialog.apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setCanceledOnTouchOutside(false)
        }
        // Compression and upload run in a coroutine so the picker result handler returns at once.
        // Dialog show and title changes go through runOnUiThread.
        GlobalScope.launch {
            // Only entries whose isVideo is true are compressed. Images keep their original path
            // in name.
            formatSelectList.filter { it.isVideo }.forEachIndexed { index, menuData ->
                context.runOnUiThread {
                    progressDialog.setTitle("正在压缩第 ${index + 1} 个， 请稍等...")
                    progressDialog.show()
                }
                // Each output file gets a millisecond timestamp name, so successive videos write
                // to different paths.
                val des =
                    "/storage/emulated/0/DCIM/Camera/" + System.currentTimeMillis() + ".mp4"
                // ffmpeg -i test1.mp4 -b:v 600k -r 25 -crf 20 -vcodec libx264 -vf scale=-2:720 -preset superfast test1_.mp4
                val commands = arrayOf("ffmpeg", "-y", "-i", "${menuData.name}") +
                        "-b:v 600k -r 25 -crf 20 -vcodec libx264 -vf scale=-2:720 -preset superfast $des"
                            .split(" ")
                RxFFmpegInvoke.getInstance().runCommand(commands, object :
                    RxFFmpegInvoke.IFFmpegListener {
                    override fun onFinish() {
                        // Reads the media info of the output file and takes the text between
                        // "url=" and the next ";". Example: "...;url=/x/1.mp4;..." gives
                        // "/x/1.mp4". menuData.name is set to that value, so the later upload
                        // sends the compressed file. If the info has no "url", the original path
                        // stays.
                        val mediaInfo = RxFFmpegInvoke.getInstance().getMediaInfo(des)!!
                        if (mediaInfo.contains("url")) {
                            val urlIndex = mediaInfo.indexOf("url=")
                            val commaIndex = mediaInfo.indexOf(";", urlIndex)
                            menuData.name = mediaInfo.substring(urlIndex + 4, commaIndex)
                        }
                        progressDialog.dismiss()
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        progressDialog.progress = progress
                    }

                    override fun onCancel() {
                    }

                    override fun onError(message: String?) {
                        Log.e(TAG, "onError: ====: $message")
                        progressDialog.dismiss()
                    }
                })
            }
            // After the loop, the dialog is dismissed and the whole formatted list is uploaded as
            // ImageBean data (isFormatImg true). The result comes back through formatImageListMLD.
            progressDialog.dismiss()
            // 上传选择的图片到服务器
            uploadImage(context, formatSelectList, true, oldImageList)
        }
    }

    /**
     * Sends a list to UploadImageVM. isFormatImg picks the ImageBean path or the MenuData path,
     * and only the matching net list is forwarded. The view model receives the list, the first
     * file's name and a starting index of 0. That suggests files are uploaded one after another
     * from the first.
     */
    fun uploadImage(
        activity: Activity, imageList: ArrayList<MenuData>, isFormatImg: Boolean = false,
        netImgImageBeanList: ArrayList<ImageBean>? = null,
        netImgMenuDataList: ArrayList<MenuData>? = null,
    ) {
        // With nothing to upload, the existing network list is posted straight to the matching
        // LiveData, or an empty list if there is none. Observers still run and the grid is rebuilt
        // from server items alone.
        if (imageList.isEmpty()) {
            Log.e(TAG, "uploadImage: ---图片集合为空-")
            // 不需要展示
            activity.runOnUiThread {
                if (isFormatImg) {
                    if (netImgImageBeanList == null) {
                        mFormatImageListMLD?.value = ArrayList()
                    } else {
                        // 有网络图片数据也要返回
                        mFormatImageListMLD?.value = netImgImageBeanList
                    }
                } else {
                    if (netImgMenuDataList == null) {
                        mImageListMLD?.value = ArrayList()
                    } else {
                        // 有网络图片数据也要返回
                        mImageListMLD?.value = netImgMenuDataList
                    }
                }
            }
            return
        }
        // Placeholders are removed before the first element's name is read, so an id -1 entry is
        // never sent as the first file.
        imageList.removeIf { it.id == -1 }
        activity.runOnUiThread {
            // The dialog is created on the UI thread and stored in pb for the observers to
            // dismiss. The upload call below is issued right away and does not wait for the dialog
            // to appear.
            pb = ProgressDialog(activity).apply {
                setTitle("正在上传...")
                setCanceledOnTouchOutside(false)
                show()
            }
        }
        if (isFormatImg) {
            // The name!! requires the first remaining entry to have a non-null name.
            mUploadImageVM?.uploadFormatImage(
                imageList,
                imageList.first().name!!, 0, netImgImageBeanList
            )
        } else {
            mUploadImageVM?.uploadImageFileToLeave(
                imageList,
                imageList.first().name!!, 0, netImgMenuDataList
            )
        }
    }

    /**
     * 上传图片
     */
    fun uploadAfterReviewImage(
        owner: LifecycleOwner,
        adapter: ReviewImageAdapter? = null,
        oldImageList: ArrayList<MenuData>? = null,
        onlyOne: Boolean = false,
        maxNum: Int = 6,
    ) {
        // 防止重复监听
        if (mUploadImageVM?.imageListMLD == null || mUploadImageVM!!.imageListMLD!!.hasObservers()) {
            return
        }
        mUploadImageVM?.imageListMLD?.observe(owner, Observer { newList ->
            dismissProgress()
            // Empty results, and a result holding only the placeholder, just close the progress
            // dialog and leave the grid untouched.
            if (newList == null || newList.isEmpty()) {
                return@Observer
            }
            if (newList.size == 1 && newList[0].id == -1) {
                return@Observer
            }
            uploadImgHandler(oldImageList, adapter, onlyOne, newList, maxNum)
        })
    }

    fun dismissProgress() {
        pb?.dismiss()
    }


    /**
     * Rebuilds the MenuData grid from an upload result. Every new item gets code set to codeType
     * as text. The working list (the caller's list when given) is cleared and refilled with
     * newList. A placeholder is appended while below maxNum. Example with maxNum 6: 3 results give
     * 4 rows with a trailing placeholder, and 6 results give 6 rows and no placeholder.
     */
    fun uploadImgHandler(
        oldImageList: ArrayList<MenuData>?, adapter: ReviewImageAdapter?,
        onlyOne: Boolean, newList: ArrayList<MenuData>, maxNum: Int, codeType: Int = 1
    ) {
        newList.forEach {
            it.code = codeType.toString()
        }
        if (oldImageList != null) {
            // Strips the caller's placeholder first. The list is cleared right after, so its
            // earlier contents never reach the adapter.
            oldImageList.removeIf { it.id == -1 }
            imageList = oldImageList
        }
        if (imageList == null) {
            imageList = ArrayList<MenuData>()
        }
        if (adapter != null) {
            mImageAdapter = adapter
        }
        imageList?.clear()
        imageList?.addAll(newList)
        // 未达到最大数量时保留一个占位符
        if (imageList!!.size < maxNum && !imageList!!.any { it.id == -1 }) {
            imageList?.add(MenuData(-1, ""))
        }

        mImageAdapter?.setList(imageList)
        // Unless maxNum is 0 or less and newList is empty, imageList is non-empty here, so the
        // listener usually gets the rebuilt list rather than newList.
        if (imageList != null && imageList!!.isNotEmpty()) {
            uploadImageAfterListener?.uploadImageAfter(imageList!!)
        } else {
            uploadImageAfterListener?.uploadImageAfter(newList)
        }
    }

    /**
     * 上传图片
     */
    fun reviewFormatImage(
        owner: LifecycleOwner,
        adapter: ReviewFormatImageAdapter? = null,
        oldImageList: ArrayList<ImageBean>? = null, maxNum: Int = 6,
    ) {
        // Unlike uploadAfterReviewImage, there is no duplicate guard here, so each call attaches
        // one more observer to formatImageListMLD.
        mUploadImageVM?.formatImageListMLD?.observe(owner, Observer { newList ->
            pb?.dismiss()
            uploadAfterShowImg(newList, adapter, oldImageList, maxNum)
        })
    }

    /**
     * Rebuilds an ImageBean grid from a result list. isVideo is derived from each item's
     * fileFormat (a null format is treated as ""). The list then replaces oldImageList in place.
     * At or above maxNum, all placeholders are removed. Below it, one placeholder is appended when
     * none is present.
     */
    fun uploadAfterShowImg(
        list: ArrayList<ImageBean>,
        adapter: ReviewFormatImageAdapter?,
        oldImageList: ArrayList<ImageBean>?, maxNum: Int
    ) {
        if (list.isNotEmpty()) {
            list.filter { it.id != -1 }.forEach {
                val split = it.fileFormat ?: ""
                it.isVideo = PhotoSelectUtil.isVideo(split)
            }
        }
        // 更新数据集合
        oldImageList?.clear()
        oldImageList?.addAll(list)
        // 未达到最大数量时保留一个占位符
        if (oldImageList != null) {
            // The size includes any placeholder already in list. Example with maxNum 6: 5 real
            // items plus a placeholder give 6 and fall into the else branch, which removes the
            // placeholder.
            if (oldImageList.size < maxNum) {
                if (!oldImageList.any { it.id == -1 }) {
                    oldImageList.add(
                        ImageBean().apply {
                            id = -1
                        }
                    )
                }
            } else {
                // 达到最大数量，判断是否有占位图，如果有删除
                if (oldImageList.any { it.id == -1 }) {
                    oldImageList.removeIf { it.id == -1 }
                }
            }
        }
        // The adapter is refreshed before the listener runs, so the listener sees the list the
        // grid already shows.
        adapter?.setList(oldImageList)
        // 回调数据到Activity防止在Activity中需要调用监听
        if (oldImageList != null && oldImageList.isNotEmpty()) {
            uploadImageAfterListener?.uploadFormatImageAfter(oldImageList)
        } else {
            uploadImageAfterListener?.uploadFormatImageAfter(list)
        }
    }


    /**
     * 上传视频
     */
    fun reviewFormatVideo(
        owner: LifecycleOwner,
        adapter: ReviewFormatImageAdapter? = null,
        oldImageList: ArrayList<ImageBean>? = null,
    ) {
        // Results are appended to oldImageList instead of replacing it, so earlier videos stay. A
        // null, empty or placeholder-only result only closes the dialog.
        mUploadImageVM?.formatVideoListMLD?.observe(owner, Observer { newList ->
            pb?.dismiss()
            if (newList == null || newList.isEmpty() || (newList.size == 1 && newList[0].id == -1)) {
                return@Observer
            }
            // 更新数据集合
            oldImageList?.addAll(newList)
            // 未达到最大数量时保留一个占位符
            if (oldImageList != null && oldImageList.isNotEmpty()) {
                // Only real entries are compared with adapter.maxNum. Once oldImageList is
                // non-empty the adapter must be non-null because of !!. Example with maxNum 3:
                // [v1, v2, placeholder] plus [v3] counts 3 real entries, so the first placeholder
                // is removed.
                val size = oldImageList.filter { it.id != -1 }.size
                if (size < adapter!!.maxNum) {
                    if (!oldImageList.any { it.id == -1 }) {
                        oldImageList.add(
                            ImageBean().apply {
                                id = -1
                            }
                        )
                    }
                } else if (size == adapter.maxNum) {
                    if (oldImageList.any { it.id == -1 }) {
                        val indexOfFirst = oldImageList.indexOfFirst { it.id == -1 }
                        oldImageList.removeAt(indexOfFirst)
                    }
                }
            }
            // 回调数据到Activity防止在Activity中需要调用监听
            adapter?.setList(oldImageList)
            if (oldImageList != null && oldImageList.isNotEmpty()) {
                uploadImageAfterListener?.uploadFormatImageAfter(oldImageList)
            } else {
                uploadImageAfterListener?.uploadFormatImageAfter(newList)
            }
        })
    }

    /**
     * 选择图片
     */
    fun selectImg(
        activity: AppCompatActivity, imageAdapter: ReviewImageAdapter,
        oldImageList: ArrayList<MenuData>, maxNum: Int = 6, multiSelect: Boolean = true,
        isImg: Boolean = true
    ) {
        // 服务器历史图片数量
        val maxSelectNum: Int
        // When id 2 entries exist, the limit is maxNum minus their count plus selectedData.size.
        // Example: maxNum 6, 2 id 2 entries and 1 selected local file give 6 − 2 + 1 = 5.
        // Otherwise the limit is maxNum.
        if (oldImageList.any { it.id == 2 }) {
            maxSelectNum =
                maxNum - oldImageList.count { it.id == 2 } + imageAdapter.selectedData.size
        } else {
            maxSelectNum = maxNum
        }
        // The picker opens only from inside the callback of the permission dialog helper.
        AlertDialogUtil.showCameraOrImagePermissionDialog(activity, 2) {
            if (isImg) {
                PhotoSelectUtil.selectPhoto(
                    activity, maxSelectNum, imageAdapter.selectedData, multiSelect
                )
            } else {
                // The numbers 60 and 80L are passed through unchanged to
                // PhotoSelectUtil.selectVideo.
                PhotoSelectUtil.selectVideo(
                    activity, maxSelectNum, 60,
                    80L, imageAdapter.selectedData
                )
            }
        }
    }

    /**
     * 选择视频
     */
    fun selectVideo(
        activity: AppCompatActivity, imageAdapter: ReviewFormatImageAdapter,
        oldImageList: ArrayList<ImageBean>, maxNum: Int = 6
    ) {
        // 服务器历史图片数量
        val maxSelectNum: Int
        // Unlike selectImg, selectedData.size is not added back, and no permission dialog is shown
        // before the picker.
        if (oldImageList.any { it.id == 2 }) {
            maxSelectNum = maxNum - oldImageList.count { it.id == 2 }
        } else {
            maxSelectNum = maxNum
        }
        PhotoSelectUtil.selectVideo(
            activity, maxSelectNum, 60,
            80L, imageAdapter.selectedData
        )
    }


    /**
     * 显示大图
     */
    fun showScaleImageOrSelectPhoto(
        activity: AppCompatActivity, imageAdapter: ReviewImageAdapter,
        oldImageList: ArrayList<MenuData>, maxNum: Int = 6, multiSelect: Boolean = true,
        type: Int = 1
    ) {
        // The click position indexes oldImageList, placeholder included. A tap on the placeholder
        // opens the picker, and any other tap opens the full-size viewer.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val menuData = oldImageList.get(position)
            if (menuData.id == -1) {
                // 图片选择器只需要本地图片集合
                val imgList = imageAdapter.data.filter { it.id != -1 }
                selectImg(
                    activity, imageAdapter, imgList as ArrayList<MenuData>, maxNum, multiSelect
                )
                return@setOnItemClickListener
            }
            showScaleImg(activity, oldImageList, position)
        }
    }

    fun showScaleImg(
        activity: AppCompatActivity, oldImageList: ArrayList<MenuData>,
        position: Int
    ) {
        // The viewer list excludes placeholders, but position is passed unchanged. It lines up
        // only while the placeholder comes after every real entry.
        val photoList = oldImageList.filter { it.id != -1 } as ArrayList<MenuData>
        // 查看大图
        val intent = Intent(activity, ScaleImageActivity::class.java).apply {
            // ScaleImageActivity receives the list under "photoList" and the start index under
            // "position".
            putExtra("photoList", photoList as Serializable)
            putExtra("position", position)
        }
        activity.startActivity(intent)
    }

    /**
     * 显示大图
     */
    fun showScaleImageOrSelectPhoto(
        activity: AppCompatActivity, imageAdapter: ReviewFormatImageAdapter,
        oldImageList: ArrayList<ImageBean>, maxNum: Int = 6, onlyImage: Boolean = true,
        type: Int = 1,
        listener: SelectedImgListener? = null, isWatermark: Boolean = false,
        clickListener: (() -> Unit)? = null
    ) {
        // Same tap routing as the MenuData version. adapter.isVideo picks the video or photo
        // picker, with the adapter's own duration and size limits for video. clickListener runs
        // only on the photo path, just before the picker opens.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val menuData = oldImageList.get(position)
            if (menuData.id == -1) {
                // 图片选择器需要全部（所有）选择的图片，不能只有本地图片（第2个参数）
                val maxSelectNum: Int
                // 服务器历史图片数量
                if (oldImageList.any { it.id == 2 }) {
                    maxSelectNum =
                        maxNum - oldImageList.count { it.id == 2 } + imageAdapter.selectedData.size
                } else {
                    maxSelectNum = maxNum
                }
                AlertDialogUtil.showCameraOrImagePermissionDialog(activity, 2) {
                    if (imageAdapter.isVideo) {
                        PhotoSelectUtil.selectVideo(
                            activity, maxSelectNum, imageAdapter.maxSecond,
                            imageAdapter.maxFileSize,
                            imageAdapter.selectedData
                        )
                    } else {
                        clickListener?.invoke()
                        PhotoSelectUtil.selectPhoto(
                            activity, maxSelectNum, imageAdapter.selectedData, true,onlyImage,isWater = isWatermark
                        )
                    }
                }
                // onSelected runs right after the permission dialog is requested, not after the
                // user picks anything.
                listener?.onSelected(type)
                return@setOnItemClickListener
            }
            // ScaleImageActivity takes MenuData, so each non-placeholder ImageBean is copied into
            // MenuData(id, url) with its isVideo flag.
            val photoList = arrayListOf<MenuData>()
            oldImageList.filter { it.id != -1 }.forEach {
                val data = MenuData(it.id, it.url)
                data.isVideo = it.isVideo
                photoList.add(data)
            }
            // 查看大图
            val intent = Intent().apply {
                setClass(activity, ScaleImageActivity::class.java)
                putExtra("photoList", photoList as Serializable)
                putExtra("position", position)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * 删除图片
     */
    fun deleteImage(imageAdapter: ReviewImageAdapter, oldImageList: ArrayList<MenuData>) {
        // Only wires the delete callback. All list changes happen in deleteImgHandler.
        imageAdapter.setOnImageDeleteListener(object : ReviewImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                deleteImgHandler(oldImageList, position, imageAdapter)
            }
        })
    }

    /**
     * Removes one MenuData row. A placeholder tap is ignored. Any selectedData entry whose id
     * equals the row's localId is also dropped, so the picker will not pre-select a deleted file.
     * A placeholder is appended when none remains, because a deletion always leaves room for one
     * more.
     */
    fun deleteImgHandler(
        oldImageList: ArrayList<MenuData>,
        position: Int,
        imageAdapter: ReviewImageAdapter
    ) {
        val menuData = oldImageList.get(position)
        if (menuData.id == -1) {
            return
        }
        // 已选择的本地图片(有可能是旧已选择的本地图片)删除需要同步
        if (imageAdapter.selectedData.isNotEmpty()) {
            // Matching is by localId and not by position, so rows from the server (which have no
            // local counterpart) leave selectedData alone.
            imageAdapter.selectedData.removeIf { it.id == menuData.localId }
        }
        oldImageList.remove(menuData)
        if (oldImageList.any { it.id == -1 }) {
            imageAdapter.setList(oldImageList)
            return
        }
        oldImageList.add(MenuData(-1, "占位图"))
        imageAdapter.setList(oldImageList)
    }


    fun deleteFormatFileHandler(
        oldImageList: ArrayList<ImageBean>, position: Int, imageAdapter: ReviewFormatImageAdapter
    ) {
        // ImageBean version of deleteImgHandler. The placeholder it adds has an empty url.
        val menuData = oldImageList.get(position)
        if (menuData.id == -1) {
            return
        }
        if (imageAdapter.selectedData.isNotEmpty()) {
            imageAdapter.selectedData.removeIf { it.id == menuData.localId }
        }
        oldImageList.remove(menuData)
        if (oldImageList.any { it.id == -1 }) {
            imageAdapter.setList(oldImageList)
            return
        }
        oldImageList.add(ImageBean().apply {
            url = ""
            id = -1
        })
        imageAdapter.setList(oldImageList)
    }

    // 占位图添加在末尾
    fun deleteFormatFileHandlerPlaceHolderEnd(
        oldImageList: ArrayList<ImageBean>, position: Int, imageAdapter: ReviewFormatImageAdapter
    ) {
        // Same as deleteFormatFileHandler. Inserting at index size is the same as appending, so
        // the placeholder ends up as the last row.
        val menuData = oldImageList.get(position)
        if (menuData.id == -1) {
            return
        }
        if (imageAdapter.selectedData.isNotEmpty()) {
            imageAdapter.selectedData.removeIf { it.id == menuData.localId }
        }
        oldImageList.remove(menuData)
        if (oldImageList.any { it.id == -1 }) {
            imageAdapter.setList(oldImageList)
            return
        }
        val index = oldImageList.size
        oldImageList.add(index, ImageBean().apply {
            url = ""
            id = -1
        })
        imageAdapter.setList(oldImageList)
    }

    /**
     * Maps a grid position to an index in selectedData. It assumes server rows come first, then
     * local rows, then one placeholder. Example: [s1, s2, l1, l2, placeholder] with 2 selected
     * gives an offset of 5 − 2 − 1 = 2. Position 3 (l2) maps to index 1, and position 1 maps to
     * −1, so nothing is removed.
     */
    private fun deleteLocalImage(
        position: Int,
        oldImageList: ArrayList<MenuData>,
        imageAdapter: ReviewImageAdapter
    ) {
        val i = position - (oldImageList.size - imageAdapter.selectedData.size - 1)
        if (i >= 0) {
            imageAdapter.selectedData.removeAt(i)
        }
    }

    /**
     * @param hasPlaceHolder 表示是否已经有一个占位符
     */
    private fun deleteLocalFileByFormat(
        position: Int,
        oldImageList: ArrayList<ImageBean>,
        imageAdapter: ReviewFormatImageAdapter,
        hasPlaceHolder: Boolean
    ) {
        // The placeholder adjustment is subtracted only when one is present. Without it, the local
        // rows are taken to run to the end of the list.
        var flag: Int = if (hasPlaceHolder) {
            oldImageList.size - imageAdapter.selectedData.size - 1
        } else {
            oldImageList.size - imageAdapter.selectedData.size
        }
        val i = position - (flag)
        if (i >= 0) {
            imageAdapter.selectedData.removeAt(i)
        }
    }

    /**
     * @param hasPlaceHolder 表示是否已经有一个占位符
     */
    private fun deleteLocalImageByFormat(
        position: Int,
        oldImageList: ArrayList<ImageBean>,
        imageAdapter: ReviewFormatImageAdapter,
        hasPlaceHolder: Boolean
    ) {
        // Same mapping as deleteLocalFileByFormat. deleteVideo uses it when the grid holds entries
        // beyond the selected files.
        var flag: Int = if (hasPlaceHolder) {
            oldImageList.size - imageAdapter.selectedData.size - 1
        } else {
            oldImageList.size - imageAdapter.selectedData.size
        }
        val i = position - (flag)
        if (i >= 0) {
            imageAdapter.selectedData.removeAt(i)
        }
    }

    /**
     * 删除图片
     */
    fun deleteImage(
        imageAdapter: ReviewFormatImageAdapter, oldImageList: ArrayList<ImageBean>
    ) {
        // Inline ImageBean delete with the same localId sync as deleteFormatFileHandler. Its
        // placeholder carries the text "占位图" as url.
        imageAdapter.setOnImageDeleteListener(object : ReviewFormatImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                val imageBean = oldImageList.get(position)
                if (imageBean.id == -1) {
                    return
                }
                // 已选择的本地图片(有可能是旧已选择的本地图片)删除需要同步
                if (imageAdapter.selectedData.isNotEmpty()) {
                    imageAdapter.selectedData.removeIf { it.id == imageBean.localId }
                }
                oldImageList.remove(imageBean)
                if (oldImageList.any { it.id == -1 }) {
                    imageAdapter.setList(oldImageList)
                    return
                }
                oldImageList.add(ImageBean().apply {
                    id = -1
                    url = "占位图"
                })
                imageAdapter.setList(oldImageList)
            }
        })
    }

    /**
     * 删除视频
     */
    fun deleteVideo(
        mAdapterVideo: ReviewFormatImageAdapter, videoList: ArrayList<ImageBean>, maxVideoNum: Int = 3
    ) {
        mAdapterVideo.setOnImageDeleteListener(object : ReviewFormatImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                // Unlike the image deletes, selectedData is updated by position. When the grid and
                // selectedData are the same size, the rows are taken to match one to one.
                // Otherwise the offset comes from deleteLocalImageByFormat.
                val imageBean = videoList.get(position)
                if (imageBean.id == -1) return
                // 已选择的本地图片(有可能是旧已选择的本地图片)删除需要同步
                if (mAdapterVideo.selectedData.isNotEmpty()) {
                    if (videoList.size == mAdapterVideo.selectedData.size) {
                        mAdapterVideo.selectedData.removeAt(position)
                    } else {
                        val hasPlaceHolder = videoList.any { it.id == -1 }
                        deleteLocalImageByFormat(position, videoList, mAdapterVideo, hasPlaceHolder)
                    }
                }
                videoList.removeAt(position)
                // A placeholder is added only while below maxVideoNum and when none exists.
                // Example with the default 3: deleting the middle of [v1, v2, v3] gives [v1, v3,
                // placeholder].
                if (videoList.size < maxVideoNum) {
                    if (videoList.any { it.id == -1 }) {
                        // 已包含占位符，不用额外添加
                    } else {
                        val imageBean = ImageBean()
                        imageBean.id = -1
                        videoList.add(imageBean)
                    }
                }
                mAdapterVideo.setList(videoList)
            }
        })
    }


    /**
     * Callback for the final rebuilt list once a result has been applied. uploadImageAfter carries
     * MenuData grids and uploadFormatImageAfter carries ImageBean grids. Registered through
     * setUploadImageAfterListener, which overwrites any previous listener.
     */
    interface UploadImageAfterListener {
        fun uploadImageAfter(oldImageList: ArrayList<MenuData>)
        fun uploadFormatImageAfter(oldImageList: ArrayList<ImageBean>)
    }
}

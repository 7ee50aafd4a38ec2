/*
 * Uploads the media chosen in a picker to the server and posts the results to LiveData for the UI.
 * Each public upload method launches a coroutine on uploadScope, switches to the IO dispatcher and
 * uploads the local items one after another. For videos over minSize it first runs an FFmpeg
 * compression that can rewrite the item's compress and sandbox paths. Entries the caller says are
 * already uploaded go ahead of the new results. Single-list calls post to mStringImgMLD or
 * mFormatImgMLD, the list variants fill each model's own result list and report through
 * mResultMLD, and onCleared cancels all scope work.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.CommenApi
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

class SmartUploadVM(app: Application) : AndroidViewModel(app) {

    /**
     * Retrofit service built from the app-wide BaseApp.mRetrofit instance, shared by every upload
     * path here.
     */
    internal val mApi = BaseApp.mRetrofit.create(CommenApi::class.java)

    var mStringImgMLD: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * Java callers see this as mStringImgMLD(); the JvmName keeps its JVM signature apart from the
     * getMStringImgMLD getter the var property already generates.
     */
    @JvmName("mStringImgMLD") fun getMStringImgMLD() = mStringImgMLD

    var mFormatImgMLD: MutableLiveData<ArrayList<ImageBean>> = MutableLiveData()

    /**读取结果，-1，读取失败；1：读取成功*/
    var mResultMLD: MutableLiveData<Int> = MutableLiveData()

    /**
     * Size threshold in bytes (10 * 1024 * 1024 = 10485760) above which a local video is
     * compressed before upload.
     */
    internal val minSize = 10 * 1024 * 1024

    /**
     * Main-dispatcher scope with a SupervisorJob, so one failed upload coroutine does not cancel
     * its siblings; its lifetime is bound by onCleared.
     */
    private val uploadScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCleared() {
        super.onCleared()
        uploadScope.cancel()
    }

    fun uploadImg(list: List<LocalMedia>, netImg: String? = null) {
        // This scope is cancelled when the ViewModel is cleared.
        uploadScope.launch(Dispatchers.Main) {
            try {
                // On failure the loading dialog is dismissed and an empty list is posted, so
                // observers get a value on both outcomes.
                val asyncUpload = asyncUpload(list, netImg)
                mStringImgMLD.value = asyncUpload
            } catch (e: Exception) {
                e.printStackTrace()
                AlertDialogUtil.dismissLoading()
                mStringImgMLD.value = ArrayList()
            }
        }
    }

    fun uploadImgList(allList: List<SmartModelInterface>) {
        // Every coroutine here runs on Main, so this counter is only touched from one thread; it
        // rises only on success, so mResultMLD gets 1 only if all models upload and -1 if any
        // fails.
        var count = 0
        allList.forEach {
            uploadScope.launch(Dispatchers.Main) {
                try {
                    // A null smartList or smartResultImgList throws here and ends in the catch
                    // branch, posting -1.
                    val asyncUpload = asyncUpload(it.smartList!!, it.netImg)
                    it.smartResultImgList!!.clear()
                    it.smartResultImgList!!.addAll(asyncUpload)
                    count++
                    if (allList.size == count) {
                        mResultMLD.value = 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AlertDialogUtil.dismissLoading()
                    mResultMLD.value = -1
                }
            }
        }
    }

    private suspend fun asyncUpload(list: List<LocalMedia>, netImg: String? = null): ArrayList<String> {
        // Each item's request is built and awaited before the next starts, so uploads run in list
        // order and results keep that order.
        val list = withContext(Dispatchers.IO) {
            val array = ArrayList<String>()
            // Items with id -2 or -1 are never uploaded here.
            list.filter { it.id != -2L && it.id != -1L }.forEach {
                val call = async {
                    /*本地视频文件大于10M压缩视频*/
                    if (PhotoSelectUtil.isVideo2(it) && it.size > minSize) {
                        startCompress(it)
                    }
                    mApi.uploadImageFileToLeave(ParamsUtils().imageBody(File(it.availablePath)))
                }.await()

                // Retrofit's suspend await runs the HTTP request; the async block above only
                // prepares the Call, compressing first if needed.
                val body = call.await()
                // Responses with a nonzero code or errorCode add nothing and leave any compressed
                // file in place.
                if (body.code == 0 && body.errorCode == 0) {
                    array.add(body.result!!)
                    /**如果是视频，并且是压缩视频，删除压缩视频*/
                    if (PhotoSelectUtil.isVideo2(it) && !it.compressPath.isNullOrEmpty()) {
                        val file = File(it.compressPath)
                        if (it.isCompressed && file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
            return@withContext array
        }

        if (!netImg.isNullOrEmpty()) {
            // Comma-separated URLs go ahead of the new ones, e.g. netImg "a,b" with uploaded [c]
            // yields [a, b, c].
            list.addAll(0, netImg.split(","))
        }
        return list
    }

    fun uploadFormatImg(list: List<LocalMedia>) {
        // Items with id -2 are turned into ImageBean through SmartImgUtils instead of being
        // uploaded, and are prepended to the result below.
        val netList = SmartImgUtils.localMediaToImageBean(list.filter { it.id == -2L })
        uploadScope.launch(Dispatchers.Main) {
            try {
                val list = withContext(Dispatchers.IO) {
                    val array = ArrayList<ImageBean?>()
                    list.filter { it.id != -2L && it.id != -1L }.forEach {
                        val call = async {

                            /*本地视频文件大于10M压缩视频*/
                            if (PhotoSelectUtil.isVideo2(it) && it.size > minSize) {
                                startCompress(it)
                            }

                            mApi.uploadFormatImage(ParamsUtils().imageBody(File(it.availablePath)))
                        }.await()


                        // The result is added whatever the response code, so a list slot can hold
                        // null.
                        array.add(call.await().result)
                        /**如果是视频，并且是压缩视频，删除压缩视频*/
                        if (PhotoSelectUtil.isVideo2(it) && !it.compressPath.isNullOrEmpty()) {
                            val file = File(it.compressPath)
                            if (it.isCompressed && file.exists()) {
                                file.delete()
                            }
                        }

                    }
                    return@withContext array
                }
                list.addAll(0, netList)
                // Results of failed uploads stay in the list as null, as the observers expect.
                @Suppress("UNCHECKED_CAST")
                mFormatImgMLD.value = list as ArrayList<ImageBean>
            } catch (e: Exception) {
                e.printStackTrace()
                AlertDialogUtil.dismissLoading()
                mFormatImgMLD.value = ArrayList()
            }

        }
    }

    /**
     * Same counting and result flow as uploadImgList, but fills smartResultFormatImgList with
     * ImageBean results.
     */
    fun uploadFormatImgList(allList: List<SmartModelInterface>) {
        var count = 0
        allList.forEach {
            uploadScope.launch(Dispatchers.Main) {
                try {
                    val asyncUpload = asyncFormatUpload(it.smartList!!, it.netFormatImg)
                    it.smartResultFormatImgList!!.clear()
                    it.smartResultFormatImgList!!.addAll(asyncUpload)
                    count++
                    if (allList.size == count) {
                        mResultMLD.value = 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AlertDialogUtil.dismissLoading()
                    mResultMLD.value = -1
                }
            }
        }
    }

    /**
     * Unlike uploadFormatImg, only responses with code and errorCode both 0 are kept, and each
     * kept item is stamped with the current user name and upload time.
     */
    private suspend fun asyncFormatUpload(list: List<LocalMedia>, netImg: List<ImageBean?>? = null): ArrayList<ImageBean?> {
        val list = withContext(Dispatchers.IO) {
            val array = ArrayList<ImageBean?>()
            list.filter { it.id != -2L && it.id != -1L }.forEach {
                val call = async {

                    /*本地视频文件大于10M压缩视频*/
                    if (PhotoSelectUtil.isVideo2(it) && it.size > minSize) {
                        startCompress(it)
                    }
                    mApi.uploadFormatImage(ParamsUtils().imageBody(File(it.availablePath)))
                }.await()

                val body = call.await()
                if (body.code == 0 && body.errorCode == 0) {
                    val item = body.result
                    item?.userName = BaseApp.userBean?.userName
                    item?.createTime = CommUtil.dateFormatYYYY_MM_dd_HH_mm(System.currentTimeMillis())
                    array.add(item)

                    /**如果是视频，并且是压缩视频，删除压缩视频*/
                    if (PhotoSelectUtil.isVideo2(it) && !it.compressPath.isNullOrEmpty()) {
                        val file = File(it.compressPath)
                        if (it.isCompressed && file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
            return@withContext array
        }

        if (!netImg.isNullOrEmpty()) {
            // Caller-supplied beans go first, so they keep their place ahead of new uploads.
            list.addAll(0, netImg)
        }
        return list
    }

    internal fun startCompress(media: LocalMedia) {
        // Output goes to a timestamped .mp4 in the DCIM folder, and ffmpeg's -y overwrites any
        // file already at that path.
        val fileAddress = "/storage/emulated/0/DCIM/${System.currentTimeMillis()}.mp4"
        // The argument array is ffmpeg -i <source> followed by the split options: 1000k video
        // bitrate, 29.5 fps, mono 44100 Hz audio at 64k, libx264 video and the output path.
        val commands = arrayOf("ffmpeg", "-i", "${media.availablePath}") + ("-b 1000k -r 29.5 -ac 1 -ar 44100 " + "-ab 64k -c:v libx264 -y $fileAddress").split(" ")
        RxFFmpegInvoke.getInstance().runCommand(commands, object : RxFFmpegInvoke.IFFmpegListener {
            override fun onFinish() {
                val contentVideo: String = RxFFmpegInvoke.getInstance().getMediaInfo(fileAddress)
                // The path is read back from the media info text between "url=" and the next ";",
                // e.g. "url=/a/b.mp4;…" gives "/a/b.mp4", and is stored as both compressPath and
                // sandboxPath.
                if (contentVideo.contains("url")) {
                    val urlStart = contentVideo.indexOf("url=")
                    val urlEnd = contentVideo.indexOf(";", urlStart, true)
                    val compressedPath = contentVideo.substring(urlStart + 4, urlEnd)
                    media.compressPath = compressedPath
                    media.sandboxPath = compressedPath
                    media.isCompressed = true
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }

            override fun onCancel() {
            }

            override fun onError(message: String?) {
            }
        })
    }


}

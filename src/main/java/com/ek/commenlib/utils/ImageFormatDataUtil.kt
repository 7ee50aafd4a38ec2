/*
 * Converts comma-separated URL strings into the list models used by the image review adapters. It
 * also turns adapter data back into one comma-separated upload string. The reviewX methods and the
 * getUploadImageUrl overloads work as pairs. The first two give real entries id 2 and may append
 * an id -1 placeholder, and the overloads drop id -1 entries before joining. getMIME and isImage
 * look up lowercase file extensions. showVideo, scaleImg and scaleImgByMenuData open VideoActivity
 * or ScaleImageActivity, passing data as intent extras.
 */
package com.ek.commenlib.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.activity.VideoActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData

/*
 *  图片处理工具类
 */
object ImageFormatDataUtil {

    /**
     * string 格式转 List<MenuData> 格式
     */
    fun reviewImageData(
        urlStr: String?, maxPhotoNum: Int? = null, enableEdit: Boolean = true
    ): ArrayList<MenuData> {
        // Blank input yields either an empty list or, when editing is enabled, a list holding only
        // the id -1 placeholder.
        val list = arrayListOf<MenuData>()
        if (TextUtils.isEmpty(urlStr)) {
            if (enableEdit) list.add(MenuData(-1, ""))
            return list
        }

        val urlArr = urlStr?.split(",")
        if (urlArr.isNullOrEmpty()) {
            if (enableEdit) list.add(MenuData(-1, ""))
            return list
        }
        // Empty segments from doubled or trailing commas are skipped, so "a.jpg,,b.png" gives two
        // entries with id 2.
        for (data in urlArr) {
            if (!TextUtils.isEmpty(data)) {
                list.add(MenuData(2, data))
            }
        }
        // The placeholder is appended last, and only while maxPhotoNum is given and not yet
        // reached. With maxPhotoNum 9 and two URLs the result has three entries, and with
        // maxPhotoNum 2 it stays at two. With maxPhotoNum null, no placeholder is added once any
        // URL exists.
        if (enableEdit) {
            if (maxPhotoNum != null && enableEdit && list.size < maxPhotoNum) {
                if (list.none { it.id == -1 }) list.add(MenuData(-1, ""))
            }
        }

        return list
    }

    /**
     * string 格式转 ImageBean 格式
     */
    fun reviewFormatImgList(
        urlStr: String?, maxPhotoNum: Int? = null, enableEdit: Boolean = true
    ): ArrayList<ImageBean> {
        // Follows the same empty-input and placeholder rules as reviewImageData, but builds
        // ImageBean entries that also carry file name and extension.
        val list = arrayListOf<ImageBean>()
        if (TextUtils.isEmpty(urlStr)) {
            if (enableEdit) {
                val origBean = ImageBean()
                origBean.id = -1
                list.add(origBean)
            }
            return list
        }

        val urlArr = urlStr?.split(",")
        if (urlArr.isNullOrEmpty()) {
            if (enableEdit) {
                val origBean = ImageBean()
                origBean.id = -1
                list.add(origBean)
            }
            return list
        }
        for (origStr in urlArr) {
            // For "img/photo.jpg" fileName is "photo" and fileFormat is "jpg". For "photo.v2.jpg"
            // fileName stops at the first dot, giving "photo". Without any dot, fileFormat is the
            // whole string.
            val fileName = origStr.substringAfterLast("/").substringBefore(".")
            val fileFormat = origStr.substringAfterLast(".")

            if (!TextUtils.isEmpty(origStr)) {
                val formatBean = ImageBean()
                formatBean.id = 2
                formatBean.url = origStr
                formatBean.fileName = fileName
                formatBean.fileFormat = fileFormat
                list.add(formatBean)
            }
        }

        if (enableEdit) {
            if (maxPhotoNum != null && enableEdit && list.size < maxPhotoNum) {
                if (list.none { it.id == -1 }) {
                    val origBean = ImageBean()
                    origBean.id = -1
                    list.add(origBean)
                }
            }
        }

        return list
    }

    /**
     * 拼接 图片上传地址
     */
    fun getUploadImageUrl(adapter: ReviewImageAdapter): String {
        // Joins the name of every non-placeholder entry with commas, so entries "a" and "b" plus
        // the -1 placeholder give "a,b". If only placeholders exist, the buffer stays empty and ""
        // is returned.
        val urlBuffer = StringBuilder()
        // tempList below is a copy, so the placeholder is removed from the copy, not from the
        // adapter's own data.
        val dataList = adapter.data as ArrayList<MenuData>

        if (dataList.isEmpty()) return ""

        val tempList = ArrayList(dataList)
        tempList.removeIf { it.id == -1 }
        tempList.forEach { data -> urlBuffer.append(data.name).append(",") }
        // Only the single trailing comma is deleted, so inner separators are kept.
        if (urlBuffer.isNotEmpty()) urlBuffer.deleteCharAt(urlBuffer.lastIndexOf(","))
        return urlBuffer.toString()
    }

    /**
     * 拼接 图片上传地址
     */
    fun getUploadImageUrl(adapter: ReviewFormatImageAdapter): String {
        // Unlike the ReviewImageAdapter overload, only the first id -1 entry is removed, and each
        // entry's url is joined rather than its name. Working on a copy leaves the adapter's data
        // untouched.
        val urlBuffer = StringBuilder()
        val dataList = adapter.data as ArrayList<ImageBean>

        if (dataList.isEmpty()) return ""

        val tempList = ArrayList(dataList)
        if (tempList.any { it.id == -1 }) tempList.removeAt(tempList.indexOfFirst { it.id == -1 })
        tempList.forEach { data -> urlBuffer.append(data.url).append(",") }
        if (urlBuffer.isNotEmpty()) urlBuffer.deleteCharAt(urlBuffer.lastIndexOf(","))
        return urlBuffer.toString()
    }


    /**
     * 获取文件类型 image, doc, xlsx, pdf, ppt
     */
    fun getMIME(type: String): String {
        //数据:键值对【key:文件的后缀名 ------ value:文件的MIME类型】
        val mimeMap = hashMapOf<String, String>(
            "doc" to "application/msword",  // .doc & .docx
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel", // .xls & .xlsx
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "pdf" to "application/pdf",
            "ppt" to "application/vnd.ms-powerpoint",
            "gif" to "image/gif",
            "jpeg" to "image/jpeg",
            "jpg" to "image/jpeg",
            "png" to "image/png"
        )
        // Keys are case-sensitive, so "JPG" or an unlisted type such as "mp4" falls through and
        // the input itself is returned.
        var mime = mimeMap[type]
        if (mime == null) mime = type //未匹配到时返回传入的类型
        return mime.toString()
    }

    /**
     * 判断是否是图片
     */
    fun isImage(type: String): Boolean {
        val mimeMap = hashMapOf<String, String>(
            "gif" to "image/gif",
            "jpeg" to "image/jpeg",
            "jpg" to "image/jpeg",
            "png" to "image/png"
        )
        // True only for the exact lowercase keys gif, jpeg, jpg and png; "PNG" or "" gives false.
        return !TextUtils.isEmpty(mimeMap[type])
    }

    /**
     * 查看视频
     */
    fun showVideo(context: Context, videoUrl: String) {
        // The video opens with an empty title. No FLAG_ACTIVITY_NEW_TASK is added, so context
        // needs to be an Activity.
        val intent = Intent()
        intent.setClass(context, VideoActivity::class.java)
        intent.putExtra("videoPath", videoUrl)
        intent.putExtra("videoTitle", "")
        context.startActivity(intent)
    }

    /**
     * 查看图片（不含占位图）
     * @param position 显示的图片位置
     */
    fun scaleImg(
        activity: Context,
        imgList: ArrayList<ImageBean>,
        position: Int,
        placeHolderFirst: Boolean = true
    ) {
        // Placeholders are dropped, and each ImageBean becomes a MenuData keeping its id, url and
        // isVideo. position is sent unchanged alongside this filtered list, so it should index the
        // list without placeholders.
        val menuDataList = arrayListOf<MenuData>().apply {
            addAll(imgList.filter { it.id != -1 }.map { MenuData(it.id, it.url).apply { this.isVideo = it.isVideo } })
        }

        val intent = Intent()
        intent.setClass(activity, ScaleImageActivity::class.java)
        intent.putExtra("photoList", menuDataList)
        intent.putExtra("position", position)
        activity.startActivity(intent)
    }

    /**
     * 查看图片 menuDataList
     */
    fun scaleImgByMenuData(
        activity: Context,
        imgList: ArrayList<MenuData>,
        position: Int,
    ) {
        // Works like scaleImg, except the MenuData entries are passed through as they are once id
        // -1 placeholders are removed.
        val menuDataList = arrayListOf<MenuData>().apply {
            addAll(imgList.filter { it.id != -1 })
        }

        val intent = Intent()
        intent.setClass(activity, ScaleImageActivity::class.java)
        intent.putExtra("photoList", menuDataList)
        intent.putExtra("position", position)
        activity.startActivity(intent)
    }


}

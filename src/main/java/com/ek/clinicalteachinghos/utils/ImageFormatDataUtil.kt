/*
 * Converts comma-separated image URL strings into list items for image review adapters, and turns
 * adapter contents back into one comma-separated upload string. Stored images carry id 2, while id
 * -1 marks an add button that is appended when editing is enabled and the photo limit allows. The
 * upload helpers strip every id -1 entry before joining, so the round trip keeps only URLs. The
 * MenuData variants pair with ReviewImageAdapter and the ImageBean variants with
 * ReviewFormatImageAdapter.
 */
package com.ek.clinicalteachinghos.utils

import android.text.TextUtils
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData

object ImageFormatDataUtil {

    fun reviewImageData(itemBean:TeachingTaskBean?): ArrayList<MenuData> {

        val imageList = ArrayList<MenuData>()
        // A null bean, or a null or empty teachInfluence, yields an empty list; this variant never
        // adds an add button.
        if (TextUtils.isEmpty(itemBean?.teachInfluence)) {
            return imageList
        }

        // Each comma-separated part becomes one entry, empty parts included, so "a,,b" gives three
        // items.
        val urls:List<String>? = itemBean?.teachInfluence?.split(",") //url用逗号分割
        if (!urls.isNullOrEmpty()) {
            urls.forEach {
                imageList.add(MenuData(2, it))
            }
        }
        return imageList
    }

    fun reviewImageData(urlStr: String?, maxPhotoSize: Int? = null, enableEdit: Boolean = true): ArrayList<MenuData> {

        val imageList = ArrayList<MenuData>()
        if (TextUtils.isEmpty(urlStr)) {
            //没有返回的url，默认添加一个添加按钮。
            if (enableEdit)  imageList.add(MenuData(-1, ""))
            return imageList
        }

        val urls = urlStr?.split(",") //url用逗号分割
        if (!urls.isNullOrEmpty()) {
            urls.forEach {
                imageList.add(MenuData(2, it))
            }
            //1.根据最大照片数量限制，添加占位按钮  2.已添加图片中没有添加按钮
            if (enableEdit && maxPhotoSize != null && imageList.size < maxPhotoSize && imageList.all { it.id != -1 }) {
                imageList.add(MenuData(-1, "占位图"))
            }
            return imageList
        } else {
            //没有返回的url，默认添加一个添加按钮。
            if (enableEdit) imageList.add(MenuData(-1, ""))
        }


        return imageList
    }

    /**
     * 处理返回的图片URL集合
     */
    fun reviewFormatImageData(urlStr: String?,maxPhotoNum: Int? = null, enableEdit: Boolean = true): ArrayList<ImageBean> {

        val imageList = ArrayList<ImageBean>()
        // Mirrors the MenuData variant above but builds ImageBean items through their setters;
        // empty input gives a single add button when editing, or an empty list otherwise.
        if (TextUtils.isEmpty(urlStr)) {
            //没有返回的url，默认添加一个添加按钮。
            if (enableEdit) {
                val imageBean = ImageBean()
                imageBean.setId(-1)
                imageList.add(imageBean)
            }
            return imageList
        }

        val urls = urlStr?.split(",") //url用逗号分割
        if (!urls.isNullOrEmpty()) {
            urls.forEach {
                val imageBean = ImageBean()
                imageBean.setId(2)
                imageBean.setUrl(it)
                imageList.add(imageBean)
            }
            //1.还支持添加图片  2.已添加图片中没有添加按钮
            if (enableEdit && maxPhotoNum != null && imageList.size < maxPhotoNum && imageList.all { it.getId() != -1 }) {
                val imageBean = ImageBean()
                imageBean.setId(-1)
                imageList.add(imageBean)
            }
            return imageList
        } else {
            //没有返回的url，默认添加一个添加按钮。
            if (enableEdit) {
                val imageBean = ImageBean()
                imageBean.setId(-1)
                imageList.add(imageBean)
            }
        }


        return imageList
    }


    /**
     * 获取要上传的图片地址，去掉添加按钮，以逗号分隔
     */
    fun getUploadImageUrl(adapter: ReviewImageAdapter):String{
        // A copy, so removeIf below leaves the adapter's own data (and its add button) alone.
        val imageList: ArrayList<MenuData> = ArrayList(adapter.data)
        // An empty adapter returns at once; otherwise add buttons are dropped from the copy and
        // the remaining names are joined with commas.
        if (imageList.isEmpty()) return ""
        imageList.removeIf { it.id == -1 }

        val urlSb = StringBuilder()
        for (URL in 0 until imageList.size) {
            urlSb.append(imageList[URL].name).append(",")
        }
        if (urlSb.isNotEmpty()){
            // Deletes the trailing comma, so [a, b, add] gives "a,b". If only add buttons were
            // present, the builder stays empty and the result is "".
            urlSb.deleteCharAt(urlSb.lastIndexOf(","))
        }
        return urlSb.toString()
    }
    fun getUploadImageUrl(adapter: ReviewFormatImageAdapter):String{
        val imageList: ArrayList<ImageBean> = ArrayList(adapter.data)

        if (imageList.isEmpty()) return ""

        // Same join as the MenuData adapter variant, but it reads getUrl instead of name.
        imageList.removeIf { it.getId() == -1 }

        val urlSb = StringBuilder()
        for (URL in 0 until imageList.size) {
            urlSb.append(imageList[URL].getUrl()).append(",")
        }
        if (urlSb.isNotEmpty()){
            urlSb.deleteCharAt(urlSb.lastIndexOf(","))
        }
        return urlSb.toString()
    }


    fun getUploadImageUrl(list: ArrayList<MenuData>):String{
        if (list.isEmpty()) return ""

        // Removes add buttons from a copy, not from the caller's list.
        val imageList = ArrayList(list)
        imageList.removeIf { it.id == -1 }

        val urlSb = StringBuilder()
        for (URL in 0 until imageList.size) {
            urlSb.append(imageList[URL].name).append(",")
        }
        if (urlSb.isNotEmpty()){
            urlSb.deleteCharAt(urlSb.lastIndexOf(","))
        }
        return urlSb.toString()
    }
    /**
     * Works on a copy like the ArrayList variant, so the caller's list keeps its add button.
     */
    fun getUploadImageUrl(list: MutableList<ImageBean>):String{
        if (list.isEmpty()) return ""

        val imageList = ArrayList(list)
        imageList.removeIf { it.getId() == -1 }

        val urlSb = StringBuilder()
        for (URL in 0 until imageList.size) {
            urlSb.append(imageList[URL].getUrl()).append(",")
        }
        if (urlSb.isNotEmpty()){
            urlSb.deleteCharAt(urlSb.lastIndexOf(","))
        }
        return urlSb.toString()
    }

}

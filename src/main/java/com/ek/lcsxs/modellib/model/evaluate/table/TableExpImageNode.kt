/*
 * Extends the table tree node with image data for an imaging-check item: server images in
 * dailyFileList, captured LocalMedia in mediaList, and their ImageBean form in mediaImageBeanList.
 * The SmartModelInterface methods hand back these same list objects rather than copies, so edits
 * made through either the Java accessors or the interface change this node's state.
 */
package com.ek.lcsxs.modellib.model.evaluate.table

import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia

/**
 * 表格影像检查和图片
 */
class TableExpImageNode() : TableExpNode(), SmartModelInterface {

    @JvmField
    var dailyFileList :ArrayList<ImageBean> =ArrayList() //服务器图片
    fun getDailyFileList(): ArrayList<ImageBean> = dailyFileList
    fun setDailyFileList(value: ArrayList<ImageBean>) {
        dailyFileList = value
    }
    @JvmField
    var mediaList:ArrayList<LocalMedia> = ArrayList() //拍照图片
    fun getMediaList(): ArrayList<LocalMedia> = mediaList
    fun setMediaList(value: ArrayList<LocalMedia>) {
        mediaList = value
    }
    var mediaImageBeanList:ArrayList<ImageBean> = ArrayList() //拍照图片
    /**
     * Returns the live mediaList, so photos a caller adds here stay attached to this node.
     */
    override fun getSmartList(): ArrayList<LocalMedia> {
        return mediaList
    }

    /**
     * Builds a new empty list on every call, so anything a caller adds to the result is not kept.
     */
    override fun getSmartResultImgList(): ArrayList<String> {
        return ArrayList()
    }

    /**
     * Kept apart from dailyFileList; it starts as an empty string rather than null.
     */
    private var netImg: String? = ""
    override fun getNetImg(): String? = netImg
    override fun setNetImg(netImg: String?) {
        this.netImg = netImg
    }

    override fun getSmartResultFormatImgList(): ArrayList<ImageBean> {
        return mediaImageBeanList
    }

    // 服务器图片，与 dailyFileList 共用
    override fun getNetFormatImg(): ArrayList<ImageBean> = dailyFileList
    /**
     * A null argument becomes a new empty list, so getNetFormatImg and getDailyFileList never
     * return null after this call.
     */
    override fun setNetFormatImg(value: ArrayList<ImageBean>?) {
        dailyFileList = value ?: ArrayList()
    }
    /*
    是否水印
     */
    @JvmField
    var isWatermark:Int?=null
    fun isWatermark(): Int? = isWatermark
    fun setWatermark(value: Int?) {
        isWatermark = value
    }
    /*
    是否拍照
     */
    @JvmField
    var isPhoto:Int?=null
    fun isPhoto(): Int? = isPhoto
    fun setPhoto(value: Int?) {
        isPhoto = value
    }
    //检查问题
    @JvmField
    var checkProblem:String?=null
    fun getCheckProblem(): String? = checkProblem
    fun setCheckProblem(value: String?) {
        checkProblem = value
    }



}

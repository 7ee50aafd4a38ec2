package com.ek.lcsxs.modellib.model.evaluate.table

import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia

/**
 * 表格影像检查和图片
 */
class TableExpImageNode() : TableExpNode(), SmartModelInterface {

    var dailyFileList :ArrayList<ImageBean> =ArrayList() //服务器图片
    var mediaList:ArrayList<LocalMedia> = ArrayList() //拍照图片
    var mediaImageBeanList:ArrayList<ImageBean> = ArrayList() //拍照图片
    /**
     * Returns the live list, so a caller that adds or removes photos changes this node.
     */
    override fun getSmartList(): ArrayList<LocalMedia> {
        return mediaList
    }

    /**
     * A new empty list on every call; anything added to it is lost.
     */
    override fun getSmartResultImgList(): ArrayList<String> {
        return ArrayList()
    }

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
    override fun setNetFormatImg(value: ArrayList<ImageBean>?) {
        // Null is stored as an empty list, so the getter never returns null.
        dailyFileList = value ?: ArrayList()
    }
    /*
    是否水印
     */
    var isWatermark:Int?=null
    /*
    是否拍照
     */
    var isPhoto:Int?=null
    //检查问题
    var checkProblem:String?=null



}

/*
 * Holds the image lists behind SmartModelInterface. Each getter returns the stored list itself, so
 * a caller that changes it changes the model's state.
 */
package com.ek.lcsxs.modellib.model

import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia

/**
 *  <pre>
 *     desc  : 图片封装
 *  </pre>
 */
class SmartImageModel : SmartModelInterface {

    var fileList = ArrayList<ImageBean>()
    var mediaList = ArrayList<LocalMedia>()
    var mediaImageBeanList = ArrayList<ImageBean>()
    var type = 0

    override fun getSmartList(): ArrayList<LocalMedia> {
        return mediaList
    }

    override fun getSmartResultFormatImgList(): ArrayList<ImageBean> {
        return mediaImageBeanList
    }

    override fun getNetFormatImg(): ArrayList<ImageBean> {
        return fileList
    }

    override fun setNetFormatImg(value: ArrayList<ImageBean>?) {
        // A null argument becomes a new empty list, so getNetFormatImg never returns null.
        fileList = value ?: ArrayList()
    }

    override fun getSmartResultImgList(): ArrayList<String>? {
        return smartResultImgList
    }

    private var smartResultImgList: ArrayList<String>? = null


    private var netImg: String? = null
    /**
     * netImg is private and is only set and read through these two overrides.
     */
    override fun getNetImg(): String? {
        return netImg
    }

    override fun setNetImg(netImg: String?) {
        this.netImg = netImg
    }

}

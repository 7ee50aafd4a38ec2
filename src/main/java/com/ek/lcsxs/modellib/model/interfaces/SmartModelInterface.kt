package com.ek.lcsxs.modellib.model.interfaces

import com.ek.lcsxs.modellib.model.ImageBean
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

/**
 * Only netImg and netFormatImg are writable; implementers supply the three lists through getters.
 */
interface SmartModelInterface {
    var netImg:String?
    var netFormatImg:ArrayList<ImageBean>?

    val smartList:ArrayList<LocalMedia>?

    /**
     * 智能识别后返回的（uri/path/url）
     */
    val smartResultImgList:ArrayList<String>?

    /**
     * 智能识别后返回的
     */
    val smartResultFormatImgList:ArrayList<ImageBean>?
}

/*
 * One titled group of images. imageList starts empty rather than null, and the upload cap defaults
 * to one.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import com.ek.lcsxs.modellib.model.ImageBean

/**
 * 带教记录中一类必传图片（标题及其图片）
 */
class TeachImageTypeBean {
    var title: String? = null
    var imageList: ArrayList<ImageBean> = arrayListOf()
    var isEdit = false
    //最多可传的图片/视频数
    var maxImgOrVideoNum = 1
}

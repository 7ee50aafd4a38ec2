package com.ek.commenlib.model

/**
 * Every field defaults to null, so callers must handle any value being absent.
 */
class QrCodeBean {
    var Img_Token: String? = null
    var Img_Url: String? = null
    var Img_Care: String? = null
    var Img_Info: String? = null
    var Img_Mode1: String? = null
    var Img_Mode2: String? = null
    var  sign_in:String?=null
    var  sign_out:String?=null
    var shareUrl:String?=null

    /**
     * 吹气时间
     */
    var time : Int?=null
}

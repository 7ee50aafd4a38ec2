package com.ek.commenlib.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must handle any value being absent. The Img_ keys
 * are read as img_ properties.
 */
class QrCodeBean {
    @SerializedName("Img_Token") var img_Token: String? = null
    @SerializedName("Img_Url") var img_Url: String? = null
    @SerializedName("Img_Care") var img_Care: String? = null
    @SerializedName("Img_Info") var img_Info: String? = null
    @SerializedName("Img_Mode1") var img_Mode1: String? = null
    @SerializedName("Img_Mode2") var img_Mode2: String? = null
    var  sign_in:String?=null
    var  sign_out:String?=null
    var shareUrl:String?=null

    /**
     * 吹气时间
     */
    var time : Int?=null
}

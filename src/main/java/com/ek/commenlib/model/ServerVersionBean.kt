/*
 * Holds update info from the server; manualCode defaults to 0 when not set, unlike the nullable
 * version.
 */
package com.ek.commenlib.model

/**
 * 服务器版本信息：isMandatory 1 强制更新；manualCode 为手动检查更新时比较的版本号
 */
class ServerVersionBean {
    var version: Int? = null
    var manualCode: Int = 0
    var isMandatory: Int? = null
    var name: String? = null
    var downloadUrl: String? = null
}

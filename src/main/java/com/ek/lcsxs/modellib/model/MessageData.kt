/*
 * Plain mutable holder of four nullable strings, all null by default.
 */
package com.ek.lcsxs.modellib.model

class MessageData {
    var sourceType: String? = null
    var teachActType: String? = null
    var infoId: String? = null
    var component: String? = null
}

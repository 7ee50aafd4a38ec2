/*
 * Holds a completion flag, settable only inside the class, and a message.
 */
package com.ek.lcsxs.modellib.model

class CompleteInfoData {
    var isComplete: Int? = null
        private set
    var msg: String? = null
}

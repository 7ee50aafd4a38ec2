/*
 * A named menu entry with a checked flag, unchecked by default.
 */
package com.ek.lcsxs.modellib.model.teachActivity

data class StatusMenuBean(
    var name: String? = null,
    var isChecked: Boolean = false
)

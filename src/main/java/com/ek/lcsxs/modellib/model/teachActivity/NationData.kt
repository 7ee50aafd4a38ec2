/*
 * A named entry whose constructor fields, id and name, are the only ones used by equals, hashCode
 * and copy.
 */
package com.ek.lcsxs.modellib.model.teachActivity

data class NationData(
    var id: Int? = null,
    var name: String? = null
) {
    var content: String? = null
    var value: String? = null
    var isSubmit : Int = 0
    override fun toString(): String {
        return "NationData(id=$id, name=$name, content=$content, value=$value)"
    }
}

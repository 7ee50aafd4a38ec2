/*
 * Holds an integer icon and text; menu is assigned after construction.
 */
package com.ek.commenlib.model

data class IconData(
    var icon: Int,
    var text: String
){
    var menu:String? = null
}

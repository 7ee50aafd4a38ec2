/*
 * Tree node for a region; a leaf's children list may be null.
 */
package com.ek.commenlib.model

/**
 * 省、市、区三级地区，children 为下一级
 */
class CityBean {
    var id: Int? = null
    var name: String? = null
    var children: ArrayList<CityBean>? = null
}

package com.ek.commenlib.model

/**
 * WPS 打开文件时 Intent 附带的参数名
 */
object WpsModel {
    const val THIRD_PACKAGE = "ThirdPackage"
}

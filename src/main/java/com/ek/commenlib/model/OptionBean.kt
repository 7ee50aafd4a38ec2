/*
 * Pairs an id with a name; toString yields the name, or empty text when it is null.
 */
package com.ek.commenlib.model

/**
 * 选择器选项：滚轮显示 name
 */
class OptionBean(val id: Int?, val name: String?) {
    override fun toString() = name ?: ""
}

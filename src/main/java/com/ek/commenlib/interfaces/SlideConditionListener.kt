package com.ek.commenlib.interfaces

import com.ek.commenlib.model.ConditionItem

/**
 * getParams hands out a mutable HashMap whose values are typed Any? (a filter may be null).
 */
interface SlideConditionListener {

    fun getConditionItem(): ConditionItem?

    fun getParams(): HashMap<String, Any?>

    fun setTitle(title: String)

    fun clearParams()
}

/*
 * Section list item: isHeader marks a header, and content holds any payload.
 */
package com.ek.other.classschedule.model

import com.chad.library.adapter.base.entity.JSectionEntity

data class ProcessEvaluateSectionBean(override val isHeader: Boolean, var content: Any) :
    JSectionEntity()

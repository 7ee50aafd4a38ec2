package com.ek.commenlib.model

import com.chad.library.adapter.base.entity.JSectionEntity
import com.ek.databaselib.model.DictionaryEntity

/**
 * isHeader stays private so no generated getter clashes with the isHeader() override.
 */
data class MySection( private val isHeader: Boolean, var content: DictionaryEntity)
    : JSectionEntity() {

    override fun isHeader(): Boolean {
        return isHeader
    }
}

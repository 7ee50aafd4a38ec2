/*
 * List entry for a sectioned adapter, flagging whether its DictionaryEntity is a header.
 */
package com.ek.commenlib.model

import com.chad.library.adapter.base.entity.JSectionEntity
import com.ek.databaselib.model.DictionaryEntity

data class MySection(override val isHeader: Boolean, var content: DictionaryEntity)
    : JSectionEntity()

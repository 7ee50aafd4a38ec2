package com.ek.lcsxs.modellib.model.personManager

import com.chad.library.adapter.base.entity.JSectionEntity

/**
 * 分组列表项：header 为 true 时是标题行，否则为携带 data 的内容行
 */
class MySectionBean(private val header: Boolean, val data: Any) : JSectionEntity() {
    /**
     * Header status is fixed at construction. Header rows still carry data.
     */
    override val isHeader: Boolean get() = header

}

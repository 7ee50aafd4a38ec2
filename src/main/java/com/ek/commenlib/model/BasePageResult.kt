/*
 * Generic page wrapper whose fields are all nullable and start null; explicit getters carry the
 * JVM names rows, total and already.
 */
package com.ek.commenlib.model

open class BasePageResult<T> {

    var total: Int? = null
    var rows: T? = null
    var lastPage: Int? = null
    var already: Int? = null
    var averageTotalScore: Double? = null

    @JvmName("rows") fun getRows() = rows
    @JvmName("total") fun getTotal() = total
    @JvmName("already") fun getAlready() = already

}

/*
 * Holds one page of results: the rows, the total count and the last-page number.
 */
package com.ek.commenlib.api

class ResultBean<T> {

    var rows: T? = null
    var total: Int? = null

    var lastPage:Int? = null

}

/*
 * Holds one page of rows with nullable total, userNum and lastPage values.
 */
package com.ek.clinicalteachinghos.model

import java.util.ArrayList

class PageResult<T> {
    var rows : ArrayList<T>? = null
    var total : Int? = null
    var userNum : Int? = null
    var lastPage : Int? = null
}

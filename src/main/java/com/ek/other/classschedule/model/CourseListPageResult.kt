/*
 * Adds finish and pending-approval totals to a generic page result.
 */
package com.ek.other.classschedule.model

import com.ek.commenlib.model.BasePageResult

open class CourseListPageResult<T> : BasePageResult<T>() {

    var finishTotal :Int? = null
    var waitSubmitApproval :Int? = null
}

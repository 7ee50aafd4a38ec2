/*
 * Per-assignment counts for a course: students, submissions, reviewed, unreviewed and unsubmitted,
 * plus the dates as strings and a completion rate.
 */
package com.ek.other.classschedule.model

class StuSubmitHomeworkStatic {
    var courseId: Int? = null
    var userId: Int? = null
    var numberOfStudents: Int? = null
    var submittingJobs: Int? = null
    var reviewed: Int? = null
    var unReviewed: Int? = null
    var unSubmitted: Int? = null
    var assignmentWorkId: Int? = null
    var pushDate: String? = null
    var updateDate: String? = null
    var commitEndTime: String? = null
    var completionRate: Double? = null
}

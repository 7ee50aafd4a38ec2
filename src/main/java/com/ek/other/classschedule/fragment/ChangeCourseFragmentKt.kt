/*
 * Bundle keys shared by ChangeCourseFragment.getInstance and its argument reads.
 */
package com.ek.other.classschedule.fragment

const val COURSE_PARAMS = "courseParams"
const val COURSE_ID_PARAMS = "courseId"

/*
 * Declares a file-private constant tag string for logging in this file.
 */
package com.ek.other.classschedule.fragment

private const val TAG = "CourseTypeFragmentDialo"

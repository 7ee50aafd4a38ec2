/*
 * Declares a file-private log tag string named after TeacherManagerVM.
 */
package com.ek.personmanager.model

private const val TAG = "TeacherManagerVM"

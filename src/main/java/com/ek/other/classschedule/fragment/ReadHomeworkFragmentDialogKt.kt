/*
 * Holds a file-private log tag; JvmName sets the generated class name.
 */
@file:JvmName("ReadHomeworkFragmentDialogKt")

package com.ek.other.classschedule.fragment

private const val TAG="ReadHomeworkFragmentDia"

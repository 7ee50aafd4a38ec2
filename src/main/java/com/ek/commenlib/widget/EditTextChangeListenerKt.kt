/*
 * Holds only a file-private log tag; @file:JvmName fixes the facade class name.
 */
@file:JvmName("EditTextChangeListenerKt")

package com.ek.commenlib.widget

private const val TAG = "EditTextChangeListener"

/*
 * Holds only a file-private log tag; @file:JvmName sets the Java facade class name.
 */
@file:JvmName("ImageCommenAdapterKt")

package com.ek.commenlib.widget

private const val TAG = "ImageCommenAdapter"

/*
 * Declares only a private log tag, under the JVM class name CommenViewModelKt.
 */
@file:JvmName("CommenViewModelKt")

package com.ek.commenlib.viewmodel

private const val TAG = "CommenViewModel"

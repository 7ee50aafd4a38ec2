/*
 * Holds only a private file-level log tag string.
 */
package com.ek.commenlib.api

private val TAG = "ParamsUtils"

/*
 * Holds only a file-private log tag string.
 */
package com.ek.other.notice.provider

private const val TAG = "SecondScopeProvider"

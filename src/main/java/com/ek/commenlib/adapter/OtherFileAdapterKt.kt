/*
 * Private log tag; being file-private, it does not clash with other TAG constants in this package.
 */
package com.ek.commenlib.adapter

private const val TAG = "OtherFileAdapter"

/*
 * Holds a file-private TAG constant set to the view model's name.
 */
package com.ek.commenlib.viewmodel

private const val TAG = "UploadImageVM"

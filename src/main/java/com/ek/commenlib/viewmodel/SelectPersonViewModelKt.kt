/*
 * Declares a file-private log tag constant for SelectPersonViewModel.
 */
package com.ek.commenlib.viewmodel

private const val TAG = "SelectPersonViewModel"

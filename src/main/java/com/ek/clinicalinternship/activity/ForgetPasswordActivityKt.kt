/*
 * Declares a file-private log tag for this package.
 */
package com.ek.clinicalinternship.activity

private const val TAG = "ForgetPasswordActivity"

/*
 * Declares a private log tag constant for the signature activity.
 */
package com.ek.commenlib.activity

private const val TAG = "SignatureActivity"

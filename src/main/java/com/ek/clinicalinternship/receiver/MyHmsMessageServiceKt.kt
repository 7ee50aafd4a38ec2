/*
 * Declares a log tag string that is visible only within this file.
 */
package com.ek.clinicalinternship.receiver

private const val TAG = "MyHmsMessageService"

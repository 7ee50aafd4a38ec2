/*
 * Declares a log tag string that only code inside this file can see.
 */
package com.ek.commenlib.approve.model

private const val TAG = "RoleProvider"

/*
 * Declares a file-private log tag string for this package.
 */
package com.ek.personmanager.activity

private const val TAG = "GraduationStuActivity"

/*
 * Declares a file-private log tag named after ChangeRoleActivity.
 */
package com.ek.clinicalinternship.activity

private const val TAG = "ChangeRoleActivity"

/*
 * Declares a file-private log tag constant for the wait-internship fragment.
 */
package com.ek.personmanager.fragment

private const val TAG = "WaitInternshipFragment"

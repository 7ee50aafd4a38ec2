/*
 * Holds a private tag string named after the input duration fragment.
 */
package com.ek.commenlib.approve.fragment

private const val TAG = "MyInputDurationFragment"

/*
 * Holds a private log tag that only this file can use.
 */
@file:JvmName("EvaluateOptionFragmentKt")

package com.ek.commonbusiness.base.evaluate.fragment

private const val TAG = "EvaluateOptionFragment"

/*
 * Holds only a private log tag string, visible in this file alone.
 */
package com.ek.commenlib.approve.adapter

private const val TAG = "ConditionApproveAdapter"

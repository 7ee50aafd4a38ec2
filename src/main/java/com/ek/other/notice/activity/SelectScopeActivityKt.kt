/*
 * Holds a private file-level tag string naming SelectScopeActivity.
 */
package com.ek.other.notice.activity

private const val TAG = "SelectScopeActivity"

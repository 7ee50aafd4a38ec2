/*
 * Holds a file-private log tag constant, visible only within this file.
 */
package com.ek.personmanager.adapter

private const val TAG = "InternshipingAdapter"

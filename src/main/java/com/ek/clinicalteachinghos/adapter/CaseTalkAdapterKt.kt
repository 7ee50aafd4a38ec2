/*
 * Holds a file-private log tag named after the adapter.
 */
package com.ek.clinicalteachinghos.adapter

private const val TAG = "CaseTalkAdapter"

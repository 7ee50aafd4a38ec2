/*
 * Holds a file-private log tag string named for MenuListAdapter.
 */
package com.ek.clinicalinternship.adapter

private const val TAG = "MenuListAdapter"

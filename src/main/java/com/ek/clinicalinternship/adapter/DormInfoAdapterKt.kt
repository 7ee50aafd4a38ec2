/*
 * Declares a file-private tag string named after DormInfoAdapter.
 */
package com.ek.clinicalinternship.adapter

private val TAG = "DormInfoAdapter"

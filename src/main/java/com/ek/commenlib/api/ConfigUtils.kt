/*
 * Holds two compile-time string constants shared through this object.
 */
package com.ek.commenlib.api

object ConfigUtils {

    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_ORIGINAL_ID = "YOUR_WX_ORIGINAL_ID"
}

/*
 * Sealed root for the dorm request cases, so a when over it can be exhaustive.
 */
package com.ek.dormlib.utils

sealed class DormType

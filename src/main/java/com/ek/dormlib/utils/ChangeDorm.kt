/*
 * Singleton DormType case; as a data object, toString returns its name.
 */
package com.ek.dormlib.utils

data object ChangeDorm: DormType()

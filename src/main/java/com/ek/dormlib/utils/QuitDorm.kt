/*
 * Singleton DormType case; toString returns its own name.
 */
package com.ek.dormlib.utils

data object QuitDorm: DormType()

/*
 * Holds a file-private tag string under the CheckBedtimeAdapterKt JVM class name.
 */
@file:JvmName("CheckBedtimeAdapterKt")

package com.ek.dormlib.adapter

private const val TAG = "CheckBedtimeAdapter"

package com.ek.dormlib.activity

/**
 * These are top-level, so any file in the package can share these key strings.
 */
const val FLOOR_NAME = "floorName"
const val BUILDING_NAME = "buildingName"

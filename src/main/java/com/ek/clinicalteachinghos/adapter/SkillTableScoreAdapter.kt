package com.ek.clinicalteachinghos.adapter

/**
 * Log tag, private to this file, so other files can declare their own TAG.
 */
private const val TAG = "SkillTableScoreAdapter"

/*
 * ReadHomeworkAdapter calls this callback after every change to a score field.
 */
package com.ek.other.classschedule.adapter

interface ScoreChangeListener {
    fun onChange()
}

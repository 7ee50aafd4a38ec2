package com.ek.dormlib.model

/**
 * All five fields are non-null Strings and must be supplied at construction.
 */
data class CheckBedtimeRecordBean(
    val askForLeave: String,//"请假"
    val beOnDuty: String,//"值日"
    val checkTimeDetail: String,//"记录时间"
    val inBed: String,//"在床"
    val lackOfSleep: String//"未归"
)

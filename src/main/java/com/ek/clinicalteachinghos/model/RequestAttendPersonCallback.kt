/*
 * Merges the students, graduate students and teacher list of an AttendPersonBean reply into one
 * Person list and posts it to the view model's mAttendPerMLD.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.AttendPersonBean

import org.json.JSONObject

/**
 * 活动参与人员
 */
class RequestAttendPersonCallback(private val viewModel:TeachTaskViewModel,application: Application):CustomerCallback<BaseResult<AttendPersonBean>>(application){

    override fun onCustomerResponse(body: BaseResult<AttendPersonBean>, obj: JSONObject?) {
        // A new list is built on each reply, so entries from earlier replies are not carried over.
        val mAttendPerList= arrayListOf<Person>()
        // Order is students, then graduateStudents, then teacherList; null groups are skipped, so
        // an empty reply posts an empty list.
        body.result?.students?.let { mAttendPerList.addAll(it) }
        body.result?.graduateStudents?.let { mAttendPerList.addAll(it) }
        body.result?.teacherList?.let { mAttendPerList.addAll(it) }
        viewModel.mAttendPerMLD?.value=mAttendPerList
    }

}

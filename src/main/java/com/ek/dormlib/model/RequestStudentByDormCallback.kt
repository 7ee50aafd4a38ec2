/*
 * Publishes the members of a dorm, as a Person list from a successful response, into
 * DormViewModel.studentList. The safe call skips the write when that LiveData is null.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.databaselib.model.Person

import org.json.JSONObject

/**
 * 通过宿舍id获取宿舍成员
 */
class RequestStudentByDormCallback(
    val model: DormViewModel,
    application: Application
): CustomerCallback<BaseResult<ArrayList<Person>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<Person>>, obj: JSONObject?) {
        model.studentList?.value = body.result
    }
}

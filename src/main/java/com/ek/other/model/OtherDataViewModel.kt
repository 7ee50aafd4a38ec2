/*
 * Fetches lists of contacts, SMS records, hospital roles and colleges from RequestService and
 * publishes each result through its own MutableLiveData. Each list has a nullable backing field
 * that its getter creates on first read. The request methods write to that field with ?., so a
 * result reaches observers only if the matching getter was read before the response arrived.
 * Callers observe the getter's LiveData and then call the request method, and CustomerCallback
 * receives the app and, where given, the SwipeRefreshLayout. Student and teacher contacts share
 * one LiveData, so observers see whichever of those responses arrives last.
 */
package com.ek.other.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.CollegeEntity
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person
import com.ek.other.api.RequestService
import org.json.JSONObject

class OtherDataViewModel(val myApp: Application) : BaseViewModel(myApp) {

    private var mPersonList: MutableLiveData<ArrayList<Person>>? = null

    /**
     * Created on first read, and the same instance is returned afterwards; both contact requests
     * write into it.
     */
    val personListMLD: MutableLiveData<ArrayList<Person>>
        get() {
            if (mPersonList == null) {
                mPersonList = MutableLiveData()
            }
            return mPersonList!!
        }

    fun getStudentContact(swipe: SwipeRefreshLayout, condition: ConditionBean?) {
        val paramUtils = ParamsUtils()
        // Each filter is added only when both the condition and that field are non-null, so a null
        // condition sends only the fixed parameters below.
        condition?.userName?.let { paramUtils.addParams("userName", it) }
        condition?.schoolCode?.let { paramUtils.addParams("schoolCode", it) }
        // A single page large enough to hold every contact
        paramUtils.addParams("stuStatus", "2")
            .addParams("index", "1")
            .addParams("size", Integer.MAX_VALUE.toString())
        val body = paramUtils.requestBody
        RequestService.api.getStudentContact(body).enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(myApp, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<Person>>>,
                obj: JSONObject?
            ) {
                val list = body.result?.rows
                // Sorts in place by Person's natural ordering, and a missing row list becomes an
                // empty list, so this request never publishes null.
                list?.sort()
                mPersonList?.value = list ?: ArrayList()
            }
        })
    }

    /**
     * A null searchKey is sent as an empty userName, the same as the default.
     */
    fun getTeacherContact(swipe: SwipeRefreshLayout, searchKey: String? = "") {
        val body = ParamsUtils()
            .addParams("userName", searchKey ?: "")
            .addParams("index", "1")
            .addParams("size", Integer.MAX_VALUE.toString())
            .requestBody
        RequestService.api.getTeacherContact(body).enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(myApp, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<Person>>>,
                obj: JSONObject?
            ) {
                // Unlike the student request, these rows are neither sorted nor replaced when
                // missing, so observers may receive null.
                mPersonList?.value = body.result?.rows
            }
        })
    }

    private var smsList: MutableLiveData<ArrayList<SMSBean>>? = null

    fun getSMSListMLD(): MutableLiveData<ArrayList<SMSBean>> {
        if (smsList == null) {
            smsList = MutableLiveData()
        }
        return smsList!!
    }

    /**
     * Requests one page of 10 records, and the page number comes from condition.index.
     */
    fun requestSMSRecord(swipe: SwipeRefreshLayout, condition: ConditionBean?) {
        val pU = ParamsUtils()
        // TextUtils.isEmpty treats null and "" the same way, so each filter is left out when the
        // condition or its field is null or empty.
        if (!TextUtils.isEmpty(condition?.type)) {
            pU.addParams("messageType", "${condition?.type}")
        }
        if (!TextUtils.isEmpty(condition?.startTime)) {
            pU.addParams("startTime", condition?.startTime)
        }
        if (!TextUtils.isEmpty(condition?.endTime)) {
            pU.addParams("endTime", condition?.endTime)
        }
        pU.addParams("index", "${condition?.index}")
        pU.addParams("size", "10")
        val body = pU.requestBody
        RequestService.api.requestSMSRecordList(body)
            .enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<SMSBean>>>>(
                app, swipe
            ) {
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<SMSBean>>>,
                    obj: JSONObject?
                ) {
                    smsList?.value = body.result?.rows
                }
            })
    }

    private var roleList: MutableLiveData<ArrayList<CollegeEntity>>? = null

    fun getHosRoleMLD(): MutableLiveData<ArrayList<CollegeEntity>> {
        if (roleList == null) {
            roleList = MutableLiveData()
        }
        return roleList!!
    }

    fun requestHospRoleList() {
        RequestService.api.requestHospRoleList()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<CollegeEntity>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<CollegeEntity>>,
                    obj: JSONObject?
                ) {
                    // Copies each role's name and id into collegeName and collegeCode so the role
                    // list can be read through the CollegeEntity college fields; every row must
                    // have a non-null roleId, because !! throws otherwise.
                    body.result?.forEach {
                        it.collegeName = it.roleUserName
                        it.collegeCode = it.roleId!!
                    }
                    roleList?.value = body.result
                }
            })
    }

    private var collegeList: MutableLiveData<ArrayList<CollegeEntity>>? = null

    fun getCollegeMLD(): MutableLiveData<ArrayList<CollegeEntity>> {
        if (collegeList == null) {
            collegeList = MutableLiveData()
        }
        return collegeList!!
    }

    fun requestCollegeList() {

        RequestService.api.requestCollegeList()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<CollegeEntity>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<CollegeEntity>>,
                    obj: JSONObject?
                ) {
                    // The result is published unchanged and may be null.
                    collegeList?.value = body.result
                }
            })
    }

}

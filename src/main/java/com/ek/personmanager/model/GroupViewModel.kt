/*
 * Holds group-management state for the UI and sends group requests through PersonManagerService,
 * publishing results as LiveData. Paged reads (all groups, one group's students) fill groupList
 * and groupStu. Every mutation (add, rename, delete, member add or remove, leader flag) reports
 * true or false on the one shared mSubmitStatus and toasts the server message on success. Each
 * backing field is created lazily by its getter, and callbacks write only through ?.let, so a
 * screen must read groupListMLD, groupStudentMLD or submitStatus before issuing a request, or the
 * response is dropped.
 */
package com.ek.personmanager.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.api.PersonManagerService
import okhttp3.ResponseBody
import org.json.JSONObject

class GroupViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Null until the matching getter first runs; callbacks test these with ?.let instead of
     * calling the getter, so a callback never creates one itself.
     */
    internal var groupList: MutableLiveData<ArrayList<GroupBean>>? = null
    internal var groupStu: MutableLiveData<ArrayList<StudentInfoBean>>? = null
    internal var mSubmitStatus: MutableLiveData<Boolean>? = null

    /**
     * Created on first access and reused afterwards; the !! cannot fail because the branch above
     * has just assigned the field.
     */
    val submitStatus: MutableLiveData<Boolean> get() {
        if (mSubmitStatus == null) {
            mSubmitStatus = MutableLiveData<Boolean>()
        }
        return mSubmitStatus!!
    }

    /**
     * Lazily created like submitStatus; requestAllGroupList delivers rows only once this has been
     * read.
     */
    val groupListMLD: MutableLiveData<ArrayList<GroupBean>> get() {
        if (groupList == null) {
            groupList = MutableLiveData<ArrayList<GroupBean>>()
        }
        return groupList!!
    }

    /**
     * Requests page pageIndex of all groups with a fixed page size of 10; the swipe layout is
     * handed to CustomerCallback along with the app.
     */
    fun requestAllGroupList(pageIndex: String, swipeRefreshLayout: SwipeRefreshLayout) {
        var params = ParamsUtils().addParams("index", pageIndex).addParams("size", "10").requestBody
        var call =
            PersonManagerService.getPersonManApi().requestAllGroupList(params)

        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<GroupBean>>>>(app, swipeRefreshLayout) {
            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<GroupBean>>>, obj: JSONObject?) {
                // Replaces the observed list with this page's rows, so any merging of pages is up
                // to the observer; a missing result posts null.
                groupList?.let { it.value = body.result?.rows }
            }
        })
    }

    /**
     * Creates a group named groupName; like every mutation below, it sets submitStatus true on
     * success and false on both failure paths.
     */
    fun addGroup(groupName: String) {
        var params = ParamsUtils().addParams("groupName", groupName).requestBody
        var call = PersonManagerService.getPersonManApi().addGroup(params)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                // Shows the server's message field as the toast; if obj is null, toString turns it
                // into the text "null".
                ToastUtils.showToast(app,obj?.getString("message").toString())
                mSubmitStatus?.let { it.value = true }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatus?.let { it.value = false }
            }

            override fun onCustomerError() {
                mSubmitStatus?.let { it.value = false }
            }


        })
    }

    /**
     * Must be read before reviewGroupStudent, since that callback writes only to an existing
     * groupStu.
     */
    val groupStudentMLD: MutableLiveData<ArrayList<StudentInfoBean>> get() {
        if (groupStu == null) {
            groupStu = MutableLiveData<ArrayList<StudentInfoBean>>()
        }
        return groupStu!!
    }

    /**
     * Pages through one group's members, ten per request, under the same lazy-field rule as
     * requestAllGroupList.
     */
    fun reviewGroupStudent(index: String, groupId: String, swipe: SwipeRefreshLayout) {
        var params = ParamsUtils().addParams("index", index).addParams("groupId", groupId)
            .addParams("size", "10").requestBody
        var call =
            PersonManagerService.getPersonManApi().reviewGroupStudent(params)

        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>>(app, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<StudentInfoBean>>>,
                obj: JSONObject?
            ) {
                // Overwrites groupStu with this page only; a missing result posts null.
                groupStu?.let { it.value = body.result?.rows }
            }
        })
    }

    /**
     * Unlike the other mutations, groupId goes straight into the API call instead of a ParamsUtils
     * body.
     */
    fun deleteGroup(groupId: String) {
        var call =
            PersonManagerService.getPersonManApi().deleteGroup(groupId)

        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                ToastUtils.showToast(app,obj?.getString("message").toString())
                mSubmitStatus?.let { it.value = true }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatus?.let { it.value = false }
            }

            override fun onCustomerError() {
                mSubmitStatus?.let { it.value = false }
            }
        })
    }

    /**
     * Removes member userId from group groupId; success and failure land on the same submitStatus
     * as every other mutation, so observers cannot tell which call finished.
     */
    fun removeStuFromGroup(groupId: String,userId:String) {
        var params = ParamsUtils().addParams("groupId", groupId).addParams("userId", userId).requestBody
        var call =
            PersonManagerService.getPersonManApi().removeStuFromGroup(params)

        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                ToastUtils.showToast(app,obj?.getString("message").toString())
                mSubmitStatus?.let { it.value = true }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatus?.let { it.value = false }
            }

            override fun onCustomerError() {
                mSubmitStatus?.let { it.value = false }
            }
        })
    }

    /**
     * teamLeaderStatus is sent unchanged; this method does not check its value.
     */
    fun setLeader(groupId: String,userId:String,teamLeaderStatus:String) {
        var params = ParamsUtils().addParams("groupId", groupId).addParams("userId", userId).addParams("teamLeaderStatus", teamLeaderStatus).requestBody
        var call =
            PersonManagerService.getPersonManApi().setLeader(params)

        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                ToastUtils.showToast(app,obj?.getString("message").toString())
                mSubmitStatus?.let { it.value = true }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatus?.let { it.value = false }
            }

            override fun onCustomerError() {
                mSubmitStatus?.let { it.value = false }

            }
        })
    }

    /**
     * Renames group groupId to groupName and reports through submitStatus.
     */
    fun updateGroupName(groupId: String, groupName: String) {
        var params = ParamsUtils().addParams("groupId", groupId).addParams("groupName", groupName).requestBody
        var call =
            PersonManagerService.getPersonManApi().updateGroupName(params)

        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                ToastUtils.showToast(app,obj?.getString("message").toString())
                mSubmitStatus?.let { it.value = true }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatus?.let { it.value = false }
            }

            override fun onCustomerError() {
                mSubmitStatus?.let { it.value = false }

            }
        })
    }

    /**
     * stuIds is sent as the single "member" field, so the caller must already have joined several
     * students into one string.
     */
    fun addGroupStudent(groupId: String, stuIds: String) {
        var params = ParamsUtils().addParams("groupId", groupId).addParams("member", stuIds).requestBody
        var call =
            PersonManagerService.getPersonManApi().addGroupStudent(params)

        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                ToastUtils.showToast(app,obj?.getString("message").toString())
                mSubmitStatus?.let { it.value = true }
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatus?.let { it.value = false }
            }

            override fun onCustomerError() {
                mSubmitStatus?.let { it.value = false }
            }
        })
    }
}

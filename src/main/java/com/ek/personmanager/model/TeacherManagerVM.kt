/*
 * Manages teacher records: a paged, filtered teacher list plus add, edit, role assignment,
 * deletion, password reset and account freezing, all sent through the person manager API. The list
 * result lands in teacherList, and every mutation reports true or false into mSubmitStatus. Both
 * LiveData holders are created lazily by their public getters, and the callbacks write through
 * nullable references. A caller must therefore read teacherListMLD or submitStatus before issuing
 * requests, or the results are discarded. All mutations share one status holder, so an observer
 * cannot tell which request a value belongs to.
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
import com.ek.databaselib.model.ConditionBean
import com.ek.personmanager.api.PersonManagerService

import okhttp3.ResponseBody

import org.json.JSONObject

class TeacherManagerVM(val app: Application) : AndroidViewModel(app) {
    /**
     * Backing field for submitStatus; it stays null until that getter is first read.
     */
    internal var mSubmitStatus: MutableLiveData<Boolean>? = null
    internal var teacherList: MutableLiveData<ArrayList<TeacherBean>>? = null
    /**
     * Creates the holder on first access and returns the same instance afterwards. The null check
     * is not synchronized.
     */
    val teacherListMLD: MutableLiveData<ArrayList<TeacherBean>>
        get() {
            if (teacherList == null) {
                teacherList = MutableLiveData()
            }
            return teacherList!!
        }
    val submitStatus: MutableLiveData<Boolean>
        get() {
            if (mSubmitStatus == null) {
                mSubmitStatus = MutableLiveData()
            }
            return mSubmitStatus!!
        }


    /**
     * Builds form parameters for one page of 10 teachers. The index, userName and listType
     * parameters are always sent, while each id filter is added only when non-null. For example,
     * hospitalId 3 adds hosDis="3", and a null jiaoYanShiId omits teachingId.
     */
    fun getTeacherList(con: ConditionBean, swipe: SwipeRefreshLayout) {
        val body =
                ParamsUtils().addParams("index", con.index.toString())
                        .addParams("size", "10")
                        .addParams("userName", con.name)
                        .addParams("listType", con.listType.toString())
        if (con.hospitalId != null) {
            body.addParams("hosDis", con.hospitalId.toString() + "")
        }
        if (con.jiaoYanShiId != null) {
            body.addParams("teachingId", con.jiaoYanShiId.toString() + "")
        }
        if (con.zhiChengId != null) {
            body.addParams("jobTitleId", con.zhiChengId.toString() + "")

        }
        if (con.zhiWuId != null) {
            body.addParams("roleId", con.zhiWuId.toString() + "")
        }
        PersonManagerService.getPersonManApi().getTeacherList(body.requestBody).enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<TeacherBean>>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<TeacherBean>>>, obj: JSONObject?) {
                // Results are dropped unless teacherListMLD was read earlier. Otherwise the page
                // rows replace the list, and because this let is not null-safe, a missing result
                // or rows list sets the value to null.
                teacherList?.let {
                    body.result?.rows.let { teacherList?.value = body.result?.rows }
                }
            }

        })
    }

    /**
     * @param isEdit :  false 则为添加 true 则为编辑
     * */
    fun addTeacher(name: String, phoneNum: String, deptId: Int?, selectZhiWuIds: ArrayList<Int>, zhiChengId: Int?
                   , zhiCheng: String?, userId: String, isEdit: Boolean) {
        // deptId, zhiChengId and zhiCheng are unwrapped with !!, so a null in any of them throws
        // before a request is made. The userId entry is included only when editing.
        val map = hashMapOf<String, Any>()
        map["userName"] = name
        map["mobile"] = phoneNum
        map["deptId"] = deptId!!
        map["roleIds"] = selectZhiWuIds
        map["jobTitleId"] = zhiChengId!!
        map["jobTitleName"] = zhiCheng!!
        if (isEdit) {
            map["userId"] = userId
        }

        // isEdit selects the edit or the add endpoint; both receive the same map turned into a
        // body by ParamsUtils.
        val call = if (isEdit) PersonManagerService.getPersonManApi().editTeacher(ParamsUtils().getRequestBody(map))
        else PersonManagerService.getPersonManApi().addTeacher(ParamsUtils().getRequestBody(map))

        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatus?.value = true
            }

            // Failure and error both map to false, so observers cannot tell a transport failure
            // from an error response.
            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatus?.value = false
            }

            override fun onCustomerError() {
                mSubmitStatus?.value = false
            }


        })
    }

    /**
     * 设置单个人的职务
     * */
    fun editZhiWu(userId: String, selectZhiWuIds: List<Int>) {
        val map = hashMapOf<String, Any>()
        map["userId"] = userId
        // Replaces the roles of a single user; the id list goes into the map as-is under roleIds.
        map["roleIds"] = selectZhiWuIds
        PersonManagerService.getPersonManApi().editZhiWu(ParamsUtils().getRequestBody(map))
                .enqueue(object : CustomerCallback<ResponseBody>(app) {
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        mSubmitStatus?.value = true
                    }

                    override fun onCustomerFailure(t: Throwable) {
                        mSubmitStatus?.value = false
                    }

                    override fun onCustomerError() {
                        mSubmitStatus?.value = false
                    }

                })
    }

    /**
     * Applies one role id list to several users in a single request, with both lists placed in the
     * map unchanged.
     */
    fun setManyPersonZhiWu(userIds: List<Long>, selectZhiWuIds: List<Int>) {

        val map = hashMapOf<String, Any>()
        map["userIds"] = userIds
        map["roleIds"] = selectZhiWuIds
        PersonManagerService.getPersonManApi().setManyPersonZhiWu(ParamsUtils().getRequestBody(map))
                .enqueue(object : CustomerCallback<ResponseBody>(app) {
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        mSubmitStatus?.value = true
                    }

                    override fun onCustomerFailure(t: Throwable) {
                        mSubmitStatus?.value = false
                    }

                    override fun onCustomerError() {
                        mSubmitStatus?.value = false
                    }

                })
    }


    /**
     * 删除老师
     */
    fun deleteTeacherById(userId: String) {
        // The user id is passed straight to the API call rather than in a request body.
        PersonManagerService.getPersonManApi().deleteTeacherById(userId)
                .enqueue(object : CustomerCallback<ResponseBody>(app) {
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        mSubmitStatus?.value = true
                    }

                    override fun onCustomerFailure(t: Throwable) {
                        mSubmitStatus?.value = false
                    }

                    override fun onCustomerError() {
                        mSubmitStatus?.value = false
                    }

                })
    }

    /**
     * 重置 密码
     * */
    fun resetPassword(phoneNum: String?, userId: String) {
        // mobile and userId are sent as form parameters built by ParamsUtils.
        PersonManagerService.getPersonManApi()
                .resetPassword(ParamsUtils().addParams("mobile", phoneNum).addParams("userId", userId).requestBody)
                .enqueue(object : CustomerCallback<ResponseBody>(app) {
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        mSubmitStatus?.value = true
                    }

                    override fun onCustomerFailure(t: Throwable) {
                        mSubmitStatus?.value = false
                    }

                    override fun onCustomerError() {
                        mSubmitStatus?.value = false
                    }

                })
    }

    /**
     * 冻结用户
     * */
    fun freezeAccount(status: Int, userId: Long) {
        val map = hashMapOf<String, Any>()
        // status is forwarded unchanged, so this one call serves whatever status value the caller
        // passes.
        map["status"] = status
        map["userId"] = userId
        PersonManagerService.getPersonManApi()
                .freezeAccount(ParamsUtils().getRequestBody(map))
                .enqueue(object : CustomerCallback<ResponseBody>(app) {
                    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                        mSubmitStatus?.value = true
                    }

                    override fun onCustomerFailure(t: Throwable) {
                        mSubmitStatus?.value = false
                    }

                    override fun onCustomerError() {
                        mSubmitStatus?.value = false
                    }

                })
    }
}

/*
 * Holds the LiveData for the rotation and teaching-activity screens and fills it from the rotation
 * API obtained through TeachingActService. Each request method builds an optional JSON body and
 * enqueues the call asynchronously. A successful response writes its result into the matching
 * LiveData, so observers receive the data rather than the caller. Each LiveData is created lazily
 * on first access and reused across requests, so every new response replaces the previous value
 * instead of adding to it. Any paging accumulation must happen in the observer.
 */
package com.ek.clinicalteachinghos.trainingrotate.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.clinicalteachinghos.model.PageResult
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.JiaoYanShiBean
import org.json.JSONObject

class RotationViewModel(var app: Application) : AndroidViewModel(app) {

    val teacherRotLiveData by lazy {
        MutableLiveData<ArrayList<StudentRotInfoBean>>()
    }

    /**
     * Pair of (total, userNum) from the paged teacher-rotation response, with each side defaulting
     * to 0 when the server leaves it null.
     */
    val totalLiveData by lazy {
        MutableLiveData<Pair<Int, Int>>()
    }

    val deptDetailLiveData by lazy {
        MutableLiveData<ArrayList<TeacherRotationDetailBean>>()
    }

    /**
     * The caller's map is turned into the request body as is. The swipe view, when given, goes to
     * CustomerCallback together with the Application.
     */
    fun getTeacherRotationList(mParams: HashMap<String, Any?>, swipe: SwipeRefreshLayout?)
    {
        val requestBody = ParamsUtils().getRequestBody(mParams)
        TeachingActService.getRotationApi().requestRotationTeacherList(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<PageResult<StudentRotInfoBean>>>(app, swipe) {

                override fun onCustomerResponse(
                    body: BaseResult<PageResult<StudentRotInfoBean>>,
                    obj: JSONObject?
                ) {
                    // The list is set even when result is null, which posts null to observers.
                    teacherRotLiveData.value = body.result?.rows
                    // Totals are updated only when result is present, so a null result leaves the
                    // previous pair in place while the list becomes null.
                    body.result?.apply {
                        // For example, total 35 with a null userNum gives Pair(35, 0).
                        totalLiveData.value = Pair(total ?: 0, userNum ?: 0)
                    }

                }
            })

    }

    val studentRotLiveData by lazy {
        MutableLiveData<ArrayList<TrainingRotationBean>>()
    }

    /**
     * The three ids go into the body under the keys hospitalId, deptId and userId. No swipe view
     * is passed here, so no refresh indicator is tied to this call.
     */
    fun requestDeptDetailData(hospitalId: Int, deptId: Int, userId: Int)
    {
        val requestBody = ParamsUtils()
            .addParams("hospitalId", hospitalId)
            .addParams("deptId", deptId)
            .addParams("userId", userId).anyRequestBody
        TeachingActService.getRotationApi().requestRotationDeptDetailList(requestBody)
            .enqueue(object :
                CustomerCallback<BaseResult<ArrayList<TeacherRotationDetailBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<TeacherRotationDetailBean>>,
                    obj: JSONObject?
                ) {
                    deptDetailLiveData.value = body.result
                }
            })
    }

    /**
     * Sends no request body. The swipe view is passed by the named swipeRefresh argument.
     */
    fun requestStudentRotationList(swipe: SwipeRefreshLayout?)
    {
        TeachingActService.getRotationApi().requestRotationStuList()
            .enqueue(object :
                CustomerCallback<BaseResult<ArrayList<TrainingRotationBean>>>(app, swipeRefresh = swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<TrainingRotationBean>>,
                    obj: JSONObject?
                ) {
                    studentRotLiveData.value = body.result
                }
            })
    }

    /**
     * 教研活动列表
     */
    val teachListMLD by lazy {
        MutableLiveData<ArrayList<TeachingTaskBean>>()
    }

    /**
     * Builds its body the same way as getTeacherRotationList, but the response is a plain list
     * rather than a PageResult, so there is no total to publish.
     */
    fun requestTeachActData(mParams: HashMap<String, Any?>, swipe: SwipeRefreshLayout?)
    {
        val requestBody = ParamsUtils().getRequestBody(mParams)
        TeachingActService.getRotationApi().requestTeachActivityList(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<TeachingTaskBean>>>(
                app, swipeRefresh = swipe
            ) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<TeachingTaskBean>>,
                    obj: JSONObject?
                ) {
                    teachListMLD.value = body.result
                }
            })
    }

    val teachTypeListMLD by lazy {
        MutableLiveData<ArrayList<JiaoYanShiBean>>()
    }

    /**
     * Takes no parameters and publishes the activity type list for observers of teachTypeListMLD.
     */
    fun requestTeachActTypeData()
    {
        TeachingActService.getRotationApi().requestTeachActivityTypeList()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<JiaoYanShiBean>>,
                    obj: JSONObject?
                ) {
                    teachTypeListMLD.value = body.result
                }
            })
    }
}

/*
 * Fetches evaluation data from the server and publishes each response into a LiveData that the
 * screens observe. Every request method builds its parameters with ParamsUtils, picks an endpoint
 * from TeachingActService or MainService, and enqueues a CustomerCallback whose success handler
 * replaces the held value; the handlers shown set nothing on failure. mTeacherList and
 * mStudentList exist only after evaluateTeacherList or studentListMLD has been read, and callbacks
 * write through ?.value, so a response that arrives before that read is dropped. The other holders
 * are created eagerly. A SwipeRefreshLayout, where given, is handed to the callback.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.EvaluatePermissionBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.PermissionUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateOutDept
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateTeacherBean
import com.ek.lcsxs.modellib.model.teachActivity.StuEvaluateResultBean
import org.json.JSONObject

private const val TAG = "EvaluateViewModel"

class EvaluateViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Public and nullable, so assigning a new holder here changes what studentListMLD returns.
     */
    var mStudentList:MutableLiveData<ArrayList<Person>>?=null
    var mTeacherList: MutableLiveData<ArrayList<EvaluateTeacherBean>>?=null

    /**
     * Creates the holder on first read and returns the same instance afterwards; read it before
     * any request below so that results have somewhere to land.
     */
    val evaluateTeacherList: MutableLiveData<ArrayList<EvaluateTeacherBean>>
        get() {
            if (mTeacherList == null) {
                mTeacherList = MutableLiveData<ArrayList<EvaluateTeacherBean>>()
            }
            return mTeacherList!!
        }
    val studentListMLD: MutableLiveData<ArrayList<Person>>
        get() {
            if (mStudentList == null) {
                mStudentList = MutableLiveData<ArrayList<Person>>()
            }
            return mStudentList!!
        }

    /**
     * index 1 with size Integer.MAX_VALUE, both sent as strings, asks for one page holding every
     * row; the rows, or null when result is null, replace the list.
     */
    fun requestEvaluateTeacherByStu() {
        val call = TeachingActService.api.requestEvaluateTeacherByStu(ParamsUtils().addParams("index", "1")
                .addParams("size", "" + Integer.MAX_VALUE).requestBody)
        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>>(app) {

            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>, obj: JSONObject?) {

                mTeacherList?.value = body.result?.rows
            }
        })
    }

    fun requestEvaluateTeacher(con: ConditionBean, swipe: SwipeRefreshLayout, sourceType: String) {
        val requestBody = ParamsUtils().getRequestBody(con)
        // sourceType selects the endpoint: "评价科室" (evaluate department) and "评价老师" (evaluate
        // teacher) map directly, and any other value falls back on the user's role string, where
        // the teaching-teacher role gets its own endpoint and all other roles use the admin one.
        val call = when (sourceType) {
            "评价科室" -> {
                TeachingActService.api.requestEvaluateDept(requestBody)

            }
            "评价老师" -> {
                TeachingActService.api.requestEvaluateTeacher(requestBody)
            }
            else -> {
                val role = PermissionUtils.getRoleByRoleStr()
                if (role == "带教老师") {
                    TeachingActService.api.requestTeacherEvaluateStu(requestBody)

                } else {
                    TeachingActService.api.requestTeacherToStuByAdmin(requestBody)

                }
            }
        }
        // All branches share the paged EvaluateTeacherBean response type, so one callback serves
        // them.
        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>>(app, swipe) {

            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<EvaluateTeacherBean>>>, obj: JSONObject?) {

                mTeacherList?.value = body.result?.rows
            }
        })

    }

    /**
     * 学员评价科室列表
     */
    fun requestStuEvaluateDeptList() {
        val call = TeachingActService.api.requestStuEvaluateDeptList()
        // This endpoint returns a plain list rather than a page, so body.result goes straight into
        // the holder.
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<EvaluateTeacherBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<EvaluateTeacherBean>>, obj: JSONObject?) {

                mTeacherList?.value = body.result
            }
        })
    }

    //根据老师和科室查询关联的全部学生
    fun evaluateTeacherByStudentList(teachId:Int?,deptId:Int?){
        // Both ids may be null and are passed as they are; size goes in as an Int through
        // anyRequestBody, with no index parameter.
        val call = TeachingActService.api.evaluateTeacherByStudentList(ParamsUtils()
                .addParams("teachId", teachId)
                .addParams("deptId", deptId)
                .addParams("size", Integer.MAX_VALUE)
                .anyRequestBody)
        call.enqueue(object :CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(app){
            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<Person>>>, obj: JSONObject?) {
                mStudentList?.value = body.result?.rows
            }
        })
    }

    //根据userId查询全部学生
    fun evaluateStudentByTeacherList(userId:Int?){
        // Same paging as evaluateTeacherByStudentList plus index 1; the rows replace the student
        // list.
        val call = TeachingActService.api.evaluateStudentByTeacherList(ParamsUtils().addParams("userId",userId).addParams("index","1").addParams("size",Integer.MAX_VALUE).anyRequestBody)
        call.enqueue(object :CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(app){
            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<Person>>>, obj: JSONObject?) {
                mStudentList?.value = body.result?.rows
            }
        })
    }

    /**
     * These four are created at construction, so their callbacks always have a holder; they are
     * var, and an observer attached to a replaced holder would no longer receive updates.
     */
    var mEvaluatePermissionMLD: MutableLiveData<EvaluatePermissionBean> = MutableLiveData()
    var mEvaluatePermissionListMLD: MutableLiveData<ArrayList<EvaluatePermissionBean>> = MutableLiveData()
    var mStuEvaluateResultMLD: MutableLiveData<StuEvaluateResultBean> = MutableLiveData()
    var mEvaluateOutDeptMLD: MutableLiveData<ArrayList<EvaluateOutDept>> = MutableLiveData()

    /**
     * 查询是否允许评价
     */
    fun requestEvaluateAuthority(activityId: Int?, menuModel: WorkbenchEntity?) {
        // isHospitalActivity() == 2 selects the course activity API; a null menuModel makes the
        // comparison false, so the evaluate API is called with a null type.
        val call = if (menuModel?.isHospitalActivity() == 2) {
            MainService.getCourseActivityApi().requestEvaluateAuthority(activityId, menuModel.getType())

        } else {
            TeachingActService.getEvaluateApi().requestEvaluateAuthority(activityId, menuModel?.getType())
        }
        call.enqueue(object : CustomerCallback<BaseResult<EvaluatePermissionBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<EvaluatePermissionBean>, obj: JSONObject?) {

                mEvaluatePermissionMLD.value = body.result
            }
        })
    }







    /**
     * 查询评价列表数据
     */
    fun reviewEvaluateList(taskId: Int?, menuModel: WorkbenchEntity?, evaluateType: Int?, swipe: SwipeRefreshLayout? = null) {
        // taskType and evaluateType may be null; swipe defaults to null for callers without a
        // refresh layout.
        val params = ParamsUtils().addParams("taskId", taskId)
                .addParams("taskType", menuModel?.getType())
                .addParams("evaluateType", evaluateType)
        // Same split as requestEvaluateAuthority, but both branches use the evaluate API, with
        // different methods.
        val call = if (menuModel?.isHospitalActivity() == 2) {
            TeachingActService.getEvaluateApi().reviewEvaluateListByCourse(params.anyRequestBody)
        } else {
            TeachingActService.getEvaluateApi().reviewEvaluateList(params.anyRequestBody)
        }

        call.enqueue(object : CustomerCallback<BaseResult<StuEvaluateResultBean>>(app, swipe) {

            override fun onCustomerResponse(body: BaseResult<StuEvaluateResultBean>, obj: JSONObject?) {
                mStuEvaluateResultMLD.value = body.result
            }
        })
    }

    /**
     * 查询评价tab列表
     */
    fun requestEvaluateTab(taskId: Int?, menuModel: WorkbenchEntity?) {
        // Only taskId and taskType are sent; the returned list replaces the value of
        // mEvaluatePermissionListMLD.
        val params = ParamsUtils().addParams("taskId", taskId)
                .addParams("taskType", menuModel?.getType())
        val call = if (menuModel?.isHospitalActivity() == 2) {
            MainService.getCourseActivityApi().requestEvaluateTab(params.anyRequestBody)

        } else {
            TeachingActService.getEvaluateApi().requestEvaluateTab(params.anyRequestBody)
        }

        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<EvaluatePermissionBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<EvaluatePermissionBean>>, obj: JSONObject?) {

                mEvaluatePermissionListMLD.value = body.result
            }
        })
    }



    /**
     * 按pageType查询出科评价列表：1 带教，2 科室，其他 学员
     */
    fun requestEvalTeaOutDept(pageType: Int, isToEvaluated: Int = 1, index: Int = 1, swipe: SwipeRefreshLayout) {
        // Page size is fixed at 10; pageType 1 and 2 pick the teacher and department endpoints,
        // and anything else, e.g. 3, the student one. index and isToEvaluated both default to 1.
        val call = when (pageType) {
            1 -> {
                TeachingActService.getEvaluateApi().requestEvalTeaOutDept(ParamsUtils().addParams("index", index)
                        .addParams("size", "10")
                        .addParams("isToEvaluated", isToEvaluated)
                        .anyRequestBody);
            }
            2 -> {
                TeachingActService.getEvaluateApi().requestEvalDeptOutDept(ParamsUtils().addParams("index", index)
                        .addParams("size", "10")
                        .addParams("isToEvaluated", isToEvaluated)
                        .anyRequestBody);
            }
            else -> {
                TeachingActService.getEvaluateApi().requestEvalStuOutDept(ParamsUtils().addParams("index", index)
                        .addParams("size", "10")
                        .addParams("isToEvaluated", isToEvaluated)
                        .anyRequestBody);
            }
        }
        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<EvaluateOutDept>>>>(app, swipe) {

            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<EvaluateOutDept>>>, obj: JSONObject?) {
                // Only the latest page is held, so loading page 2 replaces page 1; joining pages
                // is left to the observer.
                mEvaluateOutDeptMLD.value = body.result?.getRows()
            }
        })
    }

}

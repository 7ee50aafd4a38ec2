/*
 * Wraps the evaluation endpoints (dormitory star ratings, course and supervision evaluation
 * tables, evaluation reviews) for screens that observe LiveData. Each method builds a Retrofit
 * call and picks the endpoint from its arguments. It then enqueues the call through
 * CustomerCallback, and on success writes the body's result or a status code into a LiveData
 * field. Most result fields are created lazily by their public getters, while the callbacks write
 * through a null-safe call on the backing field. A screen must therefore read the getter before
 * the response arrives, or the result is dropped.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CommenApi
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.CourseStarEvaluateBean
import com.ek.commenlib.model.EvaluateResultStar
import com.ek.commenlib.model.StarItemBean
import com.ek.commenlib.model.WorkbenchEntity

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call

/**
 * Des: 评价管理
 */
class EvaluateViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 评价任务 星级评价
     */
    internal var mEvaluateStarBeanMLD: MutableLiveData<EvaluateResultStar>? = null
    /**
     * Backing field for starItemListMLD; stays null until that getter is first read.
     */
    private var mStarItemList: MutableLiveData<ArrayList<StarItemBean>>? = null

    /**
     * Created on first access by the lazy delegate and never null, so the list callbacks below
     * always deliver into it, unlike the nullable backing fields.
     */
    val mCourseStarEvaluateTeachList: MutableLiveData<ArrayList<CourseStarEvaluateBean>> by lazy {
        MutableLiveData<ArrayList<CourseStarEvaluateBean>>()
    }

    /**
     * Creates the LiveData on first read and returns that same instance on every later read.
     */
    val starItemListMLD: MutableLiveData<ArrayList<StarItemBean>>
        get() {
            if (mStarItemList == null) {
                mStarItemList = MutableLiveData()
            }
            return mStarItemList!!
        }

    /**
     * 课程评价 评价表
     */
    internal var mCourseEvaluateMLD: MutableLiveData<CourseStarEvaluateBean>? = null

    val courseEvaluateMLD: MutableLiveData<CourseStarEvaluateBean>
        get() {
            if (mCourseEvaluateMLD == null) {
                mCourseEvaluateMLD = MutableLiveData()
            }
            return mCourseEvaluateMLD!!
        }

    /**
     * 宿舍评价
     */
    internal var mSubmitStatusMLD: MutableLiveData<Int>? = null
    /**
     * Shared by two submissions: the dorm indicator submit posts 1, and submitEvaluateTableResult
     * posts the caller's status. An observer therefore tells them apart by value.
     */
    val submitStatusForDormMLD: MutableLiveData<Int>
        get() {
            if (mSubmitStatusMLD == null) {
                mSubmitStatusMLD = MutableLiveData()
            }
            return mSubmitStatusMLD!!
        }

    /**
     * Read this before requestEvaluateTableForStar or requestEvaluateDetail completes; their
     * callbacks skip the write while the backing field is still null.
     */
    val evaluateStarBeanMLD: MutableLiveData<EvaluateResultStar>
        get() {
            if (mEvaluateStarBeanMLD == null) {
                mEvaluateStarBeanMLD = MutableLiveData()
            }
            return mEvaluateStarBeanMLD!!
        }

    fun requestEvaluateTableForStar(dormId: Int?, swipe: SwipeRefreshLayout? = null) {
        val call =
            BaseApp.mRetrofit.create(CommenApi::class.java).requestEvaluateTableForStar(dormId!!)
        call.enqueue(object : CustomerCallback<BaseResult<EvaluateResultStar>>(
            app,
            swipe
        ) {
            override fun onCustomerResponse(body: BaseResult<EvaluateResultStar>, obj: JSONObject?) {
                mEvaluateStarBeanMLD?.value = body.result
            }
        })
    }

    fun requestEvaluateDetail(roomEvaluateId: String?, swipe: SwipeRefreshLayout? = null) {
        val call =
            BaseApp.mRetrofit.create(CommenApi::class.java).requestEvaluateDetail(roomEvaluateId)
        call.enqueue(object : CustomerCallback<BaseResult<EvaluateResultStar>>(
            app,
            swipe
        ) {
            // Writes to the same LiveData as requestEvaluateTableForStar, so whichever response
            // arrives last replaces the other's value.
            override fun onCustomerResponse(body: BaseResult<EvaluateResultStar>, obj: JSONObject?) {
                mEvaluateStarBeanMLD?.value = body.result
            }
        })
    }

    /**
     * The result string is sent as a JSON request body; only the success path is overridden, and
     * it sets the inherited submitStatus to true.
     */
    fun submitEvaluateStar(result: String) {
        val call = BaseApp.mRetrofit.create(CommenApi::class.java)
            .submitEvaluateStar(ParamsUtils().getRequestBodyByJson(result))
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                submitStatus?.value = true
            }
        })
    }

    /**
     * 宿舍评价
     */
    fun submitEvaluateIndicatorForDorm(result: String) {
        val call = BaseApp.mRetrofit.create(CommenApi::class.java)
            .submitEvaluateIndicatorForDorm(ParamsUtils().getRequestBodyByJson(result))
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusMLD?.value = 1
            }
        })
    }

    fun submitEvaluateTableResult(
        tempId: String?, contentId: Int?, score: Int?,
        optionId: Int?, status: Int
    ) {
        // Builds the body from four nullable values. The status argument is never sent; it is only
        // echoed into mSubmitStatusMLD on success, so passing status 2 makes observers see 2.
        val paramsUtils = ParamsUtils()
            .addParams("id", tempId)
            .addParams("contentId", contentId)
            .addParams("score", score)
            .addParams("optionId", optionId)
        val call = BaseApp.mRetrofit.create(CommenApi::class.java)
            .submitEvaluateTableResult(paramsUtils.anyRequestBody)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusMLD?.value = status
            }
        })
    }

    fun submitTotalScoreForDorm(id: String?, evaluateId: Int?, totalScore: Double?) {
        // The dormitory evaluation id travels under the key dormitoryRoomEvaluateId, beside the
        // record id and the total score.
        val paramsUtils = ParamsUtils()
            .addParams("id", id)
            .addParams("dormitoryRoomEvaluateId", evaluateId)
            .addParams("totalScore", totalScore)
        val call = BaseApp.mRetrofit.create(CommenApi::class.java)
            .submitTotalScoreForDorm(paramsUtils.anyRequestBody)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                submitStatus?.value = true
            }
        })
    }

    fun requestCourseEvaluateList(menuModel: WorkbenchEntity?, evaluateType: Int?) {
        val call: Call<BaseResult<CourseStarEvaluateBean>>
        // isHospitalActivity() == 2 selects the course-activity service. Every other case,
        // including a null menuModel, goes to the common service, which then receives null type
        // and activity id.
        if (menuModel != null && menuModel.isHospitalActivity() == 2) {
            call = MainService.getCourseActivityApi().requestStarEvaluateTemp(
                menuModel.type,
                evaluateType,
                menuModel.hospitalActivityId
            )
        } else {
            call = MainService.getCommentApi().requestStarEvaluateTemp(
                menuModel?.type,
                evaluateType,
                menuModel?.hospitalActivityId
            )
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<CourseStarEvaluateBean>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<CourseStarEvaluateBean>,
                obj: JSONObject?
            ) {
                mCourseEvaluateMLD?.value = body.result
            }
        })
    }

    fun requestCourseEvaluate(
        courseId: Int?
    ) {
        val call =
            MainService.getCommentApi().requestCourseStarEvaluate(courseId)
        call.enqueue(object :
            CustomerCallback<BaseResult<CourseStarEvaluateBean>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<CourseStarEvaluateBean>,
                obj: JSONObject?
            ) {
                mCourseEvaluateMLD?.value = body.result
            }
        })
    }

    /**
     * 教学监控 督导评价
     */
    fun requestCourseEvaluateEditList(courseId: Int? = null,
                                      type: Int? = -1
    ) {
        // Inside run the receiver is the CommenApi proxy, so these calls resolve to its endpoints.
        // Only type -1, the default, loads the course list; null or any other value, e.g. 0, loads
        // the listen-course list.
        val call = BaseApp.mRetrofit.create(CommenApi::class.java).run {
            if (type != null && type == -1) {
                requestCourseEvaluateList(courseId)//课程
            } else {
                requestListenCourseEvaluate(courseId)//过程
            }
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<CourseStarEvaluateBean>>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<CourseStarEvaluateBean>>,
                obj: JSONObject?
            ) {
                mCourseStarEvaluateTeachList?.value = body.result
            }
        })
    }

    fun requestCourseEvaluateDetail(
        courseId: Int?, type: Int?,
        swipe: SwipeRefreshLayout? = null
    ) {
        // The courseId body is built on both branches, but only the type -1 branch sends it; the
        // other branch passes courseId directly.
        val requestBody =
            ParamsUtils().addParams("courseId", courseId).anyRequestBody
        val call = BaseApp.mRetrofit.create(CommenApi::class.java).run {
            if (type != null && type == -1) {
                // Resolves to CommenApi's method taking a RequestBody, not this view model's
                // method of the same name, because run's receiver is searched first.
                requestCourseEvaluateDetail(requestBody)//课程
            } else {
                requestListenCourseEvaluateResult(courseId)//过程
            }
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<CourseStarEvaluateBean>>>(
                app, swipe
            ) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<CourseStarEvaluateBean>>,
                obj: JSONObject?
            ) {
                mCourseStarEvaluateTeachList?.value = body.result
            }
        })
    }

    fun submitCourseEvaluateList(result: String?,
                                 type: Int? = -1,//过程
                                 menuModel: WorkbenchEntity? = null
    ) {
        // Holds a RequestBody despite its name; result!! throws on null before any routing
        // happens.
        val paramsUtils = ParamsUtils()
            .getRequestBodyByJson(result!!)
        val call = BaseApp.mRetrofit
            .create(CommenApi::class.java).run {
                // With no menuModel, type -1 or -3 uses the process endpoint, and type -2 or null
                // uses the listen-course endpoint. A menuModel with isHospitalActivity() == 2 uses
                // the activity service, and type 10, 11 or 12 picks an out-department endpoint.
                // Anything else, including a null menuModel with type 0, falls to
                // submitStarEvaluateByActivity.
                if (menuModel == null &&
                    (type == null || type in -3..-1)
                ) {//课程课程以及过程
                    if (type == -1 || type == -3) {
                        submitCourseProcessEvaluate(paramsUtils)//课程过程、课次过程
                    } else {
                        submitListenCourseEvaluate(paramsUtils)//课程日迹
                    }
                } else if (menuModel != null && menuModel.isHospitalActivity() == 2) {
                    MainService.getCourseActivityApi()
                        .submitStarEvaluateByActivity(paramsUtils)
                } else {
                    when (menuModel?.type) {
                        10 -> submitEvalDeptOutDept(paramsUtils)
                        11 -> submitEvalTeacherOutDept(paramsUtils)
                        12 -> submitEvalStuOutDept(paramsUtils)
                        else -> submitStarEvaluateByActivity(paramsUtils)
                    }
                }
            }
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Success reports menuModel.type when a menuModel is given, otherwise the type
                // argument: 11 for an out-department teacher evaluation, -1 for a course process
                // one.
                mSubmitStatusBase?.value = if (menuModel != null) menuModel.type else type
            }

            override fun onCustomerError() {
                // -100 marks failure on the shared status LiveData and lies outside the values the
                // success path reports here.
                mSubmitStatusBase?.value = -100
            }
        })
    }

    /**
     * 评价查询
     */
    fun reviewEvaluateDetail(evaluateId: String?, menuModel: WorkbenchEntity?) {
        val call: Call<BaseResult<CourseStarEvaluateBean>> =
            BaseApp.mRetrofit.create(CommenApi::class.java).run {
                val type = menuModel?.type
                // Types 10 to 12 send evaluateId in a JSON body; a null type never falls in the
                // range and continues to the else branch.
                if (menuModel != null && type in 10..12) {
                    val paramsUtils =
                        ParamsUtils().addParams("evaluateId", evaluateId)
                    reviewOutDeptEvaluate(paramsUtils.anyRequestBody)
                } else {
                    if (menuModel != null &&
                        menuModel.isHospitalActivity() == 2
                    ) {
                        MainService.getCourseActivityApi()
                            .reviewEvaluateDetail(evaluateId)
                    } else {
                        // Resolves to CommenApi.reviewEvaluateDetail, not a recursive call,
                        // because run's receiver is searched before the view model.
                        reviewEvaluateDetail(evaluateId)
                    }
                }
            }
        call.enqueue(object :
            CustomerCallback<BaseResult<CourseStarEvaluateBean>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<CourseStarEvaluateBean>,
                obj: JSONObject?
            ) {
                mCourseEvaluateMLD?.value = body.result
            }
        })
    }

    fun reviewEvaluateProcessDetail(evaluateId: String?) {
        val call =
            BaseApp.mRetrofit.create(CommenApi::class.java).reviewEvaluateProcessDetail(evaluateId)
        call.enqueue(object :
            CustomerCallback<BaseResult<CourseStarEvaluateBean>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<CourseStarEvaluateBean>,
                obj: JSONObject?
            ) {
                // Shares mCourseEvaluateMLD with reviewEvaluateDetail and the course template
                // requests, so the latest response of any of them is what observers see.
                mCourseEvaluateMLD?.value = body.result
            }
        })
    }
}

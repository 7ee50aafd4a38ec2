/*
 * Wraps the homework API calls for teacher and student screens: each method builds a request,
 * enqueues it asynchronously and reports through LiveData. Create, answer, submit and mark-read
 * results go to the shared mSubmitStatusBase from BaseViewModel, while the detail, student-list
 * and statistics results go to their own LiveData fields. Loading dialogs are dismissed only in
 * the two answer-submission callbacks.
 */
package com.ek.other.classschedule.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.other.api.RequestService

import okhttp3.ResponseBody

import org.json.JSONObject

class HomeworkVM(myApp: Application) : BaseViewModel(myApp) {
    private val mService = RequestService.homeworkApi

    /**添加作业*/
    fun addHomework(item: HomeworkTaskBean){
        // The whole task bean is serialised as the request body.
        val mBody = ParamsUtils().getRequestBody(item)
        val call = mService.addHomework(mBody)
        call.enqueue(object :CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Any parsed response counts as success, and the ?. means nothing is posted when
                // the status holder is null.
                mSubmitStatusBase?.value = 1
            }

            override fun onCustomerError() {
                // Unlike the answer methods, this override does not call super, and it posts -1 so
                // observers can tell a failed create from success.
                mSubmitStatusBase?.value = -1
            }
        })
    }

    /**获取作业内容*/
    val mHomeworkTaskLVD: MutableLiveData<HomeworkTaskBean> = MutableLiveData()
    /**
     * This shares mHomeworkTaskLVD with requestHomeworkDetailByTeacher, so whichever response
     * arrives last is what observers see.
     */
    fun requestHomeworkDetail(courseId:Int?,userId:Long? = null) {
        val call = mService.requestHomeworkDetail(courseId,userId)
        call.enqueue(object :CustomerCallback<BaseResult<HomeworkTaskBean>>(app){
            override fun onCustomerResponse(body: BaseResult<HomeworkTaskBean>, obj: JSONObject?) {
                mHomeworkTaskLVD.value = body.result
            }
        })
    }
    /**
     * This posts to the same LiveData as requestHomeworkDetail but uses the teacher endpoint and
     * sends no user id.
     */
    fun requestHomeworkDetailByTeacher(courseId:Int?) {
        val call = mService.requestHomeworkDetailByTeacher(courseId)
        call.enqueue(object :CustomerCallback<BaseResult<HomeworkTaskBean>>(app){
            override fun onCustomerResponse(body: BaseResult<HomeworkTaskBean>, obj: JSONObject?) {
                mHomeworkTaskLVD.value = body.result
            }
        })
    }

    /**提交作业答案*/
    fun addHomeworkAnswer(answer: HomeworkAnswer) {
        val mBody = ParamsUtils().getRequestBody(answer)
        val call = mService.addHomeworkAnswer(mBody)
        call.enqueue(object :CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                AlertDialogUtil.dismissLoading()
                // The status is the server's own result field, so observers may see values other
                // than 1. getInt throws JSONException when that field is absent or not numeric,
                // and a null obj posts null.
                val result = obj?.getInt("result")
                mSubmitStatusBase?.value = result
            }

            override fun onCustomerFailure(t: Throwable) {
                // The callback's default failure handling runs first, and then the loading dialog
                // is closed.
                super.onCustomerFailure(t)
                AlertDialogUtil.dismissLoading()
            }

            override fun onCustomerError() {
                super.onCustomerError()
                AlertDialogUtil.dismissLoading()
            }
        })
    }

    /**提交作业*/
    fun submitHomeworkAnswer(assignmentWorkId:Int?) {
        val call = mService.submitHomeworkAnswer(assignmentWorkId)
        call.enqueue(object :CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                AlertDialogUtil.dismissLoading()
                // A fixed 1 is posted whatever the response holds, unlike addHomeworkAnswer.
                mSubmitStatusBase?.value = 1
            }

            override fun onCustomerError() {
                super.onCustomerError()
                AlertDialogUtil.dismissLoading()
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                AlertDialogUtil.dismissLoading()
            }
        })
    }

    /**老师查看作业情况*/
    val mStuListLVD:MutableLiveData<ArrayList<StudentInfoBean>> = MutableLiveData()
    fun viewHomeworkDetailByStu(courseId:Int?,status:Int?,swipe:SwipeRefreshLayout) {
        val call = mService.viewHomeworkDetailByStu(courseId,status)
        // The swipe layout is handed to CustomerCallback so that its refresh state can be handled
        // there. This override only posts the list.
        call.enqueue(object :CustomerCallback<BaseResult<ArrayList<StudentInfoBean>>>(app,swipe){
            override fun onCustomerResponse(body: BaseResult<ArrayList<StudentInfoBean>>, obj: JSONObject?) {
                mStuListLVD.value = body.result
            }
        })
    }

    /**学生提交作业情况*/
    val mStaticLVD:MutableLiveData<StuSubmitHomeworkStatic> = MutableLiveData()
    fun requestStuSubmitStatic(courseId: Int?) {
        val call = mService.requestStuSubmitStatic(courseId)
        call.enqueue(object :CustomerCallback<BaseResult<StuSubmitHomeworkStatic>>(app){
            override fun onCustomerResponse(body: BaseResult<StuSubmitHomeworkStatic>, obj: JSONObject?) {
                // No failure override here, so this code leaves mStaticLVD untouched when the
                // request fails.
                mStaticLVD.value = body.result
            }
        })
    }

    /**老师已读作业*/
    fun readHomework(list: List<ReadHomeworkBean>) {
        // The list is sent under the key assignmentWorkUserVos rather than as the bare body.
        val mBody = ParamsUtils().addParams("assignmentWorkUserVos",list).anyRequestBody
        val call = mService.readHomework(mBody)
        call.enqueue(object :CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // This posts the same 1 as the create and submit calls, so an observer of
                // mSubmitStatusBase cannot tell which request finished.
                mSubmitStatusBase?.value = 1
            }
        })
    }
}

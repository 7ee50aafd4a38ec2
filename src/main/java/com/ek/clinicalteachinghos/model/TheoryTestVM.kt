/*
 * Holds the screen state for theory-test tasks and sends their network requests through
 * TeachingActService.api. Each list or score request writes its result into a lazily created
 * MutableLiveData. The add, edit, delete, record and score submissions all report into the single
 * shared submitStatus flag, so an observer sees only the latest outcome. Every callback writes
 * through a nullable backing field, so the matching getter has to be read before a request is sent
 * or that result is dropped. Requests run asynchronously through enqueue, and each method returns
 * before any value is set.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.utils.CommUtil
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.ExamTaskBean
import com.ek.lcsxs.modellib.model.teachActivity.TheoryTestTaskBean

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * The Application is kept as app and handed to every CustomerCallback built below.
 */
class TheoryTestVM(val app: Application) : AndroidViewModel(app) {
    /**
     * The backing fields stay null until their getter is first read; callbacks write through ?.,
     * so a null field silently discards the response.
     */
    private var mTheoryTestMLD: MutableLiveData<ArrayList<SkillExamBean>>? = null
    private var mSuccess: MutableLiveData<Boolean>? = null
    private var mExamTaskMLD: MutableLiveData<ArrayList<ExamTaskBean>>? = null
    private var mStuScoreMLD: MutableLiveData<Person>? = null

    val submitStatus: MutableLiveData<Boolean>
        /**
         * The JVM getter is renamed to submitStatus because its default name, getSubmitStatus,
         * would clash with the explicit function declared below.
         */
        @JvmName("submitStatus") get() {
            if (mSuccess == null) {
                mSuccess = MutableLiveData()
            }
            return mSuccess!!
        }

    /**
     * This Java-style accessor returns the same instance as submitStatus.
     */
    fun getSubmitStatus(): MutableLiveData<Boolean> = submitStatus

    val theoryTestMLD: MutableLiveData<ArrayList<SkillExamBean>> get() {
        if (mTheoryTestMLD == null) {
            mTheoryTestMLD = MutableLiveData()
        }
        return mTheoryTestMLD!!
    }

    fun requestTheoryTest(condition: ConditionBean, swipe: SwipeRefreshLayout) {
        // The caller's condition object is changed in place: studyYear is overwritten with
        // CommUtil.studyYearId before serialization, so any value set there is replaced.
        condition.studyYear = CommUtil.studyYearId
        val body = ParamsUtils().getRequestBody(condition)
        // A userType of 4 selects getTheoryTestListByStu; any other value, or a null user bean,
        // falls through to getTheoryTestList. Both calls share one paged result type, so one
        // callback serves either.
        val call = if (BaseApp.getUserBean()?.userType == 4) {
            TeachingActService.api.getTheoryTestListByStu(body)
        } else {
            TeachingActService.api.getTheoryTestList(body)
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>(app, swipe) {

            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<SkillExamBean>>>,
                obj: JSONObject?
            ) {
                // The result is written only through the backing field, so theoryTestMLD must
                // be called before this request; otherwise the rows are discarded.
                mTheoryTestMLD?.value = body.result?.rows
            }
        })
    }

    val examTaskMLD: MutableLiveData<ArrayList<ExamTaskBean>>
        get() {
            if (mExamTaskMLD == null) {
                mExamTaskMLD = MutableLiveData()
            }
            return mExamTaskMLD!!
        }

    /**
     * 查询理论出题任务列表
     * @param typeTitle 为 Teach_Go_ER_JI_Examination 时按 subjectIds 查询，否则按 deptId 查询
     */
    fun selectExamTask(
        deptId: Int?,
        typeTitle: String?,
        subjectIds: ArrayList<Int>?,
        swipe: SwipeRefreshLayout? = null
    ) {
        // type is always 1 here; only difference and the filter key change between the two
        // branches.
        val params = ParamsUtils()
            .addParams("type", "1")
        // This is an exact string match. A null or any other typeTitle takes the deptId branch
        // with difference 1, and subjectIds is then ignored.
        if (typeTitle == "Teach_Go_ER_JI_Examination") {
            params.addParams("difference", "2")
            params.addParams("subjectIds", subjectIds)
        } else {
            params.addParams("difference", "1")
            params.addParams("deptId", deptId)
        }
        val map = params.getAnyRequestBody()
        TeachingActService.api.selectExamTask(map).enqueue(object : CustomerCallback<BaseResult<ArrayList<ExamTaskBean>>>(app, swipe){
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<ExamTaskBean>>,
                obj: JSONObject?
            ) {
                // examTaskMLD must have been read before this request. A null body.result is set
                // as null.
                mExamTaskMLD?.value = body.result
            }
        })
    }

    /**
     * 发布/编辑理论考核任务单
     */
    fun addTheoryTask(item: TheoryTestTaskBean, isEdit: Boolean = false) {
        // Add and edit send the same request body; isEdit only chooses the endpoint and defaults
        // to add.
        val map = ParamsUtils().getRequestBody(item)
        val call = if (isEdit) TeachingActService.api.editTheoryTask(map)
        else TeachingActService.api.addTheoryTask(map)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // This shares the submit flag with the delete, record and score calls, so an
                // observer cannot tell which request produced a given true.
                mSuccess?.value = true
            }

            // Both failure hooks set false, so the observer gets the same false whichever hook
            // fires.
            override fun onCustomerFailure(t: Throwable) {
                mSuccess?.value = false
            }

            override fun onCustomerError() {
                mSuccess?.value = false
            }
        })
    }

    /**
     * 删除理论考核任务单
     */
    fun deleteTheoryTask(taskId: String?) {
        // taskId may be null and is passed straight to the API call.
        TeachingActService.api.deleteTheoryTest(taskId)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    mSuccess?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    mSuccess?.value = false
                }

                override fun onCustomerError() {
                    mSuccess?.value = false
                }
            })
    }

    /**
     * 提交带教记录
     */
    fun submitRecordTheory(
        taskId: String?, content: String, imageUrl: String
    ) {
        // The arguments are sent under different keys: taskId as examTaskId, content as
        // teachContent and imageUrl as teachInfluence.
        val body = ParamsUtils()
            .addParams("examTaskId", taskId)
            .addParams("teachContent", content)
            .addParams("teachInfluence", imageUrl)
            .getRequestBody()
        TeachingActService.api.submitRecordTheory(body)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    mSuccess?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    mSuccess?.value = false
                }

                override fun onCustomerError() {
                    mSuccess?.value = false
                }
            })
    }

    /**
     * 批量添加学生成绩
     */
    fun submitStudentScore(list: ArrayList<HashMap<String, String>>) {
        // The whole list is serialized into one body, so all score rows go out in a single request
        // and succeed or fail together.
        val body = ParamsUtils().getRequestBody(list)
        TeachingActService.api.submitStudentScore(body)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    mSuccess?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    mSuccess?.value = false
                }

                override fun onCustomerError() {
                    mSuccess?.value = false
                }
            })
    }


    val studentScoreMLD: MutableLiveData<Person>
        get() {
            if (mStuScoreMLD == null) {
                mStuScoreMLD = MutableLiveData()
            }
            return mStuScoreMLD!!
        }

    /**
     * 理论考核学生查看考核完成评分（只获取自己的）
     */
    fun getStudentSelfScore(taskId: String) {
        // The result lands in studentScoreMLD only if that getter was read before this call.
        TeachingActService.api.getStudentSelfScore(taskId)
            .enqueue(object : CustomerCallback<BaseResult<Person>>(app) {
                override fun onCustomerResponse(body: BaseResult<Person>, obj: JSONObject?) {
                    mStuScoreMLD?.value = body.result
                }
            })
    }
}

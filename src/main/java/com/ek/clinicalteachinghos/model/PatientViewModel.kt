/*
 * Holds the LiveData streams for a patient-case and attendance screen and fills them from
 * TeachingActService calls, setting each result when its CustomerCallback response arrives. Every
 * stream is created lazily by its getter, and each response handler writes through a nullable
 * field with a safe call. A caller must therefore obtain the LiveData before the matching request
 * returns, or the result is dropped. One menu response feeds two lists: a general list built by
 * generalOptionData and an about list chosen by tab name. Attendance and reply-statistics requests
 * first pick an endpoint by activity type and then enqueue the call.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.DiagnosisBean
import com.ek.lcsxs.modellib.model.teachActivity.NationData
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean
import com.ek.lcsxs.modellib.model.teachActivity.PatientInfoFormBean
import com.ek.lcsxs.modellib.model.teachActivity.PatientOptionBean

import okhttp3.ResponseBody

import org.json.JSONObject

class PatientViewModel : AndroidViewModel {
    /**
     * Each backing field stays null until its getter or accessor method runs; the response
     * handlers only use safe calls on these fields and never create them.
     */
    private var mAttendancePerson: MutableLiveData<ArrayList<Person>>? = null
    private var mReplyPerson: MutableLiveData<TeachingTaskBean>? = null
    private var patientList: MutableLiveData<ArrayList<PatientBean>>? = null
    private var reviewData: MutableLiveData<PatientOptionBean?>? = null
    private var submitSuccess: MutableLiveData<String>? = null
    private var generalOption: MutableLiveData<ArrayList<NationData>>? = null
    private var mDiagnosisTypeMLD: MutableLiveData<ArrayList<DiagnosisBean>>? = null
    private var aboutOption: MutableLiveData<ArrayList<NationData>>? = null
    var app: Application

    constructor(app: Application) : super(app) {
        this.app = app
    }

    val attendancePersonListMLD: MutableLiveData<ArrayList<Person>>
        public get() {
            if (mAttendancePerson == null) {
                mAttendancePerson = MutableLiveData()
            }
            return (mAttendancePerson)!!
        }


    val replyPersonListMLD: MutableLiveData<TeachingTaskBean>
        public get() {
            if (mReplyPerson == null) {
                mReplyPerson = MutableLiveData()
            }
            return (mReplyPerson)!!
        }

    val patientListMLD: MutableLiveData<ArrayList<PatientBean>>
        public get() {
            if (patientList == null) {
                patientList = MutableLiveData()
            }
            return (patientList)!!
        }

    /**
     * The result goes to patientListMLD; if that getter has not been read yet, patientList is null
     * and the response is discarded.
     */
    fun requestPatientList(caseId: Int, userId: String) {
        val requestBody = ParamsUtils()
                .addParams("caseId", caseId.toString())
                .addParams("userId", userId)
                .requestBody
        TeachingActService.api.getPatientList(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<PatientBean>>>(app) {

                override fun onCustomerResponse(body: BaseResult<ArrayList<PatientBean>>, obj: JSONObject?) {
                    patientList?.value = body.result
                }
            })
    }

    /**
     * The stream returned here is the only place requestReviewPatientInfo can deliver to, so call
     * this before that request.
     */
    fun isReviewData(): MutableLiveData<PatientOptionBean?> {
        if (reviewData == null) {
            reviewData = MutableLiveData()
        }
        return reviewData!!
    }

    /**
     * The response lands in the stream from isReviewData and is kept only if that stream already
     * exists.
     */
    fun requestReviewPatientInfo(caseId: Int, patientId: Int) {
        val requestBody = ParamsUtils()
                .addParams("caseId", caseId.toString())
                .addParams("patientId", patientId.toString())
                .requestBody
        TeachingActService.api.reviewPatientInfo(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<PatientOptionBean>>(app) {

                override fun onCustomerResponse(body: BaseResult<PatientOptionBean>, obj: JSONObject?) {
                    reviewData?.value = body.result
                }
            })
    }

    /**
     * Set only by addPatientInfo, with the server's message text.
     */
    fun getSubmitSuccessId(): MutableLiveData<String> {
        if (submitSuccess == null) {
            submitSuccess = MutableLiveData<String>()
        }
        return submitSuccess!!
    }


    /**
     * Only the first call sends the menu request, using an empty tab so the about list stays
     * empty. "Teach_Medical_collection" gives type 1 and any other value gives 2. Later calls
     * ignore sourceType and return the existing stream.
     */
    fun getGeneralOptionMLD(sourceType: String): MutableLiveData<ArrayList<NationData>> {
        if (generalOption == null) {
            generalOption = MutableLiveData()
            requestPatientOptionData("", if ("Teach_Medical_collection" == sourceType) 1 else 2)
        }
        return generalOption!!
    }

    /**
     * Filled by requestPatientOptionData when a tab name matches; create it before that request so
     * the value is kept.
     */
    fun getAboutOptionMLD(): MutableLiveData<ArrayList<NationData>> {
        if (aboutOption == null) {
            aboutOption = MutableLiveData<ArrayList<NationData>>()
        }
        return aboutOption!!
    }

    /**
     *
     * @param tabItem 根据""/现病史/相关病史 决定请求某一项的数据
     * @param type 1为病案采集 其他为2
     */
    fun requestPatientOptionData(tabItem: String, type: Int) {
        // The five result slots are read in order as problem, first, sixth, second and third, so
        // the variable names do not match slot positions.
        TeachingActService.api.getAddPatientInfoMenu(type)
            .enqueue(object : CustomerCallback<BaseResult<PatientOptionBean>>(
                app) {
                override fun onCustomerResponse(body: BaseResult<PatientOptionBean>, obj: JSONObject?) {
                    val generalOptionData = ArrayList<NationData>()
                    val aboutOptionData = ArrayList<NationData>()
                    val problem = body.result?.first
                    val first = body.result?.second
                    val sixth = body.result?.third
                    val second = body.result?.fourth
                    val third = body.result?.fifth
                    // When the second slot has no tree items, nothing is set, and both streams
                    // keep their previous values.
                    val isBlank = first?.treeSelect.isNullOrEmpty()
                    if (!isBlank) {
                        generalOptionData(first!!, generalOptionData, problem, sixth)
                        // An empty tabItem, as sent from getGeneralOptionMLD, matches neither
                        // branch, so aboutOption receives an empty list if it exists.
                        if ("现病史" == tabItem) {
                            val isNotBlank = !(second?.treeSelect?.isEmpty()!!)
                            if (isNotBlank) {
                                second?.treeSelect?.forEach {
                                    val data = NationData(it.id, it.name)
                                    data.value = it.value
                                    aboutOptionData.add(data)
                                }
                            }
                        } else if ("相关病史" == tabItem) {
                            val isNotBlank = !(third?.treeSelect?.isEmpty()!!)
                            if (isNotBlank) {
                                third?.treeSelect?.forEach {
                                    val data = NationData(it.id, it.name)
                                    data.value = it.value
                                    aboutOptionData.add(data)
                                }
                            }
                        }
                        // Both streams are set from the same response, so a tab request also
                        // refreshes the general list.
                        generalOption?.value = generalOptionData
                        aboutOption?.value = aboutOptionData
                    }
                }
            })
    }

    /**
     * 处理配置完基本信息页签的数据
     */
    private fun generalOptionData(first: PatientOptionBean.OptionBean,
                                  generalOptionData: ArrayList<NationData>,
                                  problem: PatientOptionBean.OptionBean?,
                                  sixth: PatientOptionBean.OptionBean?) {
        // The caller has already checked that first has tree items. After this loop the list
        // therefore holds at least one entry, which keeps the later add(1, …) calls in range.
        val isNotBlank: Boolean = !(first.treeSelect?.isEmpty()!!)
        if (isNotBlank) {
            first.treeSelect?.forEach {
                val data = NationData(it.id, it.name)
                data.value = it.value
                generalOptionData.add(data)
            }
        }
        // A missing problem or treeSelect inserts nothing.
        val isProblemNotBlank = !problem?.treeSelect.isNullOrEmpty()
        if (isProblemNotBlank) {
            // Inserting the reversed items one by one at index 1 keeps their original order right
            // after the first entry. With first items [A, B, C] and problem [P, Q], Q goes in
            // first to give [A, Q, B, C], then P gives [A, P, Q, B, C].
            problem?.treeSelect?.reversed()?.forEach {
                val data = NationData(it.id, it.name)
                data.value = it.value
                generalOptionData.add(1, data)
            }
        }
        // an option without sub-items is added as an entry itself
        val isHeightBlank = sixth != null && sixth.treeSelect.isNullOrEmpty()
        // A missing sixth is skipped. When sixth has children, it is
        // not added at all.
        if (isHeightBlank) {
            // Copies id, name and value from sixth itself and appends the entry after all the
            // others.
            val data = NationData(sixth!!.id, sixth.name)
            data.value = sixth.value
            generalOptionData.add(data)
        }
    }

    /**
     * Sends the whole form as the request body; the handler reads the raw JSON and puts its
     * "message" string into the stream from getSubmitSuccessId.
     */
    fun addPatientInfo(formData: PatientInfoFormBean) {
        val requestBody = ParamsUtils().getRequestBody(formData)
        TeachingActService.api.addPatientInfo(requestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    submitSuccess?.value = obj?.getString("message")
                }

            })
    }

    /**
     * 回复问题的学生分布 统计
     * taskId —— 上课教学活动会议id
     * activityType —— 教学活动类型
     */
    fun requestReplyStatistical(taskId: String, activityType: String?) {
        // "Teach_Forum" selects requestReplyStatisticalByForum; null or any other type uses
        // requestReplyStatistical. Either way the result goes to replyPersonListMLD.
        val loadApi = TeachingActService.api
        val call = when (activityType == "Teach_Forum") {
            true -> {
                loadApi.requestReplyStatisticalByForum(taskId)
            }
            else -> {
                loadApi.requestReplyStatistical(taskId)
            }
        }
        call.enqueue(object : CustomerCallback<BaseResult<TeachingTaskBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<TeachingTaskBean>, obj: JSONObject?) {
                mReplyPerson?.value = body.result
            }

        })
    }

    /**
     * 上课添加学生考勤
     * taskId —— 上课教学活动会议id
     * activityType —— 教学活动类型
     */
    fun requestLectureAddPerson(taskId: String, activityType: String?) {
        // Page index 1 with size Int.MAX_VALUE requests every attendee in a single page.
        val requestBody =
            ParamsUtils().addParams("index", "1").addParams("size", Int.MAX_VALUE.toString())
                .addParams("taskId", taskId)
                .requestBody
        val loadApi = TeachingActService.api

        // "Teach_Forum" uses requestForumAddPerson and "Teach_Entrance_Education" uses
        // requestEnterDeptPerson. Every other value, including null, uses requestLectureAddPerson.
        val call = when (activityType == "Teach_Forum") {
            true -> {
                loadApi.requestForumAddPerson(requestBody)
            }
            else -> {
                when (activityType == "Teach_Entrance_Education") {
                    true -> {
                        loadApi.requestEnterDeptPerson(requestBody)
                    }
                    else -> {
                        loadApi.requestLectureAddPerson(requestBody)
                    }
                }
            }
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<com.ek.databaselib.model.Person>>>>(
            app) {
            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<com.ek.databaselib.model.Person>>>,
                    obj: JSONObject?) {
                // Only the rows of the paged result are kept; the other paging fields are not
                // stored.
                mAttendancePerson?.value = body.result?.rows
            }

        })


    }
}

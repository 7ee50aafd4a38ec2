/*
 * Backs person-picker screens. Each request method calls one UrlAddress.getPersonList() endpoint,
 * sorts the returned Person rows and posts them into a lazily created MutableLiveData: teachers go
 * into one shared holder and students into another. Most teacher loaders also set each person's
 * isChecked by matching userId against the selected ids that StudentDao returns, so a reloaded
 * list keeps current picks ticked. The selection counters are LiveData taken straight from
 * StudentDao. Callbacks write through a safe call on the backing field, so a screen must call the
 * matching getter before it requests, or the response is discarded.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.api.UrlAddress
import com.ek.commenlib.model.BasePageResult
import com.ek.databaselib.dao.StudentDao
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person
import org.json.JSONObject
import retrofit2.Call

/**
 * @Description: 搜索联系人的viewModel
 */
class SelectPersonViewModel(app: Application) : AndroidViewModel(app) {

    private var changeCompletedPerMLD: MutableLiveData<String>? = null

    /**
     * Creates the holder on the first call and returns the same instance afterwards. Nothing in
     * this class posts to it, so its value comes only from code that holds the returned object.
     */
    fun changeCompletePersonMLD(): MutableLiveData<String> {
        if (changeCompletedPerMLD == null) {
            changeCompletedPerMLD = MutableLiveData()
        }

        return changeCompletedPerMLD!!
    }

    private var stuActivityShareMLD: MutableLiveData<ConditionBean>? = null

    // Callers also read these in property or getter form.
    val stuActivityShare: MutableLiveData<ConditionBean> @JvmName("stuActivityShare") get() = getStuActivityShare()
    val teacherActivityShare: MutableLiveData<ConditionBean> @JvmName("teacherActivityShare") get() = getTeacherActivityShare()
    val studentListLD: MutableLiveData<ArrayList<Person>> @JvmName("studentListLD") get() = getStudentListLD()
    /**
     * selectStuCount already compiles to a getter named getSelectStuCount(), so this function gets
     * the JVM name selectStuCount to avoid the clash. Kotlin callers still call
     * getSelectStuCount().
     */
    @JvmName("selectStuCount") fun getSelectStuCount() = selectStuCount
    @JvmName("selectTeacherCount") fun getSelectTeacherCount() = selectTeacherCount

    /**
     * Uses the same create-once pattern as the other getters. The property above reads through
     * here, so property and function always share one instance.
     */
    fun getStuActivityShare(): MutableLiveData<ConditionBean> {
        if (stuActivityShareMLD == null) {
            stuActivityShareMLD = MutableLiveData()
        }

        return stuActivityShareMLD!!
    }

    /**
     * Lazily created by getTeacherActivityShare. Like the student holder, it is never written by
     * this class.
     */
    private var teacherActivityShareMLD: MutableLiveData<ConditionBean>? = null

    fun getTeacherActivityShare(): MutableLiveData<ConditionBean> {
        if (teacherActivityShareMLD == null) {
            teacherActivityShareMLD = MutableLiveData()
        }

        return teacherActivityShareMLD!!
    }

    /**
     * This one holder receives every teacher-style list below. Whichever request answers last sets
     * the value, so two loaders running at once overwrite each other's results.
     */
    private var mTeacherListMLD: MutableLiveData<ArrayList<Person>>? = null
    val teacherListMLD: MutableLiveData<ArrayList<Person>> @JvmName("teacherListMLD") get() = getTeacherListMLD()
    fun getTeacherListMLD(): MutableLiveData<ArrayList<Person>> {
        if (mTeacherListMLD == null) {
            mTeacherListMLD = MutableLiveData()
        }
        return mTeacherListMLD!!
    }

    /**
     * 获取各科组老师列表
     */
    fun requestAllDeptTeacherList(swipeRefreshLayout: SwipeRefreshLayout? = null, searchKey: String, deptId: Int?) {
        // searchKey and deptId are passed straight to the endpoint. A null deptId is forwarded as
        // null.
        UrlAddress.getPersonList().getAllDeptTeacherList(searchKey, deptId)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<Person>>>(app, swipeRefreshLayout) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<Person>>,
                    rootJson: JSONObject?
                ) {
                    val list = body.getResult()
                    if (list != null) {
                        // ArrayList.sort() needs Person to be Comparable, so rows come out in
                        // Person's natural order.
                        list.sort()
                    }
                    // The selected ids are re-read on every response, so selections stored since
                    // the last load are reflected in isChecked.
                    val selectIds = mStuDao.getSelectStuIds()
                    list?.forEach { person -> person.isChecked = selectIds.contains(person.userId) }
                    // The safe call drops the list if getTeacherListMLD has not been called yet. A
                    // null result is posted as null.
                    mTeacherListMLD?.value = list
                }
            })
    }

    fun requestExamTeacher(is2Dept: Boolean,swipe: SwipeRefreshLayout? = null, deptId: Int, searchKey: String, subjectIds:ArrayList<Int>?){
        // Asking for page "1" with size 2147483647 (Int.MAX_VALUE) requests every row in a single
        // page.
        val paramsUtils=ParamsUtils()
            .addParams("userName",searchKey)
            .addParams("index","1")
            .addParams("size","2147483647")
        // Only one filter is sent. It is subjectIds when is2Dept is true and deptId otherwise, and
        // the other argument is ignored.
        if(is2Dept){
            paramsUtils.addParams("subjectIds",subjectIds)
        }else{
            paramsUtils.addParams("deptId",deptId)
        }
        val anyRequestBody =paramsUtils
            .getAnyRequestBody()

        UrlAddress.getPersonList().requestExamTeacher(anyRequestBody)
            .enqueue(object :CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(app,swipe){
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<Person>>>,
                    rootJson: JSONObject?
                ) {
                    // Takes the rows of the paged result. A null result or null rows leaves list
                    // null, and null is then posted.
                    val list=body.getResult()?.rows
                    if(list!=null){
                        list.sort()
                    }
                    val selectIds = mStuDao.getSelectStuIds()
                    list?.forEach { person -> person.isChecked = selectIds.contains(person.userId) }
                    mTeacherListMLD?.value = list
                }
            })
    }

    fun requestDeptTeacherList(
        departId: String, searchKey: String, swipeRefreshLayout: SwipeRefreshLayout? = null,
        menuType: Int? = null
    ) {
        val inputType: Int?
        if (menuType != null && menuType == -1) {
            inputType = null
        } else {
            inputType = menuType
        }

        UrlAddress.getPersonList().getDeptTeacherList(departId, searchKey, inputType)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<Person>>>(app, swipeRefreshLayout) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<Person>>,
                    rootJson: JSONObject?
                ) {
                    val list = body.getResult()
                    list?.sort()
                    val selectIds = mStuDao.getSelectStuIds()
                    list?.forEach { person ->
                        person.isChecked = selectIds.contains(person.userId)
                    }
                    mTeacherListMLD?.value = list
                }
            })
    }

    /**
     * This variant sends only the department id, with no search key or menu type.
     */
    fun requestDeptTeacherList2(departId: String, swipeRefreshLayout: SwipeRefreshLayout? = null) {
        UrlAddress.getPersonList().getDeptTeacherList2(departId)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<Person>>>(app, swipeRefreshLayout) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<Person>>,
                    rootJson: JSONObject?
                ) {
                    val list = body.getResult()
                    list?.sort()
                    val selectIds = mStuDao.getSelectStuIds()
                    list?.forEach { person ->
                        person.isChecked = selectIds.contains(person.userId)
                    }
                    mTeacherListMLD?.value = list
                }
            })
    }


    fun requestProcessAdminList(searchKey: String,swipe: SwipeRefreshLayout?=null){
        UrlAddress.getPersonList().requestProcessAdminList(searchKey)
            .enqueue(object :CustomerCallback<BaseResult<ArrayList<Person>>>(app,swipe){
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<Person>>,
                    rootJson: JSONObject?
                ) {
                    val list = body.getResult()
                    list?.sort()
                    // Unlike most teacher loaders, this one does not set isChecked, so stored
                    // selections are not ticked.
                    mTeacherListMLD?.value = list
                }
            })
    }

    fun requestTeacherList(searchKey: String, roleId: Int?, swipeRefreshLayout: SwipeRefreshLayout) {
        // roleId may be null and is passed to addParams as is. listType is fixed at "1".
        val anyRequestBody =
            ParamsUtils().addParams("index", "1").addParams("size", "2147483647")
                .addParams("listType", "1").addParams("roleId", roleId).addParams("userName", searchKey)
                .getAnyRequestBody()
        UrlAddress.getPersonList().requestTeacherList(anyRequestBody)
            .enqueue(object :
                CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(app, swipeRefreshLayout) {
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<Person>>>,
                    rootJson: JSONObject?
                ) {
                    val list = body.getResult()?.rows
                    list?.sort()
                    val selectIds = mStuDao.getSelectStuIds()
                    list?.forEach { person -> person.isChecked = selectIds.contains(person.userId) }
                    mTeacherListMLD?.value = list
                }
            })
    }

    /**
     * The student list has its own holder, separate from the teacher list, so student and teacher
     * loads do not overwrite each other.
     */
    private var stuListMLD: MutableLiveData<ArrayList<Person>>? = null
    fun getStudentListLD(): MutableLiveData<ArrayList<Person>> {
        if (stuListMLD == null) {
            stuListMLD = MutableLiveData()
        }
        return stuListMLD!!
    }

    /**
     * 获取各科组学生列表
     */
    fun requestStuList(
        map: HashMap<String,Any?>,
        swipeRefreshLayout: SwipeRefreshLayout,
        sourceType:String?="",
        is2Dept: Boolean=false
    ) {

        // A missing or null sex becomes "". Any other value becomes its toString(), for example 1
        // becomes "1".
        val sexInput = if (map["sex"] == null) "" else map["sex"].toString()
        val paramsUtils = ParamsUtils()
        // is2Dept takes priority: it sends subjectIds and skips every sourceType-based filter
        // below.
        if(is2Dept){
            paramsUtils.addParams("subjectIds",map["subjectIds"])
        }else{
            if("\u75c5\u53f2\u91c7\u96c6"==sourceType){
                // For this source type, map["deptId"] is sent under the key teachId instead of
                // deptId.
                paramsUtils.addParams("teachId",map["deptId"])
            }else if("\u6dfb\u52a0\u5b9e\u4e60\u751f"==sourceType){
                // 添加实习生时不按科室过滤
            }else{
                // This value sends stuStatus "2" in place of any department filter. Every other
                // value, including the default "", null and the value matched only for
                // getStudentByDorm, sends deptId.
                if (sourceType=="\u5927\u8bb2\u5ea7"){
                    paramsUtils.addParams("stuStatus","2")
                }else{
                    paramsUtils.addParams("deptId",map["deptId"])
                }
            }
        }

        // schoolCode is sent under both schoolCode and stuSchoolCode. name maps to userName and
        // menuType to taskType. Keys missing from the map read as null and are passed on
        // unchanged.
        val build =paramsUtils
            .addParams("index",map["index"])
            .addParams("size","2147483647")
            .addParams("sex",sexInput)
            .addParams("stuClass",map["stuClass"])
            .addParams("schoolCode",map["schoolCode"])
            .addParams("stuSchoolCode",map["schoolCode"])
            .addParams("stuMajor",map["stuMajor"])
            .addParams("userName",map["name"]).addParams("userType",map["userType"])
            .addParams("taskType",map["menuType"])
            .getAnyRequestBody()

        // The endpoint is chosen by the same sourceType strings as the filters above, and it is
        // chosen even when is2Dept is true. Any unmatched value, including "" and null, uses
        // getDeptPerson.
        val call: Call<BaseResult<BasePageResult<ArrayList<Person>>>>
            = if ("\u75c5\u53f2\u91c7\u96c6" == sourceType) {
            // 获取教师的学生
            UrlAddress.getPersonList().getPersonByTeacherId(build)
        }else if ("\u6dfb\u52a0\u5b9e\u4e60\u751f" == sourceType){
            // 添加实习生
            UrlAddress.getPersonList().getInternship(build)
        }else if ("\u5f85\u5206\u914d\u5b9e\u4e60\u751f" == sourceType) {
            UrlAddress.getPersonList().getStudentByDorm(build)
        }else if(sourceType=="\u5927\u8bb2\u5ea7"){
            UrlAddress.getPersonList().requestInternshipList(build)
        }

        else {
            UrlAddress.getPersonList().getDeptPerson(build)
        }
        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(app,swipeRefreshLayout){
                override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<Person>>>, rootJson: JSONObject?) {
                    val list = body.getResult()?.rows
                    list?.sort()
                    // Students are not marked checked. The list is posted only if getStudentListLD
                    // was called before the response arrived.
                    stuListMLD?.value = list
                }
            })
    }



    fun requestTeacherComplete(username: String?, swipe: SwipeRefreshLayout?) {
        UrlAddress.getPersonList().requestTeacherComplete(username)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<Person>>>(app, swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<Person>>,
                    rootJson: JSONObject?
                ) {
                    // This result is posted unsorted and without isChecked set, unlike the other
                    // teacher loaders.
                    mTeacherListMLD?.value = body.getResult()
                }
            })
    }

    fun requestTeacherInspect(taskId: Int, username: String?, swipe: SwipeRefreshLayout?) {
        // taskId and username are the only parameters, so this list is not paged the way
        // requestTeacherList is.
        val anyRequestBody =
            ParamsUtils().addParams("taskId", taskId).addParams("username", username)
                .getAnyRequestBody()
        UrlAddress.getPersonList().requestTeacherInspect(anyRequestBody)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<Person>>>(app, swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<Person>>,
                    rootJson: JSONObject?
                ) {
                    val list = body.getResult()
                    list?.sort()
                    mTeacherListMLD?.value = list
                }
            })
    }

    fun requestAttendanceCodePerson(
        deptId: Int,
        keyContent: String?,
        swipe: SwipeRefreshLayout?
    ) {

        UrlAddress.getPersonList()
            .requestAttendanceCodePerson(deptId, if (keyContent == null) "" else keyContent)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<Person>>>(app, swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<Person>>,
                    rootJson: JSONObject?
                ) {
                    val list = body.getResult()
                    list?.sort()
                    mTeacherListMLD?.value = list

                }

            })
    }


    /**
     * Request callbacks are built with this property; the constructor parameter is not visible
     * inside member functions. It starts as the same Application passed to AndroidViewModel.
     */
    var app: Application = app

    /**
     * This must stay declared above the counters. Kotlin runs property initializers in declaration
     * order, so moving it below them would make getSelectStuNum run on a DAO that is not yet set.
     */
    private var mStuDao: StudentDao = BaseApp.getMDB().stuDao()

    /**
     * Each counter is the DAO's LiveData for one type string. They are assigned once here and
     * never replaced by this class, so observers can subscribe at any time.
     */
    var selectStuCount: LiveData<Int> = mStuDao.getSelectStuNum("\u5b66\u751f")
    var selectTeacherCount: LiveData<Int> = mStuDao.getSelectStuNum("\u8001\u5e08")

}

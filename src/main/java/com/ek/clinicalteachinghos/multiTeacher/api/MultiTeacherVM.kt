/*
 * Fetches data for the multi-rotation teaching screens: paged student and teacher lists, a
 * sectioned list of current and past students, and the permitted departments. Each fetch builds a
 * request body with ParamsUtils and enqueues it on a single Retrofit service. In the
 * CustomerCallback success hook, it writes the result into its own lazily created MutableLiveData.
 * Only those LiveData fields carry state between calls, and each response replaces the previous
 * value. Paged and searchable calls also hand a SwipeRefreshLayout to the callback together with
 * the application.
 */
package com.ek.clinicalteachinghos.multiTeacher.api

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.multiTeacher.TeachStuListByTeacherBean
import com.ek.lcsxs.modellib.model.multiTeacher.TeachTeacherListBean
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import com.ek.lcsxs.modellib.model.personManager.MySectionBean
import org.json.JSONObject

class MultiTeacherVM(myApp: Application) : BaseViewModel(myApp){

    /**
     * The service is created once per ViewModel from the app-wide BaseApp.mRetrofit instance and
     * shared by every request below.
     */
    private val mService: MultiTeacherApi = BaseApp.mRetrofit.create(MultiTeacherApi::class.java)

    val mStuListMLD: MutableLiveData<ArrayList<Person>> by lazy { MutableLiveData<ArrayList<Person>>() }
    /**
     * 多轮转管理---我的学生列表
     */
    fun myStuList(index: Int, status: Int, userName: String, swipe: SwipeRefreshLayout) {
       // The page size is fixed at 10. The study year is read from CommUtil each time the method
       // runs, so every request uses the year selected at that moment.
       val params = ParamsUtils().addParams("index", index)
               .addParams("size", 10)
               .addParams("rotationStatus", status)
               .addParams("studyYear", CommUtil.getStudyYearId())
               .addParams("userName", userName)
               .anyRequestBody
        mService.myStuList(params)
                .enqueue(object :  CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(app, swipe){
                    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<Person>>>, obj: JSONObject?) {
                        // Only the requested page's rows are stored, replacing the earlier value.
                        // A missing result stores null, so observers must handle null and append
                        // pages themselves.
                        mStuListMLD.value = body.result?.rows
                    }
                })
    }

    val mTeacherListMLD: MutableLiveData<ArrayList<TeacherInfoBean>> by lazy { MutableLiveData<ArrayList<TeacherInfoBean>>() }
    /**
     * 带教老师列表
     * index页码，studyYearId：studyYearId 大轮转ID，userName：userName搜索内容，deptId科室ID
     */
    fun teachRecordByTeacher(index: Int, userName: String?, deptId: Int?, swipe: SwipeRefreshLayout) {
        // This uses the same paging and study-year parameters as myStuList, with the department
        // filter added.
        val anyRequestBody = ParamsUtils().addParams("index", index)
                .addParams("size", 10)
                .addParams("studyYear", CommUtil.getStudyYearId())
                .addParams("userName", userName)
                .addParams("deptId", deptId)
                .anyRequestBody
        mService.teachRecordByTeacher(anyRequestBody)
                .enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<TeacherInfoBean>>>>(app, swipe){
                    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<TeacherInfoBean>>>, obj: JSONObject?) {
                        // As with the student list, each page overwrites the value, and a missing
                        // result gives null.
                        mTeacherListMLD.value = body.result?.rows
                    }
                })
    }

    /**
     * The JVM getter is renamed because the default name getMTeachedStuListMLD would clash with
     * the explicit function of the same signature declared just below.
     */
    @get:JvmName("mTeachedStuListMLD")
    private val mTeachedStuListMLD: MutableLiveData<ArrayList<MySectionBean>> by lazy { MutableLiveData<ArrayList<MySectionBean>>() }
    fun getMTeachedStuListMLD() = mTeachedStuListMLD
    /**
     * 当前和历史带教学生列表
     */
    fun teachStuListByTeacher(teachId: Int?, userName: String?, swipe: SwipeRefreshLayout) {
        // No index or size is sent, so the whole list for the teacher comes back in one response.
        val anyRequestBody = ParamsUtils().addParams("teachId", teachId)
                .addParams("studyYear", CommUtil.getStudyYearId())
                .addParams("userName", userName)
                .anyRequestBody
        mService.teachStuListByTeacher(anyRequestBody)
                .enqueue(object : CustomerCallback<BaseResult<TeachStuListByTeacherBean>>(app, swipe){
                    override fun onCustomerResponse(body: BaseResult<TeachStuListByTeacherBean>, obj: JSONObject?) {
                        // This builds a flat list in which each header row (true plus a label)
                        // comes before its students (false plus the student). For example, two
                        // current students and no past ones give [header "当前带教2人", s1, s2]. An
                        // empty group gets no header, and if both groups are empty an empty list
                        // is posted rather than null.
                        val listCont = ArrayList<MySectionBean>()
                        if (!body.result?.currentStudent.isNullOrEmpty()) {
                            val size = body.result?.currentStudent?.size?:0
                            listCont.add(MySectionBean(true, "当前带教${size}人"))
                            body.result?.currentStudent?.forEach{
                                listCont.add(MySectionBean(false, it))
                            }

                        }
                        if (!body.result?.historyStudent.isNullOrEmpty()) {
                            val size = body.result?.historyStudent?.size?:0
                            listCont.add(MySectionBean(true, "历史带教学生${size}人"))
                            body.result?.historyStudent?.forEach {
                                listCont.add(MySectionBean(false, it))
                            }

                        }
                        mTeachedStuListMLD.value = listCont
                    }
                })
    }

    /**
     * 获取权限科室列表，默认选中第一个
     */
    fun getDeptList(){
        // No SwipeRefreshLayout is passed here, because this call is not tied to a pull-to-refresh
        // view.
        mService.getDeptList()
                .enqueue(object : CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(app) {
                    override fun onCustomerResponse(body: BaseResult<ArrayList<DeptAndPersonBean>>, obj: JSONObject?) {
                        val dataList = ArrayList<DictBean>()
                        // Each department becomes a DictBean. Only index 0 is marked checked, so
                        // the first department starts selected. A null or empty result posts an
                        // empty list.
                        body.result?.forEachIndexed{
                            index, deptAndPersonBean ->
                            val bean = DictBean()
                            bean.id = deptAndPersonBean.deptId
                            bean.name = deptAndPersonBean.deptName
                            bean.isChecked = index == 0
                            dataList.add(bean)
                        }
                        mDeptListMLD.value = dataList
                    }
                })
    }

    val mDeptListMLD: MutableLiveData<ArrayList<DictBean>> by lazy { MutableLiveData<ArrayList<DictBean>>() }


    /**
     * 我的带教老师权限列表（后台权限管理列表）
     * index->页码，size->条数,userName->查询
     */
    val mTeachTeacherListMLD: MutableLiveData<ArrayList<TeachTeacherListBean>> by lazy { MutableLiveData<ArrayList<TeachTeacherListBean>>() }
    /**
     * Unlike the other list calls, the caller chooses the page size, and no study year is sent.
     */
    fun myTeacherList(index: Int, size: Int,userName: String, swipe: SwipeRefreshLayout){
        val anyRequestBody = ParamsUtils().addParams("index", index)
                .addParams("size", size)
                .addParams("userName", userName)
                .anyRequestBody
        mService.myTeacherList(anyRequestBody)
                .enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<TeachTeacherListBean>>>>(app, swipe) {
                    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<TeachTeacherListBean>>>, obj: JSONObject?) {
                        // Each response replaces the stored rows, and a missing result stores
                        // null.
                        mTeachTeacherListMLD.value = body.result?.rows
                    }
                })
    }
}

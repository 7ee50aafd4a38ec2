/*
 * Loads rotation-plan data from the server for the rotation screens. Each request method picks an
 * endpoint and a study-year id from the menu entry's component string, enqueues the call, and
 * posts the result into one of five LiveData holders that observers read. The methods share no
 * state beyond these holders. Responses arrive asynchronously, so the order of calls does not fix
 * the order of updates.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.CommUtil
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.RotationBean
import com.ek.lcsxs.modellib.model.teachActivity.RotationGroupBean
import org.json.JSONObject
import retrofit2.Call
import java.util.ArrayList

class RotationViewModel(val app: Application) : AndroidViewModel(app) {

    private val mService = TeachingActService.getRotationApi()
    /**
     * Stays null until rotationListMLD is first read, and requestRotationList writes through a
     * safe call, so a response that arrives before that read is dropped.
     */
    var mRotationList: MutableLiveData<ArrayList<RotationBean>> ?=null
    val mDeptList = MutableLiveData<ArrayList<DeptAndPersonBean>>()
    val mRotationGroupList = MutableLiveData<ArrayList<RotationGroupBean>>()
    val mPersonList = MutableLiveData<ArrayList<Person>>()
    val mStudentList = MutableLiveData<ArrayList<StudentInfoBean>>()

    /**
     * Creates the holder on first access and returns that same instance on every later access, so
     * observers and requestRotationList share one object.
     */
    val rotationListMLD: MutableLiveData<ArrayList<RotationBean>> get() {
        if (mRotationList == null) {
            mRotationList = MutableLiveData()
        }
        return mRotationList!!
    }


    //轮转列表信息
    fun requestRotationList(userId: Long?, menu: WorkbenchEntity?) {
        // Chooses the endpoint from menu?.component: the three Practice_ components use the
        // practitioner list, the two Sustained_ components use the education list, and any other
        // value, including a null menu, uses the general rotation list.
        val rotationService = TeachingActService.getApi()
        // A null userId calls the parameterless variant of the chosen endpoint; otherwise the same
        // endpoint gets the id, e.g. Sustained_My_Teaching with userId 5 calls
        // getRotationEducationList(5).
        val call = if (userId == null) {
            when(menu?.component){
                "Practice_My_Rotation" -> rotationService.getRotationPractitionerList()//实习生轮转
                "Practice_Rotation_Plan" -> rotationService.getRotationPractitionerList()//实习轮转-全院轮转计划
                "Sustained_My_Rotation" -> rotationService.getRotationEducationList() //规培生轮转计划
                "Practice_My_Teaching"->rotationService.getRotationPractitionerList()//我的实习带教（全院轮转计划）
                "Sustained_My_Teaching"-> rotationService.getRotationEducationList()//规培管理
                else ->  rotationService.getRotationList()}//轮转计划（轮转总览）}
        } else {
            when(menu?.component){
                "Practice_My_Rotation" -> rotationService.getRotationPractitionerList(userId)//实习生轮转
                "Practice_Rotation_Plan" -> rotationService.getRotationPractitionerList(userId)//实习轮转-全院轮转计划
                "Sustained_My_Rotation" -> rotationService.getRotationEducationList(userId) //规培生轮转计划
                "Practice_My_Teaching"->rotationService.getRotationPractitionerList(userId)//我的实习带教（全院轮转计划）
                "Sustained_My_Teaching"-> rotationService.getRotationEducationList(userId)//规培管理
                else ->  rotationService.getRotationList(userId) }//轮转计划（轮转总览）}
        }
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<RotationBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<RotationBean>>, obj: JSONObject?) {
                // Replaces the whole list with body.result; nothing is posted while mRotationList
                // is still null.
                mRotationList?.value = body.result
            }
        })
    }

    //科室列表信息
    fun requestDeptByPerson(menu: WorkbenchEntity?) {
        // TextUtils.equals returns false for a null component, so only Practice_Rotation_Plan
        // reaches the practice endpoint with the practice study-year id; every other menu, or no
        // menu, uses the general study year.
        val call:Call<BaseResult<ArrayList<DeptAndPersonBean>>> =
            if (TextUtils.equals(menu?.component,"Practice_Rotation_Plan")){
                mService.requestPracticeDeptByPerson(CommUtil.getPraStudyYearId())
            }else{
                mService.requestDeptByPerson(CommUtil.getStudyYearId())
            }
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<DeptAndPersonBean>>, obj: JSONObject?) {
                mDeptList.value = body.result
            }
        })
    }


    //轮转分组
    fun requestDeptRotationList(deptId: Int?, menu: WorkbenchEntity?) {
        // Same split as requestDeptByPerson: Practice_Rotation_Plan gets the practitioner group
        // list for deptId with the practice study year, and everything else gets the general list;
        // a null deptId is passed through unchanged.
        val call:Call<BaseResult<ArrayList<RotationGroupBean>>> =
            if (TextUtils.equals(menu?.component,"Practice_Rotation_Plan")){
                mService.requestDeptRotationPractitionerList(deptId,CommUtil.getPraStudyYearId())
            }else{
                mService.requestDeptRotationList(deptId,CommUtil.getStudyYearId())
            }
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<RotationGroupBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<RotationGroupBean>>, obj: JSONObject?) {
                mRotationGroupList.value = body.result
            }
        })
    }

    //轮转分组学生列表
    fun requestRotationGroupStuList(startTime: String?, endTime: String?, deptId: Int?, swipe: SwipeRefreshLayout?, searchKey: String?, menu: WorkbenchEntity?) {
        // The study year here and the endpoint below are both keyed on Practice_Rotation_Plan, so
        // the year always matches the kind of endpoint called.
        val stuYearId = if (TextUtils.equals(menu?.component,"Practice_Rotation_Plan")){
            CommUtil.getPraStudyYearId()
        }else{
            CommUtil.getStudyYearId()
        }
        // Nullable filters such as searchKey and deptId are handed to ParamsUtils unchanged, and
        // all of them go into one request body.
        val params = ParamsUtils()
            .addParams("startTime", startTime)
            .addParams("endTime", endTime)
            .addParams("deptId", deptId)
            .addParams("userName", searchKey)
            .addParams("studyYear", stuYearId)
            .anyRequestBody
        val call: Call<BaseResult<ArrayList<StudentInfoBean>>> = if (TextUtils.equals(menu?.component, "Practice_Rotation_Plan")) {
            mService.requestRotationGroupStuPractitionerList(params)
        } else {
            mService.requestRotationGroupStuList(params)
        }
        // The swipe layout is passed to the callback together with the app, unlike in the
        // department and group requests.
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<StudentInfoBean>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<StudentInfoBean>>, obj: JSONObject?) {
                mStudentList.value = body.result
            }
        })
    }

    //绑定带教老师的学生列表（见习、实习、规培带教老师）
    fun requestTeachingStu(index: Int?, type: Int?, swipe: SwipeRefreshLayout?, searchKey: String?, menu: WorkbenchEntity?) {
        // Here the practice study year is chosen for Practice_My_Teaching, matching the practice
        // teaching endpoint below; Sustained_My_Teaching and all other components use the general
        // year.
        val stuYearId =if (TextUtils.equals(menu?.component,"Practice_My_Teaching")){
            CommUtil.getPraStudyYearId()
        }else{
            CommUtil.getStudyYearId()
        }
        // Paged query: size is fixed at the string "10" and index comes from the caller, with the
        // result returned as a PageResult.
        val params = ParamsUtils()
            .addParams("type", type)
            .addParams("index", index)
            .addParams("userName", searchKey)
            .addParams("size", "10")
            .addParams("studyYear", stuYearId)
            .anyRequestBody
        val call: Call<BaseResult<PageResult<Person>>> =
            when (menu?.component) {
                "Practice_My_Teaching" -> mService.requestPracticeTeachingStu(params)//我的实习学生带教
                "Sustained_My_Teaching" -> mService.requestEducationTeachingStu(params)//规培学生带教
                else -> mService.requestTeachingStu(params)
            }//轮转计划（轮转总览）学生带教
        call.enqueue(object : CustomerCallback<BaseResult<PageResult<Person>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<PageResult<Person>>, obj: JSONObject?) {
                // Only the rows of the page are published, replacing the previous list rather than
                // appending to it; if result is null, the LiveData is set to null.
                mPersonList.value = body.result?.rows
            }
        })
    }


}

/*
 * Holds the state for teaching activity plan screens: a plan list, a completion statistic, an
 * activity type menu and a menu of years. Each of these is a LiveData that its getter creates on
 * first read. Each request method builds a request body, enqueues a call on the teaching plan API
 * and, in the success callback, writes the result into the matching LiveData. Add, edit and delete
 * return no data and only set the base class submit status to true.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.teachActivity.TeachActivityTypeBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanStatisticBean
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject

class TeachPlanViewModel(app: Application) : BaseViewModel(app) {
    private var mTeachPlanMLD: MutableLiveData<ArrayList<TeachPlanBean>>? = null
    /**
     * Lazy getter: the first read creates the LiveData and later reads return the same instance,
     * so the observer and the response callback share one object.
     */
    val teachPlanMLD: MutableLiveData<ArrayList<TeachPlanBean>> get() {
        if (mTeachPlanMLD == null)
            mTeachPlanMLD = MutableLiveData()
        return mTeachPlanMLD!!
    }

    private var mStatisticMLD: MutableLiveData<TeachPlanStatisticBean>? = null
    val statisticMLD: MutableLiveData<TeachPlanStatisticBean> get() {
        if (mStatisticMLD == null)
            mStatisticMLD = MutableLiveData()
        return mStatisticMLD!!
    }
    /**
     * 教学活动类型列表
     */
    private var mActivityTypeMLD: MutableLiveData<ArrayList<MenuData>>? = null
    val activityTypeMLD: MutableLiveData<ArrayList<MenuData>> get() {
        if (mActivityTypeMLD == null)
            mActivityTypeMLD = MutableLiveData()
        return mActivityTypeMLD!!
    }

    /**
     * 初始化年份，动态计算，以当前年份为基准，前后各2年
     */
    private var mYearListMLD: MutableLiveData<ArrayList<MenuData>>? = null
    /**
     * Unlike the other getters, every read rebuilds the list and sets its value again, so each
     * read emits to observers.
     */
    val yearListMLD: MutableLiveData<ArrayList<MenuData>> get() {
        if (mYearListMLD == null)
            mYearListMLD = MutableLiveData()
        var yearList = ArrayList<MenuData>(5)
        // For a current year Y the entries run from Y-2 to Y+2, each using the year as both id and
        // label. getCurrentYear() yields a string, so it is converted to Int for the id and the
        // arithmetic.
        yearList.add(MenuData(CommUtil.getCurrentYear().toInt() - 2, (CommUtil.getCurrentYear().toInt() - 2).toString()))
        yearList.add(MenuData(CommUtil.getCurrentYear().toInt() - 1, (CommUtil.getCurrentYear().toInt() - 1).toString()))
        yearList.add(MenuData(CommUtil.getCurrentYear().toInt(), CommUtil.getCurrentYear()))
        yearList.add(MenuData(CommUtil.getCurrentYear().toInt() + 1, (CommUtil.getCurrentYear().toInt() + 1).toString()))
        yearList.add(MenuData(CommUtil.getCurrentYear().toInt() + 2, (CommUtil.getCurrentYear().toInt() + 2).toString()))
        mYearListMLD!!.value = yearList
        return mYearListMLD!!
    }

    /**
     * 请求教学活动计划列表
     */
    fun requestTeachPlanTask(yearMonth: String, deptId: Int?, activityType: Int?, status: Int? = null) {
        // The year argument is sent under the key "year" even though the parameter is named
        // yearMonth. status defaults to null so callers can leave it out.
        val params = ParamsUtils()
                .addParams("year", yearMonth)
                .addParams("deptId", deptId)
                .addParams("activityType", activityType)
                .addParams("status", status)
        val call = TeachingActService.getTeachPlanApi().requestTeachPlanTask(params.anyRequestBody)
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<TeachPlanBean>>>(getApp()) {
            override fun onCustomerResponse(t: BaseResult<ArrayList<TeachPlanBean>>, response: JSONObject?) {
                // A plan is marked deletable only when its activityTime string compares greater
                // than the current time formatted by dateFormatYYYY_MM_dd_HH_mm. The comparison is
                // on strings, so it follows time order only when both use the same fixed-width
                // format.
                t.result?.let { list ->
                    list.forEach { plan ->// 判断是否允许删除
                        plan.enableDelete = plan.activityTime!! > CommUtil.dateFormatYYYY_MM_dd_HH_mm(System
                                .currentTimeMillis())
                    }
                }
                // Results only reach observers if teachPlanMLD was read first. Until then
                // mTeachPlanMLD is null and the response is silently dropped. The same applies to
                // the type and statistic responses.
                mTeachPlanMLD?.value = t.result
            }
        })
    }

    /**
     * 请求教学活动类型列表
     */
    fun requestActivityType() {
        val call = TeachingActService.getTeachPlanApi().requestActivityType()
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<TeachActivityTypeBean>>>(getApp()) {
            override fun onCustomerResponse(t: BaseResult<ArrayList<TeachActivityTypeBean>>, response: JSONObject?) {
                val typeList = ArrayList<MenuData>(8)
                // The entry with id -1 always heads the list, so a null result still yields a
                // one-item menu.
                typeList.add(MenuData(-1, "全部"))
                // Each server type becomes a MenuData made of its type id and its type name.
                t.result?.let { list ->
                    list.forEach { type ->
                        typeList.add(MenuData(type.type!!, type.typeName))
                    }
                }
                mActivityTypeMLD?.value = typeList
            }
        })
    }

    /**
     * 请求教学计划完成情况统计
     */
    fun requestCompleteStatistic(year: String, deptId: Int?, activityType: Int?) {
        val params = ParamsUtils()
                .addParams("year", year)
                .addParams("deptId", deptId)
                .addParams("activityType", activityType)
        val call = TeachingActService.getTeachPlanApi().requestCompleteStatistic(params.anyRequestBody)
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<TeachPlanStatisticBean>>>(getApp()) {
            override fun onCustomerResponse(t: BaseResult<ArrayList<TeachPlanStatisticBean>>, response: JSONObject?) {
                // Only the first statistic in the list is used. A null or empty result leaves the
                // previous value unchanged.
                t.result?.let { list ->
                    if (list.isNotEmpty())
                        mStatisticMLD?.value = t.result?.get(0)
                }
            }
        })
    }

    fun addTeachPlan(map: HashMap<String, Any?>) {
        // Gson serializes the map into the JSON body, so each map key becomes a field name and
        // null values follow Gson's default handling.
        val params = ParamsUtils().getRequestBodyByJson(Gson().toJson(map))
        val call = TeachingActService.getTeachPlanApi().addTeachPlan(params)
        call.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(t: ResponseBody, response: JSONObject?) {
                // The response body is ignored. The same submit status is set by add, edit and
                // delete, so an observer can't tell which of them finished.
                getSubmitStatus()?.value = true
            }
        })
    }

    fun editTeachPlan(map: HashMap<String, Any?>) {
        val params = ParamsUtils().getRequestBodyByJson(Gson().toJson(map))
        val call = TeachingActService.getTeachPlanApi().editTeachPlan(params)
        call.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(t: ResponseBody, response: JSONObject?) {
                getSubmitStatus()?.value = true
            }
        })
    }

    fun deleteTeachPlan(taskId: Int?) {
        // taskId is handed to the API unchanged, even when it is null.
        val call = TeachingActService.getTeachPlanApi().deleteTeachPlan(taskId)
        call.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(t: ResponseBody, response: JSONObject?) {
                getSubmitStatus()?.value = true
            }
        })
    }


}

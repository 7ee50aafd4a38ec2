/*
 * Wraps ScientificApi for screens. Each request method builds a JSON body with ParamsUtils,
 * enqueues the call through a CustomerCallback and, on success, publishes the result into a
 * LiveData field the UI observes. Query results each get their own LiveData. Submit, update and
 * delete all report through mSubmitStatusBase, inherited from BaseViewModel, so an observer of
 * that field sees whichever of them finished last. No method waits for another, so responses can
 * arrive in any order.
 */
package com.ek.personmanager.scientific.api

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.ProgressItem
import com.ek.lcsxs.modellib.model.scientific.ScientificDropDownBean
import com.ek.lcsxs.modellib.model.scientific.ScientificExplainBean
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.ek.lcsxs.modellib.model.scientific.ScientificModel

import java.util.ArrayList

import okhttp3.ResponseBody

import org.json.JSONObject

import com.ek.commenlib.api.CustomerCallback

class ScientificVM(myApp: Application) : BaseViewModel(myApp) {

    /**
     * Created once per view model from the app-wide Retrofit instance, and every request below
     * goes through this proxy.
     */
    private val mServices: ScientificApi = BaseApp.mRetrofit.create(ScientificApi::class.java)

    /**
     * Each LiveData below is built lazily on first access, so a screen can observe it before any
     * request; it holds no value until a response arrives.
     */
    val mScientificMLD: MutableLiveData<ScientificModel> by lazy { MutableLiveData<ScientificModel>() }
    val mScientificList: MutableLiveData<ArrayList<ScientificListBean>> by lazy { MutableLiveData<ArrayList<ScientificListBean>>() }
    val mDropDownMLD: MutableLiveData<ScientificDropDownBean> by lazy { MutableLiveData<ScientificDropDownBean>() }
    val mDetailModelMLD: MutableLiveData<ScientificListBean> by lazy { MutableLiveData<ScientificListBean>() }
    val mProgressMLD: MutableLiveData<ArrayList<ProgressItem>> by lazy { MutableLiveData<ArrayList<ProgressItem>>() }
    val mExplainMLD: MutableLiveData<ScientificExplainBean> by lazy { MutableLiveData<ScientificExplainBean>() }

    /**获取填报类型**/
    fun requestScientificType(swipe: SwipeRefreshLayout){
        // Only this request and the list request hand a SwipeRefreshLayout to CustomerCallback;
        // the others pass just the application.
        mServices.requestScientificType().enqueue(object : CustomerCallback<BaseResult<ScientificModel>>(app, swipe){
            override fun onCustomerResponse(body: BaseResult<ScientificModel>, obj: JSONObject?) {
                mScientificMLD.value = body.result
            }
        })
    }

    /**获取列表数据**/
    fun requestOptionList(index: Int, projectId: Int?, type: Int, swipe: SwipeRefreshLayout){
        // Page size is fixed at ten and index picks the page; userId evaluates to null when
        // BaseApp.userBean is null.
        val requestBody = ParamsUtils().addParams("index", index).addParams("size", "10")
            .addParams("projectId", projectId).addParams("type", type)
            .addParams("userId", BaseApp.userBean?.userId).getAnyRequestBody()
        mServices.requestOptionList(requestBody).enqueue(
            object : CustomerCallback<BaseResult<BasePageResult<ArrayList<ScientificListBean>>>>(app, swipe){

                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<ScientificListBean>>>,
                    obj: JSONObject?
                ) {
                    // Replaces the list with only this page's rows rather than appending, so any
                    // accumulation across pages has to happen in the observer.
                    mScientificList.value = body.result?.rows
                }
            })
    }

    /**获取填报类型下拉框数据**/
    fun requestDropDownData(code: Int?){
        // The dropdown and explanation requests both send the given code under the projectId key.
        val requestBody = ParamsUtils().addParams("projectId", code).getAnyRequestBody()
        mServices.requestDropDownData(requestBody).enqueue(object : CustomerCallback<BaseResult<ScientificDropDownBean>>(app){
            override fun onCustomerResponse(
                body: BaseResult<ScientificDropDownBean>,
                obj: JSONObject?
            ) {
                mDropDownMLD.value = body.result
            }

        })
    }

    /**根据ID 请求详情数据**/
    fun requestDetail(itemId: Int?){
        val requestBody = ParamsUtils().addParams("itemId", itemId).getAnyRequestBody()
        mServices.requestDetail(requestBody).enqueue(object : CustomerCallback<BaseResult<ScientificListBean>>(app){
            override fun onCustomerResponse(
                body: BaseResult<ScientificListBean>,
                obj: JSONObject?
            ) {
                mDetailModelMLD.value = body.result
            }
        })
    }

    /**提交或修改申报信息**/
    fun submitScientific(model: ScientificListBean, isSubmit: Boolean){
        // Serializes the whole bean as the body, while the other requests send only single named
        // fields.
        val requestBody = ParamsUtils().getRequestBody(model)
        // When isSubmit is true the body goes to addItem; when it is false the same body goes to
        // updateItem.
        val calls = if (isSubmit) mServices.submitScientific(requestBody) else mServices.updateScientific(requestBody)
        calls.enqueue(object : CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Publishes the integer stored under "result" in the raw JSON. A null obj
                // publishes null, org.json's getInt throws if the key is missing or not numeric,
                // and nothing is published while mSubmitStatusBase is null.
                mSubmitStatusBase?.value = obj?.getInt("result")
            }

            override fun onCustomerError() {
                // Observers receive -100 when this submit or update call fails.
                mSubmitStatusBase?.value = -100
            }
        })
    }

    /**根据ID请求进度条**/
    fun requestProgress(itemId: Int?){
        // Progress is looked up by item id, the same key the detail request uses.
        val requestBody = ParamsUtils().addParams("itemId", itemId).getAnyRequestBody()
        mServices.requestProgress(requestBody).enqueue(object : CustomerCallback<BaseResult<ArrayList<ProgressItem>>>(app){
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<ProgressItem>>,
                obj: JSONObject?
            ) {
                mProgressMLD.value = body.result
            }
        })
    }

    /**删除列表项**/
    fun deleteListItem(itemId: Int?){
        // The id is sent as part of the URL path rather than in a body.
        mServices.deleteListItem(itemId).enqueue(object : CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Success publishes 1 without reading the response body. Unlike submitScientific,
                // no error handler is overridden here.
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**请求填报说明**/
    fun requestScientificExplain(code: Int?){
        val requestBody = ParamsUtils().addParams("projectId", code).getAnyRequestBody()
        mServices.requestScientificExplain(requestBody).enqueue(object : CustomerCallback<BaseResult<ScientificExplainBean>>(app){
            override fun onCustomerResponse(
                body: BaseResult<ScientificExplainBean>,
                obj: JSONObject?
            ) {
                // Publishes the explanation for the project code passed in.
                mExplainMLD.value = body.result
            }

        })
    }

}

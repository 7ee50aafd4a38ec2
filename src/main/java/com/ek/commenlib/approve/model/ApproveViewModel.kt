/*
 * Holds the approval module's screen data. Each method sends one ApproveCenterApi request through
 * CustomerCallback and, on success, stores the response in a LiveData that screens observe. Every
 * LiveData except the inherited mSubmitStatusBase is created lazily by its getter, and the
 * callbacks write through the nullable backing field, so a result is kept only if the getter was
 * read before the response arrives. Write-style calls report through mSubmitStatusBase, and
 * requestApproveIconList and requestPersonType both publish into the same icon LiveData.
 */
package com.ek.commenlib.approve.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.api.UrlAddress
import com.ek.commenlib.viewmodel.BaseViewModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

private const val TAG = "ApproveViewModel"

class ApproveViewModel(val myApp:Application):BaseViewModel(myApp) {

    /**
     * Backing field for conditionOptionsMLD; it stays null until that getter runs, and
     * requestConditionOptions skips its update while it is null.
     */
    var mConditionOptions: MutableLiveData<ArrayList<ConditionOptions>>? = null

    /**
     * Creates the LiveData on first access and returns the same instance after that; the getters
     * below follow the same pattern for their own backing fields.
     */
    val conditionOptionsMLD:MutableLiveData<ArrayList<ConditionOptions>> get(){
        if (mConditionOptions == null){
            mConditionOptions = MutableLiveData()
        }
        return mConditionOptions!!
    }

    var mProcessList: MutableLiveData<ArrayList<ApproveProcessItemBean>>? = null

    val processListMLD:MutableLiveData<ArrayList<ApproveProcessItemBean>> get(){
        if (mProcessList == null){
            mProcessList = MutableLiveData()
        }
        return mProcessList!!
    }


    var mApproveBeanMLD: MutableLiveData<ApproveMenuBean>? = null

    val approveBeanMLD:MutableLiveData<ApproveMenuBean> get(){
        if (mApproveBeanMLD == null){
            mApproveBeanMLD = MutableLiveData()
        }
        return mApproveBeanMLD!!
    }

    /**
     * Holds the name-check reply from checkApproveName as a map with the keys approvalName and
     * isEnabled.
     */
    var mMapMLd:MutableLiveData<HashMap<String,Any?>>? = null

    fun getMapMLD():MutableLiveData<HashMap<String,Any?>>{
        if (mMapMLd == null){
            mMapMLd = MutableLiveData()
        }
        return mMapMLd!!
    }

    var mApproveTypeListMLD:MutableLiveData<ArrayList<ApproveTypeBean>>? = null

    val approveTypeListMLD:MutableLiveData<ArrayList<ApproveTypeBean>> get(){
        if (mApproveTypeListMLD == null){
            mApproveTypeListMLD = MutableLiveData()
        }
        return mApproveTypeListMLD!!
    }


    var mMenuListMLD:MutableLiveData<ArrayList<ApproveMenuBean>>? = null

    val menuListMLD:MutableLiveData<ArrayList<ApproveMenuBean>> get(){
        if (mMenuListMLD == null){
            mMenuListMLD = MutableLiveData()
        }
        return mMenuListMLD!!
    }


    var mRoleListMLD:MutableLiveData<List<RoleGroupNode>>? = null

    val roleListMLD:MutableLiveData<List<RoleGroupNode>> get(){
        if (mRoleListMLD == null){
            mRoleListMLD = MutableLiveData()
        }
        return mRoleListMLD!!
    }

    var mApproveIconMLD:MutableLiveData<ArrayList<ApproveIconBean>>? = null

    val approveIconListMLD:MutableLiveData<ArrayList<ApproveIconBean>> get(){
        if (mApproveIconMLD == null){
            mApproveIconMLD = MutableLiveData()
        }
        return mApproveIconMLD!!
    }




    /**
     * Loads role groups for an approval type; personRole defaults to Submitter and is sent as
     * submit_approval alongside approval_type.
     */
    fun requestRoleList(mApproveType:String?,personRole:String? = "Submitter"){
        val params: RequestBody = ParamsUtils()
            .addParams("approval_type",mApproveType)
            .addParams("submit_approval",personRole)
            .anyRequestBody

        UrlAddress.getApproveApi().requestRoleList(params).enqueue(object :CustomerCallback<BaseResult<List<RoleGroupNode>>>(myApp){
            override fun onCustomerResponse(body: BaseResult<List<RoleGroupNode>>, obj: JSONObject?) {
                // Copies each group's treeList into its childList before publishing, so observers
                // can read children from childList; groups with a null treeList keep their
                // childList unchanged, and a null result is published as null.
                body.result?.forEach {roleGroupNode ->
                    roleGroupNode.treeList?.also {
                        roleGroupNode.childList.addAll(it)
                    }
                }
                mRoleListMLD?.value = body.result
            }

        })
    }

    fun requestApproveIconList(){
        UrlAddress.getApproveApi().requestApproveIconList().enqueue(object :CustomerCallback<BaseResult<ArrayList<ApproveIconBean>>>(myApp){
            override fun onCustomerResponse(body: BaseResult<ArrayList<ApproveIconBean>>, obj: JSONObject?) {
                mApproveIconMLD?.value = body.result
            }

        })
    }

    /**
     * The SwipeRefreshLayout is handed to CustomerCallback along with the app, and the request
     * body comes from ParamsUtils with no parameters added.
     */
    fun requestApproveMenuList(swipe: SwipeRefreshLayout){
        val params: RequestBody = ParamsUtils()
            .anyRequestBody

        UrlAddress.getApproveApi().requestApproveMenuList(params).enqueue(object :CustomerCallback<BaseResult<ArrayList<ApproveMenuBean>>>(myApp, swipe){
            override fun onCustomerResponse(body: BaseResult<ArrayList<ApproveMenuBean>>, obj: JSONObject?) {
                mMenuListMLD?.value = body.result
            }

        })
    }

    /**
     * Builds the body from the whole bean through ParamsUtils.getRequestBody and publishes the
     * integer under key result of the reply JSON to mSubmitStatusBase; getInt throws JSONException
     * when that key is missing or not a number, and a null obj publishes null.
     */
    fun addApprove(item:ApproveMenuBean){
        val params: RequestBody = ParamsUtils().getRequestBody(item)
        UrlAddress.getApproveApi().addApprove(params).enqueue(object :CustomerCallback<ResponseBody>(myApp){
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                mSubmitStatusBase?.value = obj?.getInt("result")
            }

        })
    }

    /**
     * Uses the same body and status handling as addApprove, sent to the edit endpoint.
     */
    fun editApprove(item:ApproveMenuBean){
        val params: RequestBody = ParamsUtils().getRequestBody(item)
        UrlAddress.getApproveApi().editApprove(params).enqueue(object :CustomerCallback<ResponseBody>(myApp){
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                mSubmitStatusBase?.value = obj?.getInt("result")
            }

        })
    }

    /**
     * Fixed status codes tell a shared observer which call finished: this call and both submit
     * methods post 1, copyApproveItem posts 2 and deleteApprove posts 3.
     */
    fun setApprovalStatus(approvalId:Int?){
        UrlAddress.getApproveApi().setApprovalStatus(approvalId).enqueue(object :CustomerCallback<ResponseBody>(myApp){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }

        })
    }

    fun copyApproveItem(approvalId:Int?){
        UrlAddress.getApproveApi().copyApproveItem(approvalId).enqueue(object :CustomerCallback<ResponseBody>(myApp){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusBase?.value = 2
            }

        })
    }

    /**
     * Reads result as a JSON object and copies two of its fields into the map; getJSONObject,
     * getString and getInt throw JSONException if result or either field is absent or of the wrong
     * type, while a null obj gives a map holding two nulls.
     */
    fun checkApproveName(name:String?){
        UrlAddress.getApproveApi().checkApproveName(name).enqueue(object :CustomerCallback<ResponseBody>(myApp){
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                val resultObj = obj?.getJSONObject("result")
                val map = HashMap<String,Any?>().apply {
                    put("approvalName",resultObj?.getString("approvalName"))  //审批名称
                    put("isEnabled",resultObj?.getInt("isEnabled"))
                }
                mMapMLd?.value = map
            }

        })
    }

    fun requestApproveTypeList(){
        val params: RequestBody = ParamsUtils().anyRequestBody
        UrlAddress.getApproveApi().requestApproveTypeList(params).enqueue(object :CustomerCallback<BaseResult<ArrayList<ApproveTypeBean>>>(myApp){
            override fun onCustomerResponse(body: BaseResult<ArrayList<ApproveTypeBean>>, obj: JSONObject?) {
                mApproveTypeListMLD?.value = body.result
            }
        })
    }

    /**
     * Publishes the single bean from the detail response; a null result is published as null.
     */
    fun requestApproveDetail(approvalId:Int?){
        UrlAddress.getApproveApi()
            .requestApproveDetail(approvalId)
            .enqueue(object :CustomerCallback<BaseResult<ApproveMenuBean>>(myApp){
                override fun onCustomerResponse(
                    body: BaseResult<ApproveMenuBean>,
                    obj: JSONObject?
                ) {
                    mApproveBeanMLD?.value = body.result
                }

            })
    }

    fun deleteApprove(approvalId:Int?){
        UrlAddress.getApproveApi().deleteApprove(approvalId).enqueue(object :CustomerCallback<ResponseBody>(myApp){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusBase?.value = 3
            }

        })
    }

    /**
     * Publishes the flat list of flow steps for the approval into processListMLD.
     */
    fun requestSimpleProcessList(approvalId:Int?){
        UrlAddress.getApproveApi().requestSimpleProcessList(approvalId).enqueue(object :CustomerCallback<BaseResult<ArrayList<ApproveProcessItemBean>>>(myApp){
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<ApproveProcessItemBean>>,
                obj: JSONObject?
            ) {
                mProcessList?.value = body.result
            }

        })
    }

    /**
     * Sends the whole step list under children next to approvalId; success sets status 1, the same
     * value that setApprovalStatus uses.
     */
    fun submitSampleApprove(approvalId:Int?,list:ArrayList<ApproveProcessItemBean>){
        val params: RequestBody = ParamsUtils()
            .addParams("approvalId",approvalId)
            .addParams("children",list)
            .anyRequestBody

        UrlAddress.getApproveApi().submitSampleApprove(params).enqueue(object :CustomerCallback<ResponseBody>(myApp){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }

        })
    }


    /**
     * 条件审批选项
     */
    fun requestConditionOptions(type:Int?){
        // Options are fetched by the integer given here, which ApproveCenterApi sends under the
        // form key approvalId.
        UrlAddress.getApproveApi()
            .requestConditionOptions(type)
            .enqueue(object :CustomerCallback<BaseResult<ArrayList<ConditionOptions>>>(app){
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<ConditionOptions>>,
                    obj: JSONObject?
                ) {
                    mConditionOptions?.value = body.result
                }
            })
    }

    /**
     * Saves a condition-based flow: the body carries approvalId, a fixed flowType of CONDITIONS
     * and the branches under conditionChildList, and success posts status 1.
     */
    fun submitConditionProcess(approvalId:Int?,list:ArrayList<ConditionProcessItemBean>){
        val body = ParamsUtils()
            .addParams("approvalId",approvalId)
            .addParams("flowType","CONDITIONS")
            .addParams("conditionChildList",list)
            .anyRequestBody
        UrlAddress.getApproveApi()
            .submitConditionProcess(body)
            .enqueue(object :CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    mSubmitStatusBase?.value = 1
                }

            })
    }

    /**
     * 指定人类型接口
     */
    fun requestPersonType(flowType:String?,businessType:String?){
        // Publishes into the same LiveData as requestApproveIconList, so an observer of
        // approveIconListMLD receives whichever of the two responses arrives last.
        UrlAddress.getApproveApi()
            .requestPersonType(flowType,businessType)
            .enqueue(object :CustomerCallback<BaseResult<ArrayList<ApproveIconBean>>>(app){
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<ApproveIconBean>>,
                    obj: JSONObject?
                ) {
                    mApproveIconMLD?.value = body.result
                }

            })
    }

}

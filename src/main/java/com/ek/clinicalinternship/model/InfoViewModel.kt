/*
 * Backs the message screens: a list of message types, the messages inside one type, overall
 * statistics, and delete and mark-read requests. Each result LiveData is created lazily by its
 * getter, and the callbacks write to it through a safe call. So a response reaches the screen only
 * if its getter ran before the response arrived; otherwise it is dropped. requestInfoDetailList
 * turns each server entry into a MultiInfoBean whose item type picks the row layout, with one
 * mapping for type 1 and another for all other types. readInfo sends its request without reporting
 * anything back.
 */
package com.ek.clinicalinternship.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.model.InfoDetailEntity
import com.ek.commenlib.model.InfoStatisticalEntity
import com.ek.commenlib.model.InfoTypeEntity
import com.ek.commenlib.utils.ToastUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

private const val TAG = "InfoViewModel"

class InfoViewModel(val app: Application) :
    AndroidViewModel(app) {


    /**
     * Each of these four holders stays null until its getter runs.
     */
    private var infoStatistical: MutableLiveData<InfoStatisticalEntity>? = null

    private var deleteSuccess: MutableLiveData<Boolean>? = null


    private var mInfoTypeList: MutableLiveData<ArrayList<InfoTypeEntity>>? = null

    private var mInfoDetailList: MutableLiveData<ArrayList<MultiInfoBean>>? = null


    /**
     * Creates the instance once and then returns the same one, so every observer shares one
     * stream.
     */
    fun getInfoStatisticalMLD(): MutableLiveData<InfoStatisticalEntity> {
        if (infoStatistical == null) {
            infoStatistical = MutableLiveData()
        }
        return infoStatistical!!
    }

    /**
     * Carries the outcome of deleteInfoType: true on success, false on an error response or a
     * failed call.
     */
    fun getResponseResult(): MutableLiveData<Boolean> {
            if (deleteSuccess == null) {
                deleteSuccess = MutableLiveData()
            }
            return deleteSuccess!!
        }

    /**
     * return info type list above [MutableLiveData]
     */
    fun getInfoTypeListMLD(): MutableLiveData<ArrayList<InfoTypeEntity>> {
            if (mInfoTypeList == null) {
                mInfoTypeList = MutableLiveData()
            }
            return mInfoTypeList!!
        }

    /**
     * return info detail list of specify type
     */
    fun getInfoDetailListMLD(): MutableLiveData<ArrayList<MultiInfoBean>> {
            if (mInfoDetailList == null) {
                mInfoDetailList = MutableLiveData()
            }
            return mInfoDetailList!!
        }
    // Callers also read it in property form.
    val infoDetailListMLD: MutableLiveData<ArrayList<MultiInfoBean>> @JvmName("infoDetailListMLD") get() = getInfoDetailListMLD()

    /**
     * request type of messages of current user
     */
    fun requestInfoTypeList(swipe: SwipeRefreshLayout) {
        val call: Call<BaseResult<ArrayList<InfoTypeEntity>>> = MainService.instance.getInfoList()
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<InfoTypeEntity>>>(app,swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<InfoTypeEntity>>, obj: JSONObject?
            ) {
                // Nothing is delivered unless infoTypeListMLD has been read first. A null result
                // is delivered as an empty list.
                mInfoTypeList?.value = body.result ?: ArrayList()
            }
        })
    }

    /**
     * type selects the mapping. A value of 1 maps on content.component to dormitory rows. Null or
     * any other value maps on content.contentType to notice or activity rows.
     */
    fun requestInfoDetailList(infoId: String?, type: Int? = null) {
        val call: Call<BaseResult<ArrayList<InfoDetailEntity>>> = MainService.instance.getInfoDetailList(infoId)
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<InfoDetailEntity>>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<InfoDetailEntity>>, obj: JSONObject?
            ) {
                val itemList = ArrayList<MultiInfoBean>()

                // Example: component "Exit_Dorm" becomes quit_dorm (6), while an unknown or
                // missing component becomes other (10).
                if (type!=null&& type==1){
                    body.result?.forEach {
                        var multiInfoBean: MultiInfoBean? = null
                        when(it.content?.component){
                            "Change_Dorm"->{
                                multiInfoBean = MultiInfoBean(MultiInfoBean.zhuan_su)
                            }
                            "Exit_Dorm"->{
                                multiInfoBean = MultiInfoBean(MultiInfoBean.quit_dorm)
                            }
                            "Adjust_Dorm"->{
                                multiInfoBean = MultiInfoBean(MultiInfoBean.change_dorm)
                            }
                            else->{
                                multiInfoBean = MultiInfoBean(MultiInfoBean.other)
                            }
                        }
                        multiInfoBean.info = it
                        itemList.add(multiInfoBean)
                    }
                }else{
                    body.result?.forEach {
                        var multiInfoBean: MultiInfoBean? = null
                        // contentType 2 gives notice_message_type (3). Any other contentType, or
                        // no content at all, gives activity_item_type (1).
                        if (it.content != null && it.content?.contentType == 2) {
                            multiInfoBean = MultiInfoBean(MultiInfoBean.notice_message_type)
                        } else {
                            multiInfoBean = MultiInfoBean(MultiInfoBean.activity_item_type)
                        }

                        multiInfoBean.info = it
                        itemList.add(multiInfoBean!!)
                    }
                }
                // A null result publishes an empty list, which replaces any list shown before.
                mInfoDetailList?.value = itemList
            }
        })
    }

    /**
     * delete the specify info by infoId
     */
    fun deleteInfoType(infoId: String) {
        val call: Call<ResponseBody> = MainService.instance.deleteInfoType(infoId)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            // This callback variant receives the body as a String. The toast shows the response's
            // "message" field.
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                deleteSuccess?.value = true
                ToastUtils.showToast(app,obj?.getString("message").toString())
            }

            // An error response and a transport failure both report false, so observers cannot
            // tell them apart.
            override fun onCustomerError() {
                deleteSuccess?.value = false
            }

            override fun onCustomerFailure(t: Throwable) {
                deleteSuccess?.value = false
            }
        })
    }

    fun readInfo(messageId: String?) {
        val call: Call<ResponseBody> = MainService.instance.infoRead(messageId)
        // The empty callback ignores the outcome, and no LiveData is updated for a read.
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {})
    }

    fun requestInfoStatisticalData() {
        val call: Call<BaseResult<InfoStatisticalEntity>> = MainService.instance.infoStatistical
        call.enqueue(object : CustomerCallback<BaseResult<InfoStatisticalEntity>>(app) {
            override fun onCustomerResponse(
                body: BaseResult<InfoStatisticalEntity>, obj: JSONObject?
            ) {
                // Nothing is delivered unless getInfoStatisticalMLD was called first. A null
                // result is not delivered.
                body.result?.let { infoStatistical?.value = it }
            }
        })
    }
}

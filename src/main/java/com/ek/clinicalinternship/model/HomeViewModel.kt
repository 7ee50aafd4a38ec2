/*
 * Holds the home screen's data. Three network requests (workbench menu, geofence list, location
 * upload) each publish into their own LiveData when they succeed. An IP lookup writes an
 * approximate map center into stored settings. The teaching-activity menu is read from and saved
 * back to the local dictionary table. Results arrive through callbacks, so observers see them only
 * after a request completes. The teaching-activity LiveData is created lazily, and
 * loadTeachActivityMenuList has an effect only after getAllTeachActivityList has created it.
 */
package com.ek.clinicalinternship.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.GeoFenceBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.databaselib.model.DictionaryEntity
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val TAG = "HomeViewModel"

/**
 * 首页：工作台菜单、虚拟围栏、定位上传、IP定位，以及本地保存的教学活动菜单
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /** 工作台菜单（分组，children 为菜单项） */
    val workbenchMLD = MutableLiveData<ArrayList<WorkbenchEntity>>()

    /** 学生的虚拟围栏列表 */
    val geoFenceMLD = MutableLiveData<ArrayList<GeoFenceBean>>()

    /** 定位上传成功后为本次上传的参数（autoUpload 1 自动 / 2 手动） */
    val resultMapMLD = MutableLiveData<HashMap<String, String>>()

    private var mTeachActivityList: MutableLiveData<List<DictionaryEntity>>? = null

    fun requestWorkbenchList(swipe: SwipeRefreshLayout? = null) {
        MainService.instance.requestWorkbenchList().enqueue(object :
            CustomerCallback<BaseResult<ArrayList<WorkbenchEntity>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<WorkbenchEntity>>, result: JSONObject?) {
                // A null result is published as an empty list, so observers always receive a
                // non-null list.
                workbenchMLD.value = body.result ?: ArrayList()
            }
        })
    }

    fun requestGeoFenceList() {
        MainService.instance.requestGeoFenceList().enqueue(object :
            CustomerCallback<BaseResult<ArrayList<GeoFenceBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<GeoFenceBean>>, result: JSONObject?) {
                geoFenceMLD.value = body.result ?: ArrayList()
            }
        })
    }

    /**
     * @param locationState 1：已出围栏；2：未出围栏
     * @param locationType 围栏的定位类型（围栏列表第一条的 state）
     */
    fun uploadLocation(
        autoUpload: String,
        locationState: Int,
        schoolCode: String?,
        locationType: Int,
        locationTypeContent: String?,
        latitude: Double?,
        longitude: Double?
    ) {
        // The same values as plain strings, kept only for resultMapMLD. Nullable arguments become
        // the text "null": latitude = null is stored as "null", and locationState 2 as "2".
        val sent = hashMapOf(
            "autoUpload" to autoUpload,
            "locationState" to locationState.toString(),
            "schoolCode" to schoolCode.toString(),
            "locationType" to locationType.toString(),
            "locationTypeContent" to locationTypeContent.toString(),
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString()
        )
        // The request body is built from the original typed values, not from the string map above.
        val params = ParamsUtils().addParams("autoUpload", autoUpload)
            .addParams("locationState", locationState)
            .addParams("schoolCode", schoolCode)
            .addParams("locationType", locationType)
            .addParams("locationTypeContent", locationTypeContent)
            .addParams("latitude", latitude)
            .addParams("longitude", longitude)
        MainService.instance.uploadLocation(params.anyRequestBody).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, result: JSONObject?) {
                // Published only on success, so an observer learns which upload (automatic or
                // manual) went through and with which coordinates.
                resultMapMLD.value = sent
            }
        })
    }

    /**
     * 根据本机IP获取大概坐标，存为地图的初始中心（latitude / longitude）。
     * 这个外部接口要用购买它的账号的 AppCode（设置项 ipAppCode）；没有时不查询。
     */
    fun getLocationIpInfo() {
        val appCode = CommUtil.getString("ipAppCode")
        // TextUtils.isEmpty treats null and "" alike, so no request is made until the AppCode
        // setting has a value.
        if (TextUtils.isEmpty(appCode)) return
        MainService.instance.getLocationIpInfo("APPCODE $appCode", CommUtil.getIpAddress())
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        // Returns quietly when the body or its "data" object is missing; a
                        // non-success HTTP response has a null body here.
                        val data = JSONObject(response.body()?.string() ?: return).optJSONObject("data") ?: return
                        // Both coordinates must be present before either is stored, so the saved
                        // center never pairs a new latitude with an old longitude.
                        if (data.optString("lat").isNotEmpty() && data.optString("lng").isNotEmpty()) {
                            CommUtil.putString("latitude", data.optString("lat"))
                            CommUtil.putString("longitude", data.optString("lng"))
                        }
                    } catch (e: Exception) {
                        // Malformed JSON is swallowed, and the previously stored latitude and
                        // longitude stay as they were.
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /** 教学活动菜单（本地字典表），首次读取时加载 */
    fun getAllTeachActivityList(): MutableLiveData<List<DictionaryEntity>> {
        // The first call creates the LiveData and fills it at once; later calls return the same
        // instance without reloading.
        if (mTeachActivityList == null) {
            mTeachActivityList = MutableLiveData()
            loadTeachActivityMenuList()
        }
        return mTeachActivityList!!
    }

    fun loadTeachActivityMenuList() {
        // Sorted by orderNum, ascending. Assigning value must happen on the main thread, so this
        // method and getAllTeachActivityList are main-thread calls.
        mTeachActivityList?.value = BaseApp.mDB.dictDao().getTeachActivityMenu().sortedBy { it.orderNum }
    }

    /** 保存拖动后的排序 */
    fun updateWorkbenchOrder(item: DictionaryEntity) {
        // Only the database row changes. Call loadTeachActivityMenuList afterwards if observers
        // should see the new order.
        BaseApp.mDB.dictDao().updateDict(item)
    }
}

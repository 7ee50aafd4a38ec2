/*
 * Loads teaching standards and the teaching plan from the server into two lazily created LiveData
 * holders. Each holder exists only after its getter is read, and each request writes through a
 * safe call, so the getter must be read before the request or the response is dropped. The two
 * requests are independent and may be made in any order.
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
import com.ek.lcsxs.modellib.model.teachActivity.StandardBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachingPlanBean
import org.json.JSONObject
import retrofit2.Call
import java.util.ArrayList

class StandardViewModel(val app: Application) : AndroidViewModel(app) {
    var listLD : MutableLiveData<ArrayList<StandardBean>> ?= null
    var teachPlanMLD : MutableLiveData<TeachingPlanBean> ?= null
    val standardListLD: MutableLiveData<ArrayList<StandardBean>> get() {
        if (listLD == null) {
            listLD = MutableLiveData()
        }
        return listLD!!
    }

    val teachingPlanMLD: MutableLiveData<TeachingPlanBean> get() {
        if (teachPlanMLD == null) {
            teachPlanMLD = MutableLiveData()
        }
        return teachPlanMLD!!
    }
    fun requestTeachStandard(component:String, swipe: SwipeRefreshLayout) {
        val parms:MutableMap<String,String> = mutableMapOf()
        // Only Probation_Teaching_Norms adds type=prob; any other component sends an empty query
        // map.
        if (TextUtils.equals(component,"Probation_Teaching_Norms")){
            parms["type"] = "prob"
        }
        val call: Call<BaseResult<ArrayList<StandardBean>>> = TeachingActService.getApi().getTeachStand(parms)
        // The swipe layout is required here and is handed to the callback along with the app.
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<StandardBean>>>(app,swipe) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<StandardBean>>, obj: JSONObject?) {
                listLD?.value = body.result
            }
        })
    }



    fun requestTeachPlan() {
        val call: Call<BaseResult<TeachingPlanBean>> = TeachingActService.getApi().requestTeachPlan()
        call.enqueue(object : CustomerCallback<BaseResult<TeachingPlanBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<TeachingPlanBean>, obj: JSONObject?) {
                // Publishes the single plan object, which may be null, into teachPlanMLD only if
                // that holder has already been created.
                teachPlanMLD?.value = body.result
            }
        })
    }

}

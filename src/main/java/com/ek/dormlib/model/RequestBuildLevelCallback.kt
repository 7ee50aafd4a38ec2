/*
 * Converts the Int building levels in the response into strings for buildLevelList.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject
import java.util.ArrayList

class RequestBuildLevelCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<Int>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<Int>>, obj: JSONObject?) {
        val buildLevels = body.result
        // A null or empty result returns early, so buildLevelList keeps its previous value.
        if (buildLevels.isNullOrEmpty()) {
            return
        }
        // Each Int becomes its decimal text, so [1, 2, 10] gives ["1", "2", "10"].
        viewModel.buildLevelList?.value = buildLevels.map {
            it.toString()
        } as ArrayList<String>
    }
}

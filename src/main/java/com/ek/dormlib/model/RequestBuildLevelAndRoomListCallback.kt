/*
 * Posts the BuildLevelAndRoomBean list from the response into mBuildLevelAndRoomMLD as returned,
 * null included. The SwipeRefreshLayout goes to the base CustomerCallback with the Application,
 * and the post is skipped when the LiveData is null.
 */
package com.ek.dormlib.model

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject
import java.util.ArrayList

/**
 * @description : 获取所有楼栋和房间号
 */
class RequestBuildLevelAndRoomListCallback(refreshLayout: SwipeRefreshLayout,private val viewModel:DormViewModel, application: Application): CustomerCallback<BaseResult<ArrayList<BuildLevelAndRoomBean>>>(application,refreshLayout) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<BuildLevelAndRoomBean>>,obj:JSONObject?) {
        viewModel.mBuildLevelAndRoomMLD?.value = body.result
    }
}

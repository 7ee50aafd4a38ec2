/*
 * Declares the Retrofit endpoint that posts a request body to the group user list path and returns
 * a paged result whose rows are supervisor person beans.
 */
package com.ek.commonbusiness.person.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonApi {
    @POST("supervision/api/groupUser/appUserList")
    fun supervisorPersonList(@Body params: RequestBody): Call<BaseResult<BasePageResult<ArrayList<SupervisorPersonBean>>>>
}

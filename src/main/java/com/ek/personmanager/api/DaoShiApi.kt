/*
 * Tutor profile endpoints: two dictionary lookups returning DictBean lists, a fetch of the current
 * tutor's DaoShiModel, and a save that takes a caller-built body. The save returns a raw
 * ResponseBody, so the caller parses its reply.
 */
package com.ek.personmanager.api

import com.ek.commenlib.api.BaseResult
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.daoshi.DaoShiModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DaoShiApi {
    @GET("base/dict/getAdministrativePost")
    fun getAdministrativePost(): Call<BaseResult<ArrayList<DictBean>>>

    @GET("base/dict/getClinicalCollege")
    fun getClinicalCollege(): Call<BaseResult<ArrayList<DictBean>>>

    //获取导师信息
    @GET("auth/api/tutor/getTutorInfo")
    fun requestDaoShiInfo(): Call<BaseResult<DaoShiModel>>

    @POST("auth/api/tutor/saveOrUpdateTutor")
    fun submitDaoShi(@Body body: RequestBody): Call<ResponseBody>
}

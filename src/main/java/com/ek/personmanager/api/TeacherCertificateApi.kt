/*
 * Endpoints for a teacher's certificates and for the base address list: a typed certificate list,
 * an add call whose raw ResponseBody the caller parses, and a form post. requestBaseAddress sends
 * extraField=5 unless the caller passes another value.
 */
package com.ek.personmanager.api

import com.ek.commenlib.api.BaseResult
import com.ek.personmanager.model.BaseAddressBean
import com.ek.personmanager.model.CertificateBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface TeacherCertificateApi {

    //证书列表
    @GET("temp/api/certificate/outside/getCartigicateList")
    fun requestTeacherCertificateList(): Call<BaseResult<ArrayList<CertificateBean>>>

    //新增证书
    @POST("temp/api/certificate/outside/add")
    fun addTeacherCertificate(@Body body: RequestBody): Call<ResponseBody>

    //基地列表
    @FormUrlEncoded
    @POST("auth/api/manage/getManagementList")
    fun requestBaseAddress(@Field("extraField") extraField: Int = 5): Call<BaseResult<ArrayList<BaseAddressBean>>>
}

/*
 * Retrofit endpoint declarations for medical-record writing, resolved against the base URL of the
 * Retrofit instance that creates them. The add endpoint and the teacher list send a JSON
 * RequestBody, while the lookup by writing id and the delete endpoint send form fields. Add and
 * delete return the raw ResponseBody, and the list calls wrap their payload in BaseResult.
 */
package com.ek.clinicalteachinghos.medicalWrite.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.medicalWrite.MedicalWriteBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseListBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

public interface MedicalApi {
    @POST("temp/teachWritingUser/list")
    fun requestDeptByStuMedical(): Call<BaseResult<ArrayList<AppraiseListBean>>>

    @POST("temp/teachWriting/addOrUpdateTeachWriting")
    fun addMedical(@Body body: RequestBody): Call<ResponseBody>

    @FormUrlEncoded
    @POST("temp/teachWriting/getListByWritingId")
    fun requestUploadedMedical(@Field("writingId") writingId: Int?): Call<BaseResult<ArrayList<MedicalWriteBean>>>

    @FormUrlEncoded
    @POST("temp/teachWriting/deleteTeachWriting")
    fun deleteMedical(@Field("id") id: Int?): Call<ResponseBody>

    /**
     * The body carries paging and search parameters, and the result wraps a BasePageResult page.
     */
    @POST("temp/teachWritingUser/appTeachList")
    fun requestMedicalListByTea(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<MedicalWriteBean>>>>
}

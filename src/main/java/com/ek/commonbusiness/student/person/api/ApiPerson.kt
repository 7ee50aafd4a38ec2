/*
 * Retrofit interface for the student profile photo endpoints: a multipart POST that sends two file
 * parts, and a GET for the photo rules. Both return the raw body as an unexecuted Call.
 */
package com.ek.commonbusiness.student.person.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiPerson {

    /**
     * 提交证件照
     */
    @POST("user/hosUserStudent/savePicture")
    @Multipart
    fun submitProFilePicture(@Part idPhoto: MultipartBody.Part,
                             @Part file: MultipartBody.Part): Call<ResponseBody>

    /**
     * 获取个人证件照片规则
     */
    @GET("user/hosUserStudent/demonstrationPicture")
    fun requestProFilePictureRules(): Call<ResponseBody>

}

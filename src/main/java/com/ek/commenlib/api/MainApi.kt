/*
 * Declares the main Retrofit service for password and SMS login, password changes, user info and
 * workbench menus, geofences, student profile data, messages, QR-code login, version and
 * study-year lookups, and location reporting. Methods returning BaseResult<T> are deserialized
 * into a typed wrapper, while ResponseBody methods leave the JSON to the caller; CustomerCallback
 * handles the two on separate paths. The IP lookup's annotation holds an absolute URL, which makes
 * Retrofit ignore the base URL for that one call. That call takes its Authorization header per
 * call, and Retrofit sends no such header when the value is null. Instances come from MainService,
 * which creates the proxy from BaseApp's shared Retrofit.
 */
package com.ek.commenlib.api

import com.ek.commenlib.model.GeoFenceBean
import com.ek.commenlib.model.HosDisResultBean
import com.ek.commenlib.model.InfoDetailEntity
import com.ek.commenlib.model.InfoStatisticalEntity
import com.ek.commenlib.model.InfoTypeEntity
import com.ek.commenlib.model.ServerVersionBean
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.widget.ResultBase
import com.ek.lcsxs.modellib.model.personManager.StudyYearResult
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MainApi {
    /**
     * The login JSON body is sent unchanged. The reply is a BaseResult<HosDisResultBean>, so
     * CustomerCallback checks code and errorCode before any subclass sees it.
     */
    @POST("system/api/userAppLogin")
    fun loginUser(@Body user: RequestBody): Call<BaseResult<HosDisResultBean>>

    @POST("system/api/smsAppLogin")
    fun loginUserBySMS(@Body user: RequestBody): Call<BaseResult<HosDisResultBean>>

    /**
     * msgType is a non-null Int, so it is always sent, while a null phone is dropped from the form
     * by Retrofit.
     */
    @FormUrlEncoded
    @POST("system/api/sendMsg")
    fun getAuthCode(@Field("phone") phone: String?, @Field("msgType") msgType: Int): Call<ResponseBody>

    @POST("system/api/userForgetPassword")
    fun forGetPassword(@Body user: RequestBody): Call<ResponseBody>

    @POST("system/api/changePassword")
    fun changePassword(@Body body: RequestBody): Call<ResponseBody>

    @GET("auth/api/getUserInfo")
    fun getUserInfo(): Call<BaseResult<ResultBase>>

    @GET("auth/api/menuapp/getRouters")
    fun requestWorkbenchList(): Call<BaseResult<ArrayList<WorkbenchEntity>>>

    @GET("approval/locations/getLocationByStudent")
    fun requestGeoFenceList(): Call<BaseResult<ArrayList<GeoFenceBean>>>

    @POST("user/hosUserStudent/saveFirstInformation")
    fun completeStuInfo(@Body body: RequestBody): Call<ResponseBody>

    @GET("ucenter/api/ucenter/findUnionInfoPerson")
    fun requestStuCenterInfo(): Call<BaseResult<StudentInfoBean>>

    @POST("ucenter/api/ucenter/saveOrUpdateUcenterStudentUser")
    fun completeStuCenterInfo(@Body body: RequestBody): Call<ResponseBody>

    @GET("msg/api/msg/messageList")
    fun getInfoList(): Call<BaseResult<ArrayList<InfoTypeEntity>>>

    // Read as a property by its caller; Retrofit sees the getter.
    @get:GET("msg/api/msg/messageStatistics")
    val infoStatistical: Call<BaseResult<InfoStatisticalEntity>>

    /**
     * infoRead and deleteInfoType post the same messageId form key to their own paths.
     */
    @FormUrlEncoded
    @POST("msg/api/msg/messageInfoList")
    fun getInfoDetailList(@Field("messageId") messageId: String?): Call<BaseResult<ArrayList<InfoDetailEntity>>>

    @FormUrlEncoded
    @POST("msg/api/msg/messageSign")
    fun infoRead(@Field("messageId") messageId: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("msg/api/msg/delectMessage")
    fun deleteInfoType(@Field("messageId") messageId: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("system/api/confirmLogin")
    fun scanQRCodeLogin(@Field("qrCode") qrCode: String?): Call<ResponseBody>

    /**
     * The argument named qrCode is posted under the form key imgToken, while confirmLogin and
     * cancelLogin post it under qrCode.
     */
    @FormUrlEncoded
    @POST("system/api/scanStatus")
    fun scanQRCodeAfter(@Field("imgToken") qrCode: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("system/api/cancelLogin")
    fun cancelLogin(@Field("qrCode") qrCode: String?): Call<ResponseBody>

    @POST("auth/api/user/updatePassword")
    fun updatePassword(@Body body: RequestBody): Call<ResponseBody>

    @POST("base/dict/getVersion")
    fun getServerVersion(): Call<BaseResult<ServerVersionBean>>

    @GET("user/api/year/getAllYearList")
    fun requestStudyYearList(): Call<BaseResult<StudyYearResult>> //获取学生的学年列表

    /**
     * This shares the WorkbenchEntity list type with requestWorkbenchList but reads it from a
     * different path.
     */
    @GET("temp/teach/activity/getActivityList")
    fun getWorkbench(): Call<BaseResult<ArrayList<WorkbenchEntity>>>

    /**
     * 位置调用上报到服务端
     */
    @POST("user/api/location/uploadLocation")
    fun uploadLocation(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 根据IP获取手机定位坐标
     */
    @GET("https://api01.aliyun.venuscn.com/ip")
    fun getLocationIpInfo(@Header("Authorization") authorization: String?,
                          @Query("ip") ip: String?): Call<ResponseBody>
}

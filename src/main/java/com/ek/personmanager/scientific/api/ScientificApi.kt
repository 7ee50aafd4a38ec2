/*
 * Declares the Retrofit endpoints for scientific declaration items: the type list, paged item
 * list, dropdown data, detail, progress, fill-in explanation, and add, update and delete. Most
 * calls post a RequestBody that the caller builds and decode the reply into a BaseResult wrapper.
 * Add, update and delete instead return a raw ResponseBody, whose JSON the caller reads itself.
 * The paths are relative, so they resolve against the base URL of whichever Retrofit instance
 * creates this interface.
 */
package com.ek.personmanager.scientific.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.ProgressItem
import com.ek.lcsxs.modellib.model.scientific.ScientificDropDownBean
import com.ek.lcsxs.modellib.model.scientific.ScientificExplainBean
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.ek.lcsxs.modellib.model.scientific.ScientificModel

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each method only builds a Call, and nothing is sent until the caller runs enqueue or execute on
 * it.
 */
interface ScientificApi {

    /**
     * 获取申报填报类型
     */
    @GET("performance/api/item/getAppItemEnumList")
    fun requestScientificType(): Call<BaseResult<ScientificModel>>

    /**
     * 分页获取列表数据
     */
    @POST("performance/api/item/getItemList")
    fun requestOptionList(@Body requestBody: RequestBody): Call<BaseResult<BasePageResult<ArrayList<ScientificListBean>>>>

    /**
     * 获取申报类型下拉框数据
     */
    @POST("performance/api/item/queryItemDict")
    fun requestDropDownData(@Body requestBody: RequestBody): Call<BaseResult<ScientificDropDownBean>>

    /**
     * 获取列表详情信息
     */
    @POST("performance/api/item/getItemDetail")
    fun requestDetail(@Body requestBody: RequestBody): Call<BaseResult<ScientificListBean>>

    /**
     * 提交填报信息
     */
    @POST("performance/api/item/addItem")
    fun submitScientific(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * 修改填报信息
     */
    @POST("performance/api/item/updateItem")
    fun updateScientific(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * 获取进度条
     */
    @POST("performance/api/item/queryProcess")
    fun requestProgress(@Body requestBody: RequestBody): Call<BaseResult<ArrayList<ProgressItem>>>

    /**
     * 删除列表项
     */
    @DELETE("performance/api/item/deleteItme/{itemId}")
    fun deleteListItem(@Path("itemId") itemId: Int?): Call<ResponseBody>

    /**
     * 获取填报说明
     */
    @POST("performance/api/item/getItemIllustrate")
    fun requestScientificExplain(@Body requestBody: RequestBody): Call<BaseResult<ScientificExplainBean>>
}

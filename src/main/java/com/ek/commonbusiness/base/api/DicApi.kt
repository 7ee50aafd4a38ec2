/*
 * Declares the endpoints DicVM calls: a college lookup that returns a paged result and a
 * department drop-down lookup that returns a plain list. Both POST a body built by the caller.
 */
package com.ek.commonbusiness.base.api

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.daoshi.CitySchoolModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DicApi {
    //查询院校
    @POST("base/college/getCollegeList")
    fun requestCitySchool(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<CitySchoolModel>>>>

    //获取科室数据
    @POST("auth/api/personnelRelations/dropDownList")
    fun getOrganization(@Body body: okhttp3.RequestBody): Call<BaseResult<java.util.ArrayList<DictBean>>>

}

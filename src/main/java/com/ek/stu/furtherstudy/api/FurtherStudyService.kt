/*
 * Builds Retrofit proxies for the further-study and graduation-appraisal interfaces from the
 * shared BaseApp.mRetrofit, creating a new proxy on every call.
 */
package com.ek.stu.furtherstudy.api

import com.ek.commenlib.BaseApp
import com.ek.commonbusiness.base.api.GraduationAppraiseApi

object FurtherStudyService {


    fun getFurStudyApi(): FurtherStudyApi {
        return BaseApp.mRetrofit.create(FurtherStudyApi::class.java)
    }

    fun getGraduationApi(): GraduationAppraiseApi {
        return BaseApp.mRetrofit.create(GraduationAppraiseApi::class.java)
    }

}

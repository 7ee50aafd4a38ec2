/*
 * Builds Api, TeacherCertificateApi and DaoShiApi proxies from BaseApp.mRetrofit, and every call
 * or property read creates a new proxy.
 */
package com.ek.personmanager.api

import com.ek.commenlib.BaseApp

object PersonManagerService {
    fun getPersonManApi(): Api {
        return BaseApp.mRetrofit.create(Api::class.java)
    }

    val teacherCertificateApi: TeacherCertificateApi get() {
        return BaseApp.mRetrofit.create(TeacherCertificateApi::class.java)
    }

    val daoShiApi: DaoShiApi get() {
        return BaseApp.mRetrofit.create(DaoShiApi::class.java)
    }
}

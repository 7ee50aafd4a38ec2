/*
 * Exposes ApiPerson, creating a new Retrofit proxy from BaseApp.mRetrofit on every read.
 */
package com.ek.commonbusiness.student.person.api

import com.ek.commenlib.BaseApp

object PersonService {

    val api: ApiPerson
        get() = BaseApp.mRetrofit.create(ApiPerson::class.java)
}

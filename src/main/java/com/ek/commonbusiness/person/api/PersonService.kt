/*
 * Creates a new PersonApi from the shared Retrofit instance on every access.
 */
package com.ek.commonbusiness.person.api

import com.ek.commenlib.BaseApp

object PersonService {
    val personApi: PersonApi get() = BaseApp.mRetrofit.create(PersonApi::class.java)
}

/*
 * Loads a role list and exposes it through a lazily created LiveData. requestRoleList picks an
 * endpoint from sourceType and sets the result only if roleList was read first.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.RoleBean

import org.json.JSONObject

class RoleViewModel : AndroidViewModel {
    private var list: MutableLiveData<List<RoleBean>>? = null
    var app: Application

    constructor(app: Application) : super(app) {
        this.app = app
    }

val roleList: MutableLiveData<List<RoleBean>> get() {
    if (list == null) {
        list = MutableLiveData()
    }
    return (list)!!
}

fun requestRoleList(sourceType: String?) {
    val loadApi = TeachingActService.api
    // "教学管理组" selects getTeachManagerPositionList; null or any other sourceType uses
    // getPositionList.
    val call =
        if ("教学管理组" == sourceType) loadApi.getTeachManagerPositionList() else loadApi.getPositionList()

    call.enqueue(object : CustomerCallback<BaseResult<List<RoleBean>>>(app) {
        override fun onCustomerResponse(body: BaseResult<List<RoleBean>>, obj: JSONObject?) {
            // A response whose result is null throws at the non-null assertion instead of setting
            // a value.
            list?.value = body.result!!
        }
    })

}

}

/*
 * Fetches department lists (KeShiBean) through CommenApi on MRetrofit and publishes them into
 * LiveData, mostly the shared mDeptMLD, with a separate LiveData for the "Offline_Inspect" page.
 * Some responses are also written to the local KeShiDao and StudentDao, and a few methods only
 * pass through to the DAO. Each callback writes via mDeptMLD?.value, so results are dropped until
 * getDepartmentList() or departmentList has created that LiveData. Selection state is derived in
 * two steps: person checked flags from selected ids, then each department's selected value from
 * those flags.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.BaseApp.Companion.MDB
import com.ek.commenlib.BaseApp.Companion.MRetrofit
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CommenApi
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.utils.CommUtil
import com.ek.databaselib.dao.KeShiDao
import com.ek.databaselib.dao.StudentDao
import com.ek.databaselib.model.KeShiBean
import com.ek.databaselib.model.Person
import org.json.JSONObject

class KeShiViewModel(var app: Application) : AndroidViewModel(app) {
    var mDao: KeShiDao = MDB.keShiDao()

    var mStuDao: StudentDao = MDB.stuDao()
    private val mUserDao = MDB.userDao()

    // "Offline_Inspect" 组件使用的科室列表
    val mOfflineCheckDeptMLD: MutableLiveData<ArrayList<KeShiBean>> by lazy {
        MutableLiveData<ArrayList<KeShiBean>>()
    }

    /**
     * Created lazily by getDepartmentList(); it stays null until then, and every network result
     * aimed at it is silently lost.
     */
    var mDeptMLD: MutableLiveData<ArrayList<KeShiBean>>? = null

    val departmentList: MutableLiveData<ArrayList<KeShiBean>> @JvmName("departmentList") get() = getDepartmentList()

    fun getDepartmentList(): MutableLiveData<ArrayList<KeShiBean>> {
        if (mDeptMLD == null) {
            mDeptMLD = MutableLiveData()
        }
        return mDeptMLD!!
    }

    /**
     * Uses the user stored under the saved "phoneNum"; with no such user or no roleId it returns
     * without touching the LiveData.
     */
    fun requestDeptList() {
        val userList = mUserDao.getUserByPhoneNum(CommUtil.getString("phoneNum"))

        if (userList?.roleId == null) {
            return
        }

        MRetrofit.create(CommenApi::class.java)
            .getDeptList(userList.roleId!!)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<KeShiBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<KeShiBean>>,
                    obj: JSONObject?
                ) {
                    // Sorts in place by KeShiBean's natural ordering before publishing; a null
                    // result publishes null.
                    body.result?.sort()
                    mDeptMLD?.value = body.result
                }
            })
    }

    /**
     * 根据医院选科室
     * @param hospitalId 医院 id
     */
    fun getDeptByHosId(hospitalId:String){
        // Unlike requestDeptList, publishes the list unsorted.
        MRetrofit.create(CommenApi::class.java)
            .getDeptByHosId(hospitalId)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<KeShiBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<KeShiBean>>,
                    obj: JSONObject?
                ) {
                    mDeptMLD?.value = body.result
                }
            })
    }

    fun requestNetDepart(hospitalId: String) {
        val requestBody = ParamsUtils().addParams("hosDis",hospitalId).anyRequestBody
        MRetrofit.create(CommenApi::class.java)
            .getDepartList(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<BasePageResult<List<KeShiBean>>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<List<KeShiBean>>>,
                    obj: JSONObject?
                ) {
                    // Caches rows before publishing; a null result or rows throws here, so nothing
                    // is cached or published.
                    mDao.addKeShi(body.result?.rows!!)
                    mDeptMLD?.value =
                        body.result?.rows as ArrayList<KeShiBean>?
                }
            })
    }

    fun requestTeachingOffice() {
        MRetrofit.create(CommenApi::class.java)
            .requestTeachingOffice()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<KeShiBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<KeShiBean>>,
                    obj: JSONObject?
                ) {
                    // map is used only for its side effect: copying managementName into name so
                    // consumers that read name show the management name.
                    body.result?.map {
                        it.name = it.managementName
                    }
                    mDeptMLD?.value = body.result
                }
            })
    }

    fun requestDeptByTeachingDept(id:Int?) {
        MRetrofit.create(CommenApi::class.java)
            .requestDeptByTeachingDept(id)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<KeShiBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<KeShiBean>>,
                    obj: JSONObject?
                ) {
                    mDeptMLD?.value = body.result
                }
            })
    }

    // 每次选人回来后，选定的人员可能和之前的不一样,这时就要保持原来的老师也选中状态
    private fun requestDepartAndUser(selectedPerIds: ArrayList<Int>?) {
        val res = mDao.getAllKeShiList()
        // The network fetch runs only when the local table is empty, so selectedPerIds is not
        // applied to already cached departments.
        if (!res.isNullOrEmpty()) return
        MRetrofit.create(CommenApi::class.java).getDepartAndUserList()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<KeShiBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<KeShiBean>>,
                    obj: JSONObject?
                ) {
                    // Order matters: updateDepartSelectStatus reads the isChecked flags just set
                    // by updatePersonCheckStatus.
                    body.result?.map { it ->
                        updatePersonCheckStatus(selectedPerIds,it.sysUserList)
                        // 判断科室下的选择老师情况
                        updateDepartSelectStatus(it.sysUserList,it)
                        // 另外专门保存下老师列表
                        mStuDao.addStudent(it.sysUserList)
                    }
                    // All departments are stored after the loop; a null result skips the loop
                    // above but throws here.
                    mDao.addKeShi(body.result!!)
                }
            })
    }

    /**
     * Keeps each abbreviation once, in first-seen order, e.g. A, B, A gives A, B; it publishes to
     * and returns the same LiveData.
     */
    fun getLetterViewModel(keShiList: List<KeShiBean>): MutableLiveData<ArrayList<String>> {
        val letterList = ArrayList<String>()
        keShiList.forEach {
            if (!letterList.contains(it.abbreviation)) letterList.add(it.abbreviation.toString())
        }
        letterViewModel.value = letterList
        return letterViewModel
    }

    /**
     * One instance per view model; each getLetterViewModel call replaces its value.
     */
    private var letterViewModel = MutableLiveData<ArrayList<String>>()

    fun updateKeShi(item: KeShiBean) {
        mDao.updateItem(item)
    }

    fun updateKeShiStatus(departId: Int, status: Int) {
        mDao.updateItem(departId, status)
    }

    fun getSelectedCount(): Int {
        return mDao.getSelectedCount()
    }

    // 根据已选人员 id 更新人员的选中状态
    internal fun updatePersonCheckStatus(
        selectedPerIds: java.util.ArrayList<Int>?,
        personList: java.util.ArrayList<Person>
    ) {
        // With null or empty ids the existing flags stay as they are rather than being cleared;
        // with ids 3 and 5, persons 3 and 4 become checked and unchecked.
        if (!selectedPerIds.isNullOrEmpty()) {
            personList.map {
                it.isChecked = selectedPerIds.contains(it.userId)
            }
        }
    }

    // 更新科室选中状态
    internal fun updateDepartSelectStatus(
        personList: java.util.ArrayList<Person>,
        it: KeShiBean
    ) {
        // selected is 0 when none are checked (including an empty list), 1 when all are, 2
        // otherwise; 3 persons with 1 checked gives 2.
        val count = personList.filter { p -> p.isChecked }
        if (count.isEmpty()) it.selected = 0
        else if (personList.size == count.size) it.selected = 1
        else it.selected = 2
    }

    /**
     * 按教学计划请求科室列表
     */
    fun requestDeptListByTeachPlan(
        hospitalId: Int? = null,
        page: String="Teaching_Plan"
    ) {
        // Page 1 with size Int.MAX_VALUE / 2 (1073741823) asks for everything in one page.
        val params = ParamsUtils()
            .addParams("index", 1)
            .addParams("hosDis", hospitalId)
            .addParams("size", Int.MAX_VALUE / 2).anyRequestBody
        MRetrofit.create(CommenApi::class.java)
            .requestDeptListByTeachPlan(params)
            .enqueue(object :
                CustomerCallback<BaseResult<BasePageResult<ArrayList<KeShiBean>>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<BasePageResult<ArrayList<KeShiBean>>>,
                    obj: JSONObject?
                ) {
                    // Any other page value discards the response.
                    if (page == "Teaching_Plan") {
                        mDeptMLD?.value =
                            body.result?.rows
                    } else if (page == "Offline_Inspect") {
                        mOfflineCheckDeptMLD.value =
                            body.result?.rows
                    }
                }

                // Errors reset only mDeptMLD to an empty list, even for "Offline_Inspect", whose
                // LiveData keeps its old value.
                override fun onCustomerError() {
                    mDeptMLD?.value = arrayListOf()
                }

                override fun onCustomerFailure(t: Throwable) {
                    mDeptMLD?.value = arrayListOf()
                }
            })
    }


}

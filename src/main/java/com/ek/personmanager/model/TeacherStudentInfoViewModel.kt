/*
 * Sends teacher and student profile data to PersonManagerService and publishes the results through
 * LiveData, all through asynchronous enqueue calls. Every submit, add, edit and delete reports to
 * the one submitStatus, so an observer sees only the latest outcome. requestPartTimeJobList and
 * requestRewardList both fill rewardList, and requestStuGraduateInfo and requestStuHosInfo both
 * fill mStuGraduateInfoMLD. Except for mStuGraduateInfoMLD, each LiveData is created only when its
 * getter is first read, and callbacks skip the write while it is still null, so the getter must be
 * read before the matching request is started.
 */
package com.ek.personmanager.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import com.ek.personmanager.api.PersonManagerService
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Keeps the Application as app, and every CustomerCallback and toast is built from it. Results
 * never come back as return values. They arrive only as writes to the LiveData fields below.
 */
class TeacherStudentInfoViewModel(val app:Application) : AndroidViewModel(app) {

    //提交数据的状态提示
    private var mSubmitStatus:MutableLiveData<Boolean>? = null
    /**
     * Created on first read. Callbacks write through the nullable mSubmitStatus, so a response
     * that arrives before anything has read submitStatus leaves no status behind. One instance
     * serves every submit, add, edit and delete call, so a true or false does not show which
     * request produced it.
     */
    public val submitStatus:MutableLiveData<Boolean> get() {
        if (mSubmitStatus == null){
            mSubmitStatus = MutableLiveData<Boolean>()
        }
        return mSubmitStatus!!
    }


    /*  教师部分
    ------------------------------------------------------------------------ */
    //获取教师完善信息所需备选字段集合
    private var mCompleteFiledMLD:MutableLiveData<ArrayList<CompleteInfoFiledBean>>? = null
    /**
     * Same lazy rule as submitStatus: requestCompleteFiled only stores its list if this getter has
     * already been called.
     */
    public fun getCompleteFiledMLD():MutableLiveData<ArrayList<CompleteInfoFiledBean>>{
        if (mCompleteFiledMLD==null){
            mCompleteFiledMLD = MutableLiveData<ArrayList<CompleteInfoFiledBean>>()
        }
        return mCompleteFiledMLD!!
    }
    public fun requestCompleteFiled(){
        PersonManagerService.getPersonManApi().requestCompleteFiled()
            .enqueue(object :CustomerCallback<BaseResult<ArrayList<CompleteInfoFiledBean>>>(app){
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<CompleteInfoFiledBean>>,
                    obj: JSONObject?
                ) {
                    // Uses value rather than postValue. LiveData allows that only on the main
                    // thread, so this relies on the callback running there.
                    mCompleteFiledMLD?.value = body.result
                }
            })
    }



    //填写教师个人其他信息
    public fun submitTeacherOther(officePhone:String?,address:String?,school:String?){
        // addParams receives the nullable arguments as given. userId comes from toString() on a
        // nullable chain, which yields the text "null" when BaseApp.userBean or its userId is
        // null.
        val requestBody = ParamsUtils()
            .addParams("graduateSchool",school)
            .addParams("officeLocation",address)
            .addParams("officePhone",officePhone)
            .addParams("userId", BaseApp.userBean?.userId.toString())
            .getRequestBody()

        PersonManagerService.getPersonManApi().submitTeacherOther(requestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    // Parses the raw response text with org.json. If the text is not a JSON object
                    // or has no message key, a JSONException is thrown here, and neither the toast
                    // nor the true status happens.
                    val msg = JSONObject(result).getString("message")
                    ToastUtils.showToast(app, msg)
                    mSubmitStatus?.value = true
                }
                // Transport failure and server error both report false, so an observer of
                // submitStatus gets an outcome on every path this callback overrides.
                override fun onCustomerFailure(t: Throwable) {
                    mSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    mSubmitStatus?.value = false
                }
            })
    }


    //提交教师完善的个人信息
    public fun submitCompleteTeacherInfo(bean:CompleteInfoFormBean){
        // The whole bean becomes the request body. Only the success path is overridden, so a
        // failed request leaves submitStatus untouched.
        val params = ParamsUtils().getRequestBody(bean)

        PersonManagerService.getPersonManApi().submitCompleteTeacherInfo(params)
            .enqueue(object :CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    mSubmitStatus?.value = true
                }

            })
    }

    //教师添加/编辑兼职经验
    public fun addPartTimeJob(item:RewardBean, isAdd:Boolean = true){
        val params = ParamsUtils().getRequestBody(item)
        // isAdd defaults to true. A caller editing an existing entry must pass false to send the
        // same body to editPartTimeJob.
        val call = if (isAdd) PersonManagerService.getPersonManApi().addPartTimeJob(params)
                        else PersonManagerService.getPersonManApi().editPartTimeJob(params)
        call.enqueue(object :CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatus?.value = true
            }
        })
    }

    //教师兼职经验列表
    private var mRewardListMLD:MutableLiveData<ArrayList<RewardBean>>? = null
    /**
     * Shared by requestPartTimeJobList and requestRewardList. Whichever response arrives last is
     * what observers see, so one screen should issue only one of the two.
     */
    public val rewardList:MutableLiveData<ArrayList<RewardBean>> get() {
        if (mRewardListMLD==null){
            mRewardListMLD = MutableLiveData<ArrayList<RewardBean>>()
        }
        return mRewardListMLD!!
    }
    public fun requestPartTimeJobList(swipe: SwipeRefreshLayout){
        PersonManagerService.getPersonManApi().requestPartTimeJobList()
            .enqueue(object :CustomerCallback<BaseResult<ArrayList<RewardBean>>>(app,swipe){
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<RewardBean>>,
                    obj: JSONObject?
                ) {
                    // Replaces the whole list rather than appending, so a pull-to-refresh shows
                    // only the latest server result.
                    mRewardListMLD?.value = body.result
                }
            })
    }




    //学生添加/编辑个人奖惩
    public fun addReward(item:RewardBean,isAdd:Boolean = true){
        val params = ParamsUtils().getRequestBody(item)
        // Same add-or-edit switch as addPartTimeJob, with isAdd defaulting to true.
        val call = if (isAdd) PersonManagerService.getPersonManApi().addReward(params)
                    else PersonManagerService.getPersonManApi().editReward(params)
        call.enqueue(object :CustomerCallback<ResponseBody>(app){
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatus?.value = true
            }
        })
    }

    //学生删除个人奖惩
    public fun deleteReward(itemId:Int? = null){
        // itemId defaults to null and is passed on unchanged. Success sets true, and a failure
        // does not change the status.
        PersonManagerService.getPersonManApi().deleteReward(itemId)
            .enqueue(object :CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    mSubmitStatus?.value = true
                }
            })
    }


    //学生奖惩列表
    public fun requestRewardList(swipe:SwipeRefreshLayout){
        PersonManagerService.getPersonManApi().requestRewardList()
            .enqueue(object :CustomerCallback<BaseResult<ArrayList<RewardBean>>>(app,swipe){
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<RewardBean>>,
                    obj: JSONObject?
                ) {
                    // Writes the same field as requestPartTimeJobList and replaces any part-time
                    // job list shown there.
                    mRewardListMLD?.value = body.result
                }
            })
    }


    //学生毕业信息
    val mStuGraduateInfoMLD by lazy { MutableLiveData<StudentInfoBean>() }

    //提交教师的基本信息
    public fun requestSubmitTeacherBaseInfo(item : TeacherInfoBean){
        // Takes a TeacherInfoBean for this endpoint. submitTeacherBaseInfo below sends a
        // StudentInfoBean to a different endpoint, and both report through the same toast and
        // status.
        val params = ParamsUtils().getRequestBody(item)
        PersonManagerService.getPersonManApi().requestSubmitTeacherBaseInfo(params)
            .enqueue(object :CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    val msg = JSONObject(result).getString("message")
                    ToastUtils.showToast(app, msg)
                    mSubmitStatus?.value = true
                }
                override fun onCustomerFailure(t: Throwable) {
                    mSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    mSubmitStatus?.value = false
                }
            })
    }

    //提交教师的基本信息
    public fun submitTeacherBaseInfo(item: StudentInfoBean){
        // The body is built from a StudentInfoBean even though the request goes to the teacher
        // base-info endpoint. The message parsing and JSONException rule are the same as in
        // submitTeacherOther.
        val params = ParamsUtils().getRequestBody(item)

        PersonManagerService.getPersonManApi().submitTeacherBaseInfo(params)
            .enqueue(object : CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    val msg = JSONObject(result).getString("message")
                    ToastUtils.showToast(app, msg)
                    mSubmitStatus?.value = true
                }
                override fun onCustomerFailure(t: Throwable) {
                    mSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    mSubmitStatus?.value = false
                }
            })
    }

    /*  学生部分
    ------------------------------------------------------------------------ */
    //提交学生入校信息
    public fun submitStuBaseInfo(item: StudentInfoBean,isAdd:Boolean = false){
        val params = ParamsUtils().getRequestBody(item)
        // The body is built from the whole StudentInfoBean and always goes to submitStuBaseInfo.
        PersonManagerService.getPersonManApi().submitStuBaseInfo(params)
            .enqueue(object : CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    val msg = JSONObject(result).getString("message")
                    ToastUtils.showToast(app, msg)
                    mSubmitStatus?.value = true
                }
                override fun onCustomerFailure(t: Throwable) {
                    mSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    mSubmitStatus?.value = false
                }
            })
    }

    //添加/提交学生在校时相关信息
    public fun submitStuSchoolInfo(item: StudentInfoBean,isAdd:Boolean = false){
        val params = ParamsUtils().getRequestBody(item)
        // isAdd defaults to false here, the opposite of addReward and addPartTimeJob. false
        // updates through submitStuSchoolInfo, and true creates through addStudentInfo with the
        // same body.
        val call = if (isAdd) PersonManagerService.getPersonManApi().addStudentInfo(params)
            else PersonManagerService.getPersonManApi().submitStuSchoolInfo(params)
        call.enqueue(object : CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    val msg = JSONObject(result).getString("message")
                    ToastUtils.showToast(app, msg)
                    mSubmitStatus?.value = true
                }
                override fun onCustomerFailure(t: Throwable) {
                    mSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    mSubmitStatus?.value = false
                }
            })
    }

    //提交学生个人其他相关信息
    public fun submitStuOtherInfo(reward:String,otherDesc:String){
        // reward is sent as awards and otherDesc as partTimeJob. userId follows the same "null"
        // text rule as submitTeacherOther.
        val params = ParamsUtils()
            .addParams("awards",reward)
            .addParams("partTimeJob",otherDesc)
            .addParams("userId",BaseApp.userBean?.userId.toString())
            .getRequestBody()

        PersonManagerService.getPersonManApi().submitStuOtherInfo(params)
            .enqueue(object : CustomerCallback<ResponseBody>(app){
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    val msg = JSONObject(result).getString("message")
                    ToastUtils.showToast(app, msg)
                    mSubmitStatus?.value = true
                }
                override fun onCustomerFailure(t: Throwable) {
                    mSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    mSubmitStatus?.value = false
                }
            })
    }

    //请求已有的学生毕业信息
    public fun requestStuGraduateInfo(){
        PersonManagerService.getPersonManApi().requestStuGraduateInfo()
            .enqueue(object :CustomerCallback<BaseResult<StudentInfoBean>>(app){
                override fun onCustomerResponse(
                    body: BaseResult<StudentInfoBean>,
                    obj: JSONObject?
                ) {
                    // Overwrites whatever requestStuHosInfo last stored, since both write
                    // mStuGraduateInfoMLD.
                    mStuGraduateInfoMLD.value = body.result
                }

            })
    }

    //提交学生毕业信息
    public fun requestSubmitStuGraduateInfo(item:StudentInfoBean){
        val params = ParamsUtils().getRequestBody(item)
        // The response is typed BaseResult<String>, but its content is never read. Reaching
        // onCustomerResponse alone counts as success.
        PersonManagerService.getPersonManApi().requestSubmitStuGraduateInfo(params)
            .enqueue(object :CustomerCallback<BaseResult<String>>(app){
                override fun onCustomerResponse(
                    body: BaseResult<String>,
                    obj: JSONObject?
                ) {
                    mSubmitStatus?.value = true
                }

                // Unlike the other BaseResult requests, this one overrides failure and error, so
                // graduate-info submits report false as well as true.
                override fun onCustomerFailure(t: Throwable) {
                    mSubmitStatus?.value = false
                }
                override fun onCustomerError() {
                    mSubmitStatus?.value = false
                }
            })
    }


    //请求已有的需要常住医院的学生信息
    public fun requestStuHosInfo(){
        PersonManagerService.getPersonManApi().requestStuHosInfo()
            .enqueue(object :CustomerCallback<BaseResult<StudentInfoBean>>(app){
                override fun onCustomerResponse(
                    body: BaseResult<StudentInfoBean>,
                    obj: JSONObject?
                ) {
                    // Stored in the graduate-info LiveData, so an observer of mStuGraduateInfoMLD
                    // also receives this data and cannot tell which request filled it.
                    mStuGraduateInfoMLD.value = body.result
                }

            })
    }


}

package com.ek.clinicalteachinghos.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

private const val TAG = "ChaFangEvaluateViewMode"

/**
 * Rounds-teaching evaluation state: two paged lists (confirmed persons and training records) that
 * grow page by page, with results published through LiveData.
 */
class ChaFangEvaluateViewModel : ViewModel() {
    private var surePersonPageNo = 1
    private var trainingRecordPageNo = 1
    var surePersonList = arrayListOf<ChaFangDiscussPresentation>()
    var trainingRecordList = arrayListOf<TrainingRecord>()
    private val surePersonLiveData = MutableLiveData<ChaFangDiscussPresentation>()
    private val trainingRecordLiveData = MutableLiveData<TrainingRecord>()
    private val _quitEvaluateLD = MutableLiveData<EvaluateList>()
    val quitEvaluateLD: MutableLiveData<EvaluateList> get() = _quitEvaluateLD
    private val _submitLD = MutableLiveData<Boolean>()
    val submitLD get() = _submitLD
    private var _practiceRecordLD: MutableLiveData<PractiseRecord>? = null
    /**
     * Any type other than TRAINING_RECORD_EVALUATE reads the confirmed-person counter.
     */
    fun getPageNo(type: Int): String {
        return if (type == AppEvaluateType.TRAINING_RECORD_EVALUATE) {
            trainingRecordPageNo.toString()
        } else {
            surePersonPageNo.toString()
        }
    }

    /**
     * Only the page counters go back to 1. Both accumulated lists keep their items.
     */
    fun clear() {
        trainingRecordPageNo = 1;
        surePersonPageNo = 1;
    }

    fun getSurePersonData(taskId: String, taskPersonId: String) {
        surePersonPageNo = surePersonPageNo.plus(1)
        EvaluateApi.getSureDiscussPageList(taskId, taskPersonId, surePersonPageNo.toString())
            .subscribe(
                object : MySubscribe<ChaFangDiscussPresentation>() {
                    override fun onNext(data: ChaFangDiscussPresentation) {
                        // Each new entry's openSure is true if any entry already held has
                        // openSure. data.openSure takes the last entry's value and is left
                        // untouched when the page is empty.
                        data.surePersonList.forEach {
                            it.openSure =
                                surePersonList.filter { it1 -> it1.openSure }.isNotEmpty()
                            data.openSure = it.openSure
                        }
                        surePersonList.addAll(data.surePersonList)
                        // The published object carries the whole accumulated list rather than just
                        // this page.
                        data.surePersonList = surePersonList
                        surePersonLiveData.value = data

                    }
                }, EvaluateApi::class.java
            )
    }

    /**
     * 获取查房示教记录列表
     */
    fun getTrainingRecordData(taskId: String, taskPersonId: String) {
        trainingRecordPageNo = trainingRecordPageNo.plus(1)
        EvaluateApi.getTrainingRecordList(taskId, taskPersonId, trainingRecordPageNo.toString())
            .subscribe(object : MySubscribe<List<TrainingRecord>>() {
                override fun onNext(data: List<TrainingRecord>) {

                    trainingRecordList.addAll(data)
                    // Always publishes the first accumulated record. If the list is still empty
                    // after adding, index 0 throws IndexOutOfBoundsException.
                    trainingRecordLiveData.value = trainingRecordList[0]
                }
            }, EvaluateApi::class.java)
    }

    val evaluateDescLiveData: MutableLiveData<EvaluateDesc> by lazy { MutableLiveData() }
    val surePersonLD: LiveData<ChaFangDiscussPresentation>
        get() = surePersonLiveData
    val trainingRecordLD: LiveData<TrainingRecord>
        get() = trainingRecordLiveData


    fun submit(bean: SaveEvaluate) {
        // The form type comes from LiveDataBus.evaluateFormType. The result is posted on
        // quitEvaluateLD.
        EvaluateApi.saveEvaluate(LiveDataBus.evaluateFormType, bean.taskId, AppUser.uid, bean)
            .subscribe(object : MySubscribe<EvaluateList>() {
                override fun onNext(data: EvaluateList) {

                    quitEvaluateLD.value = data
                }

            }, EvaluateApi::class.java)
    }

    fun saveEvaluate(bean: SaveEvaluate, id: Int) {
        // Uses the caller's id and the current user's department id.
        EvaluateApi.saveEvaluate(id,AppUser.departId.toString(), AppUser.uid, bean)
            .subscribe(object : MySubscribe<Boolean>() {
                override fun onNext(data: Boolean) {

                    submitLD.value = data
                }

            }, EvaluateApi::class.java)
    }

    /**
     * Created on first call; later calls return the same instance.
     */
    fun getPractiseRecordLD(): MutableLiveData<PractiseRecord> {
        if (_practiceRecordLD == null)
            _practiceRecordLD = MutableLiveData<PractiseRecord>()
        return _practiceRecordLD!!
    }

    /**
     * Counters are reset before both requests. The two requests are independent, so their results
     * can arrive in either order.
     */
    fun getPractiseRecordData(taskId: String, taskPersonId: String) {
        clear()
        getTrainingRecordData(taskId, taskPersonId)
        getSurePersonData(taskId, taskPersonId)
    }


}

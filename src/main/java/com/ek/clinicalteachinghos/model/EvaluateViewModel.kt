package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

private const val TAG = "EvaluateViewModel"

/**
 * Evaluation lists and saving. Form ids come from LiveDataBus according to the evaluation type.
 */
class EvaluateViewModel : ViewModel() {
    private var pageNo = -100
    val evaluateListLiveData = MutableLiveData<List<EvaluateList>>()
    val submitLD = MutableLiveData<Boolean?>()
    val jiaoxuePingjiaViewModel = JiaoxuePingjiaItemViewModel()
    /**
     * This is the same LiveData object held by jiaoxuePingjiaViewModel, so values posted there
     * reach observers of this property.
     */
    val quitEvaluateLiveData = jiaoxuePingjiaViewModel.quitEvaluateLiveData
    val sendLiveData = MutableLiveData<Int>()
    val evaluateDescLiveData: MutableLiveData<QuestionScoreList> by lazy { MutableLiveData() }

    fun getPageNo(): String {
        return pageNo.toString()
    }

    fun clear() {
        pageNo = 1;
        // Setting null pushes null to current observers, so they must accept an empty value.
        evaluateDescLiveData.value = null
    }

    fun getEvaluateList(
        userId: String,
        isRoot: Boolean = false,
        evaluateType: Int = AppEvaluateType.LECTURE,
        formId: String? = null
    ) {
        pageNo.plus(1)
        // A non-null formId wins. Otherwise the id follows evaluateType, and unknown types fall
        // back to lecture_form_id.
        val lastId: String = formId ?: when (evaluateType) {
            AppEvaluateType.JINGYANGAN_EVALUATE -> LiveDataBus.jyt_paging_form_id
            AppEvaluateType.SKILL_EXAM_EVALUATE -> LiveDataBus.skill_exam_form_id
            AppEvaluateType.GUI_PEI_EVALUATE -> LiveDataBus.gui_pei_form_id
            AppEvaluateType.PRACTITIONER_EVALUATE -> LiveDataBus.practitioner_form_id
            AppEvaluateType.OPERATION_EVALUATE -> LiveDataBus.operation_form_id
            AppEvaluateType.RC_EVALUATE -> LiveDataBus.rc_form_id
            AppEvaluateType.MEDICAL_HISTORY -> LiveDataBus.mh_form_id
            AppEvaluateType.SPE -> LiveDataBus.spe_form_id
            else -> LiveDataBus.lecture_form_id
        }
        EvaluateApi.getEvaluateList(userId, true, lastId, pageNo)
            .subscribe(object : MySubscribe<List<EvaluateList>>() {
                override fun onNext(data: List<EvaluateList>) {
                    evaluateListLiveData.value = data
                }

            }, EvaluateApi::class.java)
    }

    fun saveEvaluate(
        bean: SaveEvaluate,
        isSave: Boolean,
        evaluateType: Int? = null
    ) {
        var id = bean.id
        if (evaluateType == AppEvaluateType.RC_EVALUATE) {
            id = bean.id
        }
        EvaluateApi.saveEvaluate(id, AppUser.uid, isSave, bean)
            .subscribe(object : MySubscribe<Int?>() {
                override fun onNext(data: Int?) {
                    // With isSave, only a non-null result reaches sendLiveData. Without it,
                    // submitLD is true only for 0; null and any other value give false.
                    data?.let {
                        if (isSave) sendLiveData.value = data
                    }
                    if (!isSave) submitLD.value = data == 0
                }

            }, EvaluateApi::class.java)

    }
}

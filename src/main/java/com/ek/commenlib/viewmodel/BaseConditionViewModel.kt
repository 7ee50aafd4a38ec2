package com.ek.commenlib.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ek.databaselib.model.ConditionBean

/**
 * 搜索条件基类ViewModel
 */
class BaseConditionViewModel(val app: Application) : AndroidViewModel(app) {
    val mConditionMLD by lazy {
        MutableLiveData<HashMap<String, Any>>()
    }
    private var shareData: MutableLiveData<ConditionBean>? = null

    /**
     * Created on the first call and reused afterwards.
     */
    fun getShareData(): MutableLiveData<ConditionBean> {
        if (shareData == null) {
            shareData = MutableLiveData<ConditionBean>()
        }
        return shareData!!
    }

    private var mYearChangeMLD: MutableLiveData<String>? = null

    fun getYearChangeMLD(): MutableLiveData<String> {
        if (mYearChangeMLD == null) {
            mYearChangeMLD = MutableLiveData()
        }
        return mYearChangeMLD!!
    }

    /**
     * 刷新ConditionBean
     */
    fun notifyConditionData(condition: ConditionBean?) {
        // Does nothing until getShareData has been called once, so the condition is dropped.
        // setValue must run on the main thread.
        shareData?.value = condition
    }
}

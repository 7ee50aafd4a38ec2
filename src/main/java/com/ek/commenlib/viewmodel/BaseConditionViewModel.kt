/*
 * Holds search-condition state as LiveData: a lazily created condition map, a shared ConditionBean
 * and a year-change string. The last two exist only after their getter is first called.
 */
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
        MutableLiveData<HashMap<String, Any?>>()
    }
    private var mShareData: MutableLiveData<ConditionBean>? = null

    val shareData: MutableLiveData<ConditionBean> @JvmName("shareData") get() = getShareData()

    fun getShareData(): MutableLiveData<ConditionBean> {
        if (mShareData == null) {
            mShareData = MutableLiveData<ConditionBean>()
        }
        return mShareData!!
    }

    private var mYearChangeMLD: MutableLiveData<String>? = null

    val yearChangeMLD: MutableLiveData<String> @JvmName("yearChangeMLD") get() = getYearChangeMLD()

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
        // The safe call drops the update silently if shareData was never accessed, so observers
        // must obtain it first.
        mShareData?.value = condition
    }
}

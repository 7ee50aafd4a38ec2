/*
 * Holds LiveData holders that screens share for filter conditions, refresh signals and column
 * label lists. Each getter creates its holder on first access and returns the same instance
 * afterwards, so all observers of one getter see one stream. The five label-list getters share a
 * single backing holder, so whichever is called first fixes its contents, and the others then
 * return that same holder unchanged. Label lists come from DataUtil in this package; the condition
 * holder is seeded from the commonbusiness DataUtil.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ek.databaselib.model.ConditionBean

class ConditionViewModel(var app: Application) : AndroidViewModel(app) {


    /**
     * Created by Kotlin's lazy delegate on first read, which is synchronized by default, so it
     * needs no nullable backing field like the getters below.
     */
    val mRefreshActivityTypeMLD: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    private var _mRefreshDataMLD: MutableLiveData<Int>? = null
    val refreshDataMLD: MutableLiveData<Int> get() {
        if (_mRefreshDataMLD == null) {
            _mRefreshDataMLD = MutableLiveData()
        }
        return _mRefreshDataMLD!!
    }

    private var _shareMLD: MutableLiveData<ConditionBean>? = null
    val shareDataMLD: MutableLiveData<ConditionBean> get() {
        if (_shareMLD == null) {
            _shareMLD = MutableLiveData()
        }
        return _shareMLD!!
    }

    private var _mParams: MutableLiveData<HashMap<String, Any?>>? = null
    fun getShareDataMLDNew(): MutableLiveData<HashMap<String, Any?>>? {
        if (_mParams == null) {
            _mParams = MutableLiveData()
        }
        return _mParams
    }

    val shareDataMLDNew: MutableLiveData<HashMap<String, Any?>>? @JvmName("shareDataMLDNew") get() = getShareDataMLDNew()

    private var _conditionLD: MutableLiveData<ConditionBean>? = null
    val conditionLD: MutableLiveData<ConditionBean> get() {
        if (_conditionLD == null) {
            _conditionLD = MutableLiveData()
            // Seeded only when the holder is first created, so a value a screen sets later
            // survives further reads.
            _conditionLD!!.value =
                com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil.initConditionBean()
        }
        return _conditionLD!!
    }


    private var _schoolLiveData: MutableLiveData<ArrayList<ConditionBean>>? = null
    /**
     * Shares _schoolLiveData with the four getters below; e.g. if getTypeLD ran first, this
     * returns its three labels rather than the lecture task labels.
     */
    fun getLectureTaskTypeLD(): MutableLiveData<ArrayList<ConditionBean>> {
        if (_schoolLiveData == null) {
            _schoolLiveData = MutableLiveData()
            _schoolLiveData!!.value = DataUtil.getLectureTaskType()
        }
        return _schoolLiveData!!
    }

    fun getTypeLD(): MutableLiveData<ArrayList<ConditionBean>> {
        if (_schoolLiveData == null) {
            _schoolLiveData = MutableLiveData()
            _schoolLiveData!!.value = DataUtil.getTypeList()
        }
        return _schoolLiveData!!
    }

    //演讲比赛 获取实习生的演讲标题
    fun getTitleTeacherStuTaskTypeMLD(): MutableLiveData<ArrayList<ConditionBean>> {
        if (_schoolLiveData == null) {
            _schoolLiveData = MutableLiveData()
            _schoolLiveData!!.value = DataUtil.getTitleTeacherStuTaskType()
        }
        return _schoolLiveData!!
    }

    //演讲比赛 获取带教老师的演讲标题
    fun getTitleTeacherTypeLD(): MutableLiveData<ArrayList<ConditionBean>> {
        if (_schoolLiveData == null) {
            _schoolLiveData = MutableLiveData()
            _schoolLiveData!!.value = DataUtil.getTitleTeacherType()
        }
        return _schoolLiveData!!
    }

    //演讲比赛 获取主讲人的演讲标题
    fun getTitleSpeechTypeLD(): MutableLiveData<ArrayList<ConditionBean>> {
        if (_schoolLiveData == null) {
            _schoolLiveData = MutableLiveData()
            _schoolLiveData!!.value = DataUtil.getTitleSpeechType()
        }
        return _schoolLiveData!!
    }


}

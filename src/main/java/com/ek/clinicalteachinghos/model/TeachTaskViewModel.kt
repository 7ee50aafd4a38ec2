package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean

private const val TAG = "TeachTaskViewModel"

/**
 * 教学任务ViewModel
 */
class TeachTaskViewModel constructor(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the approval result. An empty string marks an error or failure reported by its
     * callback.
     */
    val mTeachRecordApproveMLD = MutableLiveData<String>()
    val mTeachRecorderMLD = MutableLiveData<TeachRecorderBean?>()
    val mTeachRecordDetailMLD = MutableLiveData<TeachRecordTemplateBean?>()

    val mTeachTaskBeanMLD: MutableLiveData<TeachingTaskBean>? = null

    val mTeachTaskList = MutableLiveData<ArrayList<TeachingTaskBean>?>()

    /**
     * Null until a request finishes, then true or false from whichever request finished last.
     */
    val dataSubmitStatus = MutableLiveData<Boolean?>()

}

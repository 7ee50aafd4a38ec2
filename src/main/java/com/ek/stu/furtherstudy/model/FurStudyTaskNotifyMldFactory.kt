/*
 * Also produces FurTaskInfoBean holders, but each invoke makes a new instance, so no holder is
 * shared.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean

internal object FurStudyTaskNotifyMldFactory :
    () -> MutableLiveData<FurTaskInfoBean> {
    override fun invoke() = MutableLiveData<FurTaskInfoBean>()
}

/*
 * Creates a fresh MutableLiveData for a single NovitiateRecordDetailBean, unset until a caller
 * assigns a value.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.NovitiateRecordDetailBean

internal object NovitiateRecordLiveDataFactory :
    () -> MutableLiveData<NovitiateRecordDetailBean> {
    override fun invoke(): MutableLiveData<NovitiateRecordDetailBean> = MutableLiveData()
}

/*
 * As a () -> MutableLiveData function object, each invoke returns a new empty holder for a
 * NovitiateRecordDetailBean list.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.NovitiateRecordDetailBean

internal object NovitiateRecordListLiveDataFactory : () -> MutableLiveData<ArrayList<NovitiateRecordDetailBean>> {
    override fun invoke(): MutableLiveData<ArrayList<NovitiateRecordDetailBean>> = MutableLiveData()
}

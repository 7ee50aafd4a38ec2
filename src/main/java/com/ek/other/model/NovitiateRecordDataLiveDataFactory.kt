/*
 * Acts as a zero-argument function that produces a new empty MutableLiveData for a
 * NovitiateRecordPageResult wrapping a list of NovitiateRecordDetailBean items.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.classschedule.model.NovitiateRecordPageResult

internal object NovitiateRecordDataLiveDataFactory :
        () -> MutableLiveData<NovitiateRecordPageResult<ArrayList<NovitiateRecordDetailBean>>> {
    override fun invoke(): MutableLiveData<NovitiateRecordPageResult<ArrayList<NovitiateRecordDetailBean>>> = MutableLiveData()
}

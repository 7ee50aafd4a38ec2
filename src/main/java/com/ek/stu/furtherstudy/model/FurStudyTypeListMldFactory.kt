/*
 * Each invoke returns a new MutableLiveData for an ArrayList of FurtherStudyTypeBean; its value is
 * null, not an empty list.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyTypeBean

import java.util.ArrayList

internal object FurStudyTypeListMldFactory :
    () -> MutableLiveData<ArrayList<FurtherStudyTypeBean>> {
    override fun invoke() =
        MutableLiveData<ArrayList<FurtherStudyTypeBean>>()
}

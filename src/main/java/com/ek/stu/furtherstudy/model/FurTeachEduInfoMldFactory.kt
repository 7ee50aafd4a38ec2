/*
 * Zero-argument factory for ArrayList of FurStudyTeachEduBean holders; readers see null until a
 * list is set or posted.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyTeachEduBean

import java.util.ArrayList

internal object FurTeachEduInfoMldFactory :
    () -> MutableLiveData<ArrayList<FurStudyTeachEduBean>> {
    override fun invoke() =
        MutableLiveData<ArrayList<FurStudyTeachEduBean>>()
}

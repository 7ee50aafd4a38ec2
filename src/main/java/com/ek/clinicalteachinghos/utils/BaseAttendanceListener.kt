/*
 * Turns a confirm dialog's attend and decline answers into a call on one of four view models,
 * chosen by which constructor built the listener. Each constructor stores one view model with its
 * item and leaves the others null. Both callbacks call all four through safe calls, so only the
 * stored one acts. The skill exam path sends its item's id as a string; the other paths pass the
 * whole TeachingTaskBean.
 */
package com.ek.clinicalteachinghos.utils

import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.MedicalHistoryVM
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.utils.DialogUtils

class BaseAttendanceListener : DialogUtils.OnConfirmListener {
    private var item: TeachingTaskBean? = null
    private var mActivityType: String? = null
    private var mViewModel: TeachTaskViewModel? = null
    private var mLectureViewModel: LectureViewModel? = null
    private var mMedicalViewModel: MedicalHistoryVM? = null
    private var mSkillViewModel: SkillExamViewModel? = null
    private var mSkillItem: SkillExamBean? = null


    constructor(item: TeachingTaskBean, mViewModel: TeachTaskViewModel) {
        this.item = item
        this.mViewModel = mViewModel
    }

    constructor(item: TeachingTaskBean, lectureViewModel: LectureViewModel, activityType: String?) {
        this.item = item
        this.mLectureViewModel = lectureViewModel
        this.mActivityType = activityType
    }

    constructor(item: TeachingTaskBean, medicalViewModel: MedicalHistoryVM) {
        this.item = item
        this.mMedicalViewModel = medicalViewModel
    }

    constructor(item: SkillExamBean, skillViewModel: SkillExamViewModel) {
        this.mSkillItem = item
        this.mSkillViewModel = skillViewModel
    }

    /**
     * Kotlin skips a safe call's arguments when its receiver is null, so item!! runs only for the
     * teaching-task constructors, and each of those sets item.
     */
    override fun onConfirmAttend() {
        mViewModel?.attendActivity(item!!)
        mLectureViewModel?.attendActivity(item!!, 1, "", mActivityType)
        mMedicalViewModel?.attendActivity(item!!)
        mSkillViewModel?.replySkillExam(mSkillItem?.id.toString())
    }

    /**
     * The decline path passes status 2 and the entered message to whichever view model is set; the
     * lecture attend call above passes 1 with an empty message.
     */
    override fun onConfirmUnAttend(message: String) {
        mViewModel?.attendActivity(item!!, 2, message)
        mLectureViewModel?.attendActivity(item!!, 2, message, mActivityType)
        mMedicalViewModel?.attendActivity(item!!, 2, message)
        mSkillViewModel?.replySkillExam(mSkillItem?.id.toString(), 2, message)
    }

}

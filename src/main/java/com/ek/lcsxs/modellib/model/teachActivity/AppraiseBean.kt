/*
 * Carries one appraisal row that several record forms share (surgery, teaching rounds, attendance
 * and others), and lets it pass between Android components as a Parcelable. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR calls that
 * constructor, so the two must stay in step. Strings use writeString and readString. Nullable Ints
 * use writeValue and readValue so that null survives. The two time lists use writeStringList and
 * createStringArrayList.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class AppraiseBean() : Parcelable {
    // 手术记录表
    var surgicalName : String? = null
    var practitioner : String? = null
    var skillName : String? = null

    var rescueDate : String? = null
    var clinicalDiagnosis : String? = null

    var transferSituation : String? = null
    var reason : String? = null

    // 教学查房记录表
    var diseaseName : String? = null
    var summaryofDeparture : String? = null
    var teacherComments : String? = null

    var patientName : String? = null
    var diseaseNum : Int? = null


    var skillCount : Int? = null
    var checkinStatus : Int? = null
    var diseaseType : Int? = null

    var caseId : String? = null
    var time : String? = null
    var pathography : String? = null
    var diseaseDiagnosis : String? = null
    var memo : String? = null

    var caseType : Int? = null
    var dividetheworkId : Int? = null
    var operateObject : Int? = null
    var assistant: Int? = null

    // 考勤表
    var absenteeismlStartTime : ArrayList<String>? = null ;
    var belateStartTime : ArrayList<String>? = null ;
    var notes : String? = null ;

    var taskId : Int? = null
    var submitStatus: Int? = null


    /**
     * Reads fields in the same order writeToParcel writes them. If a field is added, removed or
     * moved on only one side, every later read lands on the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        surgicalName = parcel.readString()
        practitioner = parcel.readString()
        skillName = parcel.readString()
        rescueDate = parcel.readString()
        clinicalDiagnosis = parcel.readString()
        transferSituation = parcel.readString()
        reason = parcel.readString()
        diseaseName = parcel.readString()
        summaryofDeparture = parcel.readString()
        teacherComments = parcel.readString()
        patientName = parcel.readString()
        // readValue gives back null when null was written. The safe cast as? Int also yields null
        // instead of throwing if the value is not an Int.
        diseaseNum = parcel.readValue(Int::class.java.classLoader) as? Int
        skillCount = parcel.readValue(Int::class.java.classLoader) as? Int
        checkinStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        diseaseType = parcel.readValue(Int::class.java.classLoader) as? Int
        caseId = parcel.readString()
        time = parcel.readString()
        pathography = parcel.readString()
        diseaseDiagnosis = parcel.readString()
        memo = parcel.readString()
        caseType = parcel.readValue(Int::class.java.classLoader) as? Int
        dividetheworkId = parcel.readValue(Int::class.java.classLoader) as? Int
        operateObject = parcel.readValue(Int::class.java.classLoader) as? Int
        assistant = parcel.readValue(Int::class.java.classLoader) as? Int
        // createStringArrayList returns null when writeStringList wrote a null list, so a null
        // field stays null after the round trip.
        absenteeismlStartTime = parcel.createStringArrayList()
        belateStartTime = parcel.createStringArrayList()
        notes = parcel.readString()
        taskId = parcel.readValue(Int::class.java.classLoader) as? Int
        submitStatus = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The order of these writes sets the parcel layout that the parcel constructor relies on.
     * Append new fields at the end of both methods in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surgicalName)
        parcel.writeString(practitioner)
        parcel.writeString(skillName)
        parcel.writeString(rescueDate)
        parcel.writeString(clinicalDiagnosis)
        parcel.writeString(transferSituation)
        parcel.writeString(reason)
        parcel.writeString(diseaseName)
        parcel.writeString(summaryofDeparture)
        parcel.writeString(teacherComments)
        parcel.writeString(patientName)
        // writeValue tags each boxed Int with its type, which keeps null distinct from any number,
        // 0 included.
        parcel.writeValue(diseaseNum)
        parcel.writeValue(skillCount)
        parcel.writeValue(checkinStatus)
        parcel.writeValue(diseaseType)
        parcel.writeString(caseId)
        parcel.writeString(time)
        parcel.writeString(pathography)
        parcel.writeString(diseaseDiagnosis)
        parcel.writeString(memo)
        parcel.writeValue(caseType)
        parcel.writeValue(dividetheworkId)
        parcel.writeValue(operateObject)
        parcel.writeValue(assistant)
        parcel.writeStringList(absenteeismlStartTime)
        parcel.writeStringList(belateStartTime)
        parcel.writeString(notes)
        parcel.writeValue(taskId)
        parcel.writeValue(submitStatus)
    }

    /**
     * Returns 0 because only strings, values and string lists are written, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin turns a companion object named CREATOR into a static CREATOR field, which is where
     * Android looks for it. newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AppraiseBean> {
        override fun createFromParcel(parcel: Parcel): AppraiseBean {
            return AppraiseBean(parcel)
        }

        override fun newArray(size: Int): Array<AppraiseBean?> {
            return arrayOfNulls(size)
        }
    }


}

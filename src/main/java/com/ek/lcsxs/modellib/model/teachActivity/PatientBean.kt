/*
 * Holds a patient's record as nullable mutable fields and implements Parcelable so it can be
 * passed between Android components. writeToParcel writes fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. That order differs from
 * the declaration order, so the two lists must be changed together.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class PatientBean() : Parcelable {

    var patientName : String? = null
    var inpatientNumber : String? = null
    var bedNumber : String? = null
    var status : Int? = null
    var patientAge : String? = null
    var admissionNumber : String? = null
    var address : String? = null
    var diagnosis : String? = null
    var patientSex : String? = null
    var userId : String? = null
    var id : Int? = null
    var userName : String? = null
    var type : Int? = null

    var caseId : Int? = null
    var patientType : Int? = null
    var nation : String? = null
    var marriage : String? = null
    var professional : String? = null
    var enterHosDate : String? = null
    var recordDate : String? = null
    var presenter : String? = null
    var zhuSu :String ? = null

    var evaluateStatus : Int? = null
    var score : Int? = null

     /**
      * Rebuilds a bean from a parcel; each read must match the position and type of its write in
      * writeToParcel, or later values land in the wrong properties.
      */
     constructor(parcel: Parcel) : this() {
         patientName = parcel.readString()
         bedNumber = parcel.readString()
         // readValue returns what writeValue stored, null included, and the as? cast yields null
         // when that value is null or not an Int.
         status = parcel.readValue(Int::class.java.classLoader) as? Int
         patientAge = parcel.readString()
         admissionNumber = parcel.readString()
         diagnosis = parcel.readString()
         patientSex = parcel.readString()
         userId = parcel.readString()
         userName = parcel.readString()
         id = parcel.readValue(Int::class.java.classLoader) as? Int
         type = parcel.readValue(Int::class.java.classLoader) as? Int
         caseId = parcel.readValue(Int::class.java.classLoader) as? Int
         patientType = parcel.readValue(Int::class.java.classLoader) as? Int
         nation = parcel.readString()
         inpatientNumber = parcel.readString()
         marriage = parcel.readString()
         address = parcel.readString()
         professional = parcel.readString()
         enterHosDate = parcel.readString()
         recordDate = parcel.readString()
         presenter = parcel.readString()
         zhuSu = parcel.readString()
    }

    /**
     * Int? fields use writeValue, which stores a type tag so that null survives the round trip;
     * the flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(patientName)
        parcel.writeString(bedNumber)
        parcel.writeValue(status)
        parcel.writeString(patientAge)
        parcel.writeString(admissionNumber)
        parcel.writeString(diagnosis)
        parcel.writeString(patientSex)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeValue(id)
        parcel.writeValue(type)
        parcel.writeValue(caseId)
        parcel.writeValue(patientType)
        parcel.writeString(nation)
        parcel.writeString(inpatientNumber)
        parcel.writeString(marriage)
        parcel.writeString(address)
        parcel.writeString(professional)
        parcel.writeString(enterHosDate)
        parcel.writeString(recordDate)
        parcel.writeString(presenter)
        parcel.writeString(zhuSu)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static CREATOR field, so this companion object must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<PatientBean> {
        override fun createFromParcel(parcel: Parcel): PatientBean {
            return PatientBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PatientBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "PatientBean(patientName=$patientName, bedNumber=$bedNumber, patientAge=$patientAge, admissionNumber=$admissionNumber, diagnosis=$diagnosis, patientSex=$patientSex, userId=$userId)"
    }
}

/*
 * Moves one disease or surgery record between Android components as a Parcelable; the parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

import android.os.Parcel
import android.os.Parcelable

class ManagerDiseaseModel()  :Parcelable{
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        diseaseTypeName = parcel.readString()
        operationName = parcel.readString()
        // writeValue keeps a null num through the round trip, and the safe cast gives null for any
        // non-Int value.
        num = parcel.readValue(Int::class.java.classLoader) as? Int
        masteryLevel = parcel.readString()
        masteryLevelName = parcel.readString()
        workRole = parcel.readString()
        workRoleName = parcel.readString()
    }
    /**
     * Not parcelled, so a rebuilt copy always holds 1.
     */
    var typeByApp=1

    var name:String?=null//疾病名称
    var diseaseTypeName:String?=null//手术类别
    var operationName:String?=null//技术或手术名称
    /**
     * A parcel carrying null overwrites this default.
     */
    var num:Int?=1//例数
    var masteryLevel:String?=null//掌握程度
    var masteryLevelName:String?=null//掌握程度str
    var workRole:String?=null//手术角色
    var workRoleName:String?=null//手术角色str

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(diseaseTypeName)
        parcel.writeString(operationName)
        parcel.writeValue(num)

        // Reordering or adding writes here needs the same change in the constructor, or later
        // reads shift onto the wrong values.
        parcel.writeString(masteryLevel)
        parcel.writeString(masteryLevelName)
        parcel.writeString(workRole)
        parcel.writeString(workRoleName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerDiseaseModel> {
        override fun createFromParcel(parcel: Parcel): ManagerDiseaseModel {
            return ManagerDiseaseModel(parcel)
        }

        override fun newArray(size: Int): Array<ManagerDiseaseModel?> {
            return arrayOfNulls(size)
        }
    }
}

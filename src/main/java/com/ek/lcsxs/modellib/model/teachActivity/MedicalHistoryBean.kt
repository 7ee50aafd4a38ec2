/*
 * Describes one teaching activity, with its title, teacher, attendee lists, dates, patient and
 * images, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one field order that differs from the declaration order, so both must change
 * together. teachImage is neither written nor read, so a parceled copy has it null.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.MenuData

class MedicalHistoryBean() :Parcelable{//自定义的对象，需要嵌套
    var title:String?= null
    var needAttendPer:ArrayList<Person> = arrayListOf()
    var attendPer:ArrayList<Person> = arrayListOf()
    var unAttendPer:ArrayList<Person> = arrayListOf()
    var teacher:String?= null
    var position:String?= null
    var taskType:String?= null
    var completedDateTime:String?= null
    var pubDate:String?= null
    var keShi:String?= null
    var desc:String?= null
    var content:String?= null
    var patientInfo: PatientBean?= null
    var teachImage:ArrayList<MenuData>?= null
    var num:Int?= null
    var taskTypeCutomer:Boolean= false

    /**
     * The three Person lists are filled in place through Person.CREATOR, which is why they are
     * non-null and preset to empty lists. patientInfo needs PatientBean's class loader because
     * writeParcelable stores the class name, and a written null reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        teacher = parcel.readString()
        position = parcel.readString()
        taskType = parcel.readString()
        parcel.readTypedList(needAttendPer, Person.CREATOR)
        parcel.readTypedList(attendPer, Person.CREATOR)
        parcel.readTypedList(unAttendPer, Person.CREATOR)
        completedDateTime = parcel.readString()
        pubDate = parcel.readString()
        keShi = parcel.readString()
        desc = parcel.readString()
        content = parcel.readString()
        patientInfo = parcel.readParcelable(PatientBean::class.java.classLoader)
        num = parcel.readValue(Int::class.java.classLoader) as? Int
        // The Boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads as true.
        taskTypeCutomer = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(teacher)
        parcel.writeString(position)
        parcel.writeString(taskType)
        parcel.writeTypedList(needAttendPer)
        parcel.writeTypedList(attendPer)
        parcel.writeTypedList(unAttendPer)
        parcel.writeString(completedDateTime)
        parcel.writeString(pubDate)
        parcel.writeString(keShi)
        parcel.writeString(desc)
        parcel.writeString(content)
        parcel.writeParcelable(patientInfo, flags)
        // writeValue keeps a null num distinct from 0.
        parcel.writeValue(num)
        parcel.writeByte(if (taskTypeCutomer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalHistoryBean> {
        override fun createFromParcel(parcel: Parcel): MedicalHistoryBean {
            return MedicalHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<MedicalHistoryBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Lists attendPer but leaves out needAttendPer and unAttendPer.
     */
    override fun toString(): String {
        return "MedicalHistoryBean(title=$title, teacher=$teacher, position=$position, taskType=$taskType, num=$num, completedDateTime=$completedDateTime, pubDate=$pubDate, keShi=$keShi, attendPer=$attendPer, desc=$desc, content=$content, patientInfo=$patientInfo, teachImage=$teachImage, taskTypeCutomer=$taskTypeCutomer)"
    }


}

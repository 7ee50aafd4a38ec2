/*
 * Carries a task's id, type, three submit flags, an end-time message and the previous task's
 * result, and passes them between Android components as a Parcelable.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

import android.os.Parcel
import android.os.Parcelable

class FurTaskInfoBean:Parcelable{

    var taskId:Int? = null
    var type:Int? = null
    var basicSubmit:Int? = null
    var certificateSubmit:Int? = null
    var approveSubmit:Int? = null
    var endTimeMsg:String? = null
    var taskLastResult: FurStudyLastInfoBean? = null

    constructor()

    /**
     * Reads in writeToParcel's order; the five Int? values come back through readValue and as?, so
     * a null written with writeValue reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        taskId = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        basicSubmit = parcel.readValue(Int::class.java.classLoader) as? Int
        certificateSubmit = parcel.readValue(Int::class.java.classLoader) as? Int
        approveSubmit = parcel.readValue(Int::class.java.classLoader) as? Int
        endTimeMsg = parcel.readString()
        // Uses FurStudyLastInfoBean's class loader to rebuild the nested object; a null written at
        // the other end comes back as null.
        taskLastResult = parcel.readParcelable(FurStudyLastInfoBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(taskId)
        parcel.writeValue(type)
        parcel.writeValue(basicSubmit)
        parcel.writeValue(certificateSubmit)
        parcel.writeValue(approveSubmit)
        parcel.writeString(endTimeMsg)
        // Passes flags on to the nested Parcelable's own write.
        parcel.writeParcelable(taskLastResult, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FurTaskInfoBean> {
        override fun createFromParcel(parcel: Parcel): FurTaskInfoBean {
            return FurTaskInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<FurTaskInfoBean?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Homework answer made Parcelable so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle fields in the same order. That order differs from the
 * declaration order: the answer text comes before img and video, and scores comes just before
 * comments. Nullable Ints go through writeValue and readValue so a null survives the round trip.
 */
package com.ek.other.classschedule.model

import android.os.Parcel
import android.os.Parcelable

class HomeworkAnswer() : Parcelable {
    var id: String? = null
    var assignmentWorkId: Int? = null
    var assignmentWorkPartId: Int? = null
    var scores: Int? = null
    var comments: String? = null
    var img: String? = null
    var video: String? = null
    var assignmentWorkPartAnswer: String? = null

    /**
     * Reads in exactly the order writeToParcel writes; the safe cast leaves a field null when null
     * was written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        assignmentWorkId = parcel.readValue(Int::class.java.classLoader) as? Int
        assignmentWorkPartId = parcel.readValue(Int::class.java.classLoader) as? Int
        assignmentWorkPartAnswer = parcel.readString()
        img = parcel.readString()
        video = parcel.readString()
        scores = parcel.readValue(Int::class.java.classLoader) as? Int
        comments = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(assignmentWorkId)
        parcel.writeValue(assignmentWorkPartId)
        parcel.writeString(assignmentWorkPartAnswer)
        parcel.writeString(img)
        parcel.writeString(video)
        parcel.writeValue(scores)
        parcel.writeString(comments)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android framework can find it when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<HomeworkAnswer> {
        override fun createFromParcel(parcel: Parcel): HomeworkAnswer {
            return HomeworkAnswer(parcel)
        }

        override fun newArray(size: Int): Array<HomeworkAnswer?> {
            return arrayOfNulls(size)
        }
    }
}

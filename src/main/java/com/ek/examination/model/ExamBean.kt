/*
 * Mutable record for one exam item that Android can pass between components as a Parcelable. The
 * parcel constructor reads fields back in exactly the order writeToParcel writes them, and only
 * nine fields are written. So taskAnswerId, examId, exam, isPublic and examStyleId come back null
 * after a round trip. The public and answer properties read and write isPublic and isAnswer.
 */
package com.ek.examination.model

import android.os.Parcel
import android.os.Parcelable

class ExamBean() : Parcelable {
    var taskAnswerId: Int? = null
    var taskDetailsId: Int? = null
    var examId: String? =null
    var index: Int? = null
    var exam: TopicBean? = null
    var stuAnswer: String? = null
    var isPublic: Int? = null
        /**
         * The default JVM setter for an is-prefixed property would be setPublic, which would clash
         * with the setPublic method below.
         */
        @JvmName("setIsPublic") set
    // Callers also name isPublic / isAnswer as public, setPublic(x) and answer.
    var public: Int?
        get() = isPublic
        /**
         * This is renamed because setPublic is already taken by the isPublic setter's old name and
         * the explicit method.
         */
        @JvmName("setPublicAlias") set(value) {
            isPublic = value
        }
    var isRight: Int? = null
    var examStyleId: Int? = null
    var examTypeId: Int? = null
    var examTypeName: String? = null
    var typeId: Int? = null
    /**
     * This is non-null with 0 as the default, so it is parceled with writeInt rather than
     * writeValue.
     */
    var isAnswer: Int = 0
    var answer: Int
        get() = isAnswer
        /**
         * Both isAnswer and answer would otherwise get the JVM setter setAnswer, so this one is
         * renamed.
         */
        @JvmName("setAnswerAlias") set(value) {
            isAnswer = value
        }
    var seq: Int = 1

    /**
     * Reading in any other order than writeToParcel shifts every later field. Values stored with
     * writeValue come back through readValue, so a null Int stays null.
     */
    constructor(parcel: Parcel) : this() {
        taskDetailsId = parcel.readValue(Int::class.java.classLoader) as? Int
        index = parcel.readValue(Int::class.java.classLoader) as? Int
        isRight = parcel.readValue(Int::class.java.classLoader) as? Int
        stuAnswer = parcel.readString()
        examTypeId = parcel.readValue(Int::class.java.classLoader) as? Int
        examTypeName = parcel.readString()
        typeId = parcel.readValue(Int::class.java.classLoader) as? Int
        isAnswer = parcel.readInt()
        seq = parcel.readInt()
    }

    /**
     * This write order is the parcel layout that the parcel constructor must mirror.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(taskDetailsId)
        parcel.writeValue(index)
        parcel.writeValue(isRight)
        parcel.writeString(stuAnswer)
        parcel.writeValue(examTypeId)
        parcel.writeString(examTypeName)
        parcel.writeValue(typeId)
        parcel.writeInt(isAnswer)
        parcel.writeInt(seq)
    }

    fun setPublic(isPublic: Int?) {
        this.isPublic = isPublic
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the outer class exposes the static CREATOR field that
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<ExamBean> {
        override fun createFromParcel(parcel: Parcel): ExamBean {
            return ExamBean(parcel)
        }

        override fun newArray(size: Int): Array<ExamBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one certificate's nullable fields through an Android Parcel so it can be passed in
 * Intents or Bundles. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.ek.personmanager.model

import android.os.Parcel
import android.os.Parcelable

class CertificateBean() : Parcelable {
    var departmentId: Int? = null
    var certificateLevelType: Int? = null
    var departmentName: String? = null
    var company: String? = null
    var certificateUrl: String? = null
    var certificateLevel: String? = null
    var certificateType: Int? = null
    var certificateTime: String? = null
    var status: String? = null

    constructor(parcel: Parcel) : this() {
        // Int fields go through readValue and writeValue so a null survives the round trip, and
        // as? turns any non-Int value into null.
        departmentId = parcel.readValue(Int::class.java.classLoader) as? Int
        certificateLevelType = parcel.readValue(Int::class.java.classLoader) as? Int
        departmentName = parcel.readString()
        company = parcel.readString()
        certificateUrl = parcel.readString()
        certificateLevel = parcel.readString()
        certificateType = parcel.readValue(Int::class.java.classLoader) as? Int
        certificateTime = parcel.readString()
        status = parcel.readString()
    }

    /**
     * The write order mirrors the Parcel constructor exactly; reordering either side shifts every
     * later field into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(departmentId)
        parcel.writeValue(certificateLevelType)
        parcel.writeString(departmentName)
        parcel.writeString(company)
        parcel.writeString(certificateUrl)
        parcel.writeString(certificateLevel)
        parcel.writeValue(certificateType)
        parcel.writeString(certificateTime)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CertificateBean> {
        override fun createFromParcel(parcel: Parcel): CertificateBean {
            return CertificateBean(parcel)
        }

        override fun newArray(size: Int): Array<CertificateBean?> {
            return arrayOfNulls(size)
        }
    }

}

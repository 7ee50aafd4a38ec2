/*
 * Mutable notice record that also serves as its own attachment type, because issueFileList holds
 * nested NoticeBean instances. Parcelable support lets it cross Android components. writeToParcel
 * and the Parcel constructor form one fixed sequence, so adding or reordering a field means
 * changing both in step. Nullable numbers travel through writeValue and readValue, and strings
 * through writeString and readString.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class NoticeBean() : Parcelable {
    /**
     * Defaults to 2 and, unlike the other numbers, is non-null, so it is always written as a
     * concrete Int.
     */
    var createTerminal: Int = 2
    /**
     * Starts empty so readTypedList has a list to fill; each element is itself a NoticeBean.
     */
    var issueFileList:ArrayList<NoticeBean> = arrayListOf()
    var noticeId: Int? = null
    var id: Int? = null
    var theme: String? = null
    var fileFormat: String? = null
    var fileName: String? = null
    var fileUrl: String? = null
    var contentUrl: String? = null
    var annexPic: String? = null
    var category: Int? = null
    var listType: Int? = null
    var issueTime: String? = null
    var releaseScope: String? = null
    var updateDate: String? = null
    var content: String? = null
    var scope: String? = null
    var scopeType: String? = null
    var relationScope: String? = null
    var relationScopeType: String? = null
    var attachmentUrl: String? = null
    var androidUrl: String? = null
    var attachmentName: String? = null
    var attachmentFormat: String? = null
    var maker: Int? = null
    var delFlag: Int? = null
    var cnType: Int? = null
    var creater: Int? = null
    var createrName: String? = null
    var createDeptId: Int? = null
    var createDeptName: String? = null
    var createTime: String? = null
    var popular: Int? = null

    constructor(parcel: Parcel) : this() {
        // readTypedList reads the element count and then rebuilds each entry with CREATOR. This
        // recurses into each nested issueFileList before this object's own fields are read.
        parcel.readTypedList(issueFileList,NoticeBean.CREATOR)
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        theme = parcel.readString()
        fileFormat = parcel.readString()
        fileName = parcel.readString()
        fileUrl = parcel.readString()
        annexPic = parcel.readString()
        category = parcel.readValue(Int::class.java.classLoader) as? Int
        listType = parcel.readValue(Int::class.java.classLoader) as? Int
        issueTime = parcel.readString()
        releaseScope = parcel.readString()
        updateDate = parcel.readString()
        content = parcel.readString()
        scope = parcel.readString()
        scopeType = parcel.readString()
        relationScope = parcel.readString()
        relationScopeType = parcel.readString()
        attachmentUrl = parcel.readString()
        attachmentName = parcel.readString()
        attachmentFormat = parcel.readString()
        maker = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        cnType = parcel.readValue(Int::class.java.classLoader) as? Int
        creater = parcel.readValue(Int::class.java.classLoader) as? Int
        createrName = parcel.readString()
        createDeptId = parcel.readValue(Int::class.java.classLoader) as? Int
        createDeptName = parcel.readString()
        createTime = parcel.readString()
        // The cast is forced non-null because writeToParcel always writes createTerminal as a
        // non-null Int; a stream holding null at this position would throw here.
        createTerminal = (parcel.readValue(Int::class.java.classLoader) as? Int)!!
        popular = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes the list size followed by each element's own writeToParcel output,
        // so nested notices are flattened depth-first.
        parcel.writeTypedList(issueFileList)
        parcel.writeValue(id)
        parcel.writeString(theme)
        parcel.writeString(fileFormat)
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeString(annexPic)
        parcel.writeValue(category)
        parcel.writeValue(listType)
        parcel.writeString(issueTime)
        parcel.writeString(releaseScope)
        parcel.writeString(updateDate)
        parcel.writeString(content)
        parcel.writeString(scope)
        parcel.writeString(scopeType)
        parcel.writeString(relationScope)
        parcel.writeString(relationScopeType)
        parcel.writeString(attachmentUrl)
        parcel.writeString(attachmentName)
        parcel.writeString(attachmentFormat)
        parcel.writeValue(maker)
        parcel.writeValue(delFlag)
        parcel.writeValue(cnType)
        parcel.writeValue(creater)
        parcel.writeString(createrName)
        parcel.writeValue(createDeptId)
        parcel.writeString(createDeptName)
        parcel.writeString(createTime)
        // createTerminal and popular come last, matching the tail of the Parcel constructor.
        parcel.writeValue(createTerminal)
        parcel.writeValue(popular)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as the Parcelable contract requires; the constructor above also uses it for
     * list elements.
     */
    companion object CREATOR : Parcelable.Creator<NoticeBean> {
        override fun createFromParcel(parcel: Parcel): NoticeBean {
            return NoticeBean(parcel)
        }

        override fun newArray(size: Int): Array<NoticeBean?> {
            // Returns an array of nulls; callers fill the slots afterwards.
            return arrayOfNulls(size)
        }
    }
}

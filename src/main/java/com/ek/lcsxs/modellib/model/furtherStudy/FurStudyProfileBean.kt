/*
 * Backs SmartModelInterface with three lists: LocalMedia items in mediaList, and ImageBean items
 * in mediaImageBeanList and fileList, the last also reached through getNetFormatImg and
 * setNetFormatImg. As a Parcelable, its Parcel constructor must read fields back in the order
 * writeToParcel writes them.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

import android.os.Parcel
import android.os.Parcelable
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia

class FurStudyProfileBean : SmartModelInterface, Parcelable {

    /**
     * Returns the live mediaList, so changes made by callers land in this bean.
     */
    override fun getSmartList(): ArrayList<LocalMedia> = mediaList

    /**
     * Builds a fresh empty list on every call, so anything added to it is lost.
     */
    override fun getSmartResultImgList(): ArrayList<String> = arrayListOf<String>()


    override fun getSmartResultFormatImgList(): ArrayList<ImageBean> = mediaImageBeanList

    // a null value resets the list to an empty one
    override fun getNetFormatImg(): ArrayList<ImageBean> = fileList
    override fun setNetFormatImg(value: ArrayList<ImageBean>?) {
        fileList = value ?: ArrayList()
    }

    private var netImg: String? = ""
    override fun getNetImg(): String? = netImg
    override fun setNetImg(netImg: String?) {
        this.netImg = netImg
    }

    var id: Int? = null
    var name: String? = null
    var remarks: String? = null
    var exampleImg: Int = 0
    var isMust: Int? = null
    var maxNum: Int = 1
    var type: Int = 1
    var fileList: ArrayList<ImageBean> = ArrayList()
    var mediaList: ArrayList<LocalMedia> = ArrayList()
    var mediaImageBeanList: ArrayList<ImageBean> = ArrayList()


    constructor() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side misaligns
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(mediaList, LocalMedia.CREATOR)
        // The as? cast turns a null written by writeValue, or any value that is not an Int, into
        // null.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        remarks = parcel.readString()
        exampleImg = parcel.readInt()
        isMust = parcel.readValue(Int::class.java.classLoader) as? Int
        maxNum = parcel.readInt()
        type = parcel.readInt()
    }

    /**
     * Nullable Ints go through writeValue so that null survives; fileList, mediaImageBeanList and
     * netImg are not written, so a rebuilt copy has them at their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(mediaList)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(remarks)
        parcel.writeInt(exampleImg)
        parcel.writeValue(isMust)
        parcel.writeInt(maxNum)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FurStudyProfileBean> {
        override fun createFromParcel(parcel: Parcel): FurStudyProfileBean {
            return FurStudyProfileBean(parcel)
        }

        override fun newArray(size: Int): Array<FurStudyProfileBean?> {
            return arrayOfNulls(size)
        }
    }


}

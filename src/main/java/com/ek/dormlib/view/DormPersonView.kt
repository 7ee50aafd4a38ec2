/*
 * A LinearLayout card that shows one student's dormitory record and adjusts its labels and fields
 * by dormitory request type. Every constructor ends in the three-argument one, which inflates the
 * layout and binds all the text views. After that, setViewData fills common fields and then
 * overrides some of them for each type.
 */
package com.ek.dormlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ek.dormlib.R
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.utils.ChangeDorm
import com.ek.dormlib.utils.DormType
import com.ek.dormlib.utils.QuitDorm
import com.ek.dormlib.utils.TranslateDorm
import com.ek.dormlib.utils.TranslateOut

class DormPersonView : LinearLayout {

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    /**
     * The vals below have no initializer, so they must be assigned here. This works because both
     * shorter constructors delegate to this one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        val view = LayoutInflater.from(context).inflate(R.layout.item_dorm_person2,this,true)
        mStuNumTV = view.findViewById(R.id.stuNumDormPerson2Tv)
        mPhoneTV = view.findViewById(R.id.phoneDormPerson2Tv)
        mMajorTV = view.findViewById(R.id.majorDormPerson2Tv)
        mDormInfoTV = view.findViewById(R.id.dormDormPerson2Tv)
        mTimeTitleTV = view.findViewById(R.id.timeTitleDormPerson2Tv)
        mStayTimeTV = view.findViewById(R.id.timeDormPerson2Tv)
        mHosTitleTV = view.findViewById(R.id.hosTitleDormPerson2TV)
        mHosTV = view.findViewById(R.id.hosDormPerson2Tv)
        mHosContainer = view.findViewById(R.id.hosDormPerson2LL)
    }

    private val mStuNumTV:TextView
    private val mPhoneTV:TextView
    private val mMajorTV:TextView
    private val mDormInfoTV:TextView
    private val mTimeTitleTV:TextView
    private val mStayTimeTV:TextView

    private val mHosTitleTV:TextView
    private val mHosTV:TextView
    private val mHosContainer:LinearLayout
    /**
     * pageType only matters for ChangeDorm and QuitDorm. The default of 1 hides their reason row.
     */
    fun setViewData(item:DormBean,dormType:DormType,pageType:Int = 1){
        mStuNumTV.text = item.stuNumber
        mPhoneTV.text = item.mobile
        mDormInfoTV.text = item.dormRoomDetail
        mTimeTitleTV.text = "入住时间"
        mStayTimeTV.text = item.checkInTime
        mMajorTV.text = item.major
        // This is the default for the last row. The branches below replace both its title and its
        // value.
        mHosTV.text = item.applyHosDisName

        if (dormType == ChangeDorm){
            mHosTitleTV.text = "调宿原因"
            mHosTV.text = item.accommodationReason
            // With pageType 2 the reason row is shown, and with 1 or any other value it is hidden.
            // The other types never set this visibility, so it keeps whatever it was before.
            mHosContainer.visibility = if (pageType == 2) VISIBLE else GONE

        }else if (dormType == QuitDorm){
            mHosTitleTV.text = "退宿原因"
            mHosTV.text = item.accommodationReason
            mHosContainer.visibility = if (pageType == 2) VISIBLE else GONE
        }else if (dormType == TranslateDorm){

        }else if (dormType == TranslateOut){
            mTimeTitleTV.text = "转出时间"
            mMajorTV.text = item.majorInfo
            // A null start time shows as empty. The other fields are assigned as they are.
            mStayTimeTV.text = item.liveStartTime ?: ""
            mHosTV.text = item.exchangeHosDisName
            mDormInfoTV.text = item.dormitoryInfo
        }
    }
}

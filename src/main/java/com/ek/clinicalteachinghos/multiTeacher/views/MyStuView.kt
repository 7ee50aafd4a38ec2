/*
 * Shows one Person as a row. The three-argument constructor, which the other two delegate to,
 * inflates item_my_stu into this LinearLayout and caches six child views. setViewData then fills
 * those cached views. It can be called again to rebind the same row to another person.
 */
package com.ek.clinicalteachinghos.multiTeacher.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ek.clinicalteachinghos.R
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.commonlib.extendUtils.setStatusTextEK
import com.ek.commonlib.extendUtils.setTextEK
import com.ek.databaselib.model.Person

class MyStuView : LinearLayout {

    constructor(context: Context):this(context, null)

    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr){
        // attachToRoot is true, so the inflated views become children of this view and itemView is
        // this view itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_my_stu, this,
            true)
        avatarIV = itemView.findViewById(R.id.avatarMyStuIV)
        nameMyStuTV = itemView.findViewById(R.id.nameMyStuTV)
        schoolMyStuTV = itemView.findViewById(R.id.schoolMyStuTV)
        rotationMyStuTV = itemView.findViewById(R.id.rotationMyStuTV)
        teachedMyStuTV = itemView.findViewById(R.id.teachedMyStuTV)
        identifyTV = itemView.findViewById(R.id.identifyMyStuTV)
    }

    private val nameMyStuTV: TextView
    private val schoolMyStuTV: TextView
    private val rotationMyStuTV: TextView
    private val teachedMyStuTV: TextView
    private val avatarIV: ImageView
    private val identifyTV: TextView


    fun setViewData(stu: Person) {
        avatarIV.setAvatarEK(stu.icon)
        nameMyStuTV.setTextEK("  ",stu.userName,stu.mobile)
        schoolMyStuTV.setTextEK(" | ",stu.stuSchoolName,stu.major,stu.stuHierarchyName)
        rotationMyStuTV.setTextEK("：","轮转周期",stu.rotationTime)
        // TextUtils.isEmpty is true for both null and an empty string, so the teaching-period row
        // is hidden in either case. Setting VISIBLE in the other branch restores a row that an
        // earlier call hid.
        if (TextUtils.isEmpty(stu.teachTime)){
            teachedMyStuTV.visibility = View.GONE
        }else{
            teachedMyStuTV.visibility = View.VISIBLE
            teachedMyStuTV.setTextEK("：","带教周期",stu.teachTime)
        }

        // A null user type is passed on as an empty string.
        identifyTV.setStatusTextEK(stu.userTypeName?:"",3)
    }
}

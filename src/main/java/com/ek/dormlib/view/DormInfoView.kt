/*
 * Shows one line of dormitory text in a FrameLayout inflated from its own layout.
 */
package com.ek.dormlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ek.dormlib.R

class DormInfoView : FrameLayout {

    constructor(context: Context):this(context,null)
    constructor(context: Context, attributeSet: AttributeSet?):this(context,attributeSet,0)
    constructor(context: Context, attributeSet: AttributeSet?, defAttr:Int):super(context, attributeSet, defAttr)

    /**
     * Inflating with attachToRoot true returns this view itself, so the text view is looked up
     * among the children just added.
     */
    private val mDormInfoTv: TextView = LayoutInflater.from(context).inflate(R.layout.dorm_info_layout,this,true)
        .findViewById(R.id.dormInfoRepairTv)
    fun setViewData(dormStr:String?){
        // A null string clears the text instead of leaving the old value.
        mDormInfoTv.text = dormStr ?: ""
    }

}

/*
 * Container that stacks condition views in a LinearLayout above a two-button bar and merges their
 * results. The confirm button collects every child's params into its own map and passes them to
 * slideListener with false. The clear button resets every child and passes an empty map with true.
 * Children are added through addConditionView, which also calls their initView. Every direct child
 * of the container must implement SlideConditionListener, or the casts throw.
 */
package com.ek.commenlib.widget.slide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ek.commenlib.R
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.interfaces.SlideConditionListener
import com.ek.commenlib.model.ConditionItem
import com.ek.commenlib.widget.DoubleBtnView

class SlideConditionView : BaseConditionView {
    lateinit var mContainer: LinearLayout
    lateinit var mBottomBtn: DoubleBtnView
    var slideListener: OnSlideCloseListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.slide_condition_container_layout, this, true)
        mBottomBtn = inflate.findViewById(R.id.bottomBtnView)
        mContainer = inflate.findViewById(R.id.slideConditionLl)
        setOnSlideCloseListener()
    }

    /**
     * An index of -1 appends the view at the end; returning this lets calls be chained.
     */
    fun addConditionView(view: BaseConditionView, index: Int = -1): SlideConditionView {
        mContainer.addView(view, index)
        view.initView()
        return this
    }

    private fun setOnSlideCloseListener() {

        //确定按钮
        this.mBottomBtn.mRightBtn.setOnClickListener {
            //获取孩子view的数据
            getChildParams()
            //关闭时的回调
            slideListener?.onClose(mParams, false)
        }
        //清空按钮
        this.mBottomBtn.mLeftBtn.setOnClickListener {
            clearParams()
            //关闭时的回调
            slideListener?.onClose(mParams, true)
        }
    }

    private fun getChildParams() {
        //获取孩子view的数据
        mParams.clear()
        val childCount = mContainer.childCount

        for (i in 0 until childCount) {
            val con:SlideConditionListener = mContainer.getChildAt(i) as SlideConditionListener
            mParams.putAll(con.getParams())
        }
    }

    override fun getParams(): HashMap<String, Any?> {
        getChildParams()
        return mParams

    }

    override fun clearParams() {
        val childCount = mContainer.childCount
        for (i in 0 until childCount) {
            val con:SlideConditionListener = mContainer.getChildAt(i) as SlideConditionListener
            con.clearParams()
        }
        // This runs after the children are reset, so the map that the clear button passes to
        // onClose is empty.
        mParams.clear()

    }


    /**
     * Builds a fresh list on each read, with one entry per child in container order; the entry is
     * null for a child that has no ConditionItem.
     */
    val conditionItemList: ArrayList<ConditionItem?> get() {

        val mConditionArr=ArrayList<ConditionItem?>()
        val childCount = mContainer.childCount
        for (i in 0 until childCount) {
            val con:SlideConditionListener = mContainer.getChildAt(i) as SlideConditionListener
            mConditionArr.add(con.getConditionItem())

        }
        return mConditionArr
    }



    override fun setTitle(title: String) {
    }

    companion object
}

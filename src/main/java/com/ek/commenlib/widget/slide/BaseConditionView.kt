/*
 * Base for filter views placed inside a SlideConditionView. Each one holds a title, a list of
 * options copied from a ConditionItem, and a params map that subclasses fill when the user picks
 * something. The container reads these maps through getParams and resets them through clearParams.
 * A child can find that container by walking up the view tree through parentView.
 */
package com.ek.commenlib.widget.slide

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent
import android.widget.FrameLayout
import com.ek.commenlib.interfaces.SlideConditionListener
import com.ek.commenlib.model.ConditionItem
import com.ek.commenlib.model.JiaoYanShiBean

abstract class BaseConditionView : FrameLayout, SlideConditionListener {
    protected lateinit var mTitle: String
    protected lateinit var mList: ArrayList<JiaoYanShiBean>
    protected var mParams: HashMap<String, Any?> = HashMap()
    protected var mConditionItem: ConditionItem? = null

    /**
     * This runs before any constructor body, so the condition constructor's title and list replace
     * these defaults.
     */
    init {
        mTitle = "选择"
        mList = ArrayList()

    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    constructor(context: Context, condition: ConditionItem) : this(context) {
        this.mTitle = condition.title ?: ""
        mList.addAll(condition.list ?: ArrayList())
        mConditionItem = condition
    }

    open fun initView() {

    }

    override fun getConditionItem(): ConditionItem? {
        return mConditionItem
    }

    override fun getParams(): HashMap<String, Any?> {
        return mParams
    }

    override fun clearParams() {
        mParams.clear()
    }

    val parentView: SlideConditionView?
        get() = getMyParentView(parent)

    /**
     * Follows ViewParent links upward until it reaches a SlideConditionView, and returns null once
     * the chain ends at the root without finding one.
     */
    private fun getMyParentView(group: ViewParent?): SlideConditionView? {
        if (group == null) {
            return null
        }
        if (group is SlideConditionView) {
            return group
        }
        val myParent = group.parent
        val myParentView = getMyParentView(myParent)
        return myParentView ?: return null
    }

}

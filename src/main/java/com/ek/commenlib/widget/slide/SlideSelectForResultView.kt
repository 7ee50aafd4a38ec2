/*
 * A filter condition view that embeds a SelectConditionFragment and hands parameter reads and
 * clears on to it. The layout with the fragment container is inflated in the three-argument
 * constructor, which every constructor reaches. The condition constructor only records the item
 * and title. Until initView has added the fragment, getParams returns an empty map and clearParams
 * does nothing.
 */
package com.ek.commenlib.widget.slide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.ek.commenlib.R
import com.ek.commenlib.fragment.SelectConditionFragment
import com.ek.commenlib.model.ConditionItem

class SlideSelectForResultView : BaseConditionView {

    companion object {
        /** 选择部门 */
        const val CONDITION_RESULT_DEPT = 1

        /** 选择教研室 */
        const val CONDITION_RESULT_JYSH = 2
        const val CONDITION_RESULT_JYSH_DEPT = 3
    }

    private var mFragment: SelectConditionFragment? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.slide_condition_select_layout, this, true)
    }

    constructor(context: Context, condition: ConditionItem) : this(context) {
        mConditionItem = condition
        mTitle = condition.title ?: ""
    }

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException.
     */
    override fun initView() {
        super.initView()
        mFragment = SelectConditionFragment.getInstance(mConditionItem)
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(R.id.slideFragmentContainer, mFragment!!)
            .commit()
        // Hands the fragment a source for the parent's conditions (children without one are left
        // out), or an empty list when there is no parent.
        mFragment?.getConditionItemList {
            ArrayList(parentView?.conditionItemList?.filterNotNull() ?: emptyList())
        }
    }

    /**
     * This view does not display the title, so this is a no-op.
     */
    override fun setTitle(title: String) {
    }

    override fun clearParams() {
        mFragment?.clearParams()
    }

    override fun getParams(): HashMap<String, Any?> {
        // When no fragment exists, a fresh map is returned, and any writes to it are not kept
        // anywhere.
        return mFragment?.getParams() ?: HashMap()
    }

}

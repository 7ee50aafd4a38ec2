/*
 * Draws the college rows under a group as view type 2, showing the college name as selected when
 * checked. A tap toggles that college and then recomputes the parent group's checked state. The
 * group becomes checked only when all of its children are checked. The whole list is then
 * refreshed so both levels redraw.
 */
package com.ek.other.notice.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.model.CollegeEntity
import com.ek.other.R
import com.ek.other.notice.model.FirstLevelScopeBean

class SecondScopeProvider : BaseNodeProvider() {


    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_hosp_scope

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity: CollegeEntity = item as CollegeEntity
        val nameTv = helper.getView<TextView>(R.id.nameHospScopeTv)
        nameTv.text = entity.collegeName
        nameTv.isSelected = entity.isChecked
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        //选中整个学院
        val bean: CollegeEntity = data as CollegeEntity
        bean.isChecked = !bean.isChecked
        //检查版块是否全选
        checkParentCheckBoxStatus(data)
        getAdapter()!!.notifyDataSetChanged()
    }

    /**
     * For example, with three colleges of which two are checked, the group is unchecked; checking
     * the third makes it checked. If the parent lookup or a cast fails, the exception is printed
     * and the group keeps its previous state.
     */
    private fun checkParentCheckBoxStatus(data: BaseNode) {
        try {
            val list: MutableList<BaseNode> = getAdapter()!!.data
            val parentIndex = getAdapter()?.findParentNode(data)
            val secondLevelData = list[parentIndex!!].childNode as ArrayList<BaseNode>
            val rootData = list[parentIndex] as FirstLevelScopeBean
            rootData.isChecked = secondLevelData.all {
                it as CollegeEntity
                it.isChecked
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

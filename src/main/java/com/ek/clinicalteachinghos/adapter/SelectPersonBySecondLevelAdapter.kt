/*
 * Tree adapter for StudentIdentifyBean nodes with two node providers, both registered at
 * construction and each given the owning SelectPersonByThreeDeptFragment.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.clinicalteachinghos.skillExam.fragment.SelectPersonByThreeDeptFragment
import com.ek.commenlib.model.StudentIdentifyBean

class SelectPersonBySecondLevelAdapter(mFragment: SelectPersonByThreeDeptFragment) :
    BaseNodeAdapter() {

    init {
        addNodeProvider(StudentIdentityProvider(mFragment))
        addNodeProvider(StuByThreeDeptProvider(mFragment))
    }

    /**
     * Every node is cast to StudentIdentifyBean, so a node of any other type throws here;
     * levelByApp 1 or 2 is returned as the item type and any other value becomes -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val bean = data[position] as StudentIdentifyBean
        return when (bean.levelByApp) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            else -> -1
        }
    }

    companion object {
        val EXPAND_COLLAPSE_PAYLOAD = 111
    }
}

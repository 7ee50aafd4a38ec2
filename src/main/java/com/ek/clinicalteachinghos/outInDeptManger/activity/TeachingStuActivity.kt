/*
 * Shows a two-tab list built on BaseTabActivity: status 1 and status 2 each get a
 * TeachingStuFragment. Search text is forwarded to every fragment this activity has created.
 */
package com.ek.clinicalteachinghos.outInDeptManger.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ek.clinicalteachinghos.outInDeptManger.fragment.TeachingStuFragment
import com.ek.commenlib.activity.BaseTabActivity

class TeachingStuActivity: BaseTabActivity() {

    override fun initTabList() {
        mTabList.add(Pair(1, "轮转中"))
        mTabList.add(Pair(2, "已结束"))
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        val searchTeachingStu = mBinding.searchTeachingStu
        searchListener(searchTeachingStu) {
            mList.map { item ->
                (item as TeachingStuFragment).searchListener(it)
            }
        }
    }

    override fun onCreateFragment(position: Int): Fragment {
        val instance = TeachingStuFragment.getInstance(mTabList[position].first)
        // Kept in mList so that later searches reach this fragment.
        mList.add(instance)
        return instance
    }


}

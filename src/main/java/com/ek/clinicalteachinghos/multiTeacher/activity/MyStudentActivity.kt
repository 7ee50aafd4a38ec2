/*
 * Lists the user's students in two tabs split by rotation state, and passes each search term to
 * every tab's list. Each tab's type code decides what its MyStuFragment shows.
 */
package com.ek.clinicalteachinghos.multiTeacher.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ek.clinicalteachinghos.multiTeacher.fragment.MyStuFragment
import com.ek.commenlib.activity.BaseTabActivity

/**
 * 我的学生：按轮转状态分页签展示
 */
class MyStudentActivity : BaseTabActivity() {
    companion object{
        const val ROTATION_TYPE = 2 //轮转中
        const val OUT_DEPT = 3 //已出科
    }

    override fun onCreateFragment(position: Int): Fragment {
        val type = mTabList[position].first
        val fragment = MyStuFragment.getInstance(type)
        // Recording each fragment here is what lets the search listener below reach it, so a tab
        // not yet created gets no search call.
        mList.add(fragment)
        return fragment
    }

    override fun initTabList() {
        mTabList.add(Pair(first = ROTATION_TYPE, second = "轮转中"))
        mTabList.add(Pair(first = OUT_DEPT, second = "已出科"))
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        mBinding.searchTeachingStu.searchListener { name ->
            for (fragment in mList){
                (fragment as MyStuFragment).searchListener(name)
            }
        }
    }
}

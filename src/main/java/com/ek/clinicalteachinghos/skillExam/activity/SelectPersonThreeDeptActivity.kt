/*
 * Lets the user pick people from two tabbed lists of one teaching department and returns the picks
 * to the caller. Selections live in the shared SkillExamParams.mSelectedStuList: it is cleared and
 * seeded from the "selectedPerson" extra at create time, read back when submitting, and cleared
 * again on destroy. Each tab page is a SelectPersonByThreeDeptFragment built by MyPagerAdapter.
 * Fragments are recorded in mFragmentMap so the search box can push its keyword to every page
 * built so far. The submit button converts the shared list into DeptAndPersonBean items and
 * finishes with RESULT_OK.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SelectPersonThreeDeptBinding
import com.ek.clinicalteachinghos.skillExam.fragment.SelectPersonByThreeDeptFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.StudentIdentifyBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.SkillExamParams
import com.ek.commenlib.widget.EditTextChangeListener
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable

class SelectPersonThreeDeptActivity : BaseActivity() {
    private lateinit var mBinding: SelectPersonThreeDeptBinding
    /**
     * Holds the fragment most recently built by createFragment; mFragmentMap keeps one per page.
     */
    private var mFragment: SelectPersonByThreeDeptFragment? = null
    /**
     * Set from the "teachingDept" extra before the adapter is attached, falling back to -1 when
     * the extra is absent.
     */
    var mDeptId: Int? = null
    /**
     * Latest search text, kept on the activity so it is available outside the text listener.
     */
    var mSearchKey: String? = null
    /**
     * Tab titles; the list size also sets the page count, so adding a title adds a page.
     */
    private val mTabList = arrayListOf("轮转中", "已出科")
    /**
     * Keyed by page position; a rebuilt fragment replaces the old entry for its position.
     */
    private val mFragmentMap: HashMap<Int, SelectPersonByThreeDeptFragment> = HashMap()

    override fun initBaseTitleBar() {
        mBinding.titleSelePerThreeDept.titleBaseTitleBar.text = "人员选择"
        mBinding.titleSelePerThreeDept.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.select_person_three_dept
        ) as SelectPersonThreeDeptBinding
        // Must run before the adapter is set, because createFragment uses mDeptId with !!.
        mDeptId = intent.getIntExtra("teachingDept", -1)
        formatSelectedData()
        mBinding.pagerSelectPerThreeDept.adapter = MyPagerAdapter()
        TabLayoutMediator(
            mBinding.tabSelectPerThreeDept,
            mBinding.pagerSelectPerThreeDept, true, true
        ) { tab, position ->
            tab.text = mTabList[position]
        }.attach()
        // ViewPager2 hosts its pages in an internal RecyclerView at child 0; turning off its
        // overscroll removes the edge glow when swiping between tabs.
        val recyclerView: View = mBinding.pagerSelectPerThreeDept.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        searchInput()

        //提交选定人员
        submitPerson()
    }

    /**
     * 格式化选择出的数据
     */
    private fun formatSelectedData() {
        // Clearing first keeps picks left over from an earlier screen out of this session.
        SkillExamParams.mSelectedStuList.clear()
        val selectedPerson: ArrayList<DeptAndPersonBean>? =
            intent.getParcelableArrayListExtra("selectedPerson")
        selectedPerson?.also {
            selectedPerson.forEach { item ->
                val stu = StudentIdentifyBean()
                stu.userId = item.userId
                stu.userName = item.userName
                stu.icon = item.icon
                SkillExamParams.mSelectedStuList.add(stu)
            }
        }
    }

    /**
     * 提交人员
     */
    private fun submitPerson() {
        mBinding.submitByThreeDeptBtn.setOnClickListener {
            // Reads the shared list that the pages are expected to update as people are picked.
            val tempPerson: ArrayList<StudentIdentifyBean> = SkillExamParams.mSelectedStuList
            val selectedPerson = ArrayList<DeptAndPersonBean>()
            tempPerson.forEach {
                val bean = DeptAndPersonBean()
                bean.icon = it.icon
                bean.userName = it.userName
                bean.userId = it.userId
                selectedPerson.add(bean)
            }
            val intent = Intent()
            // ArrayList is Serializable, so the list can go out as one extra under "copyPerList".
            intent.putExtra("copyPerList", selectedPerson as Serializable?)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun searchInput() {
        mBinding.searchSelePerThreeDept.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                if (!isChange) return
                mSearchKey = content
                // The clear button is shown only while there is text to clear.
                if (!TextUtils.isEmpty(content)) {
                    mBinding.searchSelePerThreeDept.clearTextSearch.visibility = View.VISIBLE

                } else {
                    mBinding.searchSelePerThreeDept.clearTextSearch.visibility = View.GONE
                }
                // Only fragments already created through createFragment get the new keyword.
                mFragmentMap.iterator().forEach {
                    it.value.setSearchKey(content)
                }
            }
        })
        mBinding.searchSelePerThreeDept.clearTextSearch.setOnClickListener {
            // Empties the field and relies on the text watcher firing for setText to hide the
            // button and update the pages.
            mBinding.searchSelePerThreeDept.searchEtSelectStu.setText("")
        }
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@SelectPersonThreeDeptActivity) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Tab positions 0 and 1 become types 1 and 2 for the fragment, so the second tab asks
            // for type 2.
            mFragment = SelectPersonByThreeDeptFragment.getInstance(position + 1, mDeptId!!)
            mFragmentMap[position] = mFragment!!
            return mFragment!!
        }

    }

    /**
     * 已选择的人
     */
    fun setSelectedPersonNum(personNum: Int) {
        mBinding.numByThreeDeptTv.text = String.format("已选 $personNum 人")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared list so the picks do not carry over into the next use of
        // SkillExamParams.
        SkillExamParams.mSelectedStuList.clear()
    }
}

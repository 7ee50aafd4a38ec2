/*
 * Lets the user pick interns and teachers on two tabs and returns the picks to the caller, keeping
 * the selection in the local student table reached through stuDao. On create it reads the intent
 * extras, puts one condition object per tab into SelectPersonViewModel, refills the table from
 * "selectedPersons" or empties it, and then builds the ViewPager2 tabs and the count observers.
 * When the drawer opens, the current tab's condition is bound to the layout; when it closes, that
 * condition is pushed back to the view model. Confirm reads the checked rows, clears the table and
 * returns them with RESULT_OK.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.teachActivity.frament.SelectStuFragment
import com.ek.clinicalteachinghos.teachActivity.frament.SelectTeacherFragment
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.Person
import com.google.android.material.tabs.TabLayoutMediator

class SelectStuAndTeacherActivity : TeachActivityBaseActivity(), DrawerLayout.DrawerListener {
    /**
     * getIntExtra falls back to -1, so after customerCreate this is never null, and the !! in
     * createFragment depends on customerCreate running first.
     */
    private var deptId: Int? = null
    private var stuNum = 0
    private var teacherNum = 0
    /**
     * These titles also act as keys: tabItem, the drawer callbacks and createFragment all compare
     * against the exact text "实习生".
     */
    private val tabList: ArrayList<String> = arrayListOf("实习生", "教师组")
    private val stuDao = BaseApp.getMDB().stuDao()

    private var tabItem = "实习生"
    private lateinit var mPersonVM: SelectPersonViewModel

    private var sourceType: String? = ""
    private var teachId: Int? = -1
    private var mStuCondition = DataUtil.initConditionBean()
    private var mTeacherCondition = DataUtil.initConditionBean()
    private var reportStuIds: ArrayList<Int>? = null

    //是否填满教学人数
    private var completePerson = false
    private var mAllPersonIdsList: ArrayList<Int>? = null
    override fun setTitleBarTitle(): String {
        return "人员选择"
    }

    override fun customerCreate() {
        mPersonVM = ViewModelProvider(this).get(SelectPersonViewModel::class.java)
        deptId = intent.getIntExtra("deptId", -1)

        teachId = intent.getIntExtra("teachId", -1)
        sourceType = intent.getStringExtra("sourceType") ?: ""
        reportStuIds = intent.getIntegerArrayListExtra("reportStuIds")
        completePerson = intent.getBooleanExtra("completePerson", false)
        mAllPersonIdsList = intent.getIntegerArrayListExtra("allPersonIdsList")
        mDataBinding.drawerRoot.addDrawerListener(this)
        mPersonVM.stuActivityShare.value = mStuCondition
        mPersonVM.teacherActivityShare.value = mTeacherCondition
        searchAndCondition()
        mDataBinding.confirmBtnBottomTv.setOnClickListener {
            submitSelectedPerson()
        }
    }

    fun getAllPersonIdsList(): ArrayList<Int> {
        // Throws if the launching intent had no "allPersonIdsList" extra.
        return mAllPersonIdsList!!
    }

    val allPersonIdsList: ArrayList<Int> @JvmName("allPersonIdsList") get() = getAllPersonIdsList()

    /**
     * 初始化搜索及筛选UI
     */
    private fun searchAndCondition() {
        //隐藏搜索栏
        mDataBinding.searchContainer.root.visibility = View.GONE
        conditionWidget()
        //复核当前已选列表的选中状态
        reviewPersonListChecked()
        //viewPager数据与tab指示器绑定
        mDataBinding.viewPagerChaFang.adapter = MyPagerAdapter()
        TabLayoutMediator(mDataBinding.tabChaFang, mDataBinding.viewPagerChaFang, true, true) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        //显示底部已选信息
        mDataBinding.selectPersonBottomContainer.visibility = View.VISIBLE
        refreshSelectedPersonNum()
    }

    /**
     * 额外筛选组件控制
     */
    private fun conditionWidget() {
        changeConditionUI()
    }

    /**
     * 复核当前已选列表：传入的人员标记为选中并写入数据库，没有则清空
     */
    private fun reviewPersonListChecked() {
        val selectedPersons = intent.getParcelableArrayListExtra<Person>("selectedPersons")
        if (selectedPersons != null && selectedPersons.isNotEmpty()) {
            for (person in selectedPersons) {
                person.checked = true
            }
            // The reset runs before addStudent, so the passed persons, already flagged checked,
            // are written last.
            stuDao.updateAllPersonUnCheck(0)
            stuDao.addStudent(selectedPersons)
        } else {
            stuDao.deleteAllUser()
        }
    }

    /**
     * 提交已选人员对象
     */
    private fun submitSelectedPerson() {
        // Reads the rows whose checked flag is true, which are the rows the fragments have marked.
        val selectStu = BaseApp.getMDB().stuDao().getSelectStu(true)
        if (selectStu.isEmpty()) {
            ToastUtils.showLongToast(this, "您还没有选择人员！")
            return
        }
        //提交时删除之前所选对象
        stuDao.deleteAllUser()
        // The launching intent is reused as the result, so its other extras are sent back along
        // with selectedPersons.
        val intent = intent
        intent.putExtra("selectedPersons", selectStu as ArrayList<Person>)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 底部显示的已选人员提示信息
     */
    private fun refreshSelectedPersonNum() {
        // Each observer stores its own count so the other one can rebuild the whole text, e.g. 3
        // interns and then 2 teachers gives "已选 实习生 3、教师 2 人"; until the teacher count is emitted,
        // teacherNum stays 0.
        mPersonVM.selectStuCount.observe(this) {
            stuNum = it
            mDataBinding.sumSelectPersonBottomTv.text = String.format("已选 实习生 %s、教师 %s 人", it, teacherNum)
        }
        mPersonVM.selectTeacherCount.observe(this) {
            teacherNum = it
            mDataBinding.sumSelectPersonBottomTv.text = String.format("已选 实习生 %s、教师 %s 人", stuNum, it)
        }
    }

    override fun pageChangeListener(position: Int) {
        // Position 0 maps to "实习生" and position 1 to "教师组".
        tabItem = tabList[position]
        changeConditionUI(tabItem)
    }

    /**
     * 改变筛选view（当前为空实现）
     */
    private fun changeConditionUI(tabType: String = "实习生") {

    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {
        // Any tab other than "实习生" is treated as the teacher tab.
        if (tabItem == "实习生") {
            mDataBinding.condition = mStuCondition
        } else {
            mDataBinding.condition = mTeacherCondition
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        if (tabItem == "实习生") {
            // LiveData.setValue notifies observers even for the same instance, so the edited
            // condition reaches the observers again.
            mPersonVM.stuActivityShare.value = mStuCondition
        } else {
            mPersonVM.teacherActivityShare.value = mTeacherCondition
        }
    }

    override fun onDrawerStateChanged(newState: Int) {}

    //人员选择页的适配器
    inner class MyPagerAdapter : FragmentStateAdapter(this@SelectStuAndTeacherActivity) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            return if (tabList[position] == "实习生") {
                // Both fragments get completePerson and deptId; only the intern page gets
                // reportStuIds, and only the teacher page gets teachId.
                SelectStuFragment.getInstance(completePerson, deptId!!, reportStuIds, sourceType!!)
            } else {
                SelectTeacherFragment.getInstance(completePerson, deptId!!, teachId!!, sourceType!!)
            }
        }
    }

    override fun resetConditionData() {

    }
}

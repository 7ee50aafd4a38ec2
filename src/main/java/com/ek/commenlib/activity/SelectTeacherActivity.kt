/*
 * Presents a searchable teacher picker whose request, filters and return mode come from the
 * launching intent's extras. requestTeacherData picks a view-model request by sourceType and is
 * re-run on pull-to-refresh and on every search edit. Each emission of teacherListMLD passes
 * through responseResult, which removes excluded ids, narrows to allowed ids, restores earlier
 * picks and fills both the person adapter and the letter index. In single-select mode a tap
 * returns the person at once; in multi-select mode taps toggle checks, and the confirm button
 * returns the checked list. allPersonList is shared by the adapter, the tap handler and the letter
 * scroll, so positions in all three line up.
 */
package com.ek.commenlib.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.commenlib.adapter.SelectPersonAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TeachRecordActivityBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.utils.LetterUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.Person

private const val TAG = "SelectTeacherActivity"

class SelectTeacherActivity : BaseActivity() {

    private lateinit var mBinding: TeachRecordActivityBinding
    private lateinit var mainScreen: TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel: SelectPersonViewModel
    /**
     * Default title, replaced by the "title" extra when one is given.
     */
    private var title = "选择主持教师"
    /**
     * The filtered list that is handed to the adapter, so an index here equals an adapter
     * position.
     */
    private var allPersonList: ArrayList<Person> = arrayListOf()
    /**
     * Side-index letters, rebuilt from allPersonList on each emission.
     */
    private var letterList = arrayListOf<String>()
    /**
     * Sent with every request; empty until the user types.
     */
    private var searchKey = ""
    /**
     * -1 stands for "no department" and is turned into null by requestTeacherData.
     */
    private var deptId: Int? = -1
    private var mTaskId: Int? = -1
    /**
     * True returns on the first tap; false enables checks and the bottom bar.
     */
    private var mSingleSelect = true

    private var adapterLetter: LetterAdapter? = null
    private var mPersonLayoutManager: LinearLayoutManager? = null
    private var mAdapter: SelectPersonAdapter? = null
    private var mMenuType: Int? = null
    private var sourceType: String? = null//标记来源类型
    /**
     * Picks kept across searches: multiSelect adds and removes entries, responseResult uses them
     * to restore checks, and confirm returns the ones the current list no longer shows.
     */
    private var mSelectedTeacherList: java.util.ArrayList<Person>? = null
    /**
     * When non-empty, only persons whose userId is listed are shown.
     */
    private var mAllActivityPersonList: java.util.ArrayList<Int>? = null
    /**
     * userIds listed here are dropped from every loaded list.
     */
    private var mDeleteIds: java.util.ArrayList<Int>? = null

    override fun initBaseTitleBar() {
        mainScreen.searchContainer.root.visibility = View.VISIBLE
        title = intent.getStringExtra("title") ?: title
        mainScreen.titleBar.titleBaseTitleBar.text = title
        mainScreen.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teach_record_activity)
        mViewModel = ViewModelProvider(this).get(SelectPersonViewModel::class.java)
        mBinding.drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)//禁用侧滑
        deptId = intent.getIntExtra("deptId", -1)
        mTaskId = intent.getIntExtra("taskId", -1)
        mMenuType = intent.getIntExtra("menuType", -1)
        val subjectIds = intent.getIntegerArrayListExtra("subjectIds")
        sourceType = intent.getStringExtra("sourceType")
        mSingleSelect = intent.getBooleanExtra("singleSelect", true)
        mSelectedTeacherList = intent.getParcelableArrayListExtra("selectedTeacherList")
        mAllActivityPersonList = intent.getIntegerArrayListExtra("allPersonList")
        mDeleteIds = intent.getIntegerArrayListExtra("deletePerIds")
        // mainScreen is assigned before any helper below that reads it.
        mainScreen = mBinding.mainScreen
        mainScreen.swipeRefreshBase.setColorSchemeColors(
            Color.BLUE, Color.GREEN, Color.YELLOW
        )
        // Pull-to-refresh repeats the request with the current searchKey.
        mainScreen.swipeRefreshBase.setOnRefreshListener { requestTeacherData(subjectIds) }//加载教师列表数据

        searchContainer(subjectIds)//搜索框
        teacherList()//展示列表数据
        initLetterWidget()//测右边字母列表

        mBinding.selectPersonBottomContainer.visibility = if (mSingleSelect) View.GONE else View.VISIBLE
        // teacherList has already registered the observer, so this first response is not missed.
        requestTeacherData(subjectIds)//加载教师列表数据
        setAllCheck()
        confirmSelect()
    }

    /**
     *全选
     */
    private fun setAllCheck() {
        mBinding.allCheckPersonTv.setOnClickListener {
            // The flag flips even when there are no rows; the rows then follow it.
            mBinding.allCheckPersonTv.isSelected = !mBinding.allCheckPersonTv.isSelected
            if (mAdapter == null) return@setOnClickListener
            val list = mAdapter!!.data
            if (list.isNullOrEmpty()) return@setOnClickListener
            list.forEach {
                it.isChecked = mBinding.allCheckPersonTv.isSelected
            }
            mAdapter!!.notifyItemRangeChanged(0, list.size)
            calcSelectPerNum()
        }
    }

    /**
     * 选中的教师 计算数量
     */
    private fun calcSelectPerNum() {
        // Counts only rows in the current list; for example, 3 of 5 checked shows "已选 3 人" and
        // clears the all-check flag.
        val selectList = mAdapter!!.data.filter { it.isChecked }
        mBinding.sumSelectPersonBottomTv.text = String.format("已选 %s 人", selectList.size)
        // With nothing checked, the all-check flag keeps its previous state.
        if (selectList.isNotEmpty()) {
            mBinding.allCheckPersonTv.isSelected = selectList.size == mAdapter!!.data?.size
        }
    }

    /**
     * 确定选择
     */
    private fun confirmSelect() {
        mBinding.confirmBtnBottomTv.setOnClickListener {
            // Checked rows in the current list are returned, together with earlier picks hidden by
            // the search key. The result is null before the adapter exists.
            val list = mAdapter?.data?.filterTo(ArrayList()) { it.isChecked }
            mSelectedTeacherList?.filterNotTo(list ?: ArrayList()) { mAdapter?.data?.contains(it) == true }
            intent.putExtra("selectedTeachers", list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 请求数据
     */
    private fun requestTeacherData(subjectIds: ArrayList<Int>?) {
        // The -1 marker is replaced once; later calls already see null.
        if (deptId == -1) {
            deptId = null
        }
        val mRefresh = mainScreen.swipeRefreshBase
        // sourceType selects the request, and each branch passes searchKey and the refresh view;
        // any other or missing sourceType falls to the all-department list.
        when (sourceType) {
            "Teach_Medical_Record", "Teach_Inspect", "Teach_Department_Lecture", "Teach_Entrance_Education" -> {
                mViewModel.requestDeptTeacherList(deptId.toString(), searchKey, mRefresh, mMenuType)
            }
            "Teach_Skill_Examination", "Teach_Go_Examination" -> {
                mViewModel.requestExamTeacher(false, mRefresh, deptId!!, searchKey, subjectIds)
            }
            "Teach_Go_ER_JI_Examination" -> {
                // This branch differs from the one above only in the leading flag, true instead of
                // false.
                mViewModel.requestExamTeacher(true, mRefresh, deptId!!, searchKey, subjectIds)
            }
            "Approval_Center" -> mViewModel.requestProcessAdminList(searchKey, mRefresh) //审批中心管理员
            "Online_Inspect" -> mViewModel.requestTeacherInspect(mTaskId ?: -1, searchKey, mRefresh)//特殊检查关联的老师列表
            "Scheduling_Attendance" -> mViewModel.requestAttendanceCodePerson(
                deptId ?: -1,
                searchKey,
                mRefresh
            ) //排班考勤--考勤码 人员列表
            "completeStuInfo" -> mViewModel.requestTeacherComplete(searchKey, mRefresh)//完善学生信息
            else -> mViewModel.requestAllDeptTeacherList(mRefresh, searchKey, deptId//所有导师
            )
        }
    }

    private fun searchContainer(subjectIds: ArrayList<Int>?) {
        mainScreen.searchContainer.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                searchKey = content.toString()
                // Every text change issues a new request, with no delay or de-duplication.
                requestTeacherData(subjectIds)

                mainScreen.searchContainer.clearTextSearch.visibility =
                    if (!TextUtils.isEmpty(content)) View.VISIBLE else View.GONE

                // 完善学生信息(有搜索内容时，显示头部）
                if (sourceType != "completeStuInfo") return
                mBinding.mainScreen.teacherHeader.root.visibility =
                    if (!TextUtils.isEmpty(searchKey)) View.VISIBLE else View.GONE
                mBinding.mainScreen.teacherHeader.teacherNameHeaderTv.text = String.format("导师姓名：%s", searchKey)
                // The listener is set again on each change, but it reads searchKey at click time,
                // so it returns the typed text as "teacherName" in a fresh Intent.
                mBinding.mainScreen.teacherHeader.confirmTeacherHeader.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("teacherName", searchKey)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
        mainScreen.searchContainer.clearTextSearch.setOnClickListener {
            // Setting empty text fires afterText, which re-requests with an empty key and hides
            // the clear button.
            mainScreen.searchContainer.searchEtSelectStu.setText("")
        }
    }

    /**
     * 主持教师  列表
     */
    private fun teacherList() {
        mPersonLayoutManager = LinearLayoutManager(this)
        mainScreen.recyclerViewBase.layoutManager = mPersonLayoutManager
        // The adapter gets the selection mode, and setStudent(false) marks these rows as teachers.
        mAdapter = SelectPersonAdapter(mSingleSelect).apply {
            setStudent(false)//给适配器传值区分学生
        }
        mainScreen.recyclerViewBase.adapter = mAdapter
        responseResult()

        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mSingleSelect) {
                // allPersonList is the list given to setList, so position picks the tapped person.
                singleSelect(allPersonList[position])
            } else {
                multiSelect(position)
            }
        }
    }

    /**
     *选择人员
     */
    private fun multiSelect(position: Int) {
        // Toggling also updates mSelectedTeacherList, so a pick survives a new search whose list
        // no longer shows it.
        val data = mAdapter!!.data[position]
        data.isChecked = !data.isChecked
        mAdapter?.notifyItemChanged(position)
        if (data.isChecked && !mSelectedTeacherList!!.contains(data)) {//选中
            mSelectedTeacherList?.add(data)
            calcSelectPerNum()
        } else {//取消选中
            mSelectedTeacherList?.remove(data)
            calcSelectPerNum()
        }
    }

    /**
     * Returns the activity's own intent with the person under "selectedItem".
     */
    private fun singleSelect(person: Person) {
        intent.putExtra("selectedItem", person)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun responseResult() {
        mViewModel.teacherListMLD.observe(this) {
            // A null emission is treated as an empty list.
            allPersonList = it ?: arrayListOf()
            //展示暂无数据
            if (allPersonList.isEmpty()) {
                val mEmptyViewBinding: EmptyDataLayoutBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter?.setEmptyView(mEmptyViewBinding.root)
            }
            //非完善学生信息时，另设空布局
            if (sourceType != "completeStuInfo" && allPersonList.isEmpty()) {
                val emptyLayout: View = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter?.setEmptyView(emptyLayout)
            }

            //页面去除需删除的人员
            if (!mDeleteIds.isNullOrEmpty()) {
                // Starts from the unfiltered emission `it`. If mAllActivityPersonList is non-empty,
                // the filter below narrows this result further.
                allPersonList = it.filterTo(ArrayList()) { person ->
                    !mDeleteIds!!.contains(person.userId)
                }
            }
            //新增人员选择范围不应该看到不在该教学活动里的带教老师
            if (!mAllActivityPersonList.isNullOrEmpty()) {
                // Example: an emission with userIds 1, 2 and 3, delete ids [2] and allowed ids [1,
                // 2] leaves only user 1.
                allPersonList = allPersonList.filterTo(ArrayList()) { person ->
                    mAllActivityPersonList!!.contains(person.userId)
                }
            }

            // Matching uses List.contains, so it depends on Person equality.
            if (!mSelectedTeacherList.isNullOrEmpty()) {//匹配已选教师并设置选中状态
                allPersonList.forEach { person ->
                    person.isChecked = mSelectedTeacherList!!.contains(person)
                }
            } else {
                // An empty list is created so later picks have somewhere to be stored.
                mSelectedTeacherList = arrayListOf()
            }
            mAdapter?.setList(allPersonList)
            // Refreshes the count and the all-check flag for the new rows.
            calcSelectPerNum()
            letterList = LetterUtils().formatLetterList(allPersonList, letterList)
            adapterLetter?.setList(letterList)
        }
    }


    private fun initLetterWidget() {
        mainScreen.recyclerViewLetter.visibility = View.VISIBLE
        mainScreen.recyclerViewLetter.layoutManager = LinearLayoutManager(this)
        adapterLetter = LetterAdapter()
        mainScreen.recyclerViewLetter.adapter = adapterLetter
        adapterLetter?.setOnItemClickListener { _, _, position ->
            val letter = letterList[position]
            val idx = allPersonList.indexOfFirst {
                it.abbreviation == letter
            }
            ToastUtils.showToast(this, letter)
            mPersonLayoutManager?.scrollToPositionWithOffset(idx, 0)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

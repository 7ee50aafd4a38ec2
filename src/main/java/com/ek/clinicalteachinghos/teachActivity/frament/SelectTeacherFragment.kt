/*
 * Shows a searchable, letter-indexed list of teachers to pick from and writes the pick state into
 * the local database through stuDao. The getInstance arguments choose the mode. In completePerson
 * mode a tap picks exactly one teacher. Otherwise taps toggle rows and a select-all box is
 * offered. Loads go through the activity-scoped SelectPersonViewModel, and results arrive on
 * getTeacherListMLD, where they are filtered, shown and turned into the letter index. The same
 * view model also carries the selected count, a refresh signal with a role id, and the string that
 * switches between the teacher and student lists.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SelectTeacherAdapter
import com.ek.clinicalteachinghos.databinding.SelectStuOrTeacherLayoutBinding
import com.ek.clinicalteachinghos.teachActivity.activity.SelectStuAndTeacherActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.LetterUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.Person

class SelectTeacherFragment : BaseFragment<SelectStuAndTeacherActivity>() {
    companion object {
        @JvmStatic
        fun getInstance(
            completePerson: Boolean,
            deptId: Int,
            teachId: Int,
            sourceType: String
        ) = SelectTeacherFragment().also {
            // These keys are read back in onCustomerViewCreated, and sourceType decides which
            // request requestTeacherList makes.
            val bundle = Bundle()
            bundle.putBoolean("completePerson", completePerson)
            bundle.putInt("deptId", deptId)
            bundle.putInt("teachId", teachId)
            bundle.putString("sourceType", sourceType)
            it.arguments = bundle
        }
    }

    private var deptId: Int? = null
    private var teachId: Int? = null
    /**
     * Read from the arguments. When true, the list acts as a single pick and the select-all box is
     * hidden.
     */
    private var completePerson: Boolean? = false
    lateinit var mDataBinding: SelectStuOrTeacherLayoutBinding
    private lateinit var mViewModel: SelectPersonViewModel
    private lateinit var changePerMLD :MutableLiveData<String>
    private val stuDao = BaseApp.getMDB().stuDao()
    private var mCurrentPage: Int = 1
    private var letterList = arrayListOf<String>()
    /**
     * Holds the rows shown so far, so the letter index can find the first row for a letter.
     */
    private var allTeacherList: ArrayList<Person> = arrayListOf()
    private var searchKey = ""
    private var mManager: LinearLayoutManager? = null
    /**
     * Set from the shared teacher-activity data and passed only to the 大讲座 request.
     */
    private var mRoleId:Int? = null
    private var sourceType = ""
    private lateinit var adapter: SelectTeacherAdapter
    private lateinit var adapterLetter: LetterAdapter

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.select_stu_or_teacher_layout, container, false
        )
        return mDataBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to the activity, so the counts, lists and switch signal are shared with the
        // activity and any other fragment that uses it.
        mViewModel = ViewModelProvider(getMActivity()).get(SelectPersonViewModel::class.java)
        changePerMLD = mViewModel.changeCompletePersonMLD()
        deptId = arguments?.getInt("deptId")
        teachId = arguments?.getInt("teachId")
        sourceType = arguments?.getString("sourceType") ?: ""
        completePerson = arguments?.getBoolean("completePerson")
        if (completePerson!!) {
            mDataBinding.allCheckPerson.visibility = View.GONE
        }
        searchContainer()
        //下拉刷新ui和清空历史数据
        mDataBinding.swipePersonList.apply {
            //加载菊花
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            //下拉监听
            setOnRefreshListener {
                requestTeacherList()
            }
        }

        // This is the same instance as the adapter field, which teacherListContainer assigns
        // before returning it.
        val adapter = teacherListContainer()
        selectTeacher(adapter)
        initLetterWidget()
        //全选
        mDataBinding.allCheckPerson.setOnClickListener {
            selectAllPerson(
                adapter,
                mDataBinding.allCheckPerson.isChecked
            )
        }
        // 观察选择数量
        mViewModel.getSelectTeacherCount().observe(this) {
            // The count comes from the view model, not from this adapter. Example: with 4 rows and
            // 4 selected the box shows 反选, while 3 of 4 or 0 shows 全选.
            if (it == 0 || adapter.data.size != it) {
                mDataBinding.allCheckPerson.text = String.format("全选 ( 已选 %s 人 )", it)
            } else {
                mDataBinding.allCheckPerson.text = String.format("反选 ( 已选 %s 人 )", it)
            }
        }
        //接收信息 刷新
        mViewModel.getTeacherActivityShare().observe(this) {
            // Clearing the text runs afterText with an empty key, so searchKey is reset before the
            // list is requested.
            mDataBinding.searchContainer.searchEtSelectStu.setText("")
            mRoleId = it.roleId
            requestTeacherList()
        }
        changeCompletePerson()
    }

    private fun requestTeacherList() {
        // A 大讲座 source loads teachers by role id, and any other source loads them by department
        // id. Both calls receive the swipe layout.
        if (sourceType == "大讲座"){
            mViewModel.requestTeacherList(searchKey,mRoleId,mDataBinding.swipePersonList)
        }else{
            mViewModel.requestDeptTeacherList(deptId.toString(), searchKey, mDataBinding.swipePersonList)
        }
    }

    /**
     * 切换选人
     */
    private fun changeCompletePerson() {
        // This observer is bound to the fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        changePerMLD.observe(viewLifecycleOwner){
            // Only the teacher string triggers a reload here. The item click in completePerson
            // mode posts 学生 to the same data.
            if (it == "老师"){
                requestTeacherList()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 教师列表
     */
    private fun teacherListContainer(): SelectTeacherAdapter {
        mManager = LinearLayoutManager(getMActivity())
        mDataBinding.recyclerViewPersonList.layoutManager = mManager
        adapter = SelectTeacherAdapter()
        val emptyView =
            layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.enableLoadMoreEndClick = false
        mDataBinding.recyclerViewPersonList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val allList = adapter.data as ArrayList<Person>
            val item = allList[position]
            if (completePerson!!){
                // Single pick: 学生 goes to the shared switch data, and the stored flags are cleared
                // with updateAllPersonUnCheck(0). Then only the tapped row is checked, and the
                // whole list is saved.
                changePerMLD.value = "学生"
                stuDao.updateAllPersonUnCheck(0)
                for (person in allList){
                    person.isChecked = false
                }
                allList[position].isChecked = true
                adapter.notifyDataSetChanged()
                stuDao.addStudent(allList)
            }else{
                // Multi pick: toggles one row, and checkIsAllCheck then syncs the select-all box
                // and saves the list.
                item.isChecked = !item.isChecked
                adapter.notifyItemChanged(position)
                checkIsAllCheck(allList)
            }
        }
        return adapter
    }

    private fun searchContainer() {
        mDataBinding.searchContainer.root.setBackgroundColor(resources.getColor(R.color.gray_f2_color))
        //搜索老师
        mDataBinding.searchContainer.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                searchKey = content ?: ""
                // An empty key does not reload here, so the clear button reloads on its own after
                // emptying the text.
                if (!TextUtils.isEmpty(searchKey)) {
                    requestTeacherList()
                }
                mDataBinding.searchContainer.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })
        mDataBinding.searchContainer.clearTextSearch.setOnClickListener {
            mDataBinding.searchContainer.searchEtSelectStu.setText("")
            requestTeacherList()
        }
    }

    /**
     * 检查单人选择状态
     */
    private fun checkIsAllCheck(allList: ArrayList<Person>) {
        // An empty list only unchecks the box and saves nothing.
        if (allList.isEmpty()) {
            mDataBinding.allCheckPerson.isChecked = false
            return
        }
        mDataBinding.allCheckPerson.isChecked = allList.all { it.isChecked }
        // Every row gets the 老师 identity before addStudent, so the stored records carry it.
        allList.forEach { it.identity = "老师" }
        stuDao.addStudent(allList)
    }

    //做本地全选
    private fun selectAllPerson(adapter: SelectTeacherAdapter, isChecked: Boolean) {
        val allList = adapter.data as ArrayList<Person>
        allList.forEach { it.isChecked = isChecked }
        // setList redraws all rows with the new flags, and the list is then tagged and saved as in
        // checkIsAllCheck.
        adapter.setList(allList)
        allList.forEach { it.identity = "老师" }
        stuDao.addStudent(allList)
    }

    //选择教师
    private fun selectTeacher(adapter: SelectTeacherAdapter) {
        mViewModel.getTeacherListMLD().observe(this@SelectTeacherFragment) {
            // In completePerson mode, only people whose userId is in the activity's
            // allPersonIdsList are kept. Otherwise everyone except the teachId user is kept. A
            // null list becomes empty.
            val result = if (completePerson!!){
                it.orEmpty().filter {
                    (getMActivity() as SelectStuAndTeacherActivity).allPersonIdsList.contains(it.userId)
                }
            }else{
                it.orEmpty().filter {
                    it.userId != teachId
                }
            }
            // With mCurrentPage at 1, a result replaces the rows and resets the letter index.
            // Otherwise it is appended and loading is marked as ended.
            if (mCurrentPage == 1) {
                allTeacherList.clear()
                letterList.clear()
                adapter.setList(result)
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.addData(result)
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            allTeacherList.addAll(result)
            //改变全选按钮状态
            val allList = adapter.data as ArrayList<Person>
            // Runs on every load, so the select-all box and the saved flags follow the new rows.
            checkIsAllCheck(allList)
            // The letter list is built from this result plus the letters already held, which page
            // 1 has just cleared.
            letterList = LetterUtils().formatLetterList(result, letterList)
            adapterLetter.setList(letterList)
        }
    }

    private fun initLetterWidget() {
        mDataBinding.recyclerViewLetter.layoutManager = LinearLayoutManager(getMActivity())
        adapterLetter = LetterAdapter()
        mDataBinding.recyclerViewLetter.adapter = adapterLetter
        adapterLetter.setOnItemClickListener { _, _, i ->
            // 字母字符串
            val selectLetter = letterList[i]
            // 在数据中找到该字母拼音开头的第一个下标位置
            val position = allTeacherList.indexOfFirst { it.abbreviation == selectLetter }
            ToastUtils.showToast(getMActivity(), selectLetter)
            mManager?.scrollToPositionWithOffset(position, 0)
        }
    }

}

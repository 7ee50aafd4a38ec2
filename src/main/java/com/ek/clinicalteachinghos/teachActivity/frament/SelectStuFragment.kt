/*
 * Shows a searchable, paged list of students to select, using a SelectPersonViewModel shared with
 * the host activity and the local student DAO. Search text, pull-to-refresh, a condition pushed
 * from the activity and a "学生" signal all call requestFirstStudentList, which sends the current
 * ConditionBean to the view model as a map. The student-list observer filters each result and
 * either replaces or appends adapter rows. It then syncs the select-all box, saves checked state
 * through stuDao and extends the letter index. In completePerson mode a tap makes one exclusive
 * choice and posts "老师" to the shared MutableLiveData.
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
import com.ek.clinicalteachinghos.databinding.SelectStuOrTeacherLayoutBinding
import com.ek.clinicalteachinghos.teachActivity.activity.SelectStuAndTeacherActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.commenlib.adapter.SelectPersonAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.LetterUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person

/**
 * @func 选择学生列表
 */
class SelectStuFragment:BaseFragment<SelectStuAndTeacherActivity>(){
    lateinit var mBinding: SelectStuOrTeacherLayoutBinding
    private var mManager: LinearLayoutManager? = null

    /**
     * Every change to checked state is written back through addStudent, so the database mirrors
     * the on-screen selection.
     */
    private val stuDao = BaseApp.getMDB().stuDao()
    private var letterList  = arrayListOf<String>()
    /**
     * Requests start at page 1; the whole object is replaced when the activity shares a new
     * condition.
     */
    private var condition = ConditionBean().apply{setIndex(1)}
    private var deptId:Int? = null
    private lateinit var adapter:SelectPersonAdapter
    private lateinit var changePerMLD:MutableLiveData<String>
    /**
     * Mirrors the adapter rows across loaded pages, in the same order, so a letter tap can be
     * turned into a list position.
     */
    private var allPersonList = arrayListOf<Person>()
    private lateinit var adapterLetter: LetterAdapter
    /**
     * Stays null until onCustomerViewCreated reads the arguments; the later !! uses depend on that
     * order.
     */
    private var completePerson:Boolean? = null
    /**
     * User ids hidden from the list when not in completePerson mode.
     */
    private var reportStuIds:ArrayList<Int>? = null
    private var sourceType = ""

    private lateinit var mViewModel: SelectPersonViewModel

    companion object{
        @JvmStatic
        fun getInstance(completePerson:Boolean,deptId:Int,reportStuIds:ArrayList<Int>?,sourceType:String):
                SelectStuFragment{
            // The Bundle keys here must match those read in onCustomerViewCreated.
            val fragment = SelectStuFragment()
            val bun = Bundle()
            bun.putBoolean("completePerson",completePerson)
            bun.putInt("deptId",deptId)
            bun.putIntegerArrayList("reportStuIds",reportStuIds)
            bun.putString("sourceType",sourceType)
            fragment.arguments = bun
            return fragment
        }
    }

    /**
     * mBinding is assigned here, and every other method reads it.
     */
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.select_stu_or_teacher_layout, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        //Activity作用域内共享数据
        mViewModel = ViewModelProvider(mActivity).get(SelectPersonViewModel::class.java)
        changePerMLD = mViewModel.changeCompletePersonMLD()
        deptId = arguments?.getInt("deptId")
        sourceType = arguments?.getString("sourceType") ?: ""
        reportStuIds = arguments?.getIntegerArrayList("reportStuIds")
        completePerson = arguments?.getBoolean("completePerson",false)
        //补录人员（则反选不开放）
        if (completePerson!!){
            mBinding.allCheckPerson.visibility = View.GONE
        }
        searchContainer()
        // deptId is stored in the condition so that every request, including refreshes, is limited
        // to that department.
        condition.setDeptId(deptId)
        //手动刷新
        mBinding.swipePersonList.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mBinding.swipePersonList.setOnRefreshListener {
            //获取下拉刷新学生列表
            requestFirstStudentList(true)
        }
        val adapterPerson = personListContainer()
        //选中学生
        selectStuList(adapterPerson)
        //构建字符索引
        initLetterWidget()
        //全选
        mBinding.allCheckPerson.setOnClickListener{
             selectAllPerson(adapterPerson,mBinding.allCheckPerson.isChecked)
        }
        //学生总数
        mViewModel.getSelectStuCount().observe(this) {
            // The count is compared with the loaded rows, not with a server total. For example, 5
            // selected with 5 rows loaded shows "反选", while 0 or null shows "全选".
            if (it != null && it != 0 && adapterPerson.data.size == it){
                mBinding.allCheckPerson.text = String.format("反选 ( 已选 %s 人 )",it)
            }else{
                mBinding.allCheckPerson.text = String.format("全选 ( 已选 %s 人 )",it)
            }
        }
        //点击切换学生
        mViewModel.getStuActivityShare().observe(this) {
            // Clearing the text fires afterText with an empty name, which sends no request. The
            // request at the end of this block is therefore the only reload.
            mBinding.searchContainer.searchEtSelectStu.setText("")
           condition = it
           condition.setDeptId(deptId)
           requestFirstStudentList()
        }
        //切换补录人
        changeCompletePerson()
    }

    private fun changeCompletePerson(){
        // Only "学生" reloads. The "老师" value that this fragment posts on an item tap is ignored
        // here.
        changePerMLD.observe(viewLifecycleOwner){
            if (it == "学生"){
                requestFirstStudentList()
                adapter.notifyDataSetChanged()
            }
        }
    }

    //搜索框
    private fun searchContainer(){
        mBinding.searchContainer.root.setBackgroundColor(resources.getColor(R.color.gray_f2_color))
        mBinding.searchContainer.searchEtSelectStu.addTextChangedListener(object :EditTextChangeListener(){
            // The name is stored on every edit, but a reload happens only for non-empty text.
            // Emptying the field by typing keeps the old rows; the clear button reloads them
            // explicitly.
            override fun afterText(content: String?) {
                super.afterText(content)
                condition.setName(content)
                if (!TextUtils.isEmpty(condition.getName())){
                    requestFirstStudentList()
                }
                mBinding.searchContainer.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })
        mBinding.searchContainer.clearTextSearch.setOnClickListener{
            mBinding.searchContainer.searchEtSelectStu.setText("")
            requestFirstStudentList()
        }
    }

    private fun personListContainer():SelectPersonAdapter{
        mManager = LinearLayoutManager(mActivity)
        mBinding.recyclerViewPersonList.layoutManager = mManager
        adapter = SelectPersonAdapter()
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.enableLoadMoreEndClick = false //数据全部加载完毕后点击不可以再加载
        mBinding.recyclerViewPersonList.adapter = adapter
        //点击选中人员
        adapter.setOnItemClickListener { _, _, position ->
             val list = adapter.data as ArrayList<Person>
            val person = list[position]
            // First unchecks every stored person with updateAllPersonUnCheck(0), then checks only
            // the tapped row and saves the page. Only one person stays selected.
            if (completePerson!!){
                //发现补录人员
                changePerMLD.value = "老师"
                stuDao.updateAllPersonUnCheck(0)
                list.onEach {
                    it.isChecked = false
                }
                list[position].isChecked = true
                stuDao.addStudent(list)
                adapter.notifyDataSetChanged()
            }else{
                // Toggles one row and refreshes only that position. checkIsAllCheck then updates
                // the box and saves the list.
                person.isChecked = !person.isChecked
                adapter.notifyItemChanged(position)
                //反向通知
                checkIsAllCheck(list)
            }
        }
        return adapter
    }
    //判断全选，更新本地数据库
    private fun checkIsAllCheck(list:ArrayList<Person>){
        // An empty list unticks the box and skips the database write.
        if (list.isEmpty()){
            mBinding.allCheckPerson.isChecked = false
            return
        }
        // The box is ticked only when every loaded row is checked. Rows are then tagged "学生" so
        // they are saved as students.
        mBinding.allCheckPerson.isChecked = list.all {
            it.isChecked
        }
        list.onEach {
            it.identity = "学生"
        }
        stuDao.addStudent(list)
    }

    /**
     * 全选或反选
     */
    private fun selectAllPerson(adapter:SelectPersonAdapter, select:Boolean){
        // Sets every loaded row to the box's new state, refreshes the adapter, and saves all rows
        // tagged as students.
        val list = adapter.data as ArrayList<Person>
        list.forEach {
            it.isChecked = select
        }
       adapter.setList(list)
        list.onEach {
            it.identity = "学生"
        }
        stuDao.addStudent(list)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * 设置查询页码
     * @param isFirst 是否第一页数据
     */
    private fun requestFirstStudentList(isFirst:Boolean  = true){
        // The default of true resets to page 1; otherwise the index advances, e.g. 3 becomes 4.
        if (isFirst){
            condition.setIndex(1)
        }else{
            condition.setIndex(condition.getIndex()!! + 1)
        }
        // All filters are sent on every request, including null ones, along with the swipe layout
        // and sourceType.
        mViewModel.requestStuList(hashMapOf("index" to condition.getIndex(), "deptId" to condition.getDeptId(),
            "name" to condition.getName(), "sex" to condition.sex, "stuClass" to condition.stuClass,
            "schoolCode" to condition.schoolCode, "stuMajor" to condition.stuMajor), mBinding.swipePersonList, sourceType)
    }

    //选择人员
    private fun selectStuList(adapter:SelectPersonAdapter){
        mViewModel.getStudentListLD().observe(this){
            // In completePerson mode, only users whose ids the activity lists are kept. Otherwise
            // reportStuIds are removed. For example, exclusions [3,7] and results 1,3,5 show 1 and
            // 5.
            val list = if (completePerson!!){
                it.filter {
                    mActivity.getAllPersonIdsList().contains(it.userId) }
            }else{
                if(reportStuIds.isNullOrEmpty()) {
                    it
                }else{
                    it.filter {person-> !reportStuIds!!.contains(person.userId) }
                }
            }
            // Page 1 replaces the rows and resets the letter and person caches. Any later page is
            // appended and marks loading as ended.
            if (condition.getIndex() == 1){
                allPersonList.clear()
                letterList.clear()
                adapter.setList(list)
                adapter.loadMoreModule.loadMoreComplete() //加载更多完成
            }else{
                adapter.addData(list)
                adapter.loadMoreModule.loadMoreEnd(true) //加载完毕，隐藏footer
            }
            allPersonList.addAll(list)
            val allList = adapter.data as ArrayList<Person>
            // Reads the full adapter list, not just this page, so the select-all state and the
            // saved rows cover every loaded page.
            checkIsAllCheck(allList)
            setLetterList(list)
        }
    }

    //获取字母索引
    private fun setLetterList(originList:List<Person>){
        // Receives the current letterList, which is cleared on page 1, and replaces it with the
        // formatter's result for the new persons.
        letterList = LetterUtils().formatLetterList(originList,letterList)
        adapterLetter.setList(letterList)
    }
    //选择人员索引
    private fun initLetterWidget() {
        mBinding.recyclerViewLetter.layoutManager = LinearLayoutManager(mActivity)
        adapterLetter = LetterAdapter()
        mBinding.recyclerViewLetter.adapter = adapterLetter
        adapterLetter.setOnItemClickListener { _, _, position ->
            val letter = letterList[position]
            // Finds the first loaded person whose abbreviation equals the tapped letter. The
            // position is valid only while allPersonList matches the adapter's order.
            val indexWhat = allPersonList.indexOfFirst { it.abbreviation == letter }
            ToastUtils.showToast(mActivity,letter)
            mManager?.scrollToPositionWithOffset(indexWhat,0)
        }
    }


}

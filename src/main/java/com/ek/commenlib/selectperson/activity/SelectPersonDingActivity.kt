/*
 * A screen for picking people, departments, skill-exam options, exam-paper categories or
 * professions from a tree that is browsed one level at a time. Each tap calls requestLevelData,
 * which sends a CommenViewModel request chosen by mPageType, and onResponseResult observes the
 * replies to redraw the breadcrumb chips and lists. mSelectedPerson is the one shared selection:
 * every toggle goes through updateSelectedPersonList, and each reloaded level re-derives its item
 * check marks from it. On confirm, the selection is either returned as the activity result or
 * handed to another screen, depending on mPageType.
 */
package com.ek.commenlib.selectperson.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.EditExaminerActivity
import com.ek.commenlib.activity.SelectedSkillExamActivity
import com.ek.commenlib.activity.SelectedSkillExamDragActivity
import com.ek.commenlib.activity.SkillExaminerActivity
import com.ek.commenlib.adapter.SkillOptionAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.LevelDingBinding
import com.ek.commenlib.databinding.SelectPersonDingActivityBinding
import com.ek.commenlib.selectperson.adapter.AllCheckChangeListener
import com.ek.commenlib.selectperson.adapter.DeptAndPersonAdapter
import com.ek.commenlib.selectperson.adapter.PersonSearchAdapter
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.google.android.material.chip.Chip

/**
 * The adapter calls onCheckClick, onSingleCheck and onMultiCheck on this activity through
 * setListener(this) in deptAndPersonList.
 */
class SelectPersonDingActivity : BaseActivity() ,AllCheckChangeListener{
    private lateinit var  mBinding : SelectPersonDingActivityBinding
    private lateinit var mViewModel: CommenViewModel
    /**
     * Items are matched with contains/remove, so they count as the same when DeptAndPersonBean
     * equality says so, not by instance. The list is replaced wholesale by the incoming
     * "selectedPerson" extra or by a "filterList" result.
     */
    private var mSelectedPerson: ArrayList<DeptAndPersonBean> = arrayListOf()
    /**
     * The current path as sent by the server. The last node is the level on screen; its id is
     * reused to reload that level, and the node before it is the target of back.
     */
    private var mLevelList: ArrayList<DeptAndPersonBean>? = arrayListOf()
    /**
     * A non-empty key means search mode: back clears the search before leaving the level, and the
     * search observer hides results while this is empty.
     */
    private var mSearchKey :String = ""
    /**
     * Picks the request, adapter, result keys and target screen everywhere below; it defaults to
     * 1, COPY_PERSON_TYPE, when the extra is absent.
     */
    private var mPageType:Int = 1
    private var mTeachingDept:Int? = 0 // 出勤人员列表接口的请求参数
    private var mSubjectType:String? = ""

    private val mAdapter : DeptAndPersonAdapter by lazy {
        DeptAndPersonAdapter()
    }

    private val mSearchAdapter : PersonSearchAdapter by lazy {
        PersonSearchAdapter()
    }

    private val mSkillOptionAdapter : SkillOptionAdapter by lazy {
        SkillOptionAdapter()
    }
    /**
     * 最后一次点进来的“部门or分类”对应的类型
     */
    private var mCurrentType:String? = ""
    /**
     * Used together with mCurrentType to remember the last attendance-level request, so refreshes
     * after search or a result re-request the same level with the same path.
     */
    private var mCurrentPathNodeList:ArrayList<DeptAndPersonBean>? = null
    /**
     * 模块选中项对应的专业代码
     */
    private val mSelectCode = arrayListOf<Int>()


    /**
     * Page types 4..7 (options, 教研室, department, profession) get "请选择"; the others, including 21,
     * which lies outside that range, get "选择人员".
     */
    override fun initBaseTitleBar() {
        var title = "选择人员"
        if (mPageType in SKILL_EXAM_OPTIONS..PROFESSION_TYPE){
            title = "请选择"
        }
        mBinding.titleDing.titleBaseTitleBar.text = title
        mBinding.titleDing.backKeyBaseTitleBar.setOnClickListener {
            backRequestOrFinish()
        }
    }

    /**
     * mPageType must be read before the setup calls, because each of them branches on it. A
     * missing or empty "selectedPerson" extra keeps the empty default list. The first request uses
     * id 0 for the top level.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.select_person_ding_activity)
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        mPageType = intent.getIntExtra("pageType", 1)
        mTeachingDept = intent.getIntExtra("teachingDept",0)
        mSubjectType = intent.getStringExtra("subjectType")
        val tempList = intent.getParcelableArrayListExtra<DeptAndPersonBean>("selectedPerson")
        if (tempList != null && tempList.isNotEmpty()){
            mSelectedPerson = tempList
        }
        deptAndPersonList()
        requestLevelData(0)
        showSelectedPerson()
        searchResult()
        confirmSelected()
    }

    override fun onResponseResult() {
        // Each reply replaces mLevelList and rebuilds the chips. Check marks are recomputed from
        // mSelectedPerson, so picks made earlier stay visible when the user returns to a level.
        val deptAndPerson = mViewModel.getDeptAndPerson()
        deptAndPerson.observe(this) { deptAndPersonBean ->
            mLevelList = deptAndPersonBean.pathNodes
            levelList(mLevelList)
            deptAndPersonBean.allList.forEach {
                it.isChecked = mSelectedPerson.contains(it)
            }
            if (deptAndPersonBean.allList.isEmpty()){
                val emptyDataLayoutBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                val root = emptyDataLayoutBinding.root
                mAdapter.setEmptyView(root)
            }
            mAdapter.setList(deptAndPersonBean.allList)
            checkAllCheck()
        }
        // A late reply that arrives after the key was cleared only hides the result list. Page
        // types 4–6 show results in mSkillOptionAdapter; all others use mSearchAdapter.
        mViewModel.getPersonListMLD().observe(this){ personList ->
            if (TextUtils.isEmpty(mSearchKey)){
                showSearchResult(false)
                return@observe
            }
            showSearchResult(true)
            personList.forEach {
                it.isChecked = mSelectedPerson.contains(it)
            }
            if (mPageType in SKILL_EXAM_OPTIONS until PROFESSION_TYPE){
                if (personList.isEmpty()){
                    val emptyDataLayoutBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                    val root = emptyDataLayoutBinding.root
                    mSkillOptionAdapter.setEmptyView(root)
                }
                mSkillOptionAdapter.setList(personList)
                return@observe
            }
            if (personList.isEmpty()){
                val inflate = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mSearchAdapter.setEmptyView(inflate)
            }
            mSearchAdapter.setList(personList)
        }
    }

    private fun showSearchResult(show: Boolean) {
        mBinding.recyclerSearchDing.isVisible = show
    }


    /**
     * mSelectCode is cut to one code per level below the top. For example, a path [root, A, B]
     * keeps the first 2 codes, which drops codes pushed for levels that were left by going back or
     * jumping through a chip.
     */
    private fun levelList(mLevelList:ArrayList<DeptAndPersonBean>?) {
        if(mLevelList !=null && mLevelList.size >= 1){
            val listAfterBack = mSelectCode.take(mLevelList.size - 1)
            mSelectCode.clear()
            mSelectCode.addAll(listAfterBack)
        }
        mBinding.chipGroupDing.removeAllViews()
        mLevelList?.forEachIndexed { index, deptAndPersonBean ->
            val chipViewBinding = LevelDingBinding.inflate(layoutInflater)
            chipViewBinding.levelDingChip.text = deptAndPersonBean.depName
            // The last chip is the current level. It has no close icon and stays unselected, so
            // onItemChipClickListener ignores taps on it.
            if (index == mLevelList.size - 1){
                chipViewBinding.levelDingChip.closeIcon = null
                chipViewBinding.levelDingChip.isSelected = false
            }else{
                chipViewBinding.levelDingChip.isSelected = index != mLevelList.size - 1
            }
            mBinding.chipGroupDing.addView(chipViewBinding.root)
            val levelDingChip = chipViewBinding.levelDingChip
            onItemChipClickListener(levelDingChip,deptAndPersonBean)
        }
    }

    /**
     * A tap on an earlier chip jumps straight to that level. Attendance pages also need the path
     * above it, which is rebuilt from mLevelList; other pages only need the node id.
     */
    private fun onItemChipClickListener(chip: Chip, item: DeptAndPersonBean) {
        chip.setOnClickListener {
            if (!chip.isSelected){
                return@setOnClickListener
            }
            if (mPageType == SKILL_EXAM_ATTENDANCE_PERSON){
                val newPathNodeList = arrayListOf<DeptAndPersonBean>()
                // If the id is not found, clickIndex is -1, the loop adds nothing and the request
                // is sent with an empty path.
                val clickIndex = mLevelList!!.indexOfFirst { deptAndPersonBean ->
                    deptAndPersonBean.id == item.id
                }
                /**
                 * 点击第1级时，添加0个；添加前i个；
                 * （1）0是第1级的索引；
                 * （2）倒数第2个依然是前一个
                 */
                for (i in 0 until clickIndex){
                    newPathNodeList.add(mLevelList!![i])
                }
                mCurrentType = item.type
                mCurrentPathNodeList = newPathNodeList
                requestLevelData(item.id,item.type,newPathNodeList)
            }else{
                requestLevelData(item.id)
            }
        }
    }

    /**
     * Page types 2, 1, 21 and 6 all go through requestDeptAndPerson with the page type as a
     * parameter. Only option-row clicks pass typeStatus; every other caller gets the default 0.
     */
    private fun requestLevelData(
        selectId: Int?,
        type: String? = "",
        pathNodeList: ArrayList<DeptAndPersonBean>? =  null,
        typeStatus: Int? = 0 //是否有子集 [0 有，1 没有]
    ) {
        when(mPageType){
            SKILL_EXAM_ATTENDANCE_PERSON ->{
                mViewModel.requestSkillAttendPersonList(mTeachingDept ,selectId ,type ,pathNodeList?: arrayListOf())
            }
            SKILL_EXAM_PERSON_TYPE,COPY_PERSON_TYPE ->{
                mViewModel.requestDeptAndPerson(selectId,mPageType)
            }
            SKILL_EXAM_PERSON_NEW_TYPE ->{
                mViewModel.requestDeptAndPerson(selectId,mPageType)
            }
            PROFESSION_TYPE ->{
                mViewModel.requestProfession(selectId,mSubjectType)
            }
            SELECT_DEPT ->{
                mViewModel.requestDeptAndPerson(selectId,mPageType)
            }
            SKILL_EXAM_OPTIONS ->{
                // For option pages, a typeStatus that is null or non-zero (a leaf, per the
                // parameter note) sends no request, so the current level stays on screen.
                if (typeStatus == null || typeStatus != 0){
                    return
                }
                mViewModel.requestSkillExamOption(selectId)
            }
            JIAO_YAN_SHI ->{
                mViewModel.requestExamPaperCategory(selectId)
            }
        }
    }

    private fun deptAndPersonList() {
        mBinding.recyclerDing.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerDing.adapter = mAdapter
        mAdapter.setPageType(mPageType)
        mAdapter.setListener(this)
        // Department rows drill down. Option rows either drill down or, on department and
        // profession pages, finish as a single pick when they have no children. Any other row
        // toggles its own selection.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val itemType = item.itemType
            if (itemType == DataPerson.dept_type) {
                if (mPageType == SKILL_EXAM_ATTENDANCE_PERSON){
                    mCurrentType = item.type
                    mCurrentPathNodeList = item.pathNodes
                    requestLevelData(item.id,item.type ,item.pathNodes)
                }else{
                    requestLevelData(item.id)
                }
                return@setOnItemClickListener
            }
            if (itemType == DataPerson.skill_exam_option_type){
                // The code is pushed before the drill-down reply arrives; levelList then trims the
                // list against the new path depth.
                item.code?.let { mSelectCode.add(it) }
                // On PROFESSION_TYPE, onSingleCheck ends the activity with the result, so this
                // branch leaves the screen there.
                if (mPageType in SELECT_DEPT..PROFESSION_TYPE && !item.hasChild){
                    onSingleCheck(item)
                    return@setOnItemClickListener
                }
                requestLevelData(item.id , typeStatus = item.typeStatus)
                return@setOnItemClickListener
            }
            item.isChecked = !item.isChecked
            mAdapter.notifyItemChanged(position)
            checkAllCheck()
            updateSelectedPersonList(item)
        }
    }

    /**
     * 多选时，根据子项改变个选择状态，判断是否要改变“全选框”的状态
     */
    private fun checkAllCheck() {
        val currentType = getCurrentType()
        val personFilter = mAdapter.data.filter {
            it.typeByApp == currentType
        }
        val selectCount = personFilter.filter {
            it.isChecked
        }.size
        val indexOfFirst = mAdapter.data.indexOfFirst {
            it.typeByApp == DataPerson.all_check_type
        }
        if (indexOfFirst != -1){
            mAdapter.data[indexOfFirst].isChecked = personFilter.size == selectCount
            mAdapter.notifyItemChanged(indexOfFirst)
        }
    }

    /**
     * Toggles the all-check row and copies its new state to every row of the current type. Each
     * row is then synced into mSelectedPerson, so unchecking removes the whole level from the
     * selection.
     */
    override fun onCheckClick(item: DeptAndPersonBean) {
        item.isChecked = !item.isChecked
        val currentType = getCurrentType()
        mAdapter.data.filter {
            it.typeByApp == currentType
        }.forEach {
            it.isChecked = item.isChecked
        }
        mAdapter.notifyDataSetChanged()
        mAdapter.data.filter {
            it.typeByApp == currentType
        }.forEach {
            updateSelectedPersonList(it)
        }
    }

    /**
     * Page types 4–6 select option rows; every other page selects person rows.
     */
    private fun getCurrentType():Int{
        return  if (mPageType in SKILL_EXAM_OPTIONS until PROFESSION_TYPE) DataPerson.skill_exam_option_type else DataPerson.person_type
    }

    /**
     * Clears both the row marks and the whole selection, so at most the tapped item stays
     * selected.
     */
    override fun onSingleCheck(item: DeptAndPersonBean) {
        mAdapter.data.forEach {
            it.isChecked = false
        }
        item.isChecked = true
        mSelectedPerson.clear()
        updateSelectedPersonList(item)
        mAdapter.notifyDataSetChanged()
        if (mPageType == PROFESSION_TYPE){
            // The starting intent is reused as the result data, so the caller's own extras come
            // back together with "selectedCode" and "professionList".
            val intent = this.intent
            intent.putExtra("selectedCode", mSelectCode)
            intent.putExtra("professionList",mSelectedPerson)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    /**
     * The all-check update sits in a try block because first throws NoSuchElementException when
     * the list has no all-check row. The exception is logged, and the selection is still updated
     * after it.
     */
    override fun onMultiCheck(item: DeptAndPersonBean) {
        item.isChecked = !item.isChecked
        val currentType = getCurrentType()
        try {
            val selectCount = mAdapter.data.filter {
                it.typeByApp == currentType && it.isChecked
            }.size
            val size = mAdapter.data.filter {
                it.typeByApp == currentType
            }.size
            mAdapter.data.first {
                it.typeByApp == DataPerson.all_check_type
            }.isChecked = size == selectCount
        }catch (e:NoSuchElementException){
            Log.e("SelectPersonDingActivit", "onMultiCheck: ===: it.typeByApp == DataPerson.all_check_type 没有数据")
            e.printStackTrace()
        }
       updateSelectedPersonList(item)
        mAdapter.notifyDataSetChanged()

    }

    /**
     * 根据选中状态添加或移除已选项，并刷新已选数量
     */
    private fun updateSelectedPersonList(item: DeptAndPersonBean) {
        // The contains checks keep the list free of duplicates and make a repeated add or remove
        // do nothing.
        if (item.isChecked && !mSelectedPerson.contains(item)) {
            mSelectedPerson.add(item)
        } else if (!item.isChecked && mSelectedPerson.contains(item)) {
            mSelectedPerson.remove(item)
        }
        notifySelectPersonNum()
    }

    private fun notifySelectPersonNum() {
        val unit = when (mPageType) {
            in SKILL_EXAM_OPTIONS until PROFESSION_TYPE -> {
                "项"
            }
            else -> {
                "人"
            }
        }
        // For example, 3 selected people on a person page shows "已选择： 3 人"; option pages use the
        // unit "项".
        mBinding.numDingTv.text = String.format("已选择： %s ".plus(unit), mSelectedPerson.size)
    }

    /**
     * Profession pages hide the bottom bar because they return through onSingleCheck. activityId
     * defaults to 8 and is only passed on to the examiner screens.
     */
    private fun confirmSelected() {
        if(mPageType == PROFESSION_TYPE){
            mBinding.bottomSelectPerDingGroup.isVisible = false
            return
        }
        val activityId = intent.getIntExtra("activityId", 8)
        notifySelectPersonNum()
        mBinding.submitSelectPerson.setOnClickListener {
            val intent = Intent()
            when(mPageType){
                // Examiner pages (2 and 21) open the next screen with the selection and close this
                // one instead of returning a result.
                SKILL_EXAM_PERSON_TYPE ->{
                    intent.setClass(this,EditExaminerActivity::class.java)
                    intent.putExtra("selectedPerson",mSelectedPerson)
                    intent.putExtra("activityId",activityId)
                    startActivity(intent)
                    finish()
                }
                COPY_PERSON_TYPE,SKILL_EXAM_ATTENDANCE_PERSON ->{
                    // Callers of copy and attendance pages read the selection under "copyPerList";
                    // options, 教研室 and department pages use "selectedOptions".
                    intent.putExtra("copyPerList",mSelectedPerson)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
                SKILL_EXAM_OPTIONS ->{
                    intent.putExtra("selectedOptions",mSelectedPerson)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
                SKILL_EXAM_PERSON_NEW_TYPE ->{
                    intent.setClass(this,SkillExaminerActivity::class.java)
                    intent.putExtra("selectedPerson",mSelectedPerson)
                    intent.putExtra("activityId",activityId)
                    startActivity(intent)
                    finish()
                }
                JIAO_YAN_SHI ,SELECT_DEPT ->{
                    intent.putExtra("selectedOptions",mSelectedPerson)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }

        }
    }


    /**
     * The launcher is registered while onCustomerCreate runs, which AndroidX requires to happen
     * before the activity is started.
     */
    private fun showSelectedPerson() {
        val activityId = intent.getIntExtra("activityId", 8)
        val forResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }
                val uData = it?.data
                // The selected-list screen returns the trimmed selection as "filterList"; a
                // missing list clears the selection.
                val filterList = uData?.getParcelableArrayListExtra<DeptAndPersonBean>("filterList")
                if (filterList == null) {
                    mSelectedPerson.clear()
                } else {
                    mSelectedPerson = filterList
                }
                notifySelectPersonNum()
                // The level on screen is reloaded, using the last path node id or 0 at the top, so
                // its check marks match the edited selection.
                var idByLevelCount = 0
                mLevelList?.let {
                    if (it.size >= 1) {
                        idByLevelCount = it[it.size - 1].id ?: 0
                    }
                }
                if (mPageType == SKILL_EXAM_ATTENDANCE_PERSON){
                    requestLevelData(idByLevelCount, mCurrentType, mCurrentPathNodeList)
                }else{
                    requestLevelData(idByLevelCount)
                }
            }
        mBinding.numDingTv.setOnClickListener {
            // 清一下搜索框的内容。不然back回来的时候，输入框还存留着、列表没变，容易让人误解
            mBinding.searchDing.searchEtSelectStu.setText("")
            val intent = Intent()
            when(mPageType){
                SKILL_EXAM_PERSON_TYPE ->{
                    intent.setClass(this, EditExaminerActivity::class.java)
                    intent.putExtra("selectedPerson",mSelectedPerson)
                    intent.putExtra("activityId",activityId)
                    startActivity(intent)
                }
                // These page types open an editable list of the selection and expect the result
                // above. Examiner pages (2 and 21) use startActivity, so no result comes back.
                COPY_PERSON_TYPE,SKILL_EXAM_ATTENDANCE_PERSON ->{
                    intent.setClass(this,SelectedPerListDingActivity::class.java)
                    intent.putExtra("selectedPerList",mSelectedPerson)
                    forResultLauncher.launch(intent)
                }
                SKILL_EXAM_OPTIONS ->{
                    intent.setClass(this,SelectedSkillExamDragActivity::class.java)
                    intent.putExtra("selectedOptions",mSelectedPerson)
                    forResultLauncher.launch(intent)
                }
                SKILL_EXAM_PERSON_NEW_TYPE ->{
                    intent.setClass(this,SkillExaminerActivity::class.java)
                    intent.putExtra("selectedPerson",mSelectedPerson)
                    intent.putExtra("activityId",activityId)
                    startActivity(intent)
                }
                JIAO_YAN_SHI ,SELECT_DEPT->{
                    intent.setClass(this,SelectedSkillExamActivity::class.java)
                    intent.putExtra("selectedOptions",mSelectedPerson)
                    forResultLauncher.launch(intent)
                }
            }

        }
    }

    /**
     * Profession pages have no search. Page types 5 and 6 set the option adapter to single-select.
     */
    private fun searchResult() {
        if (mPageType == PROFESSION_TYPE){
            mBinding.searchDing.root.isVisible = false
            return
        }
        mBinding.recyclerSearchDing.layoutManager = LinearLayoutManager(this)
        if (mPageType in SKILL_EXAM_OPTIONS until PROFESSION_TYPE){
            mSkillOptionAdapter.setMSingleSelect(mPageType in JIAO_YAN_SHI until PROFESSION_TYPE)
            mBinding.recyclerSearchDing.adapter = mSkillOptionAdapter
        }else{
            mBinding.recyclerSearchDing.adapter = mSearchAdapter
        }

        // A picked search result is toggled into the selection and the search box is emptied. The
        // current level is then re-requested, passing the attendance type and path, so its rows
        // show the new state.
        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mSearchAdapter.data[position]
            item.isChecked = !item.isChecked
            updateSelectedPersonList(item)
            clearInputStatus()
            var idByLevelCount = 0
            mLevelList?.let {
                if (it.size >= 1) {
                    idByLevelCount = it[it.size - 1].id ?: 0
                }
            }
            // 刷新当前层级列表，同步勾选状态
            requestLevelData(idByLevelCount, mCurrentType, mCurrentPathNodeList)
        }
        mSkillOptionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mSkillOptionAdapter.data[position]
            val typeStatus = item.typeStatus
            // In search, rows with typeStatus 0 (which have children) cannot be picked.
            if (typeStatus != null && typeStatus == 0){
                return@setOnItemClickListener
            }
            // For 教研室 and department pages only one option may be chosen, so any earlier choice is
            // dropped before the toggle.
            if (mPageType in JIAO_YAN_SHI until PROFESSION_TYPE){
                mSelectedPerson.clear()
                mSkillOptionAdapter.data.forEach {
                    it.isChecked = false
                }
            }
            item.isChecked = !item.isChecked
            updateSelectedPersonList(item)
            clearInputStatus()
            var idByLevelCount = 0
            mLevelList?.let {
                if (it.size >= 1) {
                    idByLevelCount = it[it.size - 1].id ?: 0
                }
            }
            // 刷新当前层级列表，同步勾选状态
            requestLevelData(idByLevelCount)
        }
        /**
         * 输入内容变化时，按页面类型请求搜索结果
         */
        mBinding.searchDing.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            // Each changed text is sent to a page-specific search request. PROFESSION_TYPE needs
            // no branch because the watcher is never added for it.
            override fun afterText(content: String?, isChange: Boolean) {
                if (!isChange) {
                    return
                }
                mBinding.searchDing.clearTextSearch.isVisible = !TextUtils.isEmpty(content)
                mSearchKey = content ?: ""
                when(mPageType){
                    SKILL_EXAM_PERSON_TYPE,COPY_PERSON_TYPE ->{
                        mViewModel.requestDeptUser(mSearchKey)
                    }
                    SKILL_EXAM_ATTENDANCE_PERSON ->{
                        mViewModel.requestSkillExamUser(mTeachingDept ,mSearchKey)
                    }
                    SKILL_EXAM_OPTIONS ->{
                        mViewModel.requestSkillExamOption(mSearchKey)
                    }
                    SKILL_EXAM_PERSON_NEW_TYPE ->{
                        mViewModel.requestDeptUser(mSearchKey)
                    }
                    JIAO_YAN_SHI ->{
                        mViewModel.requestExamPaperCategory(mSearchKey)
                    }
                    SELECT_DEPT ->{
                        mViewModel.requestDept(mSearchKey)
                    }

                }
            }
        })
        mBinding.searchDing.clearTextSearch.setOnClickListener {
            mBinding.searchDing.searchEtSelectStu.setText("")
        }
        // The touch listener shows the cursor on press and returns false, so the EditText still
        // handles the touch normally.
        mBinding.searchDing.searchEtSelectStu.setOnTouchListener { view, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mBinding.searchDing.searchEtSelectStu.isCursorVisible = true
                }
            }
            view.performClick()
            return@setOnTouchListener false
        }
    }

    /**
     * Empties the search box, hides the cursor and closes the keyboard, which ends search mode.
     */
    private fun clearInputStatus() {
        mBinding.searchDing.searchEtSelectStu.setText("")
        mBinding.searchDing.searchEtSelectStu.isCursorVisible = false
        CommUtil.hiddenKeyBoard(this)
    }

    /**
     * Both the back key and the title bar's back button go through backRequestOrFinish, so back
     * first leaves search and then moves up one level.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            backRequestOrFinish()
            return true
        }
        return false
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * The steps run in order: clear an active search; finish when at the top (a path of 0 or 1
     * nodes); otherwise load the second-to-last node.
     */
    private fun backRequestOrFinish() {
        if (!TextUtils.isEmpty(mSearchKey)){
            clearInputStatus()
            return
        }
        if(mLevelList.isNullOrEmpty()){
            finish()
            return
        }
        if (mLevelList!!.size <=1){
            finish()
            return
        }
        val backItem = mLevelList!![mLevelList!!.size - 2]
        if (mPageType == SKILL_EXAM_ATTENDANCE_PERSON){
            // For example, a path [root, A, B] goes back to A. Attendance then needs A's path: it
            // is empty for a 2-node list, otherwise it is the pathNodes of the node two above the
            // last, here root at index 0.
            val backPathNodeList = if (mLevelList!!.size < 3){
                arrayListOf()
            }else{
                mLevelList!![mLevelList!!.size - 3].pathNodes
            }
            mCurrentType = backItem.type
            mCurrentPathNodeList = backPathNodeList
            requestLevelData(backItem.id,backItem.type ,backPathNodeList)
        }else{
            // Non-attendance pages drop the code of the level being left.
            if (mSelectCode.size >= 1){
                mSelectCode.removeAt(mSelectCode.size -1)
            }
            requestLevelData(backItem.id)
        }
    }

    /**
     * The range checks depend on this numbering: 4..7 for the title, 4 until 7 for option
     * handling, 5 until 7 for single-select. 21 lies outside all of them, so it is handled like a
     * person page.
     */
    companion object{
        const val COPY_PERSON_TYPE: Int = 1
        const val SKILL_EXAM_PERSON_TYPE: Int = 2
        const val SKILL_EXAM_ATTENDANCE_PERSON:Int = 3
        const val SKILL_EXAM_OPTIONS:Int = 4
        const val SKILL_EXAM_PERSON_NEW_TYPE:Int = 21
        const val JIAO_YAN_SHI:Int = 5
        const val SELECT_DEPT:Int = 6
        const val PROFESSION_TYPE:Int = 7
    }
}

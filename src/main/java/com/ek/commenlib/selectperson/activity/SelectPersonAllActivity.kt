/*
 * Runs a person picker that reads its options from the launching intent, fills mParamsMap with
 * request parameters and asks SelectPersonViewModel for people. The LiveData observer in
 * onResponseResult narrows the list to allowed ids, ticks people already in mSelectedStuList,
 * drops excluded ids, then fills the list and a side letter index. mSelectedStuList is the shared
 * selection: the intent extra seeds it, and row taps and the select-all button change it. skipPage
 * returns it, or the single tapped person when maxNum is 1, as "selectedStuList" with RESULT_OK.
 * Search typing and the filter drawer both rewrite mParamsMap and request again.
 */
package com.ek.commenlib.selectperson.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.commenlib.adapter.SelectPersonAdapter
import com.ek.commenlib.databinding.TeachRecordActivityBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.LetterUtils
import com.ek.commenlib.utils.SlideUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.Person

/**
 * 选择人员
 * （1）过滤人员
 *      参数key：deletePerIds
 * （2）条件筛选控件
 *      参数key：deptId、deptName、is2Dept、selectDeptIds
 * （3）某一人员范围内
 *      参数key：allPersonList
 * （4）已选过的人默认勾选上，没有选择过的也允许选择
 *      参数key：selectedStuList
 */
class SelectPersonAllActivity : BaseActivity() {

    override fun getBaseActivity(): AppCompatActivity = this

    private lateinit var mBinding: TeachRecordActivityBinding
    private lateinit var mainScreen: TitlebarSwipeRecyclerLayoutBinding
    /**
     * Built once in conditionContainer; its close listener rebuilds the request parameters and
     * reloads the list.
     */
    private lateinit var mDrawer: SlideUtils
    private lateinit var mViewModel: SelectPersonViewModel

    private lateinit var mDepartVM: KeShiViewModel

    /**
     * When true, requestStuList receives it and initParams adds selectDeptIds as "subjectIds" if
     * that list is non-empty.
     */
    private var is2Dept = false
    private var sourceType: String? = null
    /**
     * -1 means no department; initParams sends null for it. It may be replaced by the drawer's
     * choice, while mOriginDeptId keeps the launch value for reset.
     */
    private var deptId: Int? = null
    private var mOriginDeptId: Int? = null
    private var mDeptName: String? = null
    private var mOriginDeptName: String? = null
    /**
     * -1 (the default when the extra is absent) means no "sex" parameter is sent.
     */
    private var sexNum: Int? = null
    private var mUserType: Int? = null
    /**
     * -1 or null means no cap; exactly 1 switches the screen to single-select mode.
     */
    private var maxNum: Int? = null
    private var mTitle = "选择人员"
    private var mSingleSelect = false   // 是否单选
    private var mMenuType: Int? = null
    private var searchKey = ""          // 模糊-搜索关键字
    /**
     * Position-aligned with adapterLetter's rows, so a tapped index row maps straight to its
     * letter here.
     */
    private var letterList: ArrayList<String> = arrayListOf()
    private var mManager: LinearLayoutManager? = null
    private var adapterLetter: LetterAdapter? = null

    private var selectDeptIds: ArrayList<Int>? = null // 部门id
    /**
     * Outlives searches and refreshes, so people picked under an earlier keyword or filter stay
     * selected; lookups use Person's equals, while deselecting a row matches by userId.
     */
    private val mSelectedStuList = ArrayList<Person>()    // 选中的人员
    lateinit var stuAdapter: SelectPersonAdapter
    private var mParamsMap = hashMapOf<String, Any?>()
    private var mAllActivityPersonList: ArrayList<Int>? = null  // 某一人员范围内
    private var mDeletePerIdList: ArrayList<Int>? = null        // 过滤人员

    override fun initBaseTitleBar() {
        // A missing extra becomes "" and is then replaced by the default title.
        mTitle = intent.getStringExtra("title").orEmpty()
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "选择人员"
        }
        if ("待分配实习生" == sourceType) {
            mBinding.allCheckPersonTv.visibility = View.GONE
        }
        mainScreen.titleBar.titleBaseTitleBar.text = mTitle
        mainScreen.titleBar.conditionCommenIv.visibility = View.VISIBLE
        mainScreen.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.teach_record_activity)
        mainScreen = mBinding.mainScreen
        mainScreen.searchContainer.root.visibility = View.VISIBLE
        mainScreen.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mainScreen.swipeRefreshBase.setOnRefreshListener { requestPersonList() }

        is2Dept = intent.getBooleanExtra("is2Dept", false)
        selectDeptIds = intent.getIntegerArrayListExtra("selectDeptIds")

        sourceType = intent.getStringExtra("sourceType")
        intent.getParcelableArrayListExtra<Person>("selectedStuList")?.let {
            mSelectedStuList.addAll(it)
        }

        // 过滤后的人员
        mDeletePerIdList = intent.getIntegerArrayListExtra("deletePerIds")
        // getIntExtra returns -1 when the key is absent, which the rest of the class treats as
        // "not set".
        deptId = intent.getIntExtra("deptId", -1)
        mOriginDeptId = deptId
        mDeptName = intent.getStringExtra("deptName")
        mOriginDeptName = mDeptName
        // 性别选择
        sexNum = intent.getIntExtra("sex", -1)
        maxNum = intent.getIntExtra("maxNum", -1)
        // In single-select mode a row tap returns at once, so the bottom confirm bar is hidden
        // below.
        mSingleSelect = (maxNum == 1)
        mUserType = intent.getIntExtra("userType", -1)
        mMenuType = intent.getIntExtra("menuType", -1)
        // Normalised to null so the "menuType" entry is present but empty rather than -1.
        if (mMenuType == -1) {
            mMenuType = null
        }
        mParamsMap["menuType"] = mMenuType
        // 某一人员范围内的
        mAllActivityPersonList = intent.getIntegerArrayListExtra("allPersonList")

        // 底部“确定”选择框
        mBinding.selectPersonBottomContainer.visibility = if (mSingleSelect) View.GONE else View.VISIBLE

        // Order matters: view models must exist before requestPersonList, and studentList must
        // create stuAdapter and adapterLetter before results are rendered.
        initBaseData()
        initParams()
        searchContainer()
        conditionContainer()
        studentList()
        allCheckOrUnCheckAllPerson()
        mBinding.confirmBtnBottomTv.setOnClickListener {
            selectCompleted()
        }
        requestPersonList()
    }

    private fun requestPersonList() {
        val swipeLayout = mainScreen.swipeRefreshBase
        // Sends whatever mParamsMap currently holds; the drawer may have swapped in a new map
        // object, so it is read at call time.
        mViewModel.requestStuList(mParamsMap, swipeLayout, sourceType, is2Dept)
    }


    override fun onResponseResult() {
        mViewModel.getStudentListLD().observe(this) {
            var list = it
            // An absent or empty allowed list means no restriction. Example: allowed [3,5],
            // returned userIds 3,4,5 gives 3 and 5.
            mAllActivityPersonList?.let { mAllList ->
                if (mAllList.isNotEmpty()) {
                    val mFilterAllList = arrayListOf<Person>()
                    list.forEach { person ->
                        if (mAllList.contains(person.userId)) {
                            mFilterAllList.add(person)
                        }
                    }
                    list = mFilterAllList
                }
            }
            // Ticks each person already in the carried-over selection, so returning to a search
            // shows earlier picks checked.
            list.map { person ->
                person.isChecked = mSelectedStuList.contains(person)
            }
            // 过滤后的人员
            var showList: List<Person> = list
            // Exclusion runs after whitelisting and ticking. Example: list 3,5 with deletePerIds
            // [5] shows only 3.
            mDeletePerIdList?.let { filterList ->
                if (filterList.isNotEmpty()) {
                    val mFilterAllList = arrayListOf<Person>()
                    list.forEach { person ->
                        if (!filterList.contains(person.userId)) {
                            mFilterAllList.add(person)
                        }
                    }
                    showList = mFilterAllList
                }
            }
            stuAdapter.setList(showList)
            // 二级索引
            letterList = LetterUtils().formatLetterList(list, letterList)
            adapterLetter?.setList(letterList)
            //  是否全选
            val currentList = stuAdapter.data
            val selected = currentList.filter { per -> per.isChecked }
            val selectSize = selected.size
            // 后台没有返回数据的过滤
            val isAllCheck = if (stuAdapter.data.isEmpty()) {
                false
            } else {
                stuAdapter.data.size == selectSize
            }
            allCheckBoxStatus(isAllCheck)
        }
    }

    /**
     * 全选/反选功能
     */
    private fun allCheckOrUnCheckAllPerson() {
        mBinding.allCheckPersonTv.setOnClickListener {
            // Before selecting all, the union of current picks and shown rows is counted without
            // duplicates. Example: maxNum 5, two picked elsewhere, four shown and unpicked gives 6
            // > 5, so a toast appears and nothing changes.
            val sum = maxNum
            if (!mBinding.allCheckPersonTv.isSelected
                    && sum != -1
                    && sum != null
                    && (mSelectedStuList + stuAdapter.data).distinct().size > sum) {
                ToastUtils.showToast(this, "人数已经达到上限！")
                return@setOnClickListener
            }
            mBinding.allCheckPersonTv.isSelected = !mBinding.allCheckPersonTv.isSelected
            // true 全选  false 全部反选
            val selectOrNot = mBinding.allCheckPersonTv.isSelected
            stuAdapter.data.map { person ->
                person.isChecked = selectOrNot
            }
            if (selectOrNot) {
                // 添加所有元素
                stuAdapter.data.forEach { person ->
                    if (!mSelectedStuList.contains(person)) {
                        mSelectedStuList.add(person)
                    }
                }
            } else {
                // Only the shown people are removed; picks made under other searches remain.
                mSelectedStuList.removeIf { stuAdapter.data.contains(it) }
            }
            stuAdapter.notifyDataSetChanged()
            allCheckBoxStatus(selectOrNot)
        }
    }


    /**
     * 已选几人标志位
     */
    private fun allCheckBoxStatus(isAllCheck: Boolean) {
        // Sets both the button's selected state and its label, because the click handler toggles
        // from isSelected. The count shows every selected person, including those not currently
        // shown.
        if (isAllCheck) {
            mBinding.allCheckPersonTv.isSelected = true
            mBinding.allCheckPersonTv.text = "反选"
        } else {
            mBinding.allCheckPersonTv.isSelected = false
            mBinding.allCheckPersonTv.text = "全选"
        }
        mBinding.sumSelectPersonBottomTv.text = "已选 ${mSelectedStuList.size} 人"
    }

    private fun initBaseData() {
        mViewModel = ViewModelProvider(this)[SelectPersonViewModel::class.java]
        mDepartVM = ViewModelProvider(this)[KeShiViewModel::class.java]
    }

    /**
     * 筛选条件配置
     */
    private fun conditionContainer() {
        val sexList = arrayListOf<JiaoYanShiBean>()
        var bean = JiaoYanShiBean()
        bean.id = 1
        bean.name = "男"
        sexList.add(bean)
        bean = JiaoYanShiBean()
        bean.id = 2
        bean.name = "女"
        sexList.add(bean)

        mDrawer = SlideUtils(this, mBinding.slidPerson)
            .selectBigDept(deptId, mDeptName, 6, "教研室")
            .selectDept()       // 系
            .selectSchool()
            .resetData()
            .confirmData()
        mainScreen.titleBar.conditionCommenIv.setOnClickListener {
            mBinding.drawerRoot.openDrawer(Gravity.END)
        }
        mDrawer.setSlideListener(object : OnSlideCloseListener {
            // isRefresh true restores the launch department and drawer label; otherwise the
            // drawer's "deptId" is used.
            override fun onClose(map: HashMap<String, Any?>, isRefresh: Boolean) {
                mBinding.drawerRoot.closeDrawer(Gravity.END)
                if (isRefresh) {
                    deptId = mOriginDeptId
                    mDrawer.setDeptName(mOriginDeptName)
                } else {
                    // A missing or non-Int value falls back to the launch department.
                    deptId = map["deptId"] as? Int ?: mOriginDeptId
                }
                // The drawer's map replaces the whole parameter map, so "name" (the search key)
                // and "menuType" are put back here. initParams then re-adds index, sex, userType,
                // deptId and subjectIds.
                mParamsMap = map
                if (searchKey.isNotEmpty()) {
                    mParamsMap["name"] = searchKey
                }
                mParamsMap["menuType"] = mMenuType
                initParams()
                requestPersonList()
            }
        })
    }

    /**
     * 初始化请求接口参数
     */
    private fun initParams() {
        // Each rebuild sends the request from the first page again.
        mParamsMap["index"] = 1
        if (sexNum != -1) {
            mParamsMap["sex"] = sexNum
        }
        // -1 and null both become a null entry, so the key exists but carries no value.
        mParamsMap["userType"] = if (mUserType != null && mUserType != -1) mUserType else null
        mParamsMap["deptId"] = if (deptId != null && deptId != -1) deptId else null
        // Needs the "selectDeptIds" extra whenever is2Dept is true, since !! throws on a null
        // list.
        if (is2Dept && selectDeptIds!!.isNotEmpty()) {
            mParamsMap["subjectIds"] = selectDeptIds
        }
    }

    /**
     * 模糊搜索配置
     */
    private fun searchContainer() {
        mainScreen.searchContainer.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                val sourceText = content
                // Every text change stores the keyword and requests immediately; there is no delay
                // between keystrokes.
                searchKey = sourceText.toString()
                mParamsMap["name"] = searchKey
                // 请求后台
                requestPersonList()
                mainScreen.searchContainer.clearTextSearch.visibility = if (TextUtils.isEmpty(sourceText)) View.GONE else View.VISIBLE
            }
        })

        // 清除文本
        mainScreen.searchContainer.clearTextSearch.setOnClickListener {
            // Setting empty text fires afterText, which sends name "" , reloads and hides this
            // button.
            mainScreen.searchContainer.searchEtSelectStu.setText("")
        }
    }

    /**
     * 选择完提交
     */
    private fun selectCompleted() {
        val listCheck = stuAdapter.data
        // Counts checked people among the rows shown, not the whole carried-over selection.
        val checkStatus = listCheck.filter { per -> per.isChecked }

        // 选择多个汇报人员时需确认
        if (checkStatus.size > 1
                && "选择汇报人员" == mTitle) {
            confirmMultiPersonDialog()
        } else {
            skipPage()
        }

    }

    /**
     * 多选汇报人员确认
     */
    private fun confirmMultiPersonDialog() {
        // Cancel only dismisses; confirm goes on to skipPage. The dialog is handed to
        // AlertDialogUtil.setColorAndGravity after creation.
        val alertDialog = AlertDialog.Builder(this).setMessage("确定要选择多个汇报人员吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    skipPage()
                }.create()
        AlertDialogUtil.setColorAndGravity(this, alertDialog)
    }

    /**
     * 跳转页面的处理
     */
    private fun skipPage(selectedStu: Person? = null) {
        // In single-select mode a call without a person returns without finishing, so the screen
        // stays open.
        val mResultList = if (mSingleSelect) {
            if (selectedStu == null) {
                return
            }
            arrayListOf(selectedStu)
        } else {
            mSelectedStuList
        }
        // Reuses the launching intent, so its other extras travel back with the result.
        val intent = intent
        intent.putParcelableArrayListExtra("selectedStuList", mResultList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * 人员列表显示
     */
    private fun studentList() {
        mManager = LinearLayoutManager(this)
        mainScreen.recyclerViewBase.layoutManager = mManager
        // The adapter is told the mode so rows can render for single or multiple choice.
        stuAdapter = SelectPersonAdapter(mSingleSelect)
        stuAdapter.setStudent(true)
        mainScreen.recyclerViewBase.adapter = stuAdapter
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        stuAdapter.setEmptyView(emptyView)
        // 学生点击操作
        stuAdapter.setOnItemClickListener { _, _, position ->
            val item = stuAdapter.data[position]
            // Single-select returns the tapped person at once; multi-select toggles it.
            if (mSingleSelect) {
                skipPage(item)
            } else {
                multiSelect(item, position)
            }
        }
        initLetterWidget()
    }

    /**
     * 多选操作
     *  @param position 目标位置
     */
    private fun multiSelect(item: Person, position: Int) {
        // The cap blocks only checking a new person. Example: maxNum 3 with three picked, tapping
        // an unchecked row toasts, while tapping a checked row still unchecks it.
        val sum = maxNum
        if (sum != -1
                && sum != null
                && !item.isChecked
                && mSelectedStuList.size >= sum) {
            ToastUtils.showToast(this, "人数已经达到上限！")
        } else {
            item.isChecked = !item.isChecked
            if (item.isChecked) {
                // 选中学生
                if (!mSelectedStuList.contains(item)) {
                    mSelectedStuList.add(item)
                }
            } else {
                // 取消选中学生
                if (mSelectedStuList.contains(item)) {
                    // Removal matches by userId, so every entry with that id is dropped.
                    mSelectedStuList.removeIf { it.userId == item.userId }
                }
            }
            // Only the tapped row is redrawn; the button state is recomputed below from the shown
            // rows.
            stuAdapter.notifyItemChanged(position)
            // 统计数据
            val currentList = stuAdapter.data
            val selected = currentList.filter { per -> per.isChecked }
            val selectSize = selected.size
            val isAllCheck = if (stuAdapter.data.isNotEmpty()) {
                (stuAdapter.data.size == selectSize)
            } else {
                false
            }
            allCheckBoxStatus(isAllCheck)
        }
    }


    /**
     * 二级索引
     */
    private fun initLetterWidget() {
        // 初始化二级索引
        mainScreen.recyclerViewLetter.visibility = View.VISIBLE
        mainScreen.recyclerViewLetter.layoutManager = LinearLayoutManager(this)
        adapterLetter = LetterAdapter()
        mainScreen.recyclerViewLetter.adapter = adapterLetter
        adapterLetter?.setOnItemClickListener { _, _, position ->
            val letter = letterList[position]
            var index = -1
            if (letter != null) {
                // 是第几个
                val list = stuAdapter.data
                for ((howMany, per) in list.withIndex()) {
                    if (per.abbreviation == letter) {
                        index = howMany
                        break
                    }
                }
            } else {
                index = -1
            }
            // Shows the tapped letter as a toast before scrolling its first person to the top.
            ToastUtils.showToast(this@SelectPersonAllActivity, letter)
            mManager?.scrollToPositionWithOffset(index, 0)
        }
    }
}

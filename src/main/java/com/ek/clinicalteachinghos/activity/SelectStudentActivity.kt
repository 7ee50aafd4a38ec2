/*
 * Lets the user pick one or more people from a list loaded through SelectPersonViewModel, narrowed
 * by a search box and a right-side drawer of conditions, and hands the picks back to the caller as
 * "selectedStuList". onCustomerCreate reads intent extras into fields and the request map
 * mParamsMap. A search edit, a drawer confirm or a pull-to-refresh changes that map and calls
 * requestPersonList. The LiveData observed in onResponseResult then refills the person adapter,
 * the letter index and the select-all button. mSelectedStuList keeps selections across reloads, so
 * people picked under one filter stay picked after the list changes.
 */
package com.ek.clinicalteachinghos.activity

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
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.model.ConditionViewModel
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

private const val TAG = "SelectStudentActivity"

class SelectStudentActivity : BaseActivity() {

    /**
     * Department given by the caller; restored when the drawer is reset or its map carries no
     * deptId.
     */
    private var mOriginDeptId: Int? = null
    private var sexNum: Int? = null
    /**
     * -1 means no limit; exactly 1 switches the screen to single select.
     */
    private var maxNum: Int? = null
    private var mTitle: String = "选择人员"
    private var mDeptName: String? = null
    private var mOriginDeptName: String? = null
    private var is2Dept = false
    /**
     * User ids that are hidden from the list even when the server returns them.
     */
    private var mDeletePerIdList: ArrayList<Int>? = null
    private var deptId: Int? = null
    private var selectDeptIds: ArrayList<Int>? = null
    private lateinit var mDrawer: SlideUtils
    private var mMenuType: Int? = null
    private var mUserType: Int? = null
    private lateinit var stuAdapter: SelectPersonAdapter
    private lateinit var mBinding: TeachRecordActivityBinding
    private lateinit var mainScreen: TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel: SelectPersonViewModel
    private lateinit var mDepartVM: KeShiViewModel
    private lateinit var mConditionVM: ConditionViewModel
    private var sourceType: String? = null
    private var mManager: LinearLayoutManager? = null
    private var adapterLetter: LetterAdapter? = null
    private var mSingleSelect = false
    /**
     * Kept so that a drawer confirm, which replaces mParamsMap, can add the name filter back.
     */
    private var searchKey = ""
    private var letterList = arrayListOf<String>()
    /**
     * The selection across every reload; membership uses contains, so it depends on Person's
     * equals.
     */
    private val mSelectedStuList: ArrayList<Person> = arrayListOf()
    /**
     * When not empty, only people whose userId is in this list are shown.
     */
    private var mAllActivityPersonList: ArrayList<Int>? = null
    /**
     * Request parameters; the drawer swaps in its own map and initParams fills the fixed keys
     * again.
     */
    private var mParamsMap = hashMapOf<String, Any?>()

    override fun initBaseTitleBar() {
        // A missing or empty title extra falls back to the default title.
        mTitle = intent.getStringExtra("title") ?: ""
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "选择人员"
        }

        if ("待分配实习生" == sourceType) {
            mBinding.allCheckPersonTv.visibility = View.GONE
        }

        mainScreen.titleBar.titleBaseTitleBar.text = mTitle
        mainScreen.titleBar.conditionCommenIv.visibility = View.VISIBLE
        mainScreen.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.teach_record_activity)
        mainScreen = mBinding.mainScreen
        mainScreen.searchContainer.root.visibility = View.VISIBLE

        mainScreen.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mainScreen.swipeRefreshBase.setOnRefreshListener {
            requestPersonList()
        }

        is2Dept = intent.getBooleanExtra("is2Dept", false)
        selectDeptIds = intent.getIntegerArrayListExtra("selectDeptIds")
        sourceType = intent.getStringExtra("sourceType")

        intent.getParcelableArrayListExtra<Person>("selectedStuList")?.let {
            mSelectedStuList.addAll(it)
        }

        mDeletePerIdList = intent.getIntegerArrayListExtra("deletePerIds")
        // -1 when the extra is absent; initParams then sends a null deptId.
        deptId = intent.getIntExtra("deptId", -1)
        mOriginDeptId = deptId

        mDeptName = intent.getStringExtra("deptName")
        mOriginDeptName = mDeptName

        sexNum = intent.getIntExtra("sex", -1)
        maxNum = intent.getIntExtra("maxNum", -1)
        // Single select when maxNum is exactly 1: a row tap returns at once, so the confirm bar is
        // hidden.
        mSingleSelect = maxNum == 1

        mUserType = intent.getIntExtra("userType", -1)
        mMenuType = intent.getIntExtra("menuType", -1)
        // -1 is turned into null so that the request carries a null menuType rather than -1.
        if (mMenuType == -1) mMenuType = null

        mParamsMap["menuType"] = mMenuType

        mAllActivityPersonList = intent.getIntegerArrayListExtra("allPersonList")

        mBinding.selectPersonBottomContainer.visibility =
            if (mSingleSelect) View.GONE else View.VISIBLE

        // Order matters: the view models must exist before any request, initParams fills the map
        // before the first load, and studentList creates stuAdapter, which the observer and the
        // select-all handler use.
        initBaseData()
        initParams()
        searchContainer()
        conditionContainer()
        studentList()
        allCheckOrUnCheckAllPerson()

        mBinding.confirmBtnBottomTv.setOnClickListener { selectCompleted() }
        requestPersonList()
    }

    private fun requestPersonList(){
        mViewModel.requestStuList(mParamsMap, mainScreen.swipeRefreshBase,sourceType,is2Dept)
    }

    override fun onResponseResult() {
        mViewModel.studentListLD.observe(this) {
            var list: List<Person> = it

            // 判断活动报名人员
            if (!mAllActivityPersonList.isNullOrEmpty()) {
                list = list.filter { bean ->
                    mAllActivityPersonList!!.contains(bean.userId)
                }
            }

            // Check marks come from mSelectedStuList, so people picked before a reload show as
            // checked again.
            list.forEach { bean ->
                bean.isChecked = mSelectedStuList.contains(bean)
            }

            if (mDeletePerIdList.isNullOrEmpty()) {
                stuAdapter.setList(list)
            } else {
                // People listed in mDeletePerIdList are dropped from the rows shown.
                val beanList = list.filter { mDeletePerIdList!!.contains(it.userId).not() }
                stuAdapter.setList(beanList)
            }
            letterList = LetterUtils().formatLetterList(list, letterList)
            adapterLetter?.setList(letterList)

            // 控制全选/反选按钮样式
            val selectListTHeme = stuAdapter.data.filter {
                it.isChecked
            }
            // An empty list counts as not all checked, so the button reads "全选" instead of "反选".
            val isAllCheck = stuAdapter.data.size != 0 && (stuAdapter.data.size == selectListTHeme.size)
            allCheckBoxStatus(isAllCheck)
        }
    }

    /**
     * 全选和反选
     */
    private fun allCheckOrUnCheckAllPerson() {
        mBinding.allCheckPersonTv.setOnClickListener {
            // As with a single tap, selecting everyone may not go past maxNum.
            if (!mBinding.allCheckPersonTv.isSelected && null != maxNum && maxNum != -1) {
                if (mSelectedStuList.size + stuAdapter.data.count { !mSelectedStuList.contains(it) } > maxNum!!) {
                    ToastUtils.showToast(this, "人数已经达到上限！")
                    return@setOnClickListener
                }
            }
            mBinding.allCheckPersonTv.isSelected = !mBinding.allCheckPersonTv.isSelected

            val isAllCheck = mBinding.allCheckPersonTv.isSelected

            stuAdapter.data.forEach {
                it.isChecked = isAllCheck
            }

            // 手动控制选中人员
            if (isAllCheck) {
                stuAdapter.data.forEach {
                    // 判断 集合数据是否重复
                    if (!mSelectedStuList.contains(it)) {
                        mSelectedStuList.add(it)
                    }
                }
            } else {
                // Only people on the current rows are removed; selections made under other filters
                // stay.
                mSelectedStuList.removeIf { bean ->
                    stuAdapter.data.contains(bean)
                }
            }

            stuAdapter.notifyDataSetChanged()
            allCheckBoxStatus(isAllCheck)
        }
    }

    /**
     * 根据是否全全选动态改变状态
     */
    private fun allCheckBoxStatus(isAllCheck: Boolean) {
        // The label shows the next action: when everything is checked it offers "反选" to clear the
        // selection.
        if (isAllCheck) { // 全选状态
            mBinding.allCheckPersonTv.isSelected = true
            mBinding.allCheckPersonTv.text = "反选"
        } else { // 反选状态
            mBinding.allCheckPersonTv.isSelected = false
            mBinding.allCheckPersonTv.text = "全选"
        }

        // The count is the whole selection, not only the visible rows.
        mBinding.sumSelectPersonBottomTv.text = "已选 ${mSelectedStuList.size} 人"
    }

    private fun initBaseData() {
        mViewModel = ViewModelProvider(this)[SelectPersonViewModel::class.java]
        mDepartVM = ViewModelProvider(this)[KeShiViewModel::class.java]
        mConditionVM = ViewModelProvider(this)[ConditionViewModel::class.java]
    }

    /**
     * 右侧筛选条件
     */
    private fun conditionContainer() {
        val sexList: ArrayList<JiaoYanShiBean> = arrayListOf()
        JiaoYanShiBean().apply {
            id = 1
            name = "男"
        }.also { sexList.add(it) }
        JiaoYanShiBean().apply {
            id = 2
            name = "女"
        }.also { sexList.add(it) }

        val view = mBinding.slidPerson
        // The builder chain sets up the drawer's department, school and major pickers plus its
        // reset and confirm actions.
        mDrawer = SlideUtils(this, view)
            .selectBigDept(deptId,mDeptName, 6)
            .selectSchool()
            .selectProfessional()
            .resetData()
            .confirmData()

        mainScreen.titleBar.conditionCommenIv.setOnClickListener {
            mBinding.drawerRoot.openDrawer(Gravity.END)
        }
        mDrawer.setSlideListener(object : OnSlideCloseListener {
            // The drawer is closed first; then deptId is either restored (on reset) or taken from
            // the drawer map.
            override fun onClose(map: HashMap<String, Any?>, reset: Boolean) {
                mBinding.drawerRoot.closeDrawer(Gravity.END)
                if(reset){
                    deptId = mOriginDeptId
                    mDrawer.setDeptName(mOriginDeptName)
                }else deptId = (map["deptId"] as? Int) ?: mOriginDeptId
                // The drawer map replaces the request map outright, so initParams and the search
                // key must be added back before the request.
                mParamsMap = map
                initParams()
                if (searchKey.isNotEmpty()) mParamsMap["name"] = searchKey
                requestPersonList()
            }
        })
    }

    private fun initParams() {
        // index goes back to 1 every time the map is rebuilt.
        mParamsMap["index"] = 1
        if (sexNum != -1) mParamsMap["sex"] = sexNum
        mParamsMap["menuType"] = mMenuType
        // -1 sentinels become null rather than being sent.
        mParamsMap["userType"] = if (mUserType != -1) mUserType else null
        mParamsMap["deptId"] = if (deptId != -1) deptId else null

        // subjectIds is sent only in the two-department mode.
        if (is2Dept && selectDeptIds!!.isNotEmpty()) {
            mParamsMap["subjectIds"] = selectDeptIds
        }
    }

    private fun searchContainer() {
        mainScreen.searchContainer.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                // Every text change reloads the list with the new name filter.
                searchKey = content.toString()
                mParamsMap["name"] = searchKey
                requestPersonList()
                mainScreen.searchContainer.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })

        mainScreen.searchContainer.clearTextSearch.setOnClickListener {
            // Clearing the text fires afterText again, which reloads the list and hides this clear
            // button.
            mainScreen.searchContainer.searchEtSelectStu.setText("")
        }
    }

    private fun selectCompleted() {
        // Counts the checked rows in the current list, not the whole mSelectedStuList.
        val selectListNum = stuAdapter.data.filter {
            it.isChecked
        }
        // 汇报人员专用
        if (selectListNum.size > 1 &&
            "选择汇报人员" == mTitle
        ) {
            // Choosing several reporters needs an extra confirm; "确定" then goes on to skipPage.
            confirmMultiPersonDialog()
        } else {
            skipPage()
        }
    }

    private fun confirmMultiPersonDialog() {
        val dialog = AlertDialog.Builder(this)
            .setMessage("确定要选择多个汇报人员吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                skipPage()
            }
            .create()

        AlertDialogUtil.setColorAndGravity(this, dialog)
    }

    private fun skipPage(item: Person? = null) {
        // In single select only a row tap passes an item; a call without one returns and sets no
        // result.
        val personList = if (mSingleSelect) {
            if (item == null) return
            arrayListOf(item)
        } else mSelectedStuList
        // The result is written into this activity's own intent, which is then returned to the
        // caller.
        intent.putParcelableArrayListExtra("selectedStuList", personList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun studentList() {
        mManager = LinearLayoutManager(this)
        mainScreen.recyclerViewBase.layoutManager = mManager
        stuAdapter = SelectPersonAdapter(mSingleSelect).also { mAdapter ->
            mAdapter.setStudent(true)
            mainScreen.recyclerViewBase.adapter = mAdapter
            val inflate =
                layoutInflater.inflate(R.layout.empty_data_layout, null, false)
            mAdapter.setEmptyView(inflate)
            // Rows are looked up by adapter position in stuAdapter.data, which the observer
            // replaces on every load.
            mAdapter.setOnItemClickListener { _, _, i ->
                val item = stuAdapter.data[i]
                if (mSingleSelect) {
                    skipPage(item)
                } else {
                    multiSelect(item, i)
                }
            }
        }
        initLetterWidget()
    }

    private fun multiSelect(item: Person, position: Int) {
        if (null != maxNum && maxNum != -1) {
            // The limit applies only when adding. With maxNum 3 and 3 selected, tapping an
            // unchecked row shows the toast, while tapping a checked row still unchecks it.
            if (!item.isChecked && mSelectedStuList.size >= maxNum!!) {
                ToastUtils.showToast(this, "人数已经达到上限！")
                return
            }
        }
        item.isChecked = !item.isChecked
        // Adding skips duplicates; removing matches on userId rather than on the object.
        if (item.isChecked && !mSelectedStuList.contains(item)) mSelectedStuList.add(item) else if (!item.isChecked && mSelectedStuList.contains(
                item
            )
        ) mSelectedStuList.removeIf {
            it.userId == item.userId
        }
        // Only the tapped row is redrawn, then the select-all button is brought back in line with
        // the visible rows.
        stuAdapter.notifyItemChanged(position)

        val selectListNum = stuAdapter.data.filter {
            it.isChecked
        }
        // 动态控制全选按钮样式
        val isAllCheck = stuAdapter.data.size != 0 && stuAdapter.data.size == selectListNum.size
        allCheckBoxStatus(isAllCheck)
    }

    private fun initLetterWidget() {
        mainScreen.recyclerViewLetter.visibility = View.VISIBLE
        mainScreen.recyclerViewLetter.layoutManager = LinearLayoutManager(this)
        adapterLetter = LetterAdapter()
        mainScreen.recyclerViewLetter.adapter = adapterLetter

        adapterLetter?.setOnItemClickListener { _, _, i ->
            val s = letterList[i]
            // Finds the first row whose abbreviation equals the tapped letter and scrolls it to
            // the top of the list.
            val position = stuAdapter.data.indexOfFirst {
                it.abbreviation == s
            }
            ToastUtils.showToast(this, s)
            mManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this
}

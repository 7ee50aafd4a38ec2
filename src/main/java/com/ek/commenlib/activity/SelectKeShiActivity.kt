/*
 * Department picker whose data source, campus column and tap behaviour are all chosen by the
 * "pageType" extra. onCustomerCreate reads every extra first, then builds the title buttons, the
 * campus, department and letter lists, and only then fires the request chosen by
 * requestDepartmentData. A campus list arriving in hospitalPartMLD checks its first campus and
 * requests that campus's departments. Each department list is marked against selectDeptIds,
 * sorted, and shown, and the letter index is rebuilt from it. In single-select mode a row tap
 * returns or navigates at once. In multi-select mode taps toggle each row's selected state, and
 * the done button returns the selected rows.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.R
import com.ek.commenlib.adapter.LeftMenuProfessionalTitleAdapter
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.commenlib.adapter.SelectKeShiAdapter
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.databinding.ActivitySelectPersonBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.ek.databaselib.model.KeShiBean
import java.io.Serializable

private const val TAG = "SelectKeShiActivity"

/**
 * 描述：选择科室页面
 */
class SelectKeShiActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySelectPersonBinding
    private lateinit var mViewModel: KeShiViewModel
    private lateinit var mCommenVM:CommenViewModel

    //允许展示医院组件
    private var showHospital = true

    //页面类型   1查岗  2教研室  3教学科室  4所选择的教学科室列表，5线下查岗  页面
    private var mPageType: Int? = -1

    //教研室id
    private var teachingDeptId: Int? = -1

    //文字下标集合
    private var letterList = ArrayList<String>()

    //存放当前所有科室信息
    private var departList = ArrayList<KeShiBean>()

    //单选or多选  页面
    // 当前页面如果需要使用多选功能部分，（即选择教研室，选择教学科室），需要点击右上角的已完成按钮将选中的科室结果返回
    private var singleSelect = true

    //所选的科室id集合
    private var selectDeptIds: ArrayList<Int>? = null

    /**
     * Assigned in deptList, which must run before any department result is handled, because the
     * observers and checkAll read it.
     */
    private lateinit var adapter: SelectKeShiAdapter

    private lateinit var adapterLetter: LetterAdapter

    private lateinit var hospitalPartAdapter: LeftMenuProfessionalTitleAdapter

    //存放功能模块名称和id等信息
    private var mMenuBean:WorkbenchEntity?=null

    //是否是大科室，只有大科室才允许多选
    private var isBigDept: Boolean = false

    /**
    字母导航滚动用的布局管理器
     */
    private var mManager : LinearLayoutManager?=null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_select_person)
        mViewModel = ViewModelProvider(this)[KeShiViewModel::class.java]
        mCommenVM= ViewModelProvider(this)[CommenViewModel::class.java]
        // -1 is the default when the extra is missing; requestDepartmentData treats it as "no
        // hospital" and asks for the campus list instead.
        val hospitalId = intent.getIntExtra("hospitalId",-1)
        isBigDept = intent.getBooleanExtra("isBigDept",false)
        mMenuBean = intent.getParcelableExtra("menuBean")
        showHospital = intent.getBooleanExtra("showHospital",true)
        mPageType = intent.getIntExtra("pageType",-1)
        selectDeptIds = intent.getIntegerArrayListExtra("selectDeptIds")
        teachingDeptId = intent.getIntExtra("teachingDeptId",-1)
        singleSelect =  intent.getBooleanExtra("singleSelect",true)

        // Must follow the extra reads, because setTitleBar uses mPageType and singleSelect; the
        // lists are set up before the request that fills them.
        setTitleBar()
        allCheckEvent()
        completedResult()
        hospitalPartList()
        deptList(singleSelect)
        initLetterWidget()
        requestDepartmentData(hospitalId)
    }

    /**
    *请求科室数据
     */
    private fun requestDepartmentData(hospitalId:Int?){
        // Page 2 loads teaching offices and page 4 loads departments of teachingDeptId; both hide
        // the campus column. Page 3 goes through CommenViewModel and leaves the column as it is.
        // Any other page loads campuses when no hospital is given, or that hospital's departments
        // otherwise.
        when {
            mPageType == 2 -> {
                showHospitalPart()
                mViewModel.requestTeachingOffice()
            }
            mPageType == 3 -> {
                mCommenVM.requestTeachingOffice()
            }
            mPageType == 4 -> {
                showHospitalPart()
                mViewModel.requestDeptByTeachingDept(teachingDeptId)
            }
            else -> {
                if (hospitalId == null || hospitalId == -1) {
                    mCommenVM.requestHospitalPart()
                } else {
                    showHospitalPart()
                    mViewModel.requestNetDepart(hospitalId.toString())
                }
            }
        }


    }

    override fun onResponseResult() {
        // Acts only on a non-empty list. With more than one campus the department list gets the
        // professional_title background, and with exactly one it gets corner_8. The first campus
        // is checked and its departments are requested with the same page mapping the campus taps
        // use.
        mCommenVM.hospitalPartMLD.observe(this){
            it?.let { list ->
                if (list.isNotEmpty()) {
                    if (list.size > 1) {
                        val background = AppCompatResources.getDrawable(this, R.drawable.professional_title_bg_shape)
                        mBinding.recyclerViewPersonList.background = background
                    } else {
                        val background = AppCompatResources.getDrawable(this, R.drawable.corner_8_shape)
                        mBinding.recyclerViewPersonList.background = background
                    }
                    showHospitalPart(list)
                    // Set before setList so the first row is drawn as selected.
                    list.first().checked = true
                    hospitalPartAdapter.setList(list)
                    when {
                        mPageType == 1 -> {
                            mViewModel.requestDeptListByTeachPlan(list.first().id)
                        }
                        mPageType == 5 -> {
                            mViewModel.requestDeptListByTeachPlan(list.first().id)
                        }
                        mPageType == 3 -> {
                            mViewModel.requestDeptByTeachingDept(list.first().id)
                        }
                        else -> {
                            mViewModel.requestNetDepart(list.first().id.toString())
                        }
                    }
                }
            }
        }
        // On every department emission, a row is marked selected = 1 when its id or subjectCode
        // equals any preselected id. For example, selectDeptIds [12] marks a row whose id is 12 or
        // whose subjectCode is 12. The list is then sorted in KeShiBean's natural order before
        // being shown.
        val departmentList = mViewModel.getDepartmentList()
        departmentList.observe(this){
            it.forEach { dept ->
                selectDeptIds?.forEach { id->
                    if (dept.id == id || dept.subjectCode == id) {
                        dept.selected = 1
                    }
                }
            }
            it.sort()
            responseDeptData(it)
            checkAll()
        }
    }

    //院区列表
    private fun hospitalPartList(){
        mBinding.hospitalPartRecycler.layoutManager = LinearLayoutManager(this)
        hospitalPartAdapter = LeftMenuProfessionalTitleAdapter()
        mBinding.hospitalPartRecycler.adapter = hospitalPartAdapter
        // Single-checks the tapped campus and refreshes all rows. The first campus gets the
        // professional_title background and the others get corner_8. Departments are then
        // reloaded: pages 1 and 5 load by teach plan, page 3 by teaching department, and every
        // other page by hospital id as a string.
        hospitalPartAdapter.setOnItemClickListener { _, _, i ->
            hospitalPartAdapter.data.forEach {
                it.checked = false
            }
            val itemData = hospitalPartAdapter.data[i]
            itemData.checked = true
            hospitalPartAdapter.notifyItemRangeChanged(0,hospitalPartAdapter.data.size)
            if (i == 0) {
                val background =
                    AppCompatResources.getDrawable(this, R.drawable.professional_title_bg_shape)
                mBinding.recyclerViewPersonList.background = background
            } else {
                val background = AppCompatResources.getDrawable(this, R.drawable.corner_8_shape)
                mBinding.recyclerViewPersonList.background = background
            }
            when {
                mPageType == 1 -> {
                    mViewModel.requestDeptListByTeachPlan(itemData.id)
                }
                mPageType == 5 -> {
                    //线下查岗
                    mViewModel.requestDeptListByTeachPlan(itemData.id)
                }
                mPageType == 3-> {
                    mViewModel.requestDeptByTeachingDept(itemData.id)
                }
                else -> {
                    mViewModel.requestNetDepart(itemData.id.toString())
                }
            }
        }
    }

    //设置院区的可见状态
    private fun showHospitalPart(hospitalList:ArrayList<JiaoYanShiBean> ?=null){
        if (hospitalList!=null && hospitalList.isNotEmpty() && showHospital){
            mBinding.hospitalPartRecycler.visibility = View.VISIBLE
            mBinding.leftBlankKeShi.visibility = View.GONE
        }else{
            mBinding.hospitalPartRecycler.visibility = View.GONE
            mBinding.leftBlankKeShi.visibility = View.VISIBLE
        }
    }

    /**
     *请求科室数据后响应结果函数
     */
    private fun responseDeptData(depts: ArrayList<KeShiBean>) {
        // Kept so the letter jump searches the same sorted list the adapter shows.
        departList = depts
        adapter.setList(depts)
        getLetterIndexData(depts)
    }

    //判断是不是都是全选状态
    private fun checkAll() {
        // When nothing is selected, the label reads "全选". Otherwise it reads "反选" only when
        // every row is selected, and "全选" when some are.
        val list = adapter.data.filter { it.selected == 1 }
        // isAll is true when no row is selected, which includes an empty adapter.
        val isAll = list.isEmpty()
        if (isAll) {
            mBinding.titleBar.conditionBtn.text = "全选"
            return
        }
        mBinding.titleBar.conditionBtn.text = if (list.size == adapter.data.size) "反选" else "全选"
    }

    //全选事件
    private fun allCheckEvent() {
        mBinding.titleBar.conditionBtn.setOnClickListener {
            // The label text is the only record of the toggle state. This sets every row to 1 or 0
            // whether or not isBigDept is set, while row taps toggle only for big departments.
            if (mBinding.titleBar.conditionBtn.text == "全选") {
                adapter.data.forEach {
                    it.selected = 1
                }
                mBinding.titleBar.conditionBtn.text = "反选"
            } else {
                adapter.data.forEach {
                    it.selected = 0
                }
                mBinding.titleBar.conditionBtn.text = "全选"
            }
            adapter.notifyItemRangeChanged(0, adapter.data.size)
        }
    }

    /**
     * 已完成
     */
    private fun completedResult() {
        mBinding.titleBar.completedBtn.setOnClickListener {
            // On page 5 the done button shows the explanation dialog instead of returning a
            // result.
            if (mPageType == 5){
                showExplain()
            }else{
                val list = adapter.data.filter {
                    it.selected == 1
                }
                val resultIntent = Intent()
                // Selected rows are attached only for big departments; otherwise RESULT_OK comes
                // back with no extras. The list from filter is an ArrayList, so the Serializable
                // cast holds.
                if (isBigDept) resultIntent.putExtra("selectedDeptList", list as Serializable)
                setResult(RESULT_OK, resultIntent)
                finish()
            }

        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    //设置 右上角的按钮
    private fun setTitleBar() {
        val titleStr = intent.getStringExtra("title") ?: "选择科室"
        mBinding.titleBar.titleBaseTitleBar.text = titleStr
        // In single-select mode the done button reads "说明" and is visible only on page 5, and the
        // select-all button keeps its layout state. Multi-select shows both buttons.
        if (singleSelect) {
            mBinding.titleBar.completedBtn.text = "说明"
            mBinding.titleBar.completedBtn.visibility = if (mPageType!=null && mPageType ==5) View.VISIBLE else View.GONE
        } else {
            mBinding.titleBar.conditionBtn.text = "全选"
            mBinding.titleBar.conditionBtn.visibility = View.VISIBLE
            mBinding.titleBar.completedBtn.text = "完成"
            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        }
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { this.finish() }
    }

    /**
     * 科室列表
     */
    private fun deptList(singleSelect: Boolean) {
        mManager = LinearLayoutManager(this)
        mBinding.recyclerViewPersonList.layoutManager = mManager
        adapter = SelectKeShiAdapter(singleSelect)
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerViewPersonList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val deptItem = adapter.data as List<KeShiBean>
            if (singleSelect) {
                singleSelectOperation(deptItem[position])
            } else {
                multiSelectOperation(deptItem[position], position)
            }
        }
    }

    //多选操作
    private fun multiSelectOperation(item: KeShiBean, position: Int) {
       // 状态  0 ： 未选择    1：整个科室下的所有人都选中       2:半选状态  条目中存在已选和未选人员
        if (isBigDept) {
            // States 0 (none) and 2 (partial) become 1, and 1 becomes 0. For example, a
            // half-selected row tapped once becomes fully selected. Taps on rows that are not big
            // departments change nothing.
            item.selected = if (item.selected==0 || item.selected ==2) 1 else 0
            adapter.notifyItemChanged(position)
            checkAll()
        }
    }

    //单选操作   个人选择 科室的条目点击事件
    private fun singleSelectOperation(item: KeShiBean) {
        if (mPageType == 1) {
            // Forwarded to the teach-plan page; -1 when the caller gave no status.
            val status = intent.getIntExtra("status", -1)
            //查岗页面，点击科室之后，跳转到选择教学计划
            ARouter.getInstance()
                    .build("/teach_activity/select_teach_plan")
                    .withInt("deptId", item.id)
                    .withInt("status", status)
                    .withParcelable("menuBean",mMenuBean)
                    .navigation()
            // Page 1 finishes after navigating. Page 5 does not finish, so going back from the
            // teacher page lands here again.
            this.finish()
        }else if (mPageType == 5){
            //线下查岗  点击科室，将科室传到 选择老师的页面进行处理
            ARouter.getInstance()
                .build("/attendance/offline_check_post_teacher")
                .withInt("deptId", item.id)
                .withString("deptName", item.name)
                .withString("title", mMenuBean?.name)
                .navigation()
        }else {
            // The launch intent itself is returned, so the result carries all the original extras
            // plus selectedItem.
            val resultIntent = this.intent
            resultIntent.putExtra("selectedItem", item as Parcelable)
            setResult(RESULT_OK, resultIntent)
            this.finish()
        }

    }

    /**
     * 字母导航
     */
    private fun initLetterWidget() {
        mBinding.recyclerViewLetter.layoutManager = LinearLayoutManager(this)
        adapterLetter = LetterAdapter()
        mBinding.recyclerViewLetter.adapter = adapterLetter
        adapterLetter.setOnItemClickListener { _, _, position ->
            val selectedItemIndex = departList.indexOfFirst { it.abbreviation == letterList[position] }
            ToastUtils.showToast(this,letterList[position])
            mManager?.scrollToPositionWithOffset(selectedItemIndex, 0)
        }
    }

    /**
     *请求字母索引
     */
    private fun getLetterIndexData(depts: ArrayList<KeShiBean>) {
        // Replaces letterList on each emission so its positions match the rows of adapterLetter
        // used by the letter click.
        val letterViewModel = mViewModel.getLetterViewModel(depts)
        letterViewModel.observe(this) {
            letterList = it
            adapterLetter.setList(it)
        }

    }

    /*
    线下查岗页面  使用该功能的说明
     */
    private fun showExplain(){
        // Builds the dialog from the explain layout, showing only the title and second paragraph;
        // its confirm button just dismisses it, and AlertDialogUtil shows it.
        ActivityExplainBinding.inflate(layoutInflater).apply {
            explainTitleTv.text = "温馨提示"
            explain1Tv.visibility = View.GONE
            explain2Tv.text = "线下查岗支持单一科室的查岗，依照当前科室的轮转情况及考勤排班情况，对当前查岗科室的轮转学员做相应的教学查岗。"
            explain3Tv.visibility = View.GONE
            explain4Tv.visibility = View.GONE

            val dialog = AlertDialog.Builder(this@SelectKeShiActivity)
                .setView(root)
                .create()

            submitExplain.setOnClickListener {
               dialog.dismiss()
            }
            AlertDialogUtil.showCorner8Dialog(this@SelectKeShiActivity,dialog)
        }
    }


}

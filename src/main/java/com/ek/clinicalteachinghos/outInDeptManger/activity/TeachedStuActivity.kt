/*
 * Shows a student list for a teacher to choose from, loads it page by page through OutInDeptVM and
 * submits the choices. onCustomerCreate reads teachId, deptId and menuModel from the intent, wires
 * the list, search box and submit button, then requests page one. Results come back through the
 * view model's LiveData observed in onResponseResult. The menu component sets the behaviour:
 * "Teach_Distribution" allows several students and queries with no status, while any other menu
 * allows one student and queries status 2. On status 1 the screen posts "refreshTeacherDistribute"
 * on EventBus and closes.
 */
package com.ek.clinicalteachinghos.outInDeptManger.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeachedStuAdapter
import com.ek.clinicalteachinghos.databinding.TeacherDistributeActivityBinding
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.luck.picture.lib.utils.DoubleUtils
import org.greenrobot.eventbus.EventBus

/**
 * desc : 待教学生
 */
class TeachedStuActivity : BaseActivity() {

    private lateinit var mBinding: TeacherDistributeActivityBinding
    private lateinit var mViewModel: OutInDeptVM
    /**
     * Reset to 1 by requestFirstData and replaced by the value PageUtils.loadMoreData returns each
     * time a page arrives.
     */
    private var mCurrentPage = 1

    /**
     * getIntExtra returns -1 when the extra is absent, so after onCustomerCreate these hold -1
     * rather than null in that case.
     */
    private var mTeachId: Int? = null
    private var mDeptId: Int? = null
    private var mSearchKey: String? = null
    private var mMenuModel: WorkbenchEntity? = null

    private val mAdapter: TeachedStuAdapter by lazy {
        TeachedStuAdapter()
    }

    override fun initBaseTitleBar() {
        mBinding.titleBarTeaDistri.titleBaseTitleBar.text = "选择学生"
        mBinding.titleBarTeaDistri.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teacher_distribute_activity)
        mViewModel = ViewModelProvider(this).get(OutInDeptVM::class.java)

        mBinding.swipeTeachDistri.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        //下拉刷新重新请求第一页
        mBinding.swipeTeachDistri.setOnRefreshListener { requestFirstData() }

        //读取页面传入参数
        mTeachId = intent.getIntExtra("teachId", -1)
        mDeptId = intent.getIntExtra("deptId", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")

        // Runs after mMenuModel is read, because studentList hands the menu model to the adapter.
        studentList()
        searchFun()
        requestFirstData()
        submitData()
    }

    /**
     * description 搜索功能
     */
    private fun searchFun() {
        mBinding.searchTeaDistri.clearTextSearch.setOnClickListener {
            mBinding.searchTeaDistri.searchEtSelectStu.setText("")
        }
        //搜索输入框输入改变
        mBinding.searchTeaDistri.searchEtSelectStu.addTextChangedListener(object :
                EditTextChangeListener() {
            // Keeps the trimmed text from before each edit, so afterText can tell an
            // empty-to-empty change apart.
            private var beforeStr: String? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
                beforeStr = s?.toString()?.trim()
            }

            override fun afterText(content: String?) {
                // For example, clearing an already empty box changes nothing and sends no request.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) return
                mBinding.searchTeaDistri.clearTextSearch.visibility =
                        if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                mSearchKey = content.toString()
                requestFirstData()
            }
        })
    }

    /**
     * 提交选择的学生
     */
    private fun submitData() {
        mBinding.submitTeaDistriBtn.setOnClickListener {
            val studentCheckedList = mAdapter.data.filter { entity ->
                entity.isChecked
            }
            if (studentCheckedList.isEmpty()) {
                ToastUtils.showToast(this, "请选择学生！")
                return@setOnClickListener
            }
            // The double-click guard comes after the empty check, so the empty-selection toast
            // still shows on rapid taps.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // The loading dialog is dismissed in the submitStatusBaseIntMLD observer, whatever
            // status comes back.
            AlertDialogUtil.showLoading(this)
            // The request uses the first checked entry's deptId and startRotationTime and every
            // checked entry's userId, which must be non-null or the click throws.
            studentCheckedList.first().run {
                mViewModel.stuSelectTeacher(
                    this.deptId,
                    ArrayList(studentCheckedList.map { it.userId!! }),
                    mTeachId,
                    this.startRotationTime,
                    mMenuModel
                )
            }
        }
    }

    /**
     * @description 请求第一页数据
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        // Every call in this file uses the default, so refresh and search always restart from page
        // 1.
        if (isFirst) mCurrentPage = 1
        //非带教分配菜单时按状态2查询
        val userStatus = if (mMenuModel?.component == "Teach_Distribution") null else 2
        mViewModel.requestStayDeptList(
            mCurrentPage,
            mBinding.swipeTeachDistri,
            2,
            userStatus,
            mDeptId,
            mSearchKey,
            mMenuModel
        )
    }

    override fun onResponseResult() {
        //返回集合对象
        mViewModel.enterStudentListMLD.observe(this) { entityList ->
            mCurrentPage = PageUtils.loadMoreData(mAdapter, entityList!!, mCurrentPage)
            // When the page value is 1 after loading, the selected-name label resets to 暂无.
            if (mCurrentPage == 1) {
                mBinding.selectedPersonNameTv.text = "暂无"
            }
        }
        //分配回调
        mViewModel.submitStatusBaseIntMLD.observe(this) { status ->
            AlertDialogUtil.dismissLoading()
            // Any status other than 1 leaves the screen open with no message.
            if (status == 1) {
                ToastUtils.showToast(this, "提交成功！")
                EventBus.getDefault()
                    .post("refreshTeacherDistribute")
                finish()
            }
        }
    }

    /**
     * description 学生列表
     */
    private fun studentList() {
        mBinding.recyclerTeaDistribute.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerTeaDistribute.adapter = mAdapter
        //adapter数据设置适配对应使用的menuModel
        mAdapter.mMenuModel = mMenuModel
        mAdapter.setOnItemClickListener { _, _, position ->
            //选中后更新列表
            when {
                // The choice is read at click time, so it always follows the current mMenuModel.
                mMenuModel?.component == "Teach_Distribution" ->
                    multiSelect(position) //多选
                else ->
                    singleSelect(position) //单选
            }
        }
    }

    /**
     * 选择人员
     */
    private fun multiSelect(position: Int) {
        //选中或未选中
        mAdapter.data[position].isChecked = mAdapter.data[position].isChecked.not()
        // Only the toggled row is redrawn. The label then counts every checked row, so three
        // checked rows show "3 人".
        mAdapter.notifyItemChanged(position)
        //显示已选人数
        mBinding.selectedPersonNameTv.text = "${
            mAdapter.data.count {
                it.isChecked
            }
        } 人"
    }

    /**
     * 只能单选
     */
    private fun singleSelect(position: Int) {
        val selectedStu = mAdapter.data[position]
        // Every row is cleared before the tapped one is checked, so tapping the row that is
        // already checked keeps it checked.
        mAdapter.data.forEach {
            it.isChecked = false
        }
        selectedStu.isChecked = true
        // All rows are redrawn because the position of the previously checked row is not tracked.
        mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        mBinding.selectedPersonNameTv.text = selectedStu.userName
    }

    /**
     * Returns this activity itself.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

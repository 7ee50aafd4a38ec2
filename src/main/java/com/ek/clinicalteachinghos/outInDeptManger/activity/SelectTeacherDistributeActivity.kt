/*
 * Lets the user pick teachers from a paged, searchable department teacher list and submits that
 * choice. Extras read in onCustomerCreate set the department, menu component, prior selection and
 * evaluation flag, and they must be read before the list is set up or loaded. requestData asks
 * OutInDeptVM for pages, and onResponseResult receives them, pre-checks the known teacher ids and
 * appends them. The "Teach_Distribution" component gets multi-select with a count label;
 * "Sustained_Teach_Distribution" gets single-select showing the chosen name. Submit picks one of
 * three view-model calls by component and isTeaching, and a result of 1 posts a refresh event and
 * closes the page.
 */
package com.ek.clinicalteachinghos.outInDeptManger.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeacherDistributeListAdapter
import com.ek.clinicalteachinghos.databinding.TeacherDistributeActivityBinding
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.multiTeacher.activity.TeachingStuActivity2
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.Person
import com.luck.picture.lib.utils.DoubleUtils
import org.greenrobot.eventbus.EventBus

class SelectTeacherDistributeActivity : BaseActivity(), OnLoadMoreListener {
    private lateinit var mViewModel: OutInDeptVM
    private lateinit var mBinding: TeacherDistributeActivityBinding
    override fun initBaseTitleBar() {
        mBinding.titleBarTeaDistri.titleBaseTitleBar.text = "选择带教"
        mBinding.titleBarTeaDistri.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<TeacherDistributeActivityBinding>(
            this,
            R.layout.teacher_distribute_activity
        )
        mViewModel = ViewModelProvider(this)[OutInDeptVM::class.java]
        mBinding.swipeTeachDistri.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // A pull-to-refresh always reloads from page 1, using the current search key.
        mBinding.swipeTeachDistri.setOnRefreshListener {// 刷新数据
            requestData()
        }

        //是否带教中 0否 1是 2全部
        isTeaching = intent.getIntExtra("isTeaching", 2)
        //评价状态 0未评价；1已评价
        mPeerEvaluation = intent.getIntExtra("peerEvaluation", -1)
        //已经选中的带教id集合
        mTeachIdList = intent.getIntegerArrayListExtra("teachIdList")//填报时返回，重置选择
        // 填报信息需要参数
        val userId = intent.getIntExtra("userId", -1)//该轮考评学生训信息
        val startRotationTime = intent.getStringExtra("startRotationTime")
        mDeptId = intent.getIntExtra("deptId", -1)
        val taskId = intent.getIntExtra("taskId", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")

        // These run after every extra is read, because personList passes mMenuModel to the adapter
        // and requestData sends mDeptId and mMenuModel with the request.
        searchFun()
        personList()
        requestData()
        submit(taskId, userId, startRotationTime)
    }

    /**
     * 2 is the default when the extra is missing, and submit treats 2 as a first selection rather
     * than a reassignment.
     */
    private var isTeaching = 2

    /**
     * Ids checked on arrival; each loaded page marks its teachers from this list, and null means
     * nothing is pre-checked.
     */
    private var mTeachIdList: ArrayList<Int>? = null

    private var mMenuModel: WorkbenchEntity? = null

    private var mDeptId: Int? = null

    private fun searchFun() {
        mBinding.searchTeaDistri.clearTextSearch.setOnClickListener {//清空文本
            mBinding.searchTeaDistri.searchEtSelectStu.setText("")
        }
        mBinding.searchTeaDistri.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            // The trimmed text from before the edit, so that afterText can skip a change from
            // empty to empty.
            private var beforeStr: String? = null
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                super.beforeTextChanged(s, start, count, after)
                beforeStr = s?.toString()?.trim()
            }

            override fun afterText(content: String?) {
                // For example, if whitespace is typed into an empty box, both the trimmed
                // before-text and the new content are empty, so no reload is sent.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) {
                    return
                }
                mBinding.searchTeaDistri.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                mSearchKey = content.toString()
                // Every real text change starts a fresh search from page 1.
                requestData()
            }
        })
    }

    private fun submit(taskId: Int, userId: Int, startRotationTime: String?) {
        mBinding.submitTeaDistriBtn.setOnClickListener {
            // Only rows already loaded into the adapter can be submitted.
            val subList = mAdapter.data.filter { it.isChecked }
            if (subList.isEmpty()) {
                ToastUtils.showToast(this, "请选择老师！")
                return@setOnClickListener
            }
            AlertDialogUtil.showLoading(this)

            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // The department id is taken from the first checked teacher, so all checked teachers
            // are sent under that one department.
            val firstData = subList.first()
            val list = subList.map { it.userId }
            if (mMenuModel?.component == "Teach_Distribution") {
                // isTeaching values 0 and 1 take the reassignment call, which also sends the peer
                // evaluation status.
                if (isTeaching == 2)//首次选择
                    mViewModel.stuSelectTeacherNew(taskId, userId, firstData.deptId, list)
                else//重新分配 isTeaching == 0，1
                    mViewModel.changeTeacher(
                        taskId,
                        userId,
                        firstData.deptId,
                        list,
                        mPeerEvaluation
                    )
            } else//持续跟踪带教分配-单选提交
                mViewModel.stuSelectTeacher(
                    firstData.deptId,
                    arrayListOf(userId),
                    firstData.userId,
                    startRotationTime,
                    mMenuModel
                )//老师-单选一个则还需要操作人员姓名
        }
    }

    private var mCurrentPage = 1

    private var mSearchKey: String? = null
    /**
     * isFirst true resets to page 1 and turns off load-more while the refresh runs; onLoadMore
     * passes false so the current page number is kept.
     */
    private fun requestData(isFirst: Boolean = true) {
        if (isFirst) {
            mBinding.swipeTeachDistri.isRefreshing = true
            mCurrentPage = 1
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        mViewModel.requestDeptTeacherList(
            mCurrentPage,
            mBinding.swipeTeachDistri,
            mDeptId,
            mSearchKey,
            mMenuModel
        )
    }

    /**
     * 评价状态 0未评价；1已评价
     */
    private var mPeerEvaluation = -1
    override fun onResponseResult() {
        mViewModel.deptTeacherListMLD.observe(this) { listData ->
            listData.map {
                // A teacher with a null userId is looked up as -1, which no real id is expected to
                // match.
                val contains = mTeachIdList?.contains(it.userId ?: -1) ?: false
                it.isChecked = contains
            }
            // PageUtils returns the page number to use for the next request.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, listData, mCurrentPage)
            if (mMenuModel?.component == "Teach_Distribution")
                showSelectNum()
            else {
                // Single-select components reset the name label to "暂无" only when the page counter
                // is back at 1.
                if (mCurrentPage == 1) {
                    mBinding.selectedPersonNameTv.text = "暂无"
                }
            }
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // A null result is ignored, and any value other than 1 just hides the loading dialog.
            if (it == null) {
                return@observe
            }
            if (it == 1) {
                ToastUtils.showToast(this, "提交成功！")
                // The posted string lets other screens listening on EventBus reload their
                // distribution data.
                EventBus.getDefault().post("refreshTeacherDistribute")
                finish()
            }
        }
    }

    private fun personList() {
        mBinding.recyclerTeaDistribute.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerTeaDistribute.adapter = mAdapter
        mAdapter.setMMnumModel(mMenuModel)

        mAdapter.setOnItemClickListener { _, _, position ->
            if (mMenuModel?.component != "Sustained_Teach_Distribution") multiSelect(position)
            else singleSelect(position)//持续跟踪带教分配-单选
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // The row's button opens the teacher's student list, passing the teacher's userId as
        // "teachId" along with the menu model.
        mAdapter.listener = object : OnBtnClickListener {
            override fun onClick(position: Int) {
                val intent = Intent()
                if (mMenuModel?.component == "Teach_Distribution")
                    intent.setClass(
                        this@SelectTeacherDistributeActivity,
                        TeachingStuActivity2::class.java
                    )
                else
                    intent.setClass(
                        this@SelectTeacherDistributeActivity,
                        SelectTeachStudentActivity::class.java
                    )
                intent.putExtra("teachId", mAdapter.data[position].userId)
                intent.putExtra("menuModel", mMenuModel)
                startActivity(intent)
            }
        }
    }

    private fun multiSelect(position: Int) {
        mAdapter.data[position].isChecked = !mAdapter.data[position].isChecked
        mAdapter.notifyItemChanged(position)
        // The label shows a count, such as "3 人" when three rows are checked.
        showSelectNum()
    }

    private fun showSelectNum() {
        val count = mAdapter.data.count {
            it.isChecked
        }
        mBinding.selectedPersonNameTv.text = "$count 人"
    }

    private fun singleSelect(position: Int) {
        // Because every row is cleared first, the toggle below always leaves the tapped row
        // checked; tapping it again keeps it selected.
        mAdapter.data.forEach { it.isChecked = false }
        val checked = mAdapter.data[position]
        checked.isChecked = !checked.isChecked
        // The whole range is refreshed because the row that was checked before could be anywhere
        // in the list.
        mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        showSelectedPerson()
    }

    private fun showSelectedPerson() {
        val filter = mAdapter.data.filter { it.isChecked }
        // When nothing is checked, the label keeps its previous text.
        if (filter.isEmpty()) return
        mBinding.selectedPersonNameTv.text = filter.first().userName
    }


    /**
     * Created lazily, so the first use in requestData or personList builds it, whichever runs
     * first.
     */
    private val mAdapter: TeacherDistributeListAdapter by lazy {
        TeacherDistributeListAdapter()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Fetches the next page using the mCurrentPage value returned by PageUtils for the last page.
     */
    override fun onLoadMore() {
        requestData(false)
    }

}

/*
 * Dorm-keeper screen for reviewing students' pending check-in applications: it lists them, lets
 * the keeper tick some or all rows, and sends a pass or reject for the ticked students through
 * DormViewModel. Filters come from the drawer's floor slider (building, level, room) and from the
 * search box. They are kept in fields, and every change calls requestData with all four values.
 * Results arrive on dormListMLD, which replaces the list and clears the select-all box. A true
 * value on submitStatusMLD after an approve or reject triggers a reload.
 */
package com.ek.dormlib.activity

import android.graphics.Color
import android.text.TextUtils
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ConditionSelectLayoutBinding
import com.ek.commenlib.databinding.NoAttendDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.dormlib.R
import com.ek.dormlib.adapter.ApplyForDormStudentAdapter
import com.ek.dormlib.databinding.StuApplyForDormActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.utils.FloorSliderUtils

/**
 *宿管审批学生入住
 */
class ApproveStuApplyForDormActivity : BaseActivity(), FloorSliderUtils.OnFloorSelectListener {

    private val mStuAdapter by lazy { ApplyForDormStudentAdapter() }
    private lateinit var mViewModel: DormViewModel
    private lateinit var mBinding: StuApplyForDormActivityBinding
    private lateinit var mConBinding: ConditionSelectLayoutBinding

    /**
     * Created in onCustomerCreate and bound to sliderApproveDorm; it is nullable, so every use
     * goes through a safe call.
     */
    private var mSliderUtil: FloorSliderUtils? = null
    /**
     * These four filters start null and are sent unchanged with every list request; onSelect
     * replaces the first three together, while the search key survives a floor change.
     */
    private var mFloorName: String? = null
    private var mFloorLevel: String? = null
    private var mRoomNum: String? = null
    private var mSearchKey:String?=null


    override fun initBaseTitleBar() {
        // Falls back to the default title when the launching intent carries no "title" extra; uses
        // mBinding, so it must run after onCustomerCreate has assigned it.
        val title = intent.getStringExtra("title") ?: "入住登记"
        mBinding.titleApplyForDorm.titleBaseTitleBar.text = title
        mBinding.titleApplyForDorm.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleApplyForDorm.deleteCommenIv.setImageResource(R.drawable.condition_vector)
        mBinding.titleApplyForDorm.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.stu_apply_for_dorm_activity)
        // The inline condition layout is hidden; filtering is done through the end drawer opened
        // from the title bar icon.
        mBinding.conditionApplyForDorm.root.visibility = View.GONE
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mConBinding = mBinding.conditionApplyForDorm
        mSliderUtil = FloorSliderUtils(this, mBinding.sliderApproveDorm)

        mBinding.studentSwipe.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.studentSwipe.setOnRefreshListener { requestData() }


        studentList()
        passClick()
        rejectClick()
        searchInputListener()
        allCheckStuList()
        // The observers are registered after requestData, but LiveData hands the latest value to a
        // new observer, so an early response is not lost.
        requestData()
        stuApproveListResponse()
        conditionContainer()

    }

    private fun conditionContainer() {
        //条件选择
        mBinding.titleApplyForDorm.deleteCommenIv.setOnClickListener {
            mBinding.drawerDormRoot.openDrawer(GravityCompat.END)
        }

        //请求楼层列表
        mViewModel.requestConditionByDormKeeper()
        mViewModel.conditionListMLD.observe(this) {
            //设置楼层数据
            mSliderUtil?.setFloorList(it)
        }


        //设置选中回调
        mSliderUtil?.setFloorSelectListener(this)
    }


    private fun searchInputListener() {
        //搜索
        mBinding.searchApplyForDorm.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {

            // Holds the trimmed text from before the edit so afterText can tell a real change from
            // one that stays empty.
            private var beforeStr: String? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
                beforeStr = s?.toString()?.trim()
            }


            override fun afterText(content: String?) {
                // Skips both the button update and the reload when the box was empty and is still
                // empty, such as clearing an already empty field.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) return
                mBinding.searchApplyForDorm.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                mSearchKey = content
                requestData()
            }

        })

        mBinding.searchApplyForDorm.clearTextSearch.setOnClickListener {
            // Setting empty text fires the watcher above, which hides this button and reloads with
            // an empty key.
            mBinding.searchApplyForDorm.searchEtSelectStu.setText("")
        }
    }

    private fun allCheckStuList() {
        //全选
        mBinding.allCheckApplyForDormCb.setOnClickListener {
            // Reads the state after the click has already toggled the box, so it copies the box's
            // new state onto every row.
            val checked = mBinding.allCheckApplyForDormCb.isChecked
            mStuAdapter.data.forEach {
                it.isChecked = checked
            }
            mStuAdapter.notifyItemRangeChanged(0,mStuAdapter.data.size)
        }
    }

    private fun requestData() {
        //请求待审批列表
        mViewModel.approveListForDormKeeper(mFloorName,mFloorLevel,mRoomNum,mSearchKey,mBinding.studentSwipe)
    }

    private fun stuApproveListResponse() {
        mViewModel.dormListMLD.observe(this) {
            //無數據
            if (it.isEmpty()) {
                // Shown by the adapter only while its list is empty; it is inflated without a
                // parent because the adapter places it.
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mStuAdapter.setEmptyView(emptyView)
            }
            // A fresh list carries its own check states, so the select-all box is cleared rather
            // than left stale.
            mBinding.allCheckApplyForDormCb.isChecked = false
            mStuAdapter.setList(it)
        }

        mViewModel.submitStatusMLD.observe(this) {
            if(it){
                requestData()
            }
        }
    }

    private fun passClick() {
        //通过
        mBinding.passApplyForDormBtn.setOnClickListener {
            // Counts only the ticked rows; at zero a toast is shown and no dialog is built.
            val selNum = mStuAdapter.data.filter {
                it.isChecked
            }.size

            if (selNum == 0) {
                ToastUtils.showLongToast(this, "您还没有选择人员！")
                return@setOnClickListener
            }
            val passDialog =
                AlertDialog.Builder(this).setMessage("您共选择 $selNum 人，是否要通过？").setPositiveButton("是") { d, w ->
                    val list = mStuAdapter.data.filter {
                        it.isChecked
                    }.map {
                        it.userId
                    }
                    // Pass sends status "2" with the userIds collected when "是" is pressed, not at
                    // the time of the first click.
                    mViewModel.approveDormApplyFor("2", list)
                }.setNeutralButton("否", null).create()

            AlertDialogUtil.setColorAndGravity(this, passDialog)
        }


    }

    private fun rejectClick() {
        //驳回按钮
        mBinding.rejectApplyForDormBtn.text = "驳回"
        mBinding.rejectApplyForDormBtn.setOnClickListener {

            // The selection is checked here only to block an empty submit; the ids are gathered
            // again on confirm.
            val selList = mStuAdapter.data.filter { it.isChecked }

            if (selList.isEmpty()) {
                ToastUtils.showLongToast(this, "您还没有选择人员！")
                return@setOnClickListener
            }

            //弹窗
            val rejectDiaBD = NoAttendDialogBinding.inflate(layoutInflater)
            rejectDiaBD.noAttendTitleTv.text = "驳回原因"
            rejectDiaBD.reasonNoAttendEt.hint = "请输入驳回原因"

            val rejectDia = AlertDialog.Builder(this)
                .setView(rejectDiaBD.root)
                .create()

            AlertDialogUtil.setColorAndGravity(this, rejectDia)

            rejectDiaBD.cancelBtn.setOnClickListener { rejectDia.dismiss() }
            rejectDiaBD.confirmBtn.setOnClickListener {
                val reason = rejectDiaBD.reasonNoAttendEt.text.toString().trim()
                // A reason made only of spaces trims to empty and is refused, so the dialog stays
                // open.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast(this, "您还没有输入原因！")
                    return@setOnClickListener
                }
                val list = mStuAdapter.data.filter {
                    it.isChecked
                }.map {
                    it.userId
                }
                // Reject sends status "3" together with the trimmed reason, then closes the
                // dialog; the reload waits for submitStatusMLD.
                mViewModel.approveDormApplyFor("3", list,reason)
                rejectDia.dismiss()
            }

        }


    }

    private fun studentList() {
        mBinding.studentRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.studentRecycler.adapter = mStuAdapter

        mStuAdapter.setOnItemClickListener { _, _, i ->
            val ischecked = !mStuAdapter.data[i].isChecked
            mStuAdapter.data[i].isChecked = ischecked
            mStuAdapter.notifyItemChanged(i)

            // The select-all box is ticked only when every row is ticked; for example, with 4 rows
            // and 3 ticked it clears, and ticking the fourth sets it.
            mBinding.allCheckApplyForDormCb.isChecked = mStuAdapter.data.size ==
                    mStuAdapter.data.filter {
                        it.isChecked
                    }.size
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    /**
     * Callback from FloorSliderUtils when a building, level and room are picked: it stores them,
     * closes the drawer and reloads.
     */
    override fun onSelect(buildName: String?, buildLevel: String?, roomNum: String?) {
        mFloorName = buildName
        mFloorLevel = buildLevel
        mRoomNum = roomNum
        mBinding.drawerDormRoot.closeDrawer(GravityCompat.END)
        requestData()
    }
}

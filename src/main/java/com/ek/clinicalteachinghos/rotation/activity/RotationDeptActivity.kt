/*
 * Lists a user's rotation departments, fetched through RotationViewModel using the intent's userId
 * and menuModel extras. onCustomerCreate binds the layout, sets up the list and the three status
 * buttons, then requests data. onResponseResult observes the result, fills the adapter, scrolls to
 * the first item with status 2, and adds a success footer when no item has status 1 or 2. Tapping
 * a row opens a dialog with that row's details.
 */
package com.ek.clinicalteachinghos.rotation.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.RotationDeptAdapter
import com.ek.clinicalteachinghos.databinding.MyRotationDetailDialogBinding
import com.ek.clinicalteachinghos.databinding.RotationDeptLayoutBinding
import com.ek.clinicalteachinghos.databinding.RotationSuccessLayoutBinding
import com.ek.clinicalteachinghos.model.RotationViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.lcsxs.modellib.model.teachActivity.RotationBean

class RotationDeptActivity : BaseActivity() {

    private lateinit var mBinding: RotationDeptLayoutBinding

    private lateinit var mViewModel: RotationViewModel

    private val mAdapter: RotationDeptAdapter by lazy {
        RotationDeptAdapter()
    }

    private val mManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    private var mMenuModel: WorkbenchEntity? = null

    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        // Falls back to a fixed title when the intent carries no "title" extra.
        mBinding.titleBar.titleBaseTitleBar.text = title ?: "轮转科室"

        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.rotation_dept_layout)
        mViewModel = ViewModelProvider(this)[RotationViewModel::class.java]

        rotationListContainer()

        btnClickListener()

        mMenuModel = intent.getParcelableExtra("menuModel")
        // -1 is the default when the extra is absent, and it is turned into null so the request is
        // made without a user id.
        val userId = intent.getLongExtra("userId", -1).let {
            if (it == -1L) null else it
        }
        mViewModel.requestRotationList(userId, mMenuModel)
    }

    private fun btnClickListener() {
        mBinding.waitEnterDeptBtn.setOnClickListener {
            skipToPosition(1)
        }
        mBinding.rotatingBtn.setOnClickListener {
            skipToPosition(2)
        }
        mBinding.outDeptBtn.setOnClickListener {
            skipToPosition(3)
        }
    }

    /**
     * 如果存在跳转的位置到指定的位置
     */
    private fun skipToPosition(status: Int) {
        // Finds the first item with the requested status. For example, with statuses [3, 3],
        // pressing the rotating button gives -1. Because status is 2 and no item has status 1 or
        // 2, the list scrolls to index 1, the last item.
        mAdapter.data.indexOfFirst {
            it.status == status
        }.let {
            if (it == -1) {
                if (status == 2 && rotationFinish()) {
                    mManager.scrollToPositionWithOffset(mAdapter.data.size - 1, 0)
                }
                return
            }

            // Once the rotation is finished, a match such as the first status 3 item is
            // overridden, and the list goes to the last item instead.
            if (rotationFinish()) {
                mManager.scrollToPositionWithOffset(mAdapter.data.size - 1, 0)
                return
            }

            mManager.scrollToPositionWithOffset(it, 0)
        }
    }

    /**
     * 检查轮转是否已经结束
     */
    private fun rotationFinish(): Boolean {
        // The rotation counts as finished when no item has status 1 or 2. An empty list also
        // counts as finished.
        return  mAdapter.data.none {
                it.status == 1
            } && mAdapter.data.none {
                it.status == 2
            }
    }

    override fun onResponseResult() {
        mViewModel.rotationListMLD.observe(this) {
            mAdapter.setList(it)
            // Runs after setList so the search sees the new data. The scroll lands on the first
            // status 2 item, or on the last item if the rotation is finished.
            skipToPosition(2)
            if (rotationFinish()) {
                val inflate = RotationSuccessLayoutBinding.inflate(layoutInflater)
                mAdapter.addFooterView(inflate.root)
            }
        }
    }

    private fun rotationListContainer() {
        mBinding.recyclerRotation.layoutManager = mManager
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        mAdapter.setEmptyView(emptyView)
        mBinding.recyclerRotation.adapter = mAdapter

        // The position indexes mAdapter.data directly, so the click handler relies on it being a
        // data index.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            MyRotationDetailDialogBinding.inflate(layoutInflater).run {
                hospitalMyRotationDialogTv.text = data.hosDisName
                deptMyRotationDialogTv.text = data.deptName

                // Keeps only the text before the first space of each time, which drops any
                // time-of-day part.
                dateMyRotationDialogTv.text =
                    "${data.startTime?.substringBefore(" ")} ~ " +
                            "${data.endTime?.substringBefore(" ")}"

                weeksMyRotationDialogTv.text = "${data.cycle} 周"

                teacherMyRotationDialogTv.text = data.teachSecretary
                myTeacherMyRotationDialogTv.text = data.teachName

                // The dialog is built before the button listener so that the listener can dismiss
                // this same dialog.
                val dialog = AlertDialog.Builder(this@RotationDeptActivity)
                    .setView(root).create()

                iKnowMyRotationBtn.setOnClickListener {
                    dialog.dismiss()
                }
                AlertDialogUtil.setColorAndGravity(this@RotationDeptActivity, dialog)
            }
        }
    }
}

/*
 * Lets the user pick supervisor persons from a list and returns the picks to the caller. On create
 * it reads the supervisor code and preselected ids from the intent. It then wires the list, the
 * select-all toggle and the confirm button, and starts loading. Each loaded list is marked from
 * the preselected ids, loses the current user, and replaces the adapter's content.
 */
package com.ek.commonbusiness.person.supervisor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.StringUtils
import com.ek.commonbusiness.R
import com.ek.commonbusiness.person.api.PersonVM

class SupervisorPersonActivity : BaseActivity() {
    private lateinit var mBinding: TitleSwipeRecyclerBinding
    private lateinit var mViewModel: PersonVM
    private val mAdapter by lazy { SupervisorPersonAdapter() }

    /**
     * Ids passed in by the caller; each time the list loads they decide which rows start selected.
     */
    private val mSelectedPersonIds = arrayListOf<Int>()
    /**
     * Sent as code in the request; stays 1 when the intent carries no supervisorCode.
     */
    private var mSupervisorCode = 1

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mBinding.topBlankBase.visibility = View.VISIBLE
        mBinding.bottomCheck.root.visibility = View.VISIBLE
        mViewModel = ViewModelProvider(this)[PersonVM::class.java]
        setTitleBackKey(mBinding.titleBaseTitleList, "添加督导人员")
        setSwipeRefresh(mBinding.swipeBaseTitleList) { requestData() }
        mSupervisorCode = intent.getIntExtra("supervisorCode", 1)
        getSelectedUserIdList()
        supervisorPersonList()
        allCheck()
        confirmSelect()
        // Shows the spinner for the first load, which no swipe gesture has started.
        mBinding.swipeBaseTitleList.isRefreshing = true
        requestData()
    }

    private fun getSelectedUserIdList() {
        val ids = intent.getIntegerArrayListExtra("selectedUserIds")
        mSelectedPersonIds.clear()
        ids?.let {
            mSelectedPersonIds.addAll(it)
        }
    }

    private fun confirmSelect() {
        mBinding.bottomCheck.confirmCheckBtn.setOnClickListener {
            val intent = Intent()
            // Only rows currently selected in the adapter are returned; with none selected an
            // empty list is still returned with RESULT_OK.
            intent.putExtra("selectedPersonList", ArrayList(mAdapter.data.filter { it.isSelect }))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun allCheck() {
        mBinding.bottomCheck.allCheckBtnTV.setOnClickListener {
            // The selected state means every row is selected, so a click sets all rows to the
            // opposite: all selected becomes none, otherwise all become selected.
            val select = mBinding.bottomCheck.allCheckBtnTV.isSelected
            mAdapter.data.forEach {
                it.isSelect = !select
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
            isCheckAll()
        }
    }

    private fun isCheckAll() {
        val selectSize = mAdapter.data.filter { it.isSelect }.size
        val allSize = mAdapter.data.size
        // An empty list never counts as all selected, so with zero rows the toggle stays off.
        mBinding.bottomCheck.allCheckBtnTV.isSelected = allSize != 0 && selectSize == allSize
        mBinding.bottomCheck.allCheckBtnTV.text = StringUtils.formatStr(" ", "全选", "已选${selectSize}人")
    }

    private fun supervisorPersonList() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            item.isSelect = !item.isSelect
            mAdapter.notifyItemChanged(position)
            isCheckAll()
        }
    }

    private fun requestData() {
        mViewModel.supervisorPersonList(mSupervisorCode, mBinding.swipeBaseTitleList)
    }

    override fun onResponseResult() {
        mViewModel.mSupervisorPersonListMLD.observe(this) {
            // Selection is rebuilt from the intent's ids on every load, so rows toggled before a
            // pull-to-refresh return to their initial state.
            it.forEach { item -> item.isSelect = mSelectedPersonIds.contains(item.userId) }
            // The current user is not offered as a choice
            it.removeIf { item -> item.userId == BaseApp.userBean?.userId }
            PageUtils.setAdapterList(mAdapter, it)
        }
    }
}

/*
 * Lets the user pick one graduation category from a list loaded by the view model, optionally type
 * a unit name, and submit the choice. onCustomerCreate binds the layout, wires the list, requests
 * the options and attaches the confirm handler. onResponseResult puts the loaded options into the
 * adapter and closes the screen once the submit status becomes 1. Item clicks keep the choice
 * single, so submit reads the first checked option.
 */
package com.ek.other.graduation.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.databinding.GraduationActivityBinding
import com.ek.other.graduation.adapter.GraduationOptionAdapter
import com.ek.other.graduation.model.GraduationViewModel

/**
 * 添加毕业去向，选择类别
 */
class AddGraduationActivity : BaseActivity() {

    private lateinit var mViewModel: GraduationViewModel
    private val mAdapter: GraduationOptionAdapter by lazy { GraduationOptionAdapter() }
    private lateinit var mBinding: GraduationActivityBinding

    /**
     * mBinding is only assigned in onCustomerCreate, so that must run before this method or the
     * lateinit access throws.
     */
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleGraduation.titleBaseTitleBar.text = title
        mBinding.titleGraduation.completedBtn.text = "确定"
        mBinding.titleGraduation.completedBtn.visibility = View.VISIBLE
        mBinding.titleGraduation.backKeyBaseTitleBar.setOnClickListener {
            this.finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.graduation_activity)
        mViewModel = ViewModelProvider(this).get(GraduationViewModel::class.java)
        graduationOptionList()
        mViewModel.requestGraduationOption()
        submit()
    }

    private fun submit() {
        mBinding.titleGraduation.completedBtn.setOnClickListener {
            val beanSelected = mAdapter.data.filter { it.isChecked }
            if (beanSelected.isEmpty()) {
                ToastUtils.showToast(this, "请先选择类别！")
                return@setOnClickListener
            }
            // The adapter's map is looked up by the selected option's id to find its input field;
            // the !! throws if that id has no entry.
            val editText: EditText = mAdapter.map[beanSelected.first().id]!!
            val unit: String = editText.text.toString().trim()

            // A unit name is required only when isEdit() converts to 1; for any other option a
            // blank unit is submitted as is.
            if (beanSelected.first().isEdit()?.toInt() == 1 && TextUtils.isEmpty(unit)) {
                ToastUtils.showToast(this, "请填写单位名称！")
                return@setOnClickListener
            }
            mViewModel.addGraduation(beanSelected.first().code, unit)
        }
    }

    override fun onResponseResult() {
        mViewModel.graduationOptionMLD.observe(this) { data ->
            if (data.isEmpty()) {
                // The empty view is set only for an empty result, and setList still runs with that
                // empty list.
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(data)
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Only a status of exactly 1 closes the screen; null or any other value leaves it
            // open.
            if (it != null && it == 1) {
                finish()
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private fun graduationOptionList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerGraduation.adapter = mAdapter
        // Every flag is cleared before the tapped row is checked, so clicks leave at most one
        // option checked. notifyDataSetChanged redraws all rows so the old selection visibly
        // unchecks.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            mAdapter.data.forEach {
                it.isChecked = false
            }
            bean.isChecked = true
            mAdapter.notifyDataSetChanged()
        }
    }

}

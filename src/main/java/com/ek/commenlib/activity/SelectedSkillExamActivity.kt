/*
 * Shows a list of chosen DeptAndPersonBean items passed in under "selectedOptions" and lets the
 * user remove entries before confirming. mSelectedOptions is the single backing list. The adapter
 * reports deletions through the DeleteListener callback, which edits that list and pushes it back.
 * The confirm button returns the current list as "filterList".
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.SelectedSkillExamAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class SelectedSkillExamActivity : BaseActivity(), DeleteListener {
    private lateinit var mBinding: TitleRecyclerLayoutBinding
    private val mSelectedOptions = ArrayList<DeptAndPersonBean>()
    private val mAdapter by lazy { SelectedSkillExamAdapter() }
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "已选择"
        mBinding.titleBar.completedBtn.text = "确定"
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        mBinding.titleBar.backKeyBaseTitleBar.visibility = View.GONE
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        mBinding.swipeTitle.isEnabled = false
        // Clearing first keeps the list equal to exactly the extras of this launch; a missing
        // extra leaves it empty.
        mSelectedOptions.clear()
        intent.getParcelableArrayListExtra<DeptAndPersonBean>("selectedOptions")?.let {
            mSelectedOptions.addAll(it)
        }
        optionList()
        submitOption()
    }

    private fun optionList() {
        mBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.titleRecycler.adapter = mAdapter
        // The empty view is attached only when the list starts empty, so removing every entry
        // later shows no empty view.
        if (mSelectedOptions.isEmpty()) {
            val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
            mAdapter.setEmptyView(emptyBinding.root)
        }
        mAdapter.setList(mSelectedOptions)
        mAdapter.setListener(this)
    }

    override fun onDelete(position: Int) {
        // A position of -1 is ignored so removeAt is never called with it.
        if (position == -1)
            return
        mSelectedOptions.removeAt(position)
        // The same list instance is handed back so the adapter shows the list after the removal.
        mAdapter.setList(mSelectedOptions)
    }

    private fun submitOption() {
        mBinding.titleBar.completedBtn.setOnClickListener {
            val resultIntent = Intent().apply {
                // Sends the list after any deletions, or an empty list when every entry was
                // removed.
                putExtra("filterList", mSelectedOptions)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
}

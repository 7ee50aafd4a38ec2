/*
 * Shows a single-choice list of campus options and submits the chosen one as a dorm application.
 * The options come from the shared view model's request for the "院区" type. Its observer, set up in
 * onResponseResult, fills the adapter. Tapping a row leaves exactly that row checked. Submit sends
 * the checked item's id to applyForDorm. The screen closes only when the submit status comes back
 * as 1.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.adapter.ApplyForDormAdapter
import com.ek.dormlib.databinding.ApplyForDormActivityBinding
import com.ek.dormlib.model.DormViewModel

class ApplyForDormActivity : BaseActivity() {
    private lateinit var mBinding: ApplyForDormActivityBinding
    private lateinit var mViewModel: DormViewModel
    private lateinit var mCommenVM: CommenViewModel
    /**
     * Created on first access, which happens in hospitalList when it is attached to the
     * RecyclerView.
     */
    private val mAdapter: ApplyForDormAdapter by lazy { ApplyForDormAdapter() }
    override fun initBaseTitleBar() {
        mBinding.titleApplyDorm.titleBaseTitleBar.text = "宿舍申请"
        mBinding.titleApplyDorm.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.apply_for_dorm_activity)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]
        hospitalList()
        mCommenVM.requestStudentType("院区")
        submitApplyFor()
    }

    private fun submitApplyFor() {
        mBinding.submitApplyDorm.setOnClickListener {
            // Item clicks leave at most one row checked, so this list normally has zero or one
            // entry.
            val mList = mAdapter.data.filter { it.isChecked }
            if (mList.isEmpty()) {
                ToastUtils.showToast(this, "请选择院区！")
                return@setOnClickListener
            }
            // first() is safe after the empty check above and takes the single selected row.
            mViewModel.applyForDorm(mList.first().id)
        }
    }

    private fun hospitalList() {
        mBinding.recyclerApplyDorm.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerApplyDorm.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.map { it.isChecked = false }
            mAdapter.data[position].isChecked = true
            // The whole range is refreshed so the previously checked row is redrawn unchecked as
            // well.
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        }
    }

    override fun onResponseResult() {
        mCommenVM.studentTypeMLD.observe(this) {
            mAdapter.setList(it)
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // A null status or any value other than 1 is ignored; only 1 counts as success.
            it ?: return@observe
            if (it != 1) return@observe
            ToastUtils.showToast(this, "已提交成功！")
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this@ApplyForDormActivity
    }
}

/*
 * Lets the user send an intern back: it shows the student passed in the intent under "itemBean",
 * loads reasons from StudentViewModel into a single-choice list and submits the chosen one.
 * onCustomerCreate binds the layout and creates the view model before wiring the list and submit
 * handlers, since both use mBinding, mViewModel and adapter. The screen closes when
 * submitStatusMLD emits any value.
 */
package com.ek.personmanager.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.R
import com.ek.personmanager.adapter.RepatriateReasonAdapter
import com.ek.personmanager.databinding.RepatriateActivityBinding
import com.ek.personmanager.model.StudentViewModel

/**
 * 遣返实习生
 */
class RepatriateInternActivity : BaseActivity() {

    private lateinit var mBinding: RepatriateActivityBinding

    private lateinit var mViewModel: StudentViewModel

    /**
     * Created in repatriateReasonList, which onCustomerCreate calls before submitContainer, so the
     * submit listener always finds it set.
     */
    private lateinit var adapter: RepatriateReasonAdapter

    override fun initBaseTitleBar() {
        mBinding.titleBarRejectIntern.titleBaseTitleBar.text = "遣返原因"
        mBinding.titleBarRejectIntern.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.repatriate_activity)
        mViewModel = ViewModelProvider(this).get(StudentViewModel::class.java)

        // May be null; the header binding, the avatar load and submitContainer all receive it as
        // nullable.
        val itemBean = intent.getParcelableExtra<StudentInfoBean>("itemBean")
        mBinding.stuHeader.setItem(itemBean)

        //加载学生头像
        Glide.with(this)
            .load(itemBean?.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(mBinding.stuHeader.avatarStuRejectIv)

        //遣返原因列表
        repatriateReasonList()

        //提交
        submitContainer(itemBean)
    }

    private fun submitContainer(itemBean: StudentInfoBean?) {
        mBinding.submitRepatriateBtn.setOnClickListener {
            if (adapter.data.any { it.isChecked }) {
                val builder = StringBuilder()
                val list = adapter.data.filter { it.isChecked }
                // The item click handler leaves at most one item checked, so the first checked
                // item is the chosen reason.
                val bean = list[0]
                builder.append(bean.value)
                // 子类型 "1" 需要填写补充说明
                if (bean.subtype == "1" && TextUtils.isEmpty(bean.remark)) {
                    ToastUtils.showToast(this, "请填写原因！")
                    return@setOnClickListener
                }
                // For subtype "1" the remark is appended, e.g. value "Other" with remark "late"
                // gives "Other: late"; other subtypes send the value alone.
                if (bean.subtype == "1" && !TextUtils.isEmpty(bean.remark)) {
                    builder.append(": ").append(bean.remark)
                }

                val userId = itemBean?.userId.toString()
                val reason = builder.toString()
                mViewModel.repatriateStudent(userId, "3", reason)
            } else {
                ToastUtils.showToast(this, "请选择遣返原因！")
            }
        }

        // Any emitted value closes the screen, whatever its content.
        mViewModel.submitStatusMLD.observe(this) {
            finish()
        }
    }

    private fun repatriateReasonList() {
        mBinding.recyclerRepatriate.layoutManager = LinearLayoutManager(this)
        adapter = RepatriateReasonAdapter()
        mBinding.recyclerRepatriate.adapter = adapter

        //点击事件
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isChecked = false }
            // Clearing every flag first keeps a single selection; the full refresh redraws the
            // previously checked row as unchecked.
            adapter.data[position].isChecked = true
            adapter.notifyDataSetChanged()
        }

        mViewModel.repatriateReasonMLD.observe(this) {
            adapter.setList(it)
        }
        // Results arrive through repatriateReasonMLD, whose observer above replaces the adapter's
        // list.
        mViewModel.requestRepatriateReasonList()
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

/*
 * Shows one student's details. On create it binds the layout, gets the shared view model, requests
 * the record for the intent's user id and attaches the label list. When the view model's info
 * LiveData emits, the observer fills the photo, name, type, dorm text, class status, leave details
 * and labels. Tapping a type 3 label dials its number.
 */
package com.ek.commenlib.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.commenlib.R
import com.ek.commenlib.adapter.LabelAdapter2
import com.ek.commenlib.databinding.StuSelfActivityBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.CommenViewModel

/**
 * 学生进入这个页面
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged", "StringFormatInvalid")
class StuSelfInfoActivity : BaseActivity() {

    private lateinit var mViewModel: CommenViewModel
    /**
     * Created lazily as one instance: it is attached to the RecyclerView in bottomLabelList and
     * refilled by the observer on each emission.
     */
    private val mAdapter: LabelAdapter2 by lazy { LabelAdapter2() }
    private lateinit var mBinding: StuSelfActivityBinding

    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {
        mBinding.titleStuSelfInfo.titleBaseTitleBar.text = "学生信息"
        mBinding.titleStuSelfInfo.backKeyBaseTitleBar.setOnClickListener { this.finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.stu_self_activity)
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        // If the intent has no "userId", the request is still made, with -1.
        val userId = intent.getIntExtra("userId", -1)
        mViewModel.requestSelfInfoByUserId(userId)
        bottomLabelList()
    }

    override fun onResponseResult() {
        mViewModel.let {
            it.mStuSelfInfoBean.observe(this) { result ->
                Glide.with(this).load(result.idPhoto).centerCrop()
                    .error(R.mipmap.default_profile)
                    .into(mBinding.identificationStuSelfInfoIv)
                mBinding.nameStuSelfInfoTv.text = result.userName
                mBinding.identityStuSelfInfoTv.text = result.stuTypeInfo
                mBinding.schoolStuSelfInfoTv.text = result.dormitoryStuInfo

                // The status row is hidden when inClass is null or empty.
                mBinding.statusStuSelfInfoGroup.visibility =
                    if (TextUtils.isEmpty(result.inClass)) View.GONE else View.VISIBLE
                mBinding.statusStuInfoTv.setText(result.inClass)
                // The leave section is hidden only when the status is exactly 0
                mBinding.leaveStuSelfInfoGroup.visibility =
                    if (result.leaveStuStatus?.toInt() == 0) View.GONE else View.VISIBLE
                // A null leaveStuStatus is not equal to 0, so the leave section stays visible.
                // Null times or days show as "null" through %s.
                mBinding.leaveDateStuSelfTv.text =
                    String.format("时间：%s - %s", result.leaveStartTime, result.leaveEndTime)
                mBinding.totalTimeStuSelfTv.text = String.format("共计：%s 天", result.days)
                mBinding.reasonStuSelfTv.text = String.format("原因：%s", result.result)
                // Each emission replaces the whole label list rather than adding to it.
                mAdapter.setList(result.dormitoryStudentInfoResults)
            }
        }
    }

    private fun bottomLabelList() {
        mBinding.recyclerStuSelfInfo.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerStuSelfInfo.adapter = mAdapter
        // The position indexes the adapter's current data, and any type other than 3 is ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            // Type 3 labels hold a phone number to dial
            when (mAdapter.data[position].type) {
                // When right is not a String, the safe cast passes null to callPhone.
                3 -> CommUtil.callPhone(this@StuSelfInfoActivity, mAdapter.data[position].right as? String)
            }
        }
    }


}

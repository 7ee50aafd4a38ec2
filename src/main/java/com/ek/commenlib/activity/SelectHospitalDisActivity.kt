/*
 * Lets the user pick one hospital campus (tenant) from the list passed in the "hosResult" extra,
 * then confirms the login against that campus. onCustomerCreate reads the extra, starts tracking
 * the current user, fills the list with its first entry pre-checked, and wires the submit button.
 * Which campus is picked lives only in each item's isChecked flag. Submit sends the checked
 * tenantId with the user and unionId through requestConfirmLogin. The user-info result observed in
 * onResponseResult then picks the next route and calls ActivityFinishUtil.finishAllActivity.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.adapter.SelectHosDisAdapter
import com.ek.commenlib.databinding.SelectHosDisActivityBinding
import com.ek.commenlib.model.HosDisResultBean
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.UserModel
import com.ek.databaselib.model.UserEntity

class SelectHospitalDisActivity : BaseActivity() {
    private lateinit var mViewModel: UserModel
    private lateinit var mBinding: SelectHosDisActivityBinding
    /**
     * Starts as an empty entity, so submit can still send a user before userLiveData emits; each
     * emission replaces it, and a null emission becomes an empty entity again.
     */
    private var mUser: UserEntity = UserEntity()
    /**
     * Stays null when the extra is missing; then the list is never filled and unionId is sent as
     * null.
     */
    private var mHosResult: HosDisResultBean? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.select_hos_dis_activity)
        mViewModel = ViewModelProvider(this)[UserModel::class.java]
        setTitleBackKey(mBinding.titleBar,"院区选择")

        mHosResult = intent.getParcelableExtra<HosDisResultBean>("hosResult")

        reviewData()
        hospitalList()
        clickListener()
    }
    private  val mAdapter: SelectHosDisAdapter by lazy { SelectHosDisAdapter() }
    private fun reviewData(){
        mViewModel.userLiveData?.observe(this) {
            mUser = it?: UserEntity()
        }
    }
    private fun clickListener() {
        mBinding.submitBtn.setOnClickListener {
            // The first checked item wins; the item click handler keeps at most one checked.
            val hos=mAdapter.data.firstOrNull { it.isChecked }
            if(hos==null){
                ToastUtils.showToast(this,"请选择院区")
                return@setOnClickListener
            }
            mViewModel.requestConfirmLogin(mUser,mHosResult?.unionId,hos.tenantId)
        }
    }

    override fun onResponseResult() {
        mViewModel.loginBtnStatus.observe(this) {
        }
        mViewModel.mUserInfoLMD.observe(this) {
            // Null emissions are ignored, so no navigation or SDK setup happens for them.
            if (it == null) return@observe
            CommUtil.putBoolean("agreePrivacyPolicy", true)
            CommUtil.initSDK(this)
            // The user is reloaded from the local database by the stored "phoneNum", so the
            // userType check below reads the stored row, not the response.
            BaseApp.userBean = BaseApp.MDB.userDao()
                .getUserByPhoneNum(CommUtil.getString("phoneNum"))
            if (BaseApp.userBean?.userType == 4) {
                // For userType 4, any requiredmark other than 1 opens the completion page with the
                // response icon; exactly 1 goes to the main page.
                if (it.requiredmark != 1) {
                    ARouter.getInstance().build("/clinicalinternship/stu_info_complete_activity").withString("icon", it.icon)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/main/main_page").navigation()
                }
            } else {
                //如果请求实习年份
                ARouter.getInstance().build("/main/main_page").navigation()
                // Only the non-4 branch requests the year list, with true.
                mViewModel.requestStudyYearList(true)
            }
            ActivityFinishUtil.finishAllActivity()
        }
    }

    private fun hospitalList() {
        mBinding.recyclerSelectHos.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSelectHos.adapter = mAdapter
        // Clears every flag and then checks the tapped row; a full refresh is used because the
        // previously checked row may be anywhere.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val hos = mAdapter.data[position]
            mAdapter.data.forEach {
                it.isChecked = false
            }
            hos.isChecked = true
            mAdapter.notifyDataSetChanged()
        }
        // The first tenant is pre-checked so submit works without a tap; the empty view is set
        // only here, so a missing or empty list sets neither view nor data.
        if (!mHosResult?.tenantList.isNullOrEmpty()){
            val hos=mHosResult?.tenantList?.get(0)
            hos?.isChecked=true
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(mHosResult?.tenantList)
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this
}

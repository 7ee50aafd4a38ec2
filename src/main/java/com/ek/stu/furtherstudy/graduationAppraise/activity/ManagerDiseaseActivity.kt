/*
 * Shows two tabbed pages of records for one task (labelled 病房 and 门诊) and validates and saves both
 * lists. Setup in onCustomerCreate reads the task's intent extras and builds the pager and tabs.
 * The bottom buttons run checkData on each list and then pass both lists to the view model's save
 * call. onResponseResult reacts to the view model's result and closes the screen when it is 1.
 */
package com.ek.stu.furtherstudy.graduationAppraise.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.furtherStudy.ManagerDiseaseModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ManagerDiseaseActivityBinding
import com.ek.stu.furtherstudy.graduationAppraise.fragment.ManagerDiseaseFragment
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

private val TAG = "ManagerDiseaseVC"

class ManagerDiseaseActivity : BaseActivity() {
    /**
     * The order sets the page positions: index 0 is 病房 and index 1 is 门诊, and the same index is
     * passed to ManagerDiseaseFragment.getInstance.
     */
    private val mTabList = arrayListOf<String>("病房", "门诊")
    private lateinit var mBinding: ManagerDiseaseActivityBinding
    private lateinit var mViewModel: GraduationAppraiseVM

    //病房数据
    val mSickroomList = ArrayList<ManagerDiseaseModel>()

    //门诊数据
    val mOutPatientList = ArrayList<ManagerDiseaseModel>()

    //任务id
    var mTaskId: Int? = -1

    //是否审核
    var isApproval: Int? = -1

    //提交状态
    var mSubmitStatus: Int? = -1

    //培训内容
    var mEducationSettingType: Int? = -1

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.manager_disease_activity
        )
        mViewModel = ViewModelProvider(this).get(GraduationAppraiseVM::class.java)
        // Each extra falls back to -1 when absent, so the declared -1 defaults also apply when the
        // intent lacks a key.
        mTaskId = intent.getIntExtra("taskId", -1)
        isApproval = intent.getIntExtra("isApproval", -1)
        mSubmitStatus = intent.getIntExtra("submitStatus", -1)
        mEducationSettingType = intent.getIntExtra("educationSettingType", -1)
        // The same test on mEducationSettingType == 1 also picks the fields checkData requires and
        // the word used in its toast.
        setTitleBackKey(mBinding.titleBarManagerDisease, if (mEducationSettingType == 1) "管理病种记录" else "操作手术记录")
        mBinding.tabVPManagerDisease.pagerBase2.adapter = MyPagerAdapter()
        TabLayoutMediator(
            mBinding.tabVPManagerDisease.tabBase2,
            mBinding.tabVPManagerDisease.pagerBase2,
            true
        ) { tab, position ->
            tab.text = mTabList[position]
        }.attach()
        // With only two pages, a limit of one means the page next to the current one is also
        // created, so both pages stay created.
        mBinding.tabVPManagerDisease.pagerBase2.offscreenPageLimit = 1
        bottomBtn()
    }

    /**
     * 底部按钮
     */
    private fun bottomBtn() {
        // A status of 1 hides both buttons, so nothing can be saved again from this screen.
        if (mSubmitStatus == 1) {
            mBinding.doubleBtnManagerDisease.visibility = View.GONE
            return
        }
        // The left button passes 0 as isSubmit and the right button passes 1; both run the same
        // validation first.
        mBinding.doubleBtnManagerDisease.mLeftBtn.setOnClickListener {
            validData(0)
        }
        mBinding.doubleBtnManagerDisease.mRightBtn.setOnClickListener {
            validData(1)
        }
    }

    /**
     * 验证数据
     */
    private fun checkData(typeStr: String, list: ArrayList<ManagerDiseaseModel>): Boolean {
        val str = if (mEducationSettingType == 1) "病种" else "手术记录"
        // Stops at the first incomplete item and names it by its 1-based position, e.g. the third
        // item gives index 2 and shows 3. An empty list passes.
        for ((index, item) in list.withIndex()) {
            if (mEducationSettingType != 1) {
                // Any type other than 1 also requires operationName and workRole in addition to
                // the two fields checked for type 1.
                if (TextUtils.isEmpty(item.diseaseTypeName)
                    || TextUtils.isEmpty(item.operationName)
                    || TextUtils.isEmpty(item.workRole)
                    || TextUtils.isEmpty(item.masteryLevel)
                ) {
                    ToastUtils.showToast(
                        this,
                        "请完善" + "${typeStr}中${str}${index + 1}信息"
                    )
                    return false
                }
            } else {
                if (TextUtils.isEmpty(item.diseaseTypeName)
                    || TextUtils.isEmpty(item.masteryLevel)
                ) {
                    ToastUtils.showToast(
                        this,
                        "请完善" + "${typeStr}中${str}${index + 1}信息"
                    )
                    return false
                }
            }

        }
        return true
    }

    /**
     * 验证数据
     */
    private fun validData(isSubmit: Int) {
        // The ward list is checked first, so a ward error is the one shown and the outpatient list
        // is not checked in that click.
        if (!checkData("病房", mSickroomList)) return
        if (!checkData("门诊", mOutPatientList)) return

        mViewModel.saveAppraiseData(
            mTaskId,
            mEducationSettingType,
            isSubmit,
            mSickroomList,
            mOutPatientList,
            isApproval
        )
    }

    override fun onResponseResult() {
        // The success toast is shown for every emitted value. Only a value of 1 posts the refresh
        // event and finishes.
        mViewModel.mResultMLD.observe(this) {
            ToastUtils.showToast(this, "提交成功")
            if (it == 1) {
                EventBus.getDefault().post("refreshGraduationAppraise")
                finish()
            }
        }
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // A new fragment is created for each position, and only the position is handed over.
            return ManagerDiseaseFragment.getInstance(position)
        }

    }
}

/*
 * Edits and submits an appraisal task taken from the "optionItem" extra, split across two pages.
 * Those pages hold DiseaseFragment instances when apprarsalType is 2 and MedicalAppraiseFragment
 * instances otherwise. The pager adapter records each created fragment by page index in
 * mFragmentMap or mDiseaseRecordMap. The save and submit handlers later read those maps to gather
 * AppraiseBean rows, tagging page 0 rows with diseaseType 1 and page 1 rows with 2. Both buttons
 * branch on the user's userType and the task's approveStatus and send requests through AppraiseVM.
 * onResponseResult then shows a toast for result 1, and for result 2 also posts
 * "refreshAppraiseList" on EventBus and finishes.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.fragment.AppraiseBottomDialog
import com.ek.clinicalteachinghos.appraise.fragment.DiseaseFragment
import com.ek.clinicalteachinghos.appraise.fragment.MedicalAppraiseFragment
import com.ek.clinicalteachinghos.databinding.AppraisePagerActivityBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

private const val TAG = "AppraisePagerActivity"

/**
 *描述: 鉴定页面，按病房、门诊分页
 */
class AppraisePagerActivity: BaseAppraiseActivity() {

    /**
     * Tab titles; their size is also the page count returned by getItemCount.
     */
    private val tabList = arrayListOf("病房","门诊")

    private lateinit var mBinding: AppraisePagerActivityBinding

    private lateinit var mViewModel: AppraiseVM

    /**
     * Several later steps dereference this with !!, so the screen depends on the "optionItem"
     * extra being present.
     */
    private var mTaskItem: AppraiseOptionBean? = null

    /**
     * Filled by createFragment keyed by page position 0 or 1, and read only when apprarsalType is
     * 2.
     */
    private val mFragmentMap = HashMap<Int,DiseaseFragment>()

    /**
     * Plays the same role as mFragmentMap for every other apprarsalType.
     */
    private val mDiseaseRecordMap = HashMap<Int,MedicalAppraiseFragment>()

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView<AppraisePagerActivityBinding>(this, R.layout.appraise_pager_activity)

        mViewModel = ViewModelProvider(this)[AppraiseVM::class.java]
        mTaskItem = intent.getParcelableExtra<AppraiseOptionBean>("optionItem")
        val title = mTaskItem?.taskName ?: "出科鉴定"
        setTitleBackKey(mBinding.titleAppraisePager,title)
        mBinding.pagerAppraisePager.adapter = MyPagerAdapter()

        TabLayoutMediator(mBinding.tabAppraisePager, mBinding.pagerAppraisePager, true, true){ tab, position ->
            tab.text = tabList[position]
        }.attach()

        (mBinding.pagerAppraisePager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        // With two pages and a limit of 2, ViewPager2 creates both fragments without the user
        // switching tabs, so the validators can find both pages in the map.
        mBinding.pagerAppraisePager.offscreenPageLimit = 2

        // Sets the status panel and bottom buttons from the task once, with isAdd left at its
        // default of true.
        approveStatus(mBinding.approveTitleDiseaseTv,mBinding.approveDisease,mBinding.bottomBtnAppraise,mTaskItem!!)

        saveData(title)
        submitData(title)

        keyboardHiddenListener()
    }

    inner class MyPagerAdapter :FragmentStateAdapter(this@AppraisePagerActivity){

        override fun getItemCount(): Int {
            return tabList.size
        }

        /**
         * The fragment receives position + 1, so the first tab gets 1 and the second gets 2, the
         * same numbers the validators later put into diseaseType.
         */
        override fun createFragment(position: Int): Fragment {
            return if (mTaskItem?.apprarsalType == 2){ //疾病
                val f = DiseaseFragment.getInstance(mTaskItem!!,position + 1)
                mFragmentMap[position] = f
                f
            }else{
                val medicalAppraiseFragment = MedicalAppraiseFragment.getInstance(position + 1,mTaskItem!!)
                mDiseaseRecordMap[position] = medicalAppraiseFragment
                medicalAppraiseFragment
            }
        }
    }

    /**
     * Each time the layout listener fires, every recorded disease fragment re-runs validaNum;
     * nothing happens for other task types.
     */
    private fun keyboardHiddenListener(){
        KeyboardUtils.addCustomerLayoutChangeListener2(this,false){
            if (mTaskItem?.apprarsalType == 2){
                mFragmentMap.forEach {
                    it.value.validaNum()
                }
            }
        }
    }

    /**
     * 保存
     */
    private fun saveData(title: String) {
        mBinding.bottomBtnAppraise.saveAppraisePager.setOnClickListener {
            // Only a userType 4 user saves here. For apprarsalType 2 or 7 the data is validated
            // and sent with status argument 1, which onResponseResult maps to the save toast.
            // Other task types do nothing for userType 4, and any other user gets
            // AppraiseBottomDialog with the task id.
            if (BaseApp.userBean?.userType == 4 && mTaskItem?.apprarsalType  == 2){
                val pair = validDisease(title) //校验两个fragment 数据结构是否完整
                if (!pair.first)return@setOnClickListener
                mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId?:null,1,pair.second)
                return@setOnClickListener
            }
            if (BaseApp.userBean?.userType == 4 && mTaskItem?.apprarsalType  == 7){
                val pair = validMedicalRecord() //校验两个fragment 数据结构是否完整
                if (!pair.first)return@setOnClickListener
                mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId?:null,1,pair.second)
                return@setOnClickListener
            }
            if (BaseApp.userBean?.userType == 4) return@setOnClickListener
            val dialog = AppraiseBottomDialog().apply {
                arguments = Bundle().apply {
                    // The !! throws if the task or its taskId is null.
                    putInt("taskId", mTaskItem?.taskId!!)
                }
            }
            dialog.show(supportFragmentManager,"AppraiseBottomDialog")

        }
    }

    /**
     * 提交 ，提交之前要先检查是否审核通过，如果没审核通过，先要点击一次审核通过
     */
    private fun submitData(title: String) {
        mBinding.bottomBtnAppraise.submitAppraisePager.setOnClickListener {
            //其他用户类型直接调用审核接口
            if (BaseApp.userBean?.userType != 4){
                mViewModel.approveAppraise(mTaskItem?.taskId, 3)
                return@setOnClickListener
            }

            //审核
            if (BaseApp.userBean?.userType == 4 && mTaskItem?.approveStatus  == 4){
                mTaskItem?.approveStatus = 1
                approveStatus(mBinding.approveTitleDiseaseTv,mBinding.approveDisease,mBinding.bottomBtnAppraise,mTaskItem!!,false)
                //重新调用adapter更新审核通过状态
                if (mTaskItem?.apprarsalType == 2){
                   mFragmentMap.forEach {
                       it.value.refreshAdapterStatus(mTaskItem!!)
                   }
                }else{
                    mDiseaseRecordMap.forEach {
                        it.value.refreshAdapterStatus(mTaskItem!!)
                    }
                }
                return@setOnClickListener
            }

            //提交
            if (mTaskItem?.apprarsalType == 2){
                val pair = validDisease(title) //校验两个fragment 数据结构是否完整
                if (!pair.first)return@setOnClickListener
            }else if (mTaskItem?.apprarsalType == 7){
                val pair = validMedicalRecord()
                if (!pair.first)return@setOnClickListener
            }

            // On confirm the rows are collected again and sent with status argument 2, which
            // onResponseResult turns into the submit toast, the refresh event and finish. The
            // type-2 branch returns early, and every other type goes through validMedicalRecord.
            val dialog =  AlertDialog.Builder(this)
                .setMessage("提交后将不可修改，确定提交吗？")
                .setNeutralButton("取消",null)
                .setPositiveButton("确定") { dialog, which ->
                    if (mTaskItem?.apprarsalType == 2){ //疾病
                        val pair = validDisease(title) //校验两个fragment 数据结构是否完整
                        mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId?:null,2,pair.second)
                        return@setPositiveButton
                    }
                    val pair = validMedicalRecord()
                    mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId?:null,2,pair.second)
                }
                .create()
            AlertDialogUtil.setColorAndGravity(this,dialog)
        }
    }

    override fun onResponseResult() {
        // Result values other than 1 and 2 are ignored.
        mViewModel.submitStatusBaseIntMLD.observe(this){
            when(it){
                1 ->{//保存
                    ToastUtils.showLongToast(this,"保存成功")
                }
                2 ->{//提交
                    ToastUtils.showLongToast(this,"提交成功")
                    EventBus.getDefault().post("refreshAppraiseList")
                    finish()
                }
            }
        }
    }

    /**
     * 校验病历是否完整，完整返回 true，不完整返回false
     */
    private fun validMedicalRecord() :Pair<Boolean,ArrayList<AppraiseBean>>{
        // Gathers rows from both medical pages, and apply changes the fragments' own objects
        // rather than copies. A page whose fragment was never created contributes nothing. The
        // check fails with a toast only when both pages give nothing; for example, 2 rows on page
        // 0 and none on page 1 passes with a list of 2.
        val appraisalDetails = arrayListOf<AppraiseBean>()
        val fragment1DiseaseList =
            mDiseaseRecordMap[0]?.medicalRecord?.map { it.apply { diseaseType = 1 } }
        val fragment2DiseaseList =
            mDiseaseRecordMap[1]?.medicalRecord?.map { it.apply { diseaseType = 2 } }

        fragment1DiseaseList?.let { appraisalDetails.addAll(it) }
        fragment2DiseaseList?.let { appraisalDetails.addAll(it) }

        if (appraisalDetails.isEmpty()){
            ToastUtils.showLongToast(this, "请添加${mTaskItem?.taskName ?: "出科鉴定"}！")
            return Pair(false,appraisalDetails)
        }
        return Pair(true,appraisalDetails)
    }

    /**
     * 校验疾病是否完整，完整返回 true，不完整返回false
     */
    private fun validDisease(title: String) :Pair<Boolean,ArrayList<AppraiseBean>>{
        // Unlike validMedicalRecord, this also rejects any row with an empty diseaseName, checking
        // page 0 before page 1 and stopping at the first blank row. On failure the returned list
        // is empty; on success it holds page 0 rows followed by page 1 rows.
        val appraisalDetails = arrayListOf<AppraiseBean>()
        val fragment1DiseaseList =
            mFragmentMap[0]?.diseaseList?.map { it.apply { diseaseType = 1 } }
        val fragment2DiseaseList =
            mFragmentMap[1]?.diseaseList?.map { it.apply { diseaseType = 2 } }

        if (fragment1DiseaseList.isNullOrEmpty() && fragment2DiseaseList.isNullOrEmpty()){
            ToastUtils.showLongToast(this, "请添加${title}！")
            return Pair(false,appraisalDetails)
        }

        // The return inside this inline forEach exits validDisease itself, not just the lambda.
        fragment1DiseaseList?.forEach {
            if (TextUtils.isEmpty(it.diseaseName)) {
                ToastUtils.showLongToast(this, "病种名称不能为空!")
                return Pair(false,appraisalDetails)
            }
        }

        fragment2DiseaseList?.forEach {
            if (TextUtils.isEmpty(it.diseaseName)) {
                ToastUtils.showLongToast(this, "病种名称不能为空!")
                return Pair(false,appraisalDetails)
            }
        }

        fragment1DiseaseList?.let { appraisalDetails.addAll(it) }
        fragment2DiseaseList?.let { appraisalDetails.addAll(it) }

        return Pair(true,appraisalDetails)
    }
}

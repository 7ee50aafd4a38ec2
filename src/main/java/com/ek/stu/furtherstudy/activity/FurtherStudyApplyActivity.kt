/*
 * Hosts a further-study application flow: a four-page ViewPager2 driven by a four-column step bar,
 * plus a 5- or 6-column progress strip. On create, the task info is read from a JSON "params"
 * extra, or else from a parcelable "taskInfo" extra. The pager and step lists are then built and
 * the view model is asked for extension or task info, depending on sourceType. The observer in
 * onResponseResult stores the returned task, recomputes step completion and, unless a refresh is
 * in progress, picks the starting page from the submit status codes. Posting the EventBus string
 * "refreshFurStudyTaskInfo" re-requests the data so the existing step list is updated in place
 * rather than rebuilt.
 */
package com.ek.stu.furtherstudy.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyStepBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.adapter.FurtherStudyInfoStepAdapter
import com.ek.stu.furtherstudy.adapter.FurtherStudyStepAdapter
import com.ek.stu.furtherstudy.databinding.FurtherStudyApplyActivityBinding
import com.ek.stu.furtherstudy.fragment.ApprovalInfoFragment
import com.ek.stu.furtherstudy.fragment.CertInfoFragment
import com.ek.stu.furtherstudy.fragment.DownloadApplyFormFragment
import com.ek.stu.furtherstudy.fragment.FurBasicInfoFragment
import com.ek.stu.furtherstudy.fragment.FurStudyInfoFragment
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.ek.stu.furtherstudy.model.FurtherStudyTypeEnum
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 进修申请
 */
class FurtherStudyApplyActivity : BaseActivity() {
    private lateinit var mBinding: FurtherStudyApplyActivityBinding
    private lateinit var mViewModel: FurtherStudyStuViewModel
    /**
     * Renames the generated getter to viewPager() so it does not clash on the JVM with the
     * explicit getViewPager() function below.
     */
    @get:JvmName("viewPager")
    var viewPager: ViewPager2? = null
    fun getViewPager(): ViewPager2? = viewPager
    private val mStepAdapter by lazy { FurtherStudyStepAdapter() }
    private val mStepInfoAdapter by lazy { FurtherStudyInfoStepAdapter() }
    var mTaskInfo: FurTaskInfoBean? = null

    /**
     * Keeps the type from the intent so it can be put back when a later response arrives without
     * one.
     */
    private var mType: Int? = null
    var mSourceType = 0 //1扩展内容，其他为进修任务
    private var mRefresh = false //是否为刷新事件触发的请求 true 更新现有列表   false 重新生成列表
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.further_study_apply_activity
        )
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        EventBus.getDefault().register(this)
        val titleBar = mBinding.titleBar
        setTitleBackKey(titleBar, "进修申请")
        // The JSON extra wins; the parcelable extra is read only when "params" is missing or
        // empty.
        val params = intent.getStringExtra("params")
        if (!params.isNullOrEmpty()) {
            mTaskInfo = Gson().fromJson(params, FurTaskInfoBean::class.java)
        } else {
            mTaskInfo = intent.getParcelableExtra("taskInfo")
        }
        mSourceType = intent.getIntExtra("sourceType", 0)
        mType = mTaskInfo?.type
        viewPagerContainer()
        listStepContainer()
        requestData()
    }


    private fun viewPagerContainer() {
        viewPager = mBinding.viewPagerApply
        // With swiping disabled, pages change only through step clicks or through code that sets
        // currentItem.
        mBinding.viewPagerApply.isUserInputEnabled = false
        mBinding.viewPagerApply.adapter = MyPagerAdapter()
        setViewPagerOverScrollNever()
        mBinding.viewPagerApply.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The progress strip is visible only on page 0 and only when sourceType is 0.
                mBinding.recyclerInfoStep.visibility =
                    if (position == 0 && mSourceType == 0) View.VISIBLE else View.GONE
                switchAdapterStatus(position)
            }
        })
    }

    private fun listStepContainer() {
        mBinding.recyclerStep.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerStep.adapter = mStepAdapter
        // Step 0 is always reachable. Steps 1 and 2 need basicSubmit == 2, and step 3 needs
        // certificateSubmit == 2. For example, with basicSubmit 1 a tap on step 2 is ignored and
        // the page stays put.
        mStepAdapter.setOnItemClickListener { _, _, position ->
            val bean = mStepAdapter.data[position]
            when (position) {
                1, 2 -> {
                    if (mTaskInfo?.basicSubmit != 2) return@setOnItemClickListener
                }
                3 -> {
                    if (mTaskInfo?.certificateSubmit != 2) return@setOnItemClickListener
                }
            }
            mBinding.viewPagerApply.setCurrentItem(position)
        }
        mBinding.recyclerInfoStep.visibility =
            if (mSourceType == 1) View.GONE else View.VISIBLE
        // The column count equals the size of getFurStudyUserInfoStepList (5 for GUAN_LI,
        // otherwise 6), so every step fits on one row.
        mBinding.recyclerInfoStep.layoutManager = GridLayoutManager(
            this,
            if (mTaskInfo?.type == FurtherStudyTypeEnum.GUAN_LI.type) 5 else 6
        )
        mBinding.recyclerInfoStep.adapter = mStepInfoAdapter
        mStepInfoAdapter.setOnItemClickListener { _, _, _ ->

        }
    }

    private fun requestData() {
        // A sourceType of 1 requests extension info; any other value requests task info.
        if (mSourceType == 1) {
            mViewModel.requestFurStudyExtendInfo()
        } else {
            mViewModel.requestFurStudyTaskInfo()
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mFurStudyTaskInfoMLD.observe(this) {
            mTaskInfo = it
            // Falls back to the type captured from the intent when the response leaves it null.
            if (mTaskInfo?.type == null) {
                mTaskInfo?.type = mType
            }
            // Republishes the task on a second LiveData of the shared view model.
            mViewModel.mFurStudyTaskNotifyMLD.value = it
            setStepCompleteStatus()
            // The step list and the starting page are set up only when the request was not
            // triggered by a refresh event.
            if (!mRefresh) {
                mStepInfoAdapter.setList(getFurStudyUserInfoStepList())
                switchAdapterStatus(0)
                switchInfoAdapterStatus(0)
                // A status of 2 or 3 jumps to the result page (3). Otherwise basicSubmit 2 with
                // certificateSubmit 1 opens the download page (1); any other case stays on page 0.
                // Changing the page fires onPageSelected, which moves the step highlight.
                if (mTaskInfo?.approveSubmit == 2 || mTaskInfo?.approveSubmit == 3) {
                    mBinding.viewPagerApply.currentItem = 3
                } else if (mTaskInfo?.basicSubmit == 2) {
                    if (mTaskInfo?.certificateSubmit == 1) {
                        mBinding.viewPagerApply.currentItem = 1
                    }
                }
            }
        }
    }

    /**
     * Checks exactly one step and unchecks the rest; a null position means 0 and an empty list
     * does nothing. The position must lie inside the list.
     */
    fun switchAdapterStatus(position: Int?) {
        if (mStepAdapter.data.isEmpty()) return
        val bean = mStepAdapter.data[position ?: 0]
        mStepAdapter.data.forEach {
            it.check = false
        }
        bean.check = true
        mStepAdapter.notifyDataSetChanged()
    }

    fun switchInfoAdapterStatus(position: Int?) {
        if (mStepInfoAdapter.data.isEmpty()) return
        // Marks every step before the position as complete. For example, position 2 makes indices
        // 0 and 1 complete, and index 2 becomes the checked one.
        mStepInfoAdapter.data.forEachIndexed { index, bean ->
            bean.complete = index <= (position ?: 0) - 1
        }
        val bean = mStepInfoAdapter.data[position ?: 0]
        mStepInfoAdapter.data.forEach {
            it.check = false
        }
        bean.check = true
        mStepInfoAdapter.notifyDataSetChanged()
    }

    private fun setViewPagerOverScrollNever() {
        // The first child of ViewPager2 is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        val childAt = mBinding.viewPagerApply.getChildAt(0)
        if (childAt is RecyclerView) {
            childAt.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    private fun setStepCompleteStatus() {
        // Builds a fresh list on first load. On refresh it edits the adapter's own items in place,
        // which is why notifyDataSetChanged alone redraws them.
        val list = if (!mRefresh) getFurStudyApplyStepList() else mStepAdapter.data
        list.forEachIndexed { index, furStudyStepBean ->
            when (index) {
                0 -> {
                    furStudyStepBean.complete = mTaskInfo?.basicSubmit == 2
                }
                1 -> {
                    furStudyStepBean.complete = mTaskInfo?.certificateSubmit == 2
                }
                // Steps 1 and 2 both follow certificateSubmit, so the download step has no status
                // of its own.
                2 -> {
                    furStudyStepBean.complete = mTaskInfo?.certificateSubmit == 2
                }
                3 -> {
                    furStudyStepBean.complete = mTaskInfo?.approveSubmit == 2
                }
            }
        }
        if (!mRefresh) {
            mStepAdapter.setList(list)
        } else {
            mStepAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The step order matches the pager positions 0–3 used in MyPagerAdapter and in the click rules
     * above.
     */
    private fun getFurStudyApplyStepList(): ArrayList<FurtherStudyStepBean> {
        val list = arrayListOf<FurtherStudyStepBean>()
        list.add(FurtherStudyStepBean().apply {
            step = 0
            type = 1
            stepName = "基础信息"
        })
        list.add(FurtherStudyStepBean().apply {
            step = 1
            type = 1
            stepName = "下载申请表"
        })
        list.add(FurtherStudyStepBean().apply {
            step = 2
            type = 1
            stepName = "资格证明"
        })
        list.add(FurtherStudyStepBean().apply {
            step = 3
            type = 1
            stepName = "审核结果"
        })
        return list
    }

    /**
     * Creates steps numbered 0..n-1, all incomplete; switchInfoAdapterStatus sets their completion
     * afterwards.
     */
    private fun getFurStudyUserInfoStepList(): java.util.ArrayList<FurtherStudyStepBean> {
        val stepSize =
            if (mTaskInfo?.type == FurtherStudyTypeEnum.GUAN_LI.type) 5 else 6
        val list: java.util.ArrayList<FurtherStudyStepBean> =
            java.util.ArrayList()
        for (i in 0 until stepSize) {
            val bean = FurtherStudyStepBean().apply {
                step = i
                complete = false
            }
            list.add(bean)
        }
        return list
    }

    /**
     * Every String event posted on the default bus arrives here on the main thread, but only
     * "refreshFurStudyTaskInfo" acts. mRefresh stays true afterwards, so later responses update in
     * place and never move the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTaskInfo(action: String) {
        if (action != "refreshFurStudyTaskInfo") return
        mRefresh = true
        requestData()
    }


    inner class MyPagerAdapter : FragmentStateAdapter(this) {
        /**
         * Fragments read mTaskInfo when they are created, which may happen before the response
         * arrives. They therefore receive the type and taskId known at that moment, often those
         * from the intent.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {//基础信息
                    // sourceType 1 shows the extended info form; every other value shows the basic
                    // info form.
                    if (mSourceType == 1) {
                        FurStudyInfoFragment.getInstance(
                            mSourceType,
                            mTaskInfo?.type,
                            mTaskInfo?.taskId
                        )
                    } else {
                        FurBasicInfoFragment.getInstance(mTaskInfo?.type, mTaskInfo?.taskId)
                    }
                }
                1 -> {//下载申请表
                    DownloadApplyFormFragment.getInstance()
                }
                2 -> {//资格证明
                    CertInfoFragment.getInstance(mTaskInfo?.type)
                }
                3 -> {//审核结果
                    ApprovalInfoFragment.getInstance(mTaskInfo?.taskId)
                }
                else -> {
                    ApprovalInfoFragment.getInstance(mTaskInfo?.taskId)
                }
            }
        }

        override fun getItemCount(): Int {
            // The count is fixed at four pages, matching the four entries of the step bar.
            return 4
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCustomerCreate so the bus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}

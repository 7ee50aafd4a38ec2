package com.ek.clinicalteachinghos.appraise.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.SkillRecordListAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleLayoutBinding
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

private const val TAG = "SkillDrillListActivity"

class SkillDrillListActivity : BaseActivity() {
    private lateinit var mViewModel: AppraiseVM
    private val mAdapter: SkillRecordListAdapter by lazy {
        SkillRecordListAdapter()
    }
    private lateinit var mBinding: TitleSwipeRecyclerBinding


    private var mTaskItem: AppraiseOptionBean? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)
        // The included title view is bound by hand. The !! throws if that root was not inflated
        // from a data-binding layout.
        val titleLayoutBinding: TitleLayoutBinding =
            DataBindingUtil.bind(mBinding.titleBaseTitleList.root)!!
        titleLayoutBinding.baseTitleNameTxt.text = "实训技能"

        // This reads the "optionItem" key. Without that extra, mTaskItem stays null and the
        // request is made with a null taskId.
        mTaskItem = intent.getParcelableExtra("optionItem")
        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // Pulling down only hides the spinner. No new request is sent, so the list keeps whatever
        // the first load returned.
        mBinding.swipeBaseTitleList.setOnRefreshListener {
            mBinding.swipeBaseTitleList.isRefreshing=false
        }
        skillRecordList()
        // The recycler is wired just before this call, so the response has a ready adapter.
        mViewModel.requestSkillRecordList(mTaskItem?.taskId, mBinding.swipeBaseTitleList)

    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onResponseResult() {
        mViewModel.mSkillRecordListMLD.observe(this) {

        }
    }


    private fun skillRecordList() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
    }
}

package com.ek.clinicalteachinghos.appraise.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.SkillRecordListAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

private const val TAG = "SkillRecordListActivity"

class SkillRecordListActivity : BaseActivity() {
    private lateinit var mViewModel: AppraiseVM
    private val mAdapter: SkillRecordListAdapter by lazy {
        SkillRecordListAdapter()
    }
    private lateinit var mBinding: TitleSwipeRecyclerBinding


    private var mTaskItem: AppraiseOptionBean? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)
        mBinding.topBlankBase.visibility=View.VISIBLE

        val optionTaskItem = intent.getParcelableExtra<AppraiseOptionBean>("optionItem")

        val  title:String= optionTaskItem?.taskName ?: "技能记录"
        setTitleBackKey(mBinding.titleBaseTitleList,title)

        mTaskItem = optionTaskItem
        mBinding.swipeBaseTitleList.setColorSchemeColors( -16776961, -16711936, -256)
        // A refresh repeats the initial request with the same taskId. The swipe layout is handed
        // along on every call, the same as on first load.
        mBinding.swipeBaseTitleList.setOnRefreshListener {
            requestFirstData()
        }


        // The adapter and click handler are set before the first request, so the first result
        // lands in an attached list.
        skillRecordList()
        requestFirstData()

    }

    private fun requestFirstData() {
        mViewModel.requestSkillRecordList(mTaskItem?.taskId, mBinding.swipeBaseTitleList)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onResponseResult() {
        mViewModel.mSkillRecordListMLD.observe(this) {
            // An empty view is set only when a response is empty. Each empty response inflates a
            // new view rather than reusing the previous one.
            if (it.isEmpty()){
                val emptyView = layoutInflater.run {
                    val binding = EmptyDataLayoutBinding.inflate(this)

                    binding.root
                }
                mAdapter.setEmptyView(emptyView)
            }
            // This runs for empty results as well as non-empty ones, so an empty reply also goes
            // through setList.
            mAdapter.setList(it)
        }
    }


    private fun skillRecordList() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val skillRecord = mAdapter.data[position]
            val intent = Intent(this,SkillDrillListActivity::class.java )
            intent.putExtra("skillRecordItem",skillRecord)
            startActivity(intent)
        }
    }
}

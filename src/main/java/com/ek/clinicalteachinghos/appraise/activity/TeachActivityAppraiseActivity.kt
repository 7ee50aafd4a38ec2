/*
 * Lists the teaching activities of one task and opens a detail screen for a tapped entry. The task
 * item comes from the "optionItem" extra. Both the first load and each pull-to-refresh go through
 * requestFirstData, which asks AppraiseVM for the list by taskId and also passes it the swipe
 * layout. The mTeachActivityListMLD observer fills the adapter.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.TeachActivityAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

class TeachActivityAppraiseActivity : BaseActivity() {

    private lateinit var mViewModel: AppraiseVM
    private val mAdapter: TeachActivityAdapter by lazy {
        TeachActivityAdapter()
    }
    private lateinit var mBinding: TitleSwipeRecyclerBinding


    private var mTaskItem: AppraiseOptionBean? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)

        mBinding.topBlankBase.visibility= View.VISIBLE
        val optionTaskItem = intent.getParcelableExtra<AppraiseOptionBean>("optionItem")
        mTaskItem = optionTaskItem
        // With no extra, the title falls back to a fixed text and requests go out with a null
        // taskId.
        val   title:String =optionTaskItem?.taskName ?: "教学活动"
        setTitleBackKey(mBinding.titleBaseTitleList,title)

        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // Pulling to refresh reloads the whole list through the same path as the first load.
        mBinding.swipeBaseTitleList.setOnRefreshListener {
            requestFirstData()
        }
        teachActivityList()
        requestFirstData()

    }

    private fun requestFirstData() {
        mViewModel.requestTeachActivityList(mTaskItem?.taskId, mBinding.swipeBaseTitleList)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onResponseResult() {

        mViewModel.mTeachActivityListMLD.observe(this) {
            // Each empty result sets a newly inflated empty view before the list is replaced.
            if (it.isEmpty()){
                    val emptyView = layoutInflater.run {
                    val binding = EmptyDataLayoutBinding.inflate(this)
                    binding.root
                }
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }


    private fun teachActivityList() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        // A tap passes the tapped entry under "item" to ActivityDetailAppraiseActivity, and no
        // result is expected back.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ActivityDetailAppraiseActivity::class.java)
            intent.putExtra("item",mAdapter.data[position])
            startActivity(intent)
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of assessment records and opens a detail screen for tapped
 * rows. Every reload goes through requestFirstData, which passes the current page, search key,
 * page type and the swipe layout to AppraiseVM.requestOutDeptAssessList. A reload can come from
 * the swipe gesture, searchRequest, the "refreshAssessList" EventBus string or the adapter's
 * load-more callback. Results arrive through mStuListMLD, and PageUtils.loadMoreData merges them
 * into the adapter and returns the next page number.
 */
package com.ek.clinicalteachinghos.appraise.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.adapter.TeacherDistributeAdapter
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAssessActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAssessDetailActivity
import com.ek.commenlib.databinding.SwipeRecylerLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.PageUtils
import com.ek.databaselib.model.Person
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Bundle keys written by getInstance and read back in onCustomerViewCreated, so both sides must
 * use the same constants.
 */
private const val PAGE_TYPE_PARAM = "pageType"
private const val SEARCH_KEY_PARAM = "searchKey"

/**
 * 科主任界面 出科考核列表
 */
class OutDeptAssessFragment:BaseFragment<OutDeptAssessActivity>(),OnLoadMoreListener{

    private lateinit var mViewModel: AppraiseVM
    private lateinit var mBinding: SwipeRecylerLayoutBinding
    private var mPageType:Int? = null
    private var mSearchKey:String? = null
    /**
     * Page sent with the next request; reset to 1 for fresh loads and otherwise replaced by
     * whatever PageUtils.loadMoreData returns.
     */
    private var mCurrentPage:Int = 1

    private val mAdapter:TeacherDistributeAdapter by lazy {
        TeacherDistributeAdapter()
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?):View {
        mBinding = SwipeRecylerLayoutBinding.inflate(inflater)
        mBinding.topBlankSwipeRecycler.visibility = View.GONE
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)

        mBinding.swipeScore.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeScore.setOnRefreshListener {
            //更新数据
            requestFirstData()
        }
        // Paired with unregister in onDestroy, so refreshList receives posted String events while
        // the fragment exists.
        EventBus.getDefault().register(this)
        // Gives -1 when the key is missing and null when no arguments Bundle was set.
        mPageType = arguments?.getInt(PAGE_TYPE_PARAM,-1)
        mSearchKey = arguments?.getString(SEARCH_KEY_PARAM)

        studentList()
        //第一次进入时 触发自动刷新
        mBinding.swipeScore.isRefreshing = true
        requestFirstData()
    }

    /**
     *根据关键词进行查询
     */
    fun searchRequest(key:String?){
        this.mSearchKey = key
        requestFirstData()
    }


    /**
     *监听刷新事件，刷新列表
     */
    @Subscribe
    fun refreshList(action: String) {
        if(action == "refreshAssessList"){
            requestFirstData()
        }
    }

    /**
     * Load-more passes false, which keeps mCurrentPage so the view model is asked for the page
     * that follows the last one loaded.
     */
    private fun requestFirstData(isFirst:Boolean = true){
        if(isFirst) mCurrentPage = 1
        mViewModel.requestOutDeptAssessList(mCurrentPage, mSearchKey, mPageType, mBinding.swipeScore)

    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore() {
        requestFirstData(false)
    }

    override fun onResponseResult() {
        mViewModel.mStuListMLD.observe(this){
            // The observer is bound to this fragment, so results are delivered only while it is
            // active.
            mCurrentPage = PageUtils.loadMoreData(mAdapter,it,mCurrentPage)
        }
    }

    private fun studentList(){
        mBinding.recyclerScore.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerScore.adapter = mAdapter
        // With this off, a first result shorter than a full page does not start another load-more
        // request.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false //不满一页是否加载更多
        mAdapter.pageType = 3 //设置适配器中list页面的业务类型
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            //考核状态为2时不进入详情
            if (item.examineStatus != 2) {
                val intent = Intent(mActivity, OutDeptAssessDetailActivity::class.java)
                // The cast requires every adapter item to be Parcelable, or the tap throws.
                intent.putExtra("stuItem", item as Parcelable)
                startActivity(intent)
            }
        }
    }

    companion object {
        fun getInstance(pageType: Int,searchKey:String?) =
                OutDeptAssessFragment().apply {
                    arguments = Bundle().apply {
                        putInt(PAGE_TYPE_PARAM, pageType)
                        putString(SEARCH_KEY_PARAM,searchKey)
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed fragment and keep calling
        // refreshList.
        EventBus.getDefault().unregister(this)
    }


}

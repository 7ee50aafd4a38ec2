/*
 * Shows a paged list of check and evaluation records for one dorm, and opens a detail screen when
 * a record is tapped. requestData with its default argument loads page 1 at start and on
 * pull-to-refresh. The adapter's load-more callback calls requestData with false to fetch the next
 * page. Results come back through evaluateDormResultMLD. The observer reads mCurrentPage to decide
 * whether to replace or append. A tap picks one of two detail activities by the record's
 * checkType, and each opens in review mode.
 */
package com.ek.dormlib.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.DormCheckEvaluateActivity
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.dormlib.R
import com.ek.dormlib.activity.SecondLevelEvaluateActivity
import com.ek.dormlib.adapter.CheckRecordAdapter
import com.ek.dormlib.model.DormViewModel

private const val DORM_ID_PARAMS = "dormId"

class CheckRecordFragment:BaseFragment<BaseActivity>() {
    companion object {

        /**
         * The literal "dormId" is the same value as DORM_ID_PARAMS and matches the key read in
         * onCustomerViewCreated.
         */
        fun getInstance(dormId: Int):CheckRecordFragment {
            return CheckRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("dormId",dormId)
                }
            }
        }
    }

    private lateinit var mBinding:SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel: DormViewModel
    private var mDormId:Int? = null
    private val mAdapter: CheckRecordAdapter by lazy { CheckRecordAdapter() }
    /**
     * Set by requestData before each request and read by the observer, so it must always describe
     * the page whose response arrives next.
     */
    private var mCurrentPage = 1

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mDormId = arguments?.getInt("dormId")
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener {
            requestData()
        }
        checkRecordList()
        requestData()
    }
    @SuppressLint("WrongConstant")
    private fun requestData(isFirst:Boolean = true) {
        // Example: page 4 becomes 1 on refresh, or 5 on load-more.
        if(isFirst){
            mCurrentPage = 1
        }else{
            mCurrentPage++
        }
        // This call takes the dorm id first and the page second, the reverse of
        // checkBedtimeRecord.
        mViewModel.requestCheckList(mDormId,mCurrentPage,mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        mViewModel.evaluateDormResultMLD.observe(this){
            if(mCurrentPage == 1){
                // A null or empty first page installs the empty-data placeholder, and setList
                // still runs, so rows from an earlier refresh are cleared.
                if (it.isNullOrEmpty()){
                    @SuppressLint("InflateParams")
                    val inflate =
                        layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mAdapter.setEmptyView(inflate)
                }
                mAdapter.setList(it)
            }else{
                // A later page with no rows ends load-more, and a page with rows is appended
                // before load-more is marked complete.
                if (it.isEmpty()){
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun checkRecordList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(false)
        }
        // The position indexes mAdapter.data directly to get the tapped record.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val evaluateDormResult = mAdapter.data[position]
            /**
             * 检查类型为1时打开宿舍检查评价详情，否则打开二级检查评价详情
             */
            if(evaluateDormResult.checkType == 1){
                //点击查看详情
                val intent = Intent(mActivity,DormCheckEvaluateActivity::class.java).apply {
                    // Both branches send the same extras: isReview set to true, evaluateId as the
                    // record id turned into a string, and dormId taken from the record's
                    // dormitoryId rather than from this fragment's mDormId.
                    putExtra("isReview",true)
                    putExtra("evaluateId","${evaluateDormResult.id}")
                    putExtra("dormId",evaluateDormResult.dormitoryId)
                }
                startActivity(intent)
            }else{
                val intent = Intent(mActivity,SecondLevelEvaluateActivity::class.java).apply {
                    putExtra("isReview",true)
                    putExtra("evaluateId","${evaluateDormResult.id}")
                    putExtra("dormId",evaluateDormResult.dormitoryId)
                }
                startActivity(intent)
            }

        }
    }
}

/*
 * Shows one second-level evaluation item at a time from a list passed in the launching intent,
 * lets the user pick one of its options, and submits that choice through EvaluateViewModel.
 * onCustomerCreate reads the extras, drops entries flagged -1001, then binds the current item and
 * wires the two submit buttons. The fields mIndex, mScore and mOptionId carry the current item and
 * its selection between binding, the buttons and the observer. The pre button submits with flag 1
 * and the next button with flag 2. The observer in onResponseResult finishes when it receives 1;
 * otherwise it advances mIndex and either rebinds or hands the indicator list to
 * MultiSelectActivity. In review mode both buttons are hidden and option taps are ignored.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.EvaluateSecondItem
import com.ek.commenlib.model.KeyIndicatorsItem
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.dormlib.R
import com.ek.dormlib.adapter.SecondLevelOptionAdapter
import com.ek.dormlib.databinding.SecondLevelDetailActivityBinding

class SecondLevelEvaluateDetailActivity : BaseActivity() {

    private lateinit var mViewModel: EvaluateViewModel
    private lateinit var mBinding: SecondLevelDetailActivityBinding
    private var isReview = false//是否查看评价

    private var mEvaluateList: ArrayList<EvaluateSecondItem>?=null
    private var mIndicatorList: ArrayList<KeyIndicatorsItem>? = null
    private var mTempId: String? = null
    private var mIndex = 0
    private val mAdapter by lazy { SecondLevelOptionAdapter() }

    private var mScore = 0//二级所选的分数
    private var mOptionId: Int?= null//二级所选的选项Id

    override fun initBaseTitleBar() {
        mBinding.titleBarSecondLevelDetail.titleBaseTitleBar.text = "评分评价"
        mBinding.titleBarSecondLevelDetail.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.second_level_detail_activity)
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        isReview = intent.getBooleanExtra("isReview", false)
        mEvaluateList = intent.getParcelableArrayListExtra<EvaluateSecondItem>("evaluateList")
        mIndicatorList = intent.getParcelableArrayListExtra<KeyIndicatorsItem>("indicatorList")
        mTempId = intent.getStringExtra("tempId")
        mIndex = intent.getIntExtra("index", 0)
        // Returns before the buttons are wired, so a missing or empty list leaves the screen with
        // no submit handlers.
        if (mEvaluateList == null || mEvaluateList!!.isEmpty()){
            return
        }

        // Filtering happens before the first bind, so the "index" extra addresses the filtered
        // list, not the one the caller sent.
        mEvaluateList?.removeIf { it.isKeyIndicator() == -1001//移除预警项
        }
        optionList()//初始化选择数据
        submitEvaluate()//提交评价结果
    }

    private fun submitEvaluate(){
        mBinding.preOptionBtn.visibility = if (isReview) View.GONE else View.VISIBLE
        mBinding.preOptionBtn.setOnClickListener {
            // A null or 0 option id both count as no selection, and nothing is submitted.
            if (mOptionId == null || mOptionId == 0){
                ToastUtils.showToast(this,"您还没有选择！")
                return@setOnClickListener
            }
            mViewModel.submitEvaluateTableResult(mTempId,mEvaluateList!![mIndex].contentId,mScore,mOptionId,1)
        }
        val index = mIndex
        val itemCount = mEvaluateList!!.size
        // Next is hidden only on the last item when no indicator list follows. For example, with 3
        // items and no indicators it is hidden at index 2.
        mBinding.nextOptionBtn.visibility = if (isReview) View.GONE else if (index == itemCount - 1 && mIndicatorList.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.nextOptionBtn.setOnClickListener {
            if (mOptionId == null || mOptionId == 0){
                ToastUtils.showToast(this,"您还没有选择！")
                return@setOnClickListener
            }
            mViewModel.submitEvaluateTableResult(mTempId,mEvaluateList!![mIndex].contentId,mScore,mOptionId,2)
        }
    }

    override fun onResponseResult() {
        mViewModel.submitStatusForDormMLD.observe(this){ index ->
            if (index == 1){
                finish()
                return@observe
            }
            mIndex++
            val listSize = if (mIndicatorList.isNullOrEmpty()) mEvaluateList!!.size else mEvaluateList!!.size - 1//是否有预警情况
            mBinding.nextOptionBtn.visibility = if (isReview) View.GONE else if (mIndex == mEvaluateList!!.size -1 && mIndicatorList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Past the limit, the indicator list is forwarded only when it exists; otherwise the
            // observer just stops without rebinding.
            if (mIndex > listSize){
                if (!mIndicatorList.isNullOrEmpty()){
                    val intent = Intent(this,MultiSelectActivity::class.java)
                    intent.putExtra("indicatorList",mIndicatorList)//多选集合
                    intent.putExtra("tempId",mTempId)//ID
                    startActivity(intent)
                    finish()
                }
                return@observe
            }
            optionList()//初始化选择数据
        }
    }

    private fun optionList() {
        mBinding.titleSecondLevelDetailTv.text = mEvaluateList!![mIndex].require
        // Restores any earlier choice for this item, and the score is looked up among its children
        // by matching contentId. If none matches, it falls back to 0.
        mOptionId = mEvaluateList!![mIndex].selectOptionId
        mScore = mEvaluateList!![mIndex].children?.firstOrNull { it.contentId == mOptionId }?.score ?: 0

        mBinding.optionRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.optionRecycler.adapter = mAdapter
        mAdapter.setList(mEvaluateList!![mIndex].children)
        mAdapter.setOnItemClickListener { _, _, index ->
            if (isReview){
                return@setOnItemClickListener
            }
            val checkedList = mAdapter.data.filter { it.isCheck!! }
            if (checkedList.isNotEmpty()) checkedList.map { it }
            // Clears every check before marking the tapped row, which keeps the selection to a
            // single option.
            mAdapter.data.map { it.isCheck = false }
            mAdapter.data[index].isCheck = true
            mScore = mAdapter.data[index].score!!
            mOptionId = mAdapter.data[index].contentId

            // Refreshes all rows so the previously checked row also redraws unchecked.
            mAdapter.notifyItemRangeChanged(0,mAdapter.data.size)
        }
    }

}

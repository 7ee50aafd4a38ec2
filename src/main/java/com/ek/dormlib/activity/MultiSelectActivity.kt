/*
 * Shows a list of key indicators passed in through the intent as tappable rows, and submits which
 * ones the user marked. onCustomerCreate reads the extras, fills the adapter through optionList
 * and wires the submit button through submitOption. On each press, initSubmitData rebuilds the
 * indicator array into the shared mSubmitJson, which already holds the id, and the JSON is handed
 * to the view model. onResponseResult closes the screen once the submit status becomes 1.
 */
package com.ek.dormlib.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.KeyIndicatorAdapter
import com.ek.commenlib.model.KeyIndicatorsItem
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.dormlib.R
import com.ek.dormlib.databinding.SecondLevelDetailActivityBinding
import org.json.JSONArray
import org.json.JSONObject

class MultiSelectActivity : BaseActivity() {

    private lateinit var mViewModel: EvaluateViewModel

    private lateinit var mBinding: SecondLevelDetailActivityBinding

    private val mAdapter: KeyIndicatorAdapter by lazy { KeyIndicatorAdapter() }

    private var mSubmitJson = JSONObject()

    /**
     * When true the screen is read-only: row taps are ignored and the submit button is hidden.
     */
    private var isReview = false

    override fun initBaseTitleBar() {
        mBinding.titleBarSecondLevelDetail.titleBaseTitleBar.text = "关键性指标"
        mBinding.titleBarSecondLevelDetail.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.second_level_detail_activity)
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)

        mBinding.titleSecondLevelDetailTv.text = "以下情况可直接作0分计算"
        mBinding.titleSecondLevelDetailTv.setTextColor(Color.RED)
        isReview = intent.getBooleanExtra("isReview", false)
        val tempId = intent.getStringExtra("tempId")
        val optionList =intent.getParcelableArrayListExtra<KeyIndicatorsItem>("indicatorList")
        optionList(optionList)
        submitOption(tempId)
    }

    private fun submitOption(tempId: String?) {
        mSubmitJson.put("id", tempId)
        // preOptionBtn serves as the submit button here, and nextOptionBtn is always hidden.
        mBinding.preOptionBtn.visibility = if (isReview) View.GONE else View.VISIBLE
        mBinding.preOptionBtn.setOnClickListener {
            initSubmitData()
            mViewModel.submitEvaluateIndicatorForDorm(mSubmitJson.toString())
        }
        mBinding.nextOptionBtn.visibility = View.GONE
    }


    private fun initSubmitData() {
        val selectJsonArray = JSONArray()
        for (multipleSelectItem in mAdapter.data) {
            // Turns the Boolean isCheck into the 0/1 isSelect the payload uses, so a checked row
            // becomes {"content": ..., "isSelect": 1}.
            multipleSelectItem.isSelect = if (multipleSelectItem.isCheck) 1 else 0
            selectJsonArray.put(JSONObject().apply {
                put("content",multipleSelectItem.content)
                put("isSelect",multipleSelectItem.isSelect)
            })
        }
        // put replaces any earlier array, so repeated presses send only the current selection
        // instead of appending.
        mSubmitJson.put("keyIndicators", selectJsonArray)
    }

    override fun onResponseResult() {
        mViewModel.submitStatusForDormMLD.observe(this) {
            // Null values are skipped, and any status other than 1 leaves the screen open.
            it ?: return@observe
            if (it == 1) {
                finish()
            }
        }
    }

    private fun optionList(list:ArrayList<KeyIndicatorsItem>?) {
        mBinding.optionRecycler.layoutManager = LinearLayoutManager(this@MultiSelectActivity)
        mBinding.optionRecycler.adapter = mAdapter
        mAdapter.setList(list)

        mAdapter.setOnItemClickListener { _, _, position ->
            if (isReview) return@setOnItemClickListener
            // Flips the item's own isCheck in place and redraws only that row, so the state read
            // by initSubmitData is the adapter data itself.
            mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
            mAdapter.notifyItemChanged(position)
        }
    }
}

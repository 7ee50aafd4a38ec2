/*
 * Shows the further-study types from FurtherStudyStuViewModel in a two-column grid and, on a tap,
 * opens PdfActivity for that type. onCustomerCreate sets up the binding and view model, reads the
 * optional task-info extra, configures the grid and then asks for the list. The observer
 * registered in onResponseResult fills the adapter. A tap writes the type's code into the task
 * bean and sends that bean to the PDF screen as JSON.
 */
package com.ek.stu.furtherstudy.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.adapter.FurtherStudyTypeAdapter
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.google.gson.Gson

class FurtherStudyTypeSelectActivity : BaseActivity() {

    private lateinit var mBinding: TitleRecyclerLayoutBinding
    private lateinit var mViewModel: FurtherStudyStuViewModel
    private val mAdapter: FurtherStudyTypeAdapter by lazy { FurtherStudyTypeAdapter() }
    private var mTaskInfo: FurTaskInfoBean? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        // The swipe container is switched off, so the list is filled by requestData rather than by
        // a pull gesture.
        mBinding.swipeTitle.isEnabled = false
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        setTitleBackKey(mBinding.titleBar, "请选择进修类型")

        // If the extra is absent, mTaskInfo stays null and a fresh bean is created on the first
        // tap.
        intent.getParcelableExtra<FurTaskInfoBean>("taskInfo")?.let {
            mTaskInfo = it
        }

        listContainer()
        requestData()
    }

    private fun listContainer() {
        mBinding.titleRecycler.layoutManager = GridLayoutManager(this, 2)
        mBinding.titleRecycler.setPadding(0, 0, CommUtil.dp2px(15, this), 0)
        mBinding.titleRecycler.setBackgroundResource(R.color.white)
        mBinding.titleRecycler.adapter = mAdapter
        // Every tap changes the same mTaskInfo, so a later tap overwrites the type set by an
        // earlier one. The bean is serialized at tap time, so the PDF screen gets the current
        // type.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            mTaskInfo?.let {
                it.type = item.code
            } ?: kotlin.run {
                mTaskInfo = FurTaskInfoBean()
                mTaskInfo!!.type = item.code
            }

            startActivity(Intent(this, PdfActivity::class.java).apply {
                putExtra("title", "进修须知")
                putExtra("isWater", false)
                putExtra("pdfType", 2)
                putExtra("dutyType", 5)
                // The whole bean is serialized, including any fields carried in from the incoming
                // extra.
                putExtra("params", Gson().toJson(mTaskInfo))
                putExtra("pdfUrl", item.sustainedFile)
            })
        }
    }

    private fun requestData() {
        mViewModel.requestFurStudyTypeList()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mFurStudyTypeListMLD.observe(this, {
            // The empty view is set before the data, so an empty result shows the empty layout.
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(it)
        })
    }
}

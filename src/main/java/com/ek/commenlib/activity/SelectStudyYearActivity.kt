/*
 * Loads the study-year lists through the view model and shows them as two single-choice lists, the
 * general list and the general-practitioner one, with the stored choices pre-checked. When
 * mStudyYearListMLD emits, the observer stores the result, restores the checks and fills both
 * adapters. On save, the checked rows are validated against that result and their ids and names
 * are written through CommUtil before the screen closes.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.SelectStudyYearAdapter
import com.ek.commenlib.databinding.SelectHosDisActivityBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.UserModel
import com.ek.lcsxs.modellib.model.personManager.StudyYearBean
import com.ek.lcsxs.modellib.model.personManager.StudyYearResult

/**
 * "学年设置": picks the study year and the general-practitioner study year.
 */
class SelectStudyYearActivity : BaseActivity() {

    private lateinit var mBinding: SelectHosDisActivityBinding
    private lateinit var mViewModel: UserModel
    /**
     * Latest loaded result; it stays null until the first emission, and the save checks rely on
     * that to tell "not loaded" from "loaded but empty".
     */
    private var studyYearResult: StudyYearResult? = null
    /**
     * Each list has its own adapter, so each keeps its own single checked row.
     */
    private val mAdapter: SelectStudyYearAdapter by lazy { SelectStudyYearAdapter() }
    private val mPraAdapter: SelectStudyYearAdapter by lazy { SelectStudyYearAdapter() }

    /**
     * The binding must be set first because every later step reads views from it, and the adapters
     * are attached before the request so the observer's data lands in ready lists.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.select_hos_dis_activity)
        mViewModel = ViewModelProvider(this).get(UserModel::class.java)
        val titleBar = mBinding.titleBar
        setTitleBackKey(titleBar, "学年设置")
        layoutContainer()
        listContainer()
        clickListener()
        requestData()
    }

    private fun layoutContainer() {
        mBinding.tipTv.text = "您可以切换学年查看不同学年下的数据"
        mBinding.tipTraineeTv.visibility = View.VISIBLE
        mBinding.submitBtn.text = "保存"
    }

    private fun clickListener() {
        mBinding.submitBtn.setOnClickListener {
            // notifyDataSetChanged below keeps at most one row checked, so the first checked row
            // is the choice.
            val bean: StudyYearBean? = mAdapter.data.firstOrNull { it.isChecked }
            // A missing choice blocks saving when the year list has entries or is not yet loaded.
            // If the loaded list is empty, saving goes ahead with a null id and name.
            if (bean == null && studyYearResult?.yearList?.isEmpty() != true) {
                ToastUtils.showToast(this, "请选择学年")
                return@setOnClickListener
            }
            val praBean: StudyYearBean? = mPraAdapter.data.firstOrNull { it.isChecked }
            // The practice choice is required only when a loaded practice list has entries; before
            // loading, or with an empty list, praBean may be null.
            if (praBean == null && !studyYearResult?.practiceYearList.isNullOrEmpty()) {
                ToastUtils.showToast(this, "请选择全科医师学年")
                return@setOnClickListener
            }
            // When no row is checked in a list, null id and name are passed for that list.
            CommUtil.putStudyYear(bean?.yearId, bean?.yearName)
            CommUtil.putPraStudyYear(praBean?.yearId, praBean?.yearName)
            ToastUtils.showToast(this, "保存成功")
            finish()
        }
    }

    private fun requestData() {
        mViewModel.requestStudyYearList()
    }

    override fun onResponseResult() {
        mViewModel.mStudyYearListMLD.observe(this) { studyYearResult ->
            this.studyYearResult = studyYearResult
            val studyYearId = CommUtil.getStudyYearId()
            // Restores the saved choice by id; for example, a stored id of 3 checks only the row
            // whose yearId is 3, and if no row matches, none is checked.
            studyYearResult.yearList.forEach { it.isChecked = it.yearId == studyYearId }
            val praStudyYearId = CommUtil.getPraStudyYearId()
            studyYearResult.practiceYearList.forEach { it.isChecked = it.yearId == praStudyYearId }

            // An empty year list hides the tip and the list, and the adapter's empty view is what
            // remains to show.
            if (studyYearResult.yearList.isEmpty()) {
                mBinding.tipTv.visibility = View.GONE
                mBinding.recyclerSelectHos.visibility = View.GONE
            }
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(studyYearResult.yearList)
            // The practice tip and list are only made visible here, and only when there are
            // practice years.
            if (studyYearResult.practiceYearList.isNotEmpty()) {
                mBinding.tipPracticeTv.visibility = View.VISIBLE
                mBinding.recyclerPractice.visibility = View.VISIBLE
            }
            mPraAdapter.setList(studyYearResult.practiceYearList)
        }
    }

    private fun listContainer() {
        mBinding.recyclerSelectHos.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSelectHos.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            notifyDataSetChanged(mAdapter, position)
        }

        mBinding.recyclerPractice.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerPractice.adapter = mPraAdapter
        mPraAdapter.setOnItemClickListener { adapter, view, position ->
            notifyDataSetChanged(mPraAdapter, position)
        }
    }

    /**
     * Keeps a single choice: every flag is cleared, the tapped row is set, and a full refresh
     * redraws both the old and the new row.
     */
    private fun notifyDataSetChanged(adapter: SelectStudyYearAdapter, position: Int) {
        adapter.data[position].apply {
            adapter.data.forEach {
                it.isChecked = false
            }
            isChecked = true
        }
        adapter.notifyDataSetChanged()
    }

    override fun getBaseActivity(): AppCompatActivity = this
}

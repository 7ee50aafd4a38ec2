/*
 * Shows the appraisal entries of one disease type within a task, and lets the user add entries,
 * delete them and pick a disease for each. getInstance stores the task item and disease type as
 * arguments. onCustomerViewCreated reads them back, attaches the adapter and requests the task
 * detail; onResponseResult then keeps only the entries of this type. addFooter places a single add
 * view as a header when the list is empty and as a footer otherwise, and omits it for approve
 * statuses 2 to 4. selectDisease remembers a row and opens a single-choice diagnosis list, whose
 * result writes the first chosen name into that row.
 */
package com.ek.clinicalteachinghos.appraise.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.activity.AppraisePagerActivity
import com.ek.clinicalteachinghos.appraise.adapter.DiseaseAdapter
import com.ek.clinicalteachinghos.appraise.adapter.OnDiseaseBtnListener
import com.ek.commenlib.databinding.AddFooterLayoutBinding
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.RecyclerviewLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commonbusiness.base.disease.DiagnosisListActivity
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

private const val TAG = "DiseaseFragment"
private const val TASK_ITEM_PARAMS = "taskItem"
private const val DISEASE_TYPE_PARAMS = "diseaseType"

/**
 * 展示 所有病种相关的Fragment
 */
class DiseaseFragment : BaseFragment<AppraisePagerActivity>(), OnDiseaseBtnListener {

    /**
     * The adapter's data list holds the fragment's entries, so diseaseList, getDiseaseList,
     * validaNum and the add and delete handlers all work on the same rows.
     */
    private val mAdapter: DiseaseAdapter by lazy { DiseaseAdapter() }

    /**
     * 当前页签的疾病列表
     */
    val diseaseList: MutableList<AppraiseBean>
        /**
         * The adapter's data is read on each access, so changes made through the adapter show up
         * here.
         */
        @JvmName("diseaseList") get() = mAdapter.data
    private var mTaskItem: AppraiseOptionBean? = null
    private var mDiseaseType: Int? = null
    private lateinit var mVieModel: AppraiseVM
    private lateinit var mBinding: RecyclerviewLayoutBinding
    /**
     * Set by selectDisease and read by the result callback, which runs after the picker returns
     * and must update the same row.
     */
    private var mDiseasePosition: Int = 0

    companion object {
        /**
         * The values go into a Bundle so they are still there when the fragment is recreated.
         */
        fun getInstance(taskItem: AppraiseOptionBean, diseaseType: Int): DiseaseFragment {
            val fragment = DiseaseFragment()
            val bundle = Bundle()
            bundle.putParcelable(TASK_ITEM_PARAMS, taskItem)
            bundle.putInt(DISEASE_TYPE_PARAMS, diseaseType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = RecyclerviewLayoutBinding.inflate(inflater)
        mBinding.root.setBackgroundResource(R.color.page_bg_color)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mVieModel = ViewModelProvider(this).get(AppraiseVM::class.java)
        mTaskItem = arguments?.getParcelable(TASK_ITEM_PARAMS)
        mDiseaseType = arguments?.getInt(DISEASE_TYPE_PARAMS)
        //初始化 adapter
        diseaseList()
        mVieModel.requestAppraiseDetail(mTaskItem?.taskId)
    }

    override fun onResponseResult() {
        mVieModel.mDetailMLD.observe(this) {
            // With no detail, the add view goes in as a header so the user can still start an
            // empty list.
            if (it == null) {
                addFooter(false)
                return@observe
            }
            // For example, entries with types 1, 2 and 1 on a type 1 tab give two rows and a
            // footer.
            val diseaseList = it.diseaseList?.filter {
                it.diseaseType == mDiseaseType
            }
            if (diseaseList.isNullOrEmpty()) {
                addFooter(false)
            } else {
                addFooter(true)
            }
            mAdapter.setList(diseaseList)
        }
    }

    /*
     * 病例数 有效性验证
      */
    fun validaNum() {
        // A missing count defaults to 1 before the count is passed to that row's entry in the
        // adapter's map; rows with no map entry are skipped by the safe call.
        mAdapter.data.forEachIndexed { index, appraiseBean ->
            if (appraiseBean.diseaseNum == null) {
                appraiseBean.diseaseNum = 1
            }
            mAdapter.map[index]?.valueChange(99, appraiseBean.diseaseNum!!)
        }
    }

    /*
     * 获取所有病种
      */
    fun getDiseaseList(): MutableList<AppraiseBean> = mAdapter.data

    /**
     * 根据状态刷新 当前 adapter
     */
    fun refreshAdapterStatus(taskItem: AppraiseOptionBean) {
        // Both fields are updated because addFooter checks approveStatus on the fragment's copy,
        // while the adapter keeps its own reference.
        mTaskItem = taskItem
        mAdapter.mTaskItem = mTaskItem
        if (mAdapter.data.isEmpty()) {
            addFooter(false)
        } else {
            addFooter()
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun diseaseList() {
        mBinding.recyclerBase.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerBase.adapter = mAdapter
        /*
         * 设置空布局
          */
        val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
        mAdapter.setEmptyView(emptyBinding.root)
        mAdapter.listener = this
        mAdapter.mActivity = mActivity
        mAdapter.mTaskItem = mTaskItem
        mAdapter.headerWithEmptyEnable = true
    }

    /**
     * 动态添加 病例
     */
    private fun addDisease(): View {
        val binding = AddFooterLayoutBinding.inflate(layoutInflater)
        binding.addFooterContainer.setOnClickListener {
            //先添加一条信息
            mAdapter.data.add(AppraiseBean())
            addFooter(true)
            mAdapter.notifyDataSetChanged()
        }
        return binding.root
    }

    /**
     * 当 list 不为空时 添加 footer，为空 添加 header。 状态为 2 到 4 的时候不添加
     */
    private fun addFooter(isFooter: Boolean = true) {
        // Clearing headers and footers first keeps at most one add view. For example, with
        // approveStatus 3 both are removed and nothing is added back, so no entry can be added.
        mAdapter.removeAllHeaderView()
        mAdapter.removeAllFooterView()
        val range = (2..4)
        //状态为 2 到 4 的时候，不进行添加的操作
        if (mTaskItem?.approveStatus in range) {
            return
        }
        if (isFooter) {
            mAdapter.addFooterView(addDisease())
        } else {
            mAdapter.addHeaderView(addDisease())
            // Scrolls to the top so the add view is visible when it is the header.
            mBinding.recyclerBase.smoothScrollToPosition(0)
        }
    }

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment starts.
     */
    val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val selectList = it.data?.getStringArrayListExtra("selectList")
            val disease = mAdapter.data[mDiseasePosition]
            // Only the first selected name is used; a missing or empty list clears the row's name.
            disease.diseaseName = if (selectList.isNullOrEmpty()) null else selectList.first()
            mAdapter.notifyItemChanged(mDiseasePosition)
        }


    override fun onDelete(position: Int) {
        val dialog =
            AlertDialog.Builder(mActivity).setMessage("确定删除该项吗？").setNeutralButton("取消", null)
                .setPositiveButton(
                    "确定"
                ) { _, _ ->
                    mAdapter.data.removeAt(position)
                    // After the confirmed removal, deleting the last entry turns the add view back
                    // into a header.
                    addFooter(!mAdapter.data.isNullOrEmpty())
                    mAdapter.notifyDataSetChanged()
                }.create()
        AlertDialogUtil.setColorAndGravity(mActivity, dialog)
    }

    override fun selectDisease(position: Int) {
        mDiseasePosition = position
        val intent = Intent(mActivity, DiagnosisListActivity::class.java)
        /*
         * 设置 单选
          */
        intent.putExtra("isSingle", true)
        register.launch(intent)
    }

}

/*
 * Shows a read-only list of one user's ward and outpatient records for a task, worded as managed
 * diseases or as surgeries depending on the education setting type. On create it reads userId,
 * taskId and educationSettingType from the intent and sets up the swipe-refresh list and adapter.
 * It then starts a load through GraduationAppraiseVM, and pull-to-refresh repeats the same
 * request. Results come back through mDiseaseResultMLD, which onResponseResult observes to rebuild
 * the adapter's rows.
 */
package com.ek.stu.furtherstudy.graduationAppraise.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.lcsxs.modellib.model.furtherStudy.ManagerDiseaseModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.graduationAppraise.adapter.DiseasePreviewAdapter
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM

class PreviewDiseaseActivity : BaseActivity(){
    private lateinit var mBinding : TitleSwipeRecyclerBinding
    private lateinit var mViewModel : GraduationAppraiseVM
    private var mTaskId : Int? = null
    private var mUserId : Int? = null
    private var mEducationSettingType : Int? = null
    private val mAdapter by lazy { DiseasePreviewAdapter() }



    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this).get(GraduationAppraiseVM::class.java)
        // getIntExtra returns -1 when an extra is absent, so after these lines the three fields
        // hold -1 rather than null.
        mUserId = intent.getIntExtra("userId",-1)
        mTaskId = intent.getIntExtra("taskId",-1)
        mEducationSettingType = intent.getIntExtra("educationSettingType",-1)
        // Only type 1 gets the managed-disease title; any other value, including a missing extra
        // (-1), gets the surgery title.
        setTitleBackKey(mBinding.titleBaseTitleList, if (mEducationSettingType == 1) "管理病种记录" else "操作手术记录")
        mBinding.topBlankBase.visibility = View.VISIBLE
        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mBinding.swipeBaseTitleList.setOnRefreshListener {
            requestData()
        }
        // This runs after mEducationSettingType is read, so the adapter receives the real page
        // type.
        diseaseList()
        // Setting isRefreshing does not fire the refresh listener, so the first load is started
        // explicitly on the next line.
        mBinding.swipeBaseTitleList.isRefreshing = true
        requestData()
    }

    private fun requestData(){
        mViewModel.appraiseOptionData(mTaskId,mEducationSettingType,mUserId,mBinding.swipeBaseTitleList)
    }

    override fun onResponseResult() {
        mViewModel.mDiseaseResultMLD.observe(this){
            val data = ArrayList<ManagerDiseaseModel>()
           // Ward rows are tagged 1 and outpatient rows 2, and ward rows are added first. The
           // adapter draws a group header wherever the tag changes: 2 ward rows and 1 outpatient
           // row give tags [1,1,2], so headers appear at positions 0 and 2.
           it.wardList?.onEach {item-> item.typeByApp = 1 }?.let { it1 ->
               data.addAll(it1)
           }
            it.outpatientList?.onEach {item-> item.typeByApp = 2 }?.let { it2 ->
                data.addAll(it2)
            }
            // Both lists null or empty lead to the empty-state view instead of a new list.
            if (data.isEmpty()) {
                val mEmptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, true)
                mAdapter.setEmptyView(mEmptyView)
            } else {
                mAdapter.setList(data)
            }
        }
    }

    private fun diseaseList() {
        mBinding.recyclerBaseTitleList.layoutManager =
            LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        mAdapter.mPageType = mEducationSettingType?:1
        mAdapter.isTeacherView = true
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

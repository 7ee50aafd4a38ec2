/*
 * Lists students fetched by StudentViewModel with a RecyclerView inside WaitInternshipActivity,
 * reusing the wait-internship layout with its bottom button hidden. The filter condition is shared
 * with the activity through an activity-scoped BaseConditionViewModel, and each request rewrites
 * its paging and status fields before sending it. The list reloads on swipe, on every new shared
 * condition and on every submit-status update, while the adapter's button calls rejectStudent
 * through an inner listener.
 */
package com.ek.personmanager.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.databaselib.model.ConditionBean
import com.ek.personmanager.R
import com.ek.personmanager.activity.WaitInternshipActivity
import com.ek.personmanager.adapter.RejectInternshipAdapter
import com.ek.personmanager.databinding.WaitInternshipFragmentBinding
import com.ek.personmanager.model.DataPersonManager
import com.ek.personmanager.model.StudentViewModel

private const val TAG = "RejectInternshipFragmen"

class RejectInternshipFragment: BaseFragment<WaitInternshipActivity>(){

    private lateinit var mBinding: WaitInternshipFragmentBinding
    /**
     * Scoped to the activity, so every observer of the same activity sees the same condition.
     */
    private lateinit var mConditionVM: BaseConditionViewModel
    private lateinit var mViewModel: StudentViewModel

    /**
     * When null, the field assignments in requestStuList are skipped and null is passed to the
     * view model as is.
     */
    private var mCondition: ConditionBean? = DataPersonManager.initConditionBean()

    companion object{
        fun getInstance(): RejectInternshipFragment{
            return RejectInternshipFragment()
        }
    }

    /**
     * Assigns mBinding, which every later method reads.
     */
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.wait_internship_fragment,container,false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mConditionVM = ViewModelProvider(mActivity)[BaseConditionViewModel::class.java]
        mViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
        mBinding.bottomBtnWaitIntern.visibility = View.GONE
        mBinding.swipeWaitIntern.run {
            setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
            setOnRefreshListener {
                requestStuList()
            }
        }
        // The adapter and its observer are set up before the first requestStuList, so the first
        // result has an adapter to fill.
        rejectInternshipList()
        mConditionVM.shareData.observe(this){
            // Replaces the whole condition; requestStuList then overwrites its index, size and
            // status fields.
            mCondition = it
            requestStuList()
        }
        // Any submit result, such as one from the reject action, reloads the list.
        mViewModel.submitStatusMLD.observe(this){
            requestStuList()
        }

        requestStuList()
    }

    private fun requestStuList(isFirstPage: Boolean = true) {
        // load every entry in one page; student status 1 with receive status 2
        mCondition?.index = 1
        // With index 1 and size Int.MAX_VALUE, one request covers every match, so no paging is
        // needed.
        mCondition?.size = Int.MAX_VALUE
        mCondition?.stuStatus = 1
        mCondition?.receiveStatus = 2
        mViewModel.requestInternshipList(mCondition,mBinding.swipeWaitIntern)
    }

    private fun rejectInternshipList() {
        mBinding.recyclerWaitIntern.layoutManager = LinearLayoutManager(mActivity)
        val adapter = RejectInternshipAdapter(AdapterBtnClickListener())
        // Inflated with no parent; the adapter shows it while the list is empty.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerWaitIntern.adapter = adapter
        mViewModel.studentListMLD.observe(this){
            adapter.setList(it)
        }
    }

    /**
     * Inner so it can reach mViewModel; the adapter gets one instance and calls it per item.
     */
    inner class AdapterBtnClickListener{
        fun onCLick(item: StudentInfoBean){
            mViewModel.rejectStudent("",item.userId.toString(),0)
        }
    }
}

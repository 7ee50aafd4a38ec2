/*
 * Shows one department's attendance shift settings as a list. A "+添加班次" footer opens
 * AttendanceSettingAddActivity to create a shift, and tapping a row opens the same activity to
 * edit it. The department comes from the arguments bundle built by getInstance. Each load passes
 * that department and the current search key to SignRulesViewModel, and the returned list replaces
 * the adapter contents. The list reloads when the activity-scoped CommenViewModel posts a String,
 * which becomes the search key, or when an EventBus event "refreshAttendanceSettingList" arrives.
 */
package com.ek.attendance.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ek.attendance.R
import com.ek.attendance.activity.AttendanceSettingAddActivity
import com.ek.attendance.adapter.AttendanceSettingAdapter
import com.ek.attendance.databinding.ItemAddTrafficToolsFooterBinding
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.BaseListFragment
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AttendanceSettingWorkFragment : BaseListFragment<BaseActivity>() {
    companion object{
        /**
         * The bundle keys "deptName" and "deptId" must match the keys read back in onViewCreated.
         */
        fun getInstance(deptName:String,deptId:Int):AttendanceSettingWorkFragment{
            val fragment = AttendanceSettingWorkFragment()
            val bundle = Bundle()
            bundle.putString("deptName", deptName)
            bundle.putInt("deptId", deptId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mViewModel:SignRulesViewModel
    private lateinit var mCommenViewModel: CommenViewModel
    private var mDeptName:String = ""
    private var mDeptId:Int? = null
    private lateinit var mFooterBinding: ItemAddTrafficToolsFooterBinding
    private val mAdapter:AttendanceSettingAdapter by lazy {
        AttendanceSettingAdapter()
    }

    override fun onViewCreated() {
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        // Scoped to the host activity rather than this fragment, so a value posted by the activity
        // or a sibling fragment reaches this observer.
        mCommenViewModel = ViewModelProvider(mActivity)[CommenViewModel::class.java]
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onViewCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        arguments?.let {
            mDeptName = it.getString("deptName","")
            // A missing key yields -1, not null; mDeptId stays null only when no arguments bundle
            // was set at all.
            mDeptId = it.getInt("deptId",-1)

        }
        listContainer(mAdapter, false)
        addFooterView()
    }

    override fun requestFirstData(isFirst: Boolean) {
        mViewModel.requestAttendanceSettingList(mDeptId,mSearchKey, swipeRefreshLayout = mBinding.swipeGraduation)
    }

    override fun onItemClickListener(position: Int) {
        val bean = mAdapter.data[position]
        val intent =Intent(requireContext(),AttendanceSettingAddActivity::class.java)
        // Passing the row id together with isEdit=true puts the add screen in edit mode; the
        // footer button sends deptId alone.
        intent.putExtra("id",bean.id)
        intent.putExtra("deptId",bean.deptId)
        intent.putExtra("isEdit",true)
        startActivity(intent)
    }

    private fun addFooterView(){
        mFooterBinding = ItemAddTrafficToolsFooterBinding.inflate(layoutInflater)
        mFooterBinding.layout2.setBackgroundColor(requireContext().getColor(R.color.page_bg_color))
        mFooterBinding.trafficAddTv.text = "+添加班次"
        val mTopPadding = CommUtil.dp2px(10,requireContext())
        val mLeftPadding = CommUtil.dp2px(20,requireContext())
        mFooterBinding.trafficAddTv.setPadding(mLeftPadding,mTopPadding,mLeftPadding,mTopPadding)
        // Keeps the add footer visible while the list is empty, so the first shift can still be
        // created.
        mAdapter.footerWithEmptyEnable = true
        mAdapter.addFooterView(mFooterBinding.root)
        mFooterBinding.trafficAddTv.setOnClickListener {
            val intent =Intent(requireContext(),AttendanceSettingAddActivity::class.java)
            intent.putExtra("deptId",mDeptId)
            startActivity(intent)
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mCommenViewModel.mAnyDataMLD.observe(this){
            // Values that are not Strings are ignored; a String replaces the search key and
            // triggers a fresh load.
            if(it is String){
                mSearchKey = it
                requestFirstData()
            }
        }
        mViewModel.mAttendanceSettingListMLD.observe(this){
            mAdapter.setList(it)
        }
    }

    /**
     * With no thread mode given, the event is delivered on the thread that posted it, and any
     * other action string is ignored.
     */
    @Subscribe
    fun refreshData(action:String){
        when(action){
            "refreshAttendanceSettingList" -> {
                requestFirstData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated; without it, the bus would keep a reference
        // to the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}

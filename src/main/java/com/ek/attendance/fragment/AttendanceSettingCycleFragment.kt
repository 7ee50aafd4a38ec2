/*
 * Shows the attendance cycle list for one department, with a fixed hint header above it and an
 * "add cycle" footer below it. onViewCreated must run first: it reads the department arguments,
 * builds both views and registers with EventBus. Reloads come from three places: the base list
 * fragment's requestFirstData, a String posted to the activity-scoped CommenViewModel (used as the
 * search key), and the "refreshAttendanceSettingCycleList" EventBus action. Rows and the footer
 * both open AttendanceCycleAddActivity, for editing or for adding.
 */
package com.ek.attendance.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.ek.attendance.R
import com.ek.attendance.activity.AttendanceCycleAddActivity
import com.ek.attendance.adapter.AttendanceSettingCycleAdapter
import com.ek.attendance.databinding.ItemAddTrafficToolsFooterBinding
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.OnlyTextviewContentItemBinding
import com.ek.commenlib.fragment.BaseListFragment
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AttendanceSettingCycleFragment: BaseListFragment<BaseActivity>() {

    companion object {
        /**
         * The name and id travel through the arguments Bundle, so they are still there when the
         * system recreates the fragment.
         */
        fun getInstance(deptName: String, deptId: Int): AttendanceSettingCycleFragment {
            val f = AttendanceSettingCycleFragment()
            val args = Bundle()
            args.putString("deptName", deptName)
            args.putInt("deptId", deptId)
            f.arguments = args
            return f
        }
    }

    //不需要搜索框，用提示替代，设置header和footer
    private lateinit var mViewModel: SignRulesViewModel
    /**
     * Scoped to the activity rather than to this fragment, so it is shared with the host screen
     * and carries its search text.
     */
    private lateinit var mCommenViewModel: CommenViewModel
    private val mAdapter:AttendanceSettingCycleAdapter by lazy {
        AttendanceSettingCycleAdapter()
    }

    private var mDeptName = ""
    /**
     * Stays null when there are no arguments at all, and becomes -1 when arguments exist but hold
     * no "deptId"; either value is passed on as-is to the request and to the add screen.
     */
    private var mDeptId: Int? = null

    private lateinit var mHeaderBinding: OnlyTextviewContentItemBinding
    private lateinit var mFooterBinding: ItemAddTrafficToolsFooterBinding

    override fun onViewCreated() {
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        mCommenViewModel = ViewModelProvider(mActivity).get(CommenViewModel::class.java)
        mHeaderBinding =OnlyTextviewContentItemBinding.inflate(this.layoutInflater)
        // Registration is paired with the unregister in onDestroy; both must stay in place or
        // refresh events will keep reaching a destroyed fragment.
        EventBus.getDefault().register(this)

        mDeptName = arguments?.getString("deptName") ?: ""
        mDeptId = arguments?.getInt("deptId" ,-1)
        listContainer(mAdapter, false)
        addHeaderView()
        addFooterView()
    }

    override fun requestFirstData(isFirst: Boolean) {
        // mSearchKey is whatever text the shared view model last delivered; the swipe layout is
        // handed over, presumably so the request can end its refresh spinner.
        mViewModel.requestAttendanceSettingCycleList(mDeptId, mSearchKey, mBinding.swipeGraduation )
    }

    override fun onItemClickListener(position: Int) {
        val bean = mAdapter.data[position]
        val intent = Intent(requireContext() ,AttendanceCycleAddActivity::class.java)
        // The edit screen gets the whole row bean, with isAdd false; the add path in addFooterView
        // passes only the department id.
        intent.putExtra("data",bean)
        intent.putExtra("isAdd",false)
        startActivity(intent)
    }


    private fun addHeaderView() {
        //添加头部事件
        //提示语
        mAdapter!!.headerWithEmptyEnable = true
        mAdapter!!.addHeaderView(mHeaderBinding.root)
        mHeaderBinding!!.contentTextTv.text = "快速排班方式，从选中日期开始，按照周期排班，直至所排日期最后一天，可在排班设置或对应考勤组中设置。在此之前请先设置好班次~"
        mHeaderBinding!!.contentTextTv.setBackgroundResource(R.drawable.corner_2_orange_shape)
        mHeaderBinding!!.contentTextTv.setTextColor(requireContext().getColor(R.color.orange_color))
        val dp10 = CommUtil.dp2px(10  ,requireContext())
        // The cast needs the text view's parent to be a LinearLayout; the margins are set on the
        // existing params object in place.
        val layoutParams = mHeaderBinding!!.contentTextTv.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(dp10, dp10, dp10, dp10)
        mHeaderBinding!!.contentTextTv.setPadding(dp10, dp10, dp10, dp10)
    }


    private fun addFooterView() {
        mFooterBinding = ItemAddTrafficToolsFooterBinding.inflate(this.layoutInflater)
        mFooterBinding!!.layout2.setBackgroundColor(requireContext().getColor(R.color.page_bg_color))
        mFooterBinding!!.trafficAddTv.text = "+新增排班周期"

        val padding10 = CommUtil.dp2px(10  ,requireContext())
        val padding20 = CommUtil.dp2px(20  ,requireContext())
        mFooterBinding!!.trafficAddTv.setPadding(padding20, padding10, padding20 ,padding10)
        // Like the header, the footer stays visible on an empty list, so the add button can always
        // be reached.
        mAdapter!!.footerWithEmptyEnable = true
        mAdapter!!.addFooterView(mFooterBinding!!.root)
        mFooterBinding!!.trafficAddTv.setOnClickListener{
            val intent = Intent(requireContext() ,AttendanceCycleAddActivity::class.java)
            intent.putExtra("deptId",mDeptId)
            intent.putExtra("isAdd",true)
            startActivity(intent)
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mCommenViewModel.mAnyDataMLD.observe(this) {
            // Values that are not Strings are ignored here.
            if (it is String) {//监听搜索框输入文字通知
                mSearchKey = it
                requestFirstData()
            }
        }

        mViewModel.mAttendanceSettingCycleListMLD.observe(this){
            mAdapter.setList(it)
        }
    }


    /**
     * Any String posted on the default bus arrives here; only the exact action name triggers a
     * reload.
     */
    @Subscribe
    fun refreshData(action:String){
        when(action){
            "refreshAttendanceSettingCycleList"->{
                requestFirstData()
            }
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

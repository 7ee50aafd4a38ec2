/*
 * Shows the offline inspection list for one department, whose id and name arrive as intent extras,
 * filtered by a user type the user can change. onCustomerCreate reads the extras and wires the
 * refresh gesture, list and click handlers, then asks the view model for the user types. The
 * observers in onResponseResult turn each view model result into UI: types fill the popup list and
 * trigger the first load, list results fill the adapter, and submit results show a toast and
 * reload. mUserType and mStuTypeList are shared by the type observer, the popup click handler and
 * every request.
 */
package com.ek.attendance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.OfflineCheckPostAdapter
import com.ek.attendance.databinding.OfflineCheckPostTeachActivityBinding
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.MenuDataAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PopupUtils2
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.lcsxs.modellib.model.MenuData

class OfflineCheckPostTeachActivity : BaseActivity(){

    private lateinit var mCommenViewModel: CommenViewModel
    private lateinit var mBinding: OfflineCheckPostTeachActivityBinding
    private lateinit var mViewModel: SignRulesViewModel
    /**
     * getIntExtra falls back to -1, so after creation this is never null; a missing extra gives
     * -1, the same value the requests use as their fallback.
     */
    private var mDeptId: Int? = null
    private var mDeptName: String? = null
    private var mCurrentPage = 1
    /**
     * With this page size the whole list comes back in one response, so there is no load-more and
     * mCurrentPage is only ever reset to 1.
     */
    private val mMaxSize = Int.MAX_VALUE  // 查所有数据
    /**
     * Null means no type filter is sent; it becomes null when the chosen popup entry has id -1.
     */
    var mUserType: Int? = null  // 人员类型
    /**
     * Popup positions index straight into this list, because the popup adapter is filled from it.
     */
    var mStuTypeList = ArrayList<MenuData>()
    private val mPopup by lazy { PopupUtils2(getBaseActivity()) }
    private val mAdapter by lazy { OfflineCheckPostAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,
            R.layout.offline_check_post_teach_activity)
        mViewModel = ViewModelProvider(getBaseActivity()).get(SignRulesViewModel::class.java)
        mCommenViewModel = ViewModelProvider(getBaseActivity()).get(CommenViewModel::class.java)

        val title = intent.getStringExtra("title") ?: "线下查岗"
        setTitleBackKey(mBinding.titleBar, title)

        /****************  调转参数部分 **********/
        mDeptId = intent.getIntExtra("deptId",-1)
        mDeptName = intent.getStringExtra("deptName")

        /***************** 基础信息部分 *****************/
        // 设置刷新，加载颜色
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE,
            Color.GREEN, Color.YELLOW)

        // 设置下拉刷新View
        mBinding.swipeGraduation.setOnRefreshListener {
            // 下拉刷新
            requestFirstPage()
        }
        // A null name gives just the prefix, e.g. "当前科室：".
        mBinding.deptNameTv.text = String.format("当前科室：%s", mDeptName?:"",)

        /*************  点击事件部分  *************/
        listContainer()
        clickListener()
        /*************  网络请求部分  *************/
        requestUserTypeList()
    }
    /**
     * 请求删选条件
     */
    private fun requestUserTypeList(){
        // The retained ViewModel re-delivers types it already holds, so they are not requested again.
        if (mViewModel.mOfflineCheckStuTypeMLD.value != null) return
        mViewModel.requestOfflineUserType()
    }

    /**
     * 请求第一页数据
     */
    private fun requestFirstPage(isFirst: Boolean = true){
        // Every caller uses the default, so each request resets to page 1 and shows the refresh
        // spinner; false would keep the page and leave the spinner alone.
        if (isFirst) {
            mCurrentPage = 1
            mBinding.swipeGraduation.isRefreshing = true
        }
        // The -1 fallback matches the getIntExtra default.
        mViewModel.requestOfflineInspectTeachList(mCurrentPage, mMaxSize, mDeptId?:-1, mUserType, mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        // The first page is requested only after the user types arrive, so the first query already
        // carries the default type. Each emission replaces the contents of mStuTypeList.
        mViewModel.mOfflineCheckStuTypeMLD.observe(getBaseActivity()){ checkList ->
            mStuTypeList.clear()
            // Used only for its side effect; a null userType becomes id 0 in the menu.
            checkList.map {
                mStuTypeList.add(MenuData(it.userType ?: 0, it.userTypeName))
            }
            // An empty list keeps the previous type and label, but a page is still requested.
            if (checkList.isNotEmpty()){
                mUserType = checkList[0].userType
                mBinding.stuTypeSelectTv.text = checkList[0].userTypeName
            }
            requestFirstPage()
        }

        // The empty view is set only for a null or empty result; the list is replaced either way.
        mViewModel.mOnlineCheckStuRecordMLD.observe(getBaseActivity()){ result ->
            if (result == null || result.isEmpty())
                mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(result)
        }

        // Loading is dismissed on every emission, but only a non-empty message shows a toast and
        // reloads the list.
        mViewModel.mAttendanceResultMLD.observe(getBaseActivity()){ result ->
            AlertDialogUtil.dismissLoading()
            if (!result.isNullOrEmpty()){
                ToastUtils.showToast(getBaseActivity(), result)
                requestFirstPage()
            }
        }
    }

    /**
     * 点击事件
     */
    private fun clickListener(){
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        mBinding.titleBar.completedBtn.text = "历史记录"
        // Opens the history screen for the same department by passing the same two extras on.
        mBinding.titleBar.completedBtn.setOnClickListener {
            val intent = Intent(getBaseActivity(), OfflineCheckTeachRecordActivity::class.java)
            intent.putExtra("deptId", mDeptId)
            intent.putExtra("deptName", mDeptName)
            startActivity(intent)
        }
        //点击查看人员类型
        mBinding.stuTypeSelectTv.setOnClickListener {
            showPopupWindow(mBinding.stuTypeSelectTv, mStuTypeList){
                // For example, picking an entry with id 2 filters by type 2 and reloads from page
                // 1, while an entry with id -1 removes the filter.
                mUserType = if (mStuTypeList[it].id == -1) null else mStuTypeList[it].id
                requestFirstPage()
            }
        }

        // 点击提交按钮
        mBinding.submitCheckBtn.setOnClickListener {
            // Without this check an empty list could be submitted.
            if (mAdapter.data.isEmpty()) {
                ToastUtils.showToast(getBaseActivity(),"暂无数据")
                return@setOnClickListener
            }
            val dialog =  AlertDialog.Builder(getBaseActivity())
                .setMessage("提交后将不可修改，确定提交吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定"){ _,_ ->
                    val checkList = mAdapter.data as ArrayList
                    // The matching dismiss happens in the mAttendanceResultMLD observer.
                    AlertDialogUtil.showLoading(getBaseActivity())
                    mViewModel.requestSubmitOfflineInspect(mDeptId?:-1,mUserType,checkList)
                }.create()
            AlertDialogUtil.showCorner8Dialog(getBaseActivity(), dialog)
        }
    }

    /**
     * 列表初始化
     */
    private fun listContainer(){
        mBinding.recyclerCheckPost.layoutManager = LinearLayoutManager(getBaseActivity())
        mBinding.recyclerCheckPost.adapter = mAdapter
    }

    /**
     * 选项弹窗
     */
    private fun showPopupWindow(textView: TextView, list: java.util.ArrayList<MenuData>, listener: ((Int) -> Unit)){
        val mContext = getBaseActivity()
        // The popup is 100dp wide and is shown 40dp to the left of the label.
        mPopup.setPopupWidth(CommUtil.dp2px(100, mContext))
        val popRecyclerBinding = mPopup.popupRecyclerViewNoBg

        popRecyclerBinding.topArrRecycler.visibility = View.VISIBLE
        popRecyclerBinding.recyclerOnlyNoBg.setBackgroundResource(R.drawable.corner_8_9translate_black_bg)
        popRecyclerBinding.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(mContext)
        val popRecyclerAdapter = MenuDataAdapter()
        popRecyclerBinding.recyclerOnlyNoBg.adapter = popRecyclerAdapter

        popRecyclerAdapter.setList(list)
        // The popup closes and the label shows the chosen name before the caller's listener gets
        // the position.
        popRecyclerAdapter.setOnItemClickListener { _, _, position ->
            mPopup.dismissPopupWindow()
            textView.text = popRecyclerAdapter.data[position].name
            listener(position)
        }
        mPopup.showPopupWindow(textView, -CommUtil.dp2px(40, mContext))
    }

    /**
     * Returning the activity itself makes both view models activity-scoped, so they are kept
     * across configuration changes.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

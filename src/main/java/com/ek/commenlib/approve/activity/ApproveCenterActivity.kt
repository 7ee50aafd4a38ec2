/*
 * Shows the approval menu entries held by ApproveViewModel and turns taps, long presses, switch
 * toggles and copy clicks into navigation or view-model calls. onCustomerCreate creates the
 * binding and view model, registers with EventBus, wires the list and the add button, then asks
 * for the menu list. onResponseResult observes the list LiveData to fill mAdapter and the status
 * LiveData to reload after changes. Swipe-to-refresh, the "refreshApproveMenuList" bus message and
 * every status other than -100 all lead to the same requestNetData call.
 */
package com.ek.commenlib.approve.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.approve.adapter.ApproveMenuAdapter
import com.ek.commenlib.approve.inter.TemplateBtnListener
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.ApproveTempActivityBinding
import com.ek.commenlib.databinding.FooterViewApproveBlankBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

private const val TAG = "ApproveCenterActivity"

class ApproveCenterActivity : BaseActivity(), TemplateBtnListener {

    private val mAdapter by lazy { ApproveMenuAdapter() }
    private lateinit var mBinding: ApproveTempActivityBinding
    private lateinit var mViewModel: ApproveViewModel

    /**
     * Reads mBinding, so it can only run after onCustomerCreate has assigned it; the heading comes
     * from the "title" extra and may be null.
     */
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleApproveTemp.titleBaseTitleBar.text = title
        mBinding.titleApproveTemp.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.approve_temp_activity)
        mBinding.root.setBackgroundColor(Color.parseColor("#f4f4f4"))
        mViewModel = ViewModelProvider(this).get(ApproveViewModel::class.java)
        // Paired with the unregister in onDestroy, so the default bus stops delivering to this
        // activity once it is destroyed.
        EventBus.getDefault().register(this)
        mBinding.swipeApproveTemp.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.swipeApproveTemp.setOnRefreshListener {
            requestNetData()
        }
        menuList()
        addMenu()
        requestNetData()
    }

    /**
     * Receives every String posted to the default EventBus; only "refreshApproveMenuList" reloads
     * the list, and any other code is ignored.
     */
    @Subscribe
    fun refreshList(code:String){
        when(code){
            "refreshApproveMenuList"->{
                requestNetData()
            }
        }
    }

    private fun requestNetData() {
        mViewModel.requestApproveMenuList(mBinding.swipeApproveTemp)
    }

    override fun onResponseResult() {
        // A null or empty result installs the empty-data view before setList. The footer is
        // removed and added again on each emission, so repeated loads leave exactly one blank
        // footer at the end.
        mViewModel.menuListMLD.observe(this) { menuListBean ->
            if (menuListBean.isNullOrEmpty()) {
                val emptyView =
                    layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(menuListBean)
            mAdapter.removeAllFooterView()
            mAdapter.addFooterView(FooterViewApproveBlankBinding.inflate(layoutInflater).root)
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // -100 leaves the list untouched, 2 shows the copy toast and reloads, and any other
            // value just reloads.
            when (it) {
                -100 -> {}
                2 -> {
                    ToastUtils.showToast(this,"复制成功！")
                    requestNetData()
                }
                else -> {
                    requestNetData()
                }
            }
        }
    }


    private fun addMenu() {
        mBinding.addApproveTempBtn.setOnClickListener {
            val intent = Intent(this, AddApproveActivity::class.java)
            startActivity(intent)
        }
    }

    private fun menuList() {
        mBinding.recyclerApproveTemp.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerApproveTemp.adapter = mAdapter
        // Entries whose flowConditionType equals RoleUtils.condition_process_code open their
        // flowUrl in WebActivity. All other entries open ApproveProcessActivity with menuId and
        // approvalCode, which ApproveProcessBaseActivity reads back with getIntExtra("menuId", -1)
        // and getStringExtra.
        mAdapter.setOnItemClickListener { _, _, position ->
            val flowMenuBean = mAdapter.data[position]
            if (flowMenuBean.flowConditionType == RoleUtils.condition_process_code) {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url", flowMenuBean.flowUrl)
                startActivity(intent)
            } else {
                val intent = Intent(this, ApproveProcessActivity::class.java)
                intent.putExtra("menuId", flowMenuBean.id as Serializable)
                intent.putExtra("approvalCode", flowMenuBean.approvalCode)
                startActivity(intent)
            }

        }
        deleteMenuItem()
        mAdapter.setListener(this)
    }

    private fun deleteMenuItem() {
        // A long press asks for confirmation, and only the positive button sends the row's id to
        // deleteApprove. The lambda returns true, so the long press counts as consumed.
        mAdapter.setOnItemLongClickListener { _, _, position: Int ->
            val dialog = AlertDialog.Builder(this)
                .setMessage("确认要删除吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    mViewModel.deleteApprove(mAdapter.data[position].id)
                }.create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
            true
        }
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Only the row's id is passed; isChecked is not forwarded to the view model.
     */
    override fun switchChange(position: Int, isChecked: Boolean) {
        //开启或关闭申请
        mViewModel.setApprovalStatus(mAdapter.data[position].id)
    }

    /**
     * The view model is given only the row's id; a later status of 2 on submitStatusBaseIntMLD
     * shows the copy toast.
     */
    override fun copyClick(position: Int) {
        //复制
        mViewModel.copyApproveItem(mAdapter.data[position].id)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

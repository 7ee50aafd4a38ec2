/*
 * Shows a student's uploaded medical-writing records for one writing task in a swipe-to-refresh
 * list, where they can be viewed, edited, deleted or added. Setup reads intent extras, registers
 * with EventBus, wires the adapter, then loads the list through MedicalViewModel, whose LiveData
 * results are handled by observers registered in onResponseResult. A "refreshMedicalList" event, a
 * pull-to-refresh or a submit status of 1 each trigger a reload. When the page type is 2, an "add"
 * view is attached as a header for an empty list or as a footer otherwise.
 */
package com.ek.clinicalteachinghos.medicalWrite.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.MedicalWriteByStuBinding
import com.ek.clinicalteachinghos.medicalWrite.adapter.MedicalWriteByStuAdapter
import com.ek.clinicalteachinghos.medicalWrite.adapter.MoreListener
import com.ek.clinicalteachinghos.medicalWrite.api.MedicalViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.AddFooterLayoutBinding
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 功能：学生上传的病历书写列表
 *
 */
private const val TAG = "MedicalWriteByStuUpload"
class MedicalWriteByStuUploadActivity : BaseActivity(), MoreListener {


    private val mAdapter: MedicalWriteByStuAdapter by lazy { MedicalWriteByStuAdapter() }
    private lateinit var mBinding: MedicalWriteByStuBinding
    private lateinit var mViewModel: MedicalViewModel
    /**
     * Defaults to 1. Only the value 2 makes the list show the add-record view.
     */
    private var mPageType: Int = 1  //当前页面

    private var mWriteId: Int? = null

    private var mDeptId:Int? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.medical_write_by_stu)
        mViewModel = ViewModelProvider(this).get(MedicalViewModel::class.java)
        /*-----------------------------------------------------------------------------------------*/
        val title = intent.getStringExtra("title") ?: "病历书写"
        setTitleBackKey(mBinding.titleMedicalStu, title)
        val leastWriting = intent.getIntExtra("leastWriting", 1)
        // An isNumber of 0 means no required count. Otherwise leastWriting is formatted into the
        // text, e.g. 3 gives "本科室最少需上传3份病历书写".
        if (intent.getIntExtra("isNumber", 0) == 0)
            mBinding.descMedicalByStuTv.text = "本科室病历书写数量无要求"
        else
            mBinding.descMedicalByStuTv.text = String.format("本科室最少需上传%s份病历书写", leastWriting)

        mPageType = intent.getIntExtra("pageType", 1)
        // Missing extras fall back to -1, so after creation mWriteId and mDeptId hold an Int,
        // never null.
        mWriteId = intent.getIntExtra("writeId", -1)
        mDeptId = intent.getIntExtra("deptId",-1)
        // Must stay paired with the unregister in onDestroy, or EventBus keeps delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this)
        /*-----------------------------------------------------------------------------------------*/
        mBinding.swipeMedicalStu.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeMedicalStu.setOnRefreshListener { requestMedicalList() }

        //病历任务列表
        stuTaskList()
        requestMedicalList()
    }

    /**
     * EventBus delivers every posted String here. Only the exact text "refreshMedicalList" reloads
     * the list.
     */
    @Subscribe
    fun refreshMedicalList(action: String) {
        if (action == "refreshMedicalList")
            requestMedicalList()
    }

    private fun requestMedicalList() {
        // The task id selects the list. The swipe layout is passed along with it.
        mViewModel.requestUploadedMedical(mWriteId, mBinding.swipeMedicalStu)
    }

    override fun onResponseResult() {
        mViewModel.mMedicalList.observe(this) {
            // The empty view is set before setList, so an empty result shows the placeholder
            // instead of a blank list.
            if (it.isEmpty()) {
                val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter.setEmptyView(emptyBinding.root)
            }
            mAdapter.setList(it)
            // For an empty list the add view goes in the header, which stays visible next to the
            // empty view because headerWithEmptyEnable is true. For a non-empty list it follows
            // the last record as a footer.
            if (mPageType == 2){
                if (it.isEmpty()){
                    addFooter(false)
                }else
                    addFooter()
            }

        }

        mViewModel.submitStatusBaseIntMLD.observe(this) {
            if (it == 1) requestMedicalList()
        }
    }

    private fun stuTaskList() {
        mBinding.recyclerMedicalStu.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerMedicalStu.adapter = mAdapter
        mAdapter.mPageType = mPageType
        mAdapter.headerWithEmptyEnable = true
        mAdapter.listener = this
        // A tap opens the tapped record read-only (isOnlyShow true) in AddMedicalWriteActivity.
        mAdapter.setOnItemClickListener { _, _, index ->
            val intent = Intent(this, AddMedicalWriteActivity::class.java)
            intent.putExtra("isOnlyShow", true)
            intent.putExtra("item", mAdapter.data[index])
            intent.putExtra("writeId", mWriteId)
            startActivity(intent)
        }
    }

    override fun onMoreClick(position: Int, view: AppCompatImageView?, builder: XPopup.Builder) {
        // Menu index 0 opens the record for editing and also passes the department id. Any other
        // index asks before deleting.
        builder.asAttachList(arrayOf("编辑", "删除"), null) { index, _ ->
            if (index == 0) {
                val intent = Intent(this, AddMedicalWriteActivity::class.java)
                intent.putExtra("isOnlyShow", false)
                intent.putExtra("item", mAdapter.data[position])
                intent.putExtra("writeId", mWriteId)
                intent.putExtra("deptId",mDeptId)
                startActivity(intent)
            } else {
                // Cancel does nothing. Only confirming sends the record id of that position to
                // deleteMedical.
                val dialog = AlertDialog.Builder(this)
                    .setMessage("确定删除该项吗？")
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        mViewModel.deleteMedical(mAdapter.data[position].id)
                    }.create()
                // The dialog is only created here and then handed to AlertDialogUtil.
                AlertDialogUtil.setColorAndGravity(this, dialog)
            }
        }.show()
    }

    /**添加尾部 footerOrHeader*/
    private fun addFooter(isFooter: Boolean = true) {
        // Clearing both header and footer first means that repeated list updates leave exactly one
        // add view, never a duplicate.
        mAdapter.removeAllFooterView()
        mAdapter.removeAllHeaderView()
        if (isFooter) mAdapter.addFooterView(footerView()) else
            mAdapter.addHeaderView(footerView())
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Inflates a fresh view on every call. Its click opens AddMedicalWriteActivity without an
     * item, for creating a new record.
     */
    private fun footerView(): View {
        val footerBinding = AddFooterLayoutBinding.inflate(layoutInflater)
        footerBinding.addTabNameTv.text = "添加病历书写"
        footerBinding.addFooterContainer.setOnClickListener {
            val intent = Intent(this, AddMedicalWriteActivity::class.java)
            intent.putExtra("deptId",mDeptId)
            intent.putExtra("writeId",mWriteId)
            startActivity(intent)
        }
        return footerBinding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getBaseActivity(): AppCompatActivity = this
}

/*
 * Shows the residents of one dorm for a bedtime check and submits each bed's check-in status.
 * onCustomerCreate sets the binding and view model, attaches the adapter, requests the list for
 * the "dormId" extra and wires the submit button. onResponseResult observes the view model: the
 * list feeds the adapter, and a submit result of 1 posts a refresh event and closes the screen.
 * initBaseTitleBar reads mBinding, so it must run after onCustomerCreate has set it.
 */
package com.ek.dormlib.activity

import android.text.TextUtils
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.utils.ToastUtils
import com.ek.dormlib.R
import com.ek.dormlib.adapter.CheckBedtimeAdapter
import com.ek.dormlib.databinding.CheckBedtimeActivityBinding
import com.ek.dormlib.model.DormViewModel
import org.greenrobot.eventbus.EventBus

class CheckBedtimeActivity : BaseActivity() {

    private lateinit var mBinding: CheckBedtimeActivityBinding

    private lateinit var mViewModel: DormViewModel

    private val mAdapter: CheckBedtimeAdapter by lazy { CheckBedtimeAdapter(this) }

    override fun initBaseTitleBar() {
        // A missing extra yields -1, which is then shown as the title.
        val roomNumber = intent.getIntExtra("roomNumber", -1)
        mBinding.titleCheckBedtime.apply {
            titleBaseTitleBar.text = "$roomNumber"
            backKeyBaseTitleBar.setOnClickListener { finish() }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.check_bedtime_activity)

        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)

        // Becomes -1 if the extra is absent; the same value goes to both the list request and the
        // submit.
        val dormId = intent.getIntExtra("dormId", -1)

        personList()

        mViewModel.requestCheckBedtimeList(dormId)

        submit(dormId)
    }

    /**
     * 提交宿舍考勤信息
     */
    private fun submit(dormId: Int) {
        mBinding.submitCheckBedtimeBtn.setOnClickListener {
            // Each row overwrites this, so the last row's hosId is sent; it stays null only when
            // there are no rows, and that case stops before submitting.
            var hosId: Int? = null
            val listData = ArrayList<HashMap<String, String>>()

            // 获取床铺考勤状态列表
            val data = mAdapter.data
            for (dormBean in data) {
                hosId = dormBean.hosId
                val groupData = HashMap<String, String>()
                groupData["userId"] = "${dormBean.userId}"
                groupData["checkInStatus"] = "${dormBean.checkInStatus}"
                // The "remarks" key is added only when there is text, so blank remarks are not
                // sent.
                if (!TextUtils.isEmpty(dormBean.remarks)){
                    groupData["remarks"] = "${dormBean.remarks}"
                }
                listData.add(groupData)
            }

            // An empty adapter means there is nothing to save, so a toast is shown and no request
            // is made.
            if (listData.isEmpty()) {
                ToastUtils.showLongToast(this, "没有保存项")
                return@setOnClickListener
            }

            mViewModel.submitCheckBedtime(hosId, dormId, listData)
        }
    }

    override fun onResponseResult() {
        mViewModel.dormListMLD.observe(this, { data ->
            if (data == null || data.isEmpty()) {

                val emptyDataLayoutBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                // The empty view is set before setList so that an empty result shows the
                // placeholder layout.
                mAdapter.setEmptyView(emptyDataLayoutBinding.root)
            }
            mAdapter.setList(data)
        })

        mViewModel.submitStatusBaseIntMLD.observe(this, { data ->
            // 提交成功
            if (data != null && data == 1) {
                // Listeners for this string can reload dorm data before this screen finishes.
                EventBus.getDefault().post("refreshDormData")
                finish()
            }

        })
    }

    /**
     * 宿舍人员信息列表
     */
    private fun personList() {
        mBinding.recyclerCheckBedtime.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCheckBedtime.adapter = mAdapter
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

/*
 * Shows a paged list of SMS records that can be filtered by type and by a start and end date.
 * customerCreate hides the base condition and search bars, wires the filter pickers and the swipe
 * layout, sets up the list adapter and its observer, and only then asks for the first page. Every
 * request goes through the view model with the shared condition object, whose index is the page
 * number. The observer reads that same index to decide whether the result replaces the list or is
 * appended to it.
 */
package com.ek.other.sms.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.other.R
import com.ek.other.databinding.SmsManagerLayoutBinding
import com.ek.other.model.OtherDataViewModel
import com.ek.other.sms.adapter.SMSManagerAdapter
import com.ek.other.utils.DataOther

class SMSManagerActivity : BaseConditionActivity() {

    lateinit var mBinding:SmsManagerLayoutBinding
    private lateinit var mViewModel:OtherDataViewModel

    override fun getLayoutView(): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sms_manager_layout,null,false)
        return mBinding.root
    }

    override fun getTitleBarText(): String {
        return "短信管理"
    }

    override fun getAppCompatActivity(): AppCompatActivity {
        return this
    }

    override fun initConditionBean(): ConditionBean? {
        return DataOther.initConditionBean()
    }

    override fun customerCreate(savedInstanceState: Bundle?) {

        // The view model must exist before smsListContainer and requestSMSListData run, because
        // both use it.
        mViewModel = ViewModelProvider(this)[OtherDataViewModel::class.java]

        mBaseBinding.baseCondition.root.visibility = View.GONE
        mBaseBinding.baseSearch.root.visibility = View.GONE

        selectTypeContainer()
        selectDateContainer()

        searchInputListener()

        // Pulling to refresh issues no request here; the listener only clears the refreshing
        // indicator after 2000 ms.
        mBinding.recyclerBase.swipeGraduation.run {
            setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
            setOnRefreshListener {
                Handler(Looper.myLooper()!!).postDelayed({
                    mBinding.recyclerBase.swipeGraduation.isRefreshing = false
                },2000)
            }
        }

        // The observer and the load-more listener are registered before the first request, so the
        // first result already reaches the adapter.
        smsListContainer()
        requestSMSListData()
    }

    /**
     * isFirst resets the page index to 1. Otherwise the index moves to the next page, for example
     * from 3 to 4.
     */
    private fun requestSMSListData(isFirst:Boolean = true){
        if (isFirst){
            getMCondition()?.index = 1
        }else{
            // Unlike the reset above, this step needs a non-null condition, because !! throws on
            // null.
            getMCondition()!!.index = getMCondition()!!.index+1
        }
        mViewModel.requestSMSRecord(mBinding.recyclerBase.swipeGraduation,getMCondition())
    }

    private fun selectTypeContainer(){
        mBinding.conditionBase2.startCondition2.text = "选择类型"
        mBinding.conditionBase2.startCondition2.setOnClickListener {
            val smsTypeMap = DataOther.getSMSTypeMap()
            // Entries with a null value are dropped. The remaining labels are offered by
            // selectStatus, and the pick comes back through statusResultListener.
            val list = smsTypeMap.filter {
                it.value != null
            }.map {
                it.value
            } as ArrayList<String>
            selectStatus(list,false,mBinding.conditionBase2.startCondition2)
        }
    }

    private fun selectDateContainer(){
        mBinding.conditionBase2.centerCondition2.text = "开始日期"
        mBinding.conditionBase2.endCondition2.text = "结束日期"
        mBinding.conditionBase2.centerCondition2.setOnClickListener {
            showSelectDate(true)
        }
        mBinding.conditionBase2.endCondition2.setOnClickListener {
            showSelectDate(false)
        }
    }

    private fun showSelectDate(isStart:Boolean){
        DateUtils.showDateSelector(this,null,true,true,false,false).show()
        // The callback captures isStart, so one picker serves both date buttons. The list is
        // reloaded from page 1 only once both dates are set and the range passes checkDateFormat.
        DateUtils.setOnDateSelectListener(object :DateUtils.OnDateSelectListener{
            override fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String) {
                if (isStart){
                    getMCondition()?.startTime = y_m_d
                    mBinding.conditionBase2.centerCondition2.text = getMCondition()?.startTime
                    if (!TextUtils.isEmpty(getMCondition()?.endTime)){
                        if (checkDateFormat(isStart)){
                            requestSMSListData()
                        }
                    }
                }else{
                    getMCondition()?.endTime = y_m_d
                    mBinding.conditionBase2.endCondition2.text = y_m_d
                    if (!TextUtils.isEmpty(getMCondition()?.startTime)) {
                        if (checkDateFormat(isStart)){requestSMSListData()}
                    }
                }
            }
        })
    }

    /**
     * @note 判断开始日期是否小于结束日期
     */
    @SuppressLint("SetTextI18n")
    fun checkDateFormat(isStart:Boolean):Boolean{
        // Compares the two date strings as strings, so a start equal to the end is rejected too.
        // Both times must be non-null here, or !! throws; the callers check only that the opposite
        // date is not empty.
        return if (getMCondition()?.startTime!!.compareTo(getMCondition()?.endTime!!) >= 0) {
            ToastUtils.showToast(this,"开始时间必须小于结束时间！")
            // Only the side just picked goes back to its placeholder, and its value is cleared
            // from the condition.
            if (isStart){
                getMCondition()?.startTime = ""
                mBinding.conditionBase2.centerCondition2.text = "开始日期"
            }else{
                getMCondition()?.endTime = ""
                mBinding.conditionBase2.endCondition2.text = "结束日期"
            }
            false
        } else {
            true
        }
    }

    private fun smsListContainer(){
        mBinding.recyclerBase.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        val adapter = SMSManagerAdapter()
        val inflate = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(inflate)
        mBinding.recyclerBase.recyclerGraduation.adapter = adapter

        loadMoreData(adapter)

        responseResult(adapter)

    }

    private fun responseResult(adapter:SMSManagerAdapter){
        mViewModel.getSMSListMLD().observe(this){
            // Index 1 means a new query, so the result replaces the list. A null or empty result
            // leaves the adapter's empty view showing.
            if (getMCondition() != null && getMCondition()!!.index == 1) {
                adapter.setList(it)
            }else{
                // On later pages, an empty result ends load-more for good. Any other result is
                // appended, and the loading state is released so the next page can be fetched.
                if (it.isNullOrEmpty()){
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun loadMoreData(adapter: SMSManagerAdapter){
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestSMSListData(false)
        }
    }

    /**
     * The search text is not used here; any search simply restarts the list at page 1.
     */
    override fun searchListener(content: String?) {
        requestSMSListData()
    }

    /**
     * Schools are not a filter on this screen, so the callback does nothing.
     */
    override fun schoolResultListener(schoolId: Int, schoolName: String?) {

    }

    /**
     * Shows the chosen type label on the type button and reloads the list from page 1.
     */
    override fun statusResultListener(text: String) {
        mBinding.conditionBase2.startCondition2.text = text
        requestSMSListData()
    }

    /**
     * This screen picks dates through showSelectDate, so this callback does nothing.
     */
    override fun dateResultListener(year: String?) {

    }
}

/*
 * Shows a form for adding or editing a leave-hospital registration and submits it through
 * LeaveViewModel. On create it wires the leave-time picker, the transport list and the region
 * picker, loads region data, and requests the current record. onResponseResult fills the form from
 * that record, or seeds one blank transport row, and handles the save result by either warning
 * about an early leave time or closing. Placeholder texts ("请选择", "省市区") stand for unset values,
 * and submit maps them back to empty. mData, mTrafficToolList and mCityTriple carry state between
 * loading, editing and submitting.
 */
package com.ek.attendance.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.TrafficToolsAdapter
import com.ek.attendance.databinding.ItemAddTrafficToolsFooterBinding
import com.ek.attendance.databinding.LeaveHosActivityBinding
import com.ek.attendance.databinding.LeaveHosTimeWarningDialogBinding
import com.ek.attendance.entity.LeaveReturnHosBean
import com.ek.attendance.entity.LeaveViewModel
import com.ek.attendance.entity.TrafficToolBean
import com.ek.attendance.fragment.TrafficToolFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.SelectCityUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.CommenViewModel
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData

/*
* 离院登记添加/修改页面
* */
class LeaveHosEditActivity: BaseActivity() {
    private lateinit var mBinding: LeaveHosActivityBinding
    private lateinit var mViewModel: LeaveViewModel
    private lateinit var mCommenViewModel: CommenViewModel
    /**
     * Record from requestLeaveHospital. Submit mutates it in place, or creates a fresh bean if no
     * record has arrived yet.
     */
    private var mData: LeaveReturnHosBean? = null
    private lateinit var mFooterBinding: ItemAddTrafficToolsFooterBinding
    private var cityList: ArrayList<CityBean> = ArrayList()
    /**
     * Holds the last province/city/district selection that had all three levels. While null,
     * submit leaves the bean's region fields as they were loaded.
     */
    private var mCityTriple: Triple<CustomCityData, CustomCityData, CustomCityData>? = null

    /**
     * Backing list handed to the adapter with setList. The add, delete and load paths each keep it
     * holding the same entries as mAdapter.data.
     */
    private var mTrafficToolList: ArrayList<TrafficToolBean> = ArrayList()
    private val mAdapter: TrafficToolsAdapter by lazy {
        TrafficToolsAdapter()
    }


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.leave_hos_activity)
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        // Uses the "title" intent extra when present, otherwise the default registration label.
        setTitleBackKey(mBinding.titleBar, intent.getStringExtra("title") ?: "离院登记")
        infoContainer()
        listContainer()
        selectAddress()
        // The record is requested only after the form, list and address listeners are wired.
        mViewModel.requestLeaveHospital()
    }

    private fun infoContainer() {
        //选择离院时间
        mBinding.leaveTimeTv.setOnClickListener {
            onYearMonthDayTime()
        }
        mBinding.submitBtn.setOnClickListener {
            try {
                // The placeholder label means no time was picked, so it becomes an empty string
                // for the validation below. Any exception raised in this block ends the handler in
                // the catch before loading is shown or the save is sent.
                val leaveTime = if (TextUtils.equals(mBinding.leaveTimeTv.text.toString(),"请选择")){
                    ""
                }else{
                    mBinding.leaveTimeTv.text.toString()
                }
                ValidData.validData(leaveTime,"请选择离院时间")
                val addAddress = if (TextUtils.equals(mBinding.leaveAddressTv.text.toString(),"省市区")){
                    ""
                }else{
                    mBinding.leaveAddressTv.text.toString()
                }
                val addAddressDetail = mBinding.leaveAddressDetailEt.text.toString().trim()
                // At least one transport row is required before per-row checks run.
                ValidData.validData(mAdapter.data,"请添加交通工具")
                //对子项进行非空校验
                for (trafficToolBean in mAdapter.data){
                    if (TextUtils.equals(trafficToolBean.transportation,"请选择")){
                        ValidData.validData("","请选择交通工具")
                        break
                    }
                }
                if (mData == null){
                    mData = LeaveReturnHosBean()
                }
                mData?.leaveTime  = leaveTime
                // Region ids are strings in the picker and become Longs here. A non-numeric id
                // turns into null instead of failing.
                mCityTriple?.let {
                    mData?.provinceId = it.first.id.toLongOrNull()
                    mData?.provinceName = it.first.name
                    mData?.cityId = it.second.id.toLongOrNull()
                    mData?.cityName = it.second.name
                    mData?.areaId = it.third.id.toLongOrNull()
                    mData?.areaName = it.third.name
                }
                mData?.address = addAddressDetail
                // Assigns the adapter's own list through a cast, so the bean holds the same list
                // object the adapter displays.
                mData?.leaveStatisticsTrains = mAdapter.data as ArrayList<TrafficToolBean>
                // This loading indicator is dismissed in the submit-result observer.
                AlertDialogUtil.showLoading(this)
                mViewModel.requestSaveLeaveHospital(mData!!)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }


    private fun listContainer() {
        mBinding.recyclerTraffic.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerTraffic.adapter = mAdapter
        mFooterBinding = ItemAddTrafficToolsFooterBinding.inflate(layoutInflater)
        mAdapter.footerWithEmptyEnable = true
        // The footer view holds the add-transport button below the rows.
        mFooterBinding.root.let {
            mAdapter.addFooterView(it)
        }
        //添加交通工具
        mFooterBinding.trafficAddTv.setOnClickListener {
            // Each tap appends a placeholder row, which the selection dialog must replace before
            // submit validation passes.
            mTrafficToolList.add(TrafficToolBean().apply {
                transportation = "请选择"
            })
            mAdapter.setList(mTrafficToolList)
        }
        // The listener receives the row position. Removal happens on the adapter's data first,
        // then mTrafficToolList is rebuilt from it so both lists match.
        mAdapter.setDeleteListener {//删除交通工具
            val ad = AlertDialog.Builder(this)
                .setMessage("确定要移除此交通工具吗？")
                .setNeutralButton("取消",null)
                .setPositiveButton("确认") { _, _ ->
                    mAdapter.data.removeAt(it)
                    mTrafficToolList.clear()
                    mTrafficToolList.addAll(mAdapter.data)
                    mAdapter.notifyDataSetChanged()
                }.create()
            AlertDialogUtil.showCorner8Dialog(this,ad)
        }
        //点击选择交通工具
        mAdapter.setSelectedListener {
            val trafficToolFragment = TrafficToolFragment()
            trafficToolFragment.show(supportFragmentManager,"TrafficToolFragment")
            trafficToolFragment.setSelectedListener { name ->//选中某个交通工具后
                mAdapter.data[it].transportation = name
                mAdapter.notifyDataSetChanged()
            }
        }
    }
    override fun onResponseResult() {
        // Department falls back to "/" when empty. A code of 2 means an existing registration to
        // edit, so the form is filled from it. Any other code resets the list to a single
        // placeholder row.
        mViewModel.mLeaveHospitalMLD.observe(this){ bean->
            mData = bean
            //所在科室
            mBinding.deptNameTv.text = if (TextUtils.isEmpty(bean.deptName)){
                "/"
            }else{
                bean.deptName
            }
            //如果为离院登记修改
            if (bean.code == 2){
                reviewData(bean)
                return@observe
            }
            //未添加交通工具
            mTrafficToolList.clear()
            mTrafficToolList.add(TrafficToolBean().apply {
                transportation = "请选择"
            })
            mAdapter.setList(mTrafficToolList)
        }
        //获取离院登记提交结果
        mViewModel.mLeaveSubmitResultMLD.observe(this){
            AlertDialogUtil.dismissLoading()
            if(it.code == 1){//未到离院时间
                showWarningDialog(it.message ?: "",it.time)
                return@observe
            }
            ToastUtils.showToast(this,it.message?:"提交成功")
            finish()
        }

    }

    /*
    * 回显数据
    * */
    private fun reviewData(bean: LeaveReturnHosBean) {
        //离院时间
        mBinding.leaveTimeTv.text = if (TextUtils.isEmpty(bean.leaveTime)){
            "请选择"
        }else{
            bean.leaveTime
        }
        //离院地址
        mBinding.leaveAddressTv.text = if (TextUtils.isEmpty("${bean.provinceName ?: ""}${bean.cityName ?: ""}${bean.areaName ?: ""}")) {
            "省市区"
        } else {
            "${bean.provinceName ?: ""}${bean.cityName ?: ""}${bean.areaName ?: ""}"
        }
        //详细地址
        mBinding.leaveAddressDetailEt.setText(bean.address?:"")
        //交通工具列表
        mTrafficToolList.clear()
        // Replaces the rows with the saved transport entries, so edits and deletes operate on
        // them.
        mTrafficToolList.addAll(bean.leaveStatisticsTrains)
        mAdapter.setList(mTrafficToolList)

    }

    //获取省市区数据
    private fun selectAddress() {
        mCommenViewModel.cityDataMLD.observe(this){
            // Each emission replaces the list. Address clicks are ignored until one has
            // arrived.
            cityList.clear()
            cityList.addAll(it)
        }
        mCommenViewModel.requestCityData()

        mBinding.leaveAddressTv.setOnClickListener {
            // Clicks do nothing until region data has arrived.
            val cityDataList = cityList
            if (cityDataList.isEmpty()){
                return@setOnClickListener
            }
          // The picker tree is rebuilt from cityList on every click.
          showSelectAddressDialog(formatProvinceCityDist())
        }
    }
//对地址数据进行处理
    private fun formatProvinceCityDist(): ArrayList<CustomCityData> {

        // Converts the three-level CityBean tree into the picker's CustomCityData tree, turning
        // ids into strings. A null children list yields an empty child list rather than skipping
        // the node.
        val provinceList = ArrayList<CustomCityData>()
        for (item in cityList) {
            val customCityData = CustomCityData(item.id.toString(), item.name)

            // This local shadows the field. The outer loop still iterates the field because its
            // expression was evaluated before this declaration, and inside the body the name means
            // this province's cities.
            val cityList = ArrayList<CustomCityData>()
            val cityChildren = item.children
            if (null != cityChildren ){
                for (city in cityChildren) {
                    val customCityData = CustomCityData(city.id.toString(), city.name)

                    val districtList = ArrayList<CustomCityData>()
                    val districtChildren = city.children
                    if (null != districtChildren) {
                        for (district in districtChildren) {
                            val customCityData = CustomCityData(district.id.toString(), district.name)
                            districtList.add(customCityData)
                        }
                    }
                    customCityData.setList(districtList)
                    cityList.add(customCityData)
                }
            }
            customCityData.setList(cityList)
            provinceList.add(customCityData)
        }
        return provinceList
    }
    //显示选择省市区dialog
    private fun showSelectAddressDialog(provinceCityDist: ArrayList<CustomCityData>) {
        // The selection callback runs after the dialog closes.
        SelectCityUtils(this)
            .showSelectAddressDialog(provinceCityDist,object : OnCustomCityPickerItemClickListener() {
                override fun onSelected(
                    province: CustomCityData?,
                    city: CustomCityData?,
                    district: CustomCityData?
                ) {
                    // The label and the stored triple are only replaced when
                    // all three levels are present.
                    if (province != null && city != null && district != null) {
                        mBinding.leaveAddressTv.text = "${province.name}${city.name}${district.name}"
                        mCityTriple = Triple(province,city,district)
                    }
                }
            })
    }
    /*
   *  选择离院时间
   * */
    private fun onYearMonthDayTime() {
        // The selectable range runs from 2000-01-01 to twenty years ahead, starting at the current
        // moment.
        val picker = DatimePicker(this)
        val wheelLayout = picker.wheelLayout
        val start = DatimeEntity()
        start.date = DateEntity.target(2000, 1, 1)
        val end = DatimeEntity.yearOnFuture(20)
        wheelLayout.setRange(start, end, DatimeEntity.now())
        wheelLayout.setStyle(R.style.WheelStyleDemo)
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            val sb = DateUtils.getDateStr(year, month, day, hour, minute, second)
            mBinding.leaveTimeTv.text = sb

        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(1)
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        picker.show()
    }

    /*
     * 离院警告弹窗
     * */
    private fun showWarningDialog(title: String, content: String?) {
        val binding = LeaveHosTimeWarningDialogBinding.inflate(layoutInflater)
        // Declared before the close listener so that listener can dismiss the dialog created
        // further down.
        var ad: AlertDialog? = null

        binding.closeLeaveIv.setOnClickListener {
            ad?.dismiss()
        }
        // An empty server message falls back to the default "not yet allowed" title.
        binding.leaveTimeTitleTv.text = title.ifEmpty { "未到允许离院时间！" }
        binding.leaveTimeTv.text = String.format("最早离院时间：%s",content)

        ad = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
        AlertDialogUtil.showCorner8Dialog(this,ad)
    }
}

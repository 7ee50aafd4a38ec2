/*
 * Base fragment for profile forms that opens shared pickers and hands each choice back through a
 * callback. Five single-choice bottom sheets differ only in their "type" argument and fragment
 * tag, and the date and province/city/district pickers report a String. When a subclass makes
 * isRequestCityData return true, onCustomerViewCreated requests region data from CommenViewModel
 * and caches each LiveData emission in cityList. selectAddress reads that cache, so it does
 * nothing until data has arrived.
 */
package com.ek.commonbusiness.student.person.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.SelectCityUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import java.util.Calendar
import java.util.Date

abstract class BaseInfoFragment<T : AppCompatActivity> : BaseFragment<T>() {

    /**
     * Region tree of top-level entries with nested children. It stays empty unless
     * isRequestCityData returns true and the view model has emitted.
     */
    private val cityList: ArrayList<CityBean> = arrayListOf()

    private lateinit var mCommenViewModel: CommenViewModel

    override fun onCustomerViewCreated() {
        // Passing this scopes the view model to the fragment, so it is not shared with the host
        // activity.
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        if (isRequestCityData()) {
            requestCityData()
        }
    }

    /**
     * 是否请求省市区
     */
    open fun isRequestCityData() = false

    /**
     * 请求省市区
     */
    private fun requestCityData() {
        mCommenViewModel.requestCityData()
        // Each emission clears before adding, so a repeated delivery replaces the cache instead of
        // appending duplicates.
        mCommenViewModel.cityDataMLD.observe(this) {
            cityList.clear()
            cityList.addAll(it)
        }
    }

    /**
     * 选择身份类型
     */
    fun selectIdentityType(listener: (selectBean: JiaoYanShiBean) -> Unit) {
        val bottomFragment = SelectSingleTextBottomFragment()
        bottomFragment.arguments = Bundle().apply {
            // Each picker differs only in this "type" value (1, 2, 13, 3, 15) and its fragment
            // tag.
            putInt("type", 1)
        }
        bottomFragment.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment1")
        bottomFragment.setSelectItemListener {
            listener(it)
        }
    }

    /**
     * 选择政治面貌
     */
    fun selectPoliticsStatus(listener: (selectBean: JiaoYanShiBean) -> Unit) {
        val bottomFragment = SelectSingleTextBottomFragment()
        bottomFragment.arguments = Bundle().apply {
            putInt("type", 2)
        }
        bottomFragment.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment2")
        bottomFragment.setSelectItemListener {
            listener(it)
        }
    }

    /**
     * 选择民族
     */
    fun selectNation(listener: (selectBean: JiaoYanShiBean) -> Unit) {
        val bottomFragment = SelectSingleTextBottomFragment()
        bottomFragment.arguments = Bundle().apply {
            putInt("type", 13)
        }
        bottomFragment.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment3")
        bottomFragment.setSelectItemListener {
            listener(it)
        }
    }

    /**
     * 选择文化程度
     */
    fun selectEdu(listener: (selectBean: JiaoYanShiBean) -> Unit) {
        val bottomFragment = SelectSingleTextBottomFragment()
        bottomFragment.arguments = Bundle().apply {
            putInt("type", 3)
        }
        bottomFragment.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment5")
        bottomFragment.setSelectItemListener {
            listener(it)
        }
    }

    /**
     * 选择学历
     */
    fun selectEduAcademic(listener: (selectBean: JiaoYanShiBean) -> Unit) {
        val bottomFragment = SelectSingleTextBottomFragment()
        bottomFragment.arguments = Bundle().apply {
            putInt("type", 15)
        }
        bottomFragment.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment6")
        bottomFragment.setSelectItemListener {
            listener(it)
        }
    }

    /**
     * 选择日期
     */
    fun selectDate(curDateStr: String? = null, dateMode: Int = 0, listener: (date: String) -> Unit) {
        // A null or empty string means no preselected date. Otherwise CommUtil turns it into epoch
        // milliseconds, and the non-null assertion cannot fail because emptiness was checked
        // first.
        val curDate = if (!TextUtils.isEmpty(curDateStr)) {
            Date(CommUtil.getYearMonthDayMill(curDateStr!!))
        } else null
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 1 is February: the earliest selectable date is
        // 1 February 1900, keeping the current time of day.
        calendar.set(1900, 1, 1)
        val startDate = calendar.time
        // The selectable range runs from that start to the present moment; dateMode is passed
        // through and the picker's date string goes straight to the listener.
        DateUtils.onDatePicker(requireActivity(), dateMode, startDate, Date(), curDate) { date ->
            listener(date)
        }
    }

    /**
     * 选择地址
     */
    fun selectAddress(listener: (address: String) -> Unit) {
        // Returns without calling the listener when the cache is empty, e.g. before the region
        // request answers or when isRequestCityData is false.
        if (cityList.isNullOrEmpty()) return
        showSelectAddressDialog(formatProvinceCityDist()) {
            listener(it)
        }
    }

    /**
     * Rebuilds the cached tree as three levels of CustomCityData with ids turned into strings. A
     * null children list yields an empty list, so a province without cities still appears, with no
     * entries under it.
     */
    private fun formatProvinceCityDist(): ArrayList<CustomCityData> {
        val addressList = arrayListOf<CustomCityData>()
        cityList.forEach { pro ->
            val provinceCityData = CustomCityData(pro.id.toString(), pro.name)
            // This local list shadows the cityList field inside the loop.
            val cityList = arrayListOf<CustomCityData>()
            pro.children?.forEach {
                val cityData = CustomCityData(it.id.toString(), it.name)
                val distList = arrayListOf<CustomCityData>()
                it.children?.forEach { dist ->
                    distList.add(CustomCityData(dist.id.toString(), dist.name))
                }
                cityData.list = distList
                cityList.add(cityData)
            }
            provinceCityData.list = cityList
            addressList.add(provinceCityData)
        }
        return addressList
    }

    private fun showSelectAddressDialog(list: ArrayList<CustomCityData>, listener: (address: String) -> Unit) {
        SelectCityUtils(mActivity).showSelectAddressDialog(list, object : OnCustomCityPickerItemClickListener() {
            override fun onSelected(province: CustomCityData?, city: CustomCityData?, district: CustomCityData?) {
                // Joins names with slashes, e.g. "A/B/C", or "A/B" when there is no district; a
                // missing province or city is written as the text "null".
                listener.invoke("${province?.name}/${city?.name}" + (district?.name?.let { "/$it" } ?: ""))
            }
        })
    }

}

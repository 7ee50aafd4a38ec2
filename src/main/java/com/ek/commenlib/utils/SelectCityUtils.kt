/*
 * Shows a three-level province, city and district wheel picker and converts CityBean region data
 * into the picker's format. formatProvinceCityDist turns a CityBean tree into CustomCityData
 * lists, which callers pass to showSelectAddressDialog as provinceList. The chosen item goes back
 * through the supplied listener.
 */
package com.ek.commenlib.utils

import android.content.Context

import com.ek.commenlib.R
import com.ek.commenlib.model.CityBean
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker

class SelectCityUtils(val mContext: Context) {

    /**
     * Each instance keeps one picker; every show call replaces its config and listener.
     */
    private val customCityPicker = CustomCityPicker(mContext)

    /**
     * 自定义cityData
     */
    fun showSelectAddressDialog(provinceList:ArrayList<CustomCityData>?, listener: OnCustomCityPickerItemClickListener) {
        //-- 设置参数
        val cityConfig = CustomConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(4)
                .setCityData(provinceList)

                //-- province
                .provinceCyclic(false)
                .province("山东省")

                //--city
                .city("济南市")
                .cityCyclic(false)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)

                //--district
                .district("历下区")
                .districtCyclic(false)
                .drawShadows(true)
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)
                .build()

        customCityPicker.setCustomConfig(cityConfig)
        customCityPicker.setOnCustomCityPickerItemClickListener(listener)
        // Shows the picker with the new config; the selection reaches the caller only through
        // listener.
        customCityPicker.showCityPicker()
    }

    /**
     * 格式化地区数据
     */
    fun formatProvinceCityDist(list:ArrayList<CityBean>) : ArrayList<CustomCityData> {
        val resultList= ArrayList<CustomCityData>()
        list.forEach { province->
            val provinceEntity= CustomCityData(province.id.toString(),province.name) //1

            val cityList=ArrayList<CustomCityData>()
            // Ids become strings; a null children list gives an empty city list, and levels below
            // district are ignored.
            province.children?.forEach { city->
                val cityEntity=CustomCityData(city.id.toString(),city.name) //2

                val districtList=ArrayList<CustomCityData>()
                city.children?.forEach { district->
                    val districtEntity=CustomCityData(district.id.toString(),district.name)  //3
                    districtList.add(districtEntity)
                }
                // Example: a province with two cities, one of them with null children, becomes a
                // province entity holding two city entities, that one with an empty district list.
                cityEntity.setList(districtList) //设置地区
                cityList.add(cityEntity)
            }
            provinceEntity.setList(cityList) //设置城市
            resultList.add(provinceEntity)
        }
        return resultList
    }
}

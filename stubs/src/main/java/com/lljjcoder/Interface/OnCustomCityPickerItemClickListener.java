// Stand-in for CityPicker (com.lljjcoder), not served: told the chosen province, city and district (null for levels not shown or empty).
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {
    public abstract void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}

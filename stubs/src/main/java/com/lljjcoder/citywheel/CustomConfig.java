// Stand-in for CityPicker (com.lljjcoder), not served: data, preselected names, levels and row layout of a CustomCityPicker.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {
    /** Levels shown: province; province and city; province, city and district. */
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    private String title = "";
    private int visibleItems = 5;
    private List<CustomCityData> cityData = new ArrayList<>();
    private String province, city, district;
    private int customItemLayout;
    private int customItemTextViewId;
    private WheelType wheelType = WheelType.PRO_CITY_DIS;

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public List<CustomCityData> getCityData() {
        return cityData;
    }

    public String getDefaultProvinceName() {
        return province;
    }

    public String getDefaultCityName() {
        return city;
    }

    public String getDefaultDistrict() {
        return district;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private final CustomConfig config = new CustomConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            config.visibleItems = count;
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            config.cityData = data == null ? new ArrayList<>() : data;
            return this;
        }

        public Builder province(String name) {
            config.province = name;
            return this;
        }

        public Builder city(String name) {
            config.city = name;
            return this;
        }

        public Builder district(String name) {
            config.district = name;
            return this;
        }

        // Looks only: the stand-in shows plain lists, which neither cycle nor draw wheel shadows.
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            return this;
        }

        /** Row layout of the lists, holding the text view given by setCustomItemTextViewId. */
        public Builder setCustomItemLayout(int layout) {
            config.customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            config.customItemTextViewId = id;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        public CustomConfig build() {
            return config;
        }
    }
}

// Stand-in for Baidu's BDLocation: one fix; latitude and longitude stay Double.MIN_VALUE when there is none.
package com.baidu.location;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    float direction;
    String province;
    String city;
    String district;
    String street;
    String locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    /** Administrative division code: Android's Geocoder gives none. */
    public String getAdCode() {
        return null;
    }
}

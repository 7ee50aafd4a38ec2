// Stand-in for Baidu map's SDKInitializer: keeps the application and the coordinate type; there are no map tiles here.
package com.baidu.mapapi;

import android.app.Application;

public class SDKInitializer {
    private static Application sApplication;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void initialize(Application application) {
        sApplication = application;
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }
}

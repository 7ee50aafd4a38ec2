// Stand-in for Huawei's ApkUpgradeInfo: the version of an update offered by AppGallery.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    public int versionCode_;
}

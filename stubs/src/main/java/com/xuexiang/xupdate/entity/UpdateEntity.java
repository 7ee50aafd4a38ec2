// Stand-in for XUpdate's UpdateEntity: the version offered and where to download it.
package com.xuexiang.xupdate.entity;

/**
 * Holds only these five values; XUpdate's UpdateEntity also has update notes, size and MD5.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private String downloadUrl;
    private int versionCode;
    private String versionName;
    private boolean force;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}

// Stand-in for Umeng's SHARE_MEDIA: the share targets, with the name shown on the board and the app that takes the share.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    DINGTALK("钉钉", "com.alibaba.android.rimet");

    public final String showWord;
    public final String packageName;

    SHARE_MEDIA(String showWord, String packageName) {
        this.showWord = showWord;
        this.packageName = packageName;
    }
}

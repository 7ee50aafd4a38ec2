// Stand-in for Umeng's ShareAction: the share board is a list dialog of the platforms and added buttons; share() hands
// the link on to Android (ACTION_SEND text to the platform's app, or the share sheet when that app is not installed).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.ShareBoardlistener;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity mActivity;
    private final List<SnsPlatform> mBoard = new ArrayList<>();
    private ShareBoardlistener mBoardListener;
    private SHARE_MEDIA mPlatform;
    private UMWeb mWeb;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA p : platforms) mBoard.add(new SnsPlatform(p.showWord, p.name(), p));
        return this;
    }

    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        mBoard.add(new SnsPlatform(showWord, keyWord, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    /**
     * The config is ignored, so the board is a plain AlertDialog list of the show words without
     * the look ShareBoardConfig gives Umeng's board, and icons passed to addButton are never
     * shown.
     */
    public void open(ShareBoardConfig config) {
        String[] words = new String[mBoard.size()];
        for (int i = 0; i < words.length; i++) words[i] = mBoard.get(i).mShowWord;
        new AlertDialog.Builder(mActivity).setItems(words, (dialog, which) -> {
            SnsPlatform platform = mBoard.get(which);
            if (mBoardListener != null) mBoardListener.onclick(platform, platform.mPlatform);
        }).show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public void share() {
        List<String> lines = new ArrayList<>();
        if (mWeb != null) {
            for (String s : new String[]{mWeb.getTitle(), mWeb.getDescription(), mWeb.getUrl()}) if (!TextUtils.isEmpty(s)) lines.add(s);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mWeb == null ? null : mWeb.getTitle())
                .putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", lines));
        if (mPlatform != null) send.setPackage(mPlatform.packageName);
        if (send.getPackage() != null && send.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(send);
        } else {
            mActivity.startActivity(Intent.createChooser(send.setPackage(null), mPlatform == null ? null : mPlatform.showWord));
        }
    }
}

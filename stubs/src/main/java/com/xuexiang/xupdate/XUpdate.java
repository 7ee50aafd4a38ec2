// Stand-in for XUpdate: keeps the global settings (the check settings stay unused: the app only hands it ready
// UpdateEntity objects) and shows an update as a dialog; "升级" downloads the APK through the app's IUpdateHttpService
// and hands it to Android's installer (FileProvider "<package>.fileprovider"); failures go to the failure listener.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private boolean mDebug;
    private boolean mWifiOnly;
    private boolean mIsGet;
    private boolean mAutoMode;
    private boolean mSilentInstall;
    private OnUpdateFailureListener mFailureListener;
    private IUpdateHttpService mHttpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) {
        mDebug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        mWifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        mAutoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        mSilentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        mHttpService = service;
        return this;
    }

    /**
     * Only logs the settings when debug is on; wifi-only, auto mode and silent install change
     * nothing in update() here, unlike XUpdate, which applies them.
     */
    public void init(Application application) {
        if (mDebug) Log.d("XUpdate", "init params=" + mParams + " wifiOnly=" + mWifiOnly + " get=" + mIsGet + " auto=" + mAutoMode + " silent=" + mSilentInstall);
    }

    private void fail(int code, String message, Throwable cause) {
        UpdateError error = new UpdateError(code, message, cause);
        if (mDebug) Log.e("XUpdate", error.toString(), cause);
        if (mFailureListener != null) mFailureListener.onFailure(error);
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private boolean mBackgroundUpdate;

        Builder(Context context) {
            mContext = context;
        }

        /** Lets the user hide the download dialog while the download goes on. */
        public Builder supportBackgroundUpdate(boolean backgroundUpdate) {
            mBackgroundUpdate = backgroundUpdate;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(mContext, mBackgroundUpdate);
        }
    }

    public static class UpdateManager {
        private final Context mContext;
        private final boolean mBackgroundUpdate;
        private final Handler mMain = new Handler(Looper.getMainLooper());

        UpdateManager(Context context, boolean backgroundUpdate) {
            mContext = context;
            mBackgroundUpdate = backgroundUpdate;
        }

        public void update(UpdateEntity entity) {
            if (!entity.isHasUpdate()) {
                INSTANCE.fail(UpdateError.CHECK_NO_NEW_VERSION, "没有新版本", null);
                return;
            }
            // A plain AlertDialog with fixed texts shows only the version name, unlike XUpdate's
            // own prompt, which also shows the update notes.
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                    .setTitle("发现新版本")
                    .setMessage("是否升级到" + entity.getVersionName() + "版本？")
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("升级", (d, which) -> download(entity));
            if (!entity.isForce()) dialog.setNegativeButton("取消", null);
            dialog.show();
        }

        private void download(UpdateEntity entity) {
            IUpdateHttpService service = INSTANCE.mHttpService;
            String url = entity.getDownloadUrl();
            if (service == null || url == null) {
                INSTANCE.fail(UpdateError.DOWNLOAD_FAILED, service == null ? "no IUpdateHttpService set" : "no download url", null);
                return;
            }
            File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            String name = Uri.parse(url).getLastPathSegment();
            if (name == null || !name.endsWith(".apk")) name = mContext.getPackageName() + "_" + entity.getVersionName() + ".apk";
            ProgressDialog progress = new ProgressDialog(mContext);
            progress.setTitle("正在下载新版本");
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setMax(100);
            progress.setCancelable(false);
            // Hiding only dismisses the dialog, and no progress is shown anywhere after that,
            // unlike XUpdate, which moves a background download into a notification.
            if (mBackgroundUpdate) progress.setButton(DialogInterface.BUTTON_NEGATIVE, "后台更新", (d, which) -> d.dismiss());
            service.download(url, dir.getPath(), name, new IUpdateHttpService.DownloadCallback() {
                @Override
                public void onStart() {
                    mMain.post(progress::show);
                }

                @Override
                public void onProgress(float value, long total) {
                    mMain.post(() -> progress.setProgress(Math.round(value * 100)));
                }

                @Override
                public void onSuccess(File file) {
                    mMain.post(() -> {
                        progress.dismiss();
                        install(file);
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    mMain.post(() -> {
                        progress.dismiss();
                        INSTANCE.fail(UpdateError.DOWNLOAD_FAILED, "下载失败", throwable);
                    });
                }
            });
        }

        private void install(File apk) {
            try {
                Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
                mContext.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } catch (RuntimeException e) {
                INSTANCE.fail(UpdateError.INSTALL_FAILED, "无法安装 " + apk, e);
            }
        }
    }
}

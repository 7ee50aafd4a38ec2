// Stand-in for XUpdate's IUpdateHttpService: the app's HTTP side; the updater downloads the new APK through it.
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {
    /** Downloads url into path/fileName; the callback may be called on any thread. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface DownloadCallback {
        void onStart();

        /** progress from 0 to 1, total in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}

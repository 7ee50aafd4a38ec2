// Stand-in for RxFFmpeg's RxFFmpegInvoke: there is no FFmpeg here, so runCommand answers onError; getMediaInfo reports
// what Android's MediaMetadataRetriever can tell about a file as "key=value;" pairs ("" when it cannot read it).
package io.microshow.rxffmpeg;

import android.media.MediaMetadataRetriever;

import java.io.File;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs on the calling thread, like the library's blocking call. */
    public void runCommand(String[] command, IFFmpegListener listener) {
        if (listener != null) listener.onError("FFmpeg is not available: " + String.join(" ", command));
    }

    public String getMediaInfo(String path) {
        if (path == null || !new File(path).isFile()) return "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            StringBuilder info = new StringBuilder("url=").append(path).append(';');
            int[] keys = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                    MediaMetadataRetriever.METADATA_KEY_BITRATE, MediaMetadataRetriever.METADATA_KEY_MIMETYPE};
            String[] names = {"duration", "width", "height", "rotation", "bit_rate", "mime_type"};
            for (int i = 0; i < keys.length; i++) {
                String value = retriever.extractMetadata(keys[i]);
                if (value != null) info.append(names[i]).append('=').append(value).append(';');
            }
            return info.toString();
        } catch (RuntimeException e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}

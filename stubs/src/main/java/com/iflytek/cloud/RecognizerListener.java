// Stand-in for iFlytek's RecognizerListener.
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onBeginOfSpeech();

    void onVolumeChanged(int volume, byte[] data);

    void onError(SpeechError error);

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}

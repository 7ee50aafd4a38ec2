// Stand-in for iFlytek's SpeechRecognizer: keeps its parameters; there is no speech engine, so creating it reports
// ERROR_ENGINE_NOT_SUPPORTED to the InitListener and a session cannot start.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> mParams = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) listener.onInit(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED);
        return new SpeechRecognizer();
    }

    /** PARAMS with null clears all parameters. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) mParams.clear();
        else mParams.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }

    public int startListening(RecognizerListener listener) {
        return ErrorCode.ERROR_ENGINE_NOT_SUPPORTED;
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        return ErrorCode.ERROR_ENGINE_NOT_SUPPORTED;
    }

    public void stopListening() {
        // no session was started
    }

    public void cancel() {
        // no session was started
    }

    public boolean destroy() {
        mParams.clear();
        return true;
    }
}

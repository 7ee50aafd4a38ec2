// Stand-in for iFlytek's RecognizerDialog (a Dialog): there is no speech engine, so creating it reports
// ERROR_ENGINE_NOT_SUPPORTED to the InitListener and show() answers the listener with that error instead of listening.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

public class RecognizerDialog extends Dialog {
    private RecognizerDialogListener mListener;

    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
        if (listener != null) listener.onInit(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED);
    }

    public void setListener(RecognizerDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        if (mListener != null) mListener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, "本机没有语音识别引擎"));
    }
}

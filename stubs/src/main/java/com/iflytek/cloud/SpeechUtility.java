// Stand-in for iFlytek's SpeechUtility: the "appid=..." set-up; there is no speech engine to set up.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}

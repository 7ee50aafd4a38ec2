// Stand-in for Umeng's DingCallBack: the screen DingTalk returns to after a share; there is nothing to pass on, so it closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

// Stand-in for GSYVideoPlayer's VideoAllCallBack: told when a video has played to its end.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onAutoComplete(String url);
}

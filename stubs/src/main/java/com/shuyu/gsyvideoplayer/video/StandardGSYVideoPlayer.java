// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: plays the URL in an Android VideoView, with a cover image until
// playback starts, a top bar (back button, title) and a full-screen button; touch controls are Android's MediaController.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView mVideoView;
    private final FrameLayout mThumbContainer;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private View mThumbImageView;
    private VideoAllCallBack mCallBack;
    private String mUrl;
    private int mPausedAt = -1;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        mBackButton.setContentDescription("返回");
        mBackButton.setVisibility(GONE);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setPadding(pad, 0, pad, 0);
        mTitleTextView.setVisibility(GONE);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setContentDescription("全屏");
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mVideoView.setOnPreparedListener(mp -> mThumbContainer.setVisibility(GONE));
        // Only completion is reported here, with the URL alone, while GSYVideoPlayer's callback
        // also gets prepare, error, click and full-screen events along with extra arguments.
        mVideoView.setOnCompletionListener(mp -> {
            if (mCallBack != null) mCallBack.onAutoComplete(mUrl);
        });
        GSYVideoManager.register(this);
    }

    /** cacheWithPlay is not supported: the VideoView streams the URL. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        mThumbImageView = view;
        if (view != null) mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * In this stub the flag only adds or removes Android's MediaController, whereas in
     * GSYVideoPlayer it turns the swipe gestures for volume, brightness and seeking on or off.
     */
    public void setIsTouchWiget(boolean touch) {
        mVideoView.setMediaController(touch ? new MediaController(getContext()) : null);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    public void startPlayLogic() {
        mPausedAt = -1;
        mVideoView.setVideoURI(Uri.parse(mUrl == null ? "" : mUrl));
        mVideoView.start();
    }

    public void onVideoPause() {
        if (!mVideoView.isPlaying()) return;
        mPausedAt = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    public void onVideoResume() {
        if (mPausedAt < 0) return;
        mVideoView.seekTo(mPausedAt);
        mVideoView.start();
        mPausedAt = -1;
    }

    public void release() {
        mVideoView.stopPlayback();
        mPausedAt = -1;
    }
}

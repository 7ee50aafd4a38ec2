/*
 * Plays one video full screen in a GSY standard player, taking the path and title from the intent
 * extras "videoPath" and "videoTitle". The same path is handed to Glide to fill the cover image.
 * All setup runs in onCustomerCreate and ends by starting playback. onPause and onResume pause and
 * resume the player. onDestroy releases the players and the orientation helper. The fullscreen
 * button rotates the screen through OrientationUtils.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ActivityVideoBinding
import com.ek.commenlib.utils.CommUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoActivity : BaseActivity() {
    /**
     * Assigned in onCustomerCreate; the lifecycle overrides below read it, and reading it before
     * that assignment throws.
     */
    private lateinit var mBinding: ActivityVideoBinding
    /**
     * Created in onCustomerCreate and nulled in onDestroy after its listener is released, so the
     * button lambda's safe call does nothing afterwards.
     */
    private var mOrientationUtils: OrientationUtils? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        CommUtil.fullScreen(this)
        // getStringExtra returns null when an extra is absent, so both the path and the title may
        // reach setUp as null.
        val videoPath = intent.getStringExtra("videoPath")
        val videoTitle = intent.getStringExtra("videoTitle")
        mBinding.standardVideoPlayer.setUp(videoPath, true, videoTitle)
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The cover view is built before it is assigned as the thumb, so the player shows it in
        // place of a blank frame until playback starts.
        Glide.with(this).load(videoPath).into(imageView)
        mBinding.standardVideoPlayer.thumbImageView = imageView
        //增加title
        mBinding.standardVideoPlayer.titleTextView.visibility = View.VISIBLE

        //设置返回键
        mBinding.standardVideoPlayer.backButton.visibility = View.VISIBLE

        //设置旋转
        mOrientationUtils = OrientationUtils(this, mBinding.standardVideoPlayer)
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mBinding.standardVideoPlayer.fullscreenButton.setOnClickListener { mOrientationUtils?.resolveByClick() }
        //是否可以滑动调整
        mBinding.standardVideoPlayer.setIsTouchWiget(true)
        //设置返回按键功能
        mBinding.standardVideoPlayer.backButton.setOnClickListener { onBackPressed() }
        // Called last, after the cover, buttons and touch handling are configured, so playback
        // begins with the player fully set up.
        mBinding.standardVideoPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        // Clears the player's callbacks before the activity finishes, so no video events are
        // delivered to an activity that is going away.
        mBinding.standardVideoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        mBinding.standardVideoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.standardVideoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager, not only this activity's view.
        GSYVideoManager.releaseAllVideos()
        if (mOrientationUtils != null) {
            mOrientationUtils?.releaseListener()
            mOrientationUtils = null
        }
    }
}

/*
 * Plays a video full screen from the path and title that getInstance puts in the arguments.
 * Missing arguments become empty strings. On view creation it sets up the player and a Glide
 * thumbnail loaded from the same path. It also wires the fullscreen and back buttons, then starts
 * playback at once. Pause and resume follow the fragment lifecycle. onDestroy releases the shared
 * player manager and the orientation listener.
 */
package com.ek.commenlib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ek.commenlib.R
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.databinding.ActivityVideoBinding
import com.ek.commenlib.utils.CommUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoFragment : BaseFragment<ScaleImageActivity>() {
    private var orientationUtils: OrientationUtils? = null
    private lateinit var binding: ActivityVideoBinding
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.activity_video, container, false)
        return binding.root
    }

    override fun onCustomerViewCreated() {
        CommUtil.fullScreen(mActivity)
        // These keys must match the ones getInstance writes.
        val videoUrl = arguments?.getString("videoPath") ?: ""
        val videoTitle = arguments?.getString("videoTitle") ?: ""
        binding.standardVideoPlayer.setUp(videoUrl, true, videoTitle)
        var imageView: ImageView = ImageView(mActivity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(mActivity).load(videoUrl).into(imageView)
        binding.standardVideoPlayer.thumbImageView = imageView
        binding.standardVideoPlayer.titleTextView.visibility = View.VISIBLE
        binding.standardVideoPlayer.backButton.visibility = View.VISIBLE
        // The fullscreen button rotates through OrientationUtils.
        orientationUtils = OrientationUtils(activity, binding.standardVideoPlayer)

        binding.standardVideoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }

        //是否可以滑动调整
        binding.standardVideoPlayer.setIsTouchWiget(true)

        //设置返回按钮
        binding.standardVideoPlayer.backButton.setOnClickListener {
            // The callback is cleared before the host activity finishes, so player events no
            // longer reach it during teardown.
            binding.standardVideoPlayer.setVideoAllCallBack(null)
            mActivity.finish()
        }
        binding.standardVideoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.standardVideoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.standardVideoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The global GSYVideoManager is released, then the orientation listener is dropped so it
        // does not outlive the fragment.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) {
            orientationUtils?.releaseListener()
            orientationUtils = null
        }
    }

    companion object {
        /**
         * videoTitle may be null; onCustomerViewCreated reads a missing or null title as an empty
         * string.
         */
        fun getInstance(videoPath: String, videoTitle: String?): VideoFragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putString("videoPath", videoPath)
            bundle.putString("videoTitle", videoTitle)
            fragment.arguments = bundle
            return fragment
        }
    }
}

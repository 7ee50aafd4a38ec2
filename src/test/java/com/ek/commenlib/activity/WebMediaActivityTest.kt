/*
 * Robolectric tests for WebActivity and the media screens it reaches. One test loads a page URL
 * from the StubServer, gets the JSBridge registered under the name android, and calls openImage
 * and openVideo. It then reads each started Intent from the application's shadow and builds
 * ScaleImageActivity or VideoActivity from it. The other two tests start those media activities
 * directly with their extras and check the pager setup and the player's back button.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.commenlib.utils.JSBridge
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.stubs.server.StubServer
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An H5 page in WebActivity opens images (ScaleImageActivity) and videos (VideoActivity) through its JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebMediaActivityTest {
    /**
     * A new server is started for each test in setUp and stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * WebActivity's layout has no WebView id to look up, so the view is taken as the first child
     * of webRoot and cast; the cast fails if another view comes first.
     */
    private fun webView(activity: WebActivity): WebView =
        activity.findViewById<LinearLayout>(R.id.webRoot).getChildAt(0) as WebView

    @Test
    fun webPageLoadsUrlAndItsBridgeOpensImageAndVideo() {
        val url = server.baseUrl() + "notice/1/index.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // No title extra is passed, so 详情 is the title WebActivity shows by default.
        assertEquals("详情", web.findViewById<TextView>(R.id.titleBaseTitleBar).text.toString())
        // lastLoadedUrl on the WebView shadow records the URL the activity passed to loadUrl.
        assertEquals(url, shadowOf(webView(web)).lastLoadedUrl)
        // The interface is looked up by the name it was registered under, so a different name
        // gives null and the cast fails.
        val bridge = shadowOf(webView(web)).getJavascriptInterface("android") as JSBridge

        bridge.openImage("https://img.example/a.png")
        // Started activities are read from the application's shadow, not the WebActivity's.
        val image = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ScaleImageActivity::class.java.name, image.component!!.className)
        // Building ScaleImageActivity from the Intent that was actually started also checks that
        // the bridge put in the extras the activity needs.
        val scale = Robolectric.buildActivity(ScaleImageActivity::class.java, image).setup().get()
        // One image URL gives a pager with one page.
        assertEquals(1, scale.findViewById<ViewPager2>(R.id.viewPagerScale).adapter!!.itemCount)

        bridge.openVideo("https://video.example/v.mp4", "入科宣教")
        val video = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        val player = Robolectric.buildActivity(VideoActivity::class.java, video).setup().get()
            .findViewById<StandardGSYVideoPlayer>(R.id.standardVideoPlayer)
        // The title passed to openVideo must reach the player's title view.
        assertEquals("入科宣教", player.titleTextView.text.toString())
        assertEquals(View.VISIBLE, player.backButton.visibility)
    }

    @Test
    fun scaleImageOpensAtPositionWithImageAndVideoPages() {
        val list = arrayListOf(MenuData(1, "https://img.example/a.png"),
            MenuData(2, "https://video.example/v.mp4").apply { isVideo = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ScaleImageActivity::class.java)
            .putExtra("photoList", list).putExtra("position", 1)
        val pager = Robolectric.buildActivity(ScaleImageActivity::class.java, intent).setup().get()
            .findViewById<ViewPager2>(R.id.viewPagerScale)
        assertEquals(2, pager.adapter!!.itemCount)
        // position 1 must select the second page, the video, on opening.
        assertEquals(1, pager.currentItem)
        // The pager keeps 2 pages offscreen.
        assertEquals(2, pager.offscreenPageLimit)
    }

    @Test
    fun videoBackButtonClosesThePlayer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java)
            .putExtra("videoPath", "https://video.example/v.mp4").putExtra("videoTitle", "技能示范")
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        activity.findViewById<StandardGSYVideoPlayer>(R.id.standardVideoPlayer).backButton.performClick()
        // isFinishing is true once finish() has been called, so the back button must end the
        // activity, not only stop playback.
        assertTrue(activity.isFinishing)
    }
}

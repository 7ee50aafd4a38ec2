/*
 * Shows a course's sign-in or sign-out QR code, fetches it again on a timer, lists students in two
 * tabbed pages and lets the user share a link. The course id, description and share URL arrive as
 * intent extras. The shared view model publishes a QrCodeBean. The observer in onResponseResult
 * draws the image that matches mQrCodeType and, when the bean carries a time, schedules mRunnable
 * to fetch again, so the code keeps refreshing itself until it is cancelled. Scheduling runs on
 * the QR image view's handler: onStart fetches at once, while onStop, onDestroy and opening the
 * big-code dialog drop the pending fetch.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ProgressDialogBinding
import com.ek.commenlib.model.QrCodeBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.other.R
import com.ek.other.classschedule.fragment.BigQRCodeDialogFragment
import com.ek.other.classschedule.fragment.SignInListCourseFragment
import com.ek.other.databinding.QrCodeCourseActivityBinding
import com.ek.other.model.CourseViewModel
import com.ek.other.utils.DataOther
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import java.util.HashMap

private const val TAG = "QrCodeCourseActivity"

class QrCodeCourseActivity : BaseActivity() {
    private var mCourseId: Int? = null
    /**
     * Kept as one instance so that removeCallbacks in sendMessage and cancelMessage can find and
     * drop an earlier post of it.
     */
    val mRunnable = Runnable { requestQrCode() }
    private val mTabList = arrayListOf(DataOther.SIGN_IN_STR, DataOther.UN_SIGN_STR)
    /**
     * Filled by createFragment and used by the refresh click to reach the visible page's fragment.
     */
    private val mPageMap = HashMap<Int, SignInListCourseFragment>()
    private lateinit var mBinding: QrCodeCourseActivityBinding
    private lateinit var mViewModel: CourseViewModel
    private lateinit var mCommenViewModel: CommenViewModel
    private var mCurrentPage = 0
    private var mQrCodeType = 1// 1 =签到、2=签退
    private var mShareAction: ShareAction? = null
    private var mProgressDialog: AlertDialog? = null
    private var mCodeBean: QrCodeBean? = null

    override fun initBaseTitleBar() {
        mBinding.qrCodeCourseTitle.titleBaseTitleBar.text = "二维码"
        // 分享
        mBinding.qrCodeCourseTitle.conditionCommenIv.visibility = View.VISIBLE
        mBinding.qrCodeCourseTitle.conditionCommenIv.setImageResource(R.drawable.share_vector)
        // mShareAction is only set at the end of onCustomerCreate, so a tap before that point does
        // nothing.
        mBinding.qrCodeCourseTitle.conditionCommenIv.setOnClickListener {
            val config = ShareBoardConfig()
            config.menuItemBackgroundShape = ShareBoardConfig.BG_SHAPE_NONE
            mShareAction?.open(config)
        }
        // 返回
        mBinding.qrCodeCourseTitle.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.qr_code_course_activity)
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        mCommenViewModel = ViewModelProvider(this)[CommenViewModel::class.java]

        signInSignOutBtn()

        // getIntExtra returns -1, not null, when the extra is absent, so the adapter and later
        // requests receive -1 in that case.
        mCourseId = intent.getIntExtra("courseId", -1)
        val courseContent = intent.getStringExtra("courseContent")
        val shareUrl = intent.getStringExtra("shareUrl")
        mBinding.viewPagerCourseQRCode.adapter = MyPagerAdapter(mCourseId!!)
        // Tab titles come from mTabList by position, so the tab count and page count both follow
        // that list's size.
        TabLayoutMediator(mBinding.tabCourseQRCode, mBinding.viewPagerCourseQRCode, true, true)
        { tab, position ->
            tab.text = mTabList[position]
        }.attach()
        (mBinding.viewPagerCourseQRCode.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        mBinding.viewPagerCourseQRCode.registerOnPageChangeCallback(MyPagerChangeListener())

        showBigQrCode()// 点击二维码显示大图
        showRefreshDialog()// 点击刷新二维码
        setShare(courseContent, shareUrl)
    }

    private fun setShare(
        courseContent: String?,
        shareUrl: String?
    ) {
        mShareAction = ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.DINGTALK)
            .setShareboardclickCallback { snsPlatform, share_media ->
                if (snsPlatform.mShowWord == "复制链接") {
                    Log.i(TAG, "setShare: =========: 复制链接")
                } else {
                    val web = UMWeb(shareUrl)
                    web.title = "课程签到二维码分享" // 标题
                    web.description = courseContent // 描述
                    val image = UMImage(this, R.mipmap.logo_icon)
                    web.setThumb(image)  //本地缩略图
                    ShareAction(this).setPlatform(share_media).withMedia(web).share()
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results back from the share target apps to the share library so it can finish the
        // share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun requestQrCode() {
        mCommenViewModel.requestCourseQrCode(mCourseId)
    }

    private fun signInSignOutBtn() {
        mBinding.signInCourseQRCodeRBtn.isChecked = true
        // A switch refetches at once through sendMessage(0). The new type only takes effect when
        // the next QrCodeBean arrives and the observer reads mQrCodeType.
        mBinding.signInSignOutRG.setOnCheckedChangeListener { _, checkId ->
            mQrCodeType = if (checkId == R.id.signInCourseQRCodeRBtn) 1 else 2
            sendMessage(0)// 请求二维码
        }
    }

    override fun onResponseResult() {
        // Each emission replaces the shown code and re-arms the timer. For example, time = 30
        // posts mRunnable after 30000 ms, and that fetch emits again, which keeps the cycle going.
        // When time is null, no further fetch is scheduled.
        mCommenViewModel.qrCodeBeanMLD.observe(this) { qrCodeBean ->
            mCodeBean = qrCodeBean
            val content = if (mQrCodeType == 1) qrCodeBean.sign_in else qrCodeBean.sign_out//签到 or 签退
            Glide.with(this).load(content).into(mBinding.contentCourseQRCodeIv)
            mBinding.timeCourseQRCodeTv.text = qrCodeBean.img_Token
            val string = qrCodeBean.img_Info
            mBinding.warningCourseQRCodeTv.text = string
            qrCodeBean.time?.let {
                sendMessage(it * 1000L)
            }
        }
    }

    private fun showRefreshDialog() {
        mBinding.refreshCourseQRCodeTv.setOnClickListener {// 刷新二维码
            val dialogBinding = ProgressDialogBinding.inflate(layoutInflater)
            val builder = AlertDialog.Builder(
                this, R.style.transparentDialog
            )
                .setView(dialogBinding.root)
            mProgressDialog = builder.create()
            AlertDialogUtil.setColorAndGravity(this, mProgressDialog!!, -2)
            mProgressDialog?.window?.setDimAmount(0f)

            // If the map has no entry, for example after the adapter restored fragments itself,
            // this falls back to the tag ViewPager2 gives its fragments ("f" plus item id, which
            // equals the position here).
            val currentFragment = mPageMap[mCurrentPage]
                ?: supportFragmentManager.findFragmentByTag("f$mCurrentPage") as? SignInListCourseFragment
            currentFragment?.requestData()
        }
    }

    fun dismissProgressDialog() {
        // Does nothing if the refresh click has never built a dialog.
        mProgressDialog?.dismiss()
    }

    private fun showBigQrCode() {
        mBinding.contentCourseQRCodeIv.setOnClickListener {
            if (mCourseId == null) {
                Log.e(TAG, "showBigQrCode: =====: 课程 id 为空 ")
                return@setOnClickListener
            }
            val dialog = BigQRCodeDialogFragment()
            val bu = Bundle()
            bu.putInt("courseId", mCourseId!!)
            bu.putInt("qrCodePage", mQrCodeType)
            dialog.arguments = bu
            dialog.show(supportFragmentManager, "BigQRCodeDialogFragment")
            // Stops the refresh timer while the enlarged code is shown. Nothing here restarts it
            // except a later onStart or a type switch.
            cancelMessage()
        }
    }

    override fun onStart() {
        super.onStart()
        requestQrCode()
        // The immediate request goes straight to the view model. The cancel then clears any
        // delayed fetch left over from before the activity stopped.
        cancelMessage()// 取消之前的延时请求
    }

    override fun onStop() {
        super.onStop()
        cancelMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelMessage()
        // Lets the share library drop the references it holds to this activity.
        UMShareAPI.get(this).release()
    }

    inner class MyPagerAdapter(val courseId: Int) :
        FragmentStateAdapter(this@QrCodeCourseActivity) {
        override fun getItemCount() = mTabList.size

        override fun createFragment(position: Int): Fragment {
            val key = mTabList[position]
            val instance = SignInListCourseFragment.getInstance(key, courseId)
            // Records each created page by position. Pages that are recreated overwrite their
            // earlier entry.
            mPageMap[position] = instance
            return instance
        }
    }

    inner class MyPagerChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps mCurrentPage in step with the visible tab so that refresh reloads the right
            // list.
            mCurrentPage = position
        }
    }

    fun sendMessage(time: Long) {
        // The handler is null while the image view is not attached to a window, so scheduling
        // silently does nothing then. Removing first keeps at most one fetch pending.
        mBinding.contentCourseQRCodeIv.handler?.let {
            it.removeCallbacks(mRunnable)
            it.postDelayed(mRunnable, time)
        }
    }

    private fun cancelMessage() {
        mBinding.contentCourseQRCodeIv.handler?.let {
            it.removeCallbacks(mRunnable)
        }
    }

    override fun getBaseActivity() = this
}

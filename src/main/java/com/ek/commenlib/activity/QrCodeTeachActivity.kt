/*
 * Shows a QR code for a sign-in task, keeps it fresh, and lists the people who signed in, with a
 * share board for sending a link or saving the image. Intent extras pick the mode: a menu entity
 * whose component is "Scheduling_Attendance" switches to department attendance requests and
 * adapter, otherwise course requests are used. Requests go out through CommenViewModel, and
 * onResponseResult observes its LiveData to fill the views. Each QR response with a positive time
 * arms MyTimer, whose message asks for a new code, so refreshes repeat until onDestroy clears the
 * handler.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.commenlib.R
import com.ek.commenlib.adapter.AttendanceSignPersonAdapter
import com.ek.commenlib.adapter.SignPersonAdapter
import com.ek.commenlib.databinding.QrCodeTeachActivityBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.luck.picture.lib.utils.DownloadFileUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

class QrCodeTeachActivity : BaseActivity() {

    private lateinit var mViewModel: CommenViewModel
    private var mMenuModel: WorkbenchEntity? = null
    /**
     * Stays -1 when the intent carries no such extra, and that -1 is still passed on to the
     * requests.
     */
    private var mActivityType = -1
    private var mTaskId = -1
    private var mDeptId = -1
    private var sourceType = ""
    private lateinit var mBinding: QrCodeTeachActivityBinding
    /**
     * Only one of the two lazy adapters is built, chosen by sourceType in signPersonList.
     */
    private val mAdapter: SignPersonAdapter by lazy { SignPersonAdapter() }
    private val mAttendanceAdapter: AttendanceSignPersonAdapter by lazy { AttendanceSignPersonAdapter() }
    public var sendMessageCode = 0
    /**
     * Created with the activity, so its Handler is bound to the looper of the thread that builds
     * the activity.
     */
    private var mTimer: MyTimer? = MyTimer()
    private var mShareAction: ShareAction? = null
    private var mShareUrl: String? = null
    /**
     * Holds the image URL without its query string and is used only for saving to the phone.
     */
    private var mQrCodeUrl: String? = null

    override fun initBaseTitleBar() {
        mBinding.titleQrCode.titleBaseTitleBar.text = "二维码"
        // This reads mBinding and sourceType, so it relies on being called after onCustomerCreate
        // has set them.
        mBinding.titleQrCode.deleteCommenIv.visibility =
            if (TextUtils.equals(sourceType, "Scheduling_Attendance")) View.INVISIBLE else View.VISIBLE
        mBinding.titleQrCode.deleteCommenIv.setImageResource(R.drawable.share_vector)
        mBinding.titleQrCode.deleteCommenIv.setOnClickListener {
            val shareBoardConfig = ShareBoardConfig()
            shareBoardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
            // The lambda reads mShareAction at click time, so a board built later by setShare is
            // still found.
            mShareAction?.open(shareBoardConfig)
        }
        mBinding.titleQrCode.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.qr_code_teach_activity)
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        mMenuModel = intent.getParcelableExtra("menuModel")
        mActivityType = intent.getIntExtra("activityType", -1)
        mTaskId = intent.getIntExtra("taskId", -1)
        sourceType = mMenuModel?.component ?: ""
        mDeptId = intent.getIntExtra("deptId", -1)

        // The QR code and the list are requested before the observers bind their results to the
        // adapters and the share board.
        refreshQrCode()
        refreshNetData()
        signPersonList()
        refreshSignList()
        setShare()
    }

    private fun setShare(){
        val shareUrl = intent.getStringExtra("shareUrl")
        val shareTitle = intent.getStringExtra("title")
        val shareDes = intent.getStringExtra("teacherName")

        mShareAction = ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.DINGTALK).addButton(
            "保存到手机",
            "保存到手机",
            "download_icon",
            "download_icon"
        ).setShareboardclickCallback { shareBoardlistener, share_media ->
            if (shareBoardlistener.mShowWord == "保存到手机") {
                // If no QR response has arrived yet, tapping save does nothing.
                mQrCodeUrl?.let {
                    DownloadFileUtils.saveLocalFile(this, it, "image/jpeg") {
                        ToastUtils.showLongToast(this, "保存成功")
                    }
                }
            } else {
                // The link, title and description come from intent extras, not from the shareUrl
                // in the QR response.
                val web = UMWeb(shareUrl)
                web.title = shareTitle //标题
                web.setDescription(shareDes) //描述
                val image = UMImage(this, R.mipmap.logo_icon)
                web.setThumb(image)  //缩略图
                ShareAction(this).setPlatform(share_media).withMedia(web).share()
            }
        }
    }

    private fun refreshSignList() {
        // A manual refresh reloads only the sign-in list, not the QR code.
        mBinding.refreshTeachQRCodeTv.setOnClickListener {
            refreshNetData()
        }
    }

    private fun refreshQrCode() {
        if (sourceType == "Scheduling_Attendance") {
            requestAttendanceQrCode()
        } else {
            requestQrCode()
        }
    }

    private fun refreshNetData() {
        if (sourceType == "Scheduling_Attendance") {
            requestAttendanceNetData()
        } else {
            requestNetData()
        }
    }

    private fun requestQrCode() {
        mViewModel.requestCourseQrCode(mMenuModel?.type, mTaskId, mMenuModel)
    }

    private fun requestAttendanceQrCode() {
        mViewModel.requestAttendanceQrCode(mDeptId)
    }

    private fun requestNetData() {
        // Menu type 17 takes the hospital activity statistics request, and every other type takes
        // the general one.
        if (mMenuModel?.type == 17) {
            mViewModel.requestSignStatisByHosActivityList(mTaskId, mMenuModel, null)
        } else {
            mViewModel.requestSignStatisticalList(mTaskId, mMenuModel, null)
        }
    }

    private fun requestAttendanceNetData() {
        mViewModel.requestAttendSignStatisticalList(mDeptId, 1, Int.MAX_VALUE, null)
    }

    private fun signPersonList() {
        mBinding.recyclerQrCodeTeach.layoutManager = LinearLayoutManager(this)
        if (sourceType == "Scheduling_Attendance") {
            mBinding.recyclerQrCodeTeach.adapter = mAttendanceAdapter
        } else {
            mBinding.recyclerQrCodeTeach.adapter = mAdapter
        }

    }

    override fun onResponseResult() {
        mViewModel.qrCodeBeanMLD.observe(this) {
            mShareUrl = it.shareUrl
            // For example "a.png?t=9" is stored as "a.png", while Glide still loads the full URL
            // with its query.
            mQrCodeUrl = if(it.img_Url!!.contains("?")){
                it.img_Url?.substring(0,it.img_Url!!.indexOf("?"))
            } else {
                it.img_Url
            }
            Glide.with(this).load(it.img_Url).into(mBinding.qrCodeTeachIv)
            val time = it.time
            time?.let { seconds ->
                if (seconds > 0) {
                    // Builds a new handler if mTimer has been set to null.
                    if (mTimer == null) {
                        mTimer = MyTimer()
                    }
                    mTimer?.sendEmptyMessageDelayed(sendMessageCode, seconds * 1000L)
                }
            }
            // An empty info string leaves the earlier warning text in place.
            if (it.img_Info.isNullOrEmpty().not()) {
                mBinding.warningQrCodeTeachTv.text = it.img_Info
            }
        }
        mViewModel.mTeachQrPersonListMLD.observe(this) {
            // With 3 of 5 entries having sign == 1, the header reads "签到（3/5）". The toast is shown
            // on every list update, including the first load.
            val num = it.count { it.sign == 1 }
            ToastUtils.showToast(this, "刷新成功")
            if (sourceType == "Scheduling_Attendance") {
                mBinding.numTeachQrCodeTv.text = "科室人员列表"
                mAttendanceAdapter.setList(it)
            } else {
                mBinding.numTeachQrCodeTv.text = "签到（%s/%s）".format(num, it.size)
                mAdapter.setList(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending refresh messages so that no QR request runs after the activity is gone.
        mTimer?.removeCallbacksAndMessages(null)
        mTimer = null
        UMShareAPI.get(this).release();
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class MyTimer : Handler(Looper.myLooper()!!) {
        /**
         * The message content is ignored, and any message just requests a new code for the current
         * mode.
         */
        override fun handleMessage(msg: Message) {
            if (sourceType == "Scheduling_Attendance") {
                requestAttendanceQrCode()
            } else {
                requestQrCode()
            }
        }
    }
}

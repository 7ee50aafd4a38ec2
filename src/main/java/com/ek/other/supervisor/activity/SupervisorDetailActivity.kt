package com.ek.other.supervisor.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupProBean
import com.ek.other.R
import com.ek.other.databinding.SupervisorDetailActivityBinding
import com.ek.other.supervisor.adapter.SupFeedbackAdapter
import com.ek.other.supervisor.model.SupervisorVM
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

/**
 * Shows one daily supervision record, fetched by the id passed in the intent, and lets the user
 * open its evaluation and, when allowed, submit feedback text with optional photos. Detail, upload
 * and submit results all come back through the LiveData observers set up in onResponseResult.
 */
class SupervisorDetailActivity : BaseActivity() {

    private lateinit var mBinding: SupervisorDetailActivityBinding
    private lateinit var mViewModel: SupervisorVM
    private lateinit var mSmartUploadVM: SmartUploadVM
    /**
     * Photo limit passed to the image fragment together with the current edit flag.
     */
    private val mMaxPhoto = 9
    private val mImageFragment: SmartFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imageFragment) as SmartFragment}
    private val mAdapter: SupFeedbackAdapter by lazy { SupFeedbackAdapter() }

    /**
     * Read with a default of 0, so a missing extra requests record id 0.
     */
    private var mDailyId: Int? = null

    /**
     * Matches the visibility set by setEnableStatus and is passed to the image fragment on each
     * layout refresh, so photo editing follows the feedback section.
     */
    private var mEnableStatus = false
    /**
     * Last entry of the detail list, kept here after it is removed from the list the adapter
     * shows.
     */
    private var mSupProLastBean: DailySupProBean? = null
    private var mDailySupBean: DailySupDetailBean? = null
    private var mMenuModel: WorkbenchEntity? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {//每日监管详情
        mBinding = DataBindingUtil.setContentView(this, R.layout.supervisor_detail_activity)
        mViewModel = ViewModelProvider(this).get(SupervisorVM::class.java)
        mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
        setTitleBackKey(mBinding.titleBar,"督导评价详情")

        mDailyId = intent.getIntExtra("dailyId",0)
        mMenuModel = intent.getParcelableExtra("menuModel")
        listContainer()
        clickListener()

        // The feedback section starts hidden, so nothing can be submitted before reviewLayout
        // decides whether it is editable.
        setEnableStatus(false)
        requestData()
    }

    private fun requestData() {
        mViewModel.requestDailySupDetail(mDailyId?:0)
    }

    private fun listContainer() {
        mBinding.supEvaluateView.setOnDetailListener {
            val intent = Intent()
            // An evaluateType of 1 opens the table screen, while null or any other value opens the
            // plain evaluation screen; both are opened read-only.
            if (mDailySupBean?.evaluateType != null && mDailySupBean!!.evaluateType==1){
                intent.setClass(this, SupEvaluateTableActivity::class.java)
            }else{
                intent.setClass(this, SupEvaluateActivity::class.java)
            }
            intent.putExtra("dailyId", mDailySupBean?.dailyId)
            intent.putExtra("selectType", mDailySupBean?.supervisionType)
            intent.putExtra("managementName", mDailySupBean?.organizationName)
            intent.putExtra("enableStatus",false)
            startActivity(intent)
        }

        mBinding.recyclerFeedback.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerFeedback.adapter = mAdapter
    }

    private fun imageFragmentContainer(){
        mImageFragment.setParams("",mMaxPhoto,mEnableStatus)
    }

    override fun onResponseResult() {
        // An empty upload result counts as failure; otherwise the uploaded images replace the
        // record's rectification files and the same submit path runs as when there are no photos.
        mSmartUploadVM.mFormatImgMLD.observe(this) {
            if (it.isEmpty()){
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this,"上传失败")
                return@observe
            }
            if (mDailySupBean!=null){
                mDailySupBean?.rectificationFileList = it.filterNotNull() as ArrayList<ImageBean>
            }
            requestSubmitFeedback()
        }
        // Each detail response replaces the held record and rebuilds the layout, including the
        // reload after a successful submit.
        mViewModel.mDailySupDetailMLD.observe(this) {
            mDailySupBean = it
            reviewLayout()
        }
        mViewModel.mResultMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // Only a result of 1 counts as success; any other value just closes the loading
            // dialog.
            if (it==1){
                ToastUtils.showToast(this,"提交成功")
                requestData()   //刷新当前页面和列表页的数据
                // Posts a plain string event so the list screen can reload.
                EventBus.getDefault().post("refreshDailySupList")
            }
        }
    }

    private fun reviewLayout() {
        // Nothing is laid out until a detail has arrived.
        mDailySupBean?:return
        mBinding.supInfoView.setData(mDailySupBean!!)
        mBinding.supEvaluateView.setEvaluateInfo(mDailySupBean!!)

        // 反馈区仅在非 Supervision_Daily 菜单且未整改时可编辑
        if (TextUtils.equals(mMenuModel?.component,"Supervision_Daily") || mDailySupBean!!.isRectification() != 0) {
            setEnableStatus(false)
        } else {
            setEnableStatus(true)
            // When editable and the list is not empty, the last entry's title fills the editor
            // (500 limit) and the entry is dropped, so with three entries the editor gets the
            // third title and the adapter shows two.
            if (mDailySupBean!!.dailyDetailList!=null && mDailySupBean!!.dailyDetailList!!.isNotEmpty()){
                mSupProLastBean = mDailySupBean!!.dailyDetailList!!.last()
                mBinding.myFeedbackEt.setInit(mSupProLastBean?.title ?: "", "请输入", 500, 5)
                mDailySupBean!!.dailyDetailList!!.removeLast()    //倒数第一个是管理的反馈信息
            }
        }

        // In read-only mode the full list is shown, last entry included.
        mAdapter.setList(mDailySupBean!!.dailyDetailList)
        // Re-applies mEnableStatus to the image fragment after it has been set above.
        imageFragmentContainer()
    }

    private fun requestSubmitFeedback() {
        // Does nothing until a detail has loaded.
        mDailySupBean?:return
        mViewModel.requestDailySupRectification(mDailySupBean!!)
    }

    private fun setEnableStatus(enableStatus: Boolean) {
        this.mEnableStatus = enableStatus
        if (enableStatus) {
            mBinding.feedbackGroup.visibility = View.VISIBLE
            mBinding.feedbackTipTv.visibility = View.VISIBLE
            mBinding.submitBtn.visibility = View.VISIBLE
        } else {
            mBinding.feedbackGroup.visibility = View.GONE
            mBinding.feedbackTipTv.visibility = View.GONE
            mBinding.submitBtn.visibility = View.GONE
        }
    }

    private fun clickListener(){
        mBinding.submitBtn.setOnClickListener{
            val imgList = mImageFragment.imgList as ArrayList<LocalMedia>
            // Submission needs either some feedback text or at least one entry in the image list.
            if (imgList.isEmpty() && TextUtils.isEmpty(mBinding.myFeedbackEt.contentText)){
                ToastUtils.showToast(this,"请输入反馈内容或选择反馈图片")
                return@setOnClickListener
            }

            // The text is stored on the record before either branch, so both the direct submit and
            // the submit after upload send it.
            mDailySupBean?.rectificationMeasures = mBinding.myFeedbackEt.contentText

            // id 为 -2 的项不是实际选择的图片
            var mPhotoList = ArrayList<LocalMedia>()
            imgList.forEach {
                if (it.id!=-2L){
                    mPhotoList.add(it)
                }
            }
            // Uploads only when a real photo exists; the loading dialog shown here is closed by
            // the upload failure branch or the result observer.
            if (mPhotoList.isNotEmpty()){
                AlertDialogUtil.showLoading(this)
                mSmartUploadVM.uploadFormatImg(imgList)
            }else{
                requestSubmitFeedback()
            }
        }
    }

}

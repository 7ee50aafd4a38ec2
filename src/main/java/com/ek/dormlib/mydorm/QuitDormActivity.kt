/*
 * Runs a dorm move-out request screen: the user picks one of two request kinds, enters a reason
 * and, for one kind, an address, attaches photos, and submits. Submission passes through ViewModel
 * LiveData in steps. The click uploads the photos, the uploaded URL list triggers
 * submitDataToServer, and one of two observers handles the server reply depending on the chosen
 * kind. mDormType and mQuiteType hold the choice; the radio listener writes them and the submit
 * path reads them.
 */
package com.ek.dormlib.mydorm

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.dormlib.R
import com.ek.dormlib.databinding.QuitDormActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.google.gson.Gson
import com.luck.lib.camerax.utils.DoubleUtils

class QuitDormActivity : BaseActivity() {

    private lateinit var mBinding: QuitDormActivityBinding
    private lateinit var mCommentVM: CommenViewModel
    private lateinit var mViewModel: DormViewModel
    private lateinit var mImgVM: SmartUploadVM
    private val maxPhotoNum = 3
    private var mDormId: Int? = null

    /**
     * Starts as HosOutDorm, which matches the initial mQuiteType of 1, so both agree before the
     * radio group is touched.
     */
    private var mDormType: DormType = DormType.HosOutDorm
    private var mQuiteType: Int = 1
    private var mReason: String? = null
    private var mHosOutAddress: String? = null
    /**
     * Filled only for HosOutDorm submissions and later passed to PdfActivity as JSON; entries are
     * overwritten, not cleared, on each submission.
     */
    private val mParams = HashMap<String, Any?>()

    sealed class DormType {
        data object HosOutDorm : DormType()
        data object QuitDorm : DormType()
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mCommentVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mImgVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.quit_dorm_activity)
        val titleQuitDorm = mBinding.titleQuitDorm
        setTitleBackKey(titleQuitDorm, "退宿申请")
        changeQuitDormType()
        mFragment.setParams(
            "上传照片",
            maxPhotoNum,
            true,
            "",
            null,
            "请上传床位、桌面等图片信息"
        )
        requestData()
        submitQuitDorm()
    }

    private fun requestData(){
        mViewModel.applyForDormProgress()
    }

    private fun submitQuitDorm(){
        mBinding.submitQuitBtn.setOnClickListener {
            // Any exception raised during validation or while starting the upload is caught and
            // printed, so the click ends without submitting.
            try {
                //1.1 用户输入验证
                mReason = mBinding.quitReasonTETV.getContentText() //退寝原因。
                ValidData.validData(mReason,"请描述您的退宿原因！")
                if(mDormType == DormType.HosOutDorm){
                    mHosOutAddress = mBinding.hosAddressTVL.getText()
                    ValidData.validData(mHosOutAddress,"您还没有输入院外地址！")
                }
                //1.2 避免重复提交
                if(DoubleUtils.isFastDoubleClick()){
                    return@setOnClickListener
                }
                //2、上传照片数据
                val imgList = mFragment.getImgList()
                AlertDialogUtil.showLoading(this)
                // The URLs come back through mStringImgMLD, which continues the submission; the
                // loading dialog stays up until then.
                mImgVM.uploadImg(imgList)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows loading again, and the observer matching the branch dismisses it: mDutyResultMLD for
     * HosOutDorm, submitStatusMLD for QuitDorm.
     */
    private fun submitDataToServer(photoStr: String?) {
        if(mDormType == DormType.HosOutDorm){
            // These values are not sent here; they go to PdfActivity once the responsibility
            // letter path comes back.
            mParams["transferType"] = 3
            mParams["dormitoryId"] = mDormId
            mParams["accommodationReason"] = mReason
            mParams["approvalUrl"] = photoStr
            mParams["exitStatus"] = mQuiteType
            mParams["liveAddress"] = mHosOutAddress
            AlertDialogUtil.showLoading(this)
            mViewModel.requestSignatureDuty(1, mReason, mHosOutAddress)
        }else{
            AlertDialogUtil.showLoading(this)
            mViewModel.submitChangeDormApplyForStudent(
                3, mDormId, null,
                mReason, photoStr, mQuiteType, mHosOutAddress
            )
        }
    }

    override fun onResponseResult() {
        mViewModel.dormInfoMLD.observe(this) {
            // mDormId stays null until this fires, so a submission before then carries a null
            // dormitory id.
            mDormId = it.dormitoryId
            val builder = StringBuilder()
                .append(it.hosDisName).append("  ")
                .append(it.buildingNameOrNum).append("  ")
                .append(it.buildingLevel).append("  ")
                .append(it.roomNumber)
            mBinding.infoQuitDorm.setViewData(builder.toString())
        }

        mImgVM.mStringImgMLD.observe(this) { list ->
            AlertDialogUtil.dismissLoading()
            // Joins the uploaded URLs with commas, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"; an
            // empty list gives an empty string.
            val photoStr = list.joinToString(",")
            submitDataToServer(photoStr)
        }

        mViewModel.mDutyResultMLD.observe(this) { dutyDownPath ->
            AlertDialogUtil.dismissLoading()
            // An empty or null path stops here, leaving the user on this screen with loading
            // dismissed.
            if (TextUtils.isEmpty(dutyDownPath)) return@observe
            val params = Gson().toJson(mParams)
            val intent = Intent(this, PdfActivity::class.java)
            intent.putExtra("title", "住宿安全责任书")
            intent.putExtra("pdfUrl", dutyDownPath)
            intent.putExtra("isWater", false)
            intent.putExtra("pdfType", 1)
            intent.putExtra("dutyType", 3)
            intent.putExtra("params", params)
            startActivity(intent)
        }

        mViewModel.submitStatusMLD.observe(this){ status ->
            AlertDialogUtil.dismissLoading()
            // On false the screen stays open so the user can retry; on true it closes after a
            // toast.
            if(!status) return@observe
            ToastUtils.showToast(this,"提交成功")
            finish()
        }

    }

    private val mFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imgQuitDormFragment) as SmartFragment
    }

    /**
     * For example, checking quitDormRBtn gives QuitDorm, hides the address field and tip, and sets
     * mQuiteType to 2; any other checked id falls back to HosOutDorm and 1.
     */
    private fun changeQuitDormType(){
        mBinding.quitDormTypeRG.setOnCheckedChangeListener { _, checkId ->
            mDormType = if(checkId == R.id.quitDormRBtn){
                DormType.QuitDorm
            }else {
                DormType.HosOutDorm
            }
            mQuiteType = changeLayout(mDormType)
        }
    }

    /**
     * Returns the exit status sent to the server, 1 for HosOutDorm and 2 for QuitDorm, and shows
     * the address field and signature tip only for HosOutDorm.
     */
    private fun changeLayout(type: DormType) : Int{
        when(type){
            is DormType.HosOutDorm -> {
                mBinding.hosAddressTVL.visibility = View.VISIBLE
                mBinding.signatureTipTv.visibility = View.VISIBLE
                return 1
            }
            is DormType.QuitDorm -> {
                mBinding.hosAddressTVL.visibility = View.GONE
                mBinding.signatureTipTv.visibility = View.GONE
                return 2
            }
        }
    }
}

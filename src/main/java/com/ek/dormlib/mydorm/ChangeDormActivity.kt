/*
 * Runs a student's dorm-change application screen: it shows the current room, takes a written
 * reason and photos, and sends them in two steps. onCustomerCreate binds the layout and its three
 * view models, requests the current dorm, and wires the submit button. A button tap stores the
 * reason and starts the image upload. The upload result observer then submits the application with
 * the stored dorm id and reason. A successful submit status closes the screen.
 */
package com.ek.dormlib.mydorm

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ChangeDormBinding
import com.ek.dormlib.model.DormViewModel
import com.luck.picture.lib.utils.DoubleUtils

class ChangeDormActivity : BaseActivity() {

    private lateinit var mBinding: ChangeDormBinding
    private lateinit var mViewModel: DormViewModel
    /**
     * Stays null until dormInfoMLD emits, and is passed unchanged into the submit call.
     */
    private var mDormId: Int? = null
    /**
     * Set on tap but read later in the upload observer, so it must be stored before uploadImg
     * starts.
     */
    private var mDesc: String = ""
    private lateinit var mCommentVM: CommenViewModel
    private lateinit var mImgVM: SmartUploadVM


    /**
     * Lazy, because the fragment only exists once setContentView in onCustomerCreate has inflated
     * the layout.
     */
    private val mFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imgChangeDormFragment) as SmartFragment
    }


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.change_dorm)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mCommentVM = ViewModelProvider(this)[CommenViewModel::class.java]
        mImgVM = ViewModelProvider(this)[SmartUploadVM::class.java]
        mBinding.titleTransferDorm.setTitleBackKey("调宿申请")
        mFragment.setParams("上传照片", 3, true)
        mViewModel.applyForDormProgress()
        submitContainer()
    }

    override fun onResponseResult() {
        mViewModel.dormInfoMLD.observe(this) {
            mDormId = it.dormitoryId
            val floor = "${it.hosDisName}  ${it.buildingNameOrNum}  ${it.buildingLevel}  ${it.roomNumber}"
            mBinding.infoChangeDorm.setViewData(floor)
        }

        // Images are uploaded first; the application is submitted with the returned image ids
        mImgVM.mStringImgMLD.observe(this) { imgId ->
            AlertDialogUtil.dismissLoading()
            // The ids are comma-joined, so [5, 9] becomes "5,9".
            mViewModel.submitChangeDormApplyForStudent(2, mDormId, null, mDesc, imgId.joinToString(","))

        }
        mViewModel.submitStatusMLD.observe(this) { submit ->
            if (!submit) return@observe
            ToastUtils.showToast(this, "提交成功")
            finish()
        }
    }


    private fun submitContainer() {
        mBinding.submitChangeBtn.setOnClickListener {
            mDesc = mBinding.reasonChangeTETV.getContentText()
            if (TextUtils.isEmpty(mDesc)) {
                ToastUtils.showToast(this, "请描述您的调宿原因！")
                return@setOnClickListener
            }
            // Runs after the empty check, so a tap with no reason still shows the toast.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val imgList = mFragment.getImgList()
            // Dismissed by the mStringImgMLD observer once the upload returns ids.
            AlertDialogUtil.showLoading(this)
            mImgVM.uploadImg(imgList)
        }
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

/*
 * Builds a rejection screen that collects reasons from a checkable list and a free-text field,
 * plus images from a SmartFragment, then submits a batch rejection. Pressing submit stores the
 * typed text and the checked items, shows a loading dialog and starts the image upload through
 * SmartUploadVM. When the uploaded image ids arrive, the mStringImgMLD observer joins the stored
 * reasons and ids and calls approveChangeDorm. The submitStatusMLD observer then hides the loading
 * dialog. On success it posts refresh events and closes the screen.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.dormlib.R
import com.ek.dormlib.adapter.RejectReasonAdapter
import com.ek.dormlib.databinding.RejectReasonLayoutBinding
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.model.RepairDormTypeBean
import org.greenrobot.eventbus.EventBus

class RejectReasonActivity : BaseActivity() {

    private lateinit var mBinding: RejectReasonLayoutBinding
    private lateinit var mViewModel: DormViewModel
    private lateinit var mImgVM: SmartUploadVM
    /**
     * Each item's isCheck flag is toggled in selectReason and read back on submit.
     */
    private val mReasonAdapter by lazy { RejectReasonAdapter() }
    private val mFragment by lazy {
        // The fragment is looked up lazily, so the lookup runs only after setContentView has
        // inflated the layout that holds imgRejectReason.
        supportFragmentManager.findFragmentById(R.id.imgRejectReason) as SmartFragment
    }

    // 1-调动 2-离寝
    private var mTransferType: Int = 1

    // 需要批量审批的单子id
    private var taskIdList: ArrayList<Int>? = null
    /**
     * Captured at click time, because the upload observer that reads it runs later.
     */
    private var mSelectReasonList: List<RepairDormTypeBean>? = null
    private var mInputReason: String = ""

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.reject_reason_layout)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mImgVM = ViewModelProvider(this)[SmartUploadVM::class.java]

        val dormPageTitle = intent.getStringExtra("pageTitle") ?: "驳回原因"
        setTitleBackKey(mBinding.titleBarReject, dormPageTitle)

        // Defaults to 1 when the extra is missing.
        mTransferType = intent.getIntExtra("transferType", 1)
        // Null when the extra is absent, and passed to approveChangeDorm unchanged.
        taskIdList = intent.getIntegerArrayListExtra("taskIdList")

        selectReason()
        mFragment.setParams("上传图片", 3, true)
        // The result arrives through repairTypeListMLD and fills the adapter in onResponseResult.
        mViewModel.rejectReasonForTransDorm()

        submitReject()
    }

    private fun submitReject() {

        mBinding.submitRejectBtn.setOnClickListener {

            /** 输入驳回原因 **/
            mInputReason = mBinding.inputRejectReasonEt.text.toString()

            /** 选中驳回原因数据 **/
            mSelectReasonList = mReasonAdapter.data.filter { it.isCheck }

            // At least one reason, typed or checked, is required, but images are optional. For
            // example, blank text and no checked rows give a toast and no upload.
            if (TextUtils.isEmpty(mInputReason) && mSelectReasonList.isNullOrEmpty()) {
                ToastUtils.showToast(this, "请选择原因!")
            } else {
                // The dialog stays up through both the upload and the approval call, and is
                // dismissed only in the submitStatusMLD observer.
                AlertDialogUtil.showLoading(this)
                val imgList = mFragment.getImgList()
                mImgVM.uploadImg(imgList)
            }
        }
    }

    override fun onResponseResult() {

        mViewModel.repairTypeListMLD.observe(baseActivity) {
            mReasonAdapter.setList(it)
        }

        mImgVM.mStringImgMLD.observe(baseActivity) { imgList ->

            val rejectResList = arrayListOf<String>()
            // Checked reasons come first and the typed text last. A null value is added as an
            // empty string.
            mSelectReasonList?.forEach { type: RepairDormTypeBean ->
                rejectResList.add(type.value ?: "")
            }

            if (mInputReason.isNotEmpty()) {
                rejectResList.add(mInputReason)
            }

            // For example, checked "A" and "B" with typed "C" give "A、B、C", and image ids "1" and
            // "2" give "1,2".
            val rejectReason = rejectResList.joinToString("、")
            val infoImgId = imgList.joinToString(",")

            // 1调动 2离寝
            mViewModel.approveChangeDorm(mTransferType, taskIdList, 2, rejectReason, infoImgId)
        }

        mViewModel.submitStatusMLD.observe(baseActivity) {

            AlertDialogUtil.dismissLoading()

            // On failure the screen stays open, so the user can press submit again.
            if (!it) {
                return@observe
            }

            // These are plain string events. The second one depends on mTransferType.
            EventBus.getDefault().post("refreshToDoneList")

            if (mTransferType == 1) {
                EventBus.getDefault().post("refreshTranslateDorm")
            } else {
                EventBus.getDefault().post("refreshQuitDorm")
            }

            finish()
        }
    }

    private fun selectReason() {

        mBinding.recyclerReject.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerReject.adapter = mReasonAdapter

        // Tapping a row flips its check and redraws only that row, so several reasons can be
        // checked at once.
        mReasonAdapter.setOnItemClickListener { _, _, position: Int ->

            val bean = mReasonAdapter.data[position]
            bean.isCheck = !bean.isCheck
            mReasonAdapter.notifyItemChanged(position)

        }

    }

}

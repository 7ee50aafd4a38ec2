/*
 * Collects a dorm request of one of two types and submits it through view models, reporting
 * results through LiveData observers. The radio group picks the type. Type 1 needs a hospital chip
 * and a start and end time, and goes to submitChangeDormApplyForStudent. Type 2 sends only the end
 * time to continueDorm, first uploading a proof image when the server says one is required.
 * onCustomerCreate wires the listeners and fires three requests, and onResponseResult handles what
 * comes back. Fields such as mEndTime and isUploadTestProve carry state from the click handlers to
 * the observers.
 */
package com.ek.dormlib.mydorm

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.dormlib.R
import com.ek.dormlib.databinding.TransferDormActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.luck.lib.camerax.utils.DoubleUtils

/**
 * 转宿申请
 */
class TransferDormActivity : BaseActivity() {
    lateinit var mBinding: TransferDormActivityBinding
    private lateinit var mCommentVM: CommenViewModel
    private lateinit var mViewModel: DormViewModel
    private lateinit var mImgVM: SmartUploadVM

    /**
     * Lazy so the lookup runs after setContentView has inflated the fragment; a fragment of
     * another class at that id would throw ClassCastException on first use.
     */
    private val mImgFragment by lazy { supportFragmentManager.findFragmentById(R.id.imgTransferDormFragment) as SmartFragment }

    /**
     * 类型
     */
    private var mTransferType: Int? = null

    /**
     * 结束时间
     */
    private var mEndTime = ""

    /**
     * 选择的院区id
     */
    private var mHosId: Int? = null

    /**
     * 当前宿舍id
     */
    private var mDormId: Int? = null

    /**
     * 是否需要上传实验证明
     */
    private var isUploadTestProve = false

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mCommentVM = ViewModelProvider(this)[CommenViewModel::class.java]
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mImgVM = ViewModelProvider(this)[SmartUploadVM::class.java]
        mBinding = DataBindingUtil.setContentView(this, R.layout.transfer_dorm_activity)
        setTitleBackKey(mBinding.titleTransferDorm, "转宿申请")

        // These three calls only attach listeners; requestData starts the network work.
        changeTransferType()
        selectTime()
        requestData()
        submitTransfer()
    }

    /**
     * Three independent requests whose results arrive through the LiveData observed in
     * onResponseResult.
     */
    private fun requestData() {
        mCommentVM.requestTranslateDormHospital()
        mViewModel.applyForDormProgress()
        mViewModel.isUploadTestProve()
    }

    override fun onResponseResult() {
        mViewModel.mUploadTestProveMLD.observe(this){
            // The !! throws if a null value is posted.
            isUploadTestProve= it!!
        }
        mViewModel.dormInfoMLD.observe(this) {
            mDormId = it.dormitoryId
            mBinding.infoTransferDorm.setViewData(
                it.hosDisName + "  " +
                        it.buildingNameOrNum + "  " +
                        it.buildingLevel + "  " +
                        it.roomNumber
            )
        }

        mCommentVM.studentTypeMLD.observe(this) {
            initHospital(it)
        }

        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // Only 1 counts as success; any other value just hides the loading dialog.
            if (it != null && it == 1) {
                ToastUtils.showLongToast(this, "续住成功")
                finish()
            }
        }

        mImgVM.mStringImgMLD.observe(this){
            AlertDialogUtil.dismissLoading()
            try{
                // first() throws on an empty list; the catch swallows it, so nothing is submitted.
                mViewModel.continueDorm(mEndTime,it.first())
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        mViewModel.mResultStatusMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // Any value except 1, null included, shows the success toast and closes; 1 opens the
            // no-free-bed dialog.
            if (it == null || it != 1) {
                ToastUtils.showToast(this, "提交成功")
                finish()
            } else {
                showExplain()
            }
        }
    }

    /**
     * 初始化院区
     */
    private fun initHospital(list: ArrayList<StudentTypeBean>) {
        // One chip per hospital; a second emission appends its chips after the existing ones.
        for (item in list) {
            val itemBinding = DataBindingUtil.inflate<ChipItemBinding>(
                layoutInflater, R.layout.chip_item, null, false
            )
            itemBinding.chipItem.text = item.name
            onItemClickListener(itemBinding, item)
            mBinding.transferRepairCG.addView(itemBinding.root)
        }
    }

    /**
     * 点击
     */
    private fun onItemClickListener(binding: ChipItemBinding, item: StudentTypeBean) {
        // Single selection is done by hand: clear every chip, record the id, then check this one.
        binding.chipItem.setOnClickListener {
            clearChipGroupChecked(mBinding.transferRepairCG)
            mHosId = item.id
            binding.chipItem.isChecked = true
        }
    }


    /**
     * 清除选中状态
     */
    private fun clearChipGroupChecked(chipGroup: ChipGroup) {
        for (i in 0 until chipGroup.childCount) {
            // Assumes every child is a Chip; initHospital is the only code here that adds
            // children.
            val chip = chipGroup.getChildAt(i) as Chip
            chip.isChecked = false
        }
    }

    /**
     * 切换类型
     */
    private fun changeTransferType() {
        mBinding.transferDormTypeRG.setOnCheckedChangeListener { _, id ->
            mTransferType = if (id == R.id.transferDormRBtn) 1 else 2
            mBinding.hosTitleTransferTv.visibility = if (mTransferType == 1) View.VISIBLE else View.GONE
            mBinding.transferRepairCG.visibility = if (mTransferType == 1) View.VISIBLE else View.GONE
            mBinding.startTimeTransferDorm.visibility =
                if (mTransferType == 1) View.VISIBLE else View.GONE
            // The proof picker shows only for type 2 when proof is required; otherwise its images
            // are cleared so a later submit can't carry stale picks.
            if(mTransferType==2 && isUploadTestProve){
                mBinding.imgTransferDormFragment.visibility= View.VISIBLE
                mImgFragment.setParams("实验证明", 1, true)
            }else{
                mBinding.imgTransferDormFragment.visibility= View.GONE
                mImgFragment.clearImgList()
            }
        }
    }

    private fun selectTime() {
        mBinding.startTimeTransferDorm.setOnClickListener {
            // The chosen text lives only in the view; submit reads it back from there.
            val startTime = DateUtils.showDateSelector(this) { _, y_m_d_h, _, _, _ ->
                mBinding.startTimeTransferDorm.text = y_m_d_h
            }
            startTime.show()

        }
        mBinding.endTimeTransferDorm.setOnClickListener {
            val endTime = DateUtils.showDateSelector(this) { _, y_m_d_h, _, _, _ ->
                mBinding.endTimeTransferDorm.text = y_m_d_h
            }
            endTime.show()
        }
    }

    private fun submitTransfer() {
        mBinding.submitTransferBtn.setOnClickListener {
            // Ignores a click that follows the previous one too quickly.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // Any exception thrown by the validation or submit calls below ends the handler in the
            // catch.
            try {
                val startTimeStr = mBinding.startTimeTransferDorm.text.toString()
                mEndTime = mBinding.endTimeTransferDorm.text.toString()

                // 类型2只提交结束时间，按需上传实验证明
                if (mTransferType == 2) {
                    if(isUploadTestProve){
                        val list = mImgFragment.getImgList()
                        ValidData.validData(list,"请选择实验证明")
                        AlertDialogUtil.showLoading(this)
                        mImgVM.uploadImg(list)
                    }else{
                        mViewModel.continueDorm(mEndTime,null)
                    }
                    return@setOnClickListener
                }
                // Compares the texts as strings, which follows time order only when both use the
                // same zero-padded, year-first format; an empty side skips the check.
                if (!TextUtils.isEmpty(startTimeStr) &&!TextUtils.isEmpty(mEndTime)  && startTimeStr > mEndTime) {
                    ValidData.validData("", "开始时间不能大于结束时间")
                }
                if (mHosId == null) {
                    ValidData.validData("", "您还没有选择院区！")
                }
                // Type 1 path; the leading 1 is passed as the request type.
                AlertDialogUtil.showLoading(this)
                mViewModel.submitChangeDormApplyForStudent(
                    1,
                    mDormId,
                    mHosId,
                    startTime = startTimeStr,
                    endTime = mEndTime
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a new dialog on each call; its button only dismisses it.
     */
    private fun showExplain() {
        val explainBinding = ActivityExplainBinding.inflate(layoutInflater)
        explainBinding.explainTitleRl.visibility = View.GONE
        explainBinding.explain1Tv.text= "您申请的转宿院区暂无空床位暂不能提交申请，请及时联系管理员"
        explainBinding.explain2Tv.visibility= View.GONE
        explainBinding.explain3Tv.visibility= View.GONE
        explainBinding.explain4Tv.visibility= View.GONE
        val dialog =
            AlertDialog.Builder(this)
                .setView(explainBinding.root)
                .create()
        explainBinding.submitExplain.setOnClickListener {
            dialog.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(this, dialog)
    }

    /**
     * Hands the base class this activity as its AppCompatActivity.
     */
    override fun getBaseActivity(): AppCompatActivity = this
}

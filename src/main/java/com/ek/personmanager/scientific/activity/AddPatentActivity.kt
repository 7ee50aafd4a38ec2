/*
 * Sets up the shared scientific-record form from BaseScientificActivity as a patent entry. It
 * renames the reused rows, hides the ones a patent does not need and binds each input to a field
 * of mSubmitParams. The category and time pickers fill their fields through the same mSubmitParams
 * object. validData runs the checks only when approval is required, then shows the loading dialog
 * and hands the attachments to mImgVM for upload. reviewData loads an existing record into the
 * same widgets.
 */
package com.ek.personmanager.scientific.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.luck.lib.camerax.utils.DoubleUtils

/**
 * @Description: 科研管理 -> 新增专利
 */
class AddPatentActivity : BaseScientificActivity() {
    override fun getBaseActivity(): AppCompatActivity = this@AddPatentActivity

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        initUI()
        selectCategory()
        selectDate()
        submitContainer()
    }

    override fun validData() {
        try {
            val mImgVideoList = getImgAndFile()
            // A null isApproval, or any value other than 1, skips every check, so the upload can
            // start with empty fields or no attachments.
            if (null != mSubmitParams.isApproval && mSubmitParams.isApproval == 1) {
                // 需要审批时校验数据
                ValidData.validData(mSubmitParams.itemName, "请输入专利名称")
                ValidData.validData(mSubmitParams.itemUser, "请输入专利权人")
                ValidData.validData(mSubmitParams.itemNumber, "请输入证书号")
                ValidData.validData(mSubmitParams.itemType, "请选择类别")
                ValidData.validData(mSubmitParams.startTime, "请选择时间")
                ValidData.validData(mImgVideoList, "图片、文件至少上传一项")
            }
            // This runs only if no check above threw. A thrown check goes to the catch, which just
            // prints the stack trace, so neither the loading dialog nor the upload starts.
            AlertDialogUtil.showLoading(this)
            mImgVM.uploadFormatImg(mImgVideoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun selectCategory() {
        mBinding.jieTiOptionScientificITVL.setOnClickListener {
            // A fast repeated tap is ignored so the dialog does not open twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The shared dialog's listener is reassigned on each tap so the choice goes to the
            // category field. The second argument is unused.
            mFragmentDialog.mSelectListener = {v,p->
                mSubmitParams.itemType = v
                mBinding.jieTiOptionScientificITVL.text = v
            }
            // Null category values become empty strings. If mDropDownModel or its category list is
            // null, the tap returns without opening the dialog.
            showDialog(ArrayList(mDropDownModel?.category?.map { it.value?:"" } ?: return@setOnClickListener))
        }
    }

    private fun selectDate() {
        mBinding.moneyOptionScientificITVL.setOnClickListener {
            // Only the mYMD string from the callback is used. It becomes both the visible text and
            // startTime, which validData checks.
            DateUtils.showDateSelector(
                this, showMinutes = true,
                showHours = false, showDay = false,
                startYear = 1970
            ) { _, _, _, mYMD, _ ->
                mBinding.moneyOptionScientificITVL.text = mYMD
                mSubmitParams.startTime = mYMD
            }.show()
        }
    }

    private fun initUI() {
        mBinding.nameScientificOptionTETV.setInit("专利名称", "请输入")
        // The name widget's value is stored as-is, while the holder and certificate fields below
        // store the result of toString.
        mBinding.nameScientificOptionTETV.doAfterTextChanged {
            mSubmitParams.itemName = it
        }
        mBinding.levelScientificITVL.visibility = View.GONE
        mBinding.sourceOptionScientificITVL.setTitle("专利权人")
        mBinding.sourceOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemUser = it.toString()
        }
        mBinding.encodeOptionScientificITVL.setTitle("证书号")
        mBinding.encodeOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemNumber = it.toString()
        }
        // The money row is reused below as the time picker, while the date and type rows stay
        // hidden for patents.
        mBinding.dateOptionScientificITVL.visibility = View.GONE
        mBinding.typeOptionScientificITVL.visibility = View.GONE
        mBinding.jieTiOptionScientificITVL.setTitle("类别")
        mBinding.moneyOptionScientificITVL.setTitle("时间")
        mBinding.moneyOptionScientificITVL.isMust(true)
        mBinding.moneyOptionScientificITVL.setTextType(0)
        mBinding.moneyOptionScientificITVL.setHint("选择日期")
        mBinding.moneyOptionScientificITVL.setSelectArrow(true)
    }

    override fun reviewData(model: ScientificListBean) {
        // After this swap, the text listeners and pickers write into this model, because they read
        // mSubmitParams each time they run.
        mSubmitParams=model
        // A null name is shown as an empty string.
        mBinding.nameScientificOptionTETV.setContentText(model.itemName?:"")
        mBinding.sourceOptionScientificITVL.setText(model.itemUser)
        mBinding.encodeOptionScientificITVL.setText(model.itemNumber)
        mBinding.jieTiOptionScientificITVL.setText(model.itemType)
        mBinding.moneyOptionScientificITVL.setText(model.startTime)
        imgAndFile(model)
    }
}

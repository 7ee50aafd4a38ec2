/*
 * Sets up the same shared scientific form as an award entry. The name row takes the award title,
 * the level picker sets the level, the encode row holds the granting body and the date row holds
 * the award date. The source, type, subject and money rows are hidden. validData joins the image
 * and file attachments and checks fields only when approval is required. It then shows the loading
 * dialog and uploads the attachments through mImgVM. reviewData puts a stored record into
 * mSubmitParams and back into the widgets.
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
import com.luck.picture.lib.entity.LocalMedia

/**
 * @Description: 科研管理 -> 新增奖励
 */
class AddRewardActivity : BaseScientificActivity() {
    override fun getBaseActivity(): AppCompatActivity = this@AddRewardActivity

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        initUI()
        selectLevel()
        selectDate()
        submitContainer()
    }

    override fun validData() {
        try {
            // The upload list holds images first, then files, taken from the two attachment
            // fragments.
            val mImgVideoList = ArrayList<LocalMedia>()
            val mImg = mImgFragment.imgList
            val mFile = mFileFragment.fileList
            mImgVideoList.addAll(mImg)
            mImgVideoList.addAll(mFile)
            // With isApproval null or not 1, no field or attachment is checked before the upload.
            if (null != mSubmitParams.isApproval && mSubmitParams.isApproval == 1) {
                // 需要审批时校验数据
                ValidData.validData(mSubmitParams.itemName, "请输入奖励名称/荣誉称号")
                ValidData.validData(mSubmitParams.level, "请选择级别")
                ValidData.validData(mSubmitParams.itemSource, "请输入授予单位/颁奖机构")
                ValidData.validData(mSubmitParams.startTime, "请选择获奖时间")
                ValidData.validData(mImgVideoList, "图片、文件至少上传一项")
            }
            // Reached only when no check threw. A failed check ends in the catch, which prints the
            // stack trace and skips the loading dialog and the upload.
            AlertDialogUtil.showLoading(this)
            mImgVM.uploadFormatImg(mImgVideoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun selectDate() {
        mBinding.dateOptionScientificITVL.setOnClickListener {
            DateUtils.showDateSelector(
                this, showMinutes = true,
                showHours = false, showDay = false,
                startYear = 1970
            ) { _, _, _, mYMD, _ ->
                mBinding.dateOptionScientificITVL.text = mYMD
                // startTime is the field that validData checks as the award time.
                mSubmitParams.startTime = mYMD
            }.show()
        }
    }

    private fun selectLevel() {
        mBinding.levelScientificITVL.setOnClickListener {
            // Taps in quick succession are dropped.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Each tap points the shared dialog's listener at the level field. The position
            // argument is ignored.
            mFragmentDialog.mSelectListener = {v,p->
                mSubmitParams.level = v
                mBinding.levelScientificITVL.text = v
            }
            // Null level values map to empty strings. If the drop-down model or its level list is
            // null, no dialog opens.
            showDialog(ArrayList(mDropDownModel?.level?.map { it.value?:"" } ?: return@setOnClickListener))
        }
    }

    private fun initUI() {
        mBinding.nameScientificOptionTETV.setInit("奖励名称/荣誉称号", "请输入")
        mBinding.nameScientificOptionTETV.doAfterTextChanged {
            mSubmitParams.itemName = it
        }
        mBinding.sourceOptionScientificITVL.visibility = View.GONE
        mBinding.typeOptionScientificITVL.visibility = View.GONE
        // The encode row is relabelled for the granting body and saved to itemSource, while the
        // source row above stays hidden.
        mBinding.encodeOptionScientificITVL.setTitle("授予单位/颁奖机构")
        mBinding.encodeOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemSource = it.toString()
        }
        mBinding.dateOptionScientificITVL.setTitle("获奖时间")
        mBinding.dateOptionScientificITVL.isMust(true)
        mBinding.jieTiOptionScientificITVL.visibility = View.GONE
        mBinding.moneyOptionScientificITVL.visibility = View.GONE
    }

    override fun reviewData(model: ScientificListBean) {
        // After this, later edits from the listeners and the pickers update the passed model
        // object.
        mSubmitParams=model
        // A null title is shown as an empty string.
        mBinding.nameScientificOptionTETV.setContentText(model.itemName?:"")
        mBinding.levelScientificITVL.setText(model.level)
        mBinding.encodeOptionScientificITVL.setText(model.itemSource)
        mBinding.dateOptionScientificITVL.setText(model.startTime)
        imgAndFile(model)
    }
}

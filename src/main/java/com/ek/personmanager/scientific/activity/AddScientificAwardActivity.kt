/*
 * Collects a science award record in a form and keeps the shared mSubmitParams object in step with
 * it as the user types or picks values. Text fields write straight into mSubmitParams. The
 * category, level, grade and rank pickers all reuse the one mFragmentDialog: each sets the
 * dialog's select listener, then calls showDialog with options from mDropDownModel. validData
 * checks the required fields only when isApproval is 1, then starts an attachment upload through
 * mImgVM. reviewData loads an existing record back into both the fields and mSubmitParams.
 */
package com.ek.personmanager.scientific.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.luck.lib.camerax.utils.DoubleUtils

/**
 * des:添加科技奖励
 */
class AddScientificAwardActivity:BaseScientificActivity() {


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        // initUI sets the titles and hints first; the picker methods only attach click listeners
        // to different views, so their order among themselves does not matter.
        initUI()
        selectCategory()
        selectDate()
        selectLevel()
        selectGrade()
        selectWeiCi()

        submitContainer()
    }

    private fun selectWeiCi() {
        mBinding.moneyOptionScientificITVL.setOnClickListener {
            // The listener is replaced on every tap because all four pickers share one dialog;
            // without this, a choice would be written to whichever field set the listener last.
            mFragmentDialog.setMSelectListener { selectStr, _ ->
                mSubmitParams.itemRank = selectStr
                mBinding.moneyOptionScientificITVL.setText(selectStr)
            }


            // Needs mDropDownModel and its position list loaded; until then the tap does nothing.
            // A null value shows as an empty entry.
            val options = mDropDownModel?.position?.map { data->
                data.value ?: ""
            } as? ArrayList<String> ?: return@setOnClickListener


            // The rank picker has no fast-click check, so quick repeated taps each reach
            // showDialog.
            showDialog(options)
        }
    }

    private fun selectGrade() {
        mBinding.levelScientificITVL.setOnClickListener {
            // A second tap in quick succession is dropped so the dialog is not opened twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mFragmentDialog.setMSelectListener { selectStr, _ ->
                mSubmitParams.level = selectStr
                mBinding.levelScientificITVL.setText(selectStr)
            }


            // If the mapped list cannot be cast to ArrayList, the tap also does nothing.
            val options = mDropDownModel?.level?.map { data->
                data.value ?: ""
            } as? ArrayList<String> ?: return@setOnClickListener


            showDialog(options)
        }
    }

    private fun selectLevel() {
        mBinding.jieTiOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mFragmentDialog.setMSelectListener { selectStr, _ ->
                mSubmitParams.itemGrade = selectStr
                mBinding.jieTiOptionScientificITVL.setText(selectStr)
            }

            val options = mDropDownModel?.grade?.map { data->
                data.value ?: ""
            } as? ArrayList<String> ?: return@setOnClickListener


            showDialog(options)
        }
    }

    private fun selectDate() {
        mBinding.dateOptionScientificITVL.setOnClickListener {
            DateUtils.showDateSelector(
                context = this,
                showDay = true,
                showHours = false,
                showMinutes = false,
                startYear = 1970
            ) { _, _, _, yearMouthDay, _ ->
                mBinding.dateOptionScientificITVL.setText(yearMouthDay)
                // startTime keeps the same year-month-day string that is shown, so reviewData can
                // put it back with setText unchanged.
                mSubmitParams.startTime = yearMouthDay
            }.show()
        }
    }

    /**
     * 选择类别
     */
    private fun selectCategory() {
        mBinding.typeOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mFragmentDialog.setMSelectListener { selectStr, _ ->
                mSubmitParams.itemType = selectStr
                mBinding.typeOptionScientificITVL.setText(selectStr)
            }


            // Category options come from award_categories and are stored in itemType.
            val options = mDropDownModel?.award_categories?.map { data->
               data.value ?: ""
            } as? ArrayList<String> ?: return@setOnClickListener


            showDialog(options)
        }
    }

    override fun validData() {
        try {
            // The attachments are read once and used twice: checked for approval records and
            // passed to the upload.
            val submitData = getImgAndFile()

            val isApproval = mSubmitParams.isApproval

            // Only an isApproval of 1 makes the fields required; with any other value, even an
            // empty form goes on to upload.
            if (isApproval == 1) {
                // No result is checked here, so these calls can stop submission only by throwing
                // into the catch below.
                ValidData.validData(mSubmitParams.itemName, "请输入成果名称")
                ValidData.validData(mSubmitParams.level, "请选择级别")
                ValidData.validData(mSubmitParams.itemSource, "请输入授予单位")
                ValidData.validData(mSubmitParams.itemType, "请选择奖项类别")
                ValidData.validData(mSubmitParams.itemNumber, "请输入编号")
                ValidData.validData(mSubmitParams.startTime, "请选择时间")
                ValidData.validData(mSubmitParams.itemGrade, "请选择等级")
                ValidData.validData(mSubmitParams.itemRank, "请选择位次")
                ValidData.validData(submitData, "图片、文件至少上传一项")
            }
            // This check comes after validation, so a quick second submit tap cannot start a
            // second upload.
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            AlertDialogUtil.showLoading(this)
            mImgVM.uploadFormatImg(submitData)

        } catch (e: Exception) {
            // Any exception is only printed; one thrown before showLoading leaves no loading
            // dialog open.
            e.printStackTrace()
        }
    }

    private fun initUI() {
        mBinding.nameScientificOptionTETV.setInit("成果名称","请输入")

        mBinding.nameScientificOptionTETV.doAfterTextChanged {
          // Each text change overwrites the matching mSubmitParams field, so it always holds the
          // latest input.
          mSubmitParams.itemName = it
        }

        mBinding.sourceOptionScientificITVL.setTitle("授予单位")
        mBinding.sourceOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemSource = it.toString()
        }

        mBinding.typeOptionScientificITVL.setTitle("奖项类别")
        mBinding.typeOptionScientificITVL.setHint("请选择")
        mBinding.typeOptionScientificITVL.setTextType(0)
        mBinding.typeOptionScientificITVL.setSelectArrow(true)

        mBinding.encodeOptionScientificITVL.setTitle("编号")
        mBinding.encodeOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemNumber = it.toString()
        }

        mBinding.dateOptionScientificITVL.setTitle("时间")
        mBinding.dateOptionScientificITVL.isMust(true)

        mBinding.jieTiOptionScientificITVL.setTitle("等级")


        mBinding.moneyOptionScientificITVL.setTitle("位次")
        mBinding.moneyOptionScientificITVL.isMust(true)
        mBinding.moneyOptionScientificITVL.setTextType(0)
        mBinding.moneyOptionScientificITVL.setHint("请选择")
        mBinding.moneyOptionScientificITVL.setSelectArrow(true)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun reviewData(model: ScientificListBean) {
        // The loaded record becomes mSubmitParams itself, so later edits and the submit change
        // this same object.
        mSubmitParams = model
        // Only itemName gets an empty-string default; the other fields pass their values to
        // setText as they are.
        mBinding.nameScientificOptionTETV.setContentText(model.itemName ?: "")
        mBinding.levelScientificITVL.setText(model.level)
        mBinding.sourceOptionScientificITVL.setText(model.itemSource)
        mBinding.typeOptionScientificITVL.setText(model.itemType)
        mBinding.encodeOptionScientificITVL.setText(model.itemNumber)
        mBinding.dateOptionScientificITVL.setText(model.startTime)
        mBinding.jieTiOptionScientificITVL.setText(model.itemGrade)
        mBinding.moneyOptionScientificITVL.setText(model.itemRank)
        imgAndFile(model)
    }
}

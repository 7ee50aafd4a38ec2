/*
 * Edits a thesis record inside the shared BaseScientificActivity form by reusing its generic rows
 * under thesis-specific titles. Text listeners and picker callbacks write each value into
 * mSubmitParams. reviewData replaces mSubmitParams with a loaded record and shows its values.
 * validData then checks that object and hands the chosen images and files to mImgVM for upload.
 */
package com.ek.personmanager.scientific.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.luck.lib.camerax.utils.DoubleUtils

/***
 *
 * 论文编辑
 *
 *
 */
class AddThesisActivity : BaseScientificActivity(){
    /**
     * The base setup runs first so that mBinding and the other base members are ready before the
     * rows are configured and their click handlers attached.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        initUI()
        selectDate()
        selectCategory()
        selectAuthorOrder()
        submitContainer()
    }


    private fun selectAuthorOrder(){
        mBinding.moneyOptionScientificITVL.setOnClickListener {
            // Repeated taps inside the fast-double-click window are ignored, so the picker dialog
            // is not opened twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The same mFragmentDialog also serves the category picker, so its listener is set
            // again on every click; this makes a selection write to authorOrder rather than to
            // whichever field was set last.
            mFragmentDialog.setMSelectListener { text, index ->
                mSubmitParams.authorOrder = text
                mBinding.moneyOptionScientificITVL.setText(text)
            }
            // If mDropDownModel or its authorship list is null, the handler returns without
            // showing a dialog; entries with a null value appear as empty strings.
            showDialog(ArrayList(mDropDownModel?.authorship?.map { it.value?:"" } ?: return@setOnClickListener))
        }
    }

    /**
     * 弹框选择类别
     */
    private fun selectCategory(){
        mBinding.dateOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // This sets the shared dialog listener again so that a pick goes to itemJournalType.
            mFragmentDialog.setMSelectListener { text, index ->
                mSubmitParams.itemJournalType = text
                mBinding.dateOptionScientificITVL.setText(text)
            }
            showDialog(ArrayList(mDropDownModel?.category?.map { it.value?:"" } ?: return@setOnClickListener))
        }
    }


    private fun selectDate(){
        mBinding.encodeOptionScientificITVL.setOnClickListener {
            // The selector allows picking only a year and month, from 1970 up to the current time,
            // and the same yearMonth string is shown in the row and stored as startTime.
            DateUtils.showDateSelector(this,
                showMonth = true,
                showDay = false,
                endTimeMill = System.currentTimeMillis(),
                startYear = 1970) { year, month, yearMonth, yearMonthDay, yearMonthDayTime ->
                mBinding.encodeOptionScientificITVL.setText(yearMonth)
                mSubmitParams.startTime = yearMonth
            }.show()
        }
    }


    /**
     * 提交表单
     */
    override fun validData(){
        // If any check throws, the remaining checks, the loading dialog and the upload are
        // skipped, and the exception is only printed.
        try {
            val mImgAndFile = getImgAndFile()
            // The required-field checks run only when isApproval is 1; for any other value the
            // form is uploaded without them.
            if (mSubmitParams.isApproval == 1){
                ValidData.validData(mSubmitParams.itemName,"请输入论文题目")
                ValidData.validData(mSubmitParams.itemJournal,"请输入期刊名称")
                ValidData.validData(mSubmitParams.startTime,"请选择年月")
                ValidData.validData(mSubmitParams.itemJournalType,"请选择类别")
                ValidData.validData(mSubmitParams.itemIf,"请输入IF")
                ValidData.validData(mSubmitParams.authorOrder,"请选择作者位次")
                ValidData.validData(mImgAndFile,"图片、文件至少上传一项")
            }
            AlertDialogUtil.showLoading(this)
            mImgVM.uploadFormatImg(mImgAndFile)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }


    private fun initUI() {
        mBinding.nameScientificOptionTETV.setInit("论文题目","请输入")
        mBinding.nameScientificOptionTETV.doAfterTextChanged {
            mSubmitParams.itemName = it
        }

        // The level and source rows of the shared layout are hidden because a thesis does not use
        // them.
        mBinding.levelScientificITVL.setVisibility(View.GONE)
        mBinding.sourceOptionScientificITVL.setVisibility(View.GONE)

        mBinding.typeOptionScientificITVL.setTitle("期刊名称")
        mBinding.typeOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemJournal = it.toString()
        }

        mBinding.encodeOptionScientificITVL.setTitle("年月")
        mBinding.encodeOptionScientificITVL.setTextType(0)
        mBinding.encodeOptionScientificITVL.setHint("请选择")
        mBinding.encodeOptionScientificITVL.setSelectArrow(true)


        mBinding.dateOptionScientificITVL.setTitle("类别")
        mBinding.dateOptionScientificITVL.isMust(true)

        mBinding.jieTiOptionScientificITVL.setTitle("IF")
        // The IF row takes numeric input with a decimal point.
        mBinding.jieTiOptionScientificITVL.softKeyInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.jieTiOptionScientificITVL.setTextType(1)
        mBinding.jieTiOptionScientificITVL.setSelectArrow(false)
        mBinding.jieTiOptionScientificITVL.setHint("请输入")
        mBinding.jieTiOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemIf = it.toString()
        }

        mBinding.moneyOptionScientificITVL.setTitle("作者位次")
        mBinding.moneyOptionScientificITVL.isMust(true)
        mBinding.moneyOptionScientificITVL.setTextType(0)
        mBinding.moneyOptionScientificITVL.setHint("请选择")
        mBinding.moneyOptionScientificITVL.setSelectArrow(true)
    }


    override fun reviewData(model: ScientificListBean) {
        // From here on, edits write into the loaded model itself, so its other fields are kept
        // when it is submitted.
        mSubmitParams = model
        mBinding.nameScientificOptionTETV.setContentText(model.itemName?:"")
        mBinding.typeOptionScientificITVL.setText(model.itemJournal)
        mBinding.encodeOptionScientificITVL.setText(model.startTime)
        mBinding.dateOptionScientificITVL.setText(model.itemJournalType)
        mBinding.jieTiOptionScientificITVL.setText(model.itemIf)
        mBinding.moneyOptionScientificITVL.setText(model.authorOrder)
        imgAndFile(model)
    }


    override fun getBaseActivity(): AppCompatActivity = this@AddThesisActivity
}

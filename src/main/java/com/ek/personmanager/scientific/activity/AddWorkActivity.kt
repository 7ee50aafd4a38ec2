/*
 * Provides a form for adding or editing a scientific work entry, built on the shared scientific
 * layout from BaseScientificActivity by retitling some rows and hiding others. Text rows write
 * into mSubmitParams as the user types, and the picker rows write into it from dialog or date
 * callbacks. Category and signature options come from mDropDownModel and are shown through the
 * shared mFragmentDialog. On submit, validData may check required fields, then shows a loading
 * dialog and starts uploading the images and files through mImgVM. reviewData swaps in a loaded
 * ScientificListBean and fills every visible row from it.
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

class AddWorkActivity : BaseScientificActivity() {
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        initUI()
        selectDate()
        selectType()
        selectSignature()
        submitContainer()
    }

    /**
     * 选择署名 显示按钮
     */
    private fun selectSignature() {
        mBinding.jieTiOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // mFragmentDialog is shared with the category picker, so its listener is set again on
            // each click, just before showing, so that the choice lands in signature and not
            // itemType.
            mFragmentDialog.setMSelectListener { content, _ ->
                mSubmitParams.signature=content
                mBinding.jieTiOptionScientificITVL.setText(content)
            }
            // If mDropDownModel or its signature list is null, the click returns without a dialog.
            // Null option values become empty strings, so the list keeps one entry per option.
            showDialog(ArrayList(mDropDownModel?.signature?.map { it.value?:"" } ?: return@setOnClickListener))
        }
    }

    /**
     * 选择类别 - 显示按钮
     */
    private fun selectType() {
        // The row named dateOption is titled 类别 in initUI and fills itemType.
        mBinding.dateOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick())
                return@setOnClickListener
            mFragmentDialog.setMSelectListener { content, _ ->
                mSubmitParams.itemType=content
                mBinding.dateOptionScientificITVL.setText(content)
            }
            showDialog(ArrayList(mDropDownModel?.category?.map { it.value ?: "" } ?: return@setOnClickListener))
        }
    }

    /**
     * 时间选择器
     */
    private fun selectDate() {
        mBinding.encodeOptionScientificITVL.setOnClickListener {
            // The callback's fourth argument, the year-month-day string, is both shown in the row
            // and stored as startTime. 1970 is passed as the picker's start year.
            DateUtils.showDateSelector(this, null, true, true, false, false, false, 1970, null) { _, _, _, y_m_d, _ ->
                mBinding.encodeOptionScientificITVL.setText(y_m_d)
                mSubmitParams.startTime = y_m_d
            }.show()
        }

    }

    /**
     * 验证输入
     */
    override fun validData() {
        // Any exception thrown here is only printed. If a check throws before showLoading, no
        // loading dialog is shown and no upload starts.
        try {
            // The file list is read once, so validation and upload use the same value.
            val imgAndFile = getImgAndFile()
            // Only isApproval == 1 runs the required-field checks. Any other value goes straight
            // to upload.
            if (mSubmitParams.isApproval == 1){
                ValidData.validData(mSubmitParams.itemName, "请输入著作名称")
                ValidData.validData(mSubmitParams.itemPress, "请输入出版社")
                ValidData.validData(mSubmitParams.startTime, "请选择时间")
                ValidData.validData(mSubmitParams.itemType, "请选择类别")
                ValidData.validData(mSubmitParams.signature, "请选择署名")
                ValidData.validData(mSubmitParams.number, "请输入承担字数")
                ValidData.validData(imgAndFile, "图片、文件至少上传一项")
            }
            AlertDialogUtil.showLoading(this)
            mImgVM.uploadFormatImg(imgAndFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private fun initUI() {
        with(mBinding.nameScientificOptionTETV) {
            setInit("著作名称", "请输入")
        }
        mBinding.nameScientificOptionTETV.doAfterTextChanged {
            mSubmitParams.itemName = it.toString()
        }
        // The level and source rows are not part of this form.
        mBinding.levelScientificITVL.visibility = View.GONE
        mBinding.sourceOptionScientificITVL.visibility = View.GONE
        mBinding.typeOptionScientificITVL.setTitle("出版社")
        mBinding.typeOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.itemPress = it.toString()
        }
        mBinding.encodeOptionScientificITVL.setTitle("时间")
        mBinding.encodeOptionScientificITVL.setTextType(0)
        mBinding.encodeOptionScientificITVL.setHint("请选择")
        mBinding.encodeOptionScientificITVL.setSelectArrow(true)
        mBinding.dateOptionScientificITVL.setTitle("类别")
        mBinding.dateOptionScientificITVL.isMust(true)
        mBinding.jieTiOptionScientificITVL.setTitle("署名")
        mBinding.moneyOptionScientificITVL.setTitle("承担字数(万字)")
        mBinding.moneyOptionScientificITVL.isMust(true)
        mBinding.moneyOptionScientificITVL.doAfterTextChanged {
            mSubmitParams.number=it.toString()
        }
    }

    /**
     * 加载详情数据
     */
    override fun reviewData(model: ScientificListBean) {
        // The listeners read the mSubmitParams property at call time, so later edits go into this
        // loaded model.
        mSubmitParams = model
        mBinding.nameScientificOptionTETV.setContentText(model.itemName ?: "")
        mBinding.typeOptionScientificITVL.setText(model.itemPress)
        mBinding.encodeOptionScientificITVL.setText(model.startTime)
        mBinding.dateOptionScientificITVL.setText(model.itemType)
        mBinding.jieTiOptionScientificITVL.setText(model.signature)
        mBinding.moneyOptionScientificITVL.setText(model.number)
        imgAndFile(model)
    }

}

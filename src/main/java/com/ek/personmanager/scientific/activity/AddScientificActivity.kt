/*
 * Drives a form for adding or editing a research project record, keeping every entry in the shared
 * mSubmitParams object that the base activity supplies. Creation reads the page type, wires the
 * pickers and then calls submitContainer. Pickers write each choice both to mSubmitParams and to
 * its row. reviewData swaps in a loaded model and shows its fields, while validData copies the
 * typed text back, checks it and starts the image and file upload.
 */
package com.ek.personmanager.scientific.activity

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.widget.SelectRangeDateDialog
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.luck.lib.camerax.utils.DoubleUtils
import com.luck.picture.lib.entity.LocalMedia

class AddScientificActivity : BaseScientificActivity() {

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        // Defaults to 1 when the extra is absent. It must be stored before initUI, which hides the
        // category row for type 2, and validData requires a category only for type 1.
        val extra = intent.getIntExtra("pageType", 1)
        mSubmitParams.type = extra

        initUI()

        submitContainer()
    }

    private fun initUI() {
        //非在研项时隐藏 项目类别
        val typeCode = mSubmitParams.type
        if (typeCode != null && typeCode == 2) {
            mBinding.typeOptionScientificITVL.visibility = View.GONE
        }

        // Combining the decimal flag with the number class lets the keyboard accept values such as
        // 12.5.
        mBinding.moneyOptionScientificITVL.softKeyInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)

        //项目级别
        mBinding.levelScientificITVL.setOnClickListener {
            // Rapid repeat taps return early, so the dialog opens only once.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The level and closure pickers share one dialog, so each tap re-installs the listener
            // that decides which field the chosen string fills; the index is ignored.
            mFragmentDialog.mSelectListener = { msg: String, _: Int ->
                mSubmitParams.level = msg
                mBinding.levelScientificITVL.text = msg
            }

            // Null values become empty strings so the list keeps one entry per item. If the
            // dropdown data has not loaded yet, the tap does nothing.
            val list = mDropDownModel?.level?.map { item ->
                item.value ?: ""
            } ?: return@setOnClickListener

            showDialog(list as ArrayList<String>)
        }
        //结题立项
        mBinding.jieTiOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mFragmentDialog.mSelectListener = { msg: String, _: Int ->
                mSubmitParams.itemProject = msg
                mBinding.jieTiOptionScientificITVL.text = msg
            }
            val list = mDropDownModel?.initiation_or_closure?.map { item ->
                item.value ?: ""
            } ?: return@setOnClickListener

            showDialog(list as ArrayList<String>)
        }
        //起始日期
        mBinding.dateOptionScientificITVL.setOnClickListener {
            val dialog = SelectRangeDateDialog()
            dialog.setRangeStartYear(1920)
            dialog.setDateMode(0)
            // The current start and end are passed so the dialog reopens on the earlier range; the
            // callback always writes both ends together.
            dialog.getRangeDate(
                mSubmitParams.startTime, mSubmitParams.endTime
            ) { start: String, end: String ->
                mSubmitParams.startTime = start
                mSubmitParams.endTime = end

                mBinding.dateOptionScientificITVL.text = String.format("%s~%s", start, end)
            }
            dialog.show(supportFragmentManager, "SelectRangeDateDialog")
        }
    }


    /**
     * 数据回显
     */
    override fun reviewData(model: ScientificListBean) {
        // Replaces the whole params object, so later picker choices and validData work on the
        // loaded model, including its type and isApproval.
        mSubmitParams = model

        mBinding.nameScientificOptionTETV.contentText = model.itemName ?: ""
        mBinding.levelScientificITVL.text = model.level
        mBinding.sourceOptionScientificITVL.text = model.itemSource
        mBinding.typeOptionScientificITVL.text = model.itemType
        mBinding.encodeOptionScientificITVL.text = model.itemNumber
        //起止日期
        if (TextUtils.isEmpty(model.startTime).not() && TextUtils.isEmpty(model.endTime).not()) {
            mBinding.dateOptionScientificITVL.text =
                String.format("%s~%s", model.startTime, model.endTime)
        } else {
            mBinding.dateOptionScientificITVL.hint = ""
            mBinding.dateOptionScientificITVL.text = ""
        }

        mBinding.jieTiOptionScientificITVL.text = model.itemProject
        if (TextUtils.isEmpty(model.itemFunds)) {
            mBinding.moneyOptionScientificITVL.hint = ""
        } else {
            mBinding.moneyOptionScientificITVL.text = model.itemFunds ?: ""
        }

        imgAndFile(model)
    }

    override fun validData() {
        try {
            //赋值
            mSubmitParams.itemName = mBinding.nameScientificOptionTETV.contentText
            mSubmitParams.itemSource = mBinding.sourceOptionScientificITVL.text
            mSubmitParams.itemType = mBinding.typeOptionScientificITVL.text
            mSubmitParams.itemNumber = mBinding.encodeOptionScientificITVL.text
            mSubmitParams.itemFunds = mBinding.moneyOptionScientificITVL.text


            // Images come first, then attachments, in one list, so the at-least-one check and the
            // upload both cover either kind.
            val localMedia = ArrayList<LocalMedia>()
            val lstImgFile: List<LocalMedia> = mImgFragment.imgList
            val lstAnnex: List<LocalMedia> = mFileFragment.fileList

            localMedia.addAll(lstImgFile)
            localMedia.addAll(lstAnnex)

            // Required-field checks run only when isApproval is 1; otherwise the record is
            // submitted with whatever is filled in.
            if (mSubmitParams.isApproval != null && mSubmitParams.isApproval == 1) {
                //对赋值数据验证
                ValidData.validData(mSubmitParams.itemName, "请输入项目名称")
                ValidData.validData(mSubmitParams.level, "请选择级别")
                ValidData.validData(mSubmitParams.itemSource, "请输入来源单位")
                //在研项时 项目类别不为空
                if (mSubmitParams.type != null && mSubmitParams.type == 1) {
                    ValidData.validData(mSubmitParams.itemType, "请输入项目类别")
                }
                ValidData.validData(mSubmitParams.itemNumber, "请输入项目编码")
                ValidData.validData(mSubmitParams.itemProject, "请选择结题/立项")
                ValidData.validData(localMedia, "图片、文件至少上传一项")
            }

            AlertDialogUtil.showLoading(this)
            mImgVM.uploadFormatImg(localMedia)

        } catch (e: Exception) {
            // An exception thrown by any check ends the method here, before the loading dialog and
            // the upload, and is only printed.
            e.printStackTrace()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this@AddScientificActivity
    }

}

/*
 * Provides the form for adding or editing a part-time academic society or association record by
 * reusing the shared form views: it hides rows this record does not use and retitles others.
 * onCustomerCreate wires every input to write into mSubmitParams. The position and level rows fill
 * a shared option dialog from mDropDownModel, and the date row opens a range picker. reviewData
 * loads an existing record into the form, and validData checks required fields before starting the
 * image and file upload.
 */
package com.ek.personmanager.scientific.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.widget.SelectRangeDateDialog
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.luck.lib.camerax.utils.DoubleUtils
import com.luck.picture.lib.entity.LocalMedia

class AddXueShuActivity : BaseScientificActivity() {
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)

        initUI()
        selectRangeDate()
        selectLevel()
        selectPosition()
        submitContainer()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * 选择职位
     */
    private fun selectPosition() {
        mBinding.moneyOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The shared dialog's listener is set again on every click, so a pick goes into title
            // here rather than into level. The index argument is ignored.
            mFragmentDialog.mSelectListener = { data, _ ->
                mSubmitParams.title = data
                mBinding.moneyOptionScientificITVL.setText(data)
            }
            // If mDropDownModel or its post list is null, the click ends without showing a dialog.
            // Null option values are shown as empty strings.
            showDialog(ArrayList(mDropDownModel?.post?.map { it.value ?: "" } ?: return@setOnClickListener))
        }

    }

    /**
     * 选择级别
     */
    private fun selectLevel() {
        mBinding.jieTiOptionScientificITVL.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // A pick from the same shared dialog is stored in level.
            mFragmentDialog.mSelectListener = { data, _ ->
                mSubmitParams.level = data
                mBinding.jieTiOptionScientificITVL.setText(data)
            }
            // Returns without a dialog when no level options are loaded.
            showDialog(ArrayList(mDropDownModel?.level?.map { it.value ?: "" } ?: return@setOnClickListener))
        }
    }

    private fun selectRangeDate() {
        mBinding.dateOptionScientificITVL.setOnClickListener {
            SelectRangeDateDialog().apply {
                // The picker's years start at 1920.
                setRangeStartYear(1920)
                setDateMode(0)
                // The current start and end are passed in so an existing range can be shown. The
                // callback stores both values and displays them joined by "~", e.g. "A~B".
                getRangeDate(
                    mSubmitParams.startTime,
                    mSubmitParams.endTime
                ) { start, end ->
                    mSubmitParams.startTime = start
                    mSubmitParams.endTime = end
                    mBinding.dateOptionScientificITVL.setText(String.format("%s~%s", start, end))
                }
            }.show(supportFragmentManager, "SelectRangeDateDialog")
        }
    }

    /**
     * The field checks run only when isApproval is 1. Any exception raised in the try block is
     * printed and ends the method, so no upload starts.
     */
    override fun validData() {
        try {
            val imgFilePathList: ArrayList<LocalMedia> = getImgAndFile()
            if (mSubmitParams.isApproval == 1) {
                ValidData.validData(mSubmitParams.itemName, "请输入兼职学会/协会名称")
                ValidData.validData(mSubmitParams.startTime, "请选择起止时间")
                ValidData.validData(mSubmitParams.level, "请选择级别")
                ValidData.validData(mSubmitParams.title, "请选择职位")
                ValidData.validData(imgFilePathList, "图片、文件至少上传一项")
            }
            // The double-click guard comes after validation, so quick repeated taps still run the
            // checks but start at most one upload.
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            AlertDialogUtil.showLoading(this)
            mImgVM.uploadFormatImg(imgFilePathList)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initUI() {
        mBinding.nameScientificOptionTETV.setInit("兼职学会/协会名称", "请输入")
        mBinding.nameScientificOptionTETV.doAfterTextChanged { mSubmitParams.itemName = it.toString() }
        // Rows this record type does not use are hidden. The money row is reused as the required
        // position selector.
        mBinding.levelScientificITVL.visibility = View.GONE
        mBinding.sourceOptionScientificITVL.visibility = View.GONE
        mBinding.encodeOptionScientificITVL.visibility = View.GONE
        mBinding.dateOptionScientificITVL.setTitle("起止时间")
        mBinding.dateOptionScientificITVL.isMust(true)
        mBinding.typeOptionScientificITVL.visibility = View.GONE
        mBinding.jieTiOptionScientificITVL.setTitle("级别")
        mBinding.moneyOptionScientificITVL.setTitle("职位")
        mBinding.moneyOptionScientificITVL.isMust(true)
        mBinding.moneyOptionScientificITVL.setTextType(0)
        mBinding.moneyOptionScientificITVL.setHint("请选择")
        mBinding.moneyOptionScientificITVL.setSelectArrow(true)
    }

    override fun reviewData(model: ScientificListBean) {
        // The loaded model replaces mSubmitParams, so later edits change that same object.
        mSubmitParams = model
        mBinding.nameScientificOptionTETV.setContentText(model.itemName ?: "")
        // The range text is shown only when both ends are non-empty. Otherwise the row is cleared.
        if (!TextUtils.isEmpty(model.startTime) && !TextUtils.isEmpty(model.endTime)) {
            mBinding.dateOptionScientificITVL.setText(String.format("%s~%s", model.startTime, model.endTime))
        } else {
            mBinding.dateOptionScientificITVL.setText("")
        }
        mBinding.jieTiOptionScientificITVL.setText(model.level)
        mBinding.moneyOptionScientificITVL.setText(model.title)
        imgAndFile(model)
    }
}

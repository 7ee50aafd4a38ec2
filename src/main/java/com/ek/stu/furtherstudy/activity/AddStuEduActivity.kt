/*
 * Drives a screen for adding, viewing, editing or deleting one education record made of a school
 * name, an education level and a start and end date. onCustomerCreate reads intent extras to pick
 * add, review or existing-record mode, prefills the form from the passed bean and wires the click
 * handlers. Saving and deleting go through FurtherStudyStuViewModel. The observers in
 * onResponseResult dismiss the loading dialog, post a refresh event and close the screen on
 * success. mStartDate and mEndDate carry the date range between prefilling, the picker and submit.
 */
package com.ek.stu.furtherstudy.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyTeachEduBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.AddStuEduActivityBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import org.greenrobot.eventbus.EventBus

class AddStuEduActivity : BaseActivity() {
    /**
     * isReview hides the submit button and both title icons; isAdd marks a new record, which skips
     * prefilling and starts editable.
     */
    private var isReview = false
    private var mEnableEdit = false
    private var isAdd = false
    var mTeachEduInfo: FurStudyTeachEduBean? = null
    private lateinit var mViewModel: FurtherStudyStuViewModel
    /**
     * An empty string means the date is unset; submit refuses to send while either date is empty.
     */
    var mStartDate = ""
    var mEndDate = ""

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_stu_edu_activity)
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)

        val stringExtra = intent.getStringExtra("title") ?: "主要学历"
        setTitleBackKey(mBinding.titleBar, stringExtra)

        isReview = intent.getBooleanExtra("isReview", false)
        isAdd = intent.getBooleanExtra("isAdd", false)
        // New records open editable, while existing ones stay read-only until the edit icon is
        // tapped.
        mEnableEdit = isAdd


        // This is null when no record was passed; submitInfo then creates a fresh bean.
        mTeachEduInfo = intent.getParcelableExtra<FurStudyTeachEduBean>("eduInfo")
        setEditStatus(mEnableEdit)
        titleBarBtn()
        reviewInfo()

        selectEdu()
        selectDate()
        submitInfo()
        requestData()
    }


    private fun reviewInfo() {
        if (!isAdd) {
            mBinding.stuSchoolView.setText(mTeachEduInfo?.schoolName)
            mBinding.stuEduView.setText(mTeachEduInfo?.education)
            mStartDate = mTeachEduInfo?.startTime ?: ""
            mEndDate = mTeachEduInfo?.endTime ?: ""
            // The range is shown only when both dates exist, joined as "A~B" with no spaces, while
            // the picker writes "A ~ B".
            if (!TextUtils.isEmpty(mStartDate) && !TextUtils.isEmpty(mEndDate)) {
                mBinding.stuDateRangeView.setText(String.format("%s~%s", mStartDate, mEndDate))
            }
        }
    }

    private fun titleBarBtn() {
        // The delete and edit icons appear only for an existing record outside review mode.
        mBinding.titleBar.deleteCommenIv.visibility = if (!isReview && !isAdd) View.VISIBLE else View.GONE
        mBinding.titleBar.deleteCommenIv.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
        mBinding.titleBar.folderCommenIv.visibility = if (isReview || isAdd) View.GONE else View.VISIBLE
        mBinding.titleBar.folderCommenIv.setImageResource(R.drawable.edit_icon_vector)
        mBinding.titleBar.folderCommenIv.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
        mBinding.titleBar.deleteCommenIv.setOnClickListener {
            val dialog = AlertDialog.Builder(this)
                    .setMessage("您确定要删除吗?")
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        requestDeleteInfo(mTeachEduInfo?.id)
                    }
                    .create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
        }
        mBinding.titleBar.folderCommenIv.setOnClickListener {
            // This unlocks the fields and shows submit unless in review, then hides the edit icon
            // so it is not tapped twice.
            setEditStatus(true)
            mBinding.titleBar.folderCommenIv.visibility = View.GONE
        }
    }

    private fun submitInfo() {
        mBinding.submitBtn.setOnClickListener {
            try {
                val schoolName = mBinding.stuSchoolView.text
                // If validData throws, the catch below swallows it, so the later checks and the
                // request are skipped and the form stays open.
                ValidData.validData(schoolName, "请输入毕业院校名称")
                val education = mBinding.stuEduView.text
                ValidData.validData(education, "请选择学历")
                if (TextUtils.isEmpty(mStartDate) || TextUtils.isEmpty(mEndDate)) {
                    // Passing an empty string reuses validData's empty-value handling to report
                    // missing dates.
                    ValidData.validData("", "请选择起止年月")
                }
                if (mTeachEduInfo == null) {
                    // Creating the bean here guarantees the non-null assertion on the request
                    // below.
                    mTeachEduInfo = FurStudyTeachEduBean()
                }
                mTeachEduInfo?.schoolName = schoolName
                mTeachEduInfo?.education = education
                mTeachEduInfo?.startTime = mStartDate
                mTeachEduInfo?.endTime = mEndDate
                AlertDialogUtil.showLoading(this)
                // isAdd tells the view model whether this is a new record or an update.
                mViewModel.requestSubmitTeachEduInfo(isAdd, mTeachEduInfo!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestData() {
        mViewModel.requestFurTeachEduInfo()
    }

    private fun requestDeleteInfo(id: String?) {
        AlertDialogUtil.showLoading(this)
        mViewModel.requestDeleteFurTeachEduInfo(id)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // Result of saving the education record
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // Only the value 1 counts as success; any other value just removes the loading dialog
            // and leaves the form open.
            if (it == 1) {
                // List screens listening for this string event reload their data.
                EventBus.getDefault().post("refreshFurStudyEduList")
                ToastUtils.showToast(this, "保存成功")
                finish()
            }
        }
        // Result of deleting the education record
        mViewModel.submitStatusMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it) {
                EventBus.getDefault().post("refreshFurStudyEduList")
                ToastUtils.showToast(this, "删除成功")
                finish()
            }
        }
    }

    private fun setEditStatus(isEdit: Boolean) {
        mEnableEdit = isEdit
        mBinding.stuSchoolView.setEditEnable(isEdit)
        mBinding.stuEduView.setEditEnable(isEdit)
        mBinding.stuDateRangeView.setEditEnable(isEdit)
        // Submit is visible only while editing and never in review mode.
        mBinding.submitBtn.visibility = if (!isReview && mEnableEdit) View.VISIBLE else View.GONE
    }

    private fun selectEdu() {
        mBinding.stuEduView.setOnClickListener {
            val sTBottomFragment = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 3)
            sTBottomFragment.arguments = bundle
            sTBottomFragment.show(supportFragmentManager, "SelectSingleTextBottomFragment")
            sTBottomFragment.setSelectItemListener {
                // In add mode the bean is still null here, so this write is dropped. The value
                // survives because submit reads the view text.
                mTeachEduInfo?.education = it.name
                mBinding.stuEduView.setText(it.name)
            }
        }
    }

    private fun selectDate() {
        mBinding.stuDateRangeView.setOnClickListener {
            DateUtils.onRangeDatePicker(
                this,
                mStartDate,
                mEndDate,
                1970,
                type = 1
            ) { startTime, endTime ->
                mStartDate = startTime
                // Storing both dates lets submit validate them and seeds the picker the next time
                // it opens.
                mEndDate = endTime
                mBinding.stuDateRangeView.setText(String.format("%s ~ %s", startTime, endTime))
            }
        }
    }

    /**
     * This is assigned first in onCustomerCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AddStuEduActivityBinding
}

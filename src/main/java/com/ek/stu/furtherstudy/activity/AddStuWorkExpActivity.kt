/*
 * Lets the user add, view, edit or delete one work-experience entry held as a UnitWorkInfoBean.
 * Intent extras set the mode: with isAdd the fields start editable, otherwise they are filled from
 * the passed bean and stay locked until the edit icon is tapped, while isReview hides delete, edit
 * and submit. Submit copies the fields into the bean and sends it through the view model. The save
 * and delete results come back as LiveData observed in onResponseResult, which closes the loading
 * dialog, posts a refresh string on EventBus and finishes the screen.
 */
package com.ek.stu.furtherstudy.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectProfessionalTitleActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.furtherStudy.UnitWorkInfoBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.AddStuWorkExpActivityBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import org.greenrobot.eventbus.EventBus

class AddStuWorkExpActivity : BaseActivity() {

    lateinit var mBinding : AddStuWorkExpActivityBinding

    private lateinit var mViewModel: FurtherStudyStuViewModel

    private var mWorkInfo : UnitWorkInfoBean? = null

    /**
     * Mirrors the last argument given to setEditStatus and is read only there, for the submit
     * button's visibility.
     */
    private var mEnableEdit = false

    /**
     * Review mode overrides edit state: submit, delete and edit all stay hidden.
     */
    private var isReview = false

    private var isAdd = false


    /**
     * Start and end dates as strings, set either by the range picker or by reviewWorkInfo. Submit
     * requires only the start date, so the end date may stay empty.
     */
    var mStartDate : String = ""
    var mEndDate : String = ""

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.add_stu_work_exp_activity)

        mViewModel = ViewModelProvider(this)[FurtherStudyStuViewModel::class.java]

        val title = intent.getStringExtra("title")?:"主要工作学历"

        setTitleBackKey(mBinding.titleBar,title)

        mWorkInfo = intent.getParcelableExtra("workInfo")

        isReview = intent.getBooleanExtra("isReview",false)

        isAdd = intent.getBooleanExtra("isAdd",false)

        mEnableEdit = isAdd

        // New entries open editable; existing entries stay locked until the edit icon is pressed.
        setEditStatus(isAdd)

        titleBarBtn()

        submitWorkInfo()

        selectJobTitle()

        selectDate()

        reviewWorkInfo()

    }


    private fun titleBarBtn(){
        // Delete and edit only apply to an existing entry outside review mode, so both icons are
        // hidden when isReview or isAdd is true.
        mBinding.titleBar.deleteCommenIv.visibility = if(isReview || isAdd) View.GONE else View.VISIBLE

        mBinding.titleBar.deleteCommenIv.imageTintList = ColorStateList.valueOf(getColor(R.color.white))

        mBinding.titleBar.folderCommenIv.visibility = if(isReview || isAdd) View.GONE else View.VISIBLE

        mBinding.titleBar.folderCommenIv.setImageResource(R.drawable.edit_icon_vector)

        mBinding.titleBar.folderCommenIv.imageTintList = ColorStateList.valueOf(getColor(R.color.white))

        mBinding.titleBar.deleteCommenIv.setOnClickListener {

            // Only the positive button triggers deletion; the neutral button just closes the
            // dialog.
            val dialog = AlertDialog.Builder(this).setMessage("您确定要删除吗?")
                .setNeutralButton("取消",null)
                .setPositiveButton("确定"){ dialog, which ->
                    requestDeleteInfo()
                }.create()

            AlertDialogUtil.setColorAndGravity(this,dialog)

        }

        mBinding.titleBar.folderCommenIv.setOnClickListener {

            // Unlocks every field and shows submit unless in review mode; the edit icon then hides
            // itself so it cannot be pressed again.
            setEditStatus(true)

            mBinding.titleBar.folderCommenIv.visibility = View.GONE

        }
    }

    private fun submitWorkInfo(){

        mBinding.submitPerformanceBtn.setOnClickListener {


            // If any validData check throws, the rest of this block is skipped, including the
            // loading dialog and the request. The exception is only printed.
            try{

                val unitName = mBinding.stuUnitNameView.getText()

                ValidData.validData(unitName,"请输入单位名称")

                val dept = mBinding.stuDeptView.getText()

                val duty = mBinding.stuDutyView.getText()

                val title = mBinding.stuMajorView.getText()

                ValidData.validData(title,"请选择职称")

                ValidData.validData(mStartDate,"请选择起止年月")

                // Adding builds a fresh bean, while editing reuses the passed bean, so its id and
                // other fields carry over into the request.
                if(mWorkInfo == null) mWorkInfo = UnitWorkInfoBean()

                mWorkInfo?.location = unitName

                mWorkInfo?.deptName = dept

                mWorkInfo?.duties = duty

                mWorkInfo?.title = title

                mWorkInfo?.startTime = mStartDate

                mWorkInfo?.endTime = mEndDate



                AlertDialogUtil.showLoading(this)

                // The submit result arrives later through submitStatusBaseIntMLD in
                // onResponseResult.
                mViewModel.requestSubmitUnitWorkInfo(mWorkInfo!!,isAdd)

            }catch (e : Exception){

                e.printStackTrace()

            }


        }

    }

    private fun requestDeleteInfo(){

        AlertDialogUtil.showLoading(this)

        // The id is null if no bean was passed, but the delete icon is hidden in add mode.
        mViewModel.requestDeleteWorkInfo(mWorkInfo?.id)

    }


    override fun onResponseResult() {
        super.onResponseResult()

        // Only the value 1 counts as saved. Null or any other value just dismisses the loading
        // dialog and keeps the screen open for another try.
        mViewModel.submitStatusBaseIntMLD.observe(this){



            AlertDialogUtil.dismissLoading()
            if(it != null){
                if(it == 1){
                    ToastUtils.showToast(this,"保存成功")
                    EventBus.getDefault().post("refreshFurStudyWorkList")
                    finish()
                }
            }

        }

        // Delete result: true shows a toast, posts the same refresh string and finishes. False
        // only dismisses the loading dialog.
        mViewModel.submitStatusMLD.observe(this){
            AlertDialogUtil.dismissLoading()
            if(it){
                ToastUtils.showToast(this,"删除成功")
                EventBus.getDefault().post("refreshFurStudyWorkList")
                finish()
            }
        }

    }

    private fun reviewWorkInfo(){

        if(isAdd) return

        mBinding.stuUnitNameView.setText(mWorkInfo?.location?:"")

        mBinding.stuDeptView.setText(mWorkInfo?.deptName?:"")

        mBinding.stuDutyView.setText(mWorkInfo?.duties?:"")

        mBinding.stuMajorView.setText(mWorkInfo?.title?:"")

        // The range is shown and stored only when both times are present. A bean with a start time
        // but no end time leaves the field blank and mStartDate empty, so submitting then fails
        // the start-date check until a range is picked.
        if(!TextUtils.isEmpty(mWorkInfo?.startTime)){

            if(!TextUtils.isEmpty(mWorkInfo?.endTime)){
                mBinding.stuDateRangeView.setText("${mWorkInfo?.startTime}~${mWorkInfo?.endTime}")

                mStartDate = mWorkInfo?.startTime?:""
                mEndDate = mWorkInfo?.endTime?:""
            }

        }


    }

    private fun setEditStatus(isEdit: Boolean){

        mEnableEdit = isEdit

        mBinding.stuUnitNameView.setEditEnable(isEdit)
        mBinding.stuDeptView.setEditEnable(isEdit)
        mBinding.stuDutyView.setEditEnable(isEdit)
        mBinding.stuMajorView.setEditEnable(isEdit)
        mBinding.stuDateRangeView.setEditEnable(isEdit)

        // For example, isReview false with isEdit true shows submit; isReview true hides it
        // whatever isEdit is.
        mBinding.submitPerformanceBtn.visibility = if(isReview || !mEnableEdit ) View.GONE else View.VISIBLE


    }


    private fun selectJobTitle(){

        // The launcher is registered during creation, because registerForActivityResult must be
        // called before the activity starts.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

            if(it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

                val id = it.data?.getIntExtra("id",-1).toString()

                val name = it.data?.getStringExtra("name")

                // Only the returned name fills the title field; a cancelled pick leaves the field
                // unchanged.
                mBinding.stuMajorView.setText(name)

        }


        mBinding.stuMajorView.setOnClickListener {

            launcher.launch(Intent(this,SelectProfessionalTitleActivity::class.java))

        }


    }


    private fun selectDate(){

        mBinding.stuDateRangeView.setOnClickListener {

            // Opens the picker preset with the current range, earliest year 1970 from January. The
            // callback replaces both dates and shows them as "start~end", the same format
            // reviewWorkInfo uses.
            DateUtils.onRangeDatePicker(this,mStartDate,mEndDate,1970, startMonth = 1) { timeStart, timeEnd ->
                mStartDate = timeStart
                mEndDate = timeEnd

                mBinding.stuDateRangeView.setText("${timeStart}~${timeEnd}")
            }

        }

    }


}

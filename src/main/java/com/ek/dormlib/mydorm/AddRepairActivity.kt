/*
 * Collects a dorm repair request: the dorm label, the chosen repair types, a description and
 * photos, and then submits it. Setup asks DormViewModel for dorm info and repair types, and the
 * observers registered in onResponseResult fill the views when those arrive. Submitting checks the
 * input, shows a loading dialog and uploads the photos through SmartUploadVM. The uploaded-image
 * observer then calls addRepairDorm with the stored dorm id, type ids and description, and a true
 * submit status closes the screen.
 */
package com.ek.dormlib.mydorm

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.dormlib.R
import com.ek.dormlib.databinding.AddRepairDormActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.model.RepairDormTypeBean
import com.luck.lib.camerax.utils.DoubleUtils

class AddRepairActivity : BaseActivity() {

    private lateinit var mBinding: AddRepairDormActivityBinding
    private lateinit var mViewModel: DormViewModel
    private lateinit var mCommentVM: CommenViewModel
    private lateinit var mImgVM: SmartUploadVM
    /**
     * Stays null until the dorm info observer runs, and is passed to addRepairDorm as it is.
     */
    private var mDormId:Int? =null
    /**
     * Holds the ids of the checked repair-type chips, in the order they were checked. On submit
     * they are comma-joined, so [2, 5] becomes "2,5".
     */
    private val mRepairTypeId = ArrayList<Int>()
    private var mDesc:String? =null
    /**
     * Lazy, so the lookup runs only after setContentView has inflated the layout that holds this
     * fragment.
     */
    private val mImgFragment:SmartFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imgRepairFragment) as SmartFragment
    }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this@AddRepairActivity,
            R.layout.add_repair_dorm_activity)
        mViewModel = ViewModelProvider(this@AddRepairActivity).get(DormViewModel::class.java)
        mCommentVM = ViewModelProvider(this@AddRepairActivity).get(CommenViewModel::class.java)
        mImgVM = ViewModelProvider(this@AddRepairActivity).get(SmartUploadVM::class.java)
        setTitleBackKey(mBinding.titleRepairDorm,"报修申请")

        requestData()
        mImgFragment.setParams("上传照片",3,true)
        submitRepair()
    }

    private fun submitRepair() {
        mBinding.submitRepairDBtn.setOnClickListener {

            if(mRepairTypeId.isEmpty()){
                ToastUtils.showToast(this,"请选择报修类型！")
                return@setOnClickListener
            }
            // Kept in a field because the upload-result observer sends the request, not this
            // listener.
            mDesc= mBinding.repairTETV.getContentText()
            if(TextUtils.isEmpty(mDesc)){
                ToastUtils.showToast(this,"请描述您的问题！")
                return@setOnClickListener
            }

            val imgList=mImgFragment.getImgList()

            AlertDialogUtil.showLoading(this)
            if(DoubleUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            // Sends no repair request itself; the mStringImgMLD observer does that once the
            // uploaded image strings arrive.
            mImgVM.uploadImg(imgList)

        }
    }

    private fun requestData() {
        mViewModel.applyForDormProgress()
        mViewModel.requestRepairTypeForDorm()
    }

    override fun onResponseResult() {
        mViewModel.dormInfoMLD.observe(this@AddRepairActivity){dormInfo->
            mDormId= dormInfo.dormitoryId
             val dormStr="${dormInfo.hosDisName}  ${dormInfo.buildingNameOrNum}  " +
                     "${dormInfo.buildingLevel}  ${dormInfo.roomNumber}"
            mBinding.dormInfoView.setViewData(dormStr)
        }


        mViewModel.repairTypeListMLD.observe(this@AddRepairActivity){repairTypeList->
            initRepairType(repairTypeList)
        }

       // Each upload result triggers one repair submission. The image strings are comma-joined
       // like the type ids.
       mImgVM.mStringImgMLD.observe(this@AddRepairActivity){
           AlertDialogUtil.dismissLoading()
           mViewModel.addRepairDorm(mDormId,
           mRepairTypeId.joinToString(","), mDesc , it.joinToString(","))
       }
        // On false the screen stays open so the user can submit again. Loading is dismissed in
        // both cases.
        mViewModel.submitStatusMLD.observe(this@AddRepairActivity){
            AlertDialogUtil.dismissLoading()
            if(!it){
                return@observe
            }
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this@AddRepairActivity
    }

    /**
     * Builds one checkable chip per repair type and adds it to the chip group. item.id must be
     * non-null, or a click throws.
     */
    private fun initRepairType(repairTypeList: java.util.ArrayList<RepairDormTypeBean>) {
        repairTypeList.forEach { item ->
            val chipBinding= DataBindingUtil.inflate<ChipItemBinding>(layoutInflater,
                R.layout.chip_item,null,false)
            chipBinding.chipItem.text=item.dormitoryRepairType
            chipBinding.chipItem.setOnClickListener {
                // The chip's checked state has already flipped when this listener runs. Checking
                // adds the id, and unchecking removes every matching entry.
                if(chipBinding.chipItem.isChecked){
                    mRepairTypeId.add(item.id!!)
                }else{
                    mRepairTypeId.removeIf {repairTypeId-> repairTypeId==item.id!! }
                }

            }
            mBinding.typeRepairCG.addView(chipBinding.root)
        }

    }

}

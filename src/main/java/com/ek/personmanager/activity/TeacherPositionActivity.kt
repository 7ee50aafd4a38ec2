/*
 * Lets a teacher apply to change their professional title, or view an earlier application
 * read-only, depending on the isOnlyView extra. onCustomerCreate wires the title picker, date
 * picker, description counter and image grid, then reviewDataPage either asks the view model for
 * an application's detail by taskId or prepares an empty editable form. Picked values collect in
 * mSubmitBean, which submitData checks before sending. onResponseResult observes the view model's
 * two LiveData streams: the detail stream fills the form and status, and the submit stream closes
 * the screen when it reports 1. mImgList is one list shared by the adapter and every
 * UploadImageUtil call.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectProfessionalTitleActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.personmanager.R
import com.ek.personmanager.databinding.TeaPositionActivityBinding
import com.ek.personmanager.model.TeacherPositionBean
import com.ek.personmanager.model.TeacherPositionVM
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.luck.picture.lib.config.PictureConfig

class TeacherPositionActivity : BaseActivity() {

    private lateinit var mBinding: TeaPositionActivityBinding
    private lateinit var mViewModel: TeacherPositionVM

    private var mAdapter: ReviewImageAdapter? = null
    private var uploadImageUtils: UploadImageUtil? = null

    /**
     * Defaults to true and is overwritten from the intent, so a caller that omits the extra gets
     * the read-only view.
     */
    private var isOnlyView = true
    /**
     * Caps the grid at 6 images; the same limit goes to ImageFormatDataUtil and to every
     * UploadImageUtil call.
     */
    private val maxPhotoNum = 6
    private val mImgList = arrayListOf<MenuData>()

    /**
     * Filled piece by piece by the title picker, the date picker and the submit handler, then sent
     * whole to addTeacherPosition.
     */
    private val mSubmitBean = TeacherPositionBean()

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding= DataBindingUtil.setContentView(this,R.layout.tea_position_activity)
        mViewModel = ViewModelProvider(this)[TeacherPositionVM::class.java]

        // Shown by default; in read-only mode reviewDataPage hides it again when no
        // currentJobTitle extra was passed.
        mBinding.titleTeaPosition.completedBtn.visibility= View.VISIBLE
        mBinding.titleTeaPosition.completedBtn.text="变更记录"
        setTitleBackKey(mBinding.titleTeaPosition,"申请变更")
        isOnlyView=intent.getBooleanExtra("isOnlyView",true)
        uploadImageUtils= UploadImageUtil.getInstance(this)

        // selectImg must run before reviewDataPage, because reviewDataPage calls mAdapter?.setList
        // and a null adapter would silently drop the initial image list.
        selectPosition()
        selectTime()
        descInputListener()
        selectImg()
        changeRecordClick()
        reviewDataPage()
        submitData()
    }


    override fun onResponseResult() {
        // Only a value of 1 shows the toast and finishes; any other value just dismisses the
        // loading dialog, leaving the form open for another try.
        mViewModel.submitStatusBaseIntMLD.observe(this)
        {
            AlertDialogUtil.dismissLoading()
            if (it==1) {
                ToastUtils.showToast(this, "提交成功")
                finish()
            }
        }
        mViewModel.mJobTitleLiveData.observe(this)
        {
            mBinding.oldPositionTeacherTv.text=it.currentJobTitleName
            mBinding.newPositionTeacherTv.text=it.newJobTitleName
            mBinding.dateTeacherPositionTv.text=it.jobTitleTime
            mBinding.descTeacherPositionEt.setText(it.description)

            // Status 0 is pending (orange, warning kept), 1 is approved (green, warning hidden),
            // and any other value is shown as a rejection in red; for example status 2 with an
            // empty reason has its reason set to "无" and displays "拒绝原因：无".
            val color = when(it.status)
            {
                0->
                {
                    mBinding.warningTeaPositionTv.text="该信息已提交审核，审核通过后才可生效"
                    mBinding.statusTeacherPositionTv.text="审批中"
                    resources.getColor(R.color.orange_color,null)
                }
                1->
                {
                    mBinding.warningTeaPositionTv.visibility=View.GONE
                    mBinding.statusTeacherPositionTv.text="已通过"
                    resources.getColor(R.color.green_color,null)
                }
                else ->
                {
                    mBinding.warningTeaPositionTv.visibility=View.GONE
                    if (TextUtils.isEmpty(it.reason))
                        it.reason="无"
                    mBinding.statusTeacherPositionTv.text= "拒绝原因：%s".format(it.reason)
                    resources.getColor(R.color.red_color,null)
                }
            }
            mBinding.statusTeacherPositionTv.setTextColor(color)
            // The image list is built from the stored fileUrl, with !isOnlyView passed as its last
            // argument, and appended to mImgList without clearing it first.
            val list = ImageFormatDataUtil.reviewImageData(it.fileUrl,maxPhotoNum,!isOnlyView)
            mImgList.addAll(list)
            mAdapter?.setList(list)
        }
    }

    /**
     * The checks run in order (title, date, trimmed description, uploaded image URL), and the
     * first failure shows a toast and stops. Only when all pass is the loading dialog shown; the
     * submit observer dismisses it.
     */
    private fun submitData()
    {
        mBinding.submitTeacherPositionBtn.setOnClickListener {
            if (TextUtils.isEmpty(mSubmitBean.newJobTitle))
            {
                ToastUtils.showToast(this,"请选择职称！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mSubmitBean.jobTitleTime))
            {
                ToastUtils.showToast(this,"请选择职称获得时间！")
                return@setOnClickListener
            }
            mSubmitBean.description=mBinding.descTeacherPositionEt.text.toString().trim()

            if (TextUtils.isEmpty(mSubmitBean.description))
            {
                ToastUtils.showToast(this,"请描述变更说明")
                return@setOnClickListener
            }

            // The !! holds because selectImg creates the adapter during onCustomerCreate, before
            // any click can happen.
            val url= ImageFormatDataUtil.getUploadImageUrl(mAdapter!!)
            if(TextUtils.isEmpty(url))
            {
                ToastUtils.showLongToast(this,"请上传证明材料")
                return@setOnClickListener
            }
            mSubmitBean.fileUrl=url
            AlertDialogUtil.showLoading(this)
            mViewModel.addTeacherPosition(mSubmitBean)
        }
    }

    private fun reviewDataPage()
    {
        val jobTitle=intent.getStringExtra("currentJobTitle")
        if (isOnlyView)
        {
            // A missing taskId extra is sent as -1.
            val taskId=intent.getIntExtra("taskId",-1)
            mViewModel.requestTeacherPositionDetail(taskId)
            // The change-record button stays only when the caller passed a non-empty
            // currentJobTitle.
            mBinding.titleTeaPosition.completedBtn.visibility=if (TextUtils.isEmpty(jobTitle)) View.GONE else View.VISIBLE

            mBinding.newPositionTeacherIv.visibility=View.GONE
            mBinding.dateTeacherPositionIv.visibility=View.GONE
            mBinding.descTeacherPositionEt.isEnabled=false
            mBinding.newPositionTeacherTv.isEnabled=false
            mBinding.dateTeacherPositionTv.isEnabled=false
            mBinding.numTeacherPositionTv.visibility=View.GONE
            mBinding.descImgTeacherTv.visibility=View.GONE
            mBinding.submitTeacherPositionBtn.visibility=View.GONE
        }
        else
        {
            mBinding.oldPositionTeacherTv.text=jobTitle
            mBinding.statusTeacherPositionTv.visibility=View.GONE
            // Builds the starting grid for an editable form from an empty URL, limited to
            // maxPhotoNum.
            val list = ImageFormatDataUtil.reviewImageData("",maxPhotoNum)
            mImgList.addAll(list)
            mAdapter?.setList(mImgList)
        }
    }

    private fun changeRecordClick()
    {
        mBinding.titleTeaPosition.completedBtn.setOnClickListener {
            startActivity(Intent(this,TeachPositionListActivity::class.java))
        }
    }

    private fun descInputListener()
    {
        mBinding.descTeacherPositionEt.addTextChangedListener(object : EditTextChangeListener(){
            override fun afterText(content: String?) {
                // Shows the typed length against 120; for example 15 characters gives "15/120".
                mBinding.numTeacherPositionTv.text="%s/120".format(content?.length)
            }
        })
    }

    private fun selectTime()
    {
        mBinding.dateTeacherPositionTv.setOnClickListener {
            val picker = DatePicker(this)
            val wheelLayout = picker.getWheelLayout()
            wheelLayout.setStyle(com.ek.commenlib.R.style.wheel_date_normal)
            wheelLayout.setDateMode(0)
            // In the wheelpicker library the arguments are start, end and default, so dates run
            // from 2000-01-01 to today and the wheel opens on today; future dates cannot be
            // picked.
            wheelLayout.setRange(
                DateEntity.target(2000, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            wheelLayout.setDateLabel(" - ", " - ", "  ")
            picker.setOnDatePickedListener { year, month, day ->
                val dateStr= DateUtils.getDateStr(year,month,day)
                // Storing the formatted date in the bean is what lets the submit check for a date
                // pass.
                mSubmitBean.jobTitleTime=dateStr
                mBinding.dateTeacherPositionTv.text=dateStr
            }
            picker.getWheelLayout().setResetWhenLinkage(false)
            picker.show()
        }
    }

    private fun selectPosition()
    {

        // registerForActivityResult has to be called during creation, before the activity reaches
        // STARTED, which is why this runs from onCustomerCreate and not inside the click listener.
        val launcher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result->
            if (result.resultCode==RESULT_OK)
            {
                // The picked id is stored as a string; the returned name is both shown and kept in
                // the bean.
                mSubmitBean.newJobTitle=result.data?.getIntExtra("id",-1).toString()
                val text = result.data?.getStringExtra("name")
                mSubmitBean.newJobTitleName = text
                mBinding.newPositionTeacherTv.text=text
            }

        }

        mBinding.newPositionTeacherTv.setOnClickListener {
            launcher.launch(Intent(this,SelectProfessionalTitleActivity::class.java))
        }
    }

    private fun selectImg()
    {
        // Shows images in a three-column grid.
        mBinding.recyclerTeaPosition.layoutManager=GridLayoutManager(this,3)
        mAdapter= ReviewImageAdapter(!isOnlyView)
        mBinding.recyclerTeaPosition.adapter=mAdapter
        // These three calls attach tap/select, upload-preview and delete behaviour to the adapter,
        // all working on the shared mImgList.
        uploadImageUtils?.showScaleImageOrSelectPhoto(this,mAdapter!!,mImgList,maxPhotoNum,true)
        uploadImageUtils?.uploadAfterReviewImage(this,mAdapter!!,mImgList,true,maxPhotoNum)
        uploadImageUtils?.deleteImage(mAdapter!!,mImgList)
    }

    override fun onStart() {
        super.onStart()
        mAdapter?.let {
            // Re-registers the upload-preview handling on every start, as long as the adapter
            // exists.
            uploadImageUtils?.uploadAfterReviewImage(this,it,mImgList,true,maxPhotoNum)
        }
    }

    /**
     * Handles the picture selector's result through the legacy callback, and only when the result
     * is RESULT_OK and the request code is PictureConfig.CHOOSE_REQUEST. Only the mImgList entries
     * whose id is 2 are passed on to formatSelectImageData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== RESULT_OK)
        {
            when(requestCode)
            {
                PictureConfig.CHOOSE_REQUEST ->
                {
                    val list=mImgList.filter {
                        it.id== 2
                    }
                    uploadImageUtils?.formatSelectImageData(this,data,mAdapter!!,list)
                }
            }
        }
    }

    /**
     * Gives BaseActivity this activity as its AppCompatActivity.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

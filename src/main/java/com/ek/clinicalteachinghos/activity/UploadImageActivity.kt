/*
 * Shows a teaching task's header details, lets the user collect up to six images in a three-column
 * grid and submit them, and previews images that were already submitted, with a dialog for
 * entering a score. onCustomerCreate wires everything in order: the header text from the
 * "itemBean" extra, the upload grid, the submit and evaluate handlers, and the visibility of the
 * submit button, score block and evaluate button. These choices depend on
 * BaseApp.userBean?.userType (4 or any other) and on the isSubmitTeachContent and isScore flags.
 * One ReviewImageAdapter backs both the upload grid and the preview, so loading preview images
 * replaces the upload list in the same grid. The view model's submitDataStatus closes the screen
 * after a submit.
 */
package com.ek.clinicalteachinghos.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.OnlyEditTextBinding
import com.ek.clinicalteachinghos.databinding.UploadImageActivityBinding
import com.ek.clinicalteachinghos.model.MedicalHistoryVM
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.databaselib.model.Person
import java.io.Serializable

/**
 * 功能：上传图片，可以设置最大数目
 * 包含：上传界面和图片预览界面，根据传入的TastBean数据的类型和提交内容的的字段来判断
 * 值 isSubmitTeachContent = 1,表示可上传照片，=2，表示不可上传
 * 上传图片操作
 * 判断是离线还是非离线，两者预览图片的数据来源不同
 * */
class UploadImageActivity : BaseActivity() {
    private lateinit var mBinding: UploadImageActivityBinding
    private lateinit var mViewModel: MedicalHistoryVM
    private var uploadImageUtils: UploadImageUtil? = null
    /**
     * Limit passed both to the initial list builder and to every UploadImageUtil call, so they all
     * agree on how many images the grid holds.
     */
    private val maxPhotoNum = 6 //默认的6 设置最大值
    /**
     * Created on first access in uploadImage and then reused by the preview path; previews switch
     * off its delete icons through isShowDel.
     */
    private val imageAdapter: ReviewImageAdapter by lazy {
        ReviewImageAdapter(true)
    }

    /**
     * The title text comes only from the "title" extra; the back key just finishes the activity.
     */
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleUploadImage.titleBaseTitleBar.text = title
        mBinding.titleUploadImage.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    /**
     * mBinding and mViewModel are assigned first because every helper called below reads them.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.upload_image_activity)
        mViewModel = ViewModelProvider(this)[MedicalHistoryVM::class.java]
        uploadImageUtils = UploadImageUtil.getInstance(this)
        // personBean may be null and every use of it is null-tolerant, but itemBean is
        // dereferenced with !! right below, so a missing "itemBean" extra throws.
        val personBean = intent.getParcelableExtra<Person>("personBean")
        val itemBean = intent.getParcelableExtra<TeachingTaskBean>("itemBean")
        mBinding.item = itemBean

        mBinding.medicalHeader.dataUtil = DataUtils2xml.getInstance()
        //显示基本信息
        reviewUpPage(itemBean!!)
        //图片上传操作容器
        uploadImage(itemBean)
        //上传离线病例成功后，关闭界面
        mViewModel.submitDataStatus.observe(this) { aBoolean ->
            if (aBoolean == true) {
                // Only an emitted value of exactly true closes the screen; false or null leaves it
                // open.
                finish()
            }
        }
        //离线提交内容
        submitContent(itemBean)
        //根据用户类型和评分状态切换提交按钮、评分容器的显示
        changeLayout(itemBean, personBean)
        //显示图片预览容器
        if (BaseApp.userBean?.userType == 4) {
            // Only userType 4 loads preview images through the view model (submitImagePath), and
            // only once uploading is no longer allowed. Every other user type reads them from
            // personBean.teachUrl, and a null personBean gives a null path.
            if (itemBean.isSubmitTeachContent != 1) {
                requestOffLineSubmitContent(itemBean.id)
            }
        } else {
            reviewImage(personBean)
        }
        //老师评分容器操作
        evaluateContainer(itemBean.id, personBean?.userId)
    }

    /**
     * 评分
     * */
    private fun evaluateContainer(caseId: Int?, userId: Int?) {
        // The dialog receives the task id and the graded person's user id captured at setup time.
        mBinding.evaluateOfflinBtn.setOnClickListener { showEvaluateDialog(caseId, userId) }
        //评分提交结果监听
        mViewModel.submitStatus.observe(this) { }
    }

    /**
     * The input is trimmed before the blank check, so "  85 " is sent as "85" and "   " only shows
     * a toast without reaching the view model. The score goes to the view model as a string, not
     * parsed.
     */
    private fun showEvaluateDialog(caseId: Int?, userId: Int?) {
        //评分输入框显示
        val binding: OnlyEditTextBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.only_edit_text, null, false)
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val score = binding.scoreOnlyEt.text.trim().toString()
                if (TextUtils.isEmpty(score)) {
                    ToastUtils.showToast(this, "请输入分数")
                    return@setPositiveButton
                }
                mViewModel.offlineMedicalEvaluate(caseId, userId.toString(), score)
            }
            .create()
        AlertDialogUtil.setColorAndGravity(this, dialog)
    }

    /**
     * 图片预览操作
     * */
    private fun reviewImage(personBean: Person?) {
        try {
            // A null personBean or null score throws inside the try; the exception is caught and
            // the score text keeps its layout value.
            mBinding.evaluateScoreTv.text = "${personBean?.score!!.toInt()}分"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // teachUrl is passed as is, including null, to the shared preview loader.
        reviewImageScaleImagePage(personBean?.teachUrl)
    }

    /**
     * 预览离线图片
     * */
    private fun requestOffLineSubmitContent(caseId: Int?) {
        mViewModel.submitImagePath.observe(this) { imagePath -> reviewImageScaleImagePage(imagePath) }
        mViewModel.requestOffLineSubmitContent(caseId)
    }

    /**
     * Each call rebuilds the list from the path, replaces the adapter contents and re-registers
     * the click listener. That listener captures this call's list, so ScaleImageActivity gets the
     * full list plus the tapped position.
     */
    private fun reviewImageScaleImagePage(imagePath: String?) {
        val list = ImageFormatDataUtil.reviewImageData(imagePath)
        imageAdapter.isShowDel = false
        imageAdapter.setList(list)
        imageAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val intent = Intent(
                this@UploadImageActivity,
                ScaleImageActivity::class.java
            )
            intent.putExtra("photoList", list as Serializable)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    /**
     * 提交离线内容
     * */
    private fun submitContent(bean: TeachingTaskBean) {
        mBinding.submitBtn.setOnClickListener {
            // URLs are read from whatever the shared adapter holds when the button is tapped, not
            // from the list built in uploadImage.
            val uploadImageUrl = ImageFormatDataUtil.getUploadImageUrl(imageAdapter)
            mViewModel.offlineMedical(bean.id, uploadImageUrl)
        }
    }

    /**
     * 是离线，并且有分数，评分容器可见
     * */
    private fun changeLayout(bean: TeachingTaskBean, personBean: Person?) {
        // userType 4 never sees the evaluate button; the submit button and score block follow the
        // task's own flags.
        if (BaseApp.userBean?.userType == 4) {//离线，评分容器不可见，
            mBinding.evaluateOfflinBtn.visibility = View.GONE
            //是否提交离线病例
            if (bean.isSubmitTeachContent == 2) {//2，不可上传，已经提交，不需要在提交了
                mBinding.submitBtn.visibility = View.GONE
            } else {
                mBinding.submitBtn.visibility = View.VISIBLE
            }
            //2 已评分，显示评分
            if (bean.isScore == 2) {
                mBinding.scoreLL.visibility = View.VISIBLE
            } else {
                mBinding.scoreLL.visibility = View.GONE
            }
        } else {//非离线情况下，提交按钮不可见，评分容器可见就代表已经评分了，只能预览评分结果
            mBinding.submitBtn.visibility = View.GONE
            // For other users, the score block and the evaluate button are mutually exclusive:
            // isScore == 2 shows the score and hides evaluating, while any other value, including
            // null, does the reverse.
            if (personBean?.isScore != null && personBean.isScore == 2) {
                mBinding.scoreLL.visibility = View.VISIBLE
                mBinding.evaluateOfflinBtn.visibility = View.GONE
            } else {
                mBinding.scoreLL.visibility = View.GONE
                mBinding.evaluateOfflinBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示基本信息
     * */
    @SuppressLint("SetTextI18n")
    private fun reviewUpPage(itemBean: TeachingTaskBean) {
        // The bracketed suffix is added when at least one of the two fields is non-empty, so an
        // empty position with a department "X" still yields " (  X )".
        if (TextUtils.isEmpty(itemBean.teachPositionName) && TextUtils.isEmpty(itemBean.deptName)) {
            mBinding.medicalHeader.nameMedicalHisDetailTv.text = "主考教师：" + itemBean.teachName
        } else {
            mBinding.medicalHeader.nameMedicalHisDetailTv.text =
                "主考教师：" + itemBean.teachName + " ( " + itemBean.teachPositionName + " " + itemBean.deptName + " )"
        }
        // Only taskType 1 counts as online; null and every other value are shown as offline.
        if (itemBean.taskType == null || itemBean.taskType != 1) {//线下
            mBinding.medicalHeader.taskTypeMedicalHisDetailTv.text =
                "任务类型：线下" + "  " + itemBean.taskNum + " 份/人"
        } else {
            mBinding.medicalHeader.taskTypeMedicalHisDetailTv.text =
                "任务类型：线上" + "  " + itemBean.taskNum + " 份/人"
        }
        // The recorder line is hidden for a null or empty completedUserName.
        if (TextUtils.isEmpty(itemBean.completedUserName)) {
            mBinding.medicalHeader.completePerMedicalHisDetailTv.visibility = View.GONE
        } else {
            mBinding.medicalHeader.completePerMedicalHisDetailTv.visibility = View.VISIBLE
            mBinding.medicalHeader.completePerMedicalHisDetailTv.text =
                String.format("记录人：%s", itemBean.completedUserName)
        }
    }

    /**
     * 上传图片操作
     * */
    private fun uploadImage(bean: TeachingTaskBean) {
        // Three columns, so the six-image limit fills at most two rows.
        mBinding.uploadRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.uploadRecyclerView.adapter = imageAdapter
        // Starts from an empty path; the third argument enables adding images only when
        // isSubmitTeachContent is 1. The three calls below receive this same list and adapter, so
        // selecting, previewing and deleting all change one shared list.
        val list = ImageFormatDataUtil.reviewImageData("", maxPhotoNum, bean.isSubmitTeachContent == 1)
        imageAdapter.setList(list)
        uploadImageUtils?.showScaleImageOrSelectPhoto(this, imageAdapter, list, maxPhotoNum)
        uploadImageUtils?.uploadAfterReviewImage(this, imageAdapter, list, false, maxPhotoNum)
        uploadImageUtils?.deleteImage(imageAdapter, list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Hands the base class this activity as its AppCompatActivity reference.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

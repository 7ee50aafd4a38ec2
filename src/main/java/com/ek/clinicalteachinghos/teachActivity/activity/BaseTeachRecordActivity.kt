/*
 * Provides a base screen for writing or viewing a teaching record made of free text and a grid of
 * up to six images, and subclasses decide how to submit it. Text can be typed, dictated through
 * speech recognition once RECORD_AUDIO is granted, or read from an image by OCR. Both recognisers
 * append to the shared stringBuilder and write it back to the edit field, while the text watcher
 * keeps that builder equal to the field. In review mode the field is disabled and tapped images
 * open in a viewer. Otherwise an editable grid is wired to UploadImageUtil, and the completed
 * button sends the trimmed text and a comma-joined list of image names to submitRecordContent.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachRecordTheoryBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.ocr.OCRUtil
import com.ek.commenlib.speech.SpeechUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import java.io.Serializable

abstract class BaseTeachRecordActivity : BaseActivity() {

    lateinit var mBinding: TeachRecordTheoryBinding
    var itemBean: TeachingTaskBean? = null
    private lateinit var adapter: ReviewImageAdapter

    private var uploadImageUtils: UploadImageUtil? = null
    /**
     * Mirrors the edit field's text, so OCR and speech results are added after whatever the user
     * has already typed rather than replacing it.
     */
    val stringBuilder = StringBuilder()
    /**
     * Taken from the "isReview" extra, which defaults to true, so a caller must pass false to get
     * an editable record.
     */
    var isReview = true
    private var imageUrl = StringBuilder()
    private val maxPhotoNum = 6
    /**
     * The same list instance is handed to every UploadImageUtil call and to onActivityResult, so
     * all image helpers work on one shared list.
     */
    private var oldImageList = ArrayList<MenuData>()

    override fun initBaseTitleBar() {
        // The completed button is only made visible outside review mode.
        if (!isReview) {
            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teach_record_theory)

        uploadImageUtils = UploadImageUtil.getInstance(this)
        isReview = intent.getBooleanExtra("isReview", true)
        itemBean = intent.getParcelableExtra<TeachingTaskBean>("itemBean")
        // This runs during creation because registerForActivityResult has to be called before the
        // activity is started.
        ocrContainer()
        mBinding.record.speechRecordTv.setOnClickListener {
            val perms = arrayOf(Manifest.permission.RECORD_AUDIO)
            // Without the permission, request code 10002 is used and speech input does not start
            // on this click.
            if (!EasyPermissions.hasPermissions(this, *perms)) {
                EasyPermissions.requestPermissions(this, "方便用户语音录入内容", 10002, *perms)
            } else {
                speechRecognition()
            }
        }
        textChangeListener()
        // Review mode hides both recogniser buttons and builds a read-only grid, while edit mode
        // builds the uploadable grid, and each branch assigns the adapter.
        if (isReview) {
            mBinding.record.ocrRecordTv.visibility = View.GONE
            mBinding.record.speechRecordTv.visibility = View.GONE
            reviewDataContainer()
        } else {
            uploadImageWidget()
        }
        mBinding.titleBar.completedBtn.setOnClickListener {
            validData()
        }
    }

    private fun validData() {
        imageUrl.clear()
        (adapter.data as ArrayList<MenuData>).filter { it.id != -1 }.forEach {
            imageUrl.append(it.name)
            imageUrl.append(",")
        }
        if (imageUrl.isNotEmpty()) imageUrl.deleteCharAt(imageUrl.lastIndexOf(","))
        val str = mBinding.record.contentRecordEt.text.toString().trim()
        submitRecordContent(str, imageUrl.toString())
    }

    abstract fun submitRecordContent(content: String, imageUrl: String)

    fun toRefreshTeachTaskList() {
        // Posts a plain string event on the default EventBus, and only subscribers listening for
        // that string react to it.
        EventBus.getDefault().post("refreshTeachTaskList")
    }

    /**
     * ocr 图转文字
     */
    private fun ocrContainer() {
        OCRUtil.inintOCR(this)
        val ocrResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or failed OCR captures are ignored, and only RESULT_OK hands control to
            // OCRUtil to fetch the recognised text.
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            OCRUtil.onResultListener(this, object : OCRUtil.OnOCRResultListener {
                override fun onResultListener(result: String?) {
                    stringBuilder.append(result)
                    stringBuilder.append(System.lineSeparator())
                    mBinding.record.contentRecordEt.setText(stringBuilder.toString())
                    // Moves the cursor to the end so that further typing continues after the
                    // appended text.
                    mBinding.record.contentRecordEt.setSelection(mBinding.record.contentRecordEt.length())
                }
            })
        }
        mBinding.record.ocrRecordTv.setOnClickListener {
            // If the OCR token check fails, nothing is launched.
            if (!OCRUtil.checkTokenStatus(this)) return@setOnClickListener
            ocrResult.launch(OCRUtil.getOCRIntent(this))
        }
    }

    /**
     * 语音输入
     */
    private fun speechRecognition() {
        val speechUtils = SpeechUtils(this)
        speechUtils.initParams().setParam().showSpeechDialog(object : SpeechUtils.OnRecognitionResult {
            override fun onResult(result: String) {
                // Empty results are skipped, so no blank line is added to the record.
                if (TextUtils.isEmpty(result)) {
                    return
                }
                stringBuilder.append(result)
                stringBuilder.append(System.lineSeparator())
                mBinding.record.contentRecordEt.setText(stringBuilder.toString())
                mBinding.record.contentRecordEt.setSelection(mBinding.record.contentRecordEt.length())
            }
        })

        //隐藏掉讯飞语音识别器底部标识的TextView
        val mIatDialog = speechUtils.mIatDialog
        // Finds the dialog's view tagged "textlink", clears its text and replaces its paint flags
        // with SUBPIXEL_TEXT_FLAG alone, dropping any flags it had before.
        val tvLy = mIatDialog?.window?.decorView?.findViewWithTag<TextView>("textlink")
        tvLy?.text = ""
        val tp = tvLy?.paint
        tp?.flags = Paint.SUBPIXEL_TEXT_FLAG
    }

    /**
     * 临床图片上传
     */
    private fun uploadImageWidget() {
        mBinding.record.recyclerRecord.layoutManager = GridLayoutManager(this, 3)
        adapter = ReviewImageAdapter(true)
        mBinding.record.recyclerRecord.adapter = adapter
        // Starts the grid from the stored teachInfluence value, limited by maxPhotoNum.
        oldImageList = ImageFormatDataUtil.reviewImageData(itemBean?.teachInfluence, maxPhotoNum)
        adapter.setList(oldImageList)
        // All three helper registrations share this adapter and oldImageList, so selecting,
        // uploading and deleting all act on the same data.
        uploadImageUtils?.apply {
            showScaleImageOrSelectPhoto(this@BaseTeachRecordActivity, adapter, oldImageList, maxPhotoNum)
        }

        uploadImageUtils?.apply {
            uploadAfterReviewImage(this@BaseTeachRecordActivity, adapter, oldImageList, false, maxPhotoNum)
        }

        uploadImageUtils?.apply {
            deleteImage(adapter, oldImageList)
        }
    }

    private fun textChangeListener() {
        mBinding.record.contentRecordEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                // Replaces the builder's contents on every change, so manual edits and deletions
                // carry into later OCR or speech appends. Each setText from a recogniser also
                // fires this and stores the same text again.
                stringBuilder.clear()
                stringBuilder.append(content)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful image picker result is passed to the image helper.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            uploadImageUtils?.apply {
                formatSelectImageData(
                    this@BaseTeachRecordActivity, data, adapter, oldImageList
                )
            }
        }
    }

    /**
     * 复核数据调用
     */
    private fun reviewDataContainer() {
        // Unlike edit mode, the list here is built from the whole itemBean, with no photo limit
        // passed.
        val list = ImageFormatDataUtil.reviewImageData(itemBean)
        mBinding.record.contentRecordEt.isEnabled = false
        mBinding.record.reviewRecyclerRecord.visibility = View.VISIBLE
        mBinding.record.recyclerRecord.visibility = View.GONE
        mBinding.record.reviewRecyclerRecord.layoutManager = GridLayoutManager(this, 3)
        adapter = ReviewImageAdapter(false)
        mBinding.record.reviewRecyclerRecord.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ScaleImageActivity::class.java)
            // The full list and the tapped index are passed, so the viewer opens on the chosen
            // image.
            intent.putExtra("photoList", list as Serializable)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both builders are cleared here so that recognised text does not carry over into the next
        // record screen.
        OCRUtil.clearStringBuilder()
        stringBuilder.clear()
    }
}

/*
 * Lets a user add a medical-writing record, or view one read-only when isOnlyShow is set. The form
 * holds patient name, admission number, diagnosis, reviewing teacher, review date, score and two
 * photo grids. onCustomerCreate reads the intent flags, registers the teacher and diagnosis
 * pickers, builds both grids and then fills them from the passed MedicalWriteBean. Picked photos
 * come back through onActivityResult and are either shown directly or uploaded via UploadImageVM;
 * they land in whichever grid mImgType names when formatImageListMLD fires. Submitting validates
 * each field into mMedical and hands it to MedicalViewModel.addMedical; a status of 1 posts a
 * refresh event and closes the screen.
 */
package com.ek.clinicalteachinghos.medicalWrite.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AddMedicalWriteActivityBinding
import com.ek.clinicalteachinghos.medicalWrite.api.MedicalViewModel
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.interfaces.SelectedImgListener
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.commonbusiness.base.disease.DiagnosisListActivity
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.medicalWrite.MedicalWriteBean
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

private const val TAG = "AddMedicalWriteActivity"

/**
 * 添加或修改-病历书写
 */
class AddMedicalWriteActivity : BaseActivity(), SelectedImgListener {
    override fun getBaseActivity(): AppCompatActivity = this

    private lateinit var mBinding: AddMedicalWriteActivityBinding
    private lateinit var mUploadImgVM: UploadImageVM
    private var mAdapterImg: ReviewFormatImageAdapter? = null
    private var mAdapterTableImg: ReviewFormatImageAdapter? = null
    private lateinit var mImageUtils: UploadImageUtil
    private lateinit var mViewModel: MedicalViewModel
    /**
     * True for read-only detail mode. It is read from the intent before any view setup, because
     * hiddenEditStatus, both adapters and reviewPageData branch on it.
     */
    private var isOnlyShow = false
    /**
     * Photo limit handed to the image utility and the formatter for each of the two grids.
     */
    private val maxPhotoNum = 6
    /**
     * Backing list for the case-photo grid. In edit mode this same instance is given to
     * mAdapterImg.setList and to UploadImageUtil.
     */
    private val mContentImgList = ArrayList<ImageBean>()
    /**
     * Backing list for the score-table grid, paired with mAdapterTableImg in the same way.
     */
    private val mTableImgList = ArrayList<ImageBean>()
    /**
     * The bean that submit fills and sends. reviewPageData replaces it with the passed item, so
     * later writes for the teacher, date and fields go to that item.
     */
    private var mMedical = MedicalWriteBean()
    /**
     * Progress dialog built on first use. It is shown while an upload runs and dismissed when
     * formatImageListMLD delivers or when the activity is destroyed.
     */
    private val mPb by lazy { ProgressDialog(this) }
    /**
     * 1 selects the case-photo grid and any other value selects the score-table grid. onSelected
     * sets it; it is read when picked photos return and when the formatted list arrives.
     */
    private var mImgType: Int = 1  //图片类型

    /**
     * Order matters here. isOnlyShow is read before hiddenEditStatus and the adapters. Result
     * launchers are registered during creation, as AndroidX requires. Both grids exist before
     * reviewPageData fills them; otherwise its adapter?.setList calls would be skipped.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_medical_write_activity)
        mUploadImgVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        mViewModel = ViewModelProvider(this).get(MedicalViewModel::class.java)

        isOnlyShow = intent.getBooleanExtra("isOnlyShow", false)
        val title = if (isOnlyShow) "病历书写详情" else "添加病历书写"
        setTitleBackKey(mBinding.titleAddMedical, title)

        // Defaults to -1 when absent. selectTeacher copies it into mMedical and also uses it to
        // scope the teacher picker.
        val deptId = intent.getIntExtra("deptId", -1)
        mMedical.writingId = intent.getIntExtra("writeId", -1)

        hiddenEditStatus()

        mImageUtils = UploadImageUtil.getInstance(this)
        addDisease()
        selectTeacher(deptId)
        selectTime()
        medicalImgList()
        tableImgList()
        // Null when opening a blank form. reviewPageData then leaves the text fields empty but
        // still builds the grids.
        val item = intent.getParcelableExtra<MedicalWriteBean>("item")
        reviewPageData(item)
        submitMedicalWrite()
        scoreInputListener()
    }

    /**
     * 分数 输入监听
     */
    private fun scoreInputListener() {
        // Validates the score whenever the keyboard utility's layout-change callback fires, in
        // addition to when the score field loses focus.
        KeyboardUtils.addCustomerLayoutChangeListener2(
            this,
            false
        ) { validaScore() }
        mBinding.scoreMedicalEt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                validaScore()
            }
        }
    }

    /**
     * Normalises the score text and fixes at most one case per call, since each setText is
     * followed by a return. For example, ".5" becomes "0.5", "8." becomes "8", "120" becomes "100"
     * and "00" becomes "0". BigDecimal.equals compares scale as well as value, so "0.0" does not
     * match the zero check and is left as typed.
     */
    private fun validaScore() {
        val input = mBinding.scoreMedicalEt.text.toString().trim()
        if (TextUtils.isEmpty(input)) {
            return
        }

        if (input.startsWith(".")) {
            mBinding.scoreMedicalEt.setText("0$input")
            return
        }

        if (input.endsWith(".")) {
            mBinding.scoreMedicalEt.setText(input.replace(".", ""))
            return
        }

        if (BigDecimal(input).compareTo(BigDecimal("100")) > 0) {
            mBinding.scoreMedicalEt.setText("100")
            return
        }

        if (BigDecimal(input).equals(BigDecimal("0"))) {
            mBinding.scoreMedicalEt.setText("0")
            return
        }
    }

    /**
     * 复显或者详情的页面数据处理
     */
    private fun reviewPageData(item: MedicalWriteBean?) {
        // Adopts the passed bean as mMedical, so its id, teacher and read time are what a later
        // submit sends, and copies its text fields into the form.
        item?.let {
            mMedical = item
            mBinding.patientNameMedicalEt.setText(it.patientName)
            mBinding.hosIdMedicalEt.setText(it.admissionNumber.toString())
            mBinding.diseaseMedicalEt.setText(it.diagnosis)
            mBinding.teacherMedicalTv.setText(it.teachName)
            mBinding.dateMedicalTv.setText(it.readTimeStr)
            mBinding.scoreMedicalEt.setText(it.score.toString())
        }

        // Read-only mode builds a grid only when its photo string is non-empty, and it passes
        // false as the third argument. The adapter receives the freshly returned list rather than
        // the field list.
        if (isOnlyShow) {
            if (!TextUtils.isEmpty(item?.casePhotos)) {
                val listContent = ImageFormatDataUtil.reviewFormatImageData(
                    item?.casePhotos,
                    maxPhotoNum,
                    false
                )
                mContentImgList.addAll(listContent)
                mAdapterImg?.setList(listContent)
            }
            if (!TextUtils.isEmpty(item?.scorePhotos)) {
                val listScore = ImageFormatDataUtil.reviewFormatImageData(
                    item?.scorePhotos,
                    maxPhotoNum,
                    false
                )
                mTableImgList.addAll(listScore)
                mAdapterTableImg?.setList(listScore)
            }
        } else {
            //做复显操作
            val listContent = ImageFormatDataUtil.reviewFormatImageData(
                item?.casePhotos,
                maxPhotoNum
            )
            // Edit mode always formats, even for a null item, and gives each adapter the shared
            // field list. The adapter and the list passed to UploadImageUtil are therefore the
            // same instance.
            mContentImgList.addAll(listContent)
            mAdapterImg?.setList(mContentImgList)
            val listScore = ImageFormatDataUtil.reviewFormatImageData(
                item?.scorePhotos,
                maxPhotoNum
            )
            mTableImgList.addAll(listScore)
            mAdapterTableImg?.setList(mTableImgList)
        }
    }

    /**
     * 是否可以编辑
     */
    private fun hiddenEditStatus() {
        // Only the four text inputs are toggled here. The teacher and date rows are disabled only
        // in read-only mode, where hints, helper texts and the submit button are also hidden.
        mBinding.patientNameMedicalEt.isEnabled = !isOnlyShow
        mBinding.hosIdMedicalEt.isEnabled = !isOnlyShow
        mBinding.diseaseMedicalEt.isEnabled = !isOnlyShow
        mBinding.scoreMedicalEt.isEnabled = !isOnlyShow

        if (isOnlyShow) {
            mBinding.photoDescMedicalTv.visibility = View.GONE
            mBinding.tableDescMedicalTv.visibility = View.GONE
            mBinding.diseaseMedicalTv.visibility = View.GONE
            mBinding.arrTeacherIv.visibility = View.INVISIBLE
            mBinding.teacherMedicalTv.isEnabled = false
            mBinding.dateMedicalTv.isEnabled = false
            mBinding.arrDateIv.visibility = View.INVISIBLE

            mBinding.patientNameMedicalEt.hint = ""
            mBinding.hosIdMedicalEt.hint = ""
            mBinding.diseaseMedicalEt.hint = ""
            mBinding.scoreMedicalEt.hint = ""
            mBinding.titleDescAddMedicalTv.visibility = View.GONE
            mBinding.imgDescAddMedicalTv.visibility = View.GONE
            mBinding.submitMedicalWriteBtn.visibility = View.GONE
        } else {
            mBinding.photoDescMedicalTv.visibility = View.VISIBLE
            mBinding.hosIdMedicalEt.visibility = View.VISIBLE
            mBinding.diseaseMedicalEt.visibility = View.VISIBLE
        }
    }

    /**
     * 选择老师
     */
    private fun selectTeacher(deptId: Int) {
        // This is stored before reviewPageData may replace mMedical, so for an existing item the
        // item's own deptId is the one kept.
        mMedical.deptId = deptId

        // Only a RESULT_OK return updates the record. The lambda writes to whatever mMedical is
        // current, so it also updates a bean adopted from the intent. A null selectedItem clears
        // teachId and teachName, which submit then rejects.
        val activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != RESULT_OK) return@registerForActivityResult

                val item = result.data?.getParcelableExtra<Person>("selectedItem")
                mMedical.teachId = item?.userId
                mMedical.teachName = item?.userName

                mBinding.teacherMedicalTv.text = item?.userName
            }
        // Opens the teacher picker in single-select mode, scoped to the department id.
        mBinding.teacherMedicalTv.setOnClickListener {
            val intent = Intent(this, SelectTeacherActivity::class.java)
            intent.putExtra("title", "选择教师")
            intent.putExtra("sourceType", "Teach_Inspect")
            intent.putExtra("singleSelect", true)
            intent.putExtra("deptId", deptId)
            activityLauncher.launch(intent)
        }
    }

    /**
     * 确认提交病历书写数据
     */
    private fun submitMedicalWrite() {
        // Checks fields in a fixed order and stops at the first missing one with a toast. Each
        // value is written into mMedical as it goes, so an aborted submit still leaves the earlier
        // fields updated.
        mBinding.submitMedicalWriteBtn.setOnClickListener {

            mMedical.patientName = mBinding.patientNameMedicalEt.text.toString().trim()
            if (TextUtils.isEmpty(mMedical.patientName)) {
                ToastUtils.showLongToast(this, "请输入患者姓名")
                return@setOnClickListener
            }

            mMedical.admissionNumber = mBinding.hosIdMedicalEt.text.toString().trim()
            if (TextUtils.isEmpty(mMedical.admissionNumber)) {
                ToastUtils.showLongToast(this, "请输入住院号")
                return@setOnClickListener
            }

            mMedical.diagnosis = mBinding.diseaseMedicalEt.text.toString().trim()
            if (TextUtils.isEmpty(mMedical.diagnosis)) {
                ToastUtils.showLongToast(this, "请输入病种/诊断")
                return@setOnClickListener
            }

            if (mMedical.teachId == null) {
                ToastUtils.showLongToast(this, "请选择批阅教师")
                return@setOnClickListener
            }

            // readTime is set only by the date listener or by an adopted item, not by the date
            // text view.
            if (TextUtils.isEmpty(mMedical.readTime)) {
                ToastUtils.showLongToast(this, "请选择批阅时间")
                return@setOnClickListener
            }

            // A trailing dot is stripped here as well, because the focus or layout listener may
            // not have run since the last keystroke. For example, "85." is sent as "85".
            mMedical.score = mBinding.scoreMedicalEt.text.toString().trim()
            val score = mMedical.score!!
            if (score.endsWith(".")) {
                mMedical.score = score.replace(".", "")
            }
            if (TextUtils.isEmpty(mMedical.score)) {
                ToastUtils.showLongToast(this, "请输入分数")
                return@setOnClickListener
            }

            // Adapter contents, not the field lists, are the source for upload URLs. An empty
            // result from getUploadImageUrl blocks submit.
            val contentListLatest = mAdapterImg!!.data
            mMedical.casePhotos = ImageFormatDataUtil.getUploadImageUrl(contentListLatest)
            if (TextUtils.isEmpty(mMedical.casePhotos)) {
                ToastUtils.showLongToast(this, "您还没有上传病历书写照片！")
                return@setOnClickListener
            }

            val scoreListLatest = mAdapterTableImg!!.data
            mMedical.scorePhotos = ImageFormatDataUtil.getUploadImageUrl(scoreListLatest)
            if (TextUtils.isEmpty(mMedical.scorePhotos)) {
                ToastUtils.showLongToast(this, "您还没有上传评分表照片！")
                return@setOnClickListener
            }

            // The outcome comes back through submitStatusBaseIntMLD, which is observed in
            // onResponseResult.
            mViewModel.addMedical(mMedical)
        }
    }

    /**
     * 添加或所选择的病种诊断
     */
    private fun addDisease() {
        // Appends the picked diagnoses to whatever is already typed, joined by 、. Existing "A"
        // plus picks [B, C] builds "A、B、C、", then the trailing separator is deleted, giving
        // "A、B、C".
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != RESULT_OK) return@registerForActivityResult
                val selectList = it.data?.getStringArrayListExtra("selectList")
                // An empty or missing selection leaves the diagnosis text untouched.
                if (selectList.isNullOrEmpty()) return@registerForActivityResult

                val list = StringBuilder()
                val currInputText = mBinding.diseaseMedicalEt.text.toString().trim()
                if (!TextUtils.isEmpty(currInputText)) {
                    list.append(currInputText).append("、")
                }

                it.data?.getStringArrayListExtra("selectList")?.forEach {
                    list.append(it).append("、")
                }
                if (list.isNotEmpty()) {
                    //最后一个顿号删除掉
                    list.deleteCharAt(list.lastIndexOf("、"))
                }
                mBinding.diseaseMedicalEt.setText(list)
            }

        mBinding.diseaseMedicalTv.setOnClickListener {
            val intent = Intent(this, DiagnosisListActivity::class.java)
            launcher.launch(intent)
        }
    }

    /**
     * 批阅时间
     */
    private fun selectTime() {
        // Opens the date picker; the chosen date arrives through the listener registered below.
        mBinding.dateMedicalTv.setOnClickListener {
            DateUtils.showDateSelector(
                this,
                null,
                true,
                true,
                false,
                false,
                false,
                2020,
                System.currentTimeMillis()
            ).show()
        }

        // The y_m_d string becomes both readTime and the displayed date, which is what satisfies
        // submit's readTime check.
        DateUtils.setOnDateSelectListener(object : DateUtils.OnDateSelectListener {
            override fun onDateSelect(
                y_m_d_h_m: String,
                y_m: String,
                y_m_d: String,
                year: String
            ) {
                mMedical.readTime = y_m_d
                mBinding.dateMedicalTv.text = y_m_d
            }
        })
    }

    override fun onResponseResult() {
        // Fires both after an upload and when onActivityResult sets the value directly. mImgType
        // picks which grid and backing list receive the formatted images, so it must still match
        // the grid that started the pick.
        mUploadImgVM.formatImageListMLD.observe(this) {
            mPb.dismiss()
            if (mImgType == 1) {
                mImageUtils.uploadAfterShowImg(it!!, mAdapterImg, mContentImgList, maxPhotoNum)
            } else {
                mImageUtils.uploadAfterShowImg(it!!, mAdapterTableImg, mTableImgList, maxPhotoNum)
            }
        }

        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Any status other than 1, including null, keeps the screen open. On 1, the string
            // "refreshMedicalList" is posted on the default EventBus and this screen closes.
            if (it?.toInt() != 1) return@observe
            EventBus.getDefault().post("refreshMedicalList")
            finish()
        }
    }

    /**
     * 上传病历书写照片列表
     */
    private fun medicalImgList() {
        // The first argument enables editing only outside read-only mode. Type 1 passed to the
        // image utility matches the mImgType value that routes results to this grid.
        mAdapterImg = ReviewFormatImageAdapter(!isOnlyShow, this)
        mBinding.recyclerImgMedical.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerImgMedical.adapter = mAdapterImg
        mImageUtils.showScaleImageOrSelectPhoto(
            this,
            mAdapterImg!!,
            mContentImgList,
            maxPhotoNum,
            true,
            1,
            this
        )
        mImageUtils.deleteImage(mAdapterImg!!, mContentImgList)
    }

    /**
     * 上传评分表照片
     */
    private fun tableImgList() {
        // Same setup as the case-photo grid, but with type 2, the value that routes results to the
        // score-table grid.
        mAdapterTableImg = ReviewFormatImageAdapter(!isOnlyShow, this)
        mBinding.recyclerTableImgMedical.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerTableImgMedical.adapter = mAdapterTableImg
        mImageUtils.showScaleImageOrSelectPhoto(
            this,
            mAdapterTableImg!!,
            mTableImgList,
            maxPhotoNum,
            true,
            2,
            this
        )
        mImageUtils.deleteImage(mAdapterTableImg!!, mTableImgList)
    }

    /**
     * Records which grid started the photo pick. onActivityResult and the formatImageListMLD
     * observer both branch on this value.
     */
    override fun onSelected(type: Int) {
        mImgType = type
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // Only images whose id is not -1 are passed as the existing set for the grid being
                // filled.
                val pair = if (mImgType == 1) {
                    val listUnremovedImg = ArrayList<ImageBean>()
                    for (img in mContentImgList) {
                        if (img.id != -1) listUnremovedImg.add(img)
                    }
                    mImageUtils.formatUploadImgData(data, mAdapterImg!!, listUnremovedImg)
                } else {
                    val listUnremovedImg = ArrayList<ImageBean>()
                    for (img in mTableImgList) {
                        if (img.id != -1) listUnremovedImg.add(img)
                    }
                    mImageUtils.formatUploadImgData(data, mAdapterTableImg!!, listUnremovedImg)
                }
                // pair.first is the list to display and pair.second holds the files still to
                // upload. With nothing to upload, the list is posted straight to
                // formatImageListMLD. Otherwise a progress dialog, which an outside touch cannot
                // dismiss, stays up until the observer dismisses it.
                if (pair.second.isEmpty()) {
                    mUploadImgVM.formatImageListMLD.value = pair.first   //直接显示列表
                } else {
                    mPb.setTitle("正在上传...")
                    mPb.setCanceledOnTouchOutside(false)
                    mPb.show()

                    val file = pair.second
                    // The first file's name is passed alongside the whole file list and the
                    // display list.
                    val fullPath = pair.second.first().name!!
                    mUploadImgVM.uploadFormatImage(file, fullPath, 0, pair.first)  //上传且列表显示
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity if it is destroyed
        // mid-upload.
        if (mPb.isShowing) mPb.dismiss()
        super.onDestroy()
    }
}

/*
 * Screen for applying for a make-up attendance punch: the user picks a time, enters a reason and
 * attaches up to nine images, then submits. onCustomerCreate binds the layout, gets both view
 * models, reads the title and clockDate extras, and then runs the setup methods. Choosing a time
 * clears the stored record id, disables submit and queries the record for that date. The observer
 * in onResponseResult re-enables submit only for status 1 and stores the record id. Submit sends
 * that id with the reason and image URLs, and the result observer shows a toast and closes the
 * screen.
 */
package com.ek.attendance.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.attendance.R
import com.ek.attendance.databinding.AttendanceReissueActivityBinding
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import java.util.Calendar

/**
 * 考勤补卡界面
 */
class AttendanceReissueActivity : BaseActivity() {

    /**
     * Assigned first in onCustomerCreate, and every other method reaches the views through it, so
     * none of them may run before that assignment.
     */
    lateinit var mBinding: AttendanceReissueActivityBinding

    private lateinit var mUploadImageVM: UploadImageVM
    private lateinit var mUploadImage: UploadImageUtil
    /**
     * Shared with the image adapter and the upload helper, and can hold an add-slot placeholder
     * whose id is -1.
     */
    private val imageList: ArrayList<ImageBean> = ArrayList()
    private lateinit var mAdapterImg: ReviewFormatImageAdapter

    /**
     * The one cap passed to the adapter, both upload helpers and the placeholder check, so
     * changing it changes all of them.
     */
    private val maxPhotoNum = 9
    private var mTitle = "补卡申请"
    /**
     * While false, the adapter is built editable and addPlaceHolder may add the add slot.
     */
    private var isReview = false

    /**
     * Written only by the date-record observer and reset to null when a new time is picked, so
     * submit never sends the id of an earlier date.
     */
    private var mRecordId: Int? = null  //补卡记录ID
    private lateinit var mViewModel: SignRulesViewModel

    /**
     * 存储考勤补卡时间
     */
    var mRecordDate: String? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<AttendanceReissueActivityBinding>(
            this, R.layout.attendance_reissue_activity)

        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        mUploadImageVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        mUploadImage = UploadImageUtil.getInstance(this)

        mTitle = intent.getStringExtra("title") ?: "补卡申请"
        // An empty string here makes container skip the preset time and the first query.
        mRecordDate = intent.getStringExtra("clockDate") ?: ""

        setTitleBackKey(mBinding.titleBar, mTitle)

        // imageListContainer must run before any submit or picker result, because both read
        // mAdapterImg, which is created there.
        container()
        imageListContainer()
        clickListener()
    }

    //init
    private fun container() {
        //补卡时间
        if (!TextUtils.isEmpty(mRecordDate)) {
            mBinding.reissueTimeTv.text = mRecordDate
            //发起请求，依据补卡时间，判断可否补卡
            requestDateRecord()
        }

        mBinding.inputReissueRemarkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val maxLength = 300
                // The counter shows the current length over 300; for example, 12 typed characters
                // display "12/300".
                mBinding.numReissueRemarkTv.text = String.format("%d/%d", s?.length ?: 0, maxLength)
            }
        })
    }

    private fun clickListener() {
        //申请记录
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        mBinding.titleBar.completedBtn.text = "申请记录"
        mBinding.titleBar.completedBtn.setOnClickListener {
            startActivity(Intent(this, AttendanceReissueListActivity::class.java))
        }

        mBinding.reissueTimeCl.setOnClickListener {
            val reissueTime = mBinding.reissueTimeTv.text.toString()
            val calendar = Calendar.getInstance()

            // Until a time is chosen the label keeps its hint text, so the picker then opens at
            // the current time instead of a parsed one.
            if (!TextUtils.equals(reissueTime, "请选择时间")) {
                calendar.setTimeInMillis(CommUtil.getYearMonthDayHHmmMill(reissueTime))
            }
            onYearMonthDayTime(calendar) {
                mRecordDate = it
                mBinding.reissueTimeTv.text = it
                // Submit stays disabled until the server accepts the new date, and no stale record
                // id survives the change.
                mRecordId = null
                setEditStatus(false)
                //根据补卡时间，判断可否补卡
                requestDateRecord()
            }
        }

        //submit
        mBinding.submitBtn.setOnClickListener {
            // Any exception thrown inside these checks is only printed, which ends the click
            // without showing loading or sending a request.
            try {
                if (TextUtils.equals(mBinding.reissueTimeTv.text.toString(), "请选择时间")) {
                    ValidData.validData("", "请选择时间")
                }
                val reason: String = mBinding.inputReissueRemarkEt.text.toString().trim()
                ValidData.validData(reason, "请输入补卡理由")

                val imgUrl: String =
                    ImageFormatDataUtil.getUploadImageUrl(mAdapterImg)
                //未获取到记录ID，提示
                if (mRecordId == null) {
                    ValidData.validData("", "补卡时间异常，请重新选择")
                }
                AlertDialogUtil.showLoading(this)
                // The fallback -1 is only reached if mRecordId is null at this point.
                mViewModel.requestAttendanceReissue(mRecordId ?: -1, reason, imgUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    //查询补卡时间的补卡记录
    internal fun requestDateRecord() {
        // A null date sends no query.
        mRecordDate?.let {
            mViewModel.requestDateReissueRecord(it)
        }


    }

    override fun onResponseResult() {
        super.onResponseResult()
        //补卡时间的补卡记录
        mViewModel.mDateReissueRecordMLD.observe(this) {
            //补卡信息
            setEditStatus(it.status == 1)
            mBinding.reissueTopMsgTv.visibility = if (TextUtils.isEmpty(it.msg)) View.GONE else View.VISIBLE
            mBinding.reissueTopMsgTv.text = it.msg
            mBinding.reissueTipTv.visibility = if (TextUtils.isEmpty(it.name)) View.GONE else View.VISIBLE
            mBinding.reissueTipTv.text = it.name
            // The id is stored even when the status is not 1, while the submit button is left
            // disabled.
            mRecordId = it.id
        }

        //补卡结果
        mViewModel.mAttendanceResultMLD.observe(this) {
            // Closes the loading dialog opened in the submit handler, then leaves this screen.
            AlertDialogUtil.dismissLoading()
            ToastUtils.showToast(this, it)
            finish()
        }
    }

    /**
     * 设置编辑可用状态
     * @param isEdit Boolean 是否可编辑
     */
    private fun setEditStatus(isEdit: Boolean) {
        mBinding.submitBtn.isEnabled = isEdit
        //可补卡时可点击，主题色|否则禁用，灰色
        mBinding.submitBtn.backgroundTintList =
            ColorStateList.valueOf(getColor(if (isEdit) R.color.main_color else R.color.gray_cc_color))

    }

    private fun imageListContainer() {
        // The first argument is the inverse of isReview, so the grid is editable whenever this is
        // not a review.
        mAdapterImg = ReviewFormatImageAdapter(!this.isReview, this, maxPhotoNum)
        mBinding.recyclerReissueImage.layoutManager =
            GridLayoutManager(this, 3)

        mBinding.recyclerReissueImage.adapter = mAdapterImg

        // The placeholder is added before setList, so the grid shows the add slot from the start.
        addPlaceHolder()
        mAdapterImg.setList(imageList)
        mUploadImage.showScaleImageOrSelectPhoto(
            this,
            mAdapterImg, imageList,
            maxPhotoNum
        )
        mUploadImage.reviewFormatImage(this, mAdapterImg, imageList, maxPhotoNum)
        mUploadImage.deleteImage(mAdapterImg, imageList)
    }

    /** 日期时间选择器{ 年/月/日/时/分  } */
    private fun onYearMonthDayTime(nowCalendar: Calendar, listener: (String) -> Unit) {
        val picker = DatimePicker(this)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)
        // Seconds are dropped, and the string built from year through minute is the one CommUtil
        // parses when the picker is reopened.
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            listener.invoke(
                DateUtils.getDateStr(
                    year,
                    month,
                    day,
                    hour,
                    minute
                )
            )
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        // Both range ends are built from 1 January 2000 and from the calendar that was passed in,
        // which is the current selection or now. The value built as end is passed as the third
        // argument of setRange.
        val start = DatimeEntity()
        start.date = DateEntity.target(2000, 1, 1)
        val end = DatimeEntity()
        val calendar = nowCalendar
        end.date = DateEntity.target(calendar)
        end.time = TimeEntity.target(calendar)
        wheelLayout.setRange(start, DatimeEntity.yearOnFuture(20), end)
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        picker.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        // Only successful results from the image chooser are handled here, and an empty selection
        // changes nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.isNullOrEmpty()) return
            val imagesData = mAdapterImg.data
            val images = ArrayList<ImageBean>()
            for (item in imagesData) {
                // Entries with id -1 are placeholders, so only real images are passed on to be
                // merged with the new selection.
                if (item.id != -1) {
                    images.add(item)
                }
            }
            mUploadImage.formatSelectImageDataByAddTeach(
                this,
                data,
                mAdapterImg,
                images
            )
        }
    }

    private fun addPlaceHolder() {
        // The add slot is appended once and only when there is room. For example, 3 real images
        // and no entry with id -1 give a fourth entry at index 3, while 9 images or an existing
        // placeholder add nothing.
        if (!isReview && imageList.size < maxPhotoNum) {
            for (item in imageList) {
                if (item.id == -1) return
            }
            val imageBean = ImageBean()
            imageBean.id = -1
            imageBean.url = "占位图"
            imageList.add(imageList.size, imageBean)
        }
    }

}

/*
 * Shows one teaching-hour task and either lets the user appeal its hours or, with the "isOnlyView"
 * extra, displays a past appeal read-only. onCustomerCreate reads the task id into mSubmitBean,
 * sets up the lists and the mode's visibility, then requests the detail. The detail observer fills
 * the views, seeds the hour stepper and builds the image grid. Submitting is split across steps
 * that share mSubmitBean: the button validates hours and reason and starts an image upload. The
 * upload observer joins the returned strings and calls addCourseHour, and the status observer
 * closes the screen when the result is 1.
 */
package com.ek.other.performance.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.LabelAdapter
import com.ek.commenlib.adapter.ToDoneProgressAdapter
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.utils.AddReductionFloatUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.other.R
import com.ek.other.databinding.SubmitAppealActivityBinding
import com.ek.other.performance.model.PerformanceBean
import com.ek.other.performance.model.PerformanceVM
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

private const val TAG = "SubmitAppealActivity"

class SubmitAppealActivity : BaseActivity() {

    /**
     * The image cap, passed both when turning the stored material string into media items and when
     * building the image grid.
     */
    private val maxPhotoNum = 6

    private lateinit var mViewModel: PerformanceVM
    private lateinit var mSmarUplodImgVM: SmartUploadVM
    private lateinit var mBinding: SubmitAppealActivityBinding
    private val mSubmitBean=PerformanceBean()
    /**
     * Replaced wholesale by the detail observer. In edit mode it may hold an add-photo entry whose
     * id is -1.
     */
    private var mSelectedImg = ArrayList<LocalMedia>()
    private lateinit var mAddUtils: AddReductionFloatUtils
    private val mAdapter by lazy { LabelAdapter(true) }
    private val mProgressAdapter by lazy { ToDoneProgressAdapter() }
    /**
     * Stays 1.0f until the detail arrives, then holds the task's classHour. The keyboard listener
     * reuses it.
     */
    private var mDefaultVal=1.0f
    private var isOnlyView=false

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.submit_appeal_activity)
        mViewModel = ViewModelProvider(this).get(PerformanceVM::class.java)
        mSmarUplodImgVM= ViewModelProvider(this).get(SmartUploadVM::class.java)
        setTitleBackKey(mBinding.titleSubmitAppeal,"工作课时申诉")
        isOnlyView=intent.getBooleanExtra("isOnlyView",false)


        // The "taskId" extra becomes workId and is also the key for the detail request below, so
        // both use the same id.
        mSubmitBean.workId=intent.getStringExtra("taskId")

        mAddUtils = AddReductionFloatUtils(mBinding.numSubmitAppeal, this)

        reasonInputListener()
        taskItemList()
        submitAppeal()
        progressList()
        reviewDetailData()

        // Issued after reviewDetailData, so the mode's visibility is already set when the detail
        // observer fills the views.
        mViewModel.requestTeachCourseHourDetail(taskId = mSubmitBean.workId)

        softKeyboardListener()
    }

    private fun softKeyboardListener() {
        KeyboardUtils.addCustomerLayoutChangeListener2(this, false)
        {
            // Passes the same four arguments as the initDefaultVal call in the detail observer,
            // using the current mDefaultVal whenever the keyboard changes the layout.
            mAddUtils.valueChange(100f, mDefaultVal, 0.1f, 0f)
        }
    }

    private fun reasonInputListener() {
        mBinding.reasonSubmitAppealEt.addTextChangedListener(object : EditTextChangeListener() {

            override fun afterText(s: Editable?, content: String?) {
                // Shows the current length against 300; for example, 12 characters display
                // "12/300". Nothing here stops input beyond 300.
                mBinding.reasonNumAppealTv.text = String.format("%s/300", content?.length)
            }
        })
    }



    override fun onResponseResult() {
        mViewModel.mPerformanceStatic.observe(this, Observer {

            val status: Int
            val statusDesc: String
            // Only results 1 and 2 get their own label and color. Every other value falls to the
            // third label in red.
            when (it.result) {
                1 -> {
                    statusDesc = "待审核"
                    status = resources.getColor(R.color.orange_color, null)
                }
                2 -> {
                    statusDesc = "已通过"
                    status = resources.getColor(R.color.green_color, null)
                }
                else ->
                {
                    statusDesc = "未通过"
                    status = resources.getColor(R.color.red_attend_color, null)
                }
            }
            mBinding.statusAppealTv.text = statusDesc
            mBinding.statusAppealTv.setTextColor(status)


            mBinding.titleSubmitAppealTv.text=it.typeName
            mBinding.hours1SubmitAppealTv.text=String.format("+%s",it.classHour)
            mBinding.hours2SubmitAppealTv.text=String.format("%s课时",it.appealClassHour)
            // classHour must be non-null here, because the !! throws otherwise. For example, 2.5
            // becomes mDefaultVal 2.5f and seeds the stepper.
            mDefaultVal = it.classHour!!.toFloat()
            mAddUtils.initDefaultVal(100f, mDefaultVal, 0.1f, 0f)
            mAdapter.setList(it.showDetails)


            // Only view mode copies the saved reason and approval steps. In edit mode the reason
            // field is left for the user to fill.
            if(isOnlyView)
            {
                if(TextUtils.isEmpty(it.appealReason))
                {
                    // A single-space hint blanks the placeholder text, so an empty read-only field
                    // shows nothing.
                    mBinding.reasonSubmitAppealEt.hint=" "
                }
                else
                {
                    mBinding.reasonSubmitAppealEt.setText(it.appealReason)
                }

                mProgressAdapter.setList(it.processResultList)
            }

            // The add-photo entry is requested only in edit mode. The grid gets the same list
            // instance that submitAppeal later inspects and uploads.
            mSelectedImg = SmartImgUtils.stringToLocalMedia(imgStr = it.appealMaterial, maxPhotoNum = maxPhotoNum,isAddPhotoBtn = !isOnlyView)

            SmartImgUtils.imgContainer(this, mBinding.recyclerImgSubmitAppeal, maxPhotoNum,
                mSelectedImg,isOnlyView)

        })

        mSmarUplodImgVM.mStringImgMLD.observe(this, Observer {
            // The uploaded strings are stored comma-joined, e.g. ["a","b"] becomes "a,b". The save
            // request is sent only from here, so every edit-mode submit goes through an upload
            // first.
            mSubmitBean.appealMaterial = it?.joinToString(separator = ",")
            mViewModel.addCourseHour(mSubmitBean)
        })

        mViewModel.submitStatusBaseIntMLD.observe(this, Observer {

            // The loading dialog shown on submit is dismissed for every status. Only 1 posts
            // "refreshCourseHour" and closes, so other values leave the form open for another try.
            AlertDialogUtil.dismissLoading()
            when (it) {
                1 -> {
                    EventBus.getDefault().post("refreshCourseHour")
                    finish()
                }

            }


        })


    }

    /**
     * Switches every mode-dependent view together. imgDescAppealTv is hidden only in view mode,
     * and the else branch leaves it at its layout default.
     */
    private fun reviewDetailData()
    {
        if(isOnlyView)
        {
            mBinding.approveStatusAppeal.visibility=View.VISIBLE
            mBinding.numSubmitAppeal.root.visibility=View.GONE
            mBinding.hours2SubmitAppealTv.visibility=View.VISIBLE
            mBinding.reasonSubmitAppealEt.isEnabled=false
            mBinding.reasonNumAppealTv.visibility=View.GONE
            mBinding.approveProcessAppealTv.visibility=View.VISIBLE
            mBinding.recyclerProcessAppeal.visibility=View.VISIBLE
            mBinding.submitAppealSubmitBtn.visibility=View.GONE
            mBinding.imgDescAppealTv.visibility=View.GONE
        }
        else
        {
            mBinding.approveStatusAppeal.visibility=View.GONE
            mBinding.numSubmitAppeal.root.visibility=View.VISIBLE
            mBinding.hours2SubmitAppealTv.visibility=View.GONE
            mBinding.reasonSubmitAppealEt.isEnabled=true
            mBinding.reasonNumAppealTv.visibility=View.VISIBLE
            mBinding.approveProcessAppealTv.visibility=View.GONE
            mBinding.recyclerProcessAppeal.visibility=View.GONE
            mBinding.submitAppealSubmitBtn.visibility=View.VISIBLE
        }
    }

    private fun submitAppeal() {
        mBinding.submitAppealSubmitBtn.setOnClickListener {

                // The stepper's current text is the appealed hour count. Empty text stops the
                // submit with a toast.
                mSubmitBean.appealClassHour = mAddUtils.numVal
                if (TextUtils.isEmpty(mSubmitBean.appealClassHour)) {
                    ToastUtils.showToast(this, "请输入课时数！")
                    return@setOnClickListener
                }

                // The reason is trimmed first, so whitespace-only input is rejected like an empty
                // one.
                mSubmitBean.appealReason = mBinding.reasonSubmitAppealEt.text.trim().toString()
                if (TextUtils.isEmpty(mSubmitBean.appealReason)) {
                    ToastUtils.showToast(this, "请输入申诉理由!")
                    return@setOnClickListener
                }

                // Upload only when at least one real image (not the add-photo placeholder) is selected
                mSelectedImg.forEach {
                    if (it.id != -1L) {
                        AlertDialogUtil.showLoading(this)
                        // The whole list is handed to the upload, and the return ends the listener
                        // after the first real image is seen. The result continues in the
                        // mStringImgMLD observer.
                        mSmarUplodImgVM.uploadImg(mSelectedImg)
                        return@setOnClickListener
                    }

                }

                // Reached only when the list is empty or holds just the -1 entry.
                ToastUtils.showToast(this, "请上传证明材料")

        }
    }

    private fun taskItemList()
    {
        mBinding.recyclerSubmitAppeal.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSubmitAppeal.adapter = mAdapter
    }

    private fun progressList()
    {
        mBinding.recyclerProcessAppeal.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerProcessAppeal.adapter = mProgressAdapter
    }


    /**
     * Supplies this activity as the AppCompatActivity that BaseActivity asks for.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }


}

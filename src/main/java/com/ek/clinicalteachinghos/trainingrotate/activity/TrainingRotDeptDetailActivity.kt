/*
 * Shows one student's department rotation: a header card with the student's details and status,
 * and below it a list of teachers for that department. onCustomerCreate inflates the binding,
 * reads the "studentInfo" parcelable from the intent, fills the header, wires the RecyclerView and
 * asks RotationViewModel for department details. onResponseResult observes deptDetailLiveData and
 * turns each reply into TeacherRotationBean rows for the adapter. All helpers read mBinding, so
 * the binding has to be set before any of them run.
 */
package com.ek.clinicalteachinghos.trainingrotate.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TrainingRotationDeptDetailBinding
import com.ek.clinicalteachinghos.trainingrotate.adapter.TrainingRotationTeacherAdapter
import com.ek.clinicalteachinghos.trainingrotate.model.RotationViewModel
import com.ek.clinicalteachinghos.trainingrotate.model.StudentRotInfoBean
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.multiTeacher.TeacherRotationBean

/**
 * ClassName TrainingRotDeptDetailActivity
 * Description 老师科室轮转详情
 */
class TrainingRotDeptDetailActivity : BaseActivity() {

    private lateinit var mViewModel: RotationViewModel

    private lateinit var mBinding: TrainingRotationDeptDetailBinding

    /**
     * Stays null when the intent lacks "studentInfo"; the header then keeps its layout defaults
     * and no detail request is sent.
     */
    private var studentInfo: StudentRotInfoBean? = null

    /**
     * Built on first access, which happens in teacherList when it is attached to the RecyclerView.
     */
    private val mAdapter: TrainingRotationTeacherAdapter by lazy {
        TrainingRotationTeacherAdapter()
    }

    /**
     * Reads mBinding, so it only works once onCustomerCreate has assigned it; before that the
     * lateinit access throws.
     */
    override fun initBaseTitleBar() {
        // A missing "title" extra gives null, which falls back to the built-in default title.
        intent.getStringExtra("title").let {
            mBinding.titleBar.titleBaseTitleBar.text = it ?: "轮转详情"
        }
        mBinding.titleBar.root.setBackgroundColor(getColor(R.color.ps_color_transparent))
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Assigned first because studentInfoContainer, teacherList and initBaseTitleBar all
        // dereference this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.training_rotation_dept_detail)
        mViewModel = ViewModelProvider(this)[RotationViewModel::class.java]
        studentInfo = intent.getParcelableExtra("studentInfo")

        studentInfoContainer()
        teacherList()
        requestDeptDetail()
    }

    private fun studentInfoContainer() {
        mBinding.teacherDistributeLayout.apply {
            // The header reuses a shared teacher-distribute layout, so its controls that this
            // screen doesn't use are hidden.
            blankDistribute.visibility = View.GONE
            assessReasonGroup.visibility = View.GONE
            teacherTeacherDistributeTv.visibility = View.GONE
            btnTeacherDistributeTv.visibility = View.GONE
            studentInfo?.apply {
                Glide.with(getBaseActivity()).load(icon).circleCrop()
                    .error(R.mipmap.default_avatar_icon)
                    .into(avatarTeacherDistributeIv)
                nameTeacherDistributeTv.text = userName
                phoneTeacherDistributeTv.text = mobile
                sexTeacherDistributeIv.visibility = View.VISIBLE
                // 1: male, 2: female
                when (sex) {
                    1 -> {
                        sexTeacherDistributeIv.setImageResource(R.drawable.sex_male_vector)
                    }
                    2 -> {
                        sexTeacherDistributeIv.setImageResource(R.drawable.sex_female_vector)
                    }
                    else -> {
                        // Any code other than 1 or 2 hides the icon rather than showing a
                        // placeholder.
                        sexTeacherDistributeIv.visibility = View.GONE
                    }
                }
                phoneTeacherDistributeIv.visibility = View.VISIBLE
                phoneTeacherDistributeIv.setOnClickListener {
                    CommUtil.callPhone(getBaseActivity(), mobile)
                }

                // The local val shadows the bean's trainType code. An unknown code yields an empty
                // label, so code 5 with stuMajor null renders " | ".
                val trainType = when (trainType) {
                    1 -> {
                        "专业学位研究生"
                    }
                    2 -> {
                        "本单位培训"
                    }
                    3 -> {
                        "社会化培训学员"
                    }
                    4 -> {
                        "外单位送培"
                    }
                    else -> ""
                }
                schoolTeacherDistributeTv.text = String.format("%s | %s", trainType, stuMajor ?: "")
                deptTeacherDistributeTv.text = deptName ?: ""
                dateTeacherDistributeTv.text = dateStr ?: ""

                // Each branch of the when below assigns all three vals, which lets them stay
                // immutable.
                val rotationTeacherDistributeTvColor: Int
                val rotationTeacherDistributeTvBg: Int
                val rotationText: String
                // 1: rotating, 2: waiting to enter, otherwise finished
                when (rotationStatus) {
                    1 -> {
                        rotationTeacherDistributeTvColor = getColor(R.color.orange_color)
                        rotationTeacherDistributeTvBg = R.drawable.corner_2_orange_shape
                        rotationText = "轮转中"
                    }
                    2 -> {
                        rotationTeacherDistributeTvColor = getColor(R.color.tab_red_color)
                        rotationTeacherDistributeTvBg = R.drawable.corner_2_red_shape
                        rotationText = "待入科"
                    }
                    else-> {
                        // Every status other than 1 or 2 falls into the finished style.
                        rotationTeacherDistributeTvColor = getColor(R.color.green_color)
                        rotationTeacherDistributeTvBg = R.drawable.corner_2_green_shape
                        rotationText = "已出科"
                    }
                }
                rotationTeacherDistributeTv.setTextColor(rotationTeacherDistributeTvColor)
                rotationTeacherDistributeTv.setBackgroundResource(rotationTeacherDistributeTvBg)
                rotationTeacherDistributeTv.text = rotationText
            }
        }
    }

    private fun teacherList() {
        mBinding.teacherDeptRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.teacherDeptRecycler.adapter = mAdapter
        // Phone taps in teacher rows go through the same CommUtil.callPhone path as the header's
        // phone icon.
        mAdapter.callPhone = { phone ->
            CommUtil.callPhone(getBaseActivity(), phone)
        }
    }

    private fun requestDeptDetail() {
        studentInfo?.apply {
            // A missing hospital, department or user ID is sent as -1 rather than skipping the
            // request.
            mViewModel.requestDeptDetailData(
                hospitalId ?: -1,
                deptId ?: -1,
                userId ?: -1
            )
        }
    }

    override fun onResponseResult() {
        // Each emission rebuilds the whole list from the response. Fields are renamed on the way,
        // so dateStr becomes deptTime and icon becomes teachIcon.
        mViewModel.deptDetailLiveData.observe(this, {
            val originList = ArrayList<TeacherRotationBean>()
            it.forEach { t ->
                originList.add(TeacherRotationBean().apply {
                    this.deptTime = t.dateStr
                    this.jobNo = t.jobNo
                    this.jobTitleName = t.jobTitleName
                    this.mobile = t.mobile
                    this.teachIcon = t.icon
                    this.teachId = t.teachId
                    this.teachName = t.teachName
                    this.isTeaching = t.isTeaching
                })
            }
            // The adapter gets the freshly built list on every emission, not just the new rows.
            mAdapter.setList(originList)
        })
    }

}

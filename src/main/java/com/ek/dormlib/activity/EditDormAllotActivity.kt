/*
 * Lets the user edit one dorm allotment, which arrives as the Parcelable extra "item", and submit
 * it through DormViewModel. The bean in mDormAllotBean is the shared working copy: reviewPageData
 * fills the screen from it, each picker callback writes into it, and validData reads it before the
 * view model call. The location is picked as a chain of building, floor, room and bed, each
 * through SelectStudentTypeActivity, and a new pick at one level clears every level after it. When
 * the view model reports success, the screen posts a refresh event on EventBus and closes.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectStudentTypeActivity
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.dormlib.R
import com.ek.dormlib.databinding.EditDormAllotActivityBinding
import com.ek.dormlib.model.DormAllotBean
import com.ek.dormlib.model.DormViewModel
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

import org.greenrobot.eventbus.EventBus

import com.ek.commenlib.R as CommenR

class EditDormAllotActivity : BaseActivity() {

    /**
     * Set in onCustomerCreate before any other method touches it; every helper below reads its
     * views.
     */
    lateinit var mBinding: EditDormAllotActivityBinding
    private lateinit var mViewModel: DormViewModel
    /**
     * Null when the "item" extra is missing; every access uses ?. so edits then do nothing, and
     * validData stops at its first check.
     */
    var mDormAllotBean: DormAllotBean? = null

    /**
     * All registerForActivityResult calls happen in the select* helpers called from here, because
     * launchers must be registered while the activity is being created. The data is shown last,
     * after every listener and the submit observer are set up.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.edit_dorm_allot_activity)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]

        // Falls back to a default title when the caller passes no "title" extra.
        val title = intent.getStringExtra("title") ?: "编辑"
        setTitleBackKey(mBinding.titleBar, title)

        mDormAllotBean = intent.getParcelableExtra("item")

        selectHospital()
        selectFloorName()
        selectFloorLevel()
        selectRoom()
        selectBed()
        selectEnterDate()
        selectEndDate()
        selectExecuteDate()

        submitData()

        reviewPageData()
    }

    /**
     * Copies the bean into the views. Optional fields only overwrite the layout's text when they
     * have a value, so an empty field keeps the layout's default text.
     */
    private fun reviewPageData() {
        Glide.with(this)
            .load(mDormAllotBean?.getIcon())
            .placeholder(R.mipmap.default_avatar_icon)
            .into(mBinding.avatarDormIv)
        mBinding.nameDormTv.text = mDormAllotBean?.getUserName() ?: ""
        mBinding.typeDormTv.text = mDormAllotBean?.getUserTypeName() ?: ""
        mBinding.schoolMajorDormTv.text = mDormAllotBean?.getMajor() ?: ""
        // A sex code of 1 or 2 picks an icon; any other value, including null, hides the icon.
        when (mDormAllotBean?.getSex()) {
            1 -> {
                mBinding.sexTeacherDistributeIv.setImageResource(R.drawable.sex_male_vector)
            }
            2 -> {
                mBinding.sexTeacherDistributeIv.setImageResource(R.drawable.sex_female_vector)
            }
            else -> {
                mBinding.sexTeacherDistributeIv.visibility = View.GONE
            }
        }
        if (!TextUtils.isEmpty(mDormAllotBean?.getExchangeHosDisName()))
            mBinding.hospitalRegisterDormTv.text = mDormAllotBean?.getExchangeHosDisName()
        if (!TextUtils.isEmpty(mDormAllotBean?.getDistributionBuildingName()))
            mBinding.floorNameRegisterDormTv.text = mDormAllotBean?.getDistributionBuildingName()
        if (mDormAllotBean?.getDistributionLevel() != null)
            mBinding.floorRegisterDormTv.text = mDormAllotBean?.getDistributionLevel().toString()
        if (mDormAllotBean?.getDistributionRoomNum() != null)
            mBinding.roomRegisterDormTv.text = mDormAllotBean?.getDistributionRoomNum().toString()
        // The bed row is filled only when the bean carries a bed id.
        if (mDormAllotBean?.getBedId() != null)
            mBinding.bedRegisterDormTv.text = mDormAllotBean?.getBedName().toString()

        // Hiding the date groups here also makes them optional later, because validData only
        // requires a start or end date while its group is visible. For example, an item with no
        // start time hides that row, and submission then goes through without one.
        if (!TextUtils.isEmpty(mDormAllotBean?.getLiveStartTime())) {
            mBinding.enterDateRegisterDormTv.text = mDormAllotBean?.getLiveStartTime()
        } else {
            mBinding.enterDateGroup.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mDormAllotBean?.getLiveEndTime())) {
            mBinding.endDateRegisterDormTv.text = mDormAllotBean?.getLiveEndTime()
        } else {
            mBinding.endDateGroup.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mDormAllotBean?.getExecutionTime())) {
            mBinding.executeDateRegisterDormTv.text = mDormAllotBean?.getExecutionTime()
        }
    }

    /**
     * A click only starts validation; the result comes back through the observer, which may fire
     * after the request finishes.
     */
    private fun submitData() {
        mBinding.submitRegisterDormBtn.setOnClickListener {
            validData()
        }
        mViewModel.getSubmitStatusMLD().observe(this) {
            // A false status is ignored, so the screen stays open and the user can try again.
            if (!it) {
                return@observe
            }
            ToastUtils.showToast(this, "提交成功！")
            // Any screen subscribed on the default EventBus to this string can refresh its list
            // before this one finishes.
            EventBus.getDefault().post("refreshTranslateDorm")
            this.finish()
        }
    }

    /**
     * Checks run in the same order as the picker chain, so the first toast names the earliest
     * missing step. A value of -1 counts as unset, because it is the default that getIntExtra
     * returns when a picker result has no "id".
     */
    private fun validData() {
        if (mDormAllotBean?.getExchangeHosDisId() == null || mDormAllotBean?.getExchangeHosDisId() == -1) {
            ToastUtils.showToast(this, "请先选择院区！")
            return
        }
        if (TextUtils.isEmpty(mDormAllotBean?.getDistributionBuildingName())) {
            ToastUtils.showToast(this, "请先选择楼名！")
            return
        }
        if (mDormAllotBean?.getDistributionLevel() == null || mDormAllotBean?.getDistributionLevel() == -1) {
            ToastUtils.showToast(this, "请先选择楼层！")
            return
        }
        if (mDormAllotBean?.getDormitoryRoomId() == null || mDormAllotBean?.getDormitoryRoomId() == -1) {
            ToastUtils.showToast(this, "请先选择房间号！")
            return
        }
        if (mDormAllotBean?.getBedId() == null || mDormAllotBean?.getBedId() == -1) {
            ToastUtils.showToast(this, "请先选择床位号！")
            return
        }
        // The start and end dates are required only if reviewPageData left their rows visible. The
        // execution date below is always required.
        if (TextUtils.isEmpty(mDormAllotBean?.getLiveStartTime()) && mBinding.enterDateGroup.visibility == View.VISIBLE) {
            ToastUtils.showToast(this, "请先选择入住时间！")
            return
        }
        if (TextUtils.isEmpty(mDormAllotBean?.getLiveEndTime()) && mBinding.endDateGroup.visibility == View.VISIBLE) {
            ToastUtils.showToast(this, "请先选择结束时间！")
            return
        }
        if (TextUtils.isEmpty(mDormAllotBean?.getExecutionTime())) {
            ToastUtils.showToast(this, "请先选择执行时间！")
            return
        }
        // Only reached after every check passed, so the execution time in the template is a
        // non-empty string.
        mViewModel.requestDormAllotInfo(
            mDormAllotBean?.getUserId(),
            mDormAllotBean?.getDormitoryRoomId(),
            mDormAllotBean?.getBedId(),
            "${mDormAllotBean?.getExecutionTime()}",
            mDormAllotBean?.getLiveStartTime(),
            mDormAllotBean?.getLiveEndTime()
        )
    }

    private fun selectHospital() {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            val name = it.data?.getStringExtra("name")
            mDormAllotBean?.setExchangeHosDisId(it.data?.getIntExtra("id", -1))
            mBinding.hospitalRegisterDormTv.text = name
            mDormAllotBean?.setDormitoryId(null)   //选择完院区后，清空后续内容
            mDormAllotBean?.setDistributionBuildingName(null)
            mBinding.floorNameRegisterDormTv.text = "请选择"
            mDormAllotBean?.setDistributionLevel(null)
            mBinding.floorRegisterDormTv.text = "请选择"
            mDormAllotBean?.setDistributionRoomNum(null)
            mDormAllotBean?.setDormitoryRoomId(null)
            mBinding.roomRegisterDormTv.text = "请选择"
            mDormAllotBean?.setBedId(null)
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.hospitalRegisterDormTv.setOnClickListener {
        }
    }

    /**
     * The building step needs a hospital id. A new building clears floor, room and bed in the bean
     * and puts the placeholder text back in their views, so no stale lower level can be submitted.
     */
    private fun selectFloorName() {
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            if (this.mDormAllotBean != null)
                this.mDormAllotBean?.setDistributionBuildingName(it.data?.getStringExtra("name"))
            mBinding.floorNameRegisterDormTv.text = mDormAllotBean?.getDistributionBuildingName()
            mDormAllotBean?.setDistributionLevel(null)
            mBinding.floorRegisterDormTv.text = "请选择"
            mDormAllotBean?.setDistributionRoomNum(null)
            mDormAllotBean?.setDormitoryRoomId(null)
            mBinding.roomRegisterDormTv.text = "请选择"
            mDormAllotBean?.setBedId(null)
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.floorNameRegisterDormTv.setOnClickListener {
            if (mDormAllotBean?.getExchangeHosDisId() == null || mDormAllotBean?.getExchangeHosDisId() == -1) {
                ToastUtils.showToast(this, "请先选择院区！")
                return@setOnClickListener
            }
            // Each step reuses SelectStudentTypeActivity. "sourceType" picks the list, and the ids
            // chosen so far go along as string extras to narrow it.
            val intent = Intent(this, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "楼名")
            intent.putExtra("hosId", "${mDormAllotBean?.getExchangeHosDisId()}")
            resultLauncher.launch(intent)
        }
    }

    /**
     * The floor step needs a building name. A new floor clears room and bed.
     */
    private fun selectFloorLevel() {
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            if (this.mDormAllotBean != null)
                // The level comes back as a string and is parsed to Int. A missing extra leaves
                // the level null, so the room picker then refuses to open.
                this.mDormAllotBean?.setDistributionLevel(it.data?.getStringExtra("level")?.toInt())
            mBinding.floorRegisterDormTv.text = "${mDormAllotBean?.getDistributionLevel()}"
            mDormAllotBean?.setDistributionRoomNum(null)
            mDormAllotBean?.setDormitoryRoomId(null)
            mBinding.roomRegisterDormTv.text = "请选择"
            mDormAllotBean?.setBedId(null)
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.floorRegisterDormTv.setOnClickListener {
            if (TextUtils.isEmpty(mDormAllotBean?.getDistributionBuildingName())) {
                ToastUtils.showToast(this, "请先选择楼名！")
                return@setOnClickListener
            }
            val intent = Intent(this, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "楼层")
            intent.putExtra("hosId", "${mDormAllotBean?.getExchangeHosDisId()}")
            intent.putExtra("buildName", mDormAllotBean?.getDistributionBuildingName())
            resultLauncher.launch(intent)
        }
    }

    /**
     * The room step needs a floor. It stores both the displayed room number and the room id, and
     * clears only the bed.
     */
    private fun selectRoom() {
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            if (this.mDormAllotBean != null)
                this.mDormAllotBean?.setDistributionRoomNum(it.data?.getStringExtra("name")?.toInt())
            // If the result has no "id", this stores -1, which the bed picker and validData both
            // treat as no room.
            this.mDormAllotBean?.setDormitoryRoomId(it.data?.getIntExtra("id", -1))
            mBinding.roomRegisterDormTv.text = "${mDormAllotBean?.getDistributionRoomNum()}"
            mDormAllotBean?.setBedId(null)
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.roomRegisterDormTv.setOnClickListener {
            if (mDormAllotBean?.getDistributionLevel() == null || mDormAllotBean?.getDistributionLevel() == -1) {
                ToastUtils.showToast(this, "请先选择楼层！")
                return@setOnClickListener
            }
            val intent = Intent(this, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "房间号")
            intent.putExtra("hosId", "${mDormAllotBean?.getExchangeHosDisId()}")
            intent.putExtra("buildName", mDormAllotBean?.getDistributionBuildingName())
            // Level and room id are sent as text through string templates, so the picker receives
            // strings such as "3" rather than Int extras.
            intent.putExtra("level", "${mDormAllotBean?.getDistributionLevel()}")
            resultLauncher.launch(intent)
        }
    }

    /**
     * The bed is the last step in the chain, so picking it clears nothing. It needs a valid room
     * id first.
     */
    private fun selectBed() {
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            if (this.mDormAllotBean != null) {
                this.mDormAllotBean?.setBedName(it.data?.getStringExtra("name"))
            }
            this.mDormAllotBean?.setBedId(it.data?.getIntExtra("id", -1))
            mBinding.bedRegisterDormTv.text = mDormAllotBean?.getBedName()
        }
        mBinding.bedRegisterDormTv.setOnClickListener {
            if (mDormAllotBean?.getDormitoryRoomId() == null || mDormAllotBean?.getDormitoryRoomId() == -1) {
                ToastUtils.showToast(this, "请先选择房间！")
                return@setOnClickListener
            }

            val intent = Intent(this, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "床位号")
            intent.putExtra("hosId", "${mDormAllotBean?.getExchangeHosDisId()}")
            intent.putExtra("buildName", mDormAllotBean?.getDistributionBuildingName())
            intent.putExtra("level", "${mDormAllotBean?.getDistributionLevel()}")
            intent.putExtra("roomId", "${mDormAllotBean?.getDormitoryRoomId()}")
            resultLauncher.launch(intent)
        }
    }

    /**
     * The three date helpers share selectDateDialog and differ only in which bean field and view
     * they update with the formatted date.
     */
    private fun selectEnterDate() {
        mBinding.enterDateRegisterDormTv.setOnClickListener {
            selectDateDialog {
                mDormAllotBean?.setLiveStartTime(it)
                mBinding.enterDateRegisterDormTv.text = it
            }
        }
    }

    private fun selectEndDate() {
        mBinding.endDateRegisterDormTv.setOnClickListener {
            selectDateDialog {
                mDormAllotBean?.setLiveEndTime(it)
                mBinding.endDateRegisterDormTv.text = it
            }
        }
    }

    private fun selectExecuteDate() {
        mBinding.executeDateRegisterDormTv.setOnClickListener {
            selectDateDialog {
                mDormAllotBean?.setExecutionTime(it)
                mBinding.executeDateRegisterDormTv.text = it
            }
        }
    }

    /**
     * A new picker is built on every click. The listener receives the date already formatted by
     * DateUtils.getDateStr, so the bean stores the string exactly as the user sees it.
     */
    private fun selectDateDialog(listener: (String) -> Unit) {
        DatePicker(this).apply {
            wheelLayout.setStyle(CommenR.style.wheel_date_normal)
            // year-month-day mode
            wheelLayout.setDateMode(0)
            // Dates can be picked from the start of 2000 to five years ahead, and the wheel opens
            // on today.
            wheelLayout.setRange(DateEntity.target(2000, 1, 1), DateEntity.yearOnFuture(5), DateEntity.today())
            wheelLayout.setDateLabel(" - ", " - ", "  ")
            setOnDatePickedListener { year, month, day ->
                listener(DateUtils.getDateStr(year, month, day))
            }
            wheelLayout.setResetWhenLinkage(false)
        }.show()
    }

    /**
     * Hands this activity to BaseActivity, which asks for it through this override.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

/*
 * Assigns the people passed in through the selectList extra to dorm rooms. The user picks an
 * execution date, a sex, a building chip and a floor chip, then checks rooms, and submit sends the
 * matching user ids and room ids through DormViewModel. Building, floor and room data flow as a
 * cascade of CommenViewModel requests, whose LiveData responses rebuild the chip groups or the
 * filtered room list. mParams remembers the current building and floor, and resetDormInfo clears
 * state below a given level before refetching. Room clicks decide which people count as placed by
 * setting their isChecked flags, and a successful submit drops those people, posts an EventBus
 * string and resets everything.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ChipItemCorner2Binding
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.adapter.DormRoomNumAdapter
import com.ek.dormlib.databinding.DormAllotRoomActivityBinding
import com.ek.dormlib.model.DormAllotBean
import com.ek.dormlib.model.DormViewModel
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.greenrobot.eventbus.EventBus

/**
 * Same text as the literal keys that mParams uses below.
 */
const val FLOOR_NAME = "floorName"
const val BUILDING_NAME = "buildingName"

class DormAllotRoomActivity : BaseActivity() {

    lateinit var mBinding: DormAllotRoomActivityBinding
    private lateinit var mViewModel: DormViewModel
    private lateinit var mCommentViewModel : CommenViewModel

    /**
     * Binding of the last confirmed chip in each group, re-checked when a switch dialog interrupts
     * a new choice.
     */
    private var mBuildingBinding: ChipItemCorner2Binding? = null
    private var mFloorBinding: ChipItemCorner2Binding? = null
    /**
     * Read from the intent with a default of 0 and sent as a string with every building, floor and
     * room request.
     */
    private var mHosId: Int = 0
    /**
     * A person's isChecked means they fit into the rooms currently checked. Room clicks recompute
     * it and every reset clears it.
     */
    private val mPersonList: ArrayList<DormAllotBean> = arrayListOf()
    /**
     * 2 selects the female side, and any other value is treated as the male side, matching
     * isCurrentSex.
     */
    private var mSexType: Int = 1
    private val mParams: MutableMap<String,Any> = mutableMapOf()
    private val mAdapter : DormRoomNumAdapter by lazy { DormRoomNumAdapter() }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.dorm_allot_room_activity)
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mCommentViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)

        val title = intent.getStringExtra("title")?:"分配房间"
        setTitleBackKey(mBinding.titleBar, title)

        mHosId = intent.getIntExtra("hosId",0)
        // An absent extra yields null, leaving the list empty.
        val selectList = intent.getParcelableArrayListExtra<DormAllotBean>("selectList")
        selectList?.let { mPersonList.addAll(it) }
        topInfoContainer()
        selectExecuteDate()
        changeSex()
        listContainer()
        clickListener()
        requestBuildingName()
    }

    private fun requestBuildingName() {
        mCommentViewModel.requestStudentType("楼名",mHosId.toString())
    }

    private fun requestFloorLevel(buildName: String?) {
        mCommentViewModel.requestFloorLevel(mHosId.toString(),buildName)
    }

    private fun requestRoom(buildName: String?,level: String?) {
        mCommentViewModel.requestRoom(mHosId.toString(),buildName,level)
    }

    override fun onResponseResult() {

        mCommentViewModel.run {
            mBuildingDormListMLD.observe(this@DormAllotRoomActivity) {
                builderContainer(it)
            }
            mFloorDormListMLD.observe(this@DormAllotRoomActivity) {
                floorContainer(it)
            }
            mRoomDormListMLD.observe(this@DormAllotRoomActivity) {
                // Rooms are kept only if their sexType equals mSexType and, with the only-empty
                // toggle on, only if they have at least one free bed. For example, rooms with 0
                // and 3 free beds leave just the 3-bed room. The filter reads the state at
                // response time, so changes to the toggle or sex need a new request.
                var list = it.filter { room ->
                    room.sexType == mSexType
                }
                if (mBinding.selectOnlyEmptyTv.isSelected) {
                    list = list.filter { room ->
                        room.bedNumberRemaining > 0
                    }
                }
                mAdapter.setList(list)
            }
        }

        mViewModel.submitStatusMLD.observe(this) {
            if (it){
                ToastUtils.showToast(this,"分配成功")
                EventBus.getDefault().post("refreshTranslateDorm")
                // People that were placed are dropped, then a full reset clears building, floor
                // and rooms and requests buildings again.
                mPersonList.removeIf { person -> person.isChecked }
                resetDormInfo()
            }
        }
    }

    private fun clickListener() {
        // The only-empty filter starts switched on.
        mBinding.selectOnlyEmptyTv.isSelected = true
        mBinding.selectOnlyEmptyTv.setOnClickListener {
            mBinding.selectOnlyEmptyTv.isSelected = !mBinding.selectOnlyEmptyTv.isSelected
            // The filter runs in the room observer, so toggling refetches to re-apply it. Nothing
            // is refetched while no floor is chosen.
            if (mParams.containsKey("floorName")){
                resetDormInfo(2)
                // The refetch replaces the list and resetDormInfo has unchecked all people, so the
                // room count restarts at 0.
                mBinding.roomSelectNumTv.text = String.format("已选择%s房间", 0)
            }
        }
        mBinding.submitDormBtn.setOnClickListener {
            val date = mBinding.executeDateTv.text.toString()
            // Submit is refused while the date view still shows its placeholder text or is blank.
            if (TextUtils.equals(date,"请选择") || date.isEmpty()){
                ToastUtils.showToast(this,"请选择执行时间")
                return@setOnClickListener
            }
            val roomList = mAdapter.data
            if (roomList.any { it.isChecked }){
                val checkedRoomList = roomList.filter { it.isChecked }
                // Null ids become -1. Room ids go in the third argument when mSexType is 1, and
                // otherwise in the fourth, after a null.
                val roomIdList = checkedRoomList.map { it.id?:-1 }
                val selectList = mPersonList.filter { it.isChecked }
                val userIdList = selectList.map { it.userId?:-1 }
                if (mSexType == 1){
                    mViewModel.requestDormAllot(userIdList,date,roomIdList)
                } else {
                    mViewModel.requestDormAllot(userIdList,date,null,roomIdList)
                }
            } else {
                ToastUtils.showToast(this,"请选择要分配的房间")
            }
        }
    }

    private fun changeSex() {
        // 设置默认选中性别
        if (mPersonList.any { it.sex != 2 }){
            setSexChecked(1)
        } else {
            setSexChecked(2)
        }
        // 性别选择点击
        mBinding.maleRB.setOnClickListener {
            if (!mBinding.maleRB.isSelected){
                val existMale = mPersonList.any { it.sex != 2 }
                if (existMale){
                    if (mBinding.femaleRB.isSelected && mAdapter.data.any { it.isChecked }){
                        showSwitchTipDialog("男", listener = { setSexChecked(1) })
                    } else {
                        setSexChecked(1)
                    }
                } else {
                    showSexTipDialog("男生")
                }
            }
        }
        mBinding.femaleRB.setOnClickListener {
            if (!mBinding.femaleRB.isSelected){
                val existFemale = mPersonList.any { it.sex == 2 }
                if (existFemale){
                    if (mBinding.maleRB.isSelected && mAdapter.data.any { it.isChecked }){
                        showSwitchTipDialog("女", listener = { setSexChecked(2) })
                    } else {
                        setSexChecked(2)
                    }
                } else {
                    showSexTipDialog("女生")
                }
            }
        }
    }

    fun setSexChecked(type: Int) {
        // The reset runs first and requests buildings again. mSexType is set before that response
        // arrives, so the next room filter uses the new sex.
        resetDormInfo()
        mBinding.maleRB.isSelected = type == 1
        mBinding.femaleRB.isSelected = type == 2
        mSexType = type
    }

    /**
     * type 1 follows a building change: floors and rooms are cleared and floors are refetched.
     * type 2 follows a floor change or the filter toggle: chips stay and only rooms are refetched.
     * Any other value clears both chip groups, the room list and mParams, then requests buildings.
     * Every level first unchecks all people and redraws the header.
     */
    private fun resetDormInfo(type:Int = 0){
        // 重置人员选择状态
        mPersonList.forEach { it.isChecked = false }
        topInfoContainer()

        when(type){
            1 -> {
                mBinding.floorChipGroup.removeAllViews()
                mAdapter.setList(null)
                mParams.remove("floorName")
                mParams.remove("roomId")
                val buildingName = mParams["buildingName"] as? String
                requestFloorLevel(buildingName)
            }
            2 -> {
                val buildingName = mParams["buildingName"] as? String
                val floorName = mParams["floorName"] as? String
                mParams.remove("roomId")
                requestRoom(buildingName,floorName)
            }
            else -> {
                mBinding.builderChipGroup.removeAllViews()
                mBinding.floorChipGroup.removeAllViews()
                mAdapter.setList(null)
                mParams.clear()
                requestBuildingName()
            }
        }
    }

    private fun topInfoContainer() {
        if (mPersonList.isEmpty()){
            mBinding.selectNumInfoTv.text = "男0人，女0人 (未分配：男0人，女0人)"
        }
        // Anyone whose sex is not 2 counts as male. The unassigned figures count people not yet
        // placed by room checks.
        val sexMaleNum = mPersonList.count { it.sex != 2 }
        val sexFemaleNum = mPersonList.count { it.sex == 2 }
        val sexMaleAllotNum = mPersonList.count { it.sex != 2 && !it.isChecked }
        val sexFemaleAllotNum = mPersonList.count { it.sex == 2 && !it.isChecked }
        mBinding.selectNumInfoTv.text = String.format("男%s人，女%s人 (未分配：男%s人，女%s人)",
            sexMaleNum, sexFemaleNum, sexMaleAllotNum, sexFemaleAllotNum)

        // People are grouped by liveStartTime, with a null time giving an empty label. Two people
        // on A and one on B give "A 2人，B 1人" once the trailing separator is removed.
        val hashMap = mPersonList.groupingBy { it.liveStartTime }.eachCount()
        val sb = StringBuilder()
        hashMap.entries.forEach {
            val key = it.key?:""
            sb.append(key).append(" ").append(it.value).append("人，")
        }
        if (sb.isNotEmpty()) sb.deleteCharAt(sb.lastIndexOf("，"))
        mBinding.checkInDateTv.text = sb
    }

    private fun builderContainer(list: ArrayList<StudentTypeBean>) {
        mBinding.builderChipGroup.removeAllViews()
        // Each response rebuilds the chips from scratch, so a stored mBuildingBinding may refer to
        // a chip that is no longer shown.
        for (i in 0 until list.size) {
            val bindingItem: ChipItemCorner2Binding =
                ChipItemCorner2Binding.inflate(layoutInflater)
            bindingItem.chipItem.text = list[i].name
            mBinding.builderChipGroup.addView(bindingItem.chipItem)
            onItemClickListener(bindingItem, list[i], 1)
        }
    }

    private fun floorContainer(list: ArrayList<StudentTypeBean>) {
        mBinding.floorChipGroup.removeAllViews()
        for (i in 0 until list.size) {
            val bindingItem: ChipItemCorner2Binding =
                ChipItemCorner2Binding.inflate(layoutInflater)
            bindingItem.chipItem.text = list[i].name
            mBinding.floorChipGroup.addView(bindingItem.chipItem)
            onItemClickListener(bindingItem, list[i], 2)
        }
    }

    private fun listContainer() {
        mBinding.recyclerRoom.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            if (mPersonList.size == 0) {
                ToastUtils.showToast(this, "没有可分配人员")
            } else if (bean.bedNumberRemaining == 0 && !bean.isChecked) {
                ToastUtils.showToast(this, "该房间床位已满")
            } else {
                val selectNum = mPersonList.count { isCurrentSex(it) }
                val checkedNum = mAdapter.data.filter { it.isChecked }.sumOf { it.bedNumberRemaining }
                if (selectNum > checkedNum || bean.isChecked){
                    bean.isChecked = !bean.isChecked
                    mAdapter.notifyItemChanged(position)

                    val checkedNums = mAdapter.data.filter { it.isChecked }.sumOf { it.bedNumberRemaining }
                    mPersonList.forEach { it.isChecked = false }
                    if (checkedNums >= selectNum){
                        mPersonList.forEach { it.isChecked = isCurrentSex(it) }
                    } else {
                        val selectList = mPersonList.filter { isCurrentSex(it) }.take(checkedNums)
                        mPersonList.forEach { person ->
                            person.isChecked = selectList.any { person.id == it.id }
                        }
                    }
                    topInfoContainer()
                    mBinding.roomSelectNumTv.text = String.format("已选择%s房间", mAdapter.data.count { it.isChecked })
                } else {
                    val tipText = if (mSexType != 2) "男生已全部选择房间" else "女生已全部选择房间"
                    ToastUtils.showToast(this, tipText)
                }
            }
        }
    }

    private fun isCurrentSex(person: DormAllotBean): Boolean =
        if (mSexType == 2) person.sex == 2 else person.sex != 2

    private fun onItemClickListener(
        bindingItem: ChipItemCorner2Binding,
        bean: StudentTypeBean,
        type: Int
    ) {
        bindingItem.chipItem.setOnClickListener {
            if (type == 1) {
                // 弹窗提示
                if (mAdapter.data.any { it.isChecked } && !TextUtils.equals(mParams["buildingName"] as? String, bean.name)) {
                    clearChipGroupChecked(mBinding.builderChipGroup)
                    mBuildingBinding?.chipItem?.isChecked = true
                    showSwitchTipDialog(bean.name ?: "", listener = {
                        chipGroupChecked(bindingItem, bean, type)
                    })
                } else {
                    chipGroupChecked(bindingItem, bean, type)
                }
            } else if (type == 2) {
                // 弹窗提示
                if (mAdapter.data.any { it.isChecked } && !TextUtils.equals(mParams["floorName"] as? String, bean.name)) {
                    clearChipGroupChecked(mBinding.floorChipGroup)
                    mFloorBinding?.chipItem?.isChecked = true
                    showSwitchTipDialog((bean.name ?: "") + "层", listener = {
                        chipGroupChecked(bindingItem, bean, type)
                    })
                } else {
                    chipGroupChecked(bindingItem, bean, type)
                }
            }
        }
    }

    /**
     * Stores the choice, resets everything below it, then leaves only this chip checked by
     * clearing the group by hand.
     */
    fun chipGroupChecked(bindingItem: ChipItemCorner2Binding, bean: StudentTypeBean, type: Int) {
        if (type == 1) {
            mParams["buildingName"] = bean.name?:""
            resetDormInfo(1)
            mBuildingBinding = bindingItem
            clearChipGroupChecked(mBinding.builderChipGroup)
            bindingItem.chipItem.isChecked = true
        } else if (type == 2) {
            mParams["floorName"] = bean.name?:""
            resetDormInfo(2)
            mFloorBinding = bindingItem
            clearChipGroupChecked(mBinding.floorChipGroup)
            bindingItem.chipItem.isChecked = true
        }
    }

    private fun clearChipGroupChecked(chipGroup: ChipGroup) {
        for (i in 0 until chipGroup.childCount) {
            val chip = chipGroup.getChildAt(i) as Chip
            chip.isChecked = false
        }
    }

    private fun selectExecuteDate() {
        mBinding.executeDateTv.setOnClickListener {
            // The picked date string is shown as-is, and submit later reads it back from this
            // view.
            selectDateDialog {
                mBinding.executeDateTv.text = it
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. Cancelling goes through the
     * neutral button, whose optional callback no caller in this file sets.
     */
    private fun showSwitchTipDialog(tip: String, cancelListener: (() -> Unit)? = null, listener: () -> Unit){
        val dialogBuilder = AlertDialog.Builder(this)
            .setMessage("您有已选择的房间但未进行提交分配，确定要切换到${tip}吗？")
            .setPositiveButton("确定") { _, _ ->
                listener()
            }.setNeutralButton("取消"){_,_ -> cancelListener?.invoke()}
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        AlertDialogUtil.showCorner8Dialog(this, dialog)
    }

    private fun showSexTipDialog(tip: String) {
        val dialogBuilder = AlertDialog.Builder(this)
            .setMessage("当前未进行提交的分配人员没有${tip}")
            .setPositiveButton("确定", null)
        val dialog = dialogBuilder.create()
        AlertDialogUtil.showCorner8Dialog(this, dialog)
    }

    private fun selectDateDialog(listener: (String) -> Unit) {
        val datePicker = DatePicker(this)
        val wheelLayout = datePicker.wheelLayout
        wheelLayout.setStyle(com.ek.commenlib.R.style.wheel_date_normal)
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        // The selectable range runs from the fixed start given here to five years ahead, opening
        // on today.
        wheelLayout.setRange(
            DateEntity.target(2000, 1, 1),
            DateEntity.yearOnFuture(5),
            DateEntity.today()
        )
        wheelLayout.setDateLabel(" - ", " - ", "  ")
        datePicker.setOnDatePickedListener { year, month, day ->
            listener(DateUtils.getDateStr(year, month, day))
        }
        datePicker.wheelLayout.setResetWhenLinkage(false)
        datePicker.show()
    }

}

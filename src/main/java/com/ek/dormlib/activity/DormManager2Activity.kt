/*
 * Runs a dorm management screen with a filter bar (building, room status, check state, other
 * filters), a left list of floors and a right list of rooms. Building names load first, and the
 * first one becomes the default buildingName filter and starts the first load through
 * onValueChange. onValueChange keeps the filter map and asks DormViewModel for floors with their
 * rooms. The observer in responseResult then selects a floor and fills the room adapter with that
 * floor's rooms and counts. Room menus map item ids to dialogs, toasts or screens. Enable and
 * disable results, pull-to-refresh and an EventBus "refreshDormData" string all reload with the
 * stored map.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseCondition2Activity
import com.ek.commenlib.activity.DormCheckEvaluateActivity
import com.ek.commenlib.databinding.NoAttendDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.adapter.BuildLevelAdapter
import com.ek.dormlib.adapter.DormManagerListAdapter
import com.ek.dormlib.databinding.DormManagerActivityBinding
import com.ek.dormlib.model.BuildLevelAndRoomBean
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel
import com.ek.lcsxs.modellib.model.MenuData
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DormManager2Activity : BaseCondition2Activity() {
    private lateinit var mBinding: DormManagerActivityBinding
    private lateinit var mViewModel: DormViewModel
    private lateinit var mCommenVM: CommenViewModel
    private val mLeftAdapter: BuildLevelAdapter by lazy { BuildLevelAdapter() }
    private val mDormAdapter: DormManagerListAdapter by lazy { DormManagerListAdapter() }
    /**
     * Floor the user last tapped; reloads look it up again by levelName, and a top-level filter
     * change clears it.
     */
    private var mCurrentLevel: BuildLevelAndRoomBean? = null

    /**
     * Last filter map given to onValueChange; pull-to-refresh, the EventBus handler and the
     * submit-status observer all resend it.
     */
    private var mParamsMap = hashMapOf<String, Any?>()
    /**
     * First building name from the building list; it fills buildingName whenever a map arrives
     * without that key.
     */
    private var mBuildName: String? = null

    override fun initBaseTitleBar() {
        intent.getStringExtra("title").also {
            // Falls back to the default title when the "title" extra is absent.
            mConditionBinding.titleBarDormManager.titleBaseTitleBar.text = it ?: "宿舍管理"
        }
        mConditionBinding.titleBarDormManager.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun inflateLayout(): View {
        DormManagerActivityBinding.inflate(layoutInflater).apply {
            // mBinding is set here and read by the other setup methods, so they rely on this
            // having run first.
            mBinding = this
        }
        return mBinding.root
    }

    override fun getBaseActivity() = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        mBinding.run {
            swipeDormManager.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            // Passes false so the remembered floor stays selected after the refresh.
            swipeDormManager.setOnRefreshListener { onValueChange(mParamsMap, false) }
        }
        floorName()
        roomStatus()
        check()
        otherSelect()
        leftFloorLevel()
        dormList()
        responseResult()
    }

    /**
     * Receives every String posted to the default bus; only "refreshDormData" reloads, and other
     * strings are ignored.
     */
    @Subscribe
    fun refreshDormList(code: String) {
        when (code) {
            "refreshDormData" -> {
                onValueChange(mParamsMap, false)
            }
        }
    }

    override fun onValueChange(map: HashMap<String, Any?>, isTopLevel: Boolean) {
        // A top-level change forgets the floor, so the next result selects the first floor.
        if (isTopLevel) {
            mCurrentLevel = null
        }
        // 首次请求设置默认筛选条件为楼名
        if (map["buildingName"] == null) {
            map["buildingName"] = mBuildName
        }
        // Stores the same map object, not a copy.
        mParamsMap = map
        requestBuildLevelAndRoom(map)
    }

    private fun requestBuildLevelAndRoom(map: HashMap<String, Any?>) {
        mViewModel.requestBuildLevelAndRoomList(map, mBinding.swipeDormManager)
    }

    private fun responseResult() {
        mViewModel.getBuildLevelAndRoomMLD().observe(this) {
            var selectedBean: BuildLevelAndRoomBean? = null
            if (it.isNotEmpty()) {
                // A refresh finds the remembered floor again by levelName and falls back to the
                // first level when it is absent.
                val buildLevelAndRoomBean = if (mCurrentLevel != null) {
                    // 当前已选择楼层，刷新数据不变
                    val levelName = mCurrentLevel?.levelName
                    // Example: if "3F" was selected and the new result has no "3F", the first
                    // floor is shown instead.
                    it.firstOrNull { item -> item.levelName == levelName } ?: it.first()
                } else {
                    it.first()
                }
                buildLevelAndRoomBean.apply {
                    selectedBean = this
                    // Marks the chosen floor on the new bean so the left list, set just below,
                    // shows it as selected.
                    isCheck = true
                    mDormAdapter.setRoomNum(roomNumbers)
                    mDormAdapter.setLiveNumber(liveNumber)
                    mDormAdapter.setWaitNumbers(waitNumbers)
                    mDormAdapter.setBlankBedNum(nullBedNumber)
                    mDormAdapter.setList(children)
                }
            }
            // The left list is replaced after the room adapter, so the floor beans it receives
            // already carry the isCheck flag.
            mLeftAdapter.setList(it)
            // This runs after the normal update, so an empty result or a selected floor with no
            // rooms replaces the list with the empty view.
            if (it.isEmpty() || selectedBean?.children.isNullOrEmpty()) {
                mDormAdapter.setEmptyView(
                    layoutInflater.inflate(
                        R.layout.empty_data_layout, null, false
                    )
                )
                // 空白数据，重置RV
                mDormAdapter.setList(arrayListOf())
            }
        }
        // A true submit status (enable or disable done) reloads with the stored filters, using the
        // base signature's default for isTopLevel.
        mViewModel.getSubmitStatusMLD().observe(this) {
            if (it) {
                onValueChange(mParamsMap)
            }
        }
    }

    private fun dormList() {
        mBinding.recyclerMainDorm.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerMainDorm.adapter = mDormAdapter
        // Opens the room detail with the tapped room's number and id.
        mDormAdapter.setOnItemClickListener { _, _, i ->
            val item = mDormAdapter.data[i]
            Intent(this, DormDetailActivity::class.java).apply {
                putExtra("dormNum", item.roomNumber)
                putExtra("dormId", item.id)
                this@DormManager2Activity.startActivity(this)
            }
        }
        showMoreBtnPopupWindow()
    }

    private fun showMoreBtnPopupWindow() {
        mDormAdapter.setShowMoreBtnListener(object : DormManagerListAdapter.ShowMoreBtnPopupWindow {
            override fun showBtnWindow(item: DormBean, view: AppCompatImageView?, builder: XPopup.Builder) {
                val list = arrayListOf<MenuData>()
                // Status 1 gives "禁用" (id 0) plus the check items from initCheckBtnStatus. Any
                // other status gives "启用" (id 1) and a check item with id -1, which only shows the
                // already-disabled toast.
                if (item.status == 1) { //启用，禁用
                    MenuData(0, "禁用").apply {
                        // desc "disable" sends both enable and disable items to the dialog branch
                        // of skipPage. Check items with ids 0 or 1 have no such desc, so they take
                        // the other branch.
                        desc = "disable"
                    }.run { list.add(this) }
                    initCheckBtnStatus(item, list)
                } else {
                    MenuData(1, "启用").apply {
                        desc = "disable"
                    }.run { list.add(this) }
                    MenuData(-1, "检查").run { list.add(this) }
                }
                // The names are mapped in list order, so the tapped index i picks the matching
                // MenuData. item.id!! throws if the room has no id.
                builder.asAttachList(
                    list.map { meu -> meu.name }.toTypedArray(), null,
                    { i, _ ->
                        skipPage(
                            list,
                            i,
                            item.id!!,
                            item.roomNumber
                        )
                    }
                ).show()
            }
        })
    }

    // 根据后台返回的状态来返回其对应状态的点击事件跳转
    private fun initCheckBtnStatus(item: DormBean, list: ArrayList<MenuData>) {
        // The first matching condition wins and sets the id of the check item. Example: isCheck 1,
        // bedNumberUse 3, isCheckRoom 0, checkType 1 gives id 2.
        when {
            item.isCheck != 1 ->
                MenuData(0, "检查").run { list.add(this) }

            item.bedNumberUse == 0 -> { // 当前没有人员入住
                MenuData(5, "检查").run { list.add(this) }
                // The return skips the 查寝 entry, so an empty room never offers it.
                return
            }

            item.isCheckRoom != 1 ->
                if (item.checkType == 1) {
                    MenuData(2, "检查").run { list.add(this) }
                } else {
                    MenuData(4, "检查").run { list.add(this) }
                }

            item.checkRoomType != 1 ->
                MenuData(3, "检查").run { list.add(this) }

            else ->
                MenuData(1, "检查").run { list.add(this) }
        }
        // Adds 查寝 (id 6) only when numberOfOccupants is present and above zero.
        if (item.numberOfOccupants != null && item.numberOfOccupants!! > 0) {
            list.add(MenuData(6, "查寝"))
        }
    }

    // 界面跳转
    private fun skipPage(list: ArrayList<MenuData>, it: Int, dormId: Int, roomNumber: Int?) {
        val data = list[it]
        if (data.desc == "disable") {
            // Id 0 opens the disable dialog that asks for a reason, and id 1 opens the enable
            // confirmation.
            if (data.id == 0) {
                showBorbidDialog(data, dormId)  //走禁用流程
            } else {
                showEnableDorm(dormId)
            }
        } else {
            when (data.id) {
                0 -> ToastUtils.showLongToast(this, "没有启用宿舍检查！")
                -1 -> ToastUtils.showLongToast(this, "该宿舍已经禁用！")
                5 -> ToastUtils.showLongToast(this, "该宿舍暂没有人员入住！")
                6 -> {
                    Intent(this, CheckBedtimeActivity::class.java).apply {
                        putExtra("roomNumber", roomNumber)
                        putExtra("dormId", dormId)
                        this@DormManager2Activity.startActivity(this)
                    }
                }

                // Ids 1 and 2 open DormCheckEvaluateActivity, and isReview is true only for id 1.
                1, 2 -> Intent(this, DormCheckEvaluateActivity::class.java).apply {
                    putExtra("isReview", data.id == 1)
                    putExtra("dormManager", true)
                    putExtra("dormId", dormId)
                    this@DormManager2Activity.startActivity(this)
                }

                else -> Intent(this, SecondLevelEvaluateActivity::class.java).apply {
                    // This branch takes ids 3 and 4, and isReview is true only for id 3.
                    putExtra("isReview", data.id == 3)
                    putExtra("dormManager", true)
                    putExtra("dormId", dormId)
                    this@DormManager2Activity.startActivity(this)
                }
            }
        }
    }

    // 启用宿舍
    private fun showEnableDorm(dormId: Int) {
        // Only the positive button calls forbidDorm with 1. The neutral button just closes the
        // dialog.
        AlertDialog.Builder(this).setMessage("是否要启用该宿舍？").setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                mViewModel.forbidDorm(dormId, 1)
            }.create().let {
                AlertDialogUtil.setColorAndGravity(this@DormManager2Activity, it)
            }
    }

    // 禁用宿舍
    private fun showBorbidDialog(item: MenuData, dormId: Int) {
        NoAttendDialogBinding.inflate(layoutInflater).apply {
            noAttendTitleTv.text = "禁用原因"
            reasonNoAttendEt.hint = "请输入房间禁用原因"
            val alertDialog =
                AlertDialog.Builder(this@DormManager2Activity).setView(root).create().apply {
                    AlertDialogUtil.setColorAndGravity(this@DormManager2Activity, this)
                }
            cancelBtn.setOnClickListener { alertDialog.dismiss() }
            confirmBtn.setOnClickListener {
                // The reason is trimmed, so a reason of only spaces counts as empty, shows a toast
                // and keeps the dialog open.
                val remark = reasonNoAttendEt.text.trim().toString()
                if (!TextUtils.isEmpty(remark)) {
                    // Sends 0 with the reason and closes the dialog; the reload happens once the
                    // submit status comes back true.
                    mViewModel.forbidDorm(dormId, 0, remark)
                    alertDialog.dismiss()
                } else {
                    ToastUtils.showToast(this@DormManager2Activity, "您还没有输入原因！")
                }
            }
        }
    }

    // 左侧楼层导航
    private fun leftFloorLevel() {
        mBinding.recyclerLeftDorm.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerLeftDorm.adapter = mLeftAdapter
        mLeftAdapter.setOnItemClickListener { _, _, i ->
            val item = mLeftAdapter.data[i]
            // Clears every flag, sets the tapped one, then redraws the whole range so the old
            // selection loses its highlight.
            mLeftAdapter.data.onEach { it.isCheck = false }
            item.isCheck = true
            // Remembered so later reloads return to this floor.
            mCurrentLevel = item
            mLeftAdapter.notifyItemRangeChanged(0, mLeftAdapter.data.size)
            // Unlike responseResult, this path sets no empty view when the floor has no rooms.
            mDormAdapter.setList(item.children)
            mDormAdapter.setRoomNum(item.roomNumbers)
            mDormAdapter.setLiveNumber(item.liveNumber)
            mDormAdapter.setWaitNumbers(item.waitNumbers)
            mDormAdapter.setBlankBedNum(item.nullBedNumber)
        }
    }

    //其他筛选
    private fun otherSelect() {
        // A linked map keeps the group order: 禁用状态, 性别, then 学生类型.
        val otherMap = linkedMapOf<String, ArrayList<MenuData>>()
        otherMap["禁用状态"] = arrayListOf(
            MenuData(0, "禁用").apply { desc = "status" },
            MenuData(1, "启用").apply { desc = "status" }
        )
        otherMap["性别"] = arrayListOf(
            MenuData(1, "男").apply { desc = "sexType" },
            MenuData(2, "女").apply { desc = "sexType" }
        )
        mViewModel.requestStuTypeForDorm()
        mViewModel.getStuTypeListMLD().observe(this) {
            // Each emission replaces the 学生类型 group and calls setOtherSelect again. code!! throws
            // on a type without a code.
            otherMap["学生类型"] = it.map { item ->
                MenuData(
                    item.code!!,
                    item.msg,
                ).apply {
                    desc = "stuType"
                }
            }.toCollection(arrayListOf())
            setOtherSelect(otherMap)
        }
    }

    //检查筛选
    private fun check() {
        // All three items share the key isCheckRoom, and -1 stands for all rooms.
        MenuData(-1, "全部").apply {
            desc = "isCheckRoom"
        }.let { allItem ->
            MenuData(0, "未检查").apply {
                desc = "isCheckRoom"
            }.let { uncheckedItem ->
                MenuData(1, "已检查").apply {
                    desc = "isCheckRoom"
                }.let { checkedItem ->
                    setCheck(arrayListOf(allItem, uncheckedItem, checkedItem))
                }
            }
        }
    }

    //房间状态
    private fun roomStatus() {
        // Each status carries its own desc key (isEmpty, isFull, isNotFull) and goes to
        // setMultiSelect.
        val roomStatus = arrayListOf(
            MenuData(1, "空房间").apply {
                desc = "isEmpty"
            },
            MenuData(2, "满员").apply {
                desc = "isFull"
            },
            MenuData(3, "未满").apply {
                desc = "isNotFull"
            }
        )
        setMultiSelect(
            roomStatus,
            mConditionBinding.roomStatusConditionLL,
            mConditionBinding.roomNameConditionTv,
            "房间状态"
        )
    }

    //楼名
    private fun floorName() {
        mCommenVM.requestBuildName()
        mCommenVM.getBuildNameMLD().observe(this) {
            val floorNameMenu = arrayListOf<MenuData>()
            // 以他第一个楼名作为默认名称
            var tempBuildName: String = "楼名"
            // Index 0 becomes the default: it is pre-checked, stored in mBuildName and triggers
            // the first load before the menu is built. An empty list loads nothing and leaves the
            // label "楼名".
            it.onEachIndexed { index, item ->
                val m = MenuData(
                    index, item.buildingName
                )
                if (index == 0) {
                    this@DormManager2Activity.mBuildName = item.buildingName
                    m.isCheck = true
                    // Throws if the first building has no name.
                    tempBuildName = item.buildingName!!
                    // 初始化加载数据
                    onValueChange(mParamsMap)
                }
                floorNameMenu.add(m)
            }
            setFloorName(floorNameMenu, tempBuildName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCustomerCreate.
        EventBus.getDefault().unregister(this)
    }

}

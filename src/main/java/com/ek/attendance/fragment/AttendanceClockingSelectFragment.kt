/*
 * Shows a bottom sheet where the user picks either a single shift from mClockList, laid out as a
 * two-column grid, or a shift cycle from mCycleList, laid out as a vertical list. The picked item
 * is handed to the click callback. mType decides the tabs: they are hidden for SINGLE_SETTING, cut
 * to the cycle tab for SINGLE_CYCLE, and otherwise switch mSelectType between 1 (shifts) and 2
 * (cycles). setList rebinds the RecyclerView every time that mode changes. Clearing and dismissing
 * report positions through separate callbacks, and a callback left unset is skipped.
 */
package com.ek.attendance.fragment

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.adapter.AttendanceClockingSelectAdapter
import com.ek.attendance.adapter.AttendanceCycleSelectAdapter
import com.ek.attendance.databinding.AttendanceClockingSelectFragmentBinding
import com.ek.attendance.entity.AttendanceCycleBean
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

class AttendanceClockingSelectFragment(
    var parentPosition: Int = 0,
    private var childPosition: Int = 0,
    var mType: Int = SINGLE_SETTING,
    val mClockList: ArrayList<AttendanceSettingBean> = ArrayList(),//上班班次
    val mCycleList: ArrayList<AttendanceCycleBean> = ArrayList(),
) :

    MyBottomSheetDialogFragment() {

    var clearListener: ((type: Int, parentPosition: Int, childPosition: Int, selectType: Int) -> Unit)? =
        null
    @JvmName("clearListener") fun setClearListener(listener: (type: Int, parentPosition: Int, childPosition: Int, selectType: Int) -> Unit) {
        clearListener = listener
    }

    private var dismissListener: ((position: Int) -> Unit)? = null
    private lateinit var mBinding: AttendanceClockingSelectFragmentBinding
    private lateinit var mViewModel: SignRulesViewModel

    private val mAdapter by lazy {
        AttendanceClockingSelectAdapter()
    }

    private val mCycleAdapter by lazy {
        AttendanceCycleSelectAdapter()
    }
    private var mSelectType = 1

    private var listener: ((Any) -> Unit)? = null

    /**
     * Before any view exists, each shift inside each cycle takes the colorId of the mClockList
     * shift with the same id, or 1 if there is none. For example, a cycle entry with id 5, matched
     * to a clock entry with id 5 and colorId 3, gets 3. This changes the caller's own beans.
     */
    init {
        //数据处理 循环考勤 从班次中取出对应的班次进行填充
        mCycleList.forEach { bean: AttendanceCycleBean ->
            bean.schedulingSettingListResultList.forEach { cycleBean: AttendanceSettingBean ->
                val settingBean: AttendanceSettingBean? =
                    mClockList.firstOrNull { revisedBean -> revisedBean.id == cycleBean.id }
                cycleBean.colorId = settingBean?.colorId ?: 1

            }
        }
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding =
            AttendanceClockingSelectFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * container runs before listContainer and setList, so that SINGLE_CYCLE has already set
     * mSelectType to 2 before the adapter is chosen.
     */
    override fun onCustomView() {
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        setFullScreen(false)
        container()
        listContainer()
        setList()
    }

    private fun container() {

        when (mType) {
            SINGLE_SETTING -> {
                mBinding.tabAttendance.visibility = View.GONE
                mBinding.line.visibility = View.GONE
            }
            // Only the cycle tab remains. setList here binds the list once before onCustomView
            // binds it again.
            SINGLE_CYCLE -> {//多天班 移除班次筛选
                mBinding.tabAttendance.removeTabAt(0)
                mSelectType = 2
                setList()
            }
            else -> {//多天班 班次循环存在，每天分别选取班次组
                // A null tab or tab 0 selects shifts, and any other tab selects cycles. Until a
                // tab event arrives, the sheet stays in shift mode.
                mBinding.tabAttendance.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab == null || tab.position == 0) {
                            mSelectType = 1

                        } else {

                            mSelectType = 2

                        }
                        setList()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                })
            }
        }

    }

    /**
     * In shift mode this uses a 2-column grid with mAdapter, and in cycle mode a linear list with
     * mCycleAdapter. The clicked item goes to listener typed as Any, so the receiver must tell the
     * two bean types apart.
     */
    private fun listContainer() {
        if (mSelectType == 1) {
            mBinding.recyclerAttendanceClocking.layoutManager = GridLayoutManager(context, 2)
            mBinding.recyclerAttendanceClocking.adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                /*获取对应数据 将此部分数据传回*/
                val bean = mAdapter.data[position]
                listener?.invoke(bean)
            }

        } else {
            mBinding.recyclerAttendanceClocking.layoutManager = LinearLayoutManager(context)
            mBinding.recyclerAttendanceClocking.adapter = mCycleAdapter
            mCycleAdapter.setOnItemClickListener { _, _, position ->
                //获取对应数据 将此部分数据传回
                val bean = mCycleAdapter.data[position]

                listener?.invoke(bean)
            }

        }
        mBinding.attendanceClearTv.setOnClickListener {
            val bean = AttendanceSettingBean()
            bean.apply {
                sectionName = ""
                colorId = null
                id = null
            }
            // The caller gets mType, both positions and the current mSelectType, so it knows which
            // entry, and which kind of choice, to reset.
            clearListener?.invoke(mType, parentPosition, childPosition, mSelectType)


        }
    }

    /**
     * listContainer runs first so that the adapter and layout match mSelectType before data is
     * set. cycleDesTv is visible only in cycle mode when mType is SINGLE_CYCLE.
     */
    private fun setList() {
        listContainer()
        if (mSelectType == 1) {//班次展示
            mAdapter.setList(mClockList)
            mBinding.cycleDesTv.visibility = View.GONE

        } else {
            mCycleAdapter.setList(mCycleList)
            if (mType == SINGLE_CYCLE) {//循环班次，循环意义不大，不展示有可循环这种表示方法（区分循环班次重新定义一个循环字段）
                mBinding.cycleDesTv.visibility = View.VISIBLE
            } else {
                mBinding.cycleDesTv.visibility = View.GONE
            }

        }

    }

    fun setClockInClickListener(listener: (bean: Any) -> Unit) {
        this.listener = listener
    }

    fun setOnDismissListener(listener: (position: Int) -> Unit) {
        dismissListener = listener

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only parentPosition is reported, never childPosition.
        dismissListener?.invoke(parentPosition)
    }

    /**
     * Any mType other than 10 or 12, MULTI_SETTING included, gets the switchable tabs.
     */
    companion object {
        const val SINGLE_SETTING = 10
        const val MULTI_SETTING = 11
        const val SINGLE_CYCLE = 12

    }

}

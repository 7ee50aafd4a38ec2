/*
 * Shows one row per student for a single date and lets the user edit each row's schedule cells or
 * attendance status, depending on mType. mCalendar sets the date, and mType picks both the request
 * (scheduling list or attendance report) and the click handler (clock-in picker or status picker).
 * All edits change the adapter's beans in place, and the host activity reads them back through
 * dataList. The hosting AttendanceSettingDeptActivity supplies the department id and name, the
 * fast-scheduling flag and the shift and cycle lists used by the pickers.
 */
package com.ek.attendance.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.activity.AttendanceSettingDeptActivity
import com.ek.attendance.activity.AttendanceSettingMonthActivity
import com.ek.attendance.adapter.AttendanceSettingRowAdapter
import com.ek.attendance.entity.AttendanceClockingDateBean
import com.ek.attendance.entity.AttendanceCycleBean
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.attendance.entity.AttendanceStuBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.haibin.calendarview.Calendar

private const val TAG = "AttendanceSettingDeptFr"

class AttendanceSettingDeptFragment : BaseFragment<AttendanceSettingDeptActivity>() {
  private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
  private lateinit var mViewModel: SignRulesViewModel
  private lateinit var mCommentViewModel: CommenViewModel
  private val mAdapter: AttendanceSettingRowAdapter by lazy { AttendanceSettingRowAdapter() }
  /**
   * Public and set directly by getInstance, then read again from the arguments in
   * onCustomerViewCreated, so it survives recreation.
   */
  var mPosition: Int = -1
  private var isEdit = false
  private var mCalendar: Calendar? = null
  private var mType = 0 //0:设置调整 1:考勤状况

  override fun initLayout(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): View {
    mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
    return mBinding.root
  }

  override fun onCustomerViewCreated() {
    mViewModel = ViewModelProvider(this)[SignRulesViewModel::class.java]
    mCommentViewModel = ViewModelProvider(mActivity)[CommenViewModel::class.java]
    mPosition = arguments?.getInt("position") ?: -1
    mType = arguments?.getInt("type") ?: 0
    // The safe cast gives null when no calendar was passed; requestData then builds the date from
    // zeros.
    mCalendar = arguments?.getSerializable("calendar") as? Calendar
    isEdit = arguments?.getBoolean("isEdit") ?: false
    mBinding.topBlank.visibility = View.GONE
    mBinding.apply {
      swipeGraduation.setColorSchemeColors(
        Color.BLUE,
        Color.GREEN,
        Color.YELLOW
      )
      swipeGraduation.setOnRefreshListener {
        requestData()
      }
    }
    listContainer()
    requestData()
  }

  override fun onResponseResult() {
    mViewModel.getMAttendanceSchedulingMLD().observe(this) {
      // The user type list is pushed into the activity-scoped view model so the host screen can
      // read it. Only this LiveData is observed, whichever request requestData made.
      mCommentViewModel.getMAnyDataMLD().value = it.userTypeList
      if (it.studentList.isEmpty()) {
        mAdapter.setEmptyView(R.layout.empty_data_layout)
      }
      mAdapter.setList(it.studentList)
      // In edit mode, pull-to-refresh is turned off after data arrives, so a reload cannot wipe
      // unsaved in-place edits.
      if (isEdit) mBinding.swipeGraduation.isEnabled = false
    }

  }

  /**
   * Gives Java callers a getter named dataList. Like getDataList, it returns the adapter's own
   * list, not a copy.
   */
  val dataList: ArrayList<AttendanceStuBean> @JvmName("dataList") get() = getDataList()

  fun getDataList(): ArrayList<AttendanceStuBean> {
    // The cast requires the adapter's data to actually be an ArrayList.
    return mAdapter.data as ArrayList<AttendanceStuBean>
  }

  private fun listContainer() {
    mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
    mBinding.recyclerGraduation.adapter = mAdapter
    mAdapter.setEdit(isEdit)
    mAdapter.setMType(mType)
    // With mType 0 the shift or cycle picker opens for the tapped cell; otherwise the status
    // picker opens for that cell's row.
    mAdapter.setAttendanceClickListener { item, selectItem, parentPosition, position ->
      if (mType == 0)
        selectAttendanceClockIn(item, selectItem, parentPosition, position)
      else
        selectAttendanceStatus(selectItem, parentPosition)
    }
    mAdapter.setStuLongClickListener { position ->
      val bean = mAdapter.data[position]
      startActivity(
        Intent(
          requireContext(),
          AttendanceSettingMonthActivity::class.java
        ).also {
          it.putExtra("title", bean.userName)
          it.putExtra("deptName", mActivity.getMDeptName())
          it.putExtra("type", mType)
          it.putExtra("attendance", bean)
          it.putExtra("calendar", mCalendar)
        })
    }
  }


  /**
   * The spinner is shown before the request, and the swipe layout is passed along with it.
   */
  fun requestData() {
    mBinding.swipeGraduation.isRefreshing = true
    val s = DateUtils.getDateStr(
      mCalendar?.year ?: 0,
      mCalendar?.month ?: 0,
      mCalendar?.day ?: 0
    )
    if (mType == 0) {
      mViewModel.requestSchedulingList(
        mActivity.getMDeptId(),
        s, mBinding.swipeGraduation
      )
    } else {
      mViewModel.requestAttendanceReportList(
        mActivity.getMDeptId(),
        s, mBinding.swipeGraduation
      )
    }
  }

  private fun selectAttendanceStatus(item: AttendanceClockingDateBean, parentPosition: Int) {
    val selectFragment = AttendanceStatusSelectFragment(parentPosition)
    selectFragment.show(
      childFragmentManager,
      "AttendanceStatusSelectFragment"
    )
    selectFragment.setAttendanceStatusClickListener {
      // The chosen status is copied onto the cell bean in place, then only that student's row is
      // redrawn.
      item.apply {
        this.attendanceStatusName = it.name
        this.colorId = it.colorId
        this.teachAttendanceStatus = it.status
      }
      selectFragment.dismiss()
      mAdapter.notifyItemChanged(parentPosition)
    }
  }


  private fun selectAttendanceClockIn(
    parentItem: AttendanceStuBean,
    selectItem: AttendanceClockingDateBean,
    parentPosition: Int,
    position: Int
  ) {
    // Type 12 (fast scheduling) makes a choice spread down the list and across students; type 11
    // keeps it to the tapped cell or row. The clear listener below branches on the same two
    // values.
    val type = if (mActivity.isFastAtt()) 12 else 11
    val selectFragment = AttendanceClockingSelectFragment(
      parentPosition, position,
      type,
      mClockList = mActivity.getMClockList(),
      mCycleList = mActivity.getMCycleList()
    )
    selectFragment.show(
      childFragmentManager,
      "AttendanceClockingSelectFragment"
    )
    selectFragment.setClockInClickListener {
      // Branch 1: normal mode with a single shift sets only the tapped cell.
      if (it is AttendanceSettingBean && !mActivity.isFastAtt()) {
        selectItem.apply {
          this.sectionId = it.id
          this.sectionName = it.sectionName
          this.colorId = it.colorId
        }
        selectFragment.dismiss()
        mAdapter.notifyItemChanged(parentPosition)
      } else if (it is AttendanceSettingBean) {
        parentItem.detailList.forEachIndexed { index, item ->
          if (index >= position)
            when (item.dateType) {
              3 -> {
                item.apply {
                  this.sectionId = it.id
                  this.sectionName = it.sectionName
                  this.colorId = it.colorId
                }
              }
            }
        }
        selectFragment.dismiss()
        mAdapter.notifyItemChanged(parentPosition)
      } else if (it is AttendanceCycleBean && !mActivity.isFastAtt()) {
        // Branch 3: normal mode with a cycle applies the cycle's shifts in turn to this student's
        // dateType-3 cells from the tapped column, wrapping back to the start. Example: cycle [A,
        // B] over four such cells gives A, B, A, B. This assumes the cycle has at least one entry.
        val scheduling = it.schedulingSettingListResultList
        var circulationIndex = 0
        parentItem.detailList.forEachIndexed { index, item ->
          if (index >= position)
            if (item.dateType == 3) {
              if (circulationIndex >= scheduling.size) circulationIndex = 0
              item.apply {
                this.sectionId = scheduling[circulationIndex].id
                this.sectionName = scheduling[circulationIndex].sectionName
                this.colorId = scheduling[circulationIndex].colorId
              }
              circulationIndex++
            }
        }
        selectFragment.dismiss()
        mAdapter.notifyItemChanged(parentPosition)
      } else if (it is AttendanceCycleBean) {
        // Branch 4: fast mode with a cycle does the same for every student from the tapped row
        // down. Each student's cycle restarts at index 0 at the tapped column, and a full redraw
        // is needed because many rows change.
        mAdapter.data.forEachIndexed { index, attendanceStuBean ->
          if (index >= parentPosition) {
            val schedulingList = it.schedulingSettingListResultList
            var circulationIndex = 0
            attendanceStuBean.detailList.forEachIndexed { i, bean ->
              if (i >= position)
                if (bean.dateType == 3) {
                  if (circulationIndex >= schedulingList.size) circulationIndex = 0
                  bean.apply {
                    this.sectionId = schedulingList[circulationIndex].id
                    this.sectionName = schedulingList[circulationIndex].sectionName
                    this.colorId = schedulingList[circulationIndex].colorId
                  }
                  circulationIndex++
                }
            }
          }
        }
        selectFragment.dismiss()
        mAdapter.notifyDataSetChanged()
      }

    }
    // The lambda's parentPosition and position come from the picker and hide the outer parameters
    // of the same names. A clear sets sectionName to empty and sectionId and colorId to null.
    selectFragment.setClearListener { clockType, parentPosition, position, count ->
      //清除考勤 选择
      when (clockType) {
        11 -> {
          // With count 1, only the single cell is cleared, whatever its dateType.
          if (count == 1) {
            mAdapter.data[parentPosition].detailList[position].also { it.colorId = null }
              .also { it.sectionId = null }
              .also { it.sectionName = "" }
            mAdapter.notifyItemChanged(parentPosition)
          } else {
            mAdapter.data[parentPosition].detailList.forEachIndexed { index, clock ->
              if (index >= position) {
                if (clock.dateType == 3) {
                  clock.sectionName = ""
                  clock.sectionId = null
                  clock.colorId = null
                }
              }
            }
            mAdapter.notifyDataSetChanged()
          }
        }
        //后面
        12 -> {
          // Clears dateType-3 cells from column position on, for every student from parentPosition
          // down.
          mAdapter.data.forEachIndexed { index, attendanceStuBean ->
            if (index >= parentPosition) {
              attendanceStuBean.detailList.forEachIndexed { index, clock ->
                if (index >= position) {
                  if (clock.dateType == 3) {
                    clock.sectionName = ""
                    clock.sectionId = null
                    clock.colorId = null
                  }
                }
              }
            }
          }
          mAdapter.notifyDataSetChanged()
        }
      }
      // Every clear path closes the picker, including a clockType other than 11 or 12, which
      // changes nothing.
      selectFragment.dismiss()
    }
  }

  companion object {
    fun getInstance(
      position: Int,
      calendar: Calendar?,
      isEdit: Boolean,
      type: Int
    ): AttendanceSettingDeptFragment {
      return AttendanceSettingDeptFragment().also {
        it.mPosition = position
        // The type, edit flag and calendar all go into the arguments. Calendar must be
        // Serializable, because it is stored that way and read back with getSerializable.
        it.arguments = Bundle().apply {
          putInt("type", type)
          putInt("position", position)
          putSerializable("calendar", calendar)
          putBoolean("isEdit", isEdit)
        }
      }
    }
  }
}

/*
 * Shows a pull-to-refresh list of students waiting to be received. The user can tick single rows
 * or all rows, then receive the ticked students after a confirm dialog. Rows come from
 * StudentViewModel's studentListMLD into WaitInternshipAdapter. Each bean's isCheck flag holds the
 * selection, and selectStuIds is refilled from those flags just before a dialog opens. The list
 * reloads on condition changes from the activity-scoped BaseConditionViewModel, on a successful
 * submit, on a swipe, and in onStart.
 */
package com.ek.personmanager.fragment

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PopupUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.personmanager.R
import com.ek.personmanager.activity.RejectInternshipActivity
import com.ek.personmanager.activity.WaitInternshipActivity
import com.ek.personmanager.adapter.WaitInternshipAdapter
import com.ek.personmanager.databinding.WaitInternshipFragmentBinding
import com.ek.personmanager.model.DataPersonManager
import com.ek.personmanager.model.StudentViewModel

/**
 * 等待实习
 */
class WaitInternshipFragment : BaseFragment<WaitInternshipActivity>() {

	companion object {
		fun getInstance(): WaitInternshipFragment {
			return WaitInternshipFragment()
		}
	}

	private lateinit var mBinding: WaitInternshipFragmentBinding
	private lateinit var mConditionVM: BaseConditionViewModel
	private lateinit var mViewModel: StudentViewModel
	private var mCondition = DataPersonManager.initConditionBean()
	private lateinit var adapter: WaitInternshipAdapter

	/**
	 * Cleared and refilled before every confirm dialog, so the dialog's positive button sends only
	 * the current choice to batchReceiveStudent.
	 */
	private val selectStuIds = ArrayList<Long>()     	//记录被选中的实习生id

	override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
		mBinding = DataBindingUtil.inflate(
			inflater,
			R.layout.wait_internship_fragment,
			container,
			false
		)
		return mBinding.root
	}

	override fun onCustomerViewCreated() {
		mConditionVM =
			ViewModelProvider(mActivity).get(BaseConditionViewModel::class.java)
		// The condition ViewModel is scoped to the activity, so filter conditions are shared
		// across the activity; the student ViewModel belongs to this fragment alone.
		mViewModel = ViewModelProvider(this).get(StudentViewModel::class.java)

		mBinding.apply {
			swipeWaitIntern.setColorSchemeColors(-0xffff01, -0xff0100, -0x100)
			swipeWaitIntern.setOnRefreshListener {
				requestStuList()
			}
		}

		// Must run before the observers and click handlers below can fire, because it creates the
		// lateinit adapter they all read.
		waitInternshipList()        	//等待实习列表
		batchReceive()              	//批量接收
		mConditionVM.shareData.observe(this) {
			mCondition = it
			requestStuList()
		}
		mViewModel.submitStatusMLD.observe(this) {
			// A false submit status is ignored; only a true one reloads the list.
			if (!it) return@observe
			requestStuList()
		}
		allCheckContainer()			//全选控件
	}

	override fun onStart() {
		super.onStart()
		requestStuList()
	}

	private fun allCheckContainer() {
		mBinding.allCheckWaitInternTv.setOnClickListener {
			// The new selected state is copied onto every row, then the count label is refreshed
			// from the rows.
			mBinding.allCheckWaitInternTv.isSelected = !mBinding.allCheckWaitInternTv.isSelected
			//如果全选就全部打钩，否则全部去钩
			val list =
				adapter.data.map { it.apply { isCheck = mBinding.allCheckWaitInternTv.isSelected } }
			adapter.notifyDataSetChanged()
			// 记录已选人数
			notifyCheckPersonNums()
		}
	}

	///记录已选人数
	private fun notifyCheckPersonNums() {
		val list = adapter.data.filter { it.isCheck }
		mBinding.selectPersonNumWaitInternTv.text = "已选 ${list.size} 人"
	}

	private fun requestStuList(isFirstPage: Boolean = true) {
		// Overwrites paging and status fields on the shared condition before every request: page 1
		// with size Int.MAX_VALUE loads the whole list at once, filtered by receiveStatus 1 and
		// stuStatus 1.
		mCondition?.apply {
			index = 1
			size = Int.MAX_VALUE
			receiveStatus = 1
			stuStatus = 1
		}
		mViewModel.requestInternshipList(mCondition, mBinding.swipeWaitIntern)
	}

	private fun batchReceive() {
		mBinding.allPassWaitInternBtn.setOnClickListener {
			val list = adapter.data.filter { it.isCheck }
			if (list.isEmpty()) {
				ToastUtils.showToast(mActivity, "当前没有选中的人员！")
				return@setOnClickListener
			}
			selectStuIds.clear()
			// The non-null assertion throws if a checked bean has a null id.
			val itemIdArray = adapter.data.filter { it.isCheck }.map { it.id!! }
			selectStuIds.addAll(itemIdArray)
			confirmReceiveDialog("确定要接收所选的实习生吗？")
		}
	}

	//等待实习列表
	private fun waitInternshipList() {
		mBinding.recyclerWaitIntern.layoutManager = LinearLayoutManager(mActivity)
		adapter = WaitInternshipAdapter(AdapterBtnClickListener())
		val emptyView = LayoutInflater.from(mActivity)
			.inflate(R.layout.empty_data_layout, null, false)
		adapter.setEmptyView(emptyView)
		mBinding.recyclerWaitIntern.adapter = adapter
		adapter.setOnItemClickListener { _, _, position ->
			adapter.data[position].apply { isCheck = !isCheck }
			adapter.notifyItemChanged(position)
			allCheckStatus()
			notifyCheckPersonNums()
		}
		mViewModel.studentListMLD.observe(this) {
			adapter.setList(it)
			// The all-check control is selected only for a non-empty list where every row is
			// checked; without the isNotEmpty test, all on an empty list would select it.
			mBinding.allCheckWaitInternTv.isSelected = adapter.data.isNotEmpty() && adapter.data.all { bean -> bean.isCheck }
			notifyCheckPersonNums()
		}
	}

	//记录全选状态
	private fun allCheckStatus() {
		val list = adapter.data.filter { it.isCheck }
		// Selected exactly when the checked count equals the row count, e.g. 3 of 3 checked
		// selects it, 2 of 3 clears it.
		mBinding.allCheckWaitInternTv.isSelected = (adapter.data.size == list.size)
	}

	private fun confirmReceiveDialog(message: String) {
		val builder = AlertDialog.Builder(mActivity)
			.setMessage(message)
			.setNeutralButton("取消", null)
			.setPositiveButton("确定") { _, _ ->
				mViewModel.batchReceiveStudent(selectStuIds)
			}
			.create()
		AlertDialogUtil.setColorAndGravity(mActivity, builder)
	}

	inner class AdapterBtnClickListener {

		fun onClick(item: StudentInfoBean, view: View) {
			val menuList = DataPersonManager.getMoreSettingByStuManager()
			PopupUtils.initIconTextPW(mActivity, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
				setList(menuList)
				PopupUtils.showPopupWindow(view, -180, -50, Gravity.START)
				setOnItemClickListener { _, _, position: Int ->
					if (menuList[position].name == "接收") {
						selectStuIds.clear()
						selectStuIds.add(item.id!!)
						confirmReceiveDialog("确定要接收该实习生吗？")
					} else {
						startActivity(Intent(mActivity, RejectInternshipActivity::class.java).apply {
							putExtra("itemBean", item)
						})
					}
					PopupUtils.dismissPopupWindow(mActivity)
				}
			}
		}

	}

}

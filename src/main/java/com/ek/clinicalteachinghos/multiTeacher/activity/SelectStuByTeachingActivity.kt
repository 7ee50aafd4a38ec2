/*
 * Lets a teacher pick students of a department to assign, and remove students from teaching
 * through a confirm dialog. onCreateCustom reads deptId and teachId from the intent, wires the
 * remove dialog and the confirm button, and starts the first load; onResponseResult observes the
 * student list and the request outcome. The selection is held in mSelectStuIds and
 * mSelectStuDeptIds rather than in the rows, so it survives searches and reloads, and each new
 * list is re-marked from it before display.
 */
package com.ek.clinicalteachinghos.multiTeacher.activity

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.multiTeacher.adapter.SelectStuByTeachingAdapter
import com.ek.commenlib.activity.BaseListActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.DeleteState
import com.ek.commenlib.viewmodel.ErrorState
import com.ek.commenlib.viewmodel.SuccessState
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson
import com.ek.lcsxs.modellib.model.personManager.MySectionBean
import com.luck.lib.camerax.utils.DoubleUtils
import org.greenrobot.eventbus.EventBus

class SelectStuByTeachingActivity : BaseListActivity() {
    private lateinit var mViewModel: OutInDeptVM
    private val mList = ArrayList<MySectionBean>()
    private val mAdapter by lazy {
        SelectStuByTeachingAdapter(
            R.layout.text_view_header, R.layout.item_select_stu, mList
        )
    }
    private var mDeptId: Int? = null
    private var mTeachId: Int? = null
    /**
     * Selected userIds in tap order; mSelectStuDeptIds maps each of them to its row's id and is
     * always changed together with this list, which keeps the non-null assertions in submitData
     * valid.
     */
    private var mSelectStuIds = ArrayList<Int?>()
    private val mSelectStuDeptIds = HashMap<Int?, Int?>()
    override fun onCreateCustom(viewGroup: LinearLayout) {
        mViewModel = ViewModelProvider(this)[OutInDeptVM::class.java]
        mBinding.topBlank.visibility = View.GONE
        mBinding.searchView.root.visibility = View.VISIBLE
        mBinding.bottomBtn.root.visibility = View.VISIBLE
        mBinding.bottomBtn.allCheckBtnTV.text = "已选：0 人"
        mBinding.bottomBtn.allCheckBtnTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null, null
        )
        // getIntExtra returns -1 when the extra is absent, so both ids are set here and -1 is what
        // the requests receive in that case.
        mDeptId = intent.getIntExtra("deptId", -1)
        mTeachId = intent.getIntExtra("teachId", -1)
        listContainer(mAdapter, false)
        removeContainer()
        submitData()
        mBinding.swipeLayout.isRefreshing = true
        requestFirstData()
    }

    private fun removeContainer() {
        mAdapter.removeClick = {
            AlertDialog.Builder(this).setMessage("确定要移除该学生吗？").setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val data = mAdapter.data[it].data
                    // Header rows carry a String, so confirming on one does nothing.
                    if (data is String) {
                    } else {
                        data as OutInDeptPerson
                        AlertDialogUtil.showLoading(this)
                        // The outcome comes back through mResponseMLD, where DeleteState reloads
                        // the list instead of closing the screen.
                        mViewModel.removeTeachingStu(data.deptId, data.userId, mTeachId)
                    }
                }.create().apply {
                    AlertDialogUtil.setColorAndGravity(this@SelectStuByTeachingActivity, this)
                }
        }
    }

    private fun submitData() {
        mBinding.bottomBtn.confirmCheckBtn.setOnClickListener {
            // The count and the submitted list come from mSelectStuIds, not from the rows now in
            // the adapter. A selected student hidden by the current search is still counted and
            // submitted.
            if (selectedCount() == 0) {
                ToastUtils.showToast(this, "请选择学生！")
                return@setOnClickListener
            }
            val list = ArrayList<HashMap<String, Int>>()
            mSelectStuIds.forEach { userId ->
                val hashMap =
                    HashMap<String, Int>()
                hashMap["hotUserDeptId"] = mSelectStuDeptIds[userId]!!
                hashMap["userId"] = userId!!
                list.add(hashMap)
            }
            // The double-click check only gates the request; the list above is rebuilt on every
            // tap.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            AlertDialogUtil.showLoading(this)
            mViewModel.teacherSelectStu(mTeachId, mDeptId, list)
        }
    }

    override fun requestFirstData(isFirst: Boolean) {
        // mSearchKey is sent with the query, so searching replaces mList with the filtered result
        // while the selection stays untouched.
        mViewModel.teacherSelectStu2(
            2, mDeptId, mTeachId, mSearchKey, mBinding.swipeLayout
        )
    }

    override fun onResponseResult() {
        mViewModel.mTeacherSelectStuMLD.observe(this) {
            it.forEach { item ->
                if (item.data is OutInDeptPerson) {
                    val itemData = item.data as OutInDeptPerson
                    // Fresh row objects arrive on each load, so checkmarks are restored from the
                    // stored ids; a student selected before a search shows checked again when it
                    // reappears.
                    itemData.isChecked = mSelectStuIds.contains(itemData.userId)
                }
            }
            mList.clear()
            mList.addAll(it)
            PageUtils.setAdapterList(mAdapter, mList)
        }
        mViewModel.mResponseMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // On error only the loading dialog closes. Any other state shows the toast and posts
            // the refresh event; SuccessState then closes the screen, DeleteState reloads, and
            // other states stay put.
            if (it == ErrorState) return@observe
            ToastUtils.showToast(this, "提交成功！")
            EventBus.getDefault().post("refreshTeacherDistribute")
            if (it == SuccessState) finish()
            else if (it == DeleteState) {
                requestFirstData()
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onItemClickListener(position: Int) {
        val find = mAdapter.data[position]
        if (find.isHeader) return
        val data = find.data as OutInDeptPerson
        // Only rows with isTaught equal to 2 can be toggled; taps on other students are ignored.
        if (data.isTaught != 2) return
        data.isChecked = !data.isChecked
        mAdapter.notifyItemChanged(
            position
        )
        // The contains checks keep the list free of duplicates; tapping the row of userId 7 twice
        // adds then removes 7, moving the count 0 to 1 to 0.
        if (data.isChecked && !mSelectStuIds.contains(data.userId)) {
            mSelectStuIds.add(
                data.userId
            )
            mSelectStuDeptIds[data.userId] = data.id
        } else if (!data.isChecked && mSelectStuIds.contains(data.userId)) {
            mSelectStuIds.remove(data.userId)
            mSelectStuDeptIds.remove(data.userId)
        }
        // Called only to refresh the label; the returned count is not used here.
        selectedCount()
    }

    /**
     * Updates the bottom label and returns the same count, which submitData uses to reject an
     * empty submit.
     */
    private fun selectedCount(): Int {
        val selectCount = mSelectStuIds.size
        mBinding.bottomBtn.allCheckBtnTV.text = "已选：$selectCount 人"
        return selectCount
    }
}

/*
 * Builds and shows dialogs for one teaching-task item. Two are plain text dialogs that list the
 * names in a person list, three are RecyclerView dialogs that list Person rows through different
 * adapters, and one is bound to the whole item as patient data. Every method inflates a binding
 * with no parent, fills it, stores the Dialog returned by DialogUtils in mDialog, calls
 * setDialogEmpty and then shows it, so that order must be kept. mDialog is the only shared state.
 * The two list methods that pick a height cancel a held dialog before replacing it.
 */
package com.ek.clinicalteachinghos.widget

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.AttendPersonAdapter
import com.ek.clinicalteachinghos.adapter.PersonInfoListAdapter
import com.ek.clinicalteachinghos.adapter.UnAttendPersonAdapter
import com.ek.clinicalteachinghos.databinding.OnlyTextviewBinding
import com.ek.clinicalteachinghos.databinding.PatientItemLayoutBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.databinding.OnlyRecyclerviewBinding
import com.ek.commenlib.utils.DialogUtils
import com.ek.databaselib.model.Person

private const val TAG = "ChaFangTaskItemEventHan"

class ChaFangTaskItemEventHandler(var mActivity: AppCompatActivity) {
    /**
     * The most recent dialog from any method. The listener that setDialogEmpty installs sets it
     * back to null once that dialog is dismissed.
     */
    private var mDialog: Dialog? = null
    /**
     * 56.5% of the screen height. For example, 1920 px gives 1084 px, because toInt truncates
     * 1084.8. The list dialogs below use -2 (wrap content) for short lists without changing it.
     */
    private var height =
        (mActivity.resources.displayMetrics.heightPixels * 0.565f).toInt()

    /**
     * 94% of the screen width, truncated, so 1080 px gives 1015 px from 1015.2. Only the two list
     * dialogs that also choose a height use it as their width.
     */
    private val width =
        (mActivity.resources.displayMetrics.widthPixels * 0.94f).toInt()

    /**
     * Acts on whatever mDialog holds at call time, so it must run after the new dialog is
     * assigned. When mDialog is null, nothing is registered.
     */
    private fun setDialogEmpty() {
        mDialog?.setOnDismissListener {
            mDialog = null
        }
    }

    fun reportStudent(item: TeachingTaskBean) {
        val view = DataBindingUtil.inflate<OnlyTextviewBinding>(
            LayoutInflater.from(mActivity),
            R.layout.only_textview,
            null,
            false
        )
        view.title = "汇报人员"
        // The !! throws NullPointerException when the item has no report list, before any dialog
        // is built.
        view.message = DataUtils2xml.instance.formatSelectedStuName(item.reportPersonList!!)

        mDialog = DialogUtils.showScaleDialog(mActivity, view.root, true)
        setDialogEmpty()
        mDialog?.show()
    }

    fun guanMoStuDialog(item: TeachingTaskBean) {
        val view = DataBindingUtil.inflate<OnlyTextviewBinding>(
            LayoutInflater.from(mActivity),
            R.layout.only_textview,
            null,
            false
        )
        view.title = "参加人员"
        // Same flow as reportStudent but over guanMoPersonList; a null list throws here too.
        view.message = DataUtils2xml.instance.formatSelectedStuName(item.guanMoPersonList!!)
        mDialog = DialogUtils.showScaleDialog(mActivity, view.root, true)
        setDialogEmpty()
        mDialog?.show()
    }

    fun attendPersonClick(list: ArrayList<Person>) {
        // An empty list returns before inflating and leaves mDialog as it was.
        if (list.isEmpty()) {
            return
        }
        val rootBinding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(
            LayoutInflater.from(mActivity),
            R.layout.only_recyclerview,
            null,
            false
        )
        rootBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(mActivity)
        val attendPersonAdapter = AttendPersonAdapter()
        rootBinding.recyclerviewOnly.adapter = attendPersonAdapter
        attendPersonAdapter.setList(list)

        mDialog = DialogUtils.showWidth94Dialog(mActivity, rootBinding.root)
        setDialogEmpty()
        mDialog?.show()
    }

    fun attendPersonInfoList(list: ArrayList<Person>?) {
        // Unlike attendPersonClick, this accepts null; null and empty both return with no dialog.
        if (list.isNullOrEmpty()) {
            return
        }
        val rootBinding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(
            LayoutInflater.from(mActivity),
            R.layout.only_recyclerview,
            null,
            false
        )
        rootBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(mActivity)
        val personInfoListAdapter = PersonInfoListAdapter()
        rootBinding.recyclerviewOnly.adapter = personInfoListAdapter
        personInfoListAdapter.setList(list)

        // -2 asks for wrap content. With 3 persons the dialog wraps, and with 4 or more it takes
        // the fixed height.
        val dialogHeight = if (list.size < 4) -2 else height
        // Any held dialog is closed and a new dialog is built.
        if (mDialog != null) {
            // The old listener is removed first because dismiss listeners run after cancel
            // returns. Otherwise it could set mDialog to null after mDialog already points at the
            // new dialog.
            mDialog?.setOnDismissListener(null)
            mDialog?.cancel()
        }
        mDialog = DialogUtils.showHeightOrWidthCustomerDialog2(
            mActivity,
            rootBinding.root,
            dialogHeight, width
        )
        setDialogEmpty()
        mDialog?.show()
    }

    fun unAttendPersonClick(list: ArrayList<Person>) {
        if (list.isEmpty()) {
            return
        }
        val rootBinding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(
            LayoutInflater.from(mActivity),
            R.layout.only_recyclerview,
            null,
            false
        )
        rootBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(mActivity)
        val unAttendPersonAdapter = UnAttendPersonAdapter()
        rootBinding.recyclerviewOnly.adapter = unAttendPersonAdapter

        unAttendPersonAdapter.setList(list)
        // The threshold here is 5, so 4 persons still wrap while 5 use the fixed height.
        val dialogHeight = if (list.size < 5) -2 else height
        if (mDialog != null) {
            mDialog?.setOnDismissListener(null)
            mDialog?.cancel()
        }
        mDialog = DialogUtils.showHeightOrWidthCustomerDialog2(
            mActivity,
            rootBinding.root, dialogHeight, width
        )
        setDialogEmpty()
        mDialog?.show()
    }

    fun showPatientInfoDialog(item: TeachingTaskBean) {
        val view = DataBindingUtil.inflate<PatientItemLayoutBinding>(
            LayoutInflater.from(mActivity),
            R.layout.patient_item_layout,
            null,
            false
        )
        // The whole item is bound as the patient variable, and the layout reads its fields.
        view.patient = item
        mDialog = DialogUtils.showScaleDialog(mActivity, view.root, true)
        setDialogEmpty()
        mDialog?.show()
    }
}

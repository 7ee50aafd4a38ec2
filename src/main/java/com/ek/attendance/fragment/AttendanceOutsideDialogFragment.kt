/*
 * Bottom sheet that lets the user pick one outside-work reason from the passed list, or type a
 * custom reason, and attach up to three photos, then passes the reason text and photo list to
 * onSubmitListener. onCustomView wires every part after getLayout has inflated the binding. Which
 * reason is chosen lives only in each bean's isChecked flag. The save handler reads that flag, and
 * the item with id -1 stands for typed free text.
 */
package com.ek.attendance.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.AttendanceOutSideAdapter
import com.ek.attendance.databinding.AttendanceOutsideReasonDialogBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.ValidData
import com.luck.picture.lib.entity.LocalMedia

class AttendanceOutsideDialogFragment(val mList: ArrayList<JiaoYanShiBean>) : MyBottomSheetDialogFragment() {
    private lateinit var mBinding: AttendanceOutsideReasonDialogBinding

    /*****************************参数********************************/
    var onSubmitListener: ((String, ArrayList<LocalMedia>) -> Unit)? = null
    /**
     * The property setter for onSubmitListener already has the JVM name setOnSubmitListener with
     * the same parameter type, so this function needs a different JVM name to avoid a signature
     * clash.
     */
    @JvmName("onSubmitListener") fun setOnSubmitListener(listener: (String, ArrayList<LocalMedia>) -> Unit) { onSubmitListener = listener }
    /**
     * Maximum number of photos handed to the embedded image fragment.
     */
    private val mPhotoNum = 3

    /*****************************视图********************************/
    private val mAdapter: AttendanceOutSideAdapter by lazy {
        AttendanceOutSideAdapter()
    }
    private val mImageFragment by lazy {
        // This looks up a child fragment declared in the inflated layout, so it is only usable
        // after getLayout has run; the cast throws if that fragment is not a SmartFragment.
        childFragmentManager.findFragmentById(R.id.imageFragment) as SmartFragment
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = AttendanceOutsideReasonDialogBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * mBinding is set in getLayout before this runs, and every helper below relies on it.
     */
    override fun onCustomView() {
        setFullScreen(false)
        imageFragmentContainer()
        listContainer()
        submitBtn()
        cancelBtn()
    }

    private fun imageFragmentContainer() {
        mImageFragment.setParams("", mPhotoNum, true, "")
    }

    private fun listContainer() {
        mBinding.recyclerAttOutside.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerAttOutside.adapter = mAdapter
        mAdapter.setList(mList)
        // Keeps single selection: find the old checked row, clear all flags, then set the tapped
        // row. Because the tapped flag was just cleared, toggling always leaves it checked.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // This is -1 when nothing was checked yet. Example: row 0 checked and row 2 tapped
            // gives 0, so rows 0 and 2 are redrawn.
            var lastSelectInx = mAdapter.data.indexOfFirst { it.isChecked }
            mAdapter.data.forEach { it.isChecked = false }
            bean.isChecked = !bean.isChecked
            mAdapter.notifyItemChanged(lastSelectInx)
            mAdapter.notifyItemChanged(position)

            // The free-text box shows only while the chosen item has id -1.
            mBinding.outsideReasonEt.isVisible = bean.id == -1
        }
    }

    private fun submitBtn() {
        mBinding.reasonSaveBtn.setOnClickListener {
            try {
                // Any exception thrown in this block, including by the validation, is caught and
                // logged below, so the listener is then not called.
                val bean = mAdapter.data.find { it.isChecked }
                ValidData.validData(bean, "请选择外勤原因")
                // For id -1 the typed text is trimmed and used; otherwise the bean's value is
                // used, or an empty string.
                val reason = if (bean?.id == -1) {
                    mBinding.outsideReasonEt.text.toString().trim()
                } else {
                    bean?.value ?: ""
                }
                val list = mImageFragment.getImgList() as ArrayList<LocalMedia>
                onSubmitListener?.invoke(reason,list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun cancelBtn() {
        mBinding.closeDialogIv.setOnClickListener {
            dismiss()
        }
    }
}

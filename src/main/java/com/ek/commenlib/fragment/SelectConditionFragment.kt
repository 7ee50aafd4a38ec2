/*
 * One picker cell in a condition-filter panel, built through `getInstance` with a parcelable
 * `ConditionItem`. On view creation it reads that item, shows its title, wires the click and
 * registers a result launcher. A click opens `SelectKeShiActivity` in a mode chosen by the item's
 * type. The returned entry's id goes into `mParams` under the item's key and into the item's own
 * `value`. Sibling cells read that `value` through the list supplied by `getConditionItemList`, so
 * that list must be set before a click.
 */
package com.ek.commenlib.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.databinding.SlideConditionSelectFragmentBinding
import com.ek.commenlib.interfaces.SlideConditionListener
import com.ek.commenlib.model.ConditionItem
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.KeShiBean

class SelectConditionFragment : BaseFragment<BaseActivity>(), SlideConditionListener {
    /**
     * Stays null until `register` runs. Each `launch` goes through `?.`, so a null launcher makes
     * the click do nothing.
     */
    private var mSelectResult: ActivityResultLauncher<Intent>? = null
    private var mConditionItem: ConditionItem? = null
    private lateinit var mBinding: SlideConditionSelectFragmentBinding
    /**
     * Holds at most the one key of this cell. It is exposed to the host through `getParams` and
     * emptied by `clearParams`.
     */
    private val mParams = HashMap<String, Any?>()
    /**
     * Supplies all the panel's conditions, so type 1 and type 3 can read what other cells have
     * already picked.
     */
    private var mGetListener: (() -> ArrayList<ConditionItem>)? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.slide_condition_select_fragment,
            container,
            false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mConditionItem = arguments?.getParcelable<ConditionItem>("conditionItem")
        clickListener()
        setTitle(mConditionItem?.title ?: "")
        register()
    }

    fun clickListener() {

        mBinding.selectSlideTv.setOnClickListener {
            val conditionList: ArrayList<ConditionItem>? = mGetListener?.invoke()
            val type: Int = mConditionItem?.type ?: 0
            // Types other than 1, 2 and 3, including a missing item (type 0), do nothing on click.
            when (type) {
                1 -> {
                    selectDept(conditionList)
                }

                2 -> {
                    selectJiaoYanShi()
                }

                3 -> {
                    selectJiaoYanShiDept(conditionList)
                }
            }
        }
    }

    private fun register() {
        // Registration happens during view creation, before the click handler can launch it.
        // Results without `RESULT_OK` or without data are ignored.
        mSelectResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                val data = result.data ?: return@registerForActivityResult
                // A missing `selectedItem` stores a null id and clears both the stored value and
                // the shown text.
                when (mConditionItem?.type) {
                    1, 2, 3 -> {
                        val parcelableExtra = data.getParcelableExtra<KeShiBean>("selectedItem")
                        mParams[mConditionItem?.key ?: ""] = parcelableExtra?.id
                        mConditionItem?.value = parcelableExtra?.id?.toString()
                        mBinding.selectSlideTv.text = parcelableExtra?.name
                    }
                }
            }
    }

    private fun selectDept(conditionList: ArrayList<ConditionItem>?) {
        // Finds the first type-1 condition in the panel. With no list or no match, `intListValue`
        // is null and the picker opens without a hospital id.
        val deptConditionItem = conditionList?.firstOrNull {
            it.type == 1
        }
        val intListValue = deptConditionItem?.value?.toIntOrNull()
        // With more than two hospital options, one must be chosen first
        deptConditionItem?.let {
            // A list of 3 with a null or non-numeric value shows the toast and stops here. A list
            // of 2 or fewer proceeds without `hospitalId`.
            if (it.list?.size ?: 0 > 2) {
                if (intListValue == null) {
                    ToastUtils.showToast(requireContext(), "请先选择院区")
                    return
                }
            }
        }
        val intent: Intent =
            Intent(context, SelectKeShiActivity::class.java)
        intent.putExtra("singleSelect", true)
        (intListValue)?.let {
            intent.putExtra("hospitalId", it)
        }
        // True whenever a type-1 condition exists, even when its value is empty.
        intent.putExtra("showHospital", deptConditionItem != null)
        mSelectResult?.launch(intent)
    }

    private fun selectJiaoYanShi() {
        val intent = Intent(mActivity, SelectKeShiActivity::class.java)
        intent.putExtra("title", "选择教研室")
        intent.putExtra("pageType", 2)
        intent.putExtra("singleSelect", true)
        intent.putExtra("selectDeptIds", arrayListOf<Int>())
        intent.putExtra("showHospital", false)
        intent.putExtra("isBigDept", true)
        mSelectResult?.launch(intent)
    }

    private fun selectJiaoYanShiDept(conditionList: ArrayList<ConditionItem>?) {
        // The id of the teaching office chosen in the type-2 cell. It is null when nothing is
        // chosen yet or the value is not numeric.
        val jiaoYanShiCondition = conditionList?.firstOrNull { it.type == 2 }
        val jiaoYanShiId = jiaoYanShiCondition?.value?.toIntOrNull()
        val intent = Intent(mActivity, SelectKeShiActivity::class.java)
        intent.putExtra("title", "选择科室")
        intent.putExtra("pageType", 4)
        intent.putExtra("singleSelect", true)
        intent.putExtra("teachingDeptId", jiaoYanShiId)
        intent.putExtra("showHospital", false)
        intent.putExtra("isBigDept", false)
        mSelectResult?.launch(intent)
    }

    /**
     * The host must call this before the user taps. Otherwise types 1 and 3 receive a null list.
     */
    fun getConditionItemList(listener: () -> ArrayList<ConditionItem>) {
        mGetListener = listener
    }

    override fun setTitle(title: String) {
        mBinding.selectSlideTitleTv.text = title
    }

    override fun getParams(): HashMap<String, Any?> = mParams

    /**
     * Resets the map, the shared item value and the shown text together, so sibling cells no
     * longer see the old choice.
     */
    override fun clearParams() {
        mParams.clear()
        mConditionItem?.value = null
        mBinding.selectSlideTv.text = "请选择"
    }

    override fun getConditionItem(): ConditionItem? = mConditionItem

    companion object {
        /**
         * A null item is still stored. The cell then shows an empty title and ignores clicks.
         */
        fun getInstance(conditionItem: ConditionItem?): SelectConditionFragment {
            val fragment = SelectConditionFragment()
            val bundle = Bundle()
            bundle.putParcelable("conditionItem", conditionItem)
            fragment.arguments = bundle
            return fragment
        }
    }

}

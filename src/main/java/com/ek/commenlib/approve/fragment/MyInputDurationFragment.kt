/*
 * Bottom sheet where the user picks a duration condition option, enters either one value or a
 * range with chosen bounds, and passes the result to the host activity. onCustomView reads the
 * title, option list, selected index and any saved GroupItemBean from the arguments, fills the
 * form, then wires the listeners. The selected index is shared state: the picker in onClick
 * changes it and switches between the single and range input groups, and confirmClick reads it to
 * decide which inputs to check. On confirm the sheet closes and the built bean and index go to
 * ConditionApproveSetActivity.setDuration.
 */
package com.ek.commenlib.approve.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.ek.commenlib.R
import com.ek.commenlib.approve.activity.ConditionApproveSetActivity
import com.ek.commenlib.approve.model.ConditionOptions
import com.ek.commenlib.approve.model.GroupItemBean
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.MyMutilChoiceBottomDialogBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils

class MyInputDurationFragment : MyBottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var mBinding: MyMutilChoiceBottomDialogBinding
    /**
     * Picker options; onCustomView replaces this with the "options" argument, so it is null when
     * that key is absent.
     */
    private var mOptions: ArrayList<ConditionOptions>? = arrayListOf()
    /**
     * Index into mOptions of the chosen option, set first from the arguments and then by each pick
     * in onClick.
     */
    private var mSelectPosition = 0


    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = MyMutilChoiceBottomDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        setMDialogHeight(CommUtil.dp2px(500f, requireActivity()))
        mBinding.titleMultiChoiceTv.text = arguments?.getString("typeTitle")
        mOptions = arguments?.getParcelableArrayList("options")
        // Falls back to 0 when the arguments hold no "position" key.
        mSelectPosition = arguments?.getInt("position", 0)!!
        // Starts in single-value mode with the list hidden; reviewUpPageData may swap in the range
        // group.
        mBinding.recyclerBottomList.visibility = View.GONE
        mBinding.inputGroup.visibility = View.VISIBLE
        // Must run after mOptions and mSelectPosition are read, because it indexes mOptions with
        // that position, and after the single input is shown, so that a saved range can swap it
        // for the range inputs.
        reviewUpPageData(arguments?.getParcelable("timeBean"))

        dismissDialog()
        confirmClick()
        mBinding.typeInputBottomDialogTv.setOnClickListener(this)
        mBinding.durationTypeTv.setOnClickListener(this)
        changeLTOrLE()

    }

    /**
     * Always shows the chosen option's label. If a saved bean exists, a BETWEEN relation shows the
     * range group with both bounds and their symbols, and any other relation puts minValue in the
     * single input. A selected symbol view means ≤ and an unselected one means ＜, which is the
     * same mapping confirmClick reads back.
     */
    private fun reviewUpPageData(timeBean: GroupItemBean?) {
        mBinding.typeInputBottomDialogTv.text = mOptions?.get(mSelectPosition)?.value
        if (timeBean == null) return
        if (timeBean.relation == RoleUtils.BETWEEN) {
            mBinding.durationGroup.visibility = View.VISIBLE
            mBinding.inputGroup.visibility = View.GONE
            mBinding.startValDurationTypeEt.setText(timeBean.minValue.toString())
            mBinding.endValDurationTypeEt.setText(timeBean.maxValue.toString())

            if (timeBean.beforeRelation == RoleUtils.lessThanOrEqual) {
                mBinding.startSymbolTv.isSelected = true
                mBinding.startSymbolTv.text = "≤"
            } else {
                mBinding.startSymbolTv.isSelected = false
                mBinding.startSymbolTv.text = "＜"
            }

            if (timeBean.afterRelation == RoleUtils.lessThanOrEqual) {
                mBinding.endSymbolTv.isSelected = true
                mBinding.endSymbolTv.text = "≤"
            } else {
                mBinding.endSymbolTv.isSelected = false
                mBinding.endSymbolTv.text = "＜"
            }
        } else {
            mBinding.inputDateBottomDialogEt.setText(timeBean.minValue.toString())
        }
    }

    /**
     * Each symbol view toggles on tap. isSelected holds the state and the text only mirrors it, so
     * confirmClick reads isSelected alone.
     */
    private fun changeLTOrLE() {
        mBinding.startSymbolTv.setOnClickListener {
            mBinding.startSymbolTv.isSelected = !mBinding.startSymbolTv.isSelected
            if (mBinding.startSymbolTv.isSelected) {
                mBinding.startSymbolTv.text = "≤"
            } else {
                mBinding.startSymbolTv.text = "＜"

            }

        }
        mBinding.endSymbolTv.setOnClickListener {
            mBinding.endSymbolTv.isSelected = !mBinding.endSymbolTv.isSelected
            if (mBinding.endSymbolTv.isSelected) {
                mBinding.endSymbolTv.text = "≤"
            } else {
                mBinding.endSymbolTv.text = "＜"
            }
        }
    }

    /**
     * Builds a GroupItemBean from the option at mSelectPosition and reads the inputs that its code
     * calls for. For BETWEEN, both range fields must be non-empty. For example, start 2 and end 5
     * with only the start symbol selected gives minValue 2.0, maxValue 5.0, beforeRelation
     * lessThanOrEqual and afterRelation lessThan. Any other option reads only the single field
     * into minValue. An empty field shows a toast and returns, so the sheet stays open.
     */
    private fun confirmClick() {
        mBinding.confirmMutliChoiceTv.setOnClickListener {
            val item = mOptions?.get(mSelectPosition)
            val groupItemBean = GroupItemBean().also {
                it.conditionType = item?.type
                it.relation = item?.code
                it.remark = item?.remark
            }

            if (item?.code == RoleUtils.BETWEEN) {
                val startVal = mBinding.startValDurationTypeEt.text.toString().trim()
                val endVal = mBinding.endValDurationTypeEt.text.toString().trim()
                if (TextUtils.isEmpty(startVal)) {
                    ToastUtils.showToast(requireActivity(), "请输入时长")
                    return@setOnClickListener
                } else {
                    groupItemBean.minValue = startVal.toFloat()
                }
                if (TextUtils.isEmpty(endVal)) {
                    ToastUtils.showToast(requireActivity(), "请输入时长")
                    return@setOnClickListener
                } else {
                    groupItemBean.maxValue = endVal.toFloat()
                }
                if (mBinding.startSymbolTv.isSelected) {
                    groupItemBean.beforeRelation = RoleUtils.lessThanOrEqual
                } else {
                    groupItemBean.beforeRelation = RoleUtils.lessThan
                }
                if (mBinding.endSymbolTv.isSelected) {
                    groupItemBean.afterRelation = RoleUtils.lessThanOrEqual
                } else {
                    groupItemBean.afterRelation = RoleUtils.lessThan
                }
            } else {
                val startVal = mBinding.inputDateBottomDialogEt.text.toString().trim()
                if (TextUtils.isEmpty(startVal)) {
                    ToastUtils.showToast(requireActivity(), "请输入时长")
                    return@setOnClickListener
                } else {
                    groupItemBean.minValue = startVal.toFloat()
                }
            }

            // Closes the sheet, then passes the bean and option index to the host activity, which
            // is cast to ConditionApproveSetActivity.
            dismiss()
            (requireActivity() as ConditionApproveSetActivity).setDuration(
                groupItemBean,
                mSelectPosition
            )
        }
    }

    private fun dismissDialog() {
        mBinding.dismissMutliChoiceIv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both the option label and the duration type view open this single-choice list of option
     * labels, with nothing pre-checked (-1).
     */
    override fun onClick(v: View?) {
        val list = mOptions?.map { it.value!! } as ArrayList<String>
        val adapter = ArrayAdapter(requireActivity(), R.layout.text_list_item, list)
        val dialog = AlertDialog.Builder(requireActivity())
            .setSingleChoiceItems(adapter, -1) { di, which ->
                di.dismiss()
                // confirmClick later reads this pick to choose between range and single-value
                // input.
                mSelectPosition = which
                val isBetweenSelect = mOptions!![mSelectPosition].code == RoleUtils.BETWEEN
                if (isBetweenSelect) {
                    mBinding.durationGroup.visibility = View.VISIBLE
                    mBinding.inputGroup.visibility = View.GONE
                } else {
                    mBinding.durationGroup.visibility = View.GONE
                    mBinding.inputGroup.visibility = View.VISIBLE
                    // Only the single-value branch updates the label text.
                    mBinding.typeInputBottomDialogTv.text = list[which]
                }
            }
            .setPositiveButton("取消", null)
            .create()
        AlertDialogUtil.setColorAndGravity(requireActivity(), dialog)
    }
}

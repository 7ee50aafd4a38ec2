/*
 * Bottom sheet that shows one column of centered text options and reports the one the user taps.
 * onCustomView reads the "type" argument and wires the buttons, the list and the observer. It then
 * either asks CommenViewModel for a list or, for type 7, builds number strings locally. Lists from
 * the view model arrive through jiaoYanShiMLD: their names go to the adapter and the full beans go
 * to mOrigenList at the same positions. A tap fires the string listener, fires the bean listener
 * when a bean exists at that position, and then dismisses.
 */
package com.ek.commenlib.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.TextViewCenterNoBgAdapter
import com.ek.commenlib.databinding.BottomSelectDataLayoutBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.CommenViewModel

class SelectSingleTextBottomFragment: MyBottomSheetDialogFragment() {

    private lateinit var mViewModel: CommenViewModel
    private lateinit var mBinding: BottomSelectDataLayoutBinding
    /**
     * Holds the beans from the latest response in the same order as the adapter rows, so a row
     * position also indexes its bean. It stays empty for type 7.
     */
    private val mOrigenList = ArrayList<JiaoYanShiBean>()
    private var mType: Int? = 1

    private var mSelectStringListener: ((String) -> Unit)? = null
    private var mSelectItemListener: ((JiaoYanShiBean) -> Unit)? = null

    private val mAdapter: TextViewCenterNoBgAdapter by lazy {
        TextViewCenterNoBgAdapter()
    }
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BottomSelectDataLayoutBinding.inflate(inflater).apply {
        }
        return mBinding.root
    }

    override fun onCustomView() {
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]

        // 设置是否全屏显示
        setFullScreen(false)

        // Bundle.getInt yields 0 for a missing key, and the result is null only when there are no
        // arguments. Both cases fall to the else branch below, so nothing loads.
        mType = arguments?.getInt("type")
        val settingId = arguments?.getInt("settingId")

        // Type 2 gets a fixed dialog height of 300dp, converted to pixels.
        if (mType == 2) setMDialogHeight(CommUtil.dp2px(300,requireContext()))
        cancelDialog()
        confirmDialog()
        dataList()
        // The observer is attached before any of the requests below are issued.
        onResponse()

        // The "type" argument selects which option list gets loaded
        when (mType) {
            1 -> mViewModel.requestIdentityType()
            2 -> mViewModel.requestPoliticsStatus()
            3 -> mViewModel.requestEducationBackground()
            4 -> mViewModel.requestAdmitMode()
            5 -> mViewModel.requestPerformanceType()
            6 -> mViewModel.requestPerformanceLevel(settingId)
            7 -> setScoreData()
            8 -> mViewModel.requestDictList("education_unit_type")
            9 -> mViewModel.requestDictList("education_level")
            10 -> mViewModel.requestDictList("education_undertak")
            11 -> mViewModel.requestUnitList()
            12 -> mViewModel.requestDictList("education_unit")
            13 -> mViewModel.requestNationList()
            14 -> mViewModel.requestFurStudyBatchList()
            15 -> mViewModel.requestEducationAcademic()
            else -> {}
        }
    }

    /**
     * Builds the options 0..optionScore from the arguments. With optionScore 3, regime 2 gives 0,
     * -1, -2, -3, because zero keeps no sign. Regime 1 gives 3, 2, 1, 0 after the reverse. Any
     * other regime, or none, gives 0, 1, 2, 3.
     */
    private fun setScoreData() {
        val optionScore = arguments?.getInt("optionScore")
        val regime = arguments?.getInt("regime")
        // Six or more options switch the dialog to the same fixed 300dp height used for type 2.
        if (optionScore!! >= 6) setMDialogHeight(CommUtil.dp2px(300,requireContext()))
        var data = ArrayList<String>()
        if (optionScore != null) {
            for (i in 0..optionScore){
                if (regime == null){
                    data.add(i.toString())
                }else if (regime == 2 && i != 0){
                    data.add("-$i")
                }else {
                    data.add(i.toString())
                }
            }
        }
        if (regime == 1){
            data.reverse()
        }
        mAdapter.setList(data)
    }

    private fun dataList() {
        mBinding.recyclerSelectData.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerSelectData.adapter = mAdapter
        mAdapter.setBlack(true)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 回调
            mSelectStringListener?.invoke(mAdapter.data[position])
            // Only rows that came from jiaoYanShiMLD have a bean. For the locally built score
            // list, getOrNull returns null and only the string listener fires.
            mOrigenList.getOrNull(position)?.let { mSelectItemListener?.invoke(it) }
            dismiss()
        }
    }

    private fun onResponse() {
        // Each emission replaces both the bean list and the displayed names, which keeps their
        // positions aligned. The empty-data layout is shown when the result has no items.
        mViewModel.jiaoYanShiMLD.observe(this){
            mOrigenList.clear()
            mOrigenList.addAll(it)
            val listStr = it.map { item ->
                item.name!!
            }
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(listStr)
        }
    }

    /**
     * 确定选择
     */
    private fun confirmDialog() {
        mBinding.confirmSelectDataTv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 取消选择
     */
    private fun cancelDialog() {
        mBinding.cancleSelectDataTv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Receives the tapped row's text for every type, including the score list.
     */
    fun setMSelectStringListener(listener: (String) -> Unit) {
        mSelectStringListener = listener
    }

    fun setSelectItemListener(listener: (JiaoYanShiBean) -> Unit) {
        mSelectItemListener = listener
    }
}

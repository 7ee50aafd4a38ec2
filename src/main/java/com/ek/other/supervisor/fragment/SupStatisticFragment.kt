/*
 * Shows a statistics screen built from a period switcher, a read-only slider and a department
 * list. On view creation it gets a SupervisorVM, reads the period type from its arguments, and
 * then configures the views. It fills the list from a JSON string embedded in the class. The type
 * must be read before container() runs, because container() passes it to the date switcher. Each
 * week, month or quarter change shows a toast and calls requestData, and tapping a list item opens
 * SupervisorDetailActivity.
 */
package com.ek.other.supervisor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.supervisor.node.dept.FirstDeptNode
import com.ek.other.R
import com.ek.other.databinding.SupStatisticsFragmentBinding
import com.ek.other.supervisor.activity.SupervisorDetailActivity
import com.ek.other.supervisor.adapter.node.statistic.NodeStatisticAdapter
import com.ek.other.supervisor.model.SupervisorVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SupStatisticFragment : BaseFragment<BaseActivity>() {
    private lateinit var mViewModel: SupervisorVM
    private lateinit var mBinding: SupStatisticsFragmentBinding
    /**
     * Stays 1 only when the fragment has no arguments bundle, for example when it is built without
     * getInstance.
     */
    private var mType = 1
    /**
     * JSON array of objects, each with a title and a nested list of titled children, in the shape
     * Gson maps onto FirstDeptNode.
     */
    private val data =
        "[{\"title\":\"内科教研室\",\"list\":[{\"title\":\"内科教研室1组\"},{\"title\":\"内科教研室2组\"}]},{\"title\":\"外科教研室\",\"list\":[{\"title\":\"外科教研室1组\"},{\"title\":\"外科教研室2组\"}]},{\"title\":\"儿科教研室\",\"list\":[{\"title\":\"儿科教研室1组\"},{\"title\":\"儿科教研室2组\"}]},{\"title\":\"口腔科教研室\",\"list\":[{\"title\":\"口腔科教研室1组\"},{\"title\":\"口腔科教研室2组\"}]}]"
    private val mAdapter by lazy {
        NodeStatisticAdapter()
    }

    companion object {
        @JvmStatic
        fun getInstance(type: Int): SupStatisticFragment = SupStatisticFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sup_statistics_fragment,
            container,
            false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[SupervisorVM::class.java]
        // With a bundle that lacks the "type" key, getInt gives 0 and not the default 1.
        arguments?.let {
            mType = it.getInt("type")
        }
        container()
        listContainer()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // FirstDeptNode objects rather than plain maps.
        val typeObj = object : TypeToken<List<FirstDeptNode?>?>() {
        }.type
        val list: List<FirstDeptNode>? = Gson().fromJson(data, typeObj)
        mAdapter.setList(list)
    }

    private fun container() {
        // The slider is display-only: the user cannot drag it. valueTo is raised to 5 before value
        // is set, so that 3 lies inside the slider's range.
        mBinding.slider.isEnabled = false
        mBinding.slider.valueTo = 5f
        mBinding.slider.value = 3f
        mBinding.supDateSwitchView.setDateType(mType)
        mBinding.supDateSwitchView.setOnWeekChangeListener {
            ToastUtils.showToast(requireContext(), it[0].toString())
            requestData()
        }
        mBinding.supDateSwitchView.setOnMonthChangeListener {
            ToastUtils.showToast(requireContext(), it.toString())
            requestData()
        }
        mBinding.supDateSwitchView.setOnQuarterChangeListener {
            ToastUtils.showToast(requireContext(), it.first.toString())
            requestData()
        }
    }

    private fun requestData() {

    }

    private fun listContainer() {
        mBinding.recyclerDaily.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerDaily.adapter = mAdapter
        mAdapter.setSelectListener {
            startActivity(Intent(requireContext(), SupervisorDetailActivity::class.java))
        }
    }

    override fun onResponseResult() {

    }
}

package com.ek.dormlib.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.fragment.BaseFragment
import com.ek.dormlib.activity.MyDormActivity
import com.ek.dormlib.databinding.SelfDormInfoFragmentBinding
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel

/**
 * Log tag for this fragment.
 */
private const val TAG = "SelfDormInfoFragment"

class SelfDormInfoFragment : BaseFragment<MyDormActivity>() {
    lateinit var mBinding: SelfDormInfoFragmentBinding
    lateinit var mViewModel: DormViewModel
    private var message: String? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SelfDormInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to this fragment, so it is a separate instance from any activity-scoped
        // DormViewModel.
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mViewModel.dormInfoByStuId()
    }


    override fun onResponseResult() {
        mViewModel.selfDormInfoByStuIdMLD.observe(this) {
            reviewLayout(it)
        }
    }

    private fun reviewLayout(data: DormBean?) {
        // The root is set visible on every result, including a null one.
        mBinding.root.visibility = View.VISIBLE
        // A non-null message takes precedence over the dorm location; "-" shows when both are
        // null.
        mBinding.dormInfoLL.text = """位置：${message ?: data?.dormInfo ?: "-"}"""
        mBinding.stuNameDormTv.text = data?.userName ?: "-"
        mBinding.stuIdDormTv.text = data?.stuNumber ?: "-"
        // A userType of 0 shows "-" even when a type name is present.
        mBinding.userTypeDormTv.text = if (data?.userType == 0) "-" else data?.userTypeName ?: "-"
        mBinding.userIdDormTv.text = "${data?.userNumber ?: "-"}"
        // A null bean shows "-", while a bean with no check-in time shows "暂无安排" instead.
        mBinding.dormBeginTimeTv.text = if (data == null) "-" else data.checkInTime ?: "暂无安排"
        mBinding.dormEndTimeTv.text = if (data == null) "-" else data.checkOutTime ?: "暂无安排"
    }
}

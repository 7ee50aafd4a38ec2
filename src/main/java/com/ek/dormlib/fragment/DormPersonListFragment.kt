/*
 * Shows a pull-to-refresh list of the people in one dorm, and opens a dialog with a person's leave
 * details from a per-row action. getInstance stores the dorm id in the arguments.
 * onCustomerViewCreated reads it, wires the adapter and starts the first request. Requests go
 * through DormViewModel, which receives the refresh layout. The view model's dormListMLD is
 * observed in onResponseResult and pushed into the adapter. User type 4 gets a different request,
 * and its row clicks open nothing.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.StuSelfInfoActivity
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.dormlib.R
import com.ek.dormlib.adapter.DormPersonAdapter
import com.ek.dormlib.databinding.DormLeaveInfoDialogBinding
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel
import java.io.Serializable

private const val DORM_ID_PARAMS = "dormId"

/**
 * des:宿舍列表
 */
class DormPersonListFragment : BaseFragment<BaseActivity>() {
    /**
     * Stays null when the fragment has no arguments, and is then passed as null to
     * requestDormPersonList. If arguments exist but lack the key, getInt yields 0.
     */
    private var mDormId: Int? = null
    private lateinit var mViewModel: DormViewModel

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding

    private val mAdapter by lazy { DormPersonAdapter() }
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to this fragment, so each instance gets its own view model and LiveData.
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        //设置进度条颜色
        mBinding.swipeGraduation.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        // Pull-to-refresh reruns the same role-based request as the first load.
        mBinding.swipeGraduation.setOnRefreshListener { requestData() }
        arguments?.let {
            mDormId = it.getInt(DORM_ID_PARAMS)
        }
        // The adapter and listeners are attached before the first request, so the list has a
        // target when results arrive.
        dormPersonList()
        // Setting isRefreshing by code shows the spinner without calling the refresh listener, so
        // requestData is called explicitly next.
        mBinding.swipeGraduation.isRefreshing = true
        requestData()
    }

    private fun requestData() {
        val userBean = BaseApp.getUserBean()
        // Type 4 gets its own list and mDormId is ignored. Any other type, or no user bean, falls
        // through to the list by dorm id.
        when (userBean?.userType) {
            //学生只能查看个人宿舍信息
            4 -> {
                mViewModel.requestDormStudentList(mBinding.swipeGraduation)
                return
            }
        }
        mViewModel.requestDormPersonList(mDormId, mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        mViewModel.dormListMLD.observe(this) {
            // The empty view is only set for an empty result. setList still runs, so old rows are
            // cleared.
            if (it.isEmpty()) {
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }


    private fun dormPersonList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerGraduation.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, i ->
            val userBean = BaseApp.getUserBean()
            when (userBean?.userType) {
                //学生只能查看个人宿舍信息
                4 -> {
                    return@setOnItemClickListener
                }
            }
            val intent = Intent(mActivity, StuSelfInfoActivity::class.java)
            // The cast makes putExtra pick the Serializable overload, which also accepts a null
            // id.
            intent.putExtra("userId", mAdapter.data[i].userId as Serializable?)
            startActivity(intent)
        }
        // This action is separate from the row click and is not gated by user type. It always
        // opens the leave dialog for that position.
        mAdapter.setListener(object : DormPersonAdapter.MyDormClickListener {
            override fun onClick(position: Int) {
                showLeaveDialog(mAdapter.data[position])
            }
        })
    }

    /**
     * 查看学生的请假信息
     */
    private fun showLeaveDialog(dormBean: DormBean) {
        val leaveInfoDialogBinding = DormLeaveInfoDialogBinding.inflate(layoutInflater)


        // A missing or failed avatar falls back to the default icon, and both are cropped to a
        // circle.
        Glide.with(mActivity)
            .load(dormBean.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(leaveInfoDialogBinding.avatarDormLeaveIv)
        leaveInfoDialogBinding.nameDormLeaveTv.text = dormBean.userName
        leaveInfoDialogBinding.identityDormLeaveTv.text = dormBean.userTypeName
        leaveInfoDialogBinding.positionDormLeaveTv.text = dormBean.post
        leaveInfoDialogBinding.addressDormLeaveTv.text = dormBean.dormitoryInfo
        //请假类型
        leaveInfoDialogBinding.typeDormLeaveTv.text = dormBean.leaveType
        val dateDormLeaveTv = dormBean.leaveStartTime + " 至 " + dormBean.leaveEndTime
        //请假时间跨度
        leaveInfoDialogBinding.dateDormLeaveTv.text = dateDormLeaveTv
        // For example, days 3 gives "共3天".
        val durationDormLeaveTv = "共" + dormBean.days + "天"
        //请假时长
        leaveInfoDialogBinding.durationDormLeaveTv.text = durationDormLeaveTv

        leaveInfoDialogBinding.reasonDormLeaveTv.text = dormBean.result
        val builder = AlertDialog.Builder(mActivity)
            .setView(leaveInfoDialogBinding.root)
            .create()
        // The dialog is shown through the shared helper rather than with builder.show().
        AlertDialogUtil.showCorner8Dialog(mActivity, builder)
    }

    companion object {
        /**
         * Takes the dorm id that onCustomerViewCreated later reads back from the arguments.
         */
        fun getInstance(dormId: Int): DormPersonListFragment {
            val fragment = DormPersonListFragment()
            val bundle = Bundle()
            bundle.putInt(DORM_ID_PARAMS, dormId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

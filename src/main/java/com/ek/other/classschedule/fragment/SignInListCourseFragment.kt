/*
 * Lists the students who signed in or signed out of one course, chosen by a tab string and a
 * course id read from the arguments. The tab sets the isJoin flag sent with the request, decides
 * whether the participant-count row is shown, and is passed to the adapter as pageType. Data is
 * reloaded on every onResume through CourseViewModel. The signInOutStuByQrCodeMLD observer writes
 * the total count, closes the host activity's progress dialog, and replaces the adapter list,
 * adding an empty view when no users are returned.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.other.R
import com.ek.other.classschedule.activity.QrCodeCourseActivity
import com.ek.other.classschedule.adapter.SignInListCourseAdapter
import com.ek.other.databinding.SignInListCourseFragmentBinding
import com.ek.other.model.CourseViewModel
import com.ek.other.utils.DataOther

private const val mTabParams = "tabItem"
private const val mCourseIdParams = "courseId"

/**
 * 类名:SignInListCourseFragment
 * 功能:签到签退列表
 */
class SignInListCourseFragment : BaseFragment<QrCodeCourseActivity>() {
    private lateinit var mViewModel: CourseViewModel
    private var mTabItem: String? = null
    /**
     * Null only when arguments is null; a Bundle without the key gives 0.
     */
    private var mCourseId: Int? = null

    private lateinit var mBinding: SignInListCourseFragmentBinding
    private val mAdapter by lazy { SignInListCourseAdapter() }
    /**
     * 1 for the sign-in tab and 2 for any other tab; sent as the second request argument.
     */
    private var isJoin: Int = 1

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SignInListCourseFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        mTabItem = arguments?.getString(mTabParams)
        mCourseId = arguments?.getInt(mCourseIdParams)
        // Any tab other than SIGN_IN_STR, including null, is treated as the sign-out list.
        if (mTabItem == DataOther.SIGN_IN_STR) {
            isJoin = 1
            //签到参与人数
            mBinding.signInPersonNumRl.isVisible = true
        } else {
            isJoin = 2
            mBinding.signInPersonNumRl.isVisible = false
        }
        signInList()
    }


    /**
     * 请求数据
     */
    fun requestData() {
        // Uses the course id and isJoin set in onCustomerViewCreated, so it must not run before
        // that.
        mViewModel.requestSignInOutByQrCodePage(mCourseId, isJoin)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after the user returns from another screen.
        requestData()
    }

    /**
     * 签到签退列表
     */
    private fun signInList() {
        // Layout manager and adapter are attached here, before onResume triggers the first
        // request.
        mBinding.signInCourseRecycler.layoutManager = LinearLayoutManager(mActivity)
        mBinding.signInCourseRecycler.adapter = mAdapter
        //判断 签到列表 or 签退列表
        mAdapter.pageType = mTabItem!!
    }

    override fun onResponseResult() {
        // 签到 or 签退  列表
        mViewModel.signInOutStuByQrCodeMLD.observe(this, {
            mBinding.signInPersonNumTv.text = it.total_num
            (activity as QrCodeCourseActivity).dismissProgressDialog()
            // The empty view is installed only when the list is null or empty, so setList below
            // then shows it.
            if (it.user_list.isNullOrEmpty()) {
                val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(view)
            }
            mAdapter.setList(it.user_list)
        })
    }

    companion object {

        /**
         * Both values go into arguments so onCustomerViewCreated can read them after the fragment
         * is recreated.
         */
        fun getInstance(tabItem: String, courseId: Int) =
            SignInListCourseFragment().apply {
                arguments = Bundle().apply {
                    putString(mTabParams, tabItem)
                    putInt(mCourseIdParams, courseId)
                }
            }
    }
}

/*
 * Shows the signed-in user's profile card with a push switch, a version label and menu shortcuts,
 * and fills the card from the view model's user info and the local user table. initLayout inflates
 * the binding, and onCustomerViewCreated wires the menu handler, view model, version label and
 * push switch. Each onStart requests student or teacher info depending on the cached user's type.
 * The observer registered in onResponseResult stores the result in person, copies its icon onto
 * the stored user row and relabels the card. mBinding and mViewModel are lateinit, so both setup
 * hooks must run before onStart or the observer touch them.
 */
package com.ek.clinicalinternship.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.activity.AboutUSActivity
import com.ek.clinicalinternship.activity.AccountInfoActivity
import com.ek.clinicalinternship.activity.MainActivity
import com.ek.clinicalinternship.databinding.FragmentMyBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.SelectStudyYearActivity
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.push.PushUtils
import com.ek.databaselib.model.UserEntity
import com.ek.other.feedback.activity.FeedbackSectionActivity
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.model.SearchPersonInfoVM

class MyFragment : BaseFragment<MainActivity>() {

    /**
     * Last user info received from the view model. Until the first response it is null, so the
     * card fields stay empty and the sex label falls back to the female text.
     */
    private var person: StudentInfoBean? = null
    private lateinit var mBinding: FragmentMyBinding
    private lateinit var mViewModel: SearchPersonInfoVM

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mBinding.event = OnMenuClickListener()
        mViewModel = ViewModelProvider(this).get(SearchPersonInfoVM::class.java)
        // The local version name is prefixed with "V ", e.g. 2.3.1 is shown as "V 2.3.1".
        mBinding.versionSelfTv.text = java.lang.String.format("V %s", CommUtil.getLocalVersionName(mActivity))
        // The switch starts checked unless JPush reports push as stopped. The listener is attached
        // after this state is set, so this initial assignment does not call PushUtils.
        mBinding.pushMySC.isChecked = !JPushInterface.isPushStopped(BaseApp.getMContext())
        mBinding.pushMySC.setOnCheckedChangeListener { buttonView, isChecked -> PushUtils.turnOnOrOffPushMsg(BaseApp.getMContext(), isChecked) }
        clickListener()
    }

    private fun clickListener() {
        mBinding.studyYearTv.setOnClickListener {
            startActivity(Intent(mActivity, SelectStudyYearActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        // The request runs on every start, so returning from the info or account screens refreshes
        // the card.
        getUserInfo()
    }

    override fun onResponseResult() {
        // Each emission replaces person. The new icon is then copied onto the local user found by
        // the saved phone number, and that row is written back through addUser. When no row
        // matches the phone number, nothing is stored.
        mViewModel.userInfoMLD.observe(this){
            person = it
            val phoneNum = CommUtil.getString("phoneNum")
            val userByPhoneNum: UserEntity? = BaseApp.getMDB().userDao().getUserByPhoneNum(phoneNum)
            if (userByPhoneNum != null) {
                userByPhoneNum.icon = it.icon
                BaseApp.getMDB().userDao().addUser(userByPhoneNum)
            }
            changeLayoutByRole()
            // The study-year entry is hidden only when the stored row has user type 4. If no row
            // was found it stays visible, whatever the type of the cached user.
            mBinding.studyYearTv.visibility = if (userByPhoneNum?.userType == 4) View.GONE else View.VISIBLE
        }
    }

    private fun getUserInfo() {
        val user = BaseApp.getUserBean()
        // User type 4 fetches student info. Any other type, or no cached user, requests teacher
        // info. The same test chooses the layout in changeLayoutByRole.
        if (user != null && user.userType == 4) {
            mViewModel.getStudentInfo()
        } else {
            mViewModel.requestTeacherInfo()
        }
    }

    private fun changeLayoutByRole() {
        // The bundled avatar is shown when the icon URL is null or fails to load.
        Glide.with(mActivity)
                .load(person?.icon)
                .circleCrop()
                .error(R.mipmap.self_avatar_icon)
                .into(mBinding.avatarMy)
        val user = BaseApp.getUserBean()
        if (user != null && user.userType == 4) {
            studentInfoData()
        } else {
            mBinding.nameSelfTv.text = person?.userName
            // Sex 1 shows the male label. A null person, a null sex or any other value shows the
            // female label.
            mBinding.roleSelfTv.text = if (person != null && person?.sex != null && person?.sex == 1) "性别：男" else "性别：女"
            mBinding.hospitalSelfTv.text = person?.hospitalName
            // Only the department title is relabelled in this branch; the other title views keep
            // their layout text.
            mBinding.deptTitleSelfTv.text = "部门"
            mBinding.deptSelfTv.text = person?.deptName
            mBinding.zhiChengSelfTv.text = person?.jobTitleName
            mBinding.positionSelfTv.text = person?.roleName
            mBinding.accountSelfTv.text = person?.mobile
        }
    }

    private fun studentInfoData() {
        // Relabels four title rows so the same views show school, department, student number and
        // major instead of the staff fields.
        mBinding.hosTitleSelfTv.text = "院校"
        mBinding.deptTitleSelfTv.text = "院系"
        mBinding.positionTitleSelfTv.text = "学号"
        mBinding.zhiChengTitleSelfTv.text = "专业"
        mBinding.nameSelfTv.text = person?.userName
        mBinding.roleSelfTv.text = if (person != null && person?.sex != null && person?.sex == 1) "性别：男" else "性别：女"
        mBinding.hospitalSelfTv.text = person?.stuSchoolName
        mBinding.deptSelfTv.text = person?.stuDept
        mBinding.zhiChengSelfTv.text = person?.stuMajor
        mBinding.positionSelfTv.text = person?.stuNumber
        mBinding.accountSelfTv.text = person?.mobile
    }

    /**
     * Bound to the layout as its event variable, and each method opens one screen. faq gives the
     * web screen a url made of the client's dynamic base URL plus H5FAQ.
     */
    inner class OnMenuClickListener {
        fun selfInfo() {
            val intent = Intent(mActivity, StudentInfoActivity::class.java)
            startActivity(intent)
        }

        fun accountInfo() {
            val intent = Intent(mActivity, AccountInfoActivity::class.java)
            startActivity(intent)
        }

        fun aboutUs() {
            val intent = Intent(mActivity, AboutUSActivity::class.java)
            startActivity(intent)
        }

        fun faq() {
            val intent = Intent(mActivity, WebActivity::class.java)
            intent.putExtra("url", RetrofitClient.getInstance().dynamicWebUrl + "H5FAQ")
            startActivity(intent)
        }

        fun feedback() {
            val intent = Intent(mActivity, FeedbackSectionActivity::class.java)
            startActivity(intent)
        }
    }
}

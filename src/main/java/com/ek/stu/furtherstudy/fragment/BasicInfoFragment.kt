/*
 * A student's basic-information page inside a further-study application. It loads the student's
 * record through UserModel, shows it in the form, and lets the user change fields with pickers
 * inherited from BaseInfoFragment; each change is written into the shared bean mStu. Whether the
 * form is editable comes from the host activity's task info, re-read whenever the activity-scoped
 * view model sends a notification. On submit, an editable form is saved through a fragment-scoped
 * view model before moving on, while a read-only form moves on at once. Listeners are wired in
 * onCustomerViewCreated and results are handled by observers set in onResponseResult.
 */
package com.ek.stu.furtherstudy.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.UserModel
import com.ek.commonbusiness.student.person.activity.ProFilePictureActivity
import com.ek.commonbusiness.student.person.fragment.BaseInfoFragment
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.databinding.BasicInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import org.greenrobot.eventbus.EventBus

class BasicInfoFragment : BaseInfoFragment<FurtherStudyApplyActivity>() {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so it takes no input values.
         */
        fun getInstance(): BasicInfoFragment {
            val infoFragment = BasicInfoFragment()
            infoFragment.arguments = Bundle()
            return infoFragment
        }
    }

    internal lateinit var mBinding: BasicInfoFragmentBinding

    /**
     * Scoped to the host activity, so it is the same instance that anything else using the
     * activity's ViewModelProvider gets; here only its task notification is observed.
     */
    private lateinit var mActivityViewModel: FurtherStudyStuViewModel
    /**
     * A fragment-scoped instance of the same class, used only for the save call and its status.
     */
    private lateinit var mViewModel: FurtherStudyStuViewModel
    private lateinit var mUserModel: UserModel

    /**
     * Starts as an empty bean so that picker callbacks have a target before the load finishes. It
     * is replaced wholesale when the loaded record arrives.
     */
    internal var mStu = StudentInfoBean()

    /**
     * Stays false until refreshFragment runs. While it is false, the submit button skips saving
     * and only advances.
     */
    private var mEditStatus: Boolean = false

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BasicInfoFragmentBinding.inflate(inflater)

        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        mViewModel = ViewModelProvider(this)[FurtherStudyStuViewModel::class.java]
        mActivityViewModel = ViewModelProvider(mActivity)[FurtherStudyStuViewModel::class.java]
        mUserModel = ViewModelProvider(this)[UserModel::class.java]

        selectIdentityType()

        selectPoliticsStatus()

        selectNation()

        selectSex()

        selectBirthDay()

        selectNativePlace()

        proFilePicture()

        // Data is requested after every listener is wired. The answer comes back through the
        // mStuInfoMLD observer set in onResponseResult.
        clickListener()
        requestData()
    }

    private fun refreshFragment() {
        // The form is editable only when task info exists and approveSubmit is 1 or 3. For
        // example, with approveSubmit 2 the flag is false, every input is disabled, and submit
        // just advances.
        mEditStatus = (mActivity.mTaskInfo != null && mActivity.mTaskInfo?.approveSubmit == 1)
                || (mActivity.mTaskInfo != null && mActivity.mTaskInfo?.approveSubmit == 3)
        setEditStatus(mEditStatus)
    }

    private fun requestData() {
        mUserModel.requestStuCenterInfo()
    }

    private fun clickListener() {
        mBinding.submitBtnView.mLeftBtn.visibility = View.GONE
        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            if (!mEditStatus) {
                goNextPage()
                return@setOnClickListener
            }
            // Name and mobile are taken from the logged-in user rather than the form. The ID
            // number is read from its text field because it is typed, while the other fields were
            // already set by picker callbacks.
            mStu.userName = BaseApp.userBean?.userName
            mStu.mobile = BaseApp.userBean?.mobile
            mStu.idCard = mBinding.stuIdentityIdView.getText().trim().toString()

            // The loading dialog is closed in the submitStatusBaseIntMLD observer, whatever the
            // status turns out to be.
            AlertDialogUtil.showLoading(requireContext())
            mViewModel.completeStuCenterInfo(mStu)
        }
    }

    private fun goNextPage() {
        // Posts the class name of UnitInfoFragment as a plain String event. Whatever subscribes to
        // that string decides which page to show.
        EventBus.getDefault().post(UnitInfoFragment::class.java.name)
    }

    override fun onResponseResult() {
        super.onResponseResult()

        mUserModel.mStuInfoMLD.observe(this) {
            reviewStuBaseInfo(it)
        }

        // Each notification from the activity-scoped model re-derives edit permission from the
        // activity's current task info.
        mActivityViewModel.mFurStudyTaskNotifyMLD.observe(this) {
            refreshFragment()
        }

        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // Only a status of 1 counts as success and advances the page. A null or any other
            // value just closes the loading dialog and keeps the user on this form.
            if (it != null && it == 1) {
                ToastUtils.showToast(requireContext(), "保存成功")
                goNextPage()
            }
        }
    }

    private fun reviewStuBaseInfo(bean: StudentInfoBean) {
        // Replacing mStu discards any picker edits made before the load completed.
        mStu = bean
        // Name and mobile are shown from the logged-in user, not from the loaded bean.
        mBinding.stuNameView.setText(BaseApp.userBean?.userName ?: "")
        mBinding.stuMobileView.setText(BaseApp.userBean?.mobile ?: "")
        mBinding.stuIdentityTypeView.setText(bean.cardTypeName ?: "")
        mBinding.stuIdentityIdView.setText(bean.idCard ?: "")
        mBinding.stuBirthdayView.setText(bean.birthday ?: "")
        mBinding.stuPoliticsStatusView.setText(bean.politicalCountenance ?: "")
        mBinding.stuNativePlaceView.setText(bean.nativePlace ?: "")
        mBinding.stuNationView.setText(bean.nation ?: "")

        setProFileView()
    }

    internal fun setProFileView() {
        // The ID photo entry is only shown for card type "1"
        if (!TextUtils.equals(mStu.cardType, "1")) {
            mBinding.stuProFileView.visibility = View.GONE
            mBinding.stuProFileLine.visibility = View.GONE
        } else {
            mBinding.stuProFileView.visibility = View.VISIBLE
            mBinding.stuProFileLine.visibility = View.VISIBLE
        }

        // TextUtils.isEmpty treats null as empty too. A missing photo shows the upload prompt in
        // dark text, and a present one shows the uploaded label in red.
        if (TextUtils.isEmpty(mStu.idPhoto)) {
            mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.black_33_color))
            mBinding.stuProFileView.setText("请上传证件照")
        } else {
            mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.red_color))
            mBinding.stuProFileView.setText("已上传")
        }
    }

    private fun selectIdentityType() {
        mBinding.stuIdentityTypeView.setOnClickListener {
            selectIdentityType {
                // Stores the code and name but displays the item's value. setProFileView then
                // shows or hides the photo entry for the new type.
                mStu.cardType = it.code
                mStu.cardTypeName = it.name
                mBinding.stuIdentityTypeView.setText(it.value ?: "")
                setProFileView()
            }
        }
    }

    private fun proFilePicture() {
        val proFileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled or failed result leaves the stored photo untouched. An OK result
                // without the extra sets idPhoto to null and resets the label to the prompt.
                if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                mStu.idPhoto = it.data?.getStringExtra("proFilePicture")
                if (TextUtils.isEmpty(mStu.idPhoto)) {
                    mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.black_33_color))
                    mBinding.stuProFileView.setText("请上传证件照")
                } else {
                    mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.red_color))
                    mBinding.stuProFileView.setText("已上传")
                }
            }
        mBinding.stuProFileView.setOnClickListener {
            // Clicks are ignored unless the card type is "1", the same condition that makes the
            // entry visible.
            if (mStu.cardType != "1") return@setOnClickListener

            // The ID number must be non-empty before the photo screen opens, because it is passed
            // along with the name and the current photo URL.
            mStu.idCard = mBinding.stuIdentityIdView.getText().trim().toString()
            if (TextUtils.isEmpty(mStu.idCard)) {
                ToastUtils.showToast(requireContext(), "身份证账号不能为空！")
                return@setOnClickListener
            }
            mStu.userName = mBinding.stuNameView.getText().trim().toString()

            val intent = Intent(requireContext(), ProFilePictureActivity::class.java).apply {
                putExtra("proFilePictureUrl", mStu.idPhoto)
                putExtra("name", mStu.userName)
                putExtra("idCard", mStu.idCard)
            }
            proFileLauncher.launch(intent)
        }
    }

    private fun selectPoliticsStatus() {
        mBinding.stuPoliticsStatusView.setOnClickListener {
            selectPoliticsStatus {
                // Only the name is stored for political status, with no code or id.
                mStu.politicalCountenance = it.name
                mBinding.stuPoliticsStatusView.setText(it.name ?: "")
            }
        }
    }

    private fun selectNation() {
        mBinding.stuNationView.setOnClickListener {
            selectNation {
                mStu.nation = it.name
                // Nation keeps both its name and its id.
                mStu.nationId = it.id
                mBinding.stuNationView.setText(it.name ?: "")
            }
        }
    }

    private fun selectSex() {
        mBinding.sexView.setOnCheckedListener {
        }
    }

    private fun selectBirthDay() {
        mBinding.stuBirthdayView.setOnClickListener {
            // The current text is passed in as the picker's starting date, and the chosen string
            // is stored and shown as it is.
            selectDate(mBinding.stuBirthdayView.getText()) {
                mStu.birthday = it
                mBinding.stuBirthdayView.setText(it)
            }
        }
    }

    private fun selectNativePlace() {
        mBinding.stuNativePlaceView.setOnClickListener {
            selectAddress {
                mStu.nativePlace = it
                mBinding.stuNativePlaceView.setText(it)
            }
        }
    }

    private fun setEditStatus(status: Boolean) {
        // The same flag is applied to every input, including the photo entry. The name and mobile
        // views are left out, so they keep whatever state the layout gives them.
        mBinding.stuIdentityTypeView.setEditEnable(status)
        mBinding.stuIdentityIdView.setEditEnable(status)

        mBinding.sexView.setEditEnable(status)

        mBinding.stuNationView.setEditEnable(status)
        mBinding.stuBirthdayView.setEditEnable(status)
        mBinding.stuPoliticsStatusView.setEditEnable(status)
        mBinding.stuNativePlaceView.setEditEnable(status)

        mBinding.stuProFileView.setEditEnable(status)
    }

    private fun goPrePage() {
    }

    override fun isRequestCityData(): Boolean {
        return true
    }
}

/*
 * Edits and submits a student's personal profile: avatar, identity card, birthday, political
 * status, native place and address, emergency contact, signature, ID photo and the
 * postgraduate-exam choice. The "type" argument picks the mode. Type 0 fills only the name, mobile
 * and avatar from the cached user, and after a successful save marks the profile complete and
 * opens the main page. Any other type loads the full profile from the server through UserModel.
 * Type 1 also hides the logout button and stays on the page after saving. mStu is the shared
 * working bean: each picker, dialog and activity result writes into it, and submit sends it
 * through completeStuCenterInfo.
 */
package com.ek.personmanager.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SignatureActivity
import com.ek.commenlib.databinding.StuInfoFragmentBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.AvatarUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.SelectCityUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.commenlib.viewmodel.UserModel
import com.ek.commonbusiness.student.person.activity.ProFilePictureActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/**
 * These have the same values as the literal 101 and 102 codes used with startActivityForResult and
 * matched in onActivityResult.
 */
const val request_signatrue_code = 101
const val request_profile_code = 102

class StuInfoFragment : BaseFragment<BaseActivity>() {

    companion object {
        /**
         * Both arguments are stored in the Bundle so the fragment can be recreated, and
         * onCustomerViewCreated reads them back. Missing values fall back to type 0 and an empty
         * icon.
         */
        fun getInstance(icon: String = "", type: Int = 0): StuInfoFragment {
            val fragment = StuInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("icon", icon)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: StuInfoFragmentBinding
    private lateinit var mCommenViewModel: CommenViewModel
    private lateinit var mImgVM: SmartUploadVM
    private var mType: Int = 0
    private lateinit var mUserModel: UserModel
    /**
     * Public working bean. reviewStuBaseInfo replaces it whole, so any edits made before a server
     * load arrives are discarded.
     */
    var mStu: StudentInfoBean = StudentInfoBean()
    private var mIcon: String = ""

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.stu_info_fragment,
            container,
            false
        )
        return mBinding.root
    }

    /**
     * The order matters: queryDataFromDB must set BaseApp.userBean before requestData, because in
     * type 0 requestData copies the name and mobile from it.
     */
    override fun onCustomerViewCreated() {
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        mUserModel = ViewModelProvider(this).get(UserModel::class.java)
        mImgVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
        mType = arguments?.getInt("type") ?: 0
        mIcon = arguments?.getString("icon") ?: ""
        queryDataFromDB()
        requestData()
        uploadAvatar()
        selectIdentityType()
        selectBirthDay()
        selectPoliticsStatus()
        selectNativePlace()
        signatureContainer()
        proFilePicture()
        selectKaoYan()
        clickListener()
    }

    /**
     * Type 0 builds the bean locally and displays it at once. Any other type asks the server, and
     * the result comes back through the mStuInfoMLD observer, which calls reviewStuBaseInfo.
     */
    private fun requestData() {
        if (mType == 0) {
            mStu.icon = mIcon
            mStu.userName = BaseApp.userBean?.userName
            mStu.mobile = BaseApp.userBean?.mobile
            reviewStuBaseInfo(mStu)
        } else {
            mUserModel.requestStuCenterInfo()
        }
    }

    /**
     * The name and mobile views always come from BaseApp.userBean, not from bean. In type 0 only
     * the avatar is drawn from bean before returning, so the other fields stay blank.
     */
    private fun reviewStuBaseInfo(bean: StudentInfoBean) {
        mStu = bean
        mBinding.stuNameView.setText(BaseApp.userBean?.userName ?: "")
        mBinding.stuMobileView.setText(BaseApp.userBean?.mobile ?: "")
        Glide.with(this).load(mStu.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(mBinding.avatarStudentInfoTv)
        if (mType == 0) return
        mBinding.stuIdentityTypeView.setText(bean.cardTypeName ?: "")
        mBinding.stuIdentityIdView.setText(bean.idCard ?: "")
        mBinding.stuBirthdayView.setText(bean.birthday ?: "")
        mBinding.stuPoliticsStatusView.setText(bean.politicalCountenance ?: "")
        mBinding.stuNativePlaceView.setText(bean.nativePlace ?: "")
        mBinding.stuAddressView.setText(bean.presentAddress ?: "")
        mBinding.stuDetailAddressView.setText(bean.detailedAddress ?: "")
        mBinding.emergencyContactView.setText(bean.emergencyContact ?: "")
        mBinding.emergencyContactPhoneView.setText(bean.emergencyContactPhone ?: "")
        // The label reads "signed" in red when a signature URL exists, and otherwise prompts for
        // one in dark text. onActivityResult repeats the same rule for request 101.
        if (TextUtils.isEmpty(bean.signature)) {
            mBinding.stuSignatureView.setTextColor(requireContext().getColor(R.color.black_33_color))
            mBinding.stuSignatureView.setText("请签名")
        } else {
            mBinding.stuSignatureView.setTextColor(requireContext().getColor(R.color.red_color))
            mBinding.stuSignatureView.setText("已签名")
        }

        // 1 checks "yes" and 2 checks "no". A null value or any other number leaves both buttons
        // unchecked.
        mBinding.yesKaoYanStuBaseInfoRB.setChecked(mStu.isResearch != null && mStu.isResearch == 1)
        mBinding.noKaoYanStuBaseInfoRB.setChecked(mStu.isResearch != null && mStu.isResearch == 2)

        setProFileView()
    }

    /**
     * The ID-photo row is visible only when cardType is exactly "1". Its label shows whether
     * idPhoto is set, and setStuIdentity calls this again when the card type changes.
     */
    private fun setProFileView() {
        val equals = TextUtils.equals(mStu.cardType, "1")
        if (!equals) {
            mBinding.stuProFileView.visibility = View.GONE
        } else {
            mBinding.stuProFileView.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(mStu.idPhoto)) {
            mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.black_33_color))
            mBinding.stuProFileView.setText("请上传证件照")
        } else {
            mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.red_color))
            mBinding.stuProFileView.setText("已上传")
        }
    }

    /**
     * Reloads the cached user from the local database, looked up by the phone number stored in
     * preferences, and replaces the global BaseApp.userBean with it.
     */
    private fun queryDataFromDB() {
        BaseApp.userBean = BaseApp.mDB.userDao().getUserByPhoneNum(CommUtil.getString("phoneNum"))
    }

    private fun clickListener() {
        // The logout button is hidden only for type 1, so every other type shows it.
        mBinding.unLoginStuInfoBtn.visibility = if (mType == 1) View.GONE else View.VISIBLE
        // Logout opens the login route, finishes every activity, and clears the stored cookie.
        mBinding.unLoginStuInfoBtn.setOnClickListener {
            ARouter.getInstance().build("/main/login").navigation()
            ActivityFinishUtil.finishAllActivity()
            CommUtil.putString("cookie", "")
        }
        // Only these four typed fields are read from their views. Every other field in mStu was
        // already set by its picker, dialog or activity result.
        mBinding.submitStuBaseInfoBtn.setOnClickListener {
            mStu.idCard = mBinding.stuIdentityIdView.text.trim().toString()
            mStu.detailedAddress = mBinding.stuDetailAddressView.text.trim().toString()
            mStu.emergencyContact = mBinding.emergencyContactView.text.trim().toString()
            mStu.emergencyContactPhone = mBinding.emergencyContactPhoneView.text.trim().toString()
            mUserModel.completeStuCenterInfo(mStu)
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // The first uploaded URL becomes the avatar. It is written into the cached user, saved to
        // the database and shown at once, and an empty list changes nothing.
        mImgVM.mStringImgMLD.observe(this) { list ->
            if (list.isNotEmpty()) {
                mStu.icon = list.first()
                BaseApp.userBean?.icon = mStu.icon
                BaseApp.mDB.userDao().addUser(BaseApp.userBean!!)
                Glide.with(this).load(mStu.icon).circleCrop().error(R.mipmap.default_avatar_icon)
                    .into(mBinding.avatarStudentInfoTv)
            }
        }

        mUserModel.mStuInfoMLD.observe(this) { bean ->
            reviewStuBaseInfo(bean)
        }

        // Only a status of 1 counts as success. Type 1 just shows a toast. Every other type stores
        // completeInfo=true, opens the main page and finishes the host activity.
        mUserModel.submitSuccessStatus.observe(this) {  if (it != null && it ==1) {
            if (mType == 1) {
                ToastUtils.showToast(requireContext(),"保存成功")
                return@observe
            }
            CommUtil.putBoolean("completeInfo", true)
            ARouter.getInstance().build("/main/main_page").navigation()
            requireActivity().finish()
        }
        }
    }

    /**
     * Province tree filled by the cityDataMLD observer. Until it arrives, both address clicks do
     * nothing.
     */
    private val cityList = ArrayList<CityBean>()
    private fun selectIdentityType() {
        mBinding.stuIdentityTypeView.setOnClickListener {
            val selectNationFragment = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 1)
            selectNationFragment.arguments = bundle
            selectNationFragment.show(
                requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment1"
            )
            selectNationFragment.setSelectItemListener {
                setStuIdentity(it.value, it.code)
            }
        }
    }

    /**
     * Public. The name is shown and stored, and the code goes into cardType. A code of "1" makes
     * the ID-photo row visible through setProFileView.
     */
    fun setStuIdentity(name: String?, code: String?) {
        mBinding.stuIdentityTypeView.setText(name ?: "")
        mStu.cardType = code
        mStu.cardTypeName = name
        setProFileView()
    }

    private fun selectNativePlace() {
        // Each emission replaces the list, so a second emission does not duplicate provinces in
        // the picker.
        mCommenViewModel.cityDataMLD.observe(this) { data ->
            cityList.clear()
            cityList.addAll(data)
        }
        // The request is sent right after the observer is registered, so the first emission fills
        // cityList.
        mCommenViewModel.requestCityData()
        mBinding.stuNativePlaceView.setOnClickListener {
            if (cityList.isEmpty()) return@setOnClickListener
            // The shared isNativePlace flag is set before the dialog opens, and onSelected reads
            // it to decide which field receives the address.
            isNativePlace = true
            showSelectAddressDialog(formatProvinceCityDist())
        }
        mBinding.stuAddressView.setOnClickListener {
            if (cityList.isEmpty()) return@setOnClickListener
            isNativePlace = false
            showSelectAddressDialog(formatProvinceCityDist())
        }
    }

    /**
     * Converts the three-level CityBean tree into picker entries and turns the ids into strings.
     * Null children become an empty list. For example, a province with two cities, one of which
     * has no children, yields one entry with two cities, and that city's district list is empty.
     */
    private fun formatProvinceCityDist(): ArrayList<CustomCityData> {
        val mCityDataList = ArrayList<CustomCityData>()
        for (bean in cityList) {
            val province = CustomCityData(bean.id.toString(), bean.name)
            // This local list hides the cityList field inside the loop, while the outer for still
            // walks the field.
            val cityList = ArrayList<CustomCityData>()
            bean.children?.let {
                for (cityBean in it) {
                    val city = CustomCityData(cityBean.id.toString(), cityBean.name)
                    val distList = ArrayList<CustomCityData>()
                    cityBean.children?.let { children ->
                        for (distBean in children) {
                            val dist = CustomCityData(distBean.id.toString(), distBean.name)
                            distList.add(dist)
                        }
                    }
                    city.list = distList
                    cityList.add(city)
                }
            }
            province.list = cityList
            mCityDataList.add(province)
        }
        return mCityDataList
    }

    private var isNativePlace = true

    private fun showSelectAddressDialog(mCityDataList: ArrayList<CustomCityData>) {
        val selectCityUtils = SelectCityUtils(mActivity)
        selectCityUtils.showSelectAddressDialog(mCityDataList, object :
            OnCustomCityPickerItemClickListener() {
            override fun onSelected(
                province: CustomCityData?,
                city: CustomCityData?,
                district: CustomCityData?,
            ) {
                // Builds "province/city/district", for example "A/B/C", or "province/city" when
                // there is no district; a null name is appended as the text "null".
                val address = StringBuilder()
                address.append(province?.name)
                address.append("/")
                address.append(city?.name)
                district?.name?.let { address.append("/").append(it) }
                // The flag decides whether the built address goes to native place or to present
                // address.
                if (isNativePlace) {
                    mStu.nativePlace = address.toString()
                    mBinding.stuNativePlaceView.setText(address.toString())
                } else {
                    mStu.presentAddress = address.toString()
                    mBinding.stuAddressView.setText(address.toString())
                }
            }
        })
    }

    private fun selectPoliticsStatus() {
        mBinding.stuPoliticsStatusView.setOnClickListener {
            val selectNationFragment = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            // Type 2 selects the list this sheet shows. It also uses a different tag from the
            // identity sheet.
            bundle.putInt("type", 2)
            selectNationFragment.arguments = bundle
            selectNationFragment.show(
                requireActivity().supportFragmentManager,
                "SelectSingleTextBottomFragment2"
            )
            selectNationFragment.setSelectItemListener {
                mStu.politicalCountenance = it.name
                mBinding.stuPoliticsStatusView.setText(it.name ?: "")
            }
        }
    }

    /**
     * The picker is built once and shown again on each click. Dates can be chosen from 1900-01-01
     * up to today, and DateUtils formats the picked date before it is stored and shown.
     */
    private fun selectBirthDay() {
        //选择时间
        val picker = DatePicker(mActivity)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(com.ek.personmanager.R.style.WheelStyleDemo) //选择样式
        picker.setOnDatePickedListener { year, month, day ->
            val selectTime = DateUtils.getDateStr(year, month, day)
            mStu.birthday = selectTime
            mBinding.stuBirthdayView.setText(selectTime)
        }
        wheelLayout.setDateMode(0)  //只显示年月日
        wheelLayout.setRange(DateEntity.target(1900, 1, 1), DateEntity.today())
        wheelLayout.setDateLabel("年", "月", "日")
        mBinding.stuBirthdayView.setOnClickListener {
            picker.show()
        }
    }

    /**
     * A permission dialog comes first, then avatar selection. The picked image returns through
     * onActivityResult as CHOOSE_REQUEST or REQUEST_CAMERA, is uploaded by mImgVM, and is then
     * applied by the mStringImgMLD observer.
     */
    private fun uploadAvatar() {
        mBinding.avatarStudentInfoTv.setOnClickListener {
            AlertDialogUtil.showCameraOrImagePermissionDialog(requireActivity()) {
                AvatarUtils.showSelectAvatarDialog(this)
            }
        }
    }

    /**
     * The current signature URL is passed in, and the result is handled as request 101 in
     * onActivityResult.
     */
    private fun signatureContainer() {
        mBinding.stuSignatureView.setOnClickListener {
            val intent = Intent(requireContext(), SignatureActivity::class.java)
            intent.putExtra("signatureUrl", mStu.signature)
            startActivityForResult(intent, 101)
        }
    }

    /**
     * Any id other than the "yes" button sets 2, including -1 when the group is cleared.
     */
    private fun selectKaoYan() {
        mBinding.kaoYanStuBaseInfoRG.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.yesKaoYanStuBaseInfoRB) {
                mStu.isResearch = 1
            } else {
                mStu.isResearch = 2
            }
        }
    }

    /**
     * Works only for card type "1" and needs a non-empty ID number. The typed ID number and name
     * are saved into mStu before they are passed to the photo screen, and the result comes back as
     * request 102.
     */
    private fun proFilePicture() {
        mBinding.stuProFileView.setOnClickListener {
            val equals = TextUtils.equals(mStu.cardType, "1")
            if (equals) {
                mStu.idCard = mBinding.stuIdentityIdView.text.trim().toString()
                if (TextUtils.isEmpty(mStu.idCard)) {
                    ToastUtils.showToast(requireContext(), "身份证账号不能为空！")
                    return@setOnClickListener
                }
                mStu.userName = mBinding.stuNameView.text.trim().toString()
                val intent = Intent(requireContext(), ProFilePictureActivity::class.java)
                intent.putExtra("proFilePictureUrl", mStu.idPhoto)
                intent.putExtra("name", mStu.userName)
                intent.putExtra("idCard", mStu.idCard)
                startActivityForResult(intent, 102)
            }
        }
    }

    /**
     * Non-OK results are ignored, so cancelling the signature or photo screen keeps the previous
     * value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainSelectorList(data)
                // An empty or missing selection uploads nothing.
                if (selectList == null || selectList.isEmpty()) return
                mImgVM.uploadImg(selectList)
            }
            101 -> {
                // A missing "imageUrl" extra sets the signature to null and resets the label to
                // the prompt.
                mStu.signature = data?.getStringExtra("imageUrl")
                if (TextUtils.isEmpty(mStu.signature)) {
                    mBinding.stuSignatureView.setTextColor(requireContext().getColor(R.color.black_33_color))
                    mBinding.stuSignatureView.setText("请签名")
                } else {
                    mBinding.stuSignatureView.setTextColor(requireContext().getColor(R.color.red_color))
                    mBinding.stuSignatureView.setText("已签名")
                }
            }
            102 -> {
                // A missing "proFilePicture" extra clears idPhoto and the label goes back to the
                // upload prompt. The row's visibility is left as it was.
                mStu.idPhoto = data?.getStringExtra("proFilePicture")
                if (TextUtils.isEmpty(mStu.idPhoto)) {
                    mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.black_33_color))
                    mBinding.stuProFileView.setText("请上传证件照")
                } else {
                    mBinding.stuProFileView.setTextColor(requireContext().getColor(R.color.red_color))
                    mBinding.stuProFileView.setText("已上传")
                }
            }
        }
    }
}

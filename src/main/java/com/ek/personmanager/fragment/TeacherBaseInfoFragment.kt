/*
 * A teacher views and edits their own base profile here. requestData starts the profile load, and
 * the observer in onResponseResult copies the result into `item` and the views. Pickers, a school
 * search screen, a signature screen and avatar upload each write into that same `item`, and the
 * submit button sends it to TeacherStudentInfoViewModel. onCustomerViewCreated must create every
 * view model before it wires the click handlers, because those handlers read the view models. Each
 * emission of the loaded profile replaces `item` wholesale, so any edit made before it arrives is
 * overwritten.
 */
package com.ek.personmanager.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.SearchActivity
import com.ek.commenlib.activity.SignatureActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.AvatarUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.PopupUtils
import com.ek.commenlib.utils.SelectCityUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import com.ek.personmanager.R
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.databinding.TeacherBaseInfoFragmentBinding
import com.ek.personmanager.model.SearchPersonInfoVM
import com.ek.personmanager.model.TeacherPositionVM
import com.ek.personmanager.model.TeacherStudentInfoViewModel
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import java.util.Date

class TeacherBaseInfoFragment : BaseFragment<StudentInfoActivity>() {
    private lateinit var mViewModel: TeacherStudentInfoViewModel
    lateinit var mBinding: TeacherBaseInfoFragmentBinding
    private lateinit var mJobTitleVM: TeacherPositionVM
    private lateinit var mSearchPersonInfoVM: SearchPersonInfoVM
    private lateinit var mImgVM: SmartUploadVM
    /**
     * This holds the profile being edited. Every picker writes into it and submit sends it, and it
     * is swapped for a new instance whenever mTeacherINfoMLD emits.
     */
    var item: TeacherInfoBean = TeacherInfoBean()
    private lateinit var mCommenViewModel: CommenViewModel
    /**
     * This holds the province, city and district tree used by the native-place picker. Each
     * cityDataMLD emission is appended here rather than replacing the list.
     */
    private var cityList: ArrayList<CityBean> = ArrayList()

    companion object {
        fun getInstance(): TeacherBaseInfoFragment {
            return TeacherBaseInfoFragment()
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.teacher_base_info_fragment, container, false)
        return mBinding.root
    }

    /**
     * The view models are assigned first because the wiring calls below capture them in listeners
     * and observers. requestData only starts the load, and its result arrives through the
     * observers set up in onResponseResult.
     */
    override fun onCustomerViewCreated() {
        // ViewModelProvider(this) scopes every view model to this fragment, so they are kept
        // across configuration changes while the fragment lives.
        mCommenViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        mViewModel = ViewModelProvider(this)[TeacherStudentInfoViewModel::class.java]
        mJobTitleVM = ViewModelProvider(this)[TeacherPositionVM::class.java]
        mSearchPersonInfoVM = ViewModelProvider(this)[SearchPersonInfoVM::class.java]
        mImgVM = ViewModelProvider(this)[SmartUploadVM::class.java]

        requestData()
        selectPoliticsStatus()
        selectNativePlace()
        selectBirthday()
        searchSchool()
        selectEducationBackground()
        validData()
        uploadAvatar()
        signatureContainer()
    }

    private fun requestData() {
        mSearchPersonInfoVM.requestTeacherBaseInfo()
    }


    override fun onResponseResult() {
        super.onResponseResult()
        // This receives the URLs from an avatar upload, which onActivityResult starts. Only the
        // first URL is used, and an empty list changes nothing.
        mImgVM.mStringImgMLD.observe(this) { strings ->
            if (strings.isNotEmpty()) {
                item.icon = if (strings.isEmpty()) "" else strings.first()
                // The new icon is also written to the cached user and saved to the database.
                // BaseApp.userBean must be non-null here, or the `!!` throws.
                BaseApp.userBean?.icon = item.icon
                BaseApp.mDB.userDao().addUser(BaseApp.userBean!!)
                Glide.with(this)
                    .load(item.icon)
                    .circleCrop()
                    .error(com.ek.commenlib.R.mipmap.default_avatar_icon)
                    .into(mBinding.avatarTeacherInfoTv)
            }
        }

        // The loaded bean becomes `item`, and every empty text field is shown as the placeholder
        // "请选择" instead of a blank.
        mSearchPersonInfoVM.mTeacherINfoMLD.observe(this) {
            item = it
            Glide.with(this)
                .load(it.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(mBinding.avatarTeacherInfoTv)
            mBinding.nameTv.text = it.userName
            mBinding.mobileTv.text = it.phone
            mBinding.professionTeacherBaseInfoEt.setText(item.major)
            mBinding.schoolTeacherBaseTv.text = if (TextUtils.isEmpty(item.schoolName)) "请选择" else item.schoolName
            mBinding.educationTeacherBaseTv.text = if (TextUtils.isEmpty(item.education)) "请选择" else item.education
            mBinding.birthDayTeacherBaseInfoTv.text = if (TextUtils.isEmpty(item.birthday)) "请选择" else item.birthday
            mBinding.politicsStatusTeaBaseInfoTv.text = if (TextUtils.isEmpty(item.politicalCountenance)) "请选择" else item.politicalCountenance
            mBinding.nativePlaceTeaBaseInfoTv.text = if (TextUtils.isEmpty(item.nativePlace)) "请选择" else item.nativePlace
            // The selected state and the label both depend only on whether a signature URL exists.
            // onActivityResult repeats this same check after signing.
            if (TextUtils.isEmpty(item.signature)) {
                mBinding.signatureTv.isSelected = false
                mBinding.signatureTv.text = "请签名"
            } else {
                mBinding.signatureTv.isSelected = true
                mBinding.signatureTv.text = "已签名"
            }
        }
    }


    private fun uploadAvatar() {
        // A tap first goes through the camera or image permission dialog, then opens avatar
        // selection. The chosen images come back in onActivityResult under CHOOSE_REQUEST or
        // REQUEST_CAMERA.
        mBinding.avatarTeacherInfoTv.setOnClickListener {
            AlertDialogUtil.showCameraOrImagePermissionDialog(requireActivity()) {
                AvatarUtils.showSelectAvatarDialog(this)
            }
        }
    }

    private fun selectEducationBackground() {
        mBinding.educationTeacherBaseTv.setOnClickListener {
            val dialog = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 3)
            dialog.arguments = bundle
            dialog.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment")
            // The listener is attached after show(). Both the id and the display value are stored,
            // so the submitted bean carries educationId as well as the text.
            dialog.setSelectItemListener {
                item.educationId = it.id
                item.education = it.value
                mBinding.educationTeacherBaseTv.text = it.value
            }
        }
    }

    private fun searchSchool() {
        // The launcher is registered once, during view setup, and not inside the click handler. A
        // cancelled search returns early and leaves the school untouched. If the intent has no
        // data, schoolCode and schoolName become null. If data is present but has no
        // "collegeCode", schoolCode becomes -1.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            item.schoolCode = it.data?.getIntExtra("collegeCode", -1)
            val name = it.data?.getStringExtra("name")
            item.schoolName = name
            mBinding.schoolTeacherBaseTv.text = name
        }
        mBinding.schoolTeacherBaseTv.setOnClickListener {
            val intent = Intent(mActivity, SearchActivity::class.java)
            intent.putExtra("title", "毕业院校")
            launcher.launch(intent)
        }
    }

    private fun validData() {
        mBinding.submitTeaBaseInfoBtn.setOnClickListener {
            // The major is the only field read from its view at submit time, and it is trimmed.
            // Every other field is already in `item` from its own picker.
            item.major = mBinding.professionTeacherBaseInfoEt.text.trim().toString()
            mViewModel.requestSubmitTeacherBaseInfo(item)
        }
    }

    private fun selectPoliticsStatus() {
        mBinding.politicsStatusTeaBaseInfoTv.setOnClickListener {
            val dialog = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 2)
            dialog.arguments = bundle
            dialog.show(requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment1")
            dialog.setSelectItemListener {
                // Unlike education, only the chosen name is stored here, with no id.
                item.politicalCountenance = it.name
                mBinding.politicsStatusTeaBaseInfoTv.text = it.name
                PopupUtils.dismissPopupWindow(mActivity)
            }
        }
    }

    private fun selectNativePlace() {
        // The observer is registered before requestCityData so the response is caught. Taps are
        // ignored until at least one batch of cities has arrived.
        mCommenViewModel.cityDataMLD.observe(this) {
            cityList.addAll(it)
        }
        mCommenViewModel.requestCityData()

        mBinding.nativePlaceTeaBaseInfoTv.setOnClickListener {
            if (cityList.isEmpty()) return@setOnClickListener
            // The tree is rebuilt from cityList on every tap, so the picker always reflects the
            // current list.
            val customCityDataList: ArrayList<CustomCityData> = formatProvinceCityDist()
            showSelectAddressDialog(customCityDataList)
        }
    }

    /**
     * 格式化市区数据
     */
    private fun formatProvinceCityDist(): ArrayList<CustomCityData> {
        // This turns the three-level CityBean tree into CustomCityData nodes with string ids. A
        // null children list becomes an empty list. For example, a province with one city that has
        // no districts gives province.list = [city] and city.list = [].
        val customCityDataList: ArrayList<CustomCityData> = arrayListOf()
        for (provinceBean in cityList) {
            val provinceData = CustomCityData(provinceBean.id.toString(), provinceBean.name)
            val cityArr: ArrayList<CustomCityData> = arrayListOf()
            val currentCityList = provinceBean.children
            if (currentCityList != null) {
                for (cityBean in currentCityList) {
                    val cityData = CustomCityData(cityBean.id.toString(), cityBean.name)
                    val distArr: ArrayList<CustomCityData> = arrayListOf()
                    if (cityBean.children != null) {
                        for (distBean in cityBean.children!!) {
                            distArr.add(CustomCityData(distBean.id.toString(), distBean.name))
                        }
                    }
                    cityData.list = distArr
                    cityArr.add(cityData)
                }
            }
            provinceData.list = cityArr
            customCityDataList.add(provinceData)
        }

        return customCityDataList
    }

    /**
     * 显示市区选择弹窗
     */
    private fun showSelectAddressDialog(customCityDataList: ArrayList<CustomCityData>?) {
        val select = SelectCityUtils(mActivity)
        select.showSelectAddressDialog(customCityDataList, object :
            OnCustomCityPickerItemClickListener() {
            // For example, province "A", city "B" and district "C" give "A/B/C". With no district
            // the result is "A/B".
            override fun onSelected(province: CustomCityData?, city: CustomCityData?, district: CustomCityData?) {
                val text: StringBuilder = StringBuilder()
                // The value is stored as "province/city/district", or "province/city" when there
                // is no district. StringBuilder appends a null name as the text "null".
                text.append(province?.name).append("/")
                    .append(city?.name)
                district?.name?.let { text.append("/").append(it) }

                // The same string goes into the bean and onto the label, so what is shown matches
                // what is submitted.
                item.nativePlace = text.toString()

                val nativePlace = text.toString()
                mBinding.nativePlaceTeaBaseInfoTv.text = nativePlace
            }
        })

    }

    private fun signatureContainer() {
        mBinding.signatureTv.setOnClickListener {
            // The current signature URL is passed in so the signature screen can open with it.
            // Request code 101 is matched in onActivityResult.
            val intent = Intent(requireContext(), SignatureActivity::class.java)
            intent.putExtra("signatureUrl", item.signature)
            startActivityForResult(intent, 101)
        }
    }

    private fun selectBirthday() {
        mBinding.birthDayTeacherBaseInfoTv.setOnClickListener {
            // 1. 获取最小日期（1930-01-01）
            val minDateStr = "1930-01-01"
            // The picker's lower bound is parsed from a fixed date string into milliseconds.
            val minDateLong = CommUtil.getYearMonthDayMill(minDateStr)
            val minDate = Date(minDateLong)

            // 2. 获取当前选中日期
            val currentSelectDate = if (TextUtils.isEmpty(item.birthday)) {
                null
            } else {
                val currentSelectLong = CommUtil.getYearMonthDayMill(item.birthday!!)
                Date(currentSelectLong)
            }

            // 3. 最大日期（当前日期作为上限）
            val maxDate = Date()

            // 4. 创建日期选择器
            DateUtils.onDatePicker(
                requireActivity(),
                startDate = minDate,
                endDate = maxDate,
                selectDate = currentSelectDate
            ) {
                // The picker's string is stored exactly as returned. On the next tap it is parsed
                // by getYearMonthDayMill, so both must use the same format.
                mBinding.birthDayTeacherBaseInfoTv.text = it
                item.birthday = it
            }
        }
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for all three request codes, and the current
        // values stay as they are.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            101 -> {//签名成功
                // If the "imageUrl" extra is missing, signature becomes null and the label goes
                // back to "请签名".
                item.signature = data?.getStringExtra("imageUrl")
                if (TextUtils.isEmpty(item.signature)) {
                    mBinding.signatureTv.isSelected = false
                    mBinding.signatureTv.text = "请签名"
                } else {
                    mBinding.signatureTv.isSelected = true
                    mBinding.signatureTv.text = "已签名"
                }
            }

            PictureConfig.CHOOSE_REQUEST -> {
                // Gallery and camera results take the same path. An empty or null selection is
                // skipped, and otherwise the upload result comes back through the mStringImgMLD
                // observer.
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNullOrEmpty()) return
                mImgVM.uploadImg(selectList)
            }

            PictureConfig.REQUEST_CAMERA -> {
                val localList = PictureSelector.obtainSelectorList(data)
                if (localList.isNullOrEmpty()) return
                mImgVM.uploadImg(localList)
            }
        }
    }
}

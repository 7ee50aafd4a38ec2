/*
 * Shows a student's dorm record, received as a bundle argument, and turns its single submit button
 * into one of three actions chosen by the record's check-in status and the signature flag. With
 * status 3, the button either submits the signature flag at once or first fetches a service-terms
 * PDF to sign. With any other status, it sends an authorization code to unlock the dorm.
 * onCustomerViewCreated creates both view models and wires the button. onResponseResult observes
 * their LiveData to close the host activity's bottom dialog, finish the activity, open the PDF, or
 * build a chip-choice dialog from student types.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.databinding.LevelDingBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.activity.MyDormActivity
import com.ek.dormlib.adapter.SmallImageAdapter
import com.ek.dormlib.databinding.ApplyForDormBinding
import com.ek.dormlib.databinding.SelfDormInfoFragmentBinding
import com.ek.dormlib.model.DormKeeperBean
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.model.ScanQrCodeSkipDormBean
import com.ek.lcsxs.modellib.model.MenuData
import com.google.android.material.chip.Chip
import com.google.gson.Gson

private const val TAG = "SelfDormInfoFragment"

class SelfDormInfoFragment : BaseFragment<MyDormActivity>() {

    private lateinit var mViewModel: DormViewModel
    private lateinit var mBinding: SelfDormInfoFragmentBinding
    /**
     * Null only when the fragment has no arguments; a bundle without the key gives 0, because
     * Bundle.getInt defaults to 0.
     */
    private var isSignature: Int? = null
    private lateinit var mCommenVM: CommenViewModel
    /**
     * Reused on each PDF result; only the isSignature entry is ever written, so it serializes to a
     * single-key JSON object.
     */
    private var mParams = HashMap<String, Any?>()

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SelfDormInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]

        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]

        // A null record hides nothing up front: changeLayout matches no branch, and initData
        // leaves every text view empty.
        val dormInfo = arguments?.getParcelable<ScanQrCodeSkipDormBean>("dormInfo") //获取扫码进入宿舍信息
        isSignature = arguments?.getInt("isSignature")

        changeLayout(dormInfo)
        initData(dormInfo)
        imageList(dormInfo?.url)
        mBinding.submitSelfDormBtn.setOnClickListener {
            // Only status 3 skips the authorization code; a null record or any other status falls
            // through to the code check below.
            if (dormInfo != null) {
                if (dormInfo.isCheckIn == 3) {
                    // Already signed, so the flag is sent directly; the elvis default can never
                    // apply because isSignature equals 1 here.
                    if (isSignature == 1) {
                        val params = mapOf(
                            "isSignature" to (isSignature ?: 1)
                        )
                        val jsonParams = Gson().toJson(params)
                        mCommenVM.requestSubmitScanQrCodeDuty(jsonParams)
                        return@setOnClickListener
                    }

                    // Disabled until mDutyResultMLD answers, which re-enables it, so repeated taps
                    // cannot start several duty requests.
                    mBinding.submitSelfDormBtn.isEnabled = false
                    mViewModel.requestSignatureDuty(2)
                    return@setOnClickListener
                }
            }

            // Whitespace-only input trims to empty and is rejected like a blank field.
            val authCode = mBinding.authCodeDormEt.text.toString().trim()
            if (TextUtils.isEmpty(authCode)) {
                ToastUtils.showLongToast(
                    requireContext(), "请联系宿管输入授权码!"
                )
                return@setOnClickListener
            }

            mViewModel.unlockDormInfo(authCode)
        }


    }


    override fun onResponseResult() {
        super.onResponseResult()

        // Only a true value acts; false emissions are ignored rather than treated as failures.
        mViewModel.submitStatusMLD.observe(this) {
            if (!it) return@observe

            (activity as MyDormActivity).bottomDialogDismiss()
        }

        mCommenVM.submitStatusMLD.observe(this) {
            if (!it) return@observe

            (activity as MyDormActivity).bottomDialogDismiss()
        }

        // A value of 1 means the submission succeeded, so a toast is shown and the host activity
        // is closed.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            if (it != null && it == 1) {
                ToastUtils.showToast(requireContext(), "已提交成功！")
                activity?.finish()
            }
        }
        mCommenVM.studentTypeMLD.observe(this) {
            initHospital(it)
        }

        // Re-enabling happens before the empty check, so the button recovers even when no PDF URL
        // comes back.
        mViewModel.mDutyResultMLD.observe(this) {
            //返回服务条款pdf url
            mBinding.submitSelfDormBtn.isEnabled = true
            if (TextUtils.isEmpty(it)) return@observe

            mParams["isSignature"] = isSignature
            val params = Gson().toJson(mParams)

            // PdfActivity receives the URL plus the signature JSON in "params", for example
            // {"isSignature":0}, so the submission can happen after the PDF.
            val intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfUrl", it)
            intent.putExtra("isWater", false)
            intent.putExtra("pdfType", 1)
            intent.putExtra("dutyType", 2)
            intent.putExtra("params", params)
            startActivity(intent)
        }
    }

    /**
     * Builds one chip per student type inside a dialog view; the chosen type's id is sent to
     * applyForDorm when the user confirms.
     */
    private fun initHospital(data: ArrayList<StudentTypeBean>) {
        val mApplyForDormBinding = ApplyForDormBinding.inflate(layoutInflater)

        val mBuilder = AlertDialog.Builder(requireContext())
            .setView(mApplyForDormBinding.root)

        val mAlertDialog = mBuilder.create()

        AlertDialogUtil.setColorAndGravity(activity as MyDormActivity, mAlertDialog)

        // Stays null if the user confirms without tapping a chip, and applyForDorm then receives
        // null.
        var hosdisId: Int? = null
        for (i in data) {
            val mChipBinding = DataBindingUtil.inflate<ChipItemBinding>(
                layoutInflater, R.layout.chip_item, null, false
            )
            mChipBinding.chipItem.text = i.name
            mChipBinding.chipItem.setOnClickListener {
                // Clearing the group first keeps at most one chip checked, even if the chip group
                // itself allows several.
                mApplyForDormBinding.typeApplyForDormCG.clearCheck()
                mChipBinding.chipItem.isChecked = true
                hosdisId = i.id
            }
            mApplyForDormBinding.typeApplyForDormCG.addView(mChipBinding.root)

        }

        mApplyForDormBinding.cancelApplyForDormTv.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mApplyForDormBinding.confirmApplyForDormTv.setOnClickListener {
            mAlertDialog.dismiss()
            mViewModel.applyForDorm(hosdisId)
        }
        // Restores the empty-data button's click and focus state on every dismissal, whether by
        // cancel, confirm or back.
        mAlertDialog.setOnDismissListener {
            mBinding.emptyDataSelfDorm.btnEmptyData.isClickable = true
            mBinding.emptyDataSelfDorm.btnEmptyData.isFocusable = true
        }
    }

    private fun initData(item: ScanQrCodeSkipDormBean?) {
        Glide.with(this).load(item?.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(mBinding.avatarSelfDormIv)
        mBinding.nameSelfDormTv.text = item?.userName //学生姓名
        mBinding.stuTypeSelfDormTv.text = item?.userTypeName //学生类型
        mBinding.stuIdSelfDormTv.text = item?.stuNumber //学生ID
        mBinding.phoneSelfDormTv.text = item?.phone
        mBinding.professionalSelfDormTv.text = item?.major
        dormKeeperList(item?.housemasterInfo) //宿管
        mBinding.scoreSelfDormTv.text = item?.violation
        // For status 4, the earlier dorm is shown instead of the current one.
        if (item != null && item.isCheckIn == 4) {
            mBinding.dormInfoSelfDormTv.text = item.agoDormitoryInfo
        } else {
            mBinding.dormInfoSelfDormTv.text = item?.dormitoryInfo
        }
    }


    private fun dormKeeperList(data: ArrayList<DormKeeperBean>?) {
        // Clearing first keeps repeated calls from stacking duplicate keeper chips.
        mBinding.chipGroupSelfDorm.removeAllViews()
        data?.let {
            for (i in it) {
                val mLevelBinding = LevelDingBinding.inflate(layoutInflater)
                mLevelBinding.levelDingChip.text = i.housemasterName
                mLevelBinding.levelDingChip.closeIcon = null
                mLevelBinding.levelDingChip.isSelected = true
                mBinding.chipGroupSelfDorm.addView(mLevelBinding.root)
                onItemChipClickListener(mLevelBinding.levelDingChip, i)
            }
        }
    }

    private fun onItemChipClickListener(chip: Chip, item: DormKeeperBean) {
        chip.setOnClickListener {
            // A keeper with no phone number only logs an error, so the non-null assertion below is
            // reached only with a non-empty number.
            if (TextUtils.isEmpty(item.housemasterPhone)) {
                Log.e("SelfDormInfoFragment", "onItemChipClickListener: ======宿管电话为空！")
                return@setOnClickListener
            }
            callPhone(item.housemasterPhone!!)
        }
    }

    private fun callPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL)
        val date = Uri.parse("tel:$phoneNum")
        intent.data = date
        startActivity(intent)
    }

    private fun changeLayout(dormInfo: ScanQrCodeSkipDormBean?) {
        // Statuses other than 3 and 4, and a null record, leave the layout's default visibility
        // and button text.
        when (dormInfo?.isCheckIn) {
            3 -> { //已安排床位
                mBinding.authCodeSelfDormGroup.visibility = View.GONE
                mBinding.signatureTipTv.visibility =
                    if (isSignature != null && isSignature == 1) View.GONE else View.VISIBLE
                mBinding.submitSelfDormBtn.isSelected = false
                mBinding.submitSelfDormBtn.text = "登记入住"
            }
            4 -> { //已离宿
                mBinding.authCodeSelfDormGroup.visibility = View.VISIBLE
                mBinding.signatureTipTv.visibility = View.GONE
                mBinding.submitSelfDormBtn.isSelected = true
                mBinding.submitSelfDormBtn.text = "解锁"
            }
        }

    }

    private fun imageList(imageUrl: String?) {
        // A null or empty string hides the whole image section and skips building the grid.
        if (TextUtils.isEmpty(imageUrl)) {
            mBinding.imageSelfDormGroup.visibility = View.GONE
            return
        }

        mBinding.recyclerImageSelfDormInfo.layoutManager = GridLayoutManager(activity, 3)
        val smallImageAdapter = SmallImageAdapter()
        mBinding.recyclerImageSelfDormInfo.adapter = smallImageAdapter
        // Splits comma-separated URLs; "a.jpg,b.jpg" becomes MenuData(0, "a.jpg") and MenuData(1,
        // "b.jpg"), laid out three per row.
        val urlList = imageUrl?.split(",")
        val imageList = ArrayList<MenuData>()
        urlList?.forEachIndexed { index, url ->
            imageList.add(MenuData(index, url))
        }
        smallImageAdapter.setList(imageList)
        //设置点击展示功能
        smallImageAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, ScaleImageActivity::class.java)
            // The full list goes along with the tapped position, so the viewer can open at that
            // image.
            intent.putExtra("photoList", imageList)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }


}

/*
 * Shows a student's dorm profile from one DormBean: creating the view gets a DormViewModel and
 * asks it for dorm progress, and each dormInfoMLD emission runs reviewLayout to fill the avatar,
 * identity text and liability section. onResponseResult reads the lateinit mViewModel, so it
 * relies on onCustomerViewCreated having set it first. Tapping the liability title opens
 * PdfActivity with that document's URL.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.dormlib.R
import com.ek.dormlib.databinding.StuInfoDormFragmentBinding
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel

class StuInfoDormFragment:BaseFragment<BaseActivity>() {

    private lateinit var mBinding: StuInfoDormFragmentBinding
    private lateinit var mViewModel: DormViewModel
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = StuInfoDormFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        requestData()
    }

    private fun requestData() {
        mViewModel.applyForDormProgress()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.dormInfoMLD.observe(this){
            reviewLayout(it)
        }
    }

    /**
     * Each field reads the bean through safe calls, so a null item leaves the texts empty rather
     * than throwing, and a failed avatar load shows default_avatar_icon.
     */
    private fun reviewLayout(item : DormBean?) {
        Glide.with(this)
            .load(item?.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(mBinding.avatarDormIv)
        mBinding.nameDormTv.text = item?.userName
        mBinding.stuTypeDormTv.text = item?.userTypeName
        mBinding.stuIdDormTv.text = item?.stuNumber
        mBinding.phoneNumDormTv.text = item?.phone
        mBinding.schoolInfoDormTv.text = item?.major

        // Both this group and dutyGroup switch on isLiability == 1; any other value, including a
        // null item, hides them.
        mBinding.dormInfoGroup.visibility = if (item?.isLiability == 1) View.VISIBLE else View.GONE
        // Status 2 shows the residing label; any other status, or a null item, shows the
        // not-residing label.
        mBinding.dormInfoStatusDormTv.text = if (item?.status == 2) "住宿" else "不住宿"
        mBinding.dutyGroup.visibility = if (item?.isLiability == 1) View.VISIBLE else View.GONE
        mBinding.dutyTv.text = "《${item?.liabilityName}》"

        // The listener captures this item, so a later emission rebinds the click to the newer
        // bean's liabilityUrl.
        mBinding.dutyTv.setOnClickListener {
            val intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfUrl", item?.liabilityUrl)
            intent.putExtra("title", "住宿安全责任书")
            intent.putExtra("isWater", false)
            startActivity(intent)
        }
    }


}

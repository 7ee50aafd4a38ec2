/*
 * Shows the proof items of a further-study task in a list, checks their images, uploads them and
 * saves the proof record. On view creation, the edit mode comes from the host activity's task
 * info, then the list and buttons are set up and the proof list is requested. The proof LiveData
 * fills the adapter. In edit mode the right button validates the rows and starts an upload through
 * SmartUploadVM. The upload result copies the uploaded image lists back into the rows by type and
 * requests a save. A successful save moves the view pager on and locks editing.
 */
package com.ek.stu.furtherstudy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProfileBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProveBean
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.adapter.FurStudyCertAdapter
import com.ek.stu.furtherstudy.databinding.CertInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.ek.stu.furtherstudy.model.FurtherStudyTypeEnum
import com.ek.stu.furtherstudy.utils.FurtherStudyUtils
import org.greenrobot.eventbus.EventBus

class CertInfoFragment : BaseFragment<FurtherStudyApplyActivity>() {

	companion object {
		fun getInstance(type: Int?): CertInfoFragment {
			val fragment = CertInfoFragment()
			val bundle = Bundle()
			// A null type is stored as 1 under the "type" key.
			bundle.putInt("type", type ?: 1)
			fragment.arguments = bundle
			return fragment
		}


	}

	private lateinit var mBinding: CertInfoFragmentBinding
	private lateinit var mViewModel: FurtherStudyStuViewModel

	private lateinit var mSmartUploadVM: SmartUploadVM
	private var mUploadList: ArrayList<FurStudyProfileBean>? = null

	private var mEditStatus = true //是否可修改
	private var mType = FurtherStudyTypeEnum.YI_LIAO.type
	private var mProveInfo = FurStudyProveBean()
	private val mAdapter by lazy {
		FurStudyCertAdapter(requireActivity())
	}


	override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
		mBinding = CertInfoFragmentBinding.inflate(inflater)
		return mBinding.root
	}

	override fun onCustomerViewCreated() {

		mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
		mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
		mType = arguments?.getInt("type") ?: FurtherStudyTypeEnum.YI_LIAO.type
		// Editing is allowed only when approveSubmit is 1 or 3. Null task info or any other value
		// makes the page read-only, and the right button then only moves to the next page.
		mEditStatus = (mActivity.mTaskInfo?.approveSubmit == 1 || mActivity.mTaskInfo?.approveSubmit == 3)

		listContainer()
		clickListener()
		requestData()
	}

	private fun requestData() {

		// A source type of 0 loads the study proof list and any other value loads the extend proof
		// list, both keyed by the task id, which may be null.
		if (mActivity.mSourceType == 0) {
			mViewModel.requestFurStudyProveList(mActivity.mTaskInfo?.taskId)
		} else {
			mViewModel.requestFurExtendProveList(mActivity.mTaskInfo?.taskId)
		}

	}



	private fun listContainer() {
		mBinding.recyclerCert.layoutManager = LinearLayoutManager(requireContext())
		mBinding.recyclerCert.adapter = mAdapter
		mAdapter.mEditStatus = mEditStatus
		mAdapter.mSourceType = mActivity.mSourceType

	}

	private fun clickListener() {
		// The preview button is hidden, though its listener would pass the adapter rows as the
		// "list" array.
		mBinding.submitBtnView.mLeftBtn.visibility = View.GONE
		mBinding.submitBtnView.mLeftBtn.setOnClickListener {

			val fragment = FurStudyCertPreviewFragment()
			val bundle = Bundle()
			bundle.putParcelableArrayList("list", mAdapter.data as ArrayList<FurStudyProfileBean>)
			fragment.arguments = bundle
			fragment.show(childFragmentManager, "FurStudyCertPreviewFragment")
		}
		mBinding.submitBtnView.mRightBtn.text = if (mEditStatus) "确认提交" else "下一步"
		mBinding.submitBtnView.mRightBtn.setOnClickListener {
			if (!mEditStatus) {
				goNextPage()
			} else {
				try {
					for (bean in mAdapter.data) {
						// Media entries with id -1 are left out of the count. If a check throws,
						// the catch below ends the loop before any upload starts.
						val list = bean.mediaList.filter { it.id != -1L }
						ValidData.validData(list, "请上传" + bean.name)
						if (bean.type == 1) {
							// For type 1, exactly one image triggers the front-and-back photo
							// check, while two images skip it.
							if (list.size == 1) {
								ValidData.validData("", "请上传身份证正反面照片")
							}
						}
					}

					// Kept so the upload result can be matched back by type. If the adapter data
					// is not an ArrayList, as? gives null and no upload starts.
					mUploadList = mAdapter.data as? ArrayList<FurStudyProfileBean>
					mUploadList?.run {
						if (isNotEmpty()) {
							AlertDialogUtil.showLoading(requireContext())
							mSmartUploadVM.uploadFormatImgList(this)
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}

			}

		}
	}

	override fun onResponseResult() {
		super.onResponseResult()

		mViewModel.mFurStudyProveMLD.observe(this) {
			if (it != null) {
				mProveInfo = it
			}

			// A null emission keeps and redisplays the previous mProveInfo.
			for (info in mProveInfo.fileList) {
				FurtherStudyUtils.setProveInfo(info)
			}
			mAdapter.setList(mProveInfo.fileList)
		}


		mSmartUploadVM.mResultMLD.observe(this) { it ->
			if (it == null || it != 1) {
				AlertDialogUtil.dismissLoading()
				ToastUtils.showToast(requireContext(), "上传失败")
			} else {
				//根据上传结果匹配相应的类型集合
				mUploadList?.run {
					for (bean in this) {
						mAdapter.data.run {
							// map is used only for its side effect. Every row whose type equals an
							// uploaded bean's type gets that bean's image list; for example, an
							// uploaded type 2 overwrites all type-2 rows.
							map {

								if (it.type == bean.type) {
									it.fileList = bean.mediaImageBeanList
								}
							}
						}
					}
				}

				// Loading stays visible until the save result arrives.
				mProveInfo.fileList = mAdapter.data as ArrayList<FurStudyProfileBean>
				mViewModel.requestAddFurStudyProve(mProveInfo)
			}
		}


		mViewModel.submitStatusBaseIntMLD.observe(this) {
			AlertDialogUtil.dismissLoading()
			// Any other value only dismisses loading, so editing stays open.
			if (it == 1) {
				ToastUtils.showToast(requireContext(), "保存成功")
				goNextPage()
				EventBus.getDefault().post("refreshFurStudyTaskInfo")
				setEditStatus(false)
			}
		}
	}

	private fun goNextPage() {
		mActivity.viewPager?.apply {
			// Nothing happens if the host's viewPager is null.
			setCurrentItem(3)

		}
	}

	private fun setEditStatus(it: Boolean) {
		mEditStatus = it
		mAdapter.mEditStatus = it
		// A full refresh redraws every row in the new mode.
		mAdapter.notifyDataSetChanged()
	}
}

/*
 * Collects a feedback report: the section name and ids come from the launching intent, feedback
 * types appear in a four-column grid, up to five images can be attached in a three-column grid,
 * and the view model submits everything. Setup binds the layout, wires the type grid, image widget
 * and submit handling, and only then requests the types, so their observers are in place before
 * any result arrives. A successful submit opens the main page and closes this screen. Picked
 * photos come back through onActivityResult and are handed to the upload helper.
 */
package com.ek.other.feedback.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.GridUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.other.R
import com.ek.other.databinding.AddFeedbackActivityBinding
import com.ek.other.feedback.adapter.FeedbackAdapter
import com.ek.other.feedback.model.FeedbackViewModel
import com.ek.other.feedback.model.ImageData
import com.luck.picture.lib.config.PictureConfig

class AddFeedbackActivity : BaseActivity() {

    private lateinit var mViewModel: FeedbackViewModel
    private lateinit var mBinding: AddFeedbackActivityBinding
    private var uploadImageUtils: UploadImageUtil? = null
    private val maxPhotoNum = 5 //最大图片数

    private lateinit var imageAdapter: ReviewImageAdapter  //图片适配器
    /**
     * Null means no type is chosen yet, and submit is refused until it is set, either by the first
     * loaded type or by a tap in the grid.
     */
    private var typeDictId: Int? = null   //问题类型

    private val mFeedbackAdapter: FeedbackAdapter by lazy {
        FeedbackAdapter()
    }

    private var mSection: String? = null  //当前板块

    override fun initBaseTitleBar() {
        mBinding.titleFeedback.titleBaseTitleBar.text = "意见反馈"
        mBinding.titleFeedback.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_feedback_activity)
        mViewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        uploadImageUtils = UploadImageUtil.getInstance(this)
        mSection = intent.getStringExtra("section")
        // A missing extra yields -1, so menuIds can be [-1, -1], and it is sent to the server
        // unchanged.
        val mSectionId = intent.getIntExtra("sectionId", -1)
        val mSubSectionId = intent.getIntExtra("subSectionId", -1)
        val menuIds = arrayListOf(mSectionId, mSubSectionId)

        mBinding.sectionFeedbackTv.text = mSection
        // The type grid gets its adapter before requestFeedbackType runs, so a quick response
        // still has a list to fill.
        typeList()
        uploadImageWidget()  //图片上传
        submitData(menuIds)
        requestFeedbackType()  //请求问题类型
    }

    private fun submitData(menuIds: ArrayList<Int>) {
        // Only a true value reacts; false leaves the user on the form to retry.
        mViewModel.submitStatusMLD.observe(this, Observer {
            if (it) {
                ToastUtils.showToast(this, "提交成功")
                ARouter.getInstance()
                    .build("/main/main_page")
                    .navigation()
                finish()
            }
        })
        mBinding.submitFeedbackBtn.setOnClickListener {
            if (typeDictId == null) {
                ToastUtils.showToast(this, "请选择问题类型！")
                return@setOnClickListener
            }
            // Trimmed first, so input of only spaces counts as empty and is rejected.
            val contentMsg = mBinding.contentFeedbackEt.text.toString().trim()
            if (TextUtils.isEmpty(contentMsg)) {
                ToastUtils.showToast(this, "请描述您的问题或建议！")
                return@setOnClickListener
            }
            // A comma-joined result such as "a,b" becomes two ImageData entries; an empty or null
            // result sends an empty list.
            val mImageUrl = ImageFormatDataUtil.getUploadImageUrl(imageAdapter)
            val mImageDataList = ArrayList<ImageData>()
            if (!TextUtils.isEmpty(mImageUrl)) {
                mImageUrl?.split(",")?.forEach { url ->
                    mImageDataList.add(ImageData(url))
                }
            }
            mViewModel.submitFeedback(typeDictId, contentMsg, menuIds, mImageDataList)
        }
    }

    private fun requestFeedbackType() {
        mViewModel.feedbackTypeMLD.observe(this, Observer {
            // The first type's id becomes the default, so submitting works without a tap; an empty
            // list keeps the previous value.
            if (it.isNotEmpty()) typeDictId = it[0].id
            mFeedbackAdapter.setList(it)
        })
        mViewModel.requestFeedbackType()
    }


    private fun typeList() {
        mBinding.typeRecycler.layoutManager = GridLayoutManager(this, 4)
        mBinding.typeRecycler.addItemDecoration(GridUtils().gridItemDecoration())
        mBinding.typeRecycler.adapter = mFeedbackAdapter
        mFeedbackAdapter.setOnItemClickListener { _, _, position ->

            mFeedbackAdapter.data.map {
                it.check = false
            }
            mFeedbackAdapter.data[position].check = true
            val data = mFeedbackAdapter.data[position]
            typeDictId = data.id
            // The whole range is refreshed because the previously checked item's position is not
            // tracked.
            mFeedbackAdapter.notifyItemRangeChanged(0, mFeedbackAdapter.data.size)
        }
    }

    //图片上传逻辑
    private fun uploadImageWidget() {

        mBinding.imageRecycler.layoutManager = GridLayoutManager(this, 3)
        imageAdapter = ReviewImageAdapter(true)
        mBinding.imageRecycler.adapter = imageAdapter
        // This same list object is given to the adapter and to every helper below, so they all
        // work on one shared image list.
        val imageData = ImageFormatDataUtil.reviewImageData("", maxPhotoNum)
        imageAdapter.setList(imageData)

        uploadImageUtils?.showScaleImageOrSelectPhoto(
            this,
            imageAdapter,
            imageData,
            maxPhotoNum
        )
        uploadImageUtils?.uploadAfterReviewImage(this, imageAdapter, imageData, false, maxPhotoNum)
        uploadImageUtils?.deleteImage(imageAdapter, imageData)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // Only adapter entries whose id is 2 are passed to the helper along with the
                // picked data.
                uploadImageUtils?.formatSelectImageData(this, data, imageAdapter, imageAdapter.data.filter { it.id == 2 })
            }
        }
    }
}

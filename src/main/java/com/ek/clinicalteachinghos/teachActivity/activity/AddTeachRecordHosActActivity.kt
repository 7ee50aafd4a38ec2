/*
 * Shows a teaching record's summary text and two image grids, the summary images and the on-site
 * photos, in either an editable or a read-only review mode chosen by the "isReview" intent extra.
 * onCustomerCreate reads the extras, fills the text, hands the menu model and record to the header
 * fragment, and builds both grids. Tapping the add slot (id -1) stores in mImgType which grid is
 * active before image selection starts, and picked or uploaded images come back through
 * onActivityResult or the upload view model, routed to that same grid. Submitting validates, asks
 * for confirmation and calls the view model, whose submitDataStatus either closes the screen and
 * posts refresh events or restores the grids.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AddTeachRecordHospitalActivityBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskHeaderFragment
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus

/*
* 新增/审核 教学记录
* */
class AddTeachRecordHosActActivity : BaseActivity() {
    /**
     * Set first in onCustomerCreate; every view access in this class goes through it.
     */
    private lateinit var mBinding: AddTeachRecordHospitalActivityBinding

    // 存放图片集合
    private var contentImgList = arrayListOf<MenuData>()
    /**
     * Performs the submit and reports the outcome through submitDataStatus, observed in
     * onResponseResult.
     */
    private lateinit var mViewModel: TeachTaskViewModel
    /**
     * Its imageListMLD delivers image lists that are merged into whichever grid mImgType names.
     */
    private lateinit var mUploadImageVM: UploadImageVM
    private var uploadImageUtils: UploadImageUtil? = null

    // 现场照片
    private lateinit var adapter: ReviewImageAdapter

    //内容摘要图片
    private var contentImgAdapter: ReviewImageAdapter? = null

    //图片上传类型
    private var mImgType = 1

    /**
     * The submit button stays hidden in review mode, so a reviewed record cannot be resubmitted
     * from here.
     */
    override fun initBaseTitleBar() {
        mBinding.apply {
            titleBar.titleBaseTitleBar.text = "教学记录详情"
            if (!reviewData) {
                titleBar.completedBtn.visibility = View.VISIBLE
            }
            titleBar.backKeyBaseTitleBar.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The record passed in by the caller; its id identifies the submit request, is handed to the
     * edit screen and keys the cache entry cleared on success.
     */
    private var itemBean: TeachingTaskBean? = null

    /**
     * True when the caller passes isReview; it turns off the edit link, the add slots and the
     * submit button.
     */
    private var reviewData = false
    private var mMenuModel: WorkbenchEntity? = null

    /**
     * The extras must be read before reviewUpPageData and the grid setup, because both read
     * reviewData and itemBean.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_teach_record_hospital_activity)
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mUploadImageVM = ViewModelProvider(this)[UploadImageVM::class.java]
        uploadImageUtils = UploadImageUtil.getInstance(this)

        reviewData = intent.getBooleanExtra("isReview", false)
        mMenuModel = intent.getParcelableExtra("menuModel")
        itemBean = intent.getParcelableExtra("itemBean")
        reviewUpPageData(itemBean)
        mBinding.apply {
            titleBar.completedBtn.setOnClickListener {
                submitContentAndImage(itemBean)
            }
        }

        // The header fragment is declared in the layout; its arguments are set here to the same
        // menu model and record this screen received.
        val mFragment =
            supportFragmentManager.findFragmentById(R.id.headerTeachRecord) as TeachTaskHeaderFragment
        mFragment.arguments = Bundle().apply {
            putParcelable("menuModel", mMenuModel)
            putParcelable("itemBean", itemBean)
        }  //传递数据
        contentImage(itemBean?.teachUrl)  // 摘要图片
        uploadImageWidget(itemBean) //上传照片部分
        // The result launcher is registered here during creation, since the activity result API
        // requires registration before the activity is started.
        editTeachRecord(itemBean?.id)
    }

    /**
     * Both observers are tied to this activity's lifecycle.
     */
    override fun onResponseResult() {
        mViewModel.submitDataStatus.observe(this) {
            // Closes the loading dialog opened after the confirmation dialog, whether the submit
            // succeeded or failed.
            AlertDialogUtil.dismissLoading()
            if (it) {
                CommUtil.putString(itemBean?.id.toString(), "") //清空缓存
                finish()
                // Posted after finish() so the list and detail screens reload the submitted
                // record.
                toRefreshTeachTaskList()
            } else {
                // On failure both grids are reloaded from their backing lists.
                contentImgAdapter?.setList(contentImgList)
                adapter.setList(oldImageList)
            }
        }
        mUploadImageVM.imageListMLD.observe(this) {
            uploadImageUtils?.dismissProgress()
            if (!it.isNullOrEmpty()) {
                //只有添加按钮占位项时不处理
                if (it.size == 1 && it[0].id == -1) {
                    return@observe
                }
                // mImgType 1 sends the images to the summary grid, any other value to the on-site
                // photo grid.
                if (mImgType == 1) {
                    uploadImageUtils?.uploadImgHandler(
                        contentImgList, contentImgAdapter, false,
                        it, maxPhotoNum, mImgType
                    )
                } else {
                    uploadImageUtils?.uploadImgHandler(
                        oldImageList, adapter, false,
                        it, maxPhotoNum, mImgType
                    )
                }
            }
        }
    }

    /**
     * When not reviewing, the edit link opens EditTeachRecordActivity, and text returned with
     * RESULT_OK replaces the content field.
     */
    private fun editTeachRecord(taskId: Int?) {
        if (reviewData) {
            mBinding.editTeachRecordTv.visibility = View.GONE
        }

        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            //处理回调 EditTeachRecordActivity
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val data = it.data
            val teachRecord = data?.getStringExtra("teachRecord")
            mBinding.contentEt.setText(teachRecord)
        }

        mBinding.editTeachRecordTv.setOnClickListener {
            // Non-empty trimmed text is passed along so the edit screen opens with it; empty text
            // sends no extra.
            val content = mBinding.contentEt.text.toString().trim()

            val intent = Intent(this, EditTeachRecordActivity::class.java)
            intent.putExtra("taskId", taskId)
            if (!TextUtils.isEmpty(content)) {
                intent.putExtra("teachRecord", content)
            }
            launcher.launch(intent)
        }

    }

    /*
    * 回显数据
    * */
    private fun reviewUpPageData(itemBean: TeachingTaskBean?) {
        // A review of a record with empty or null content shows a placeholder text; otherwise the
        // saved content is shown, and the hint appears while it is empty.
        if (TextUtils.isEmpty(itemBean?.teachContent) && reviewData) {
            mBinding.contentEt.setText("暂无内容")
        } else {
            mBinding.contentEt.hint = "请简要描述教学内容"
            mBinding.contentEt.setText(itemBean?.teachContent)
        }

    }

    /*
    * 提交摘要部分
    * */
    private fun submitContentAndImage(itemBean: TeachingTaskBean?) {
        // 现场照片
        val tempOldImageList = adapter.data
        // Placeholders with id -1 are dropped before counting: two photos plus the add slot make
        // three items but count as two and pass, while one photo is rejected.
        val oldImageList = arrayListOf<MenuData>()
        for (bean in tempOldImageList) {
            if (bean.id != -1) {
                oldImageList.add(bean)
            }
        }
        if (oldImageList.size < 2) {
            ToastUtils.showToast(this, "现场照片必须大于两张！")
            return
        }
        val content = mBinding.contentEt.text.toString().trim()
        // Null when the summary adapter was never created; otherwise the real images without the
        // add slot.
        val contentImages = contentImgAdapter?.data?.let { set ->
            val tempList: ArrayList<MenuData> = arrayListOf()
            for (item in set) {
                if (item.id != -1) {
                    tempList.add(item)
                }
            }
            tempList
        }

        // Either summary text or at least one real summary image is enough to continue.
        if (TextUtils.isEmpty(content) && contentImages.isNullOrEmpty()) {
            ToastUtils.showLongToast(this, "请完善内容摘要")
            return
        }
        // The upload parameters are built from the adapters' current contents.
        val oldImageParam = ImageFormatDataUtil.getUploadImageUrl(adapter)
        val contentImagesParam = ImageFormatDataUtil.getUploadImageUrl(contentImgAdapter!!)

        //提交弹窗确认
        AlertDialogUtil.showWarningDialog(
            this,
            "提交之后不可修改，您确定要提交吗？"
        ) {
            // Loading is shown only after the user confirms; the submitDataStatus observer
            // dismisses it.
            AlertDialogUtil.showLoading(this)
            mViewModel.uploadTeachContentAndImage(
                itemBean?.id.toString(),
                content,
                oldImageParam,
                contentImagesParam,
                mMenuModel
            )
        }
    }

    /*
    * 通知相关页面刷新
    * */
    private fun toRefreshTeachTaskList() {
        // 通知教学记录列表 更新数据
        EventBus.getDefault().post("refreshTeachTaskList")
        // 通知任务详情页面 更新数据
        EventBus.getDefault().post("refreshActivityDetail")
    }

    /**
     * Builds the three-column summary-image grid from the stored URL string, editable unless in
     * review mode.
     */
    private fun contentImage(imageUrl: String?) {
        mBinding.contentImgTeachRecord.layoutManager = GridLayoutManager(this, 3)
        contentImgAdapter = ReviewImageAdapter(!reviewData)
        mBinding.contentImgTeachRecord.adapter = contentImgAdapter
        //1 表示 摘要图片 2 表示现场照片
        contentImgList = ImageFormatDataUtil.reviewImageData(imageUrl, maxPhotoNum, !reviewData)
        // Every entry, the add slot included, is tagged "1" so the delete listener accepts only
        // summary images.
        contentImgList.map {
            it.code = "1"
        }
        contentImgAdapter?.setList(contentImgList)

        contentImgAdapter?.setOnItemClickListener { _, _, position: Int ->
            //未审核的时候可以上传  已审核的不可以
            if (contentImgList[position].id == -1) {
                mImgType = 1
                uploadImageUtils?.selectImg(
                    this,
                    contentImgAdapter!!, contentImgList, maxPhotoNum, true
                )
                return@setOnItemClickListener
            }
            //否则显示大图
            uploadImageUtils?.showScaleImg(this, contentImgList, position)
        }

        contentImgAdapter?.setOnImageDeleteListener(object :
            ReviewImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                // Items without code "1" are ignored.
                if (contentImgAdapter!!.data[position].code != "1") {
                    return
                }
                uploadImageUtils?.deleteImgHandler(
                    contentImgList, position, contentImgAdapter!!
                )
            }
        })
    }

    // 现场照片
    private var oldImageList = arrayListOf<MenuData>()
    /**
     * A cap of six images per grid, passed to reviewImageData, selectImg and uploadImgHandler.
     */
    private var maxPhotoNum = 6
    /**
     * Builds the three-column on-site photo grid from itemBean.teachInfluence, set up the same way
     * as the summary grid.
     */
    private fun uploadImageWidget(itemBean: TeachingTaskBean?) {
        mBinding.recyclerTeachHouseRecord.layoutManager = GridLayoutManager(this, 3)
        adapter = ReviewImageAdapter(!reviewData)
        mBinding.recyclerTeachHouseRecord.adapter = adapter
        //1 表示 摘要图片 2 表示现场照片
        oldImageList = ImageFormatDataUtil.reviewImageData(
            itemBean?.teachInfluence,
            maxPhotoNum,
            !reviewData
        )
        // Only real photos are tagged "2"; the add slot keeps its own code, so the delete listener
        // skips it.
        oldImageList.filter { it.id != -1 }.map { it.code = "2" }
        adapter.setList(oldImageList)
        // The section title is hidden when reviewImageData returns no items at all.
        if (oldImageList.isEmpty()) {
            mBinding.imageRecordTitleTv.visibility = View.GONE
        }

        adapter.setOnItemClickListener { _, _, position: Int ->
            //未审核的时候可以上传  已审核的不可以
            if (oldImageList[position].id == -1) {
                mImgType = 2
                uploadImageUtils?.selectImg(
                    this,
                    adapter,
                    oldImageList,
                    maxPhotoNum,
                    true
                )
                return@setOnItemClickListener
            }
            //否则显示大图
            uploadImageUtils?.showScaleImg(this, oldImageList, position)
        }

        adapter.setOnImageDeleteListener(object : ReviewImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                // Only entries tagged "2" can be deleted from this grid.
                if (adapter.data[position].code != "2") {
                    return
                }
                uploadImageUtils?.deleteImgHandler(
                    oldImageList,
                    position,
                    adapter
                )
            }
        })
    }

    /**
     * Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The image picker's result; mImgType, set on the add-slot tap, decides
            // which grid receives the picked images.
            PictureConfig.CHOOSE_REQUEST -> {
                // mImgType 1 sends the picked images to the summary grid, any other value to the
                // on-site photo grid.
                if (mImgType == 1) {
                    uploadImageUtils?.formatSelectImageData(
                        this, data, contentImgAdapter!!, contentImgList
                    )
                } else {
                    uploadImageUtils?.formatSelectImageData(
                        this, data, adapter, oldImageList
                    )
                }
            }
        }
    }

    /**
     * Returns this activity to BaseActivity.
     */
    override fun getBaseActivity(): AppCompatActivity = this
}

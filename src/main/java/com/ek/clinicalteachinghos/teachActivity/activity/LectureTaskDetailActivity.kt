/*
 * Shows the detail page of a lecture-type teaching task. It reads the task id, menu entry, edit
 * flag, isMe and approval status from the launching Intent, then requests the detail through
 * TeachTaskViewModel. Each emission of that detail re-renders the header, people, remarks,
 * attachments, status and title button. The QR code is requested through LectureViewModel only for
 * the "Teach_Big_Lecture" component; while its enlarged dialog is open and signIn is 2, a Handler
 * loop keeps re-requesting it. The bottom buttons open other pages using itemBean, so most of them
 * depend on the detail having arrived first. EventBus registration in onCustomerCreate is paired
 * with unregistration in onDestroy.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.LectureTaskDetailActiBinding
import com.ek.clinicalteachinghos.databinding.OnlyImageviewLayoutBinding
import com.ek.clinicalteachinghos.databinding.TeachActApproveRecordDialogBinding
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateActivity2
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.clinicalteachinghos.utils.TeachActivityUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.FileListAdapter
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.adapter.ToDoneProgressAdapter
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DialogUtils
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.WPSUtils
import com.ek.lcsxs.modellib.model.MenuData

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LectureTaskDetailActivity : BaseActivity() {

    /**
     * Used here only to request and observe the big-lecture QR code.
     */
    private lateinit var mViewModel: LectureViewModel
    private lateinit var mBinding: LectureTaskDetailActiBinding
    private var mMenuBean: WorkbenchEntity? = null
    /**
     * getIntExtra never yields null, so after onCustomerCreate this holds the passed id or -1 when
     * the extra is absent; the same holds for isMe and approvalStatus.
     */
    private var mTaskId: Int? = null
    /**
     * Latest detail from teachTaskBeanMLD; null until the first emission, and read at click time
     * by almost every listener below.
     */
    private var itemBean: TeachingTaskBean? = null
    /**
     * -1 (extra absent) keeps the normal bottom bar; any other value swaps it for the single
     * approval button in approveBtnContainer.
     */
    private var approvalStatus: Int? = null
    /**
     * The value 2 hides the QR code, evaluate, record and document buttons in bottomBtn.
     */
    private var isMe: Int? = null//是否可以操作审批
    /**
     * The edit button needs this flag and itemBean.isEdit == 1 together; see publicPermission.
     */
    private var hasEdit: Boolean = false
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    /**
     * Created in fileListContainer and refilled from itemBean.lectureFiles on every detail
     * emission.
     */
    private var fileAdapter: FileListAdapter? = null

    //二维码提示[弹窗]
    private var mQrCodeImageDialog: Dialog? = null
    /**
     * Target of every QR code load from qrCodeMLD: normally the header image, redirected by
     * mHandler to the dialog's image and restored when that dialog is dismissed.
     */
    private var qrCodeImage: ImageView? = null

    //保存原图地址
    private var mImageUrl: String? = null

    /**
     * Stays null until the evaluate-permission response arrives; only type 2 routes the evaluate
     * button to ReviewEvaluateActivity2.
     */
    private var mEvaluateType: Int? = null//0：评议 1：非互评 2：互评
    private lateinit var mEvaluateVM: EvaluateViewModel

    /**
     * Reads mBinding, so it must only run once onCustomerCreate has assigned the binding;
     * otherwise the lateinit access throws.
     */
    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "${mMenuBean?.name}详情"
        mBinding.titleBar.completedBtn.text = "编辑"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        // Registered here and removed in onDestroy, so ActivityFinishUtil tracks this page only
        // while it is alive.
        ActivityFinishUtil.addActivity(this)

        mTeachTaskVM = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mEvaluateVM = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.lecture_task_detail_acti)
        mViewModel = ViewModelProvider(this).get(LectureViewModel::class.java)
        mBinding.dataUtil = DataUtils2xml.instance
        qrCodeImage = mBinding.lectureTitle.qrCode

        EventBus.getDefault().register(this)

        // The extras must be read before requestDetail and bottomBtn, because both consult
        // mTaskId, mMenuBean, isMe and approvalStatus.
        hasEdit = intent.getBooleanExtra("hasEdit", false)
        mMenuBean = intent.getParcelableExtra("menuModel")
        mTaskId = intent.getIntExtra("taskId", -1)
        isMe = intent.getIntExtra("isMe", -1)
        approvalStatus = intent.getIntExtra("approvalStatus", -1)

        requestDetail()
        //请求 评议权限
        mEvaluateVM.requestEvaluateAuthority(mTaskId, mMenuBean)

        // The title button has two roles, chosen by its current text: after publicPermission sets
        // it to "审批记录" it opens the approval record dialog; otherwise it opens the editor.
        mBinding.titleBar.completedBtn.setOnClickListener {
            if (TextUtils.equals(mBinding.titleBar.completedBtn.text.toString(), "审批记录")) {
                showTeachApproveRecordDialog()
                return@setOnClickListener
            }
            editeLectureTask(mMenuBean)
        }

        signStatisticalPage(mMenuBean?.type)

        // Creates fileAdapter, which reviewUpPageData fills through a safe call.
        fileListContainer()

        bottomBtn(mMenuBean)
    }

    /**
     * Receives every String posted on the default EventBus. Only "refreshActivityDetail" acts: it
     * re-requests the detail, and the observer in requestDetail then re-renders the page. Any
     * other string is ignored.
     */
    @Subscribe
    fun refreshData(action: String) {
        when (action) {
            "refreshActivityDetail" -> {
                mTeachTaskVM.requestLectureDetail(mTaskId, mMenuBean)
            }
        }
    }

    /**
     * Later rules override earlier ones. For example, a user whose userType is not 4 first gets
     * the evaluate button, but isMe == 2 hides it again along with three other buttons.
     */
    private fun bottomBtn(menu: WorkbenchEntity?) {

        val userBean = BaseApp.userBean
        val userType = userBean?.userType

        if (userBean != null && userType != null && userType == 4) {
            mBinding.reviewEvaluateLectureDetailBtn.visibility = View.GONE
        } else {
            mBinding.reviewEvaluateLectureDetailBtn.visibility = View.VISIBLE
        }

        isMe?.let {
            if (it == 2) {
                mBinding.qrCodeLectureDetailBtn.visibility = View.GONE
                mBinding.reviewEvaluateLectureDetailBtn.visibility = View.GONE
                mBinding.recordLectureDetailBtn.visibility = View.GONE
                mBinding.teachDocCaseDetailBtn.visibility = View.GONE
            }
        }

        // This may hide the whole bottom bar that holds the buttons wired up below.
        approveBtnContainer()

        //签到详情
        mBinding.qrCodeLectureDetailBtn.setOnClickListener {
            val intent = Intent(this, SignStatisticalActivity::class.java)
            intent.putExtra("taskId", itemBean?.id)
            intent.putExtra("menuModel", mMenuBean)
            intent.putExtra("signNum", itemBean?.confirmNum)//报名人数
            startActivity(intent)
        }

        //评议
        mBinding.reviewEvaluateLectureDetailBtn.setOnClickListener {
            // While the permission response is still pending, mEvaluateType is null and the tap
            // falls through to LectureEvaluateTypeActivity.
            if (mEvaluateType != null && mEvaluateType == 2) {
                val intent = Intent(this, ReviewEvaluateActivity2::class.java)
                intent.putExtra("taskId", itemBean?.id)
                intent.putExtra("menuModel", mMenuBean)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(this, LectureEvaluateTypeActivity::class.java)
                intent.putExtra("isReview", true)
                intent.putExtra("itemBean", itemBean)
                startActivity(intent)
            }
        }

        //学习记录/记录列表
        mBinding.recordLectureDetailBtn.setOnClickListener {
            if (itemBean == null) return@setOnClickListener
            TeachActivityUtil.requestTeachRecorderList(
                mTeachTaskVM,
                this,
                itemBean?.id ?: 0,
                mMenuBean?.type ?: 1,
                itemBean
            )
        }

        //教学文档/病例
        mBinding.teachDocCaseDetailBtn.setOnClickListener {
            if (itemBean == null) return@setOnClickListener
            // This local shadows the field: a userType 4 user never edits, and anyone else may
            // edit only when itemBean.isFile == 1.
            var hasEdit = false
            if (BaseApp.userBean?.userType == 4) {
                hasEdit = false
            } else {
                if (itemBean?.isFile != null && itemBean?.isFile == 1) {
                    hasEdit = true
                }
            }
            val intent = Intent()
            intent.setClass(this, AddTeachingDocumentActivity::class.java)
            intent.putExtra("taskId", itemBean?.id)
            intent.putExtra("menuModel", mMenuBean)
            intent.putExtra("hasEdit", hasEdit)
            startActivity(intent)
        }

    }

    override fun onResponseResult() {

        // Only caches the type; the evaluate click handler reads it when tapped.
        mEvaluateVM.mEvaluatePermissionMLD.observe(this) {
            mEvaluateType = it?.type
        }

        mTeachTaskVM.mTeachRecorderMLD.observe(this) {
            // The non-null assertion throws if the recorder LiveData ever delivers null.
            TeachActivityUtil.startTeachRecordOrRecordList(itemBean, this, mMenuBean, it!!)
        }
    }

    private fun requestDetail() {

        // The observer is registered before the request, so the response cannot slip past it. Each
        // emission re-runs rendering, the QR code request and the permission checks in this order.
        mTeachTaskVM.teachTaskBeanMLD.observe(this) {
            itemBean = it
            reviewUpPageData()

            qrCodeContainer()
            //btn
            btnAndStatusPermission()
        }
        mTeachTaskVM.requestLectureDetail(mTaskId, mMenuBean)
    }

    /**
     * 按钮权限
     */
    private fun btnAndStatusPermission() {
        //大讲课
        if ("Teach_Big_Lecture" == mMenuBean?.component) {
            // Only the big-lecture component hides the attendee list; other components keep it.
            mBinding.lectureTitle.attendPersonMedicalHisDetailTv.visibility = View.GONE
        }

        //公共权限：通过/待审批[完成按钮没有]
        publicPermission()
    }

    /**
     * 公共权限
     */
    private fun publicPermission() {
        // First sets the button to the edit state, which the code below may convert to
        // approval-record mode. Example: hasEdit true and isEdit 1 shows "编辑"; if status is 1, the
        // early return keeps it as the edit button.
        if (hasEdit && itemBean != null && itemBean?.isEdit != null && itemBean?.isEdit == 1) {
            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        } else {
            mBinding.titleBar.completedBtn.visibility = View.GONE
        }
        //附件图标名称
        //论坛
        mBinding.fileLectureList.attachmentTitle.visibility =
            if ("Teach_Forum" == mMenuBean?.component) View.GONE else View.VISIBLE

        //有审批人，审批通过/待审批不显示审批记录图标
        if (itemBean?.status != null && itemBean?.status == 1) return
        // Both this return and the status check leave the edit state from above untouched.
        if (itemBean?.isApproval != null && itemBean?.isApproval == 0) return

        //用户类型为4且不在接收人中也不显示审批记录图标
        BaseApp.userBean?.let {
            if (it.userType != null && it.userType == 4) {
                // For a userType 4 user, a null recorderList or the user's absence from it keeps
                // the button as set above. Other user types skip this check.
                val recorderList = itemBean?.recorderList ?: return
                val firstOfOrNull =
                    recorderList.firstOrNull {
                        return@firstOrNull it.recordUserId == BaseApp.userBean?.userId
                    }
                if (firstOfOrNull == null) {
                    return
                }
            }
        }

        //审批记录图标
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        // Changing the text is what switches the click handler in onCustomerCreate to the approval
        // record dialog.
        mBinding.titleBar.completedBtn.text = "审批记录"
    }

    /**
     * 编辑大讲课
     */
    private fun editeLectureTask(menu: WorkbenchEntity?) {
        // Passes the menu under the key "menu", unlike the "menuModel" key used by the other
        // launches here.
        val intent = Intent(this, AddLectureTaskActivity::class.java)
        intent.putExtra("taskId", itemBean?.id)
        intent.putExtra("menu", menu)
        startActivity(intent)
        // Finishing removes this detail page from the back stack once the editor opens.
        finish()
    }

    /**
     * 数据回显
     */
    private fun reviewUpPageData() {
        // The approver row is shown only when examineUserName is non-empty.
        if (TextUtils.isEmpty(itemBean?.examineUserName)) {
            mBinding.lectureTitle.approveLectureGroup.visibility = View.GONE
        } else {
            mBinding.lectureTitle.approveLectureGroup.visibility = View.VISIBLE
        }

        reviewImage(itemBean)

        // Hands the bean to the layout's data-binding expressions; the explicit setText calls
        // below fill the views the layout does not bind.
        mBinding.item = itemBean

        mBinding.lectureTitle.duringLectureTitleTv.text = "${itemBean?.activityTime} h"
        mBinding.lectureTitle.addressLectureTitleTv.text = itemBean?.address//无'h'

        mBinding.lectureTitle.attendPersonMedicalHisDetailTv.text =
            DataUtils2xml.instance.formatSelectedStuName(itemBean?.allUserList, false)

        // With both position and department empty, only the name is shown; otherwise it is
        // formatted as "name ( position dept )".
        if (TextUtils.isEmpty(itemBean?.teachPositionName) && TextUtils.isEmpty(itemBean?.deptName)) {
            mBinding.lectureTitle.nameLectureTitleTv.text = itemBean?.teachName
        } else {
            mBinding.lectureTitle.nameLectureTitleTv.text =
                "${itemBean?.teachName} ( ${itemBean?.teachPositionName} ${itemBean?.deptName} )"
        }

        // The listeners read itemBean when tapped, so they always dial the numbers from the latest
        // detail.
        callPhone()

        //添加人
        if (TextUtils.isEmpty(itemBean?.completedUserName)) {
            mBinding.lectureTitle.completePerMedicalHisDetailTv.visibility = View.GONE
        } else {
            mBinding.lectureTitle.completePerMedicalHisDetailTv.visibility = View.VISIBLE
            mBinding.lectureTitle.completePerMedicalHisDetailTv.text =
                "%s %s".format(itemBean?.completedUserName, itemBean?.completedUserPhone)
        }

        //抄送人[展示]
        if (itemBean!!.copyUsers.isNotEmpty()) {
            mBinding.lectureTitle.copyLectureGroup.visibility = View.VISIBLE

            mBinding.lectureTitle.copyPerLectureDetailTv.text =
                DataUtils2xml.instance.formatPersonText(
                    itemBean?.copyUsers?.map { it.userName!! } as ArrayList<String>
                )
        } else {
            mBinding.lectureTitle.copyLectureGroup.visibility = View.GONE
        }

        //备注
        mBinding.contentLectureTask.text =
            if (TextUtils.isEmpty(itemBean?.remarks)) "暂无" else itemBean?.remarks
        //附件
        val lectureFiles = itemBean?.lectureFiles
        // lectureFiles must be non-null. An empty list clears whatever the adapter held before.
        if (lectureFiles!!.isNotEmpty() || lectureFiles.isEmpty()) {
            fileAdapter?.setList(itemBean?.lectureFiles!!)
        }

        //图片[不在详情中显示]
        mBinding.fileLectureList.root.visibility = View.GONE

        TeachActivityUtil.recorderTextView(this, mBinding.lectureTitle.completePerMedicalHisDetailTv, itemBean)

        // 任务状态
        itemBean?.let { taskStatus(itemBean!!) }

    }

    /**
     * 审批通过/待审批
     */
    private fun approveBtnContainer() {
        // Example: approvalStatus 1 hides the bottom bar and labels the button "活动审批"; 0 labels it
        // "审批详情". The button text is passed on to startTeachApproveRecordActivity along with
        // approvalStatus.
        if (approvalStatus == null || approvalStatus != -1) {
            //底部按钮隐藏
            mBinding.teachBottomBtnLL.visibility = View.GONE
            //审批大按钮
            mBinding.approveRightBtn.visibility = View.VISIBLE
            mBinding.approveRightBtn.text =
                if (approvalStatus == null || approvalStatus != 1) "审批详情" else "活动审批"

            mBinding.approveRightBtn.setOnClickListener {
                TeachActivityUtil.startTeachApproveRecordActivity(
                    this, itemBean, mBinding.approveRightBtn.text.toString(), mMenuBean, approvalStatus
                )
            }

        }

    }

    private fun callPhone() {
        //审批人
        mBinding.lectureTitle.approveMedicalHisDetailTv.setOnClickListener {
            CommUtil.callPhone(this, itemBean?.examineUserPhone)
        }
        //添加人
        mBinding.lectureTitle.completePerMedicalHisDetailTv.setOnClickListener {
            CommUtil.callPhone(this, itemBean?.completedUserPhone)
        }
        mBinding.lectureTitle.qrCodePerLectureDetailTv.setOnClickListener {
            CommUtil.callPhone(this, itemBean?.qrCodeUserMobile)
        }
    }

    /**
     * 签到[报到]统计详情
     */
    private fun signStatisticalPage(type: Int?) {
        //查看签到统计：大讲课/大病历...
        mBinding.signStatisticalBigLectureTv.setOnClickListener {
            val intent = Intent(this, SignStatisticalActivity::class.java)
            intent.putExtra("taskId", itemBean?.id)
            intent.putExtra("activityType", type)
            intent.putExtra("signNum", itemBean?.confirmNum)//报名人数
            startActivity(intent)
        }
    }

    //预览图片
    private fun reviewImage(itemBean: TeachingTaskBean?) {
        //图片列表
        mBinding.fileLectureList.imageRecycler.visibility =
            if ("Teach_Forum" == mMenuBean?.component) View.GONE else View.VISIBLE

        // Each detail emission builds a fresh adapter in a 3-column grid, so old items and
        // listeners are replaced.
        mBinding.fileLectureList.imageRecycler.layoutManager = GridLayoutManager(this, 3)
        val adapter = ReviewFormatImageAdapter(false, this)
        mBinding.fileLectureList.imageRecycler.adapter = adapter

        val list = itemBean?.lectureFileList
        list?.let {
            for (bean in it) {
                // Every entry must have a non-null fileFormat, which decides whether it is marked
                // as video.
                val fileFormat = bean.fileFormat!!
                bean.isVideo = PhotoSelectUtil.isVideo(fileFormat)
            }
        }

        // Copies the entries into MenuData (id, url, isVideo) so the viewer receives a
        // Serializable list and opens at the tapped position.
        adapter.setOnItemClickListener { adapter, _, i ->
            val listCopy = ArrayList<MenuData>()
            list?.forEach {
                listCopy.add(MenuData(it.id, it.url).also { menu ->
                    menu.isVideo = it.isVideo
                })
            }
            val intent = Intent()
            intent.setClass(baseActivity!!, ScaleImageActivity::class.java)
            intent.putExtra("photoList", listCopy as Serializable)
            intent.putExtra("position", i)
            startActivity(intent)
        }

        adapter.setList(list)
    }

    /**
     * 二维码区域[只有大讲课才显示]
     * title区域
     */
    private fun qrCodeContainer() {

        // Any other component never requests a QR code, so mImageUrl stays null.
        if ("Teach_Big_Lecture" != mMenuBean?.component) return

        requestQrCode()
    }

    /**
     * 请求大讲课二维码
     */
    private fun requestQrCode() {
        // Stores the URL for the enlarged dialog and loads it into whatever qrCodeImage points at
        // right now, so reloads triggered by mHandler land in the dialog.
        mViewModel.qrCodeMLD.observe(this) {
            mImageUrl = it
            setQrCodeImage(it, qrCodeImage!!)
        }
        clickShowBigQrCodeImage()

        // The id is sent as text; with no detail yet it becomes "null".
        mViewModel.requestQrCode("${itemBean?.id}")
    }

    //点开显示大图
    private fun clickShowBigQrCodeImage() {
        // A new view is inflated on every tap.
        mBinding.lectureTitle.qrCode.setOnClickListener {
            val bindingBigImage = DataBindingUtil.inflate<OnlyImageviewLayoutBinding>(
                layoutInflater, R.layout.only_imageview_layout, null, false
            )
            // When signIn is 2, the first message runs after 20 ms, once showScaleDialog below has
            // assigned mQrCodeImageDialog. Otherwise the cached URL is shown once with no refresh.
            if (itemBean?.signIn != null && itemBean?.signIn == 2) {
                mHandler.sendEmptyMessageDelayed(0, 20)
            } else {
                setQrCodeImage(mImageUrl, bindingBigImage.qrCodeImage)
            }
            mQrCodeImageDialog =
                DialogUtils.showScaleDialog(this, bindingBigImage.root, true)
        }
    }

    private fun setQrCodeImage(imagePath: String?, imageView: ImageView) {
        // Glide ties the request to this activity's lifecycle; a null path leaves Glide's
        // placeholder/error handling in charge.
        Glide.with(this).asBitmap().load(imagePath)
            .into(imageView)
    }

    /**
     * 改变标题状态
     */
    private fun taskStatus(bean: TeachingTaskBean) {
        // A null status is passed to the colour helper as 0.
        ColorStatusUtil.setTeachActivityTextStatus(
            bean.status ?: 0, mBinding.lectureTitle.taskStatusLectureTitleTv
        )
    }

    /**
     * 文件列表
     */
    private fun fileListContainer() {

        //文件列表
        mBinding.fileLectureList.fileRecycler.visibility =
            if ("Teach_Forum" == mMenuBean?.component) View.GONE else View.VISIBLE
        mBinding.fileLectureList.fileRecycler.layoutManager = LinearLayoutManager(this)
        fileAdapter = FileListAdapter(false)
        mBinding.fileLectureList.fileRecycler.adapter = fileAdapter

        // The position indexes lectureFiles, the same list the adapter was given; each tapped file
        // needs a non-null url and fileFormat.
        fileAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = itemBean?.lectureFiles!![position]
            //打开文件wps
            WPSUtils().openOrDownloadWPS(this, bean.url!!, bean.fileFormat!!)
        }

    }

    //选中完成显示审批记录详情
    private fun showTeachApproveRecordDialog() {
        // Declared before the close listener so the lambda can capture it; it is assigned only
        // once the dialog is shown at the end.
        var dialog: Dialog? = null
        val adapter = ToDoneProgressAdapter()

        val approveRecordDialogBinding = TeachActApproveRecordDialogBinding.inflate(layoutInflater)
        approveRecordDialogBinding.teachApproveRecycler.adapter = adapter

        mTeachTaskVM.requestTeachActApproveRecordList(itemBean?.id ?: 0, mMenuBean?.type ?: 0)
        // Clears this page's earlier observers first, so repeated openings do not stack updates
        // onto old dialogs.
        mTeachTaskVM.mTeachActApproveRecordMLD.removeObservers(this)
        mTeachTaskVM.mTeachActApproveRecordMLD.observe(this) {
            // Null or empty results show the empty layout, and setList still receives the value.
            if (it.isNullOrEmpty()) {
                adapter.setEmptyView(R.layout.empty_data_layout)
            }
            adapter.setList(it)
        }

        approveRecordDialogBinding.closeApproveDialogIv.setOnClickListener {
            dialog?.dismiss()
        }

        dialog = DialogUtils.showHeightOrWidthCustomerDialog(
            this, approveRecordDialogBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each message points qrCodeImage at the dialog's image, requests a new code, and reschedules
     * itself after signNum seconds. Example: a null signNum is stored as 5, so the next message
     * follows 5000 ms later. The dismiss listener stops the loop and restores the header image.
     */
    private val mHandler: Handler =
        object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                qrCodeImage = mQrCodeImageDialog?.findViewById(R.id.qrCodeImage)
                mViewModel.requestQrCode("${itemBean?.id}")
                mQrCodeImageDialog?.setOnDismissListener {
                    removeCallbacksAndMessages(null)
                    qrCodeImage = mBinding.lectureTitle.qrCode
                }
                if (itemBean?.signNum == null) {
                    itemBean?.signNum = 5
                }
                sendEmptyMessageDelayed(0, itemBean?.signNum!! * 1000L)
            }
        }

    override fun onStop() {
        super.onStop()
        // Stops the QR code refresh loop while the page is not visible.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCustomerCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}

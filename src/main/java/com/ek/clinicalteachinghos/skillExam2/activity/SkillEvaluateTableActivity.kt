/*
 * Shows a skill-exam scoring table, lets an evaluator fill it in and submit it, and exports the
 * result as a file. onCustomerCreate reads the exam item, the edit flag and the sibling list from
 * the intent. It then asks SkillExamViewModel for either an editable tree or a saved record,
 * depending on the flag. The loaded SkillTableEvaluateBean fills the embedded
 * EvaluateMultiTableFragment and the header views, and score changes in the fragment update the
 * total shown on screen. A true submit status marks the item as evaluated, opens the success
 * screen and closes this one, while the share icon checks permission and downloads through
 * CommenViewModel, reporting back through the MyDownloadListener callbacks.
 */
package com.ek.clinicalteachinghos.skillExam2.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillEvaluateTableActivityBinding
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.FileUtils
import com.ek.commenlib.utils.MyDownloadListener
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commonbusiness.base.evaluate.fragment.EvaluateMultiTableFragment
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean
import com.ek.lcsxs.modellib.model.skillExam.SkillExamTypeBean
import com.ek.lcsxs.modellib.model.skillExam.SkillTableEvaluateBean
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

class SkillEvaluateTableActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, MyDownloadListener {
    private lateinit var mBinding: SkillEvaluateTableActivityBinding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mCommenViewModel: CommenViewModel
    private var mEvaluateBean: SkillTableEvaluateBean? = null
    private var mSkillExamTypeBean: SkillExamTypeBean? = null
    /**
     * True when the table can be edited and submitted, false when a stored record is only viewed.
     * It selects the request in requestData, the fragment mode and whether the submit button is
     * visible.
     */
    private var mEnableStatus: Boolean = false
    /**
     * Sibling exam items passed in by the caller. After a successful submit, the entry with the
     * same id is flagged and the whole list is forwarded to the success screen.
     */
    private var mList: ArrayList<SkillExamTypeBean> = arrayListOf()
    /**
     * Index picked in the share menu. A value of 0 only shows a success toast after the download,
     * and any other value hands the file to FileUtils.sendActionLocalFile.
     */
    private var mShareType = 0
    /**
     * Holds the same object as mEvaluateBean.templateResult, so the text and key indicator fields
     * written here travel with mEvaluateBean when it is submitted.
     */
    private var templateResult: TableTemplateResultBean? = null
    /**
     * Resolved on first use. The cast throws if the fragment is missing, so this must not be read
     * before setContentView has inflated the layout.
     */
    private val mTableFragment: EvaluateMultiTableFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.tableFragment) as EvaluateMultiTableFragment
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.skill_evaluate_table_activity)
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        setTitleBackKey(mBinding.titleBar, "评分表")
        mSkillExamTypeBean = intent.getParcelableExtra("item")
        mEnableStatus = intent.getBooleanExtra("enableStatus", false)
        intent.getParcelableArrayListExtra<SkillExamTypeBean>("list")?.let {
            mList = it
        }
        // The extras are read before requestData because the request uses mSkillExamTypeBean and
        // mEnableStatus. If the list extra is missing, mList stays empty.
        clickListener()
        requestData()
        fragmentContainer()
    }

    private fun fragmentContainer() {
        // Every score change recomputes the whole total from the fragment rather than applying a
        // delta.
        mTableFragment.setOnScoreChangeListener {
            setTotalScore(mTableFragment.getTotalScore())
        }
    }

    private fun clickListener() {
        mBinding.titleBar.deleteCommenIv.setImageResource(R.drawable.share_vector)
        val builder = XPopup.Builder(this).hasShadowBg(false).atView(mBinding.titleBar.deleteCommenIv)
        mBinding.titleBar.deleteCommenIv.setOnClickListener {
            builder.offsetX(CommUtil.dp2px(10, this))
                .asAttachList(arrayOf("导出PDF", "发送邮箱"), null) { position, _ ->
                    mShareType = position
                    requestWriteExternalPerm()
                }.show()
        }
        mBinding.submitBtn.setOnClickListener {
            try {
                // Each optional text block is read from the fragment only when its template flag
                // equals 1, then checked by ValidData. If any read or check throws, the catch only
                // prints the trace and the confirm dialog is never shown.
                if (templateResult?.advantage == 1) {
                    templateResult?.advantageContent = mTableFragment.getEditTextItem("-11")
                    ValidData.validData(templateResult?.advantageContent, "请输入优点")
                }
                if (templateResult?.proposal == 1) {
                    templateResult?.proposalContent = mTableFragment.getEditTextItem("-22")
                    ValidData.validData(templateResult?.proposalContent, "请输入建议")
                }
                if (templateResult?.comment == 1) {
                    templateResult?.commentContent = mTableFragment.getEditTextItem("-33")
                    ValidData.validData(templateResult?.commentContent, "请输入评语")
                }
                // Key indicators are stored as one comma-joined string, so the values a and b
                // become "a,b".
                templateResult?.keyIndicatorValue = mTableFragment.getKeyIndicator().joinToString(",")
                AlertDialogUtil.showWarningDialog(this, "您确定提交当前评价吗？") {
                    requestSubmitTable()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setTotalScore(score: Int) {
        // For a score of 87 the text is "87分", the substring "87" is passed to builderSpanColor
        // with the black color, and the bean keeps 87.0.
        val totalScoreStr = String.format("%s分", score)
        mBinding.totalScoreTv.text = CommUtil.builderSpanColor(totalScoreStr, score.toString(), getColor(R.color.black_33_color))
        mEvaluateBean?.totalScore = score.toDouble()
    }

    private fun requestData() {
        // Editable mode fetches the tree for the whole item. View mode fetches a saved record by
        // item id and template id, and either of these may be null.
        if (mEnableStatus) {
            mViewModel.requestSkillEvaluateTree(mSkillExamTypeBean)
        } else {
            mViewModel.requestSkillEvaluateTreeRecord(mSkillExamTypeBean?.id, mSkillExamTypeBean?.templateId)
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // A loaded bean replaces mEvaluateBean and templateResult. The fragment is filled only
        // when the template is present, but reviewLayout runs every time.
        mViewModel.mSkillEvaluateTableMLD.observe(this) {
            mEvaluateBean = it
            templateResult = mEvaluateBean?.templateResult
            if (templateResult != null) {
                mTableFragment.setList(templateResult!!, mEnableStatus)
            }
            reviewLayout()
        }
        mViewModel.submitStatus.observe(this) {
            // Closes the loading dialog opened in requestSubmitTable for both outcomes. On false
            // nothing else happens and the screen stays open.
            AlertDialogUtil.dismissLoading()
            if (it) {
                val intent = Intent(this, SkillTableSuccessActivity::class.java)
                //回显逻辑
                mList.forEach { item ->
                    if (item.id == mSkillExamTypeBean?.id) {
                        item.evaluateStatus = 1
                    }
                }
                intent.putParcelableArrayListExtra("list", mList)
                startActivity(intent)
                EventBus.getDefault().post("refreshSkillExamTable")
                finish()
            }
        }
    }

    fun requestSubmitTable() {
        if (mEvaluateBean == null) {
            return
        }
        // Keeps rows whose id is null or positive and drops the rest, so the ids 5, -11, null and
        // 0 leave 5 and null.
        val list = mTableFragment.getList().filter { it.id?.let { id -> id > 0 } ?: true }
        mEvaluateBean?.templateResult?.treeSelectList = ArrayList(list)
        // The participant name and evaluation id are copied from the intent item just before
        // submitting, overwriting whatever the loaded bean held.
        mEvaluateBean?.participatorName = mSkillExamTypeBean?.teachSkillOperateName
        mEvaluateBean?.evaluateId = mSkillExamTypeBean?.id
        AlertDialogUtil.showLoading(this)
        mViewModel.requestSkillEvaluateTableSubmit(mEvaluateBean!!)
    }

    private fun reviewLayout() {
        mBinding.skillTableInfoView.setData(templateResult, mEvaluateBean?.operatingTime)
        mBinding.skillTableInfoStuView.setData(templateResult)
        mBinding.skillTableInfoStuView.setTotalScore(mTableFragment.getTotalScore())
        mBinding.submitBtn.visibility = if (mEnableStatus) View.VISIBLE else View.GONE
        // User type 4 sees the student header with the examiner's name and time and has no submit
        // area. Any other type sees the evaluator header with the evaluated student's name, and
        // tableDesGroup is hidden in both cases.
        if (BaseApp.userBean?.userType == 4) {
            mBinding.skillTableInfoView.visibility = View.GONE
            mBinding.tableDesGroup.visibility = View.GONE
            mBinding.submitLl.visibility = View.GONE
            mBinding.skillTableInfoStuView.visibility = View.VISIBLE
            mBinding.evaluatedTargetPersonTv.text = String.format("技能考官：%s %s", mEvaluateBean?.evaluateUserName ?: "", mEvaluateBean?.evaluateTime ?: "")
        } else {
            mBinding.skillTableInfoView.visibility = View.VISIBLE
            mBinding.tableDesGroup.visibility = View.GONE
            mBinding.submitLl.visibility = View.VISIBLE
            mBinding.skillTableInfoStuView.visibility = View.GONE
            mBinding.evaluatedTargetPersonTv.text = String.format("被评价人：%s", mEvaluateBean?.stuName ?: "")
        }
    }

    // //////////////////////权限申请
    private fun requestWriteExternalPerm() {
        // This branch and onPermissionsGranted start the same download. EasyPermissions passes
        // request code 11002 through to the callbacks.
        val perms = PermissionConfig.getReadPermissionArray(this, SelectMimeType.ofImage())
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Already have permission, do the thing
            //下载文件,分享
            downloadFile("")
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this@SkillEvaluateTableActivity,
                "应用使用时需要缓存数据到手机，需要存储权限", 11002,
                *perms)
        }
    }


    /////////////////////////////文件下载相关

    /**
     * @param fileUrl 联网的文件路径,
     */
    private fun downloadFile(fileUrl: String) {
        // The activity is passed as the MyDownloadListener, so the start, result and failure
        // arrive in onStartDownload, onFinish and onFail.
        mCommenViewModel.downloadFileSaveOriginal(fileUrl, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        downloadFile("")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }


    override fun onStartDownload() {
        AlertDialogUtil.showLoading(this@SkillEvaluateTableActivity)
    }

    override fun onProgress(progress: Int) {
    }

    override fun onFinish(path: String?) {
        // Wrapped in runOnUiThread so the dialog and toast calls run on the main thread, whichever
        // thread reports. A null or empty path counts as a failure.
        runOnUiThread {
            AlertDialogUtil.dismissLoading()
            if (path.isNullOrEmpty()) {
                ToastUtils.showLongToast(this@SkillEvaluateTableActivity, "下载文件失败！")
                return@runOnUiThread
            }
            //判断分享类型
            if (mShareType == 0) {
                ToastUtils.showLongToast(this@SkillEvaluateTableActivity, "下载文件成功")
            } else {
                FileUtils.sendActionLocalFile(this@SkillEvaluateTableActivity, path)
            }
        }
    }

    override fun onFail(errorInfo: String?) {
        // Closes the loading dialog shown by onStartDownload and shows a retry toast.
        runOnUiThread {
            ToastUtils.showLongToast(this@SkillEvaluateTableActivity, "下载失败，请重试！")
            AlertDialogUtil.dismissLoading()
        }
    }
}

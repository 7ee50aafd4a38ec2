/*
 * Lists the skill exam options for one task and user, lets the examiner score each option, and
 * shows the average of evaluated scores on the host activity. An option is scored either by typing
 * a score and attaching photos (evaluateType 1) or through a secondary scoring table screen.
 * onCustomerViewCreated wires the list and the upload helper, then asks SkillExamViewModel for the
 * options; onResponseResult observes the replies and fills SkillTableScoreAdapter. Adapter
 * callbacks store the touched row in mCurrentOption, which the image picking, deletion,
 * activity-result and submit-reply paths read later, so a click must set it before those steps
 * run.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.adapter.OnScoreChangeListener
import com.ek.clinicalteachinghos.adapter.SkillTableScoreAdapter
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateResultActivity
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamScoreActivity
import com.ek.clinicalteachinghos.skillExam.activity.SkillOptionEvaluateActivity
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.RecyclerviewLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.teachActivity.SkillOption
import com.luck.picture.lib.basic.PictureSelector
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

private const val USER_ID_PARAM = "userId"
private const val TASK_ID_PARAM = "taskId"

private const val TAG = "SkillTableScoreFragment"

class SkillTableScoreFragment : BaseFragment<SkillExamScoreActivity>(), OnScoreChangeListener {
    private lateinit var mViewModel: SkillExamViewModel
    private var mUploadImageUtils: UploadImageUtil? = null
    /**
     * Row index of the option opened in the secondary table; evaluateTableRegister refreshes this
     * row when that screen returns.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Option row touched by the latest click, delete or submit. Many later steps dereference it
     * with !!, so they depend on one of those handlers having set it first.
     */
    private var mCurrentOption: SkillOption? = null
    /**
     * Image grid adapter of the current row, looked up by row position in
     * mAdapter.mImageAdapterMap and shared with the upload helper.
     */
    private var mImageAdapter: ReviewImageAdapter? = null

    private lateinit var mBinding: RecyclerviewLayoutBinding

    val mAdapter: SkillTableScoreAdapter by lazy {
        SkillTableScoreAdapter(this)
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = RecyclerviewLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mUploadImageUtils = UploadImageUtil.getInstance(this)
        // Runs before any row is chosen, so mImageAdapter and mCurrentOption are still null here.
        uploadAfterReviewImage()
        optionList()
        // Reads the keys written by getInstance; without arguments both ids are null when passed
        // on.
        val taskId = arguments?.getInt("taskId")
        val userId = arguments?.getInt("userId")
        mViewModel.requestOptionSkillEvaluate(taskId, userId)
    }

    override fun onResponseResult() {
        mViewModel.mSkillEvaluateMLD.observe(this) { result ->
            val rows = result.rows as ArrayList<SkillOption>
            if (rows.isEmpty()) {
                val emptyDataLayoutBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter.setEmptyView(emptyDataLayoutBinding.root)
            } else {
                //设置分数，用于页面的显示
                for (skillOption in rows) {
                    // Type 1 rows show the stored score in the direct-entry field. Other rows show
                    // it truncated as a table score, so "87.6" becomes 87.6, then 87, then "87".
                    if (skillOption.evaluateType != null && skillOption.evaluateType == 1) {
                        skillOption.sampleScoreByApp = skillOption.totalScore
                    } else if (skillOption.totalScore != null) {
                        skillOption.tableScoreByApp = skillOption.totalScore!!.toDouble().toInt().toString()
                    }
                }
            }
            // Runs for empty results too, so the adapter then shows the empty view over an empty
            // list.
            mAdapter.setList(rows)
        }

        // Receives the reply to a submit for mCurrentOption. isEvaluate must be an Int and
        // positionOutList must be set. After the row is refreshed, a refresh string is posted on
        // EventBus and the header average is recomputed.
        mViewModel.mResultMapMLD.observe(this) { optionMap ->
            mCurrentOption?.isEvaluate = optionMap["isEvaluate"] as Int
            val evaluateUserName = optionMap["evaluateUserName"]
            val evaluateTime = optionMap["evaluateTime"]
            val evaluateId = optionMap["evaluateId"]
            mCurrentOption?.evaluateUserName = evaluateUserName?.toString()
            mCurrentOption?.evaluateTime = evaluateTime?.toString()
            mCurrentOption?.evaluateId = evaluateId?.toString()
            mAdapter.notifyItemChanged(mCurrentOption?.positionOutList!!)
            EventBus.getDefault().post("refreshSkillExamAction")
            onScoreChange()
        }
    }

    /**
     * 显示大图或者选择图片
     */
    fun showScaleImageOrSelectPhoto(adapter: ReviewImageAdapter) {
        // Maps the tapped image back to its option row through parentPosition and points the
        // upload helper at that row's list and adapter. An entry with id -1 is the add placeholder
        // and opens the picker; any other entry opens the viewer.
        adapter.setOnItemClickListener { _, _, position ->
            val skillOption = adapter.data[position]
            val parentPosition = skillOption.parentPosition
            mCurrentOption = mAdapter.data[parentPosition]
            mUploadImageUtils?.setImageList(mCurrentOption!!.oldImageList)
            mImageAdapter = mAdapter.mImageAdapterMap[parentPosition]
            mUploadImageUtils?.mImageAdapter = mImageAdapter
            val isAddImage = mCurrentOption!!.oldImageList[position].id == -1

            if (isAddImage) {
                selectImage()
            } else {
                showScaleImage(position)
            }
        }
    }

    /**
     * 显示大图
     */
    private fun showScaleImage(position: Int) {
        // The placeholder is dropped before the list is passed. The clicked position stays valid
        // because the placeholder is only ever appended at the end.
        val oldImageList =
            arrayListOf<MenuData>().apply { addAll(mCurrentOption!!.oldImageList.filter { it.id != -1 }) }
        val intent = Intent(getActivity(), ScaleImageActivity::class.java)
        intent.putExtra("photoList", oldImageList)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        // Entries with id 2 reduce the limit of six, and the adapter's selected picks are added
        // back. For example, two id-2 images with two selected gives 6 - 2 + 2 = 6, and with none
        // selected it gives 4.
        val maxSizeCount = if (mCurrentOption!!.oldImageList.any { it.id == 2 }) {
            6 - mCurrentOption!!.oldImageList.filter { it.id == 2 }.size + (mImageAdapter?.selectedData?.size
                ?: 0)
        } else {
            6
        }

        // The picker opens only from the permission dialog's callback. It receives the row's
        // earlier picks so they stay preselected.
        AlertDialogUtil.showCameraOrImagePermissionDialog(requireActivity(), 2) {
            PhotoSelectUtil.selectPhoto(mActivity, maxSizeCount, mCurrentOption?.selectedData, true)
        }
    }

    /**
     * 上传评议后的图片
     */
    fun uploadAfterReviewImage() {
        mUploadImageUtils?.uploadAfterReviewImage(this, mImageAdapter, mCurrentOption?.oldImageList, false, 6)
    }

    /**
     * 评议后的图片删除事件，以及本地的数据同步删除
     */
    fun deleteImage(imageAdapter: ReviewImageAdapter) {
        // Maps the deleted entry to its row the same way as the click handler does; a tap on the
        // placeholder is ignored.
        imageAdapter.setOnImageDeleteListener(object : ReviewImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                val skillOption = imageAdapter.data[position]
                val parentPosition = skillOption.parentPosition
                mCurrentOption = mAdapter.data[parentPosition]
                val deleteImage = mCurrentOption!!.oldImageList[position]
                val isAddImage = deleteImage.id == -1 //判断是否是最后一位加图标

                if (isAddImage) return

                if (mCurrentOption!!.selectedData.isNotEmpty()) {
                    // When every shown entry is a new pick, the position indexes selectedData
                    // directly; otherwise deleteLocalImage maps it.
                    if (mCurrentOption!!.oldImageList.size == mCurrentOption!!.selectedData.size) {
                        //新增的图片，即mSelectData数据
                        mCurrentOption?.selectedData?.removeAt(position)
                    } else {
                        //旧数据和新数据做对比
                        deleteLocalImage(position, mCurrentOption!!.oldImageList, imageAdapter)
                    }
                }
                // Removes the entry from the shown list and re-appends the placeholder if it is
                // gone, so the user can still add images.
                mCurrentOption!!.oldImageList.remove(deleteImage)
                if (mCurrentOption!!.oldImageList.none { it.id == -1 }) {
                    mCurrentOption!!.oldImageList.add(MenuData(-1, "占位图"))
                }
                imageAdapter.setList(mCurrentOption!!.oldImageList)
            }
        })
    }

    /**
     * Assumes new picks follow the old images in the shown list. For example, with five shown
     * entries including the placeholder and two picks, the offset is 5 - 2 - 1 = 2. Position 3
     * then removes pick 1, while position 1 gives -1, which is an old image, and nothing is
     * removed.
     */
    private fun deleteLocalImage(deletePosition: Int, oldImageList: ArrayList<MenuData>, imageAdapter: ReviewImageAdapter) {
        //获取旧数据的总数
        val oldShowData = oldImageList.size
        //获取新数据的总数，
        val newShowData = mCurrentOption!!.selectedData.size
        //计算出删除的位置对应集合中的图片的位置
        val deleteActualIndex = deletePosition - (oldShowData - newShowData - oldImageList.count { it.id == -1 })
        //如果是负数的话，说明删除的是旧图片
        if (deleteActualIndex >= 0) {
            mCurrentOption?.selectedData?.removeAt(deleteActualIndex)
        }
    }

    private fun optionList() {
        mBinding.recyclerBase.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
        // Routes the adapter's score, submit and clear callbacks to this fragment.
        mAdapter.listener = this
    }

    /**
     * Called by the host with the picker result. It replaces the row's picks with the full
     * returned list and needs mImageAdapter from an earlier image click, since the value is forced
     * with !!.
     */
    fun activityResult(data: Intent?) {
        val mSelectData = PictureSelector.obtainSelectorList(data)
        mCurrentOption?.selectedData = mSelectData!!
        mUploadImageUtils?.formatSelectImageData(
            mActivity,
            data,
            mImageAdapter!!, mCurrentOption!!.oldImageList.filter { it.id == 2 }
        )
    }

    /**
     * 设置主标题的分数
     */
    override fun onScoreChange() {
        // Only evaluated rows that have a score count toward the average. For example, scores 80
        // and 91 give 171 / 2 = 85.50, shown as "85.5 分". With no such rows, the no-score text is
        // shown instead.
        val validItems = mAdapter.data.filter { it.isEvaluate == 1 && it.totalScore != null }
        val validCount = validItems.size
        val totalScore = validItems.fold(BigDecimal("0.0")) { acc, item -> acc + BigDecimal(item.totalScore) }
        val itemAverageScore = if (validItems.isEmpty()) {
            "暂无分数"
        } else {
            val averageScore = totalScore.divide(BigDecimal(validCount), 2, RoundingMode.HALF_UP)
            val averageDoubleScore = averageScore.toDouble()
            String.format("%s 分", averageDoubleScore)
        }

        mActivity.setAverageScore(itemAverageScore)
    }

    /**
     * 进入二级评分表
     */
    override fun onClickEvaluateTable(position: Int) {
        // Rows already evaluated open the read-only result by evaluateId; other rows open the
        // scoring table and wait for its result.
        mCurrentOption = mAdapter.data[position]
        mCurrentPosition = position
        //是否已经评分，已经评分的就去详情，没有评分就去评分编辑界面
        if (mCurrentOption?.isEvaluate != null && mCurrentOption?.isEvaluate == 1) {
            val intent = Intent(mActivity, ReviewEvaluateResultActivity::class.java)
            intent.putExtra("evaluateId", mCurrentOption?.evaluateId)
            startActivity(intent)
        } else {
            val intent = Intent(mActivity, SkillOptionEvaluateActivity::class.java)
            intent.putExtra("optionId", mAdapter.data[position].id)
            evaluateTableRegister.launch(intent)
        }
    }

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. The returned sum and completion flag are stored on the row
     * only; nothing is submitted until onSubmitClick.
     */
    private val evaluateTableRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val sumScore = result.data?.getStringExtra("sumScore")
            mCurrentOption?.isEvaluateCompleted = result.data?.getBooleanExtra("isEvaluateCompleted", false) == true
            mCurrentOption?.tableScoreByApp = sumScore
            mAdapter.notifyItemChanged(mCurrentPosition)
        }
    }

    /**
     * 评价提交
     */
    override fun onSubmitClick(position: Int, item: SkillOption?) {
        mCurrentOption = item
        // Type 0 means no scoring method has been chosen yet, so submission stops.
        if (item?.evaluateType != null && item.evaluateType == 0) {
            ToastUtils.showLongToast(mActivity, "您还没有选择评分方式！")
            return
        }

        if (item?.evaluateType != null && item.evaluateType == 1) {
            // Builds the image URL string while the placeholder is absent, then restores the
            // placeholder and refreshes the row.
            mCurrentOption!!.scoreUrl = ImageFormatDataUtil.getUploadImageUrl(mCurrentOption!!.oldImageList)
            if (mCurrentOption!!.oldImageList.none { it.id == -1 }) {
                mCurrentOption!!.oldImageList.add(MenuData(-1, "占位图"))
                mAdapter.notifyItemChanged(mCurrentOption!!.positionOutList)
            }

            if (TextUtils.isEmpty(mCurrentOption!!.sampleScoreByApp)) {
                ToastUtils.showLongToast(mActivity, "分数不能为空！")
                return
            }
            // Formats with a US locale so the decimal separator is a dot, turning "85" into
            // "85.00" for the average calculation.
            mCurrentOption!!.totalScore = String.format(Locale.US, "%.2f", mCurrentOption!!.sampleScoreByApp!!.toDouble())
            mViewModel.submitSkillOptionScore(
                mCurrentOption!!.id,
                mCurrentOption!!.sampleScoreByApp,
                mCurrentOption!!.scoreUrl,
                1
            )
        } else {
            // Every type other than 0 and 1 goes through the table-score confirmation.
            confirmSubmitEvaluateDialog(mCurrentOption)
        }
    }

    /**
     * 清空二级指标项的评分结果
     */
    override fun onClearOption(item: SkillOption, position: Int) {
        mCurrentOption = item
        // Type 0 means there is nothing to clear yet.
        if (mCurrentOption!!.evaluateType != null && mCurrentOption!!.evaluateType == 0) {
            ToastUtils.showLongToast(mActivity, "您还没有评分！")
        } else {
            val dialog = AlertDialog.Builder(mActivity).setMessage("确定要清空当前评价内容吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    item.scoreUrl = ""
                    // On confirmation the row's score, type, URL and both image lists are reset
                    // locally before the view model is asked to clear the stored score.
                    item.evaluateType = 0
                    item.totalScore = null
                    item.sampleScoreByApp = null
                    item.tableScoreByApp = null
                    item.selectedData.clear()
                    item.oldImageList.clear()
                    mViewModel.clearSkillOptionScore(item.id)
                }.create()
            AlertDialogUtil.setColorAndGravity(mActivity, dialog)
        }
    }

    /**
     * 列表评价提交确认弹窗
     */
    private fun confirmSubmitEvaluateDialog(item: SkillOption?) {
        // An empty table score blocks submission.
        if (TextUtils.isEmpty(item?.tableScoreByApp)) {
            ToastUtils.showLongToast(mActivity, "分数不能为空！")
            return
        }
        // totalScore is copied before the dialog, so it stays set even if the user declines.
        item?.totalScore = item?.tableScoreByApp
        val completedMessage = if (item?.isEvaluateCompleted == true) {
            "是否要提交评价结果？"
        } else {
            "当前评价任务没有完结，是否要提交评价结果？"
        }

        // The prompt asks for confirmation more strongly when the table was not completed.
        // Submission uses type 2 and sends no image URL.
        val dialog = AlertDialog.Builder(mActivity).setMessage(completedMessage)
            .setNeutralButton("暂不提交", null)
            .setPositiveButton("确定") { dialogInterface: DialogInterface, _: Int ->
                mViewModel.submitSkillOptionScore(item?.id, item?.tableScoreByApp, null, 2)
                dialogInterface.dismiss()
            }.create()
        AlertDialogUtil.setColorAndGravity(mActivity, dialog)
    }

    companion object {
        /**
         * Stores the ids under the keys that onCustomerViewCreated reads back.
         */
        fun getInstance(taskId: Int, userId: Int): SkillTableScoreFragment =
            SkillTableScoreFragment().apply {
                arguments = Bundle().apply {
                    putInt("taskId", taskId)
                    putInt("userId", userId)
                }
            }

    }
}

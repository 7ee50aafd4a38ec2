/*
 * Lets an examiner enter one student's skill-exam score, attach up to six images, and submit or
 * clear them through SkillExamViewModel. getInstance passes the student record in as a Parcelable
 * argument. onCustomerViewCreated reads it back and fills in the score field, the marker line and
 * the image grid. The adapter, UploadImageUtil callbacks and the clear step all share
 * oldImageList, so picking, uploading and deleting images change that one list. Each submit status
 * first posts a refresh event; a status of 1 then finishes the activity and 2 resets the form.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.clinicalteachinghos.databinding.SampleUploadScoreBinding
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamScoreActivity
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import org.greenrobot.eventbus.EventBus
import java.util.Locale

private const val STU_INFO_PARAM = "stuInfo"

class SkillExamUploadScoreFragment : BaseFragment<SkillExamScoreActivity>() {


    private lateinit var mBinding: SampleUploadScoreBinding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mUploadImageVM: UploadImageVM
    private var mUploadImageUtils: UploadImageUtil? = null

    /*上传图片*/
    private val maxPhotoSize =6

    private val mAdapter:ReviewImageAdapter by lazy {
        ReviewImageAdapter(true)
    }
    private var mStuInfo: SkillExamPersonBean? = null

    /**
     * Replaced by uploadImageWidget before the upload callbacks are registered; after that it is
     * only changed in place, so those callbacks keep seeing the same list.
     */
    private var oldImageList: ArrayList<MenuData> = ArrayList()

    companion object {

        fun getInstance(item: SkillExamPersonBean) =
            SkillExamUploadScoreFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(STU_INFO_PARAM, item)
                    }
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SampleUploadScoreBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mUploadImageVM = ViewModelProvider(this).get(UploadImageVM::class.java)
        mUploadImageUtils = UploadImageUtil.getInstance(this)
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        scoreInputListener()
        mStuInfo = arguments?.getParcelable(STU_INFO_PARAM)

        if (TextUtils.isEmpty(mStuInfo?.evaluateUserName)){
            mBinding.examerSmapleSkillOptionTv.visibility = View.GONE
        }else{
            mBinding.examerSmapleSkillOptionTv.visibility = View.VISIBLE
        }
        // The text is set even when the row is hidden, so the line always reflects the loaded
        // record.
        mBinding.examerSmapleSkillOptionTv.text=String.format("阅卷人：%s %s",mStuInfo?.evaluateUserName,mStuInfo?.evaluateTime)
        if (mStuInfo?.scoreSkill == null){
            mBinding.scoreSampleUploadEt.setText("")
        }else{
            mBinding.scoreSampleUploadEt.setText(mStuInfo?.scoreSkill.toString())
        }
        uploadImageWidget()
        submitAndClearClick()
    }

    private fun submitAndClearClick() {
        mBinding.submitSkillScoreTv.setOnClickListener {
            // The score and image URLs are read before the adapter is reset to oldImageList.
            var score = getScoreImage()
            mAdapter.setList(oldImageList)
            if(TextUtils.isEmpty(score.first)){
                ToastUtils.showLongToast(mActivity,"请输入考试成绩！")
                return@setOnClickListener
            }
            // Normalizes the score before upload: ".5" becomes "0.5", "12." becomes "12", and a
            // lone "." becomes "0." and then "0".
            var scoreValues = score.first
            if (score.first.startsWith(".")){
                scoreValues = "0"+score.first
            }
            if (score.first.endsWith(".")) {
                scoreValues = scoreValues.substring(0,scoreValues.length - 1)
            }
            // The fraction slice includes the dot, so a length over 3 means more than two
            // decimals: "3.14159" gives ".14159" and is formatted to "3.14", while "3.14" is kept.
            if (scoreValues.contains(".")){
                val indexOf = scoreValues.substring(scoreValues.indexOf("."),scoreValues.length)
                if (indexOf.length >3){
                    scoreValues = String.format(Locale.US, "%.2f", scoreValues.toDouble())
                }
            }
            mViewModel.uploadExamScoreContent(mStuInfo?.id,scoreValues,score.second,mActivity.mMenuModel)
        }
        mBinding.clearSkillScoreTv.setOnClickListener {
            // A record that is not scored yet is only cleared locally; a scored record needs
            // confirmation and a server-side clear.
            if (mStuInfo!=null && mStuInfo?.isScore()==0){
                val score = getScoreImage()
                if(TextUtils.isEmpty(score.first) && TextUtils.isEmpty(score.second)){
                    ToastUtils.showLongToast(mActivity,"您未填写内容！")
                    return@setOnClickListener
                }
                clearScoreImage()
            }else{
                val alertDialog= AlertDialog.Builder(mActivity)
                    .setMessage("确定要清空当前评价内容吗？")
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        mViewModel.clearOnlySumScoreBySkill(mStuInfo?.id,mActivity.mMenuModel)
                    }
                    .create()
                AlertDialogUtil.setColorAndGravity(mActivity, alertDialog)
            }
        }
    }

    override fun onResponseResult() {
        // Each status first posts a refresh event so other screens can reload; a status other than
        // 1 or 2 does nothing further.
        mViewModel.mSubmitStatusBase.observe(this){
            EventBus.getDefault().post("refreshSkillExamAction")
            when(it){
                1->{
                    mActivity.finish()
                }
                2->{
                    clearScoreImage()
                }

            }
        }

    }

    private fun clearScoreImage() {
        mBinding.scoreSampleUploadEt.setText("")
        // Cleared in place rather than replaced, so the lists held by UploadImageUtil stay in
        // step; the id -1 entry is the only item left afterwards.
        oldImageList.clear()
        mAdapter.selectedData.clear()
        oldImageList.add(MenuData(-1, "占位图"))
        mAdapter.setList(oldImageList)
        mBinding.examerSmapleSkillOptionTv.visibility = View.GONE

    }


    private fun scoreInputListener() {
        mBinding.scoreSampleUploadEt.addTextChangedListener(
            object : EditTextChangeListener() {
                override fun afterText(content: String?, isChange: Boolean) {
                    if (!isChange) return
                    var score = content
                    // Copies the typed score into the activity's average-score label and shows a
                    // no-score text when the field is empty.
                    if (TextUtils.isEmpty(score)){
                        score= null
                    }
                    if (TextUtils.isEmpty(score)){
                        mActivity.setAverageScore("暂无评分")
                    }else{
                        mActivity.setAverageScore(String.format("%s 分", score))
                    }
                }
            }
        )
    }


    /**
     * Returns the trimmed score text paired with the image URL string that ImageFormatDataUtil
     * builds from the adapter's items.
     */
    private fun getScoreImage(): Pair<String, String> {
        val score = mBinding.scoreSampleUploadEt.text.trim().toString()
        //图片
        val url = ImageFormatDataUtil.getUploadImageUrl(mAdapter)

        return Pair(score, url)
    }
    private fun uploadImageWidget() {
        mBinding.recyclerSampleUploadScore.layoutManager = GridLayoutManager(mActivity, 3)
        mBinding.recyclerSampleUploadScore.adapter = mAdapter
        // Builds the initial grid from the record's stored scoreUrl, capped at maxPhotoSize.
        oldImageList = ImageFormatDataUtil.reviewImageData(mStuInfo?.scoreUrl,maxPhotoSize)
        mAdapter.setList(oldImageList)

        mUploadImageUtils?.showScaleImageOrSelectPhoto(mActivity, mAdapter, oldImageList,maxPhotoSize)
        mUploadImageUtils?.uploadAfterReviewImage(this, mAdapter,  oldImageList,false,maxPhotoSize)
        mUploadImageUtils?.deleteImage(mAdapter, oldImageList)
    }

    /**
     * The host activity must forward picked-image results here, or selected photos never reach the
     * grid.
     */
    fun activityResult(data: Intent?) {
        mUploadImageUtils?.formatSelectImageData(mActivity, data, mAdapter, oldImageList)
    }

}

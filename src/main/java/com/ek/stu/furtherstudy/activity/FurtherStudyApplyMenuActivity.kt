/*
 * Shows a further-study menu with three entries (apply, extend, finish) and a top panel of
 * hospital and department rule documents. On creation it binds the layout, obtains the ViewModel
 * and asks it for task info and rule info. When onResponseResult runs, it observes both LiveData
 * streams: task info stores mTaskInfo and rebuilds the menu, and rule info stores mRuleInfo and
 * fills the top panel. Tapping the apply entry when the task has no type first passes through an
 * explanation dialog. That dialog shows once per user, and its confirm button unlocks after a
 * ten-second countdown. Rule documents open in PdfActivity.
 */
package com.ek.stu.furtherstudy.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.furtherStudy.FurHosDeptRuleBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.FurtherExplainDialogBinding
import com.ek.stu.furtherstudy.databinding.FurtherStudyMenuActivityBinding
import com.ek.stu.furtherstudy.graduationAppraise.activity.GraduationAppraiseOptionActivity
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel

class FurtherStudyApplyMenuActivity : BaseActivity() {

    private lateinit var mBinding: FurtherStudyMenuActivityBinding


    /**
     * Stays null until the task LiveData emits; the apply click listener reads it when tapped, so
     * it always uses the latest value.
     */
    private var mTaskInfo: FurTaskInfoBean? = null

    private lateinit var mViewModel: FurtherStudyStuViewModel

    /**
     * Its message feeds the explanation dialog; while rules have not arrived it is null, so
     * showExplain skips the dialog and continues straight away.
     */
    private var mRuleInfo: FurHosDeptRuleBean? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.further_study_menu_activity)
        mViewModel = ViewModelProvider(this)[FurtherStudyStuViewModel::class.java]
        // Falls back to the default title when the caller passes no "title" extra.
        val title = intent.getStringExtra("title") ?: "进修申请"
        setTitleBackKey(mBinding.titleBar, title)

        // Called after the binding and ViewModel are assigned, because both requests go through
        // mViewModel.
        requestData()
    }

    /**
     * Runs on every task-info emission, so texts, icons and click listeners are re-set each time
     * instead of piling up.
     */
    private fun layoutContainer() {
        //进修申请容器
        with(mBinding) {
            furtherApplyLayout.root.visibility = View.VISIBLE
            furtherApplyExtendLayout.root.visibility = View.VISIBLE
            furtherFinishLayout.root.visibility = View.VISIBLE
            //一，进修申请
            furtherApplyLayout.furtherMenuTv.text = "进修申请"
            furtherApplyLayout.furtherMenuIv.setImageResource(R.mipmap.fur_study_apply_icon)

            // The deadline tip is made visible only for a non-empty message; otherwise it keeps
            // whatever visibility it already had.
            if (!TextUtils.isEmpty(mTaskInfo?.endTimeMsg)) {
                furtherApplyLayout.furtherMenuTimeTipTv.visibility = View.VISIBLE
                furtherApplyLayout.furtherMenuTimeTipTv.text = mTaskInfo?.endTimeMsg
            }

            furtherApplyLayout.root.setOnClickListener {
                val intent = Intent()
                with(intent) {
                    putExtra("taskInfo", mTaskInfo)
                    // A null type leads to type selection, behind the explanation dialog; any set
                    // type opens the apply form directly. Both paths carry the same "taskInfo"
                    // extra.
                    if (mTaskInfo?.type == null) {
                        showExplain(mRuleInfo?.message) {
                            intent.setClass(
                                this@FurtherStudyApplyMenuActivity,
                                FurtherStudyTypeSelectActivity::class.java
                            )
                            startActivity(intent)
                        }
                    } else {
                        intent.setClass(
                            this@FurtherStudyApplyMenuActivity,
                            FurtherStudyApplyActivity::class.java
                        )
                        startActivity(intent)
                    }
                }
            }

            //二，延长进修申请
            furtherApplyExtendLayout.furtherMenuTv.text = "延长进修申请"
            furtherApplyExtendLayout.furtherMenuIv.setImageResource(R.mipmap.fur_study_apply_extend_icon)

            furtherApplyExtendLayout.root.setOnClickListener {
                startActivity(
                    Intent(
                        this@FurtherStudyApplyMenuActivity,
                        FurtherStudyApplyActivity::class.java
                    ).apply {
                        // The extension entry reuses the apply form, marked by sourceType 1 and
                        // sent without a taskInfo extra.
                        putExtra("sourceType", 1)
                    })
            }
            //三，结业申请
            furtherFinishLayout.furtherMenuTv.text = "结业申请"
            furtherFinishLayout.furtherMenuIv.setImageResource(R.mipmap.fur_study_finish_apply_icon)

            furtherFinishLayout.root.setOnClickListener {
                startActivity(
                    Intent(
                        this@FurtherStudyApplyMenuActivity,
                        GraduationAppraiseOptionActivity::class.java
                    )
                )
            }
        }
    }

    private fun requestData() {
        mViewModel.requestFurStudyTaskInfo()
        mViewModel.requestFurStudyRulesInfo()
    }

    override fun onResponseResult() {
        mViewModel.mFurStudyTaskInfoMLD.observe(this) {
            mTaskInfo = it
            layoutContainer()
        }

        mViewModel.mHosDeptRulesMLD.observe(this) {
            mRuleInfo = it
            // Rebuilds the top panel from the newly received rules; the non-null assertion means a
            // null emission throws here.
            topRuleInfoContainer(it!!)
        }
    }

    /**
     * 顶部容器——规章制度信息
     */
    private fun topRuleInfoContainer(item: FurHosDeptRuleBean) {
        mBinding.furtherDeptLayout.apply {
            // The hospital rules row is hidden entirely when there is no document URL; its button
            // falls back to the title "规章制度".
            hosRuleGroup.visibility =
                if (!item.hospitalUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
            hosNameTv.text = if (item.hospitalName.isNullOrEmpty()) "规章制度" else item.hospitalName
            hosRuleBtn.setOnClickListener {
                startPdfActivity(item.hospitalName ?: "规章制度", item.hospitalUrl ?: "")
            }

            // Three department cases. With both documents, both groups show. With only an
            // introduction, the rule group becomes INVISIBLE, which keeps its space. With only a
            // rules URL, the info group is reused to open the rules. With neither, the groups stay
            // as they were.
            if (!item.deptIntroduce.isNullOrEmpty() && !item.deptUrl.isNullOrEmpty()) {//同时存在
                deptInfoGroup.visibility = View.VISIBLE
                deptRuleGroup.visibility = View.VISIBLE

                deptNameTv.text = if (item.deptName.isNullOrEmpty()) "科室" else item.deptName
                deptNameRuleTv.text = if (item.deptName.isNullOrEmpty()) "科室" else item.deptName

                deptInfoBg.setOnClickListener {
                    startPdfActivity("科室简介", item.deptIntroduce ?: "")
                }

                deptRuleBg.setOnClickListener {
                    startPdfActivity("规章制度", item.deptUrl ?: "")
                }
                // Returning here keeps the deptUrl block below from relabelling deptDesTv and
                // rebinding deptInfoBg to the rules document.
                return
            } else if (!item.deptIntroduce.isNullOrEmpty()) {//只有科室简介
                deptInfoGroup.visibility = View.VISIBLE
                deptRuleGroup.visibility = View.INVISIBLE

                deptNameTv.text = if (item.deptName.isNullOrEmpty()) "科室" else item.deptName

                deptInfoBg.setOnClickListener {
                    startPdfActivity("科室简介", item.deptIntroduce ?: "")
                }
            }

            // Reached with a non-empty deptUrl only when deptIntroduce is empty, because the
            // both-present case already returned.
            if (!item.deptUrl.isNullOrEmpty()) {//只有规章制度
                deptInfoGroup.visibility = View.VISIBLE
                deptRuleGroup.visibility = View.INVISIBLE

                deptNameTv.text = if (item.deptName.isNullOrEmpty()) "科室" else item.deptName
                deptDesTv.text = "规章制度"

                deptInfoBg.setOnClickListener {
                    startPdfActivity("规章制度", item.deptUrl ?: "")
                }
            }
        }
    }

    private fun startPdfActivity(title: String, url: String) {
        // Every document opens with the same isWater flag and pdfType 0; only the title and URL
        // vary.
        startActivity(Intent(this, PdfActivity::class.java).apply {
            putExtra("title", title)
            putExtra("isWater", true)
            putExtra("pdfType", 0)
            putExtra("pdfUrl", url)
        })
    }

    /**
     * One timer serves the whole activity and is created lazily on first use.
     */
    private val mCountDownTimer by lazy { MyCountDownTimer() }

    /**
     * Replaced each time a dialog is built; the timer writes into whichever binding is current.
     */
    private var mTipBinding: FurtherExplainDialogBinding? = null

    private fun showExplain(message: String?, block: () -> Unit) {
        val userBean = BaseApp.getUserBean()
        // The flag key is the user id text plus "further"; with no user, Kotlin's null toString
        // yields "nullfurther".
        val isShown = CommUtil.getBoolean(userBean?.userId.toString() + "further")
        // The dialog appears only for a non-empty message that this user has not yet confirmed; in
        // every other case the block runs at once.
        if (!TextUtils.isEmpty(message) && !isShown) {
            mTipBinding = FurtherExplainDialogBinding.inflate(layoutInflater)
            mTipBinding?.explainTv?.text = message
            // The confirm button starts disabled and is enabled by the countdown.
            mTipBinding?.submitExplain?.isEnabled = false
            val alertDialog = AlertDialog.Builder(this)
                .setView(mTipBinding!!.root)
                .create()
            //设置点击事件
            mTipBinding?.submitExplain?.setOnClickListener {
                // The seen flag is written only on confirm, so closing the dialog any other way
                // shows it again on the next tap.
                CommUtil.putBoolean(BaseApp.getUserBean()?.userId.toString() + "further", true)
                block.invoke()
                alertDialog.dismiss()
            }
            AlertDialogUtil.showCorner8Dialog(this, alertDialog)
            //倒计时
            mCountDownTimer.start()
        } else {
            block.invoke()
        }
    }

    /**
     * 倒计时
     */
    inner class MyCountDownTimer :
        CountDownTimer((10 * 1000).toLong(), 1000) {
        /**
         * Integer division truncates: 9500 ms left gives 9 and the label "我知道了（9s）", while
         * anything under 1000 ms gives 0 and enables the button.
         */
        override fun onTick(millisUntilFinished: Long) {
            val millis = millisUntilFinished / 1000
            if (millis == 0L) {
                mTipBinding?.submitExplain?.isEnabled = true
                mTipBinding?.submitExplain?.text = String.format("我知道了")
            } else {
                mTipBinding?.submitExplain?.text = String.format("我知道了（%ss）", millis)
            }
        }

        /**
         * Also enables the button here in case no tick ever landed below one second.
         */
        override fun onFinish() {
            mTipBinding?.submitExplain?.isEnabled = true
            mTipBinding?.submitExplain?.text = String.format("我知道了")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it stops updating the dialog binding after the activity is
        // gone.
        mCountDownTimer.cancel()
    }
}

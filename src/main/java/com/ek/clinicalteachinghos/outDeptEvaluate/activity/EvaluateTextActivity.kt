/*
 * Shows an editable evaluation form with three text sections (advantage, proposal, comment) backed
 * by a FirstNode passed in the intent, and submits it through ChaFangEvaluateViewModel.
 * onCustomerCreate reads the intent extras, applies the read-only state and section visibility,
 * then fills each field and attaches a listener that writes edits back into the same item.
 * Submission reads its values from that item, not from the views. After the view model reports
 * success, the three contents go back into the view model's entities and the screen closes.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.EvaluateTextActivityBinding
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode

class EvaluateTextActivity : BaseActivity() {

    private lateinit var mDataBinding: EvaluateTextActivityBinding
    /**
     * Every read goes through ?., so if the extra is missing the fields start empty and edits are
     * not stored anywhere.
     */
    private var item:  FirstNode? = null
    private var isReview :Boolean = false
    private lateinit var mViewModel : ChaFangEvaluateViewModel
    /**
     * Passed to the submit call as is; it is 0 when the extra is absent.
     */
    private var mSourceType : Int = 0

    override fun initBaseTitleBar() {
        mDataBinding.titleBar.titleBaseTitleBar.text = "评价"
        mDataBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish()}
    }

    /**
     * The binding must exist before any helper below touches views; changeEditStatus and
     * reviewStatus both depend on the "isReview" extra.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.evaluate_text_activity)
        mViewModel = ViewModelProvider(this).get(ChaFangEvaluateViewModel::class.java)
        val intentData = intent
        item = intentData.getParcelableExtra("itemBean")
        val reviewStatus = intentData.getBooleanExtra("isReview", false)
        mSourceType = intentData.getIntExtra("sourceType", 0)
        changeEditStatus(reviewStatus)
        reviewStatus()
        changeListWidget()
        advantageContainer()
        adviceContainer()
        commentsContainer()
        mDataBinding.submitEvaluateText.setOnClickListener { submitContextToServer() }
    }

    /**
     * true makes all three fields read-only and hides the submit button; false enables them and
     * shows it.
     */
    private fun changeEditStatus(status: Boolean) {
        mDataBinding.adviceEvaluateEt.isEnabled = !status
        mDataBinding.goodEvaluateEt.isEnabled = !status
        mDataBinding.commentsEvaluateEt.isEnabled = !status
        mDataBinding.submitEvaluateText.visibility = if(status) View.GONE else View.VISIBLE
    }

    /**
     * 只有当一个都没勾选模块消失,一个勾选才会显示
     */
    private fun changeListWidget() {
        // Only an exact 0 hides a section: advantage 0 gives GONE, 1 gives VISIBLE, and a null
        // item compares null to 0 as unequal, so the section stays VISIBLE.
        mDataBinding.advantageLL.visibility = if(item?.advantage == 0) View.GONE else View.VISIBLE
        mDataBinding.adviceLL.visibility = if(item?.proposal == 0) View.GONE else View.VISIBLE
        mDataBinding.commentsLL.visibility = if(item?.comment == 0) View.GONE else View.VISIBLE
    }

    private fun commentsContainer() {  // 不足
        // The text is set before the listener is added, so the initial fill does not pass through
        // afterText.
        mDataBinding.commentsEvaluateEt.setText(item?.commentContent)
        mDataBinding.commentsEvaluateEt.addTextChangedListener(object : EditTextChangeListener(){
            override fun afterText(content: String?) {
                item?.commentContent = content
            }
        })
    }

    private fun advantageContainer() {  // 优点
        mDataBinding.goodEvaluateEt.setText(item?.advantageContent)
        mDataBinding.goodEvaluateEt.addTextChangedListener(object : EditTextChangeListener(){
            override fun afterText(content: String?) {
                item?.advantageContent = content
            }
        })
    }

    private fun adviceContainer() { // 建议
        mDataBinding.adviceEvaluateEt.setText(item?.proposalContent)
        mDataBinding.adviceEvaluateEt.addTextChangedListener(object : EditTextChangeListener(){
            override fun afterText(content: String?) {
                item?.proposalContent = content
            }
        })
    }

    private fun reviewStatus() {
        val intentData = intent
        isReview = intentData.getBooleanExtra("isReview", false)
        if (isReview) {
            mDataBinding.goodEvaluateEt.isEnabled = false
            mDataBinding.adviceEvaluateEt.isEnabled = false
            mDataBinding.commentsEvaluateEt.isEnabled = false
            mDataBinding.submitEvaluateText.visibility = View.GONE
        }
    }

    private fun submitContextToServer() {
        // Submission is blocked only when all three contents are null or empty; one filled section
        // is enough to proceed.
        if (TextUtils.isEmpty(item?.advantageContent) && TextUtils.isEmpty(item?.proposalContent) && TextUtils.isEmpty(item?.commentContent)) {
            ToastUtils.showToast(this, "您还没有输入内容！")
            return
        }

        val id = item?.evaluateId.toString()
        val good = item?.advantageContent
        val advice = item?.proposalContent
        val comments = item?.commentContent

        mViewModel.submitKeyIndicatorComments(id, null, good, advice, comments, mSourceType)
        // Dropping earlier observers keeps repeated taps from stacking several success handlers on
        // the same LiveData.
        mViewModel.submitSuccess.removeObservers(this@EvaluateTextActivity)
        mViewModel.submitSuccess.observe(this@EvaluateTextActivity){
            // A false result leaves the screen open and updates nothing.
            if (!it) return@observe
            // Each call pairs a section's text, with null turned into "", with that section's
            // flag; the three negative numbers select the entries to update.
            mViewModel.updateThreeEntity(-21, item?.advantageContent.orEmpty(), item?.advantage!!)
            mViewModel.updateThreeEntity(-22, item?.proposalContent.orEmpty(), item?.proposal!!)
            mViewModel.updateThreeEntity(-23, item?.commentContent.orEmpty(), item?.comment!!)
            mViewModel.updateSecondData(-2)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addActivity call in onCustomerCreate so the shared activity list drops
        // this instance.
        ActivityFinishUtil.removeActivity(this)
    }

}

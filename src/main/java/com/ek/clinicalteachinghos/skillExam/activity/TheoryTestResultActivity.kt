/*
 * Shows the results of one teaching task, which arrives as the parcelable extra "itemBean": header
 * labels, a sorted list of its report users and a letter index for jumping through that list. For
 * tasks with offline == 2 a submit button sends every user's id, score and image URL through
 * TheoryTestVM. On a true submitStatus it posts "refreshTeachTaskList" on EventBus and finishes.
 * onCustomerCreate must set the binding, view model and itemBean before the helper calls, and
 * testResultList sorts the list before initLetterWidget reads it, so letter positions match
 * adapter rows.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TheoryResultListAdapter
import com.ek.clinicalteachinghos.databinding.TheoryResultListBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.model.TheoryTestVM
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.LetterAdapter
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import org.greenrobot.eventbus.EventBus

class TheoryTestResultActivity : BaseActivity() {

    private var mManager: LinearLayoutManager? = null
    private var itemBean: TeachingTaskBean? = null
    private lateinit var mBinding: TheoryResultListBinding
    private lateinit var mViewModel: TheoryTestVM
    var uploadImageUtils: UploadImageUtil? = null

    private var imageUrl = StringBuilder()

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "考试结果"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.theory_result_list)
        mViewModel = ViewModelProvider(this).get(TheoryTestVM::class.java)
        uploadImageUtils = UploadImageUtil.getInstance(this)
        itemBean = intent.getParcelableExtra("itemBean")

        reviewUpPageData()
        testResultList()
        passAndUnPassPersonNum()
        changePageWidget()
        submitScore()
    }

    private fun submitScore() {
        mBinding.submitTheoryResultBtn.setOnClickListener {
            validData()
        }
    }

    private fun validData() {
        // Builds one map per report user; toString on a null id, score or imgUrl yields the text
        // "null".
        val list: ArrayList<HashMap<String, String>> = ArrayList()
        itemBean?.reportUserList?.forEach {
            val map: HashMap<String, String> = HashMap()
            map["examUserTaskId"] = it.id.toString()
            map["score"] = it.score.toString()
            map["imgUrl"] = it.imgUrl.toString()
            list.add(map)
        }
        mViewModel.submitStudentScore(list)
        // Clears any observer from an earlier tap so repeated submits do not stack callbacks that
        // would each refresh and finish.
        mViewModel.submitStatus.removeObservers(this)

        // Only a true status refreshes and closes the screen; false or null leaves it open.
        mViewModel.submitStatus.observe(this) { status ->
            if (status != true) return@observe

            toRefreshTeachTaskList()
            finish()
        }
    }

    private fun toRefreshTeachTaskList() {
        EventBus.getDefault().post("refreshTeachTaskList")
    }

    private fun reviewUpPageData() {
        mBinding.item = itemBean
        mBinding.typeTheoryResultListTv.text =
                if (itemBean?.type == 1) "出科考试" else "学科考试"
        mBinding.onLineTheoryResultListTv.text =
                if (itemBean?.offline == 1) "线上" else "线下"
    }

    private fun changePageWidget() {
        // Only offline == 2 shows the submit button; otherwise the whole bottom container is
        // hidden. The pass and fail counters are hidden in both branches.
        if (null != itemBean && itemBean?.offline == 2) {
            mBinding.submitTheoryResultBtn.visibility = View.VISIBLE
            mBinding.passPerNumTheoryResultTv.visibility = View.GONE
            mBinding.unPassPerNumTheoryResultTv.visibility = View.GONE
        } else {
            mBinding.submitTheoryResultBtn.visibility = View.GONE
            mBinding.passPerNumTheoryResultTv.visibility = View.GONE
            mBinding.unPassPerNumTheoryResultTv.visibility = View.GONE
            mBinding.bottomContainer.visibility = View.GONE
        }
    }

    private fun testResultList() {
        val type: String = if (itemBean?.offline == 1) "线上" else "线下"
        mManager = LinearLayoutManager(this)
        mBinding.recyclerTheoryResult.layoutManager = mManager
        val adapter = TheoryResultListAdapter(this, type)
        mBinding.recyclerTheoryResult.adapter = adapter
        // Sorts in place by the element type's natural order, before the adapter and the letter
        // index both read the same list.
        itemBean?.reportUserList?.sort()
        adapter.setList(itemBean?.reportUserList)

        uploadImageUtils?.uploadAfterReviewImage(this, null, null)
        initLetterWidget()
    }

    private fun passAndUnPassPersonNum() {
        // The counts passed here are literal values.
        mBinding.passPerNumTheoryResultTv.text = getPassAndUnPassPerNum("及格人数", 10, "#5b8dff")
        mBinding.unPassPerNumTheoryResultTv.text =
                getPassAndUnPassPerNum("不及格人数", 2, "#FF6666")
    }

    private fun getPassAndUnPassPerNum(
        type: String, num: Int, colorStr: String
    ): SpannableStringBuilder {
        // For "及格人数" and 10 the text is "及格人数 10": the space sits at index 4 and the length is 7,
        // so every span below covers the range 4 to 7, the space and the number.
        val numString: String = StringBuilder(type).append(" ").append(num).toString()
        val spannable = SpannableStringBuilder(numString)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(colorStr)), numString.indexOf(" "),
            numString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), numString.indexOf(" "),
            numString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The int constructor sets the size in pixels, not dp.
        spannable.setSpan(
            AbsoluteSizeSpan(46), numString.indexOf(" "),
            numString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initLetterWidget() {
        mBinding.recyclerViewLetter.layoutManager = LinearLayoutManager(this)
        val adapter = LetterAdapter()
        mBinding.recyclerViewLetter.adapter = adapter
        val list: ArrayList<String> = ArrayList()
        itemBean?.reportUserList?.forEach {
            // Keeps each abbreviation once, in first-seen order, so letters follow the sorted
            // list.
            if (!list.contains(it.abbreviation)) {
                list.add(it.abbreviation.toString())
            }
        }
        adapter.setList(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val letter = list[position]
            val selPosition =
                    itemBean?.reportUserList?.indexOfFirst {
                        it.abbreviation == letter
                    }
            ToastUtils.showToast(this, letter)
            // An offset of 0 puts the matching row at the top of the visible list.
            mManager?.scrollToPositionWithOffset(selPosition!!, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the addActivity call in onCustomerCreate.
        ActivityFinishUtil.removeActivity(this)
    }

}

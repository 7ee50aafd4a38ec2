/*
 * Shows a star-rating form for a dorm check and submits the scores with a remark as JSON. Intent
 * extras pick the mode: a dorm manager loads the rating table by dorm id, anyone else loads an
 * existing evaluation by its id. The view model's loaded item fills the list and remark and is
 * copied into mEvaluateOption. Rating changes from the adapter write scores into those copies by
 * position. On submit, the scores and remark are added to mSubmitJson, and a successful result
 * posts "refreshDormData" on EventBus and closes the screen.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.EvaluateStarAdapter
import com.ek.commenlib.databinding.CourseEvaluateActivityBinding
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

private const val TAG = "CourseEvaluateActivity"

class DormCheckEvaluateActivity : BaseActivity() {
    private lateinit var mEvaluateVM: EvaluateViewModel
    private lateinit var mBinding: CourseEvaluateActivityBinding
    private val mAdapter by lazy { EvaluateStarAdapter() }
    /**
     * Holds the loaded items in list order, so an adapter position indexes the same item here.
     */
    private val mEvaluateOption = ArrayList<EvaluateStarOption>()
    /**
     * Shared request body: the observer puts id and dormitoryRoomEvaluateId, and each submit
     * overwrites remark and simpleContentList.
     */
    private val mSubmitJson = JSONObject()
    private var mDormId: Int? = null
    private var isReview: Boolean = false
    private var mDormManager = false

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.course_evaluate_activity)
        mEvaluateVM = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mBinding.backCourseEvaluateIv.setOnClickListener {
            finish()
        }
        mDormId = intent.getIntExtra("dormId", -1)
        isReview = intent.getBooleanExtra("isReview", false)
        val evaluateId = intent.getStringExtra("evaluateId")
        mDormManager = intent.getBooleanExtra("dormManager", false)
        // In review mode the remark field cannot take focus, so it is read-only.
        mBinding.evaluateContentCourseEt.setFocusable(!isReview)
        // getIntExtra never gives null, so the title changes only when a real dormId was passed:
        // 12 sets it, while a missing extra gives -1 and keeps the layout's title.
        if (mDormId == null || mDormId != -1)
            mBinding.evaluateContentTitleCourseTv.text = "检查结果"
        evaluateList(isReview)
        submitEvaluateResult(isReview)
        requestEvaluateTable(evaluateId)
    }

    private fun requestEvaluateTable(evaluateId: String?) {
        if (mDormManager) {
            mEvaluateVM.requestEvaluateTableForStar(mDormId)
        } else {
            mEvaluateVM.requestEvaluateDetail(evaluateId)
        }
    }

    override fun onResponseResult() {
        mEvaluateVM.apply {
            evaluateStarBeanMLD.observe(this@DormCheckEvaluateActivity, Observer {
                mSubmitJson.put("id", it.id)
                mSubmitJson.put("dormitoryRoomEvaluateId", it.evaluateId)
                mBinding.subTitleCourseTv.text = it.evaluateTitle
                mAdapter.setList(it.simpleContentList)
                // In review mode an empty remark is shown as a single space.
                if (isReview && TextUtils.isEmpty(it.remark)) {
                    it.remark = " "
                }
                mBinding.evaluateContentCourseEt.setText(it.remark)
                // The return skips only the copy into mEvaluateOption; the adapter has already
                // received the empty list.
                if (it.simpleContentList.isEmpty()) return@Observer
                mEvaluateOption.addAll(it.simpleContentList)
            })
            // Only a true status posts the refresh event and finishes; false leaves the form open.
            submitStatusMLD.observe(this@DormCheckEvaluateActivity, Observer {
                if (!it) return@Observer
                EventBus.getDefault().post("refreshDormData")
                finish()
            })
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this@DormCheckEvaluateActivity

    /**
     * 提交评价数据
     */
    private fun submitEvaluateResult(isReview: Boolean) {
        mBinding.submitBtnCourseEvaluateBtn.visibility = if (isReview) View.GONE else View.VISIBLE
        mBinding.submitBtnCourseEvaluateBtn.setOnClickListener {
            // An empty option list is only logged, and submission still goes ahead with an empty
            // array.
            if (mEvaluateOption.isEmpty()) Log.e(
                TAG,
                "submitEvaluateResult: 评价内容为空！"
            )
            val jsonArray = JSONArray()
            for (item in mEvaluateOption) {
                // A zero score means the item is unrated. For example, items rated 4, 0, 5 show a
                // toast naming the second item and send nothing.
                if (item.score == 0f) {
                    ToastUtils.showLongToast(this, "${item.content}还没有评价！")
                    return@setOnClickListener
                }
                val subItem = JSONObject().apply {
                    put("dormitoryRoomEvaluateId", item.dormitoryRoomEvaluateId)
                    put("content", item.content)
                    put("score", item.score)
                }
                jsonArray.put(subItem)
            }
            val remark = mBinding.evaluateContentCourseEt.text.toString().trim()
            mSubmitJson.apply {
                put("remark", remark)
                put("simpleContentList", jsonArray)
            }
            // Sent only after every item has passed the zero-score check.
            mEvaluateVM.submitEvaluateStar(mSubmitJson.toString())
        }
    }

    private fun evaluateList(isReview: Boolean) {
        mBinding.recyclerCourseEvaluate.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCourseEvaluate.adapter = mAdapter
        // Passes the review flag to the adapter.
        mAdapter.setIndicator(isReview)
        mAdapter.setRatingBarChangeListener(object :
            EvaluateStarAdapter.MyRatingBarChangeListener {
            override fun ratingBarChange(rating: Float?, position: Int) {
                // Stores the rating in mEvaluateOption at the position the adapter reports.
                mEvaluateOption[position].score = rating
            }
        })
    }

}

/*
 * Shows an evaluation form that either displays an existing evaluation read-only or loads items to
 * score and submits them. The mode and the request route come from intent extras. isReview picks
 * detail versus list. sourceType -3 or -1 routes by course id, and any other value routes by the
 * menu model, whose types 10–12 also drop the evaluate type. onCustomerCreate starts the request,
 * sets the subtitle and wires the submit button. The observers in onResponseResult fill the form
 * and handle the submit result. mSubmitJson is started at creation with the task fields and
 * completed on each click.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.R
import com.ek.commenlib.databinding.CourseEvaluateActivityBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.EvaluateViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

private const val TAG = "CourseEvaluateActivity"

class CourseEvaluateActivity : BaseActivity() {
    private lateinit var mBinding: CourseEvaluateActivityBinding
    private lateinit var mViewModel: EvaluateViewModel
    /**
     * When true, the remark field cannot be edited, the submit button is hidden, and an empty
     * remark is shown with a placeholder text.
     */
    private var isReview = false

    //菜单实体
    private var mMenuModel: WorkbenchEntity? = null

    /**
     * -3 and -1 select the course-based requests keyed by mCourseId; any other value uses the
     * menu-model requests.
     */
    private var mSourceType: Int = 0

    //学生课程id
    private var mCourseId = -1

    /**
     * One object shared between creation and every click; repeated clicks overwrite the same keys
     * instead of building a new payload.
     */
    private val mSubmitJson = JSONObject()

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.course_evaluate_activity)
        mViewModel =
            ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mBinding.backCourseEvaluateIv.setOnClickListener {
            finish()
        }
        // Default subtitle; it stays only when the sourceType is not -3 or -1 and the menu type is
        // not 10, 11 or 12.
        mBinding.subTitleCourseTv.text = "教学活动评价"
        mMenuModel = intent.getParcelableExtra("menuModel")
        //是否审阅
        isReview = intent.getBooleanExtra("isReview", false)
        //taskId
        val taskId = intent.getIntExtra("taskId", -1)
        //评价类型
        var evaluateType: Int? = intent.getIntExtra("evaluateType", -1)
        //被评价用户id
        var evaluateUserId: Int? = intent.getIntExtra("evaluateUserId", -1)
        // The -1 default becomes null, and org.json's put with a null value removes the key, so
        // the id is left out of the payload when the extra is absent.
        evaluateUserId = if (evaluateUserId == -1) null else evaluateUserId
        //查看已有评价详情所用id
        val evaluateId = intent.getStringExtra("evaluateId")
        //视图
        mSourceType = intent.getIntExtra("sourceType", 0)
        //学生课程id
        mCourseId = intent.getIntExtra("courseId", -1)
        if (isReview) {
            mBinding.evaluateContentCourseEt.isFocusable = false
            requestEvaluateDetail(evaluateId)
        } else {
            mSubmitJson.put("taskId", taskId)
            // With no menu model this puts null, so taskType is simply absent from the payload.
            mSubmitJson.put("taskType", mMenuModel?.type)
            evaluateType =
                if (IntRange(10, 12).contains(mMenuModel?.type)) null else evaluateType
            requestEvaluateList(evaluateType)
        }

        // -3授课老师评价学生，-1学生评价授课老师
        when (mSourceType) {
            -3 -> mBinding.subTitleCourseTv.text = "评 价 学 生"
            -1 -> mBinding.subTitleCourseTv.text = "评 价 老 师"
            else -> {
                when (mMenuModel?.type) {
                    10 -> {
                        mBinding.subTitleCourseTv.text = "评 价 科 室"
                    }
                    11 -> {
                        mBinding.subTitleCourseTv.text = "评 价 老 师"
                    }
                    12 -> {
                        mBinding.subTitleCourseTv.text = "评 价 学 生"
                    }
                }
            }
        }
        // Only wires the button; nothing is sent until it is clicked, and the possibly nulled
        // evaluateType is captured for that click.
        submitEvaluateResult(evaluateType, evaluateUserId)
    }

    //请求评价列表
    private fun requestEvaluateList(evaluateType: Int?) {
        when (mSourceType) {
            // -3授课老师评价学生，-1学生评价授课老师
            -3, -1 -> mViewModel.requestCourseEvaluate(mCourseId)
            else -> mViewModel.requestCourseEvaluateList(mMenuModel, evaluateType)
        }
    }

    //查看已有评价详情
    private fun requestEvaluateDetail(evaluateId: String?) {
        when (mSourceType) {
            // -3授课老师评价学生，-1学生评价授课老师
            -3, -1 -> mViewModel.reviewEvaluateProcessDetail(evaluateId)
            else -> mViewModel.reviewEvaluateDetail(evaluateId, mMenuModel)
        }
    }

    override fun onResponseResult() {
        // In review mode an empty remark is replaced with a placeholder before display; in edit
        // mode the server's remark, possibly empty, goes straight into the field.
        mViewModel.courseEvaluateMLD.observe(this, {
            if (isReview) {
                if (TextUtils.isEmpty(it.remark)) {
                    it.remark = "暂无评价内容"
                }
            }
            mBinding.evaluateContentCourseEt.setText(it.remark)
            mBinding.recyclerCourseEvaluate.setList(it.content, isReview, true)
        })
        mViewModel.submitStatusBaseIntMLD.observe(this, {
            AlertDialogUtil.dismissLoading()
            // -100 only hides the loading dialog and leaves the screen open. Any other value shows
            // a success toast, posts refresh events to subscribers and closes the screen.
            when (it) {
                -100 -> return@observe
                else -> {
                    ToastUtils.showLongToast(this, "提交成功")
                    EventBus.getDefault().post("refreshTeachTaskList")
                    EventBus.getDefault().post("refreshEvaluateStuList")
                    EventBus.getDefault().post("refreshEvaluateOutDeptList")
                    EventBus.getDefault().post("refreshEvaluateProcess")
                    EventBus.getDefault().post("refreshEvaluateTeacherList")
                    finish()
                }
            }
        })
    }

    private fun submitEvaluateResult(
        evaluateType: Int?,
        evaluateUserId: Int?
    ) {
        mBinding.submitBtnCourseEvaluateBtn.visibility = if (isReview) View.GONE else View.VISIBLE
        mBinding.submitBtnCourseEvaluateBtn.setOnClickListener {
            // An empty list is only logged; the click still goes on and submits an empty array.
            if (mBinding.recyclerCourseEvaluate.data.isEmpty()) {
                Log.e(TAG, "submitEvaluateResult: 评价内容为空！")
            }
            val array = JSONArray()
            // Any item still at score 0 aborts the whole submission. With three items where the
            // second is 0, a toast names it and nothing is sent, with no loading dialog shown.
            mBinding.recyclerCourseEvaluate.data.forEach { option ->
                if (option.score == 0f) {
                    ToastUtils.showLongToast(this, option.content + "还没有评价！")
                    return@setOnClickListener
                }
                array.put(JSONObject().apply {
                    put("content", option.content)
                    put("score", option.score)
                    put("totalScore", option.totalScore)
                })
            }
            // Menu-based fields are added only with a menu model. evaluateType is skipped for
            // types 10–12, matching the null set at creation.
            if (this.mMenuModel != null) {
                if (!IntRange(10, 12).contains(this.mMenuModel?.type)) {
                    mSubmitJson.put("evaluateType", evaluateType)
                }
                mSubmitJson.put("evaluateUserId", evaluateUserId)
                mSubmitJson.put("activityId", this.mMenuModel?.hospitalActivityId)
            }
            val remark = mBinding.evaluateContentCourseEt.text.trim().toString()
            mSubmitJson.put("remark", remark)
            // Written regardless of the menu model; a null id removes the key.
            mSubmitJson.put("evaluateUserId", evaluateUserId)
            // Stays -1 when the intent carried no courseId.
            mSubmitJson.put("courseId", mCourseId)
            mSubmitJson.put("simpleContentList", array)
            // The loading dialog shown here is dismissed by the submit-status observer in
            // onResponseResult.
            AlertDialogUtil.showLoading(this)
            mViewModel.submitCourseEvaluateList(mSubmitJson.toString(), mSourceType, mMenuModel)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

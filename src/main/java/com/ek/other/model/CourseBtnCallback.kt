/*
 * Turns a course's status flags from the server into the ordered list of action buttons for that
 * course, and posts the list to the view model's mCourseBtnLVD. onCustomerResponse checks each
 * flag in a fixed sequence. Whenever a flag holds the expected code, it appends a CourseBtnBean
 * with an id from DataOther and a label, so the button order follows the order of the checks. The
 * constructor's type acts only as a switch: non-null enables the listen-evaluation buttons, and
 * null enables the course-change request button.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.CourseBtnBean
import com.ek.other.utils.DataOther

import org.json.JSONObject

/**
 * type is only tested for null, never read for its value; application goes straight to the
 * CustomerCallback constructor.
 */
class CourseBtnCallback(val type : Int?,
                        private val viewModel: CourseViewModel,
                        application: Application
) : CustomerCallback<BaseResult<CourseBtnBean>>(application){
    /**
     * Every check is null-safe, so a null result produces an empty list, which is still posted and
     * replaces the previous one. Example: with type set, listenStatus 1, assignmentStatus 2 and
     * workStatus 1 give the listen evaluation, view homework and after-class homework buttons in
     * that order.
     */
    override fun onCustomerResponse(body: BaseResult<CourseBtnBean>, obj: JSONObject?) {
        val beans = arrayListOf<CourseBtnBean>()
        type?.let {
            // listenStatus 3 takes precedence and yields the view-evaluation button with a negated
            // id; only other values fall through to the check for 1.
            if (body.result?.listenStatus == 3){
                val bean = CourseBtnBean()
                bean.id = -DataOther.TING_KE_PINGJIA_ID
                bean.btnText = "查看评价"
                beans.add(bean)
            }else{
                body.result?.let {
                    if (it.listenStatus == 1){
                        val bean = CourseBtnBean()
                        bean.id = DataOther.TING_KE_PINGJIA_ID
                        bean.btnText = "听课评价"
                        beans.add(bean)
                    }
                }
            }
        }
        body.result?.let {
            if (it.assignmentStatus == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.PUBLISH_HOMEWORK_ID
                bean.btnText = "发布作业"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.assignmentStatus == 2){
                val bean = CourseBtnBean()
                bean.id = DataOther.VIEW_HOMEWORK_ID
                bean.btnText = "查看作业"
                beans.add(bean)
            }
        }
        // The course-change request button appears only when type is null and courseStatus is 0,
        // while courseStatus 1 below adds process evaluation whatever type is.
        if(type==null){
            body.result?.let {
                if (it.courseStatus == 0){
                    val bean = CourseBtnBean()
                    bean.id = DataOther.APPLY_FOR_COURSE_ID
                    bean.btnText = "申请调课"
                    beans.add(bean)
                }
            }
        }

        body.result?.let {
            if (it.courseStatus == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.PROCESS_EVALUATE_ID
                bean.btnText = "过程性评价"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.courseRemarks == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.COURSE_DESC_ID
                bean.btnText = "课前备注"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.teachIngPlan == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.COURSE_INFO_ID
                bean.btnText = "课程教案"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.workStatus == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.HOMEWORK_ID
                bean.btnText = "课后作业"
                beans.add(bean)
            }
        }
        // workStatus 2 and processStatus 2 reuse the label of their status-1 counterparts but
        // negate the id, so handlers must use the id's sign, not the text, to tell them apart.
        body.result?.let {
            if (it.workStatus == 2){
                val bean = CourseBtnBean()
                bean.id = -DataOther.HOMEWORK_ID
                bean.btnText = "课后作业"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.processStatus == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.COURSE_EVALUATE_ID
                bean.btnText = "评分评价"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.processStatus == 2){
                val bean = CourseBtnBean()
                bean.id = -DataOther.COURSE_EVALUATE_ID
                bean.btnText = "评分评价"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.spervisionStatus == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.COURSE_SUPERVISE_ID
                bean.btnText = "课程监督"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.probRecordStatus == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.COURSE_PRO_RECORD_ID
                bean.btnText = "见习记录"
                beans.add(bean)
            }
        }
        body.result?.let {
            if (it.signCodeStatus == 1){
                val bean = CourseBtnBean()
                bean.id = DataOther.COURSE_Sign_CODE_ID
                bean.btnText = "签到码"
                beans.add(bean)
            }
        }
        // Assigned once after all checks, so observers get the complete list in one update.
        viewModel.mCourseBtnLVD.value = beans
    }
}

/*
 * Shows a teaching task's recorders with tap-to-dial phone numbers and decides which
 * teaching-record or approval screen to open, or which toast to show instead. The object holds no
 * state, and each function works only from its arguments. startTeachRecordOrRecordList and
 * requestTeachRecorderList both consult PermissionUtils.showTeachRecordBtn with the task's
 * recorder ids (a null id becomes 0) and its examineUser. That answer decides whether unsubmitted
 * records or not-yet-started tasks are blocked. requestTeachRecorderList only asks the view model
 * to fetch; it opens no screen itself.
 */
package com.ek.clinicalteachinghos.utils

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachHouseRecordActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachApproveRecordActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachRecordListActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean

object TeachActivityUtil {

    //需要判断显示复数记录人还是单一记录人
    //活动记录人的电话显示及点击拨号处理
    fun recorderTextView(activity: Activity, textView: TextView, bean: TeachingTaskBean?) {
        //-----记录人
        if (null != (bean?.recorderList) && bean.recorderList!!.isNotEmpty()) {
            // Joins recorders as "name mobile" lines with no trailing newline, e.g. recorders
            // A/111 and B/222 give "A 111\nB 222".
            var recordContent = ""
            for ((index, recorder) in bean.recorderList!!.withIndex()) {
                if (index == bean.recorderList!!.size - 1) {
                    recordContent +=
                        "${recorder.recordUserName} ${recorder.recordMobile}"
                } else {
                    recordContent += "${recorder.recordUserName} ${recorder.recordMobile}" + "\n"
                }
            }
            val builder = SpannableStringBuilder()
            builder.append(recordContent)
            // Each line gets its own clickable span so a tap dials only that recorder; start is
            // the running offset of that line, counting each line and its newline.
            var lineStart = 0
            // With "A 111\nB 222" the spans cover 0..5 and 6..11; after the last line lineStart
            // runs one past the text end, but it is no longer read.
            for (phone in recordContent.split("\n")) {
                val start = lineStart
                lineStart += phone.length + 1
                builder.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = activity.getColor(R.color.main_color)
                        ds.isUnderlineText = false // 去掉下划线
                    }

                    override fun onClick(widget: View) {
                        // Dials the second space-separated token, e.g. "A 111" dials 111; a line
                        // without a space dials nothing.
                        val phoneNum = phone.split(" ")
                        if (phoneNum.size > 1) {
                            CommUtil.callPhone(activity, phoneNum[1])
                        }
                    }
                }, start, start + phone.length, 0)
            }
            // ClickableSpan only receives taps when the TextView uses a link movement method, so
            // without this the lines would not dial.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(builder, TextView.BufferType.SPANNABLE)
        } else {
            // With no recorders, shows the completing user instead, using empty strings for
            // missing values; a tap anywhere on the view dials that user's phone.
            textView.text = String.format(
                "%s %s",
                bean?.completedUserName ?: "",
                bean?.completedUserPhone ?: ""
            )
            textView.setOnClickListener {
                CommUtil.callPhone(activity, bean?.completedUserPhone ?: "")

            }
        }
    }

    fun startTeachRecordOrRecordList(
        bean: TeachingTaskBean?,
        activity: Activity,
        menuModel: WorkbenchEntity?,
        teachRecorder: TeachRecorderBean
    ) {
        //activityContentInfos -> 老师未提交带教记录则为空
        if (teachRecorder.activityContentInfos.isNullOrEmpty()) {
            // Picks a "no records submitted" message by studentType 1, 2 or 3, falling back to a
            // generic one for any other value.
            when (teachRecorder.studentType) {
                1 -> ToastUtils.showToast(activity, "实习生暂无提交教学记录")
                2 -> ToastUtils.showToast(activity, "研究生暂无提交教学记录")
                3 -> ToastUtils.showToast(activity, "住培学员暂无提交教学记录")
                else -> ToastUtils.showToast(activity, "暂无提交教学记录")
            }
            return
        }

        // Users without the record-button permission may not open a lone record unless its
        // recordSubmitStatus is 2; with two or more records they reach the list regardless.
        if (!PermissionUtils.showTeachRecordBtn(
                bean?.recorderList?.map { it -> it.recordUserId ?: 0 } as? ArrayList<Int>, bean?.examineUser
            )
        ) {
            //仅有一条记录且未提交时不可查看
            if (teachRecorder.activityContentInfos?.size == 1) {
                if (!(teachRecorder.activityContentInfos!![0].recordSubmitStatus == 2)) {
                    ToastUtils.showToast(activity, "教学记录暂未提交！")
                    return
                }
            }
        }

        val intent = Intent()
            // The earlier check guarantees at least one record: exactly one opens the
            // single-record screen directly, and more open the list.
            if (teachRecorder.activityContentInfos?.size == 1){
                intent.setClass(activity, AddTeachHouseRecordActivity::class.java)
            } else {
                intent.setClass(activity, TeachRecordListActivity::class.java)
            }

        // The target screens receive the task, menu and recorder under these keys, so renaming a
        // key changes what they get.
        intent.putExtra(
                "itemBean", bean
            )
            intent.putExtra("menuModel", menuModel)
            intent.putExtra("teachRecorder", teachRecorder)
            activity.startActivity(
                intent
            )

    }

    fun requestTeachRecorderList(
        mViewModel: TeachTaskViewModel,
        activity: Activity,
        taskId: Int,
        activityType: Int,
        item: TeachingTaskBean?
    ) {
        // The same permission check as above, here used to block a recorder or examiner from a
        // task whose status is 1.
        val showTeachRecordBtn = PermissionUtils.showTeachRecordBtn(
            item?.recorderList?.map { it -> it.recordUserId ?: 0 } as? ArrayList<Int>, item?.examineUser
        )
        // Only status 1 combined with the permission blocks the request; users without it go on to
        // fetch regardless of status.
        if (item?.status == 1 && showTeachRecordBtn) {
            ToastUtils.showToast(activity, "活动未开始，暂不可操作")
            return
        }
        mViewModel.requestTeachRecorderList(taskId, activityType)

    }

    //跳转教学记录审核页面
    fun startTeachApproveRecordActivity(
        activity: Activity,
        bean: TeachingTaskBean?,
        title: String,
        menuModel: WorkbenchEntity?,
        approvalStatus: Int?
    ) {
        // buttonStatus is always 5 here; taskId comes from the bean and is null when no bean is
        // given.
        val intent = Intent(activity, TeachApproveRecordActivity::class.java)
        intent.putExtra("taskId", bean?.id)
        intent.putExtra("title", title)
        intent.putExtra("menuModel", menuModel)
        intent.putExtra("approvalStatus", approvalStatus)
        intent.putExtra("buttonStatus", 5)
        activity.startActivity(intent)
    }


}

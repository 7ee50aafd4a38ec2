/*
 * Turns an opened push notification into navigation. The String overload parses the JSON payload
 * with Gson into MessageData and passes it to the MessageData overload, which picks the target
 * screen from message.component and starts it. Every intent started here carries
 * FLAG_ACTIVITY_NEW_TASK, which lets it start from a context that is not an activity. It also
 * carries FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the target comes forward and the
 * activities above it are cleared. Exceptions are caught and printed, so a bad payload or a failed
 * start does not reach the caller.
 */
package com.ek.clinicalinternship.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ek.attendance.activity.LeaveReturnHosStuActivity
import com.ek.clinicalinternship.activity.DormInfoActivity
import com.ek.clinicalinternship.activity.InfoNoticeActivity
import com.ek.clinicalinternship.activity.LeaveNoticeActivity
import com.ek.clinicalinternship.activity.TeachActivityInfoDetailActivity
import com.ek.clinicalinternship.activity.ToDoneActivity
import com.ek.examination.activity.ExamListActivity
import com.ek.lcsxs.modellib.model.MessageData
import com.google.gson.Gson

object PushNotificationUtils {
    /**
     * Dispatches on component. Teaching-activity components open the detail screen, except
     * Group_Training, which opens InfoNoticeActivity. A few fixed components open their own
     * screens, and anything else opens the to-do list or a notice page.
     */
    fun onNotifyMessageOpened(
        context: Context?,
        message: MessageData
    ) {
        try {
            when (message.component) {
                "Teach_Entrance_Education", //出入科安全教育
                "Hospital_Activity",
                "Teach_Department_Lecture", //科室讲座
                "Teach_Big_Lecture",          //大讲座
                "Teach_Inspect",              //查房
                "Teach_Skill_Examination", //技能考核
                "Teach_Forum",
                "Teach_Go_Examination" ,
                "Teach_Medical_Record",
                "Group_Training" ->{
                    // With a null context this branch does nothing at all.
                    context?.let { it1 ->
                        val intent = Intent()
                        // Group_Training gets the same extras as the teaching branch but opens
                        // InfoNoticeActivity, and it also passes teachActType as the screen title.
                        if (TextUtils.equals(message.component,"Group_Training")){
                            intent.setClass(
                                it1,
                                InfoNoticeActivity::class.java
                            )
                            intent.putExtra("titleName",message.teachActType)
                        }else{
                            intent.setClass(
                                it1,
                                TeachActivityInfoDetailActivity::class.java
                            )
                        }
                        // These extras are set for both targets. activityType carries the raw
                        // component so the receiving screen knows which kind of activity it shows.
                        intent.putExtra("infoId", message.infoId)
                        intent.putExtra("teachActType", message.teachActType)
                        intent.putExtra("activityType", message.component)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        it1.startActivity(intent);
                    }
                }
                "Dorm_Msg" ->{
                    val intent = Intent(context, DormInfoActivity::class.java)
                    intent.putExtra("infoId",message.infoId)
                    intent.putExtra("teachActType",message.teachActType)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
                "Departure_ReturnRegistration" ->{
                    // The return-to-hospital registration screen opens with no extras, so no
                    // particular record is selected.
                    val intent = Intent(context, LeaveReturnHosStuActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
                "Leave_Approval" ->{
                    // Opens the leave notice for the record given by infoId, with the same extras
                    // as the dorm branch.
                    val intent = Intent(context, LeaveNoticeActivity::class.java)
                    intent.putExtra("infoId",message.infoId)
                    intent.putExtra("teachActType",message.teachActType)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
                "My_Exam" ->{
                    // Exam notifications open the exam list rather than a single exam, so no id is
                    // passed.
                    val intent = Intent(context, ExamListActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
                else -> {
                    // Covers To_Do and every component not listed above. context is asserted
                    // non-null here, so a null context throws and ends in the catch below.
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A To_Do push opens the to-do screen without extras. Any other component is
                    // shown as a generic notice looked up by infoId.
                    if (message.component.equals("To_Do")){
                        intent.setClass(
                            context!!,
                            ToDoneActivity::class.java
                        )
                    }else{
                        intent.setClass(
                            context!!,
                            InfoNoticeActivity::class.java
                        )
                        intent.putExtra("infoId", message.infoId)
                    }
                    context.startActivity(intent)
                }
            }
            }catch (e:Exception){
            e.printStackTrace()
            }
    }
    /**
     * Entry point for the raw notification payload. An empty string returns at once, and a null
     * parse result fails the non-null assertion and ends in the catch.
     */
    fun onNotifyMessageOpened(context: Context?, contentJson: String) {
        try {
            if (TextUtils.isEmpty(contentJson))return
            val msgData = Gson().fromJson(contentJson,MessageData::class.java)
            onNotifyMessageOpened(context,msgData!!);
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}

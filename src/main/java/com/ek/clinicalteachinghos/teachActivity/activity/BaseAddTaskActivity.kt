/*
 * Supplies shared state and two pickers, each wired to a TextView, for task-creation screens.
 * selectDept stores the chosen department in deptId, deptName and selectDeptIds and then tells the
 * OnDeptChangeListener. selectTeacher reads that same state: it refuses to open until a department
 * exists and passes the department on to the teacher list. Both methods register their result
 * launchers when called, so they must run before the activity reaches the started state, as the
 * AndroidX result API requires.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.KeShiBean
import com.ek.databaselib.model.Person

import java.io.Serializable

open class BaseAddTaskActivity : BaseActivity() {

    /**
     * Set only by the department picker; selectTeacher checks it, together with selectDeptIds,
     * before it opens.
     */
    var deptId: Int? = null
    var deptName: String? = null
    private var onDeptChangeListener: OnDeptChangeListener? = null

    fun setOnDeptChangeListener(listener: OnDeptChangeListener?) {
        onDeptChangeListener = listener
    }
    var teacherId: Int? = null
    var teacherName: String? = null
    var attendPerson: ArrayList<Person> = arrayListOf()
    /**
     * Sent to the department picker as the current selection; after a pick it holds exactly the
     * one chosen id.
     */
    var selectDeptIds: ArrayList<Int> = arrayListOf()
    /**
     * Readable from Java both as a public field and through the accessor methods below.
     */
    @JvmField
    var isStartTime: Boolean = true

    fun isStartTime(): Boolean = isStartTime

    fun setStartTime(startTime: Boolean) {
        isStartTime = startTime
    }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {


    }

    /**
     * secondDept true sends pageType 2, showHospital false and isBigDept true; false sends
     * pageType 3 and shows the hospital.
     */
    public fun selectDept(
        selectTextView: TextView,
        secondDept: Boolean,
        singleSelect: Boolean
    ) {
        val that = this@BaseAddTaskActivity
        // Receives the department chosen in SelectKeShiActivity
        val register =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != RESULT_OK) {
                    return@registerForActivityResult
                }
                // The new pick replaces the old one, so the previous id is dropped before the new
                // id is added.
                selectDeptIds.clear()
                val keShiBean = it.data?.getParcelableExtra<KeShiBean>("selectedItem")
                deptId = keShiBean?.id
                deptName = keShiBean?.name
                selectDeptIds.add(keShiBean?.id!!)
                selectTextView.text = deptName
                // Listeners run after the fields and the label are updated, so they can read the
                // new deptId.
                onDeptChangeListener?.deptChange()
            }
        selectTextView.setOnClickListener {
            register.launch(
                Intent(
                    that,
                    SelectKeShiActivity::class.java
                ).putExtra(
                    "title",
                    if (secondDept) "选择教研室" else "选择科室"
                ).putExtra(
                    "pageType", if (secondDept) 2 else 3
                ).putExtra(
                    "singleSelect",
                    singleSelect
                )
                    .putExtra("selectDeptIds", selectDeptIds as Serializable)
                    .putExtra("showHospital", !secondDept)
                    .putExtra("isBigDept", secondDept)
            )
        }

    }

    public fun selectTeacher(
        titleType: String?,
        selectTeacher: TextView,
        activityType: String? = "Teach_Skill_Examination"
    ) {
        val that = this@BaseAddTaskActivity
        // Receives the teacher chosen in SelectTeacherActivity
        val selectTeacherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != RESULT_OK) {
                    return@registerForActivityResult
                }
                // A failure while reading the result is only printed, and any fields already set
                // stay set.
                try {
                    val person = it.data?.getParcelableExtra<Person>("selectedItem")
                    teacherId = person?.userId
                    teacherName = person?.userName
                    selectTeacher.text = person?.userName.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        selectTeacher.setOnClickListener {
            // Either a department picked here or ids already in selectDeptIds is enough to
            // continue.
            if (deptId == null && selectDeptIds.isNullOrEmpty()) {
                ToastUtils.showToast(that, "您还没有选择科室")
                return@setOnClickListener
            }
            val text =
                if (titleType == "线上" || titleType == "线下") "监考/阅卷教师" else "监考老师"
            val intent = Intent(
                that,
                SelectTeacherActivity::class.java
            ).putExtra(
                "title",
                text
            ).putExtra("sourceType", activityType)
            // This type sends the whole id list as subjectIds; every other type sends only deptId,
            // which is null if only selectDeptIds was filled.
            if (activityType == "Teach_Go_ER_JI_Examination") {
                intent.putExtra("subjectIds", selectDeptIds as Serializable)
            } else {
                intent.putExtra("deptId", deptId as Serializable?)
            }
            selectTeacherResult.launch(intent)
        }
    }

    /**
     * Notified once for each successful department pick.
     */
    interface OnDeptChangeListener {
        fun deptChange()
    }
}

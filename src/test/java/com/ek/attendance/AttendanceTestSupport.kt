package com.ek.attendance

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Accounts of the stand-in's seed, the department of 李娜 and what the attendance tests share. */
object AttendanceTestSupport {
    const val TEACHER = "13800000001"
    const val STUDENT = "13800000002"
    const val OTHER_STUDENT_ID = 4
    const val STUDENT_ID = 3
    const val DEPT = 12

    val MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    val HM: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /** Logs in as the login screen does and makes the account the app's user, as the app's start does. */
    fun loginAs(phone: String) {
        val password = mapOf(TEACHER to "Teach@2024", STUDENT to "Stu@2024")[phone]!!
        BaseApp.userBean = TestServer.login(phone, password)
    }

    val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    inline fun <reified A : Activity> open(intent: Intent = Intent()): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(RuntimeEnvironment.getApplication(), A::class.java))
            .also { opened += it }.setup().get()

    /** Destroys the screens a test opened (they leave EventBus then) and forgets the logged-in user. */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        BaseApp.userBean = null
    }

    /** The activity the given one started last, built and shown. */
    inline fun <reified A : Activity> next(from: Activity): A {
        val started = shadowOf(from).nextStartedActivity
        check(started.component?.className == A::class.java.name) { "started ${started.component}" }
        return open(started)
    }

    fun row(recycler: RecyclerView, position: Int): View {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The rows an adapter holds (BaseQuickAdapter: without its header, footer and load-more rows). */
    fun count(recycler: RecyclerView): Int =
        (recycler.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: recycler.adapter!!.itemCount

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun textView(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** Waits for the toast [text]; a timeout names the toast shown instead. */
    fun waitForToast(text: String) {
        try {
            TestServer.waitFor("the toast $text") { com.ek.commenlib.utils.latestToastText() == text }
        } catch (e: AssertionError) {
            throw AssertionError("expected toast $text, last toast: ${com.ek.commenlib.utils.latestToastText()}")
        }
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Sets the wheels of the latest date-time picker (year, month, day, hour, minute) and taps 确定. */
    fun pickTime(time: LocalDateTime) {
        val root = latestDialog().window!!.decorView
        val wheels = views(root).filterIsInstance<NumberPicker>()
        listOf(time.year, time.monthValue, time.dayOfMonth, time.hour, time.minute).forEachIndexed { i, v -> wheels[i].value = v }
        textView(root, "确定").performClick()
    }

    fun rows(server: StubServer, table: String, field: String, value: Any?): List<JsonObject> =
        server.store().table(table).find { it.get(field)?.takeIf { e -> !e.isJsonNull }?.asString == value?.toString() }

    /** A schedule row of the stand-in: [userId] works shift [sectionId] on [day]. */
    fun schedule(server: StubServer, userId: Int, sectionId: Int, day: LocalDate = LocalDate.now()) {
        server.store().table("attendanceSchedules").insert(JsonObject().apply {
            addProperty("userId", userId)
            addProperty("deptId", DEPT)
            addProperty("date", day.toString())
            addProperty("sectionId", sectionId)
        })
    }

    /** A shift of 李娜's department on-work at [clockIn] and off-work at [clockOut], summer and winter alike. */
    fun shift(server: StubServer, name: String, clockIn: String, clockOut: String): Int {
        val clock = JsonObject().apply {
            listOf("summer", "winter").forEach {
                addProperty(it + "ClockIn", clockIn)
                addProperty(it + "ClockOut", clockOut)
            }
        }
        val row = server.store().table("attendanceClasses").insert(JsonObject().apply {
            addProperty("tenantId", 1)
            addProperty("deptId", DEPT)
            addProperty("sectionName", name)
            addProperty("summerChangeData", "05-01")
            addProperty("winterChangeData", "10-01")
            add("clockInfoList", com.google.gson.JsonArray().apply { add(clock) })
        })
        return row.get("id").asInt
    }

    /** An approved leave of [userId] from [start] to [end]. */
    fun approvedLeave(server: StubServer, userId: Int, start: LocalDateTime, end: LocalDateTime): JsonObject =
        server.store().table("leaves").insert(JsonObject().apply {
            addProperty("tenantId", 1)
            addProperty("sysUserId", userId)
            addProperty("sysUserName", "李娜")
            addProperty("leaveTypeDictId", 4)
            addProperty("leaveTypeDictName", "其他")
            addProperty("startLeaveTime", start.format(MINUTE))
            addProperty("endLeaveTime", end.format(MINUTE))
            addProperty("reason", "回校答辩")
            addProperty("createTime", start.minusDays(1).format(MINUTE))
            addProperty("result", 2)
            addProperty("leaveBackResult", 6)
        })
}

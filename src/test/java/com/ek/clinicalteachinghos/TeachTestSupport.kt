package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Shared steps of the teaching-activity tests: menus as the workbench sends them, activities at times from now. */
object TeachTestSupport {
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun menu(component: String, name: String, type: Int, vararg permissions: String) = WorkbenchEntity().apply {
        this.component = component
        this.name = name
        this.type = type
        children = ArrayList(permissions.map { p -> WorkbenchEntity().apply { this.component = p; this.name = p } })
    }

    inline fun <reified A : Activity> open(noinline intent: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(A::class.java,
            Intent(RuntimeEnvironment.getApplication(), A::class.java).apply(intent)).setup().also { TeachScreens.opened.add(it) }.get()

    fun at(hoursFromNow: Long): String = LocalDateTime.now().plusHours(hoursFromNow).format(TIME)

    /** An activity row as the server keeps it (kind patrol/lecture/...), in hospital 1, hosted by the teacher. */
    fun activity(server: StubServer, kind: String, type: Int, headline: String, startH: Long, endH: Long,
                 students: List<Int> = listOf(3, 4), extra: JsonObject.() -> Unit = {}): JsonObject {
        val t = JsonObject().apply {
            addProperty("kind", kind); addProperty("tenantId", 1); addProperty("hospitalId", 1)
            addProperty("activityType", type); addProperty("name", headline); addProperty("teachHeadline", headline)
            addProperty("teachId", 1); addProperty("teachName", "张明"); addProperty("teachPositionName", "主任医师")
            addProperty("deptId", 11); addProperty("deptName", "心血管内科")
            addProperty("startTime", at(startH)); addProperty("endTime", at(endH))
            add("userIds", JsonArray().apply { students.forEach { add(it) } })
            addProperty("examineUser", 1); addProperty("createUserId", 1)
            addProperty("submitStatus", 0); addProperty("activityIsApproval", 1)
            if (kind == "patrol" || kind == "lecture") addProperty("patrolType", 1)
            extra()
        }
        return server.store().table("activities").insert(t)
    }

    /** Whether a ToastUtils toast with this text was shown in this test (a late reply of an earlier screen may follow it). */
    fun toastShown(text: String): Boolean =
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .any { it.view?.findViewById<android.widget.TextView>(com.ek.commenlib.R.id.toastTv)?.text?.toString() == text }

    /** Logs in and keeps the user in BaseApp.userBean, as MainActivity does. */
    fun login(phone: String, password: String) = TestServer.login(phone, password).also { com.ek.commenlib.BaseApp.userBean = it }

    /** The RecyclerView's bound row at position, laid out so its views can be clicked. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() // pending data bindings
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the bound row of list that shows this text (adapters whose item click is on the row). */
    fun clickRow(list: RecyclerView, text: String) {
        row(list, 0)
        val position = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains(text) }
        row(list, position).performClick()
    }

    /** Clicks the first TextView under root showing this text. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    /** Confirms the date-time picker dialog, first moving its year wheel by years (and setting month, day, hour, minute when given). */
    fun pickDate(years: Int = 0, vararg monthDayHourMinute: Int) {
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        fun wheels(v: View): List<android.widget.NumberPicker> = when (v) {
            is android.widget.NumberPicker -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        val year = wheels(root).first()
        year.value = year.value + years
        monthDayHourMinute.forEachIndexed { i, v -> wheels(root)[i + 1].value = v }
        clickText(root, "确定")
    }

    /** The first view of this class under root. */
    inline fun <reified V : View> find(root: View): V? = find(root, V::class.java)

    fun <V : View> find(root: View, type: Class<V>): V? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

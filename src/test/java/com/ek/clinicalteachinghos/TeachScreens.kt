package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.commenlib.BaseApp
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The server stand-in with one of the seed accounts logged in (BaseApp.userBean set as MainActivity does), and
 * helpers to drive the teaching screens.
 */
object TeachScreens {
    const val TEACHER = "13800000001"      // 张明, 心血管内科, 带教老师
    const val STUDENT = "13800000002"      // 李娜, 实习生
    const val SECRETARY = "13800000061"    // 陈秘书, 心血管内科, 教学秘书
    const val MANAGER = "13800000004"      // 赵敏, 科教科, 管理员
    private val passwords = mapOf(TEACHER to "Teach@2024", STUDENT to "Stu@2024", SECRETARY to "Sec@2024", MANAGER to "Admin@2024")

    /** The module's own people (people.json: a secretary, a second teacher, two residents) join the seed here only, out of others' counts. */
    fun start(phone: String): StubServer = TestServer.start().also { server ->
        val people = JsonParser.parseReader(javaClass.getResourceAsStream("people.json")!!.reader()).asJsonObject
        people.keySet().forEach { t -> people.getAsJsonArray(t).forEach { server.store().table(t).insert(it.asJsonObject) } }
        BaseApp.userBean = TestServer.login(phone, passwords.getValue(phone))
    }

    fun waitFor(what: String, condition: () -> Boolean) = TestServer.waitFor(what, condition)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun menu(component: String, type: Int? = null) = WorkbenchEntity().apply { this.component = component; this.type = type }

    fun <T : Activity> launch(cls: Class<T>, extras: Intent.() -> Unit = {}): ActivityController<T> =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().also { opened.add(it) }

    /** The screens a test opened; closeAll destroys them so none stays subscribed to the EventBus of later tests. */
    val opened = mutableListOf<ActivityController<*>>()

    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    fun row(recycler: RecyclerView, position: Int): View {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger's tap on the row's view [id] (at [fx] of its width): the row's view on top there takes it, as on a screen. */
    fun tap(row: View, id: Int, fx: Float = 0.5f) {
        val v = row.findViewById<View>(id)
        val r = IntArray(2).also { row.getLocationInWindow(it) }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] - r[0] + v.width * fx, at[1] - r[1] + v.height / 2f, 0))
        idle()
    }

    /** The rows of a BaseQuickAdapter list (without its header, footer, empty and load-more views); -1 before it has one. */
    fun count(recycler: RecyclerView): Int = (recycler.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: -1

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun clickPositive() {
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.ek.commenlib.R.id.toastTv)?.text?.toString()

    fun row(server: StubServer, table: String, id: Any): JsonObject = server.store().table(table).get(id)!!
}

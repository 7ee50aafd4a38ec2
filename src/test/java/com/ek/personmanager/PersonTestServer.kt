package com.ek.personmanager

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The server stand-in with one account of the seed logged in as the login screen does (the signed-in user is
 * kept in BaseApp.userBean as LoginActivity keeps it), and helpers for the person-management screens' tests.
 */
object PersonTestServer {
    const val TEACHER = "13800000001"
    const val STUDENT = "13800000002"
    const val MANAGER = "13800000004"
    private val passwords = mapOf(TEACHER to "Teach@2024", STUDENT to "Stu@2024", MANAGER to "Admin@2024")

    fun start(phone: String): StubServer = TestServer.start().also {
        BaseApp.userBean = TestServer.login(phone, passwords.getValue(phone))
    }

    fun waitFor(what: String, condition: () -> Boolean) = TestServer.waitFor(what, condition)

    inline fun <reified A : Activity> open(intent: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(A::class.java,
            Intent(RuntimeEnvironment.getApplication(), A::class.java).apply(intent)).setup().get()

    fun row(server: StubServer, table: String, field: String, value: Any?): JsonObject? =
        server.store().table(table).first { it.get(field)?.takeIf { e -> !e.isJsonNull }?.asString == value?.toString() }

    fun JsonObject.str(field: String): String? = get(field)?.takeIf { !it.isJsonNull }?.asString

    fun item(recycler: RecyclerView, position: Int): View {
        fun layout() {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
        }
        // a frame after each layout: the rows' data bindings (texts, click events) run on the next frame, and a
        // list being reloaded may need another pass before the row is there
        repeat(10) {
            layout()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            layout()
            recycler.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        }
        throw AssertionError("no row $position")
    }

    /** The rows of a list (BRVAH counts its empty and load-more views as items too). */
    fun count(recycler: RecyclerView): Int = (recycler.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size

    /** The text of a view of a row ("" while the row is not one of the list's items, e.g. during a reload). */
    fun text(view: View, id: Int): String = view.findViewById<TextView>(id)?.text?.toString() ?: ""

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastTv)?.text?.toString()

    /** Confirms the latest AlertDialog (its positive button). */
    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestDialogViews(): List<View> {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val views = ArrayList<View>()
        fun walk(v: View) {
            views.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(dialog.window!!.decorView)
        return views
    }

    /** Presses 确定 in the latest picker dialog. */
    fun pressOk() {
        latestDialogViews().filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks a date in the latest date picker dialog (year, month 1..12, day) and presses 确定. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val wheels = latestDialogViews().filterIsInstance<NumberPicker>()
        listOf(year, month, day).forEachIndexed { i, v -> wheels[i].value = v }
        pressOk()
    }
}

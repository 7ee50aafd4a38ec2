package com.ek.other

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The other module's screens against the server stand-in: hospital-1 accounts (teacher 张明, intern 李娜, manager
 * 赵敏 who also supervises teaching) logged in as the app does, and helpers to read what the screens show.
 */
object OtherTests {
    const val TEACHER = "13800000001"
    const val STUDENT = "13800000002"
    const val MANAGER = "13800000004"
    private val passwords = mapOf(TEACHER to "Teach@2024", STUDENT to "Stu@2024", MANAGER to "Admin@2024")

    fun start(phone: String): StubServer = TestServer.start().also { login(phone) }

    /** Logs in as the login screen does and makes the account the app's current user (as the next start would). */
    fun login(phone: String) {
        BaseApp.userBean = TestServer.login(phone, passwords.getValue(phone))
    }

    fun waitFor(what: String, condition: () -> Boolean) = TestServer.waitFor(what, condition)

    /** The screens a test opened; [closeAll] destroys them, so their bus subscriptions end with the test. */
    val opened = mutableListOf<ActivityController<*>>()

    inline fun <reified A : Activity> build(noinline extras: Intent.() -> Unit = {}): ActivityController<A> =
        open(Intent(RuntimeEnvironment.getApplication(), A::class.java).apply(extras))

    /** Opens the screen an intent names (the one a screen started). */
    inline fun <reified A : Activity> open(intent: Intent?): ActivityController<A> =
        Robolectric.buildActivity(A::class.java, intent).setup().also { opened.add(it) }

    /** Destroys the opened screens (newest first) and stops the server. */
    fun closeAll(server: StubServer) {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        server.stop()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The item view at [position], after laying the list out on a phone-sized screen. */
    fun row(recycler: RecyclerView, position: Int): View {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** The next activity the screen started (its intent), or null. */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastTv)?.text?.toString()

    fun rows(server: StubServer, table: String): List<JsonObject> = server.store().table(table).all()
}

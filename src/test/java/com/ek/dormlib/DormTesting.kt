package com.ek.dormlib

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.commenlib.BaseApp
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The dorm tests' accounts (seed.json + DormApi.json) and small helpers over the shared TestServer. */
object DormTesting {
    const val KEEPER = "13800000004" // 赵敏, dorm keeper (role 宿管)
    const val RESIDENT = "13800000002" // 李娜, lives in 1号楼 102
    const val NEWCOMER = "13800000035" // 吴凡, no dorm yet
    private val passwords = mapOf(KEEPER to "Admin@2024", RESIDENT to "Stu@2024", NEWCOMER to "Stu@2024")

    /** The server with [phone] logged in as the app does (token, role, BaseApp.userBean). */
    fun start(phone: String): StubServer = TestServer.start().also {
        BaseApp.userBean = TestServer.login(phone, passwords.getValue(phone))
    }

    /** Stops the server and forgets the login (BaseApp keeps it in a static across tests). */
    fun stop(server: StubServer) {
        // destroyed activities leave EventBus and the shared statics as the next test expects them
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        server.stop()
        BaseApp.userBean = null
    }

    fun waitFor(what: String, condition: () -> Boolean) = TestServer.waitFor(what, condition)

    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(intent: Intent, type: Class<T>): T = Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    fun <T : Activity> launch(type: Class<T>, vararg extras: Pair<String, Any>): ActivityController<T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (k, v) ->
            when (v) {
                is Int -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
                else -> intent.putExtra(k, v.toString())
            }
        }
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    /** The bound row view at [position], laid out so the adapter has bound it. */
    fun row(recycler: RecyclerView, position: Int): View {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 20000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The rows an adapter holds (BRVAH's itemCount also counts its load-more footer). */
    fun count(recycler: RecyclerView?): Int = (recycler?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: -1

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** The picker library's double-click guard keeps its last click across tests (a static): forget it. */
    fun resetClickGuard() {
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    fun dormUser(server: StubServer, userId: Int): JsonObject = server.store().table("dormUsers").first { it.get("userId").asInt == userId }!!
}

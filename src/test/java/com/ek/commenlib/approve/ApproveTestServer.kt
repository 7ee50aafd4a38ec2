package com.ek.commenlib.approve

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.utils.CommUtil
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The server stand-in with the hospital-1 administrator (赵敏, user 5, role 管理员) logged in, and the app's
 * Retrofit pointed at it through the baseUrlType setting.
 */
object ApproveTestServer {
    fun start(): StubServer {
        val server = StubServer.start()
        server.store().table("tokens").insert(JsonObject().apply {
            addProperty("id", "admin-token")
            addProperty("userId", 5)
            addProperty("tenantId", 1)
        })
        CommUtil.putString("baseUrlType", server.baseUrl())
        CommUtil.putString("cookie", "admin-token")
        CommUtil.putString("roleId", "1")
        CommUtil.putString("tenantId", "1")
        RetrofitClient.getInstance().changeDevelopUrl()
        // answers on the main thread as on a device (off Dalvik, Retrofit 2.9 calls back on OkHttp's threads)
        val main = Handler(Looper.getMainLooper())
        BaseApp.mRetrofit = RetrofitClient.getInstance().retrofit.newBuilder().callbackExecutor { main.post(it) }.build()
        return server
    }

    /** Runs the main looper until the condition holds (server answers arrive on OkHttp threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun rows(server: StubServer, table: String, field: String, value: Any?): List<JsonObject> =
        server.store().table(table).find { it.get(field)?.takeIf { e -> !e.isJsonNull }?.asString == value?.toString() }

    fun row(recycler: RecyclerView, position: Int): View {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks item [index] of the latest list dialog (setAdapter / setSingleChoiceItems). */
    fun chooseInDialog(index: Int) {
        val list = latestDialog().listView
        list.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialogItems(): List<String> {
        val adapter = latestDialog().listView.adapter
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastTv)?.text?.toString()

    fun Dialog.clickPositive() {
        (this as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

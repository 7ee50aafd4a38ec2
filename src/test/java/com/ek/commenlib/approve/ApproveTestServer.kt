/*
 * Shared helpers for the approval tests: start a stub server with a logged-in session, wait for
 * asynchronous loads, query the stub's store, lay out RecyclerView rows so they can be clicked,
 * and read or drive the latest dialog and toast. Dialog helpers take the latest dialog shown and
 * cast it to AlertDialog. Both chooseInDialog and clickPositive idle the main looper after their
 * click, so the work it posts has run before the test checks anything.
 */
package com.ek.commenlib.approve

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.R
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The server stand-in with the hospital-1 administrator (赵敏, role 管理员) logged in as the login screen does, and
 * helpers for the approval screens' tests.
 */
object ApproveTestServer {
    /**
     * Logs in right after the server starts, so each screen's requests run with a session.
     */
    fun start(): StubServer = TestServer.start().also { TestServer.login("13800000004", "Admin@2024") }

    fun waitFor(what: String, condition: () -> Boolean) = TestServer.waitFor(what, condition)

    /**
     * Compares as strings, so an Int 1 matches a stored 1 or "1"; a null value matches rows where
     * the field is missing or JSON null.
     */
    fun rows(server: StubServer, table: String, field: String, value: Any?): List<JsonObject> =
        server.store().table(table).find { it.get(field)?.takeIf { e -> !e.isJsonNull }?.asString == value?.toString() }

    /**
     * Robolectric does not lay out views by itself, so the list is measured and laid out at
     * 1080×1920 first. A position with no holder within that area makes the !! throw.
     */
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
        // No item view is passed; only the position and id reach the list's click listener.
        list.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialogItems(): List<String> {
        val adapter = latestDialog().listView.adapter
        // Each item's toString, so the strings come from what the adapter holds.
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    /**
     * Reads the text from the custom toast layout's toastTv; null when no toast has been shown.
     */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastTv)?.text?.toString()

    fun Dialog.clickPositive() {
        (this as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/*
 * Screen helpers shared by the Robolectric tests. They start activities through the full setup
 * lifecycle, lay the window out at a fixed 1080×1920 size so that lists bind their rows, and poll
 * the main looper until a condition holds or ten seconds pass. rows queries a StubServer table by
 * comparing string forms of field values.
 */
package com.ek.commonbusiness

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screen helpers for the commonbusiness, examination and ekstatisticlib tests. */
object ScreenKit {
    /**
     * Builds an intent aimed at A, applies the caller's extras, and runs the controller's setup
     * lifecycle (create, start, resume, visible) before returning the activity.
     */
    inline fun <reified A : Activity> open(intent: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(A::class.java, Intent(RuntimeEnvironment.getApplication(), A::class.java).apply(intent)).setup().get()

    fun <A : Activity> open(started: Intent, type: Class<A>): A = Robolectric.buildActivity(type, started).setup().get()

    /** Lays the window out as a frame would (RecyclerView / ViewPager2 bind their rows on layout). */
    fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Uses the fixed pixel size, so row visibility in a test depends on these dimensions.
        root.layout(0, 0, 1080, 1920)
        // Idles 20 ms of looper time so that work posted during layout, such as adapter binds,
        // runs before the caller reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Runs the main looper (frames included) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time, not looper time. Each pass advances the looper by 16
        // ms, about one frame, and then checks the condition.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The short real sleep gives time to work running on other threads, such as HTTP calls
            // to the server, between looper passes.
            Thread.sleep(5)
        }
    }

    fun row(activity: Activity, recycler: RecyclerView, position: Int): View {
        layout(activity)
        // Throws a NullPointerException if the position still has no bound holder after layout.
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Compares string forms, so value 3 matches a stored 3 or "3". A missing field or JSON null
     * matches only a null value.
     */
    fun rows(server: StubServer, table: String, field: String, value: Any?): List<JsonObject> =
        server.store().table(table).find { it.get(field)?.takeIf { e -> !e.isJsonNull }?.asString == value?.toString() }
}

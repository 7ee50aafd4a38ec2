package com.ek.other.classschedule

import com.ek.other.OtherTests
import com.ek.stubs.server.StubServer
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** Course helpers for the class-schedule tests: seed courses are moved to the time a test needs. */
object CourseTests {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Moves a course to now + [minutes] (negative: started that long ago), [length] minutes long; a course still running
     * starts today at the earliest, and a day or more away counts from today 08:00, so each keeps its day at any hour.
     */
    fun moveCourse(server: StubServer, id: Int, minutes: Int, length: Int = 90) {
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val start = if (Math.abs(minutes) >= 24 * 60) today + (8 * 60 + minutes) * 60_000L
            else maxOf(System.currentTimeMillis() + minutes * 60_000L, if (minutes + length > 0) today else 0)
        server.store().table("courses").get(id).apply {
            addProperty("startTime", format.format(Date(start)))
            addProperty("endTime", format.format(Date(start + length * 60_000L)))
        }
    }

    fun today(): String = format.format(Date()).substring(0, 10)

    fun course(server: StubServer, id: Int) = server.store().table("courses").get(id)

    fun start(phone: String) = OtherTests.start(phone)

    /** Whether a toast with this text was shown (later toasts of other answers may follow it). */
    fun toasted(text: String): Boolean = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts
        .any { it.view?.findViewById<android.widget.TextView>(com.ek.commenlib.R.id.toastTv)?.text?.toString() == text }
}

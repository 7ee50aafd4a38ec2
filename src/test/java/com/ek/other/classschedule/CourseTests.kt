package com.ek.other.classschedule

import com.ek.other.OtherTests
import com.ek.stubs.server.StubServer
import java.text.SimpleDateFormat
import java.util.Date

/** Course helpers for the class-schedule tests: seed courses are moved to the time a test needs. */
object CourseTests {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /** Moves a course to now + [minutes] (negative: started that long ago), [length] minutes long. */
    fun moveCourse(server: StubServer, id: Int, minutes: Int, length: Int = 90) {
        val start = System.currentTimeMillis() + minutes * 60_000L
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

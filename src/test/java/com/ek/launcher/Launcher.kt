package com.ek.launcher

import org.robolectric.RobolectricTestRunner
import com.ek.testsupport.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.SystemClock
import android.widget.Toast
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Instant

/**
 * The app's start (not a test): runs the app under Robolectric against the server stand-in and performs the user
 * steps of -Dsteps="..." (or the file -DstepsFile=...), separated by ';' or new lines:
 *   tap:<text> | tap:#<id> | tap:@<x>,<y> (a point of the screenshot)   type:#<id>=<text> | type:<hint>=<text>   back   wait:<ms>   shot:<file.png>
 *   hold:<text|#id> (long-press)   wheel:<n>=<value> (turn the n-th wheel on screen)   day:<day> (on the calendar)
 *   draw:<text|#id> (a stroke, e.g. a signature)   stars:<n> | stars:<k>=<n> (on the k-th rating bar)   scroll[:<text>]
 * and the device's part: location:<lat>,<lng>[,<province city district street [name]>]   photo:<image file> (into the
 * gallery)   pick[:<file name>] (in a system picker)   allow | deny (a permission request)   allow:<permission> (in the
 * system settings)   push:<extras JSON> (arrives and is tapped)
 * After each step it prints the current screen, what the system shows over it and the texts a user sees (-Dlog also
 * prints the app's log); with -Dfollow it goes on with the steps written to the file later, until a line "end" (to type
 * what the output shows, e.g. an SMS code). Without steps it does nothing.
 *   mvn -B -ntp test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:同意; wait:2000"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = [AppDriver.Geocoding::class])
class Launcher {
    /** A toast shows once: it is gone by the next step. */
    private var lastToast: Toast? = null

    @Test
    fun run() {
        val steps = System.getProperty("steps")?.split(';', '\n')?.asSequence() ?: System.getProperty("stepsFile")?.let { fileSteps(File(it)) } ?: return
        if (System.getProperty("log") != null) ShadowLog.stream = System.out
        val server = TestServer.start()
        println("server stand-in: ${server.baseUrl()}")
        // the device's clock shows the time of day (Robolectric's starts near 0, e.g. a clock-in screen's TextClock)
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val app = AppDriver().launch()
        show("start", app)
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            val name = step.substringBefore(':').trim()
            val arg = step.substringAfter(':', "").trim()
            try {
                when (name) {
                    "tap" -> app.tap(arg)
                    "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                    "back" -> app.back()
                    "wait" -> app.waitFor(arg.toLong())
                    "shot" -> File(arg).also { app.screenshot(it); println("screenshot: ${it.absolutePath}") }
                    "hold" -> app.hold(arg)
                    "wheel" -> app.wheel(arg.substringBefore('=').toInt(), arg.substringAfter('='))
                    "day" -> app.day(arg)
                    "draw" -> app.draw(arg)
                    "stars" -> app.stars(if ('=' in arg) arg.substringBefore('=').toInt() else 1, arg.substringAfter('=').toInt())
                    "scroll" -> app.scroll(arg)
                    "location" -> arg.split(',', limit = 3).let { app.locate(it[0].toDouble(), it[1].toDouble(), it.getOrElse(2) { "" }) }
                    "photo" -> app.photo(File(arg))
                    "pick" -> app.pick(arg)
                    "allow", "deny" -> app.answer(name == "allow", arg)
                    "push" -> app.push(arg)
                    else -> println("unknown step: $step")
                }
            } catch (e: Exception) {
                println("step failed: $step: $e")
            }
            show(step, app)
        }
        app.closeAll()
        server.stop()
    }

    /** The file's steps; with -Dfollow also those written to it later (a user reading the output), until a line "end". */
    private fun fileSteps(file: File): Sequence<String> = if (System.getProperty("follow") == null) file.readText().split(';', '\n').asSequence()
    else sequence {
        var done = 0
        while (true) {
            val text = file.readText()
            val lines = text.substring(done, text.lastIndexOf('\n') + 1).lines()
            done = text.lastIndexOf('\n') + 1
            for (line in lines) if (line.trim() == "end") return@sequence else yieldAll(line.split(';'))
            Thread.sleep(200)
        }
    }

    private fun show(step: String, app: AppDriver) {
        println("== $step")
        println("screen: ${app.current?.javaClass?.name}" + (app.dialog?.let { " + dialog" } ?: ""))
        app.system().forEach { println("  ($it)") }
        val toast = ShadowToast.getLatestToast()
        app.texts().filter { toast !== lastToast || !it.startsWith("(toast) ") }.forEach { println("  $it") }
        lastToast = toast
    }
}

package com.ek.launcher

import org.robolectric.RobolectricTestRunner
import com.ek.testsupport.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The app's start (not a test): runs the app under Robolectric against the server stand-in and performs the user
 * steps of -Dsteps="..." (or the file -DstepsFile=...), separated by ';' or new lines:
 *   tap:<text> | tap:#<id>   type:#<id>=<text>   back   wait:<ms>   shot:<file.png>
 * After each step it prints the current screen and the texts on it (-Dlog also prints the app's log). Without steps it
 * does nothing.
 *   mvn -B -ntp test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:同意; wait:2000"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Launcher {
    @Test
    fun run() {
        val steps = System.getProperty("steps") ?: System.getProperty("stepsFile")?.let { File(it).readText() } ?: return
        if (System.getProperty("log") != null) ShadowLog.stream = System.out
        val server = TestServer.start()
        println("server stand-in: ${server.baseUrl()}")
        val app = AppDriver().launch()
        show("start", app)
        for (step in steps.split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }) {
            val name = step.substringBefore(':').trim()
            val arg = step.substringAfter(':', "").trim()
            try {
                when (name) {
                    "tap" -> app.tap(arg)
                    "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                    "back" -> app.back()
                    "wait" -> app.waitFor(arg.toLong())
                    "shot" -> File(arg).also { app.screenshot(it); println("screenshot: ${it.absolutePath}") }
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

    private fun show(step: String, app: AppDriver) {
        println("== $step")
        println("screen: ${app.current?.javaClass?.name}" + (app.dialog?.let { " + dialog" } ?: ""))
        app.texts().forEach { println("  $it") }
    }
}

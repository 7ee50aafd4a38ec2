package com.ek.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Runs the app as a user sees it under Robolectric: the activities the app starts are opened in turn (a back stack),
 * finished ones are closed, and a user can tap (also in dialogs and popups), type, go back and wait. Used by the launcher and the app's tests.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    val stack = mutableListOf<ActivityController<out Activity>>()

    init {
        // ARouter starts once per process and keeps that application for good: start it on this one
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")))
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(app)
    }

    val current: Activity? get() = stack.lastOrNull()?.get()

    /** Opens the manifest's launcher activity, as tapping the app icon does. */
    fun launch(): AppDriver {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("no launcher activity in the manifest")
        open(intent.setClassName(app.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfFirst { it.get().javaClass == cls }
            if (i >= 0) while (stack.size > i) close(stack.last())
        }
        stack.lastOrNull()?.pause()
        stack.lastOrNull()?.stop()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    private fun close(c: ActivityController<out Activity>) {
        runCatching { c.pause().stop().destroy() }
        stack.remove(c)
    }

    fun closeAll() {
        stack.reversed().forEach { close(it) }
    }

    /** Opens what the app started and closes what it finished, until nothing changes for a while (answers come from the server). */
    fun settle(maxMillis: Long = 10_000): AppDriver {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            var changed = !looper.isIdle
            looper.idle()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component == null) next.resolveActivity(app.packageManager)?.let { next.component = it }
                if (next.component == null || next.component!!.packageName != app.packageName) continue
                open(next)
                changed = true
            }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                val top = stack.last()
                finished.forEach { close(it) }
                if (top in finished) stack.lastOrNull()?.restart()?.resume()
                changed = true
            }
            if (changed) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > 300) break
            Thread.sleep(10)
        }
        return this
    }

    /** Lets [millis] of app time pass (delayed work runs), then settles. */
    fun waitFor(millis: Long): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        return settle()
    }

    /** The dialog in front of the current screen, if one is showing. */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Popup windows (menus, pickers) the current screen shows, the latest first. */
    private fun popups(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
        .filter { v -> (v.layoutParams as? WindowManager.LayoutParams)?.let { it.type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            && it.token == current?.window?.decorView?.windowToken } == true && v.isShown }.reversed()

    private fun roots(): List<View> = popups() + listOfNotNull(dialog?.window?.decorView, current?.window?.decorView)

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** "#name" is a view id, anything else the text shown on a view. */
    fun find(target: String): View? {
        for (root in roots()) {
            val found = if (target.startsWith("#")) {
                val id = app.resources.getIdentifier(target.substring(1), "id", app.packageName)
                views(root).firstOrNull { it.id == id && it.isShown } ?: views(root).firstOrNull { it.id == id }
            } else {
                views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == target }
                    ?: views(root).firstOrNull { it is TextView && it.isShown && it.text.toString().contains(target) }
            }
            if (found != null) return found
        }
        return null
    }

    /** Taps the view (or the nearest tappable view around it, e.g. the list row a text sits in). */
    fun tap(target: String): AppDriver {
        var v: View? = find(target) ?: error("nothing to tap: $target")
        while (v != null && !v.isClickable && v !is CompoundButton) v = v.parent as? View
        (v ?: error("nothing tappable around $target")).performClick()
        return settle()
    }

    fun type(target: String, text: String): AppDriver {
        val v = find(if (target.startsWith("#")) target else "#$target") as? EditText ?: error("no input $target")
        v.requestFocus()
        v.setText(text)
        return settle()
    }

    fun back(): AppDriver {
        val d = dialog
        if (d != null) d.onBackPressed() else current?.let {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        return settle()
    }

    /** The texts a user sees: the dialog in front, then the screen, then the last toast. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        for (root in roots()) views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .forEach { v -> out.add((v as TextView).text.toString().let { if (v is EditText) "[$it]" else it }) }
        toast()?.let { out.add("(toast) $it") }
        return out
    }

    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        t.view?.let { v -> views(v).filterIsInstance<TextView>().firstOrNull()?.text?.toString() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The current screen (and the dialog in front of it) as a PNG. */
    fun screenshot(file: File) {
        val decor = current?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate(((decor.width - d.width) / 2).toFloat(), ((decor.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

package com.ek.launcher

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RatingBar
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.haibin.calendarview.BaseMonthView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLConnection
import java.time.Duration
import java.util.Locale

/**
 * Runs the app as a user sees it under Robolectric: the activities the app starts are opened in turn (a back stack),
 * finished ones are closed and hand their result to their opener, and a user can tap (also rows of lists, in dialogs and
 * popups), type, make gestures, go back and wait; the device's part (location, gallery, system pickers, permission
 * requests, push) is played here too. Used by the launcher and the app's tests.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    val stack = mutableListOf<ActivityController<out Activity>>()

    /** A screen started for a result: who opened it, with which intent and request code. */
    private class Opened(val opener: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)
    private val opened = mutableMapOf<ActivityController<out Activity>, Opened>()

    /** What the app asked of the system for a result (a system picker): it waits for the user's answer. */
    private class Outside(val from: Activity, val intent: Intent, val requestCode: Int)
    private val outside = mutableListOf<Outside>()
    /** The permission requests the system shows (each an activity started for its answer, as Android does). */
    private val asked = mutableListOf<Outside>()
    private val gallery by lazy { Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY) }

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
    private fun open(intent: Intent, requestCode: Int = -1) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        // a singleTask screen already open comes back to the front: the screens above it close and it gets the intent
        val running = stack.indexOfFirst { it.get().javaClass == cls }
        if (running >= 0 && app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            val c = stack[running]
            val top = c === stack.last()
            if (top) c.pause()
            while (stack.size > running + 1) close(stack.last())
            c.newIntent(intent)
            if (!top) c.restart()
            c.resume()
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfFirst { it.get().javaClass == cls }
            if (i >= 0) while (stack.size > i) close(stack.last())
        }
        val opener = stack.lastOrNull()
        opener?.pause()
        opener?.stop()
        val c = Robolectric.buildActivity(cls, intent).setup()
        stack.add(c)
        if (opener != null && requestCode >= 0) opened[c] = Opened(opener, intent, requestCode)
    }

    private fun close(c: ActivityController<out Activity>) {
        // a stopped screen that finishes goes straight to onDestroy: pausing it again would start its fragments anew
        val stopped = (c.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState == androidx.lifecycle.Lifecycle.State.CREATED
        runCatching { if (stopped) c.destroy() else c.pause().stop().destroy() }
        stack.remove(c)
    }

    /** Hands the result a finished screen set to the screen that opened it for one, as Android does. */
    private fun handBack(c: ActivityController<out Activity>) {
        val o = opened.remove(c)?.takeIf { it.opener in stack } ?: return
        shadowOf(o.opener.get()).receiveResult(o.intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
    }

    fun closeAll() {
        stack.reversed().forEach { close(it) }
    }

    /** Opens what the app started and closes what it finished, until nothing changes for a while (answers come from the server). */
    fun settle(maxMillis: Long = 10_000): AppDriver {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        var relaid = 0
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            var changed = !looper.isIdle
            looper.idle()
            // a list whose pager page was taken off and put back within frames keeps a layout request its parents lost: no frame lays it out, ask again
            val unlaid = roots().flatMap { views(it) }.filter { it.isShown && it.isLayoutRequested && (it.parent as? View)?.isLayoutRequested == false }
            if (unlaid.isNotEmpty() && relaid++ < 3) unlaid.forEach { it.requestLayout(); changed = true }
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                val from = current
                val forResult = from?.let { shadowOf(it).nextStartedActivityForResult }?.takeIf { it.intent === next }
                if (next.component == null) next.resolveActivity(app.packageManager)?.let { next.component = it }
                if (next.component == null || next.component!!.packageName != app.packageName) {
                    if (from != null && forResult != null && forResult.requestCode >= 0)
                        (if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) asked else outside).add(Outside(from, next, forResult.requestCode))
                    continue
                }
                open(next, forResult?.requestCode ?: -1)
                changed = true
            }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                val top = stack.last()
                finished.forEach { close(it) }
                val back = stack.lastOrNull()?.takeIf { top in finished }
                back?.restart()
                finished.forEach { handBack(it) }
                back?.resume()
                changed = true
            }
            if (slideDrawers()) changed = true
            // the system asks nothing for permissions already granted: it answers at once
            if (permissionRequest()?.let { names(it) }?.all { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED } == true) {
                answer(true)
                changed = true
            }
            if (changed) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > 300) break
            Thread.sleep(10)
        }
        return this
    }

    /** A drawer opening or closing slides as the screen draws its frames: they are drawn until it rests (open or shut). */
    private fun slideDrawers(): Boolean {
        val state = DrawerLayout.LayoutParams::class.java.getDeclaredField("openState").apply { isAccessible = true }
        val drawers = roots().flatMap { views(it) }.filterIsInstance<DrawerLayout>()
        // openState: 2 opening, 4 closing
        fun sliding() = drawers.any { d -> (0 until d.childCount).any { state.getInt(d.getChildAt(it).layoutParams) and 6 != 0 } }
        if (!sliding()) return false
        for (frame in 1..100) if (sliding()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawers.forEach { it.computeScroll() }
        }
        return !sliding()
    }

    /** Lets [millis] of app time pass (delayed work runs), then settles. */
    fun waitFor(millis: Long): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        return settle()
    }

    /** The dialogs the current screen shows, the front one first. */
    private val dialogs: List<Dialog> get() = ShadowDialog.getShownDialogs().filter { d ->
        var c = d.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        d.isShowing && c === current
    }.reversed()

    /** The dialog in front of the current screen, if one is showing. */
    val dialog: Dialog? get() = dialogs.firstOrNull()

    /** Popup windows (menus, pickers) the current screen shows, the latest first. */
    private fun popups(window: View): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
        .filter { v -> (v.layoutParams as? WindowManager.LayoutParams)?.let { it.type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            && it.token == window.windowToken } == true && v.isShown }.reversed()

    /** The windows of the current screen, the front one first: its dialogs, each above the popups of the window below. */
    private fun roots(): List<View> = (dialogs.mapNotNull { it.window?.decorView } + listOfNotNull(current?.window?.decorView))
        .flatMap { popups(it) + it }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun rect(v: View) = Rect().takeIf { v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(it) }

    /** The views a user sees: shown, with a size, inside the window and not below an opaque view that covers the window. */
    private fun seen(root: View): Sequence<View> = sequence {
        val window = rect(root) ?: return@sequence
        suspend fun SequenceScope<View>.walk(v: View) {
            if (rect(v) == null) return
            yield(v)
            if (v !is ViewGroup) return
            val children = (0 until v.childCount).map { v.getChildAt(it) }
            val top = children.indexOfLast { c -> c.background.let { it != null && (it !is ColorDrawable || it.alpha == 255) } && rect(c)?.contains(window) == true }
            for (c in children.drop(top.coerceAtLeast(0))) walk(c)
        }
        walk(root)
    }

    private fun seen(): List<View> = roots().flatMap { seen(it) }

    /** A finger on [v], at (x, y) in the view: each event goes to the window as a touch does. */
    private inner class Finger(val v: View, var x: Float, var y: Float) {
        private val at = IntArray(2).also { v.getLocationInWindow(it) }
        private val down = SystemClock.uptimeMillis()
        private var time = down

        init { send(MotionEvent.ACTION_DOWN) }

        private fun send(action: Int) {
            val e = MotionEvent.obtain(down, time, action, at[0] + x, at[1] + y, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
            time += 20
        }

        fun move(dx: Float, dy: Float) = apply { x += dx; y += dy; send(MotionEvent.ACTION_MOVE) }

        /** Rests, then lifts (no fling). */
        fun lift(): AppDriver {
            time += 200
            send(MotionEvent.ACTION_MOVE)
            send(MotionEvent.ACTION_UP)
            return settle()
        }
    }

    /** "#name" is a view id, anything else the text shown on a view (or the hint of an empty input). */
    fun find(target: String): View? {
        for (root in roots()) {
            val found = if (target.startsWith("#")) {
                val id = app.resources.getIdentifier(target.substring(1), "id", app.packageName)
                views(root).firstOrNull { it.id == id && it.isShown } ?: views(root).firstOrNull { it.id == id }
            } else {
                views(root).firstOrNull { it is TextView && it.isShown && (it.text.toString() == target || it.text.isEmpty() && it.hint?.toString() == target) }
                    ?: views(root).firstOrNull { it is TextView && it.isShown && it.text.toString().contains(target) }
            }
            if (found != null) return found
        }
        return null
    }

    /** Taps the view (or the nearest tappable view around it, e.g. the list row a text sits in: its item click); "@x,y" taps that point of the screen (pixels of its screenshot). */
    fun tap(target: String): AppDriver {
        if (target.startsWith("@")) return target.drop(1).split(',').map { it.trim().toFloat() }.let { (x, y) -> Finger(current!!.window.decorView, x, y).lift() }
        var v: View? = find(target) ?: error("nothing to tap: $target")
        while (v != null && !v.isClickable && v !is CompoundButton) {
            val list = v.parent as? AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(v)
                list.performItemClick(v, position, list.getItemIdAtPosition(position))
                return settle()
            }
            v = v.parent as? View
        }
        (v ?: error("nothing tappable around $target")).performClick()
        return settle()
    }

    /** Presses the view and holds it until its long press is taken. */
    fun hold(target: String): AppDriver {
        var v: View? = find(target) ?: error("nothing to hold: $target")
        while (v != null && !v.isLongClickable) v = v.parent as? View
        v ?: error("nothing to hold around $target")
        val finger = Finger(v, v.width / 2f, v.height / 2f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100L))
        return finger.lift()
    }

    /** Turns the [index]-th wheel on screen (1 = the first, left to right) with a finger until it shows [value]. */
    fun wheel(index: Int, value: String): AppDriver {
        val wheel = seen().filterIsInstance<NumberPicker>().getOrNull(index - 1) ?: error("no wheel $index")
        val texts = wheel.displayedValues?.toList() ?: (wheel.minValue..wheel.maxValue).map { it.toString() }
        require(value in texts) { "wheel $index has no $value: $texts" }
        val target = wheel.minValue + texts.indexOf(value)
        val item = wheel.height / 3f
        val finger = Finger(wheel, wheel.width / 2f, wheel.height / 2f).move(0f, -ViewConfiguration.get(app).scaledTouchSlop - 1f)
        for (i in 0 until 3 * texts.size) if (wheel.value == target) break else finger.move(0f, if (wheel.value < target) -item else item)
        return finger.lift()
    }

    /** Taps the day (the number drawn, as seen) on the calendar's month on screen. */
    fun day(text: String): AppDriver {
        val month = seen().firstOrNull { it is BaseMonthView } ?: error("no calendar")
        val drawn = mutableListOf<Pair<String, PointF>>()
        month.draw(object : Canvas(Bitmap.createBitmap(month.width, month.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(t: String, x: Float, y: Float, paint: Paint) { drawn.add(t to PointF(x, y - paint.textSize / 2)) }
        })
        // the month's own days follow its first "1"; the days before it belong to the month before
        val at = (drawn.drop(drawn.indexOfFirst { it.first == "1" }.coerceAtLeast(0)) + drawn).firstOrNull { it.first == text }?.second
            ?: error("no day $text on the calendar")
        return Finger(month, at.x, at.y).lift()
    }

    /** Draws a stroke across the view with a finger (a signature). */
    fun draw(target: String): AppDriver {
        val v = find(target) ?: error("nothing to draw on: $target")
        val finger = Finger(v, v.width * 0.2f, v.height * 0.6f)
        for (i in 1..12) finger.move(v.width * 0.05f, if (i % 2 == 0) v.height * 0.15f else -v.height * 0.2f)
        return finger.lift()
    }

    /** Sets [stars] on the [index]-th rating bar on screen with a finger. */
    fun stars(index: Int, stars: Int): AppDriver {
        val bar = seen().filterIsInstance<RatingBar>().filter { !it.isIndicator }.getOrNull(index - 1) ?: error("no rating bar $index")
        val width = bar.width - bar.paddingLeft - bar.paddingRight
        // a rating bar adds 0.6 of a step to where the finger is and rounds: the finger rests inside the star that makes [stars]
        return Finger(bar, bar.paddingLeft + (width * (stars - 0.6f * bar.stepSize) / bar.numStars).coerceAtLeast(0f), bar.height / 2f).lift()
    }

    /** Swipes the list or scroll view on screen (not a text that overflows) up, until [target] shows (or once without one). */
    fun scroll(target: String): AppDriver {
        repeat(30) {
            if (target.isNotEmpty() && texts().any { it.contains(target) }) return this
            val v = roots().firstNotNullOfOrNull { r -> seen(r).lastOrNull { it is ViewGroup && it.canScrollVertically(1) } } ?: error("nothing to scroll" + if (target.isEmpty()) "" else " to $target")
            val finger = Finger(v, v.width / 2f, v.height * 0.8f)
            repeat(6) { finger.move(0f, -v.height * 0.1f) }
            finger.lift()
            if (target.isEmpty()) return this
        }
        error("$target not reached by scrolling")
    }

    /** Types [text] into the input as a keyboard does: what it holds is cleared, then each character is entered in turn. */
    fun type(target: String, text: String): AppDriver {
        val v = (find(target) ?: find("#$target")) as? EditText ?: error("no input $target")
        v.requestFocus()
        val keyboard = v.onCreateInputConnection(EditorInfo()) ?: error("$target takes no typing")
        if (v.length() > 0) keyboard.setSelection(0, v.length()).also { keyboard.commitText("", 1) }
        for (c in text) {
            keyboard.commitText(c.toString(), 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return settle()
    }

    /** Back goes to the window in front: a system picker (cancelled), a popup, a dialog or the screen. */
    fun back(): AppDriver {
        val o = outside.removeLastOrNull()
        if (o != null) {
            shadowOf(o.from).receiveResult(o.intent, Activity.RESULT_CANCELED, null)
            return settle()
        }
        val front = roots().firstOrNull()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) KeyEvent(action, KeyEvent.KEYCODE_BACK).let { key ->
            if (front == dialog?.window?.decorView) dialog!!.dispatchKeyEvent(key) else if (front == current?.window?.decorView) current!!.dispatchKeyEvent(key)
            else front?.dispatchKeyEvent(key)
        }
        return settle()
    }

    /** The texts a user sees: popups and dialogs in front, then the screen, then the last toast. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        for (v in seen()) when {
            v is NumberPicker -> out.add("[${v.displayedValues?.getOrNull(v.value - v.minValue) ?: v.value}]")
            v is TextView && v.parent !is NumberPicker && v.text.isNotBlank() -> out.add(v.text.toString().let { if (v is EditText) "[$it]" else it })
        }
        toast()?.let { out.add("(toast) $it") }
        return out
    }

    /** What the system shows over the app: a picker it was asked for, a permission request. */
    fun system(): List<String> = outside.map { "system picker: ${it.intent.action} ${it.intent.type ?: ""}" } +
        listOfNotNull(permissionRequest()?.let { "permission request: ${names(it).joinToString()} (allow / deny)" })

    private fun permissionRequest() = asked.lastOrNull { it.from === current }

    private fun names(request: Outside) = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()

    /** Answers the system's permission request on screen: allow or deny; or in the system's settings, allows [permission]. */
    fun answer(allow: Boolean, permission: String = ""): AppDriver {
        if (permission.isNotEmpty()) shadowOf(app).grantPermissions(if ('.' in permission) permission else "android.permission.$permission")
        if (permission.isNotEmpty()) return settle()
        val request = permissionRequest() ?: error("no permission request")
        asked.remove(request)
        val names = names(request)
        if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        shadowOf(request.from).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        return settle()
    }

    /**
     * The device gets a location fix (GPS and network); its geocoder names the place [place], "province city district
     * street [name]" apart by spaces (the coordinates without one).
     */
    fun locate(latitude: Double, longitude: Double, place: String = ""): AppDriver {
        val parts = place.split(' ').filter { it.isNotEmpty() }
        Geocoding.place = Address(Locale.getDefault()).apply {
            this.latitude = latitude; this.longitude = longitude; adminArea = parts.getOrElse(0) { "$latitude,$longitude" }
            locality = parts.getOrElse(1) { "" }; subLocality = parts.getOrElse(2) { "" }; thoroughfare = parts.getOrElse(3) { "" }
            featureName = parts.drop(4).joinToString(" ")
        }
        val manager = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) shadowOf(manager).simulateLocation(Location(provider).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        return settle()
    }

    /** Puts an image file into the device's gallery (its media store), where image pickers find it. */
    fun photo(file: File): AppDriver {
        require(file.isFile) { "no image file $file" }
        gallery.files.add(file.absoluteFile)
        // its bytes are read as a plain stream: closing a file descriptor fails under Robolectric on Java 17 (java.io not open)
        for (uri in listOf(Gallery.uri(gallery.files.size.toLong()), Uri.fromFile(file.absoluteFile)))
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return settle()
    }

    /** In the system picker in front, picks the gallery image named [name] (the latest without one). */
    fun pick(name: String): AppDriver {
        val o = outside.removeLastOrNull() ?: error("no system picker in front")
        val i = gallery.files.indexOfLast { name.isEmpty() || it.name == name }.takeIf { it >= 0 } ?: error("no $name in the gallery")
        shadowOf(o.from).receiveResult(o.intent, Activity.RESULT_OK, Intent().setData(Gallery.uri(i + 1L)))
        return settle()
    }

    /** A push notification arrives through the push service (its extras: JSON text) and the user taps it. */
    fun push(extras: String): AppDriver {
        for (action in listOf(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, JPushMessageReceiver.ACTION_NOTIFICATION_OPENED))
            app.sendBroadcast(Intent(action).setPackage(app.packageName).putExtra("cn.jpush.android.EXTRA", extras))
        return settle()
    }

    /** The device's geocoding service: it names the place of the last location fix. */
    @Implements(Geocoder::class)
    class Geocoding {
        companion object {
            var place: Address? = null

            @JvmStatic
            @Implementation
            fun isPresent() = true
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(place).take(maxResults)
    }

    /** The device's media store: the images put into its gallery, answered as the system's media provider does. */
    class Gallery : ContentProvider() {
        val files = mutableListOf<File>()

        companion object {
            fun uri(id: Long): Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
            val id = uri.lastPathSegment?.toLongOrNull()
            // the images are in the files and images tables; no other table (thumbnails, audio ...) holds them
            val table = uri.pathSegments.drop(1)
            val rows = files.mapIndexed { i, f -> i + 1L to f }.filter { (table.firstOrNull() == "file" || table.take(2) == listOf("images", "media")) && (id == null || it.first == id) }
            // a page: as limit and offset, or as SQL ("<limit> offset <offset>")
            val page = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split("offset")?.map { it.trim().toInt() }
            val paged = rows.drop(page?.getOrNull(1) ?: queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0)
                .take(page?.get(0) ?: queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE)
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
            return MatrixCursor(columns).apply { for ((n, f) in paged) addRow(columns.map { column(it, n, f) }) }
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = query(uri, projection, null, null)

        private fun column(name: String, id: Long, f: File): Any? {
            // decodeFile closes its descriptor through a Robolectric hook that Java 17 refuses (java.io not open): read a stream
            val size by lazy { BitmapFactory.Options().apply { inJustDecodeBounds = true; f.inputStream().use { BitmapFactory.decodeStream(it, null, this) } } }
            return when (name) {
                MediaStore.MediaColumns._ID -> id
                MediaStore.MediaColumns.DATA -> f.path
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE -> f.name
                MediaStore.MediaColumns.MIME_TYPE -> getType(uri(id))
                MediaStore.MediaColumns.SIZE -> f.length()
                MediaStore.MediaColumns.WIDTH -> size.outWidth
                MediaStore.MediaColumns.HEIGHT -> size.outHeight
                MediaStore.MediaColumns.BUCKET_ID -> f.parent.hashCode()
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> f.parentFile?.name
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> f.lastModified() / 1000
                MediaStore.MediaColumns.DATE_TAKEN -> f.lastModified()
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.ORIENTATION -> 0
                MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                else -> null
            }
        }

        override fun getType(uri: Uri): String? =
            files.getOrNull((uri.lastPathSegment?.toIntOrNull() ?: 0) - 1)?.let { URLConnection.guessContentTypeFromName(it.name) ?: "image/jpeg" }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[(uri.lastPathSegment?.toIntOrNull() ?: 0) - 1], ParcelFileDescriptor.MODE_READ_ONLY)

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        t.view?.let { v -> views(v).filterIsInstance<TextView>().firstOrNull()?.text?.toString() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The current screen (with the dialogs and popups in front of it, where their windows sit) as a PNG. */
    fun screenshot(file: File) {
        val decor = current?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        for (d in roots().reversed().drop(1)) {
            val lp = d.layoutParams as? WindowManager.LayoutParams ?: continue
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect()
            Gravity.apply(if (lp.gravity == 0) Gravity.CENTER else lp.gravity, d.width, d.height, Rect(0, 0, decor.width, decor.height), lp.x, lp.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

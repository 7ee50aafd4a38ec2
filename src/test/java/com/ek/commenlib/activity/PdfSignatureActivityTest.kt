/*
 * Tests PdfActivity and SignatureActivity under Robolectric against the StubServer from
 * ApproveTestServer, which is started before each test and stopped after it. The pdf helper builds
 * the launch intent, putting Int values as Int extras and everything else as strings, and runs the
 * activity through setup; assertions then poll the views with waitFor because the data arrives
 * from the server asynchronously. The read-count test switches account by inserting a token row
 * and storing it as the cookie. The signature test follows the recorded intent into
 * SignatureActivity, draws a stroke on the pad, and checks the result intent and the first bytes
 * of the uploaded file.
 */
package com.ek.commenlib.activity

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.utils.CommUtil
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * A notice read as PDF (its details, files and readers from the server stand-in), and a document signed on
 * SignatureActivity: the drawn signature is uploaded and its served URL goes back to the caller. (The duty types that
 * go on through ARouter are left out: ARouter.init fails under Robolectric while the route classes are not built.)
 */
@RunWith(RobolectricTestRunner::class)
class PdfSignatureActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun pdf(vararg extras: Pair<String, Any>): PdfActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfActivity::class.java)
        // Every value that is not an Int, a Long id for example, arrives as its toString(), so the
        // activity must read such extras as strings.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(PdfActivity::class.java, intent).setup().get()
    }

    private fun PdfActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun noticeShowsItsFilesAndCountsEachReaderOnce() {
        val notice = pdf("title" to "通知公告", "noticeId" to 1)
        waitFor("the notice") { notice.text(R.id.titlePdfTv) == "2024年实习生入科须知" }
        assertEquals("2024-05-06 09:00:00", notice.text(R.id.timePdfTv))
        // The notice's first opening, under the default account, counts as one reader.
        assertEquals("1", notice.text(R.id.readNumPdfTv))
        assertEquals(1, notice.findViewById<RecyclerView>(R.id.recyclerPdf).adapter!!.itemCount)

        // A tokens row for user 3 plus the same id in the "cookie" preference make the following
        // screens request as that user.
        server.store().table("tokens").insert(JsonObject().apply { addProperty("id", "token-3"); addProperty("userId", 3) })
        CommUtil.putString("cookie", "token-3")
        // The same user opens the notice twice, and both times the count must be 2, not 3: a
        // reader is counted only once.
        repeat(2) {
            val again = pdf("title" to "通知公告", "noticeId" to 1)
            waitFor("the notice") { again.text(R.id.readNumPdfTv) == "2" }
        }
    }

    @Test
    fun signatureIsUploadedAndItsUrlGoesBackToTheCaller() {
        // pdfType 1 with a direct pdfUrl opens a signing document, which hides the title and shows
        // a signing date.
        val pdf = pdf("title" to "实习承诺书", "pdfUrl" to server.baseUrl() + "notice/1/0.pdf", "pdfType" to 1)
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.titlePdfTv).visibility)
        // The tab text must end with today's date in the format that CommUtil.getYearMonthDay
        // produces.
        assertTrue(pdf.text(R.id.tab1PdfTv).endsWith(CommUtil.getYearMonthDay(System.currentTimeMillis())))
        pdf.findViewById<Button>(R.id.signatureBtn).performClick()
        val next = shadowOf(pdf).nextStartedActivity
        assertEquals(SignatureActivity::class.java.name, next.component!!.className)

        val signature = Robolectric.buildActivity(SignatureActivity::class.java, next).setup().get()
        // With an empty pad, submitting is refused with a toast before any upload happens.
        signature.findViewById<Button>(R.id.submitSignatureBtn).performClick()
        assertEquals("请在空白区域内输入姓名", ApproveTestServer.lastToast())

        // The drawing view is the first child of signatureFl; it is measured and laid out to 600
        // by 400 by hand so that touch coordinates fall inside it.
        val pad = signature.findViewById<FrameLayout>(R.id.signatureFl).getChildAt(0)
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 600, 400)
        // One horizontal stroke at y = 200: down at x 50, a move to 300, up at 500, which is
        // enough for the pad to have content.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 500f))
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 200f, 0))
        signature.findViewById<Button>(R.id.submitSignatureBtn).performClick()
        // The activity finishing marks that the upload returned and a result was set.
        waitFor("the uploaded signature") { signature.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signature).resultCode)
        val sign = shadowOf(signature).resultIntent.getStringExtra("imageUrl")!!
        assertTrue(sign.startsWith(server.baseUrl() + "files/"))
        // The file served at the returned URL must start with the PNG signature bytes, so the
        // uploaded drawing is a PNG.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()),
            URL(sign).readBytes().copyOf(4))
    }
}

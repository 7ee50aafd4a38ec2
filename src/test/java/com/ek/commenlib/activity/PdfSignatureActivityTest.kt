package com.ek.commenlib.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.commenlib.utils.CommUtil
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J71: a document opened as PDF with a signature duty offers "签名", which opens SignatureActivity with the duty; the
 * pad refuses to submit until something is drawn. (The stand-in has no upload endpoint yet, so a drawn signature's
 * upload fails and the screen says so.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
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

    @Test
    fun pdfWithDutyOffersSignatureThatCarriesTheDuty() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfActivity::class.java)
            .putExtra("title", "入住须知").putExtra("pdfUrl", server.baseUrl() + "files/9/duty.pdf")
            .putExtra("pdfType", 1).putExtra("dutyType", 2).putExtra("params", "{\"roomId\":3}")
        val pdf = Robolectric.buildActivity(PdfActivity::class.java, intent).setup().get()
        assertEquals("入住须知", pdf.findViewById<TextView>(R.id.titleBaseTitleBar).text.toString())
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.titlePdfTv).visibility)
        assertTrue(pdf.findViewById<TextView>(R.id.tab1PdfTv).text.endsWith(CommUtil.getYearMonthDay(System.currentTimeMillis())))

        val sign = pdf.findViewById<Button>(R.id.signatureBtn)
        assertEquals(View.VISIBLE, sign.visibility)
        sign.performClick()
        val next = shadowOf(pdf).nextStartedActivity
        assertEquals(SignatureActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("dutyType", 0))
        assertEquals("{\"roomId\":3}", next.getStringExtra("params"))

        val signature = Robolectric.buildActivity(SignatureActivity::class.java, next).setup().get()
        assertEquals("签名", signature.findViewById<TextView>(R.id.titleBaseTitleBar).text.toString())
        signature.findViewById<Button>(R.id.submitSignatureBtn).performClick()
        assertEquals("请在空白区域内输入姓名", ApproveTestServer.lastToast())

        val pad = signature.findViewById<FrameLayout>(R.id.signatureFl).getChildAt(0)
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 600, 400)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 500f))
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 200f, 0))
        signature.findViewById<Button>(R.id.submitSignatureBtn).performClick()
        ApproveTestServer.waitFor("the failed upload") { ApproveTestServer.lastToast() == "上传图片失败，请重试" }
        assertTrue(!signature.isFinishing)
    }
}

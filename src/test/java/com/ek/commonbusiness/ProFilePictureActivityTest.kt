/*
 * Drives the student ID-photo screen against a StubServer that is started and logged in as a
 * student before each test and stopped after it. A photo pick is simulated by writing a small PNG
 * and handing the activity a PictureSelector result under request code 188, as if the picker had
 * returned. The tests then poll the server's hosUserStudents row for userId 3 to see whether
 * idPhoto was stored, and check toasts, the loading dialog and the result intent. Submitting
 * without a stored photo is expected to be refused with the same toast in every test.
 */
package com.ek.commonbusiness

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.ek.commenlib.utils.latestToastText
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.rows
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.commonbusiness.student.person.activity.ProFilePictureActivity
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The student uploads an ID photo; the identity check is the vendor's face/ID service, whose calls TestServer sends
 * to the stand-in's plain stand-in of it (no call leaves this machine).
 */
@RunWith(RobolectricTestRunner::class)
class ProFilePictureActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        TestServer.login("13800000002", "Stu@2024")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Writes a 30×40 ARGB bitmap as PNG into the cache directory; every call overwrites the same
     * file name.
     */
    private fun photo(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "id_photo.png")
        file.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Delivers a RESULT_OK result whose list holds one LocalMedia pointing at the file, through
     * the shadow's onActivityResult path rather than a real picker.
     */
    private fun pick(activity: Activity, file: File) =
        shadowOf(activity).callOnActivityResult(188, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia.create().apply { path = file.path })))

    /**
     * The default ID number has 18 characters. The identity-check test passes one with 17
     * characters. The screen counts as ready once the rules text under descProFileTv has loaded.
     */
    private fun openScreen(idCard: String = "110101200001011234") = open<ProFilePictureActivity> {
        putExtra("idCard", idCard)
        putExtra("name", "李娜")
    }.also { a -> waitFor("the photo rules") { a.findViewById<TextView>(R.id.descProFileTv).text.isNotEmpty() } }

    @Test
    fun checkedPhotoIsUploadedAndReturned() {
        val activity = openScreen()
        assertTrue(activity.findViewById<TextView>(R.id.descProFileTv).text.startsWith("请上传近期免冠白底证件照"))
        // Submitting before any photo is picked must be refused.
        activity.findViewById<View>(R.id.submitProFileBtn).performClick()
        assertEquals("请上传证件照！", latestToastText())

        val file = photo()
        pick(activity, file)
        // The upload is asynchronous, so the test polls the server row until idPhoto is no longer
        // empty.
        waitFor("the upload") { rows(server, "hosUserStudents", "userId", 3)[0].get("idPhoto").asString.isNotEmpty() }
        // Clicks submit on every poll until the activity finishes, because the photo URL may reach
        // the screen after the row is already stored.
        waitFor("the photo's URL") { activity.findViewById<View>(R.id.submitProFileBtn).performClick(); activity.isFinishing }
        val url = shadowOf(activity).resultIntent.getStringExtra("proFilePicture")!!
        // The URL handed back in the result intent must be the same value the server stored.
        assertEquals(rows(server, "hosUserStudents", "userId", 3)[0].get("idPhoto").asString, url)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun photoThatFailsTheIdentityCheckIsNotUploaded() {
        // This ID number is one digit short of 18, so the identity check refuses it with a format
        // error.
        val activity = openScreen("11010120000101123")
        pick(activity, photo())
        waitFor("the refusal") { latestToastText() == "身份证号码格式不正确" }
        // A refused photo leaves idPhoto as the empty string it started with.
        assertEquals("", rows(server, "hosUserStudents", "userId", 3)[0].get("idPhoto").asString)
        activity.findViewById<View>(R.id.submitProFileBtn).performClick()
        assertEquals("请上传证件照！", latestToastText())
    }

    @Test
    fun refusedUploadClosesTheLoadingDialog() {
        val activity = openScreen()
        // the server no longer knows the student, so it refuses the photo
        server.store().table("hosUserStudents").deleteWhere { it.get("userId")?.asString == "3" }
        // The row for userId 3 is gone now, so the upload request itself is refused.
        pick(activity, photo())
        waitFor("the refusal") { latestToastText() == "学员信息不存在" }
        // The loading dialog shown for the upload must be dismissed on the refusal path as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        activity.findViewById<View>(R.id.submitProFileBtn).performClick()
        assertEquals("请上传证件照！", latestToastText())
    }
}

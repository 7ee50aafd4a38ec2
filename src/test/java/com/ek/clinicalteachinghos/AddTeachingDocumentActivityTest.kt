/*
 * Robolectric tests of the teaching-document screen, whose two SmartFileFragment lists, plans and
 * courseware, are loaded from the stub server's activityFiles table. file seeds rows straight into
 * that table, and fileList reaches the recycler inside a fragment. The teacher test deletes a
 * plan, picks courseware through the system document picker, saves, and then reads what the table
 * kept. Another test checks that the detail opens this page with editing on. The student test
 * checks the hidden controls, and that an upload sent through the view model is refused.
 */
package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.TeachTestSupport.texts
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachingDocumentActivity
import com.ek.commenlib.fragment.SmartFileFragment
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The teaching documents of an activity (teaching plan = type 2, courseware = type 1). The teacher removes a
 * plan file and adds a courseware file through the document picker; the file goes up to the server and the lists
 * are replaced. A student sees them read-only and cannot upload.
 */
@RunWith(RobolectricTestRunner::class)
class AddTeachingDocumentActivityTest {
    private lateinit var server: StubServer
    private val inspect = menu("Teach_Inspect", "教学查房", 3)

    @Before
    fun setUp() {
        // setUp does not log in; each test logs in as the role it needs after seeding its files.
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        // Screens close before the server stops, as in the record tests.
        TeachScreens.closeAll()
        server.stop()
    }

    /**
     * Type 2 files are teaching plans and type 1 are courseware. The name and the format are
     * stored separately, and the list shows them joined as name.format.
     */
    private fun file(taskId: Int, type: Int, name: String, format: String) {
        server.store().table("activityFiles").insert(JsonObject().apply {
            addProperty("taskId", taskId); addProperty("type", type)
            addProperty("url", server.baseUrl() + "files/seed/$name.$format"); addProperty("fileName", name)
            addProperty("fileFormat", format); addProperty("fileSize", "12KB"); addProperty("userName", "张明")
        })
    }

    /**
     * Looks the fragment up by its container id; requireView throws if the fragment has not
     * created its view yet.
     */
    private fun fileList(page: FragmentActivity, id: Int): RecyclerView =
        (page.supportFragmentManager.findFragmentById(id) as SmartFileFragment).requireView()
            .findViewById(R.id.recyclerSmartFile)

    @Test
    fun teacherReplacesTheDocuments() {
        val id = activity(server, "patrol", 3, "心衰患者教学查房", -3, -1).get("id").asInt
        file(id, 2, "心衰教案", "docx")
        file(id, 1, "心衰病例讨论", "pdf")
        TeachTestSupport.login("13800000001", "Teach@2024")
        // hasEdit true turns on deleting, uploading and the "完成" save button.
        val page = open<AddTeachingDocumentActivity> {
            putExtra("taskId", id); putExtra("menuModel", inspect); putExtra("hasEdit", true)
        }
        val plans = fileList(page, R.id.teachPlanFileFragment)
        val courseware = fileList(page, R.id.teachCourseFileFragment)
        // Both lists load separately, so the wait covers both.
        waitFor("the documents") { plans.adapter!!.itemCount == 1 && courseware.adapter!!.itemCount == 1 }
        assertTrue(texts(row(plans, 0)).contains("心衰教案.docx"))
        assertEquals("完成", page.findViewById<TextView>(R.id.completedBtn).text.toString())

        // the plan file is removed
        row(plans, 0).findViewById<View>(R.id.deleteFileIv).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the plan file removed") { plans.adapter!!.itemCount == 0 }

        // a courseware file is picked from the documents
        val picked = Uri.parse("content://com.android.providers.downloads.documents/document/77")
        // Registers content for the picked uri so the page can read the file; without it, reading
        // the uri would fail.
        shadowOf(page.contentResolver).registerInputStream(picked, "%PDF-1.4 stand-in".byteInputStream())
        (page.supportFragmentManager.findFragmentById(R.id.teachCourseFileFragment) as SmartFileFragment).requireView()
            .findViewById<View>(R.id.uploadFileTv).performClick()
        // Tapping upload starts ACTION_OPEN_DOCUMENT for a result, and the uri is handed back as
        // the picker would.
        val chooser = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.intent.action)
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Two items: the seeded courseware and the picked file.
        waitFor("the picked file listed") { courseware.adapter!!.itemCount == 2 }

        page.findViewById<TextView>(R.id.completedBtn).performClick()
        // A finishing page means the save went through.
        waitFor("the documents saved") { page.isFinishing }
        org.junit.Assert.assertTrue("保存成功", TeachTestSupport.toastShown("保存成功"))
        val stored = server.store().table("activityFiles").find { it.get("taskId").asInt == id }
        // After saving, the task has exactly two rows, both courseware: the deleted plan is gone
        // on the server and the lists were replaced as a whole.
        assertEquals(listOf(1, 1), stored.map { it.get("type").asInt })
        // The uploaded row is the one whose name differs from the seeded courseware.
        val uploaded = stored.first { it.get("fileName").asString != "心衰病例讨论" }
        assertEquals("pdf", uploaded.get("fileFormat").asString)
        org.junit.Assert.assertFalse(uploaded.get("fileName").asString.endsWith(".pdf")) // listed as fileName.fileFormat
        // The uploaded file is served from the server's own files path.
        assertTrue(uploaded.get("url").asString.startsWith(server.baseUrl() + "files/"))
    }

    @Test
    fun hostOpensTheDocumentsToUpload() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val detail = open<com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity> { putExtra("taskId", 101); putExtra("menuModel", inspect) }
        val vm = androidx.lifecycle.ViewModelProvider(detail)[TeachTaskViewModel::class.java]
        // Waits until the loaded task reports isFile == 1 before looking for the "教学资料" entry.
        waitFor("the detail") { vm.teachTaskBeanMLD.value?.isFile == 1 }
        TeachTestSupport.clickText(detail.window.decorView, "教学资料")
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(AddTeachingDocumentActivity::class.java.name, next.component!!.className)
        // The host's entry opens the page in edit mode.
        assertTrue(next.getBooleanExtra("hasEdit", false))
    }

    @Test
    fun studentReadsOnlyAndCannotUpload() {
        // One seeded courseware file, so the unchanged table has one row at the end.
        val id = activity(server, "patrol", 3, "昨日查房", -26, -24).get("id").asInt
        file(id, 1, "查房课件", "pptx")
        TeachTestSupport.login("13800000002", "Stu@2024")
        val page = open<AddTeachingDocumentActivity> {
            putExtra("taskId", id); putExtra("menuModel", inspect); putExtra("hasEdit", false)
        }
        val courseware = fileList(page, R.id.teachCourseFileFragment)
        waitFor("the courseware") { courseware.adapter!!.itemCount == 1 }
        // For a student the save button is INVISIBLE, keeping its space, while the plan list is
        // GONE entirely.
        assertEquals(View.INVISIBLE, page.findViewById<TextView>(R.id.completedBtn).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.teachPlanFileFragment).visibility)

        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        // Sends an upload straight through the view model, skipping the hidden controls, so the
        // refusal must come from the server.
        vm.requestTeachDocument(arrayListOf(mapOf("taskId" to id, "type" to 1, "activityType" to 3, "fileList" to emptyList<Any>())))
        waitFor("the student refused") { TeachTestSupport.toastShown("学员不能上传教学资料") }
        // Still only the seeded row: the refused request changed nothing.
        assertEquals(1, server.store().table("activityFiles").all().size)
    }
}

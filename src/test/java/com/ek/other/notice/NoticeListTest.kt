/*
 * Tests two notice lists and the PDF screens they open. The tabbed screen has one tab per notice
 * type, and its first tab's page holds the 通知通告 notices newest first. A tap starts `Pdf2Activity`
 * with only the notice id, and that screen then loads the title itself. The syllabus list starts
 * `PdfActivity` with the whole `NoticeBean`, and the tap also adds the reader to the notice's
 * `readers` array on the server.
 */
package com.ek.other.notice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.activity.Pdf2Activity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.model.NoticeBean
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.notice.activity.NoticeList2Activity
import com.ek.other.notice.activity.NoticeListActivity
import com.ek.other.notice.adapter.NoticeListAdapter
import com.ek.other.notice.fragment.NoticeListFragment
import com.ek.stubs.server.StubServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notices of a type, newest first, opened as PDF; opening one counts the reader. */
@RunWith(RobolectricTestRunner::class)
class NoticeListTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.STUDENT)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * Reads a notice row straight from the stub store, so checks see the server's current
     * `readers` array.
     */
    private fun notice(id: Int) = server.store().table("notices").get(id)

    @Test
    fun informationTabsListEachTypeAndOpenTheNotice() {
        val activity = OtherTests.build<NoticeListActivity> { putExtra("title", "资讯") }.get()
        // The screen builds six tabs, one per notice type.
        assertEquals(6, activity.findViewById<TabLayout>(R.id.tabNotice).tabCount)
        val root = activity.window.decorView
        // The decor view is given an exact 1080×1920 size and laid out, so the tab pages and list
        // rows have room to be created and bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        OtherTests.waitFor("the first tab's page") { activity.supportFragmentManager.fragments.any { it is NoticeListFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is NoticeListFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // The first tab's page shows the two notices of its type.
        OtherTests.waitFor("the 通知通告 notices") { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals("自12月1日起，实习生上午8:00到岗，下午13:30到岗。", text(row(list, 0), R.id.contentNoticeTv))

        // Row 1 is the older notice. The next checks show it is notice 11 and that it opens by id.
        row(list, 1).performClick()
        val open = OtherTests.started(activity)!!
        assertEquals(Pdf2Activity::class.java.name, open.component!!.className)
        // `Pdf2Activity` gets only the notice's id, with -1 as the default if the extra is
        // missing.
        assertEquals(11, open.getIntExtra("noticeId", -1))
        val detail = OtherTests.open<Pdf2Activity>(open).get()
        // The title appears only after the PDF screen has loaded the notice by that id.
        OtherTests.waitFor("the notice") { text(detail.window.decorView, R.id.titlePdfTv) == "关于开展2026年度教学查房评比的通知" }
        // no loading label stays over the shown notice
        assertEquals(View.GONE, detail.findViewById<View>(R.id.loadingPdfTv).visibility)
    }

    @Test
    fun syllabusListsItsDocumentsAndCountsTheReader() {
        // The `component` extra selects the syllabus list on this screen.
        val activity = OtherTests.build<NoticeList2Activity> { putExtra("title", "教学大纲"); putExtra("component", "syllabus") }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // Waits on the adapter's data list, which here holds one document.
        OtherTests.waitFor("the syllabus") { (list.adapter as NoticeListAdapter).data.size == 1 }
        // Before anyone opens the document, the notice has no readers.
        assertEquals(0, notice(14).getAsJsonArray("readers").size())

        row(list, 0).performClick()
        val open = OtherTests.started(activity)!!
        assertEquals(PdfActivity::class.java.name, open.component!!.className)
        // Unlike the tabbed list, this screen passes the whole notice bean, including its
        // attachment URL and file list.
        val bean = open.getParcelableExtra<NoticeBean>("itemBean")!!
        assertEquals("内科学临床实习教学大纲", bean.theme)
        assertTrue(bean.attachmentUrl!!.endsWith("/notice/14/0.pdf"))
        assertEquals("内科轮转考核表", bean.issueFileList.single().fileName)
        // The reader count is updated on the server after the tap, so it is polled, not read once.
        OtherTests.waitFor("the read count") { notice(14).getAsJsonArray("readers").size() == 1 }
        // The one reader recorded for notice 14 is the value 3.
        assertEquals(3, notice(14).getAsJsonArray("readers")[0].asInt)
    }
}

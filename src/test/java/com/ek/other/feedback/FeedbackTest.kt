/*
 * Checks the feedback flow end to end: picking a menu group and entry, choosing a problem type,
 * sending text, and reading the history. The first test walks three screens, passing each screen's
 * started intent into the next, so the joined "group-entry" section name travels to the form and
 * into the stored row. The second test shows that whitespace-only text is stopped on the screen,
 * and that an unknown type sent straight through the ViewModel is refused. The store starts with
 * one feedback row, which is why the counts go from 1 to 2.
 */
package com.ek.other.feedback

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.feedback.activity.AddFeedbackActivity
import com.ek.other.feedback.activity.FeedbackRecordActivity
import com.ek.other.feedback.activity.FeedbackSectionActivity
import com.ek.other.feedback.activity.FeedbackSubSectionActivity
import com.ek.other.feedback.model.FeedbackViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback on a module of the caller's menu, with a problem type and text, and the caller's history. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.TEACHER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * Reads the stored feedbacks afresh on each call, so waits and asserts see what the server
     * holds at that moment.
     */
    private fun feedbacks() = OtherTests.rows(server, "feedbacks")

    @Test
    fun pickModuleSendFeedbackAndSeeItInTheHistory() {
        val sections = OtherTests.build<FeedbackSectionActivity>().get()
        val sectionList = sections.findViewById<RecyclerView>(R.id.recyclerFeedbackRecord)
        OtherTests.waitFor("the menu sections") { (sectionList.adapter?.itemCount ?: 0) > 0 }
        // the teacher's menu (role 带教老师): its first group and the entries of it the role sees
        assertEquals("实习事务", text(row(sectionList, 0), R.id.typeNameTFeedbackTv))
        // The tap must start the sub-section screen, and the `!!` fails the test if it starts
        // nothing.
        row(sectionList, 0).performClick()
        val toSub = OtherTests.started(sections)!!

        val sub = OtherTests.open<FeedbackSubSectionActivity>(toSub).get()
        val subList = sub.findViewById<RecyclerView>(R.id.recyclerFeedbackRecord)
        assertEquals("离返院登记", text(row(subList, 0), R.id.typeNameTFeedbackTv))
        row(subList, 0).performClick()
        val toAdd = OtherTests.started(sub)!!
        // The section name is the group and the entry joined with "-". That is the value later
        // stored as `menuModule` and shown in the history.
        assertEquals("实习事务-离返院登记", toAdd.getStringExtra("section"))

        val add = OtherTests.open<AddFeedbackActivity>(toAdd).get()
        val types = add.findViewById<RecyclerView>(R.id.typeRecycler)
        // The form offers 4 problem types, and the first one is selected before the user picks.
        OtherTests.waitFor("the problem types") { (types.adapter?.itemCount ?: 0) == 4 }
        assertTrue(row(types, 0).findViewById<android.view.View>(R.id.typeFeedbackBtn).isSelected)
        // Choosing the third type gives the stored `typeName` 功能建议.
        row(types, 2).performClick()
        // The padding spaces are trimmed before sending, as the stored content below shows.
        add.findViewById<EditText>(R.id.contentFeedbackEt).setText("  离返院登记无法选择返院时间  ")
        add.findViewById<android.view.View>(R.id.submitFeedbackBtn).performClick()
        // stored; the app then goes back to its main page (ARouter /main/main_page, not in this build's routes)
        OtherTests.waitFor("the stored feedback") { feedbacks().size == 2 }
        val saved = feedbacks().last()
        assertEquals("功能建议", saved.get("typeName").asString)
        assertEquals("离返院登记无法选择返院时间", saved.get("content").asString)
        assertEquals("实习事务-离返院登记", saved.get("menuModule").asString)

        val history = OtherTests.build<FeedbackRecordActivity>().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerFeedbackRecord)
        OtherTests.waitFor("the history") { (list.adapter?.itemCount ?: 0) == 2 }
        // The history lists the new feedback first, then the earlier one.
        assertEquals("离返院登记无法选择返院时间", text(row(list, 0), R.id.contentFeedbackTv))
        assertEquals("所属模块：实习事务-离返院登记", text(row(list, 0), R.id.sectionFeedbackTv))
        // The new feedback has no reply, so its reply group is not shown. The older row below does
        // show its reply text.
        assertFalse(row(list, 0).findViewById<android.view.View>(R.id.replyGroup).isShown)
        assertEquals(" 回复   已记录，后续版本支持导出", text(row(list, 1), R.id.replyContentFeedback))
    }

    @Test
    fun emptyTextIsRefusedOnTheScreenAndUnknownTypeByTheServer() {
        // The section extras are given directly, in place of coming from the sub-section screen.
        val add = OtherTests.build<AddFeedbackActivity> { putExtra("section", "实习事务"); putExtra("sectionId", 1) }.get()
        val types = add.findViewById<RecyclerView>(R.id.typeRecycler)
        OtherTests.waitFor("the problem types") { (types.adapter?.itemCount ?: 0) == 4 }
        // Text that is only spaces counts as empty, like the trimming in the first test.
        add.findViewById<EditText>(R.id.contentFeedbackEt).setText("   ")
        add.findViewById<android.view.View>(R.id.submitFeedbackBtn).performClick()
        OtherTests.idle()
        assertEquals("请描述您的问题或建议！", OtherTests.lastToast())
        // The refused submit stores nothing, so only the one existing feedback remains.
        assertEquals(1, feedbacks().size)

        // `ViewModelProvider` keyed by the activity returns the same ViewModel the screen uses.
        // The call below therefore goes through the screen's own request path and toasts.
        val vm = ViewModelProvider(add)[FeedbackViewModel::class.java]
        // This call bypasses the screen's type picker and sends type id 99. The server refuses it
        // with the type toast and stores nothing.
        vm.submitFeedback(99, "类型不存在", arrayListOf(1, -1), ArrayList())
        OtherTests.waitFor("the refusal") { OtherTests.lastToast() == "请选择问题类型！" }
        assertEquals(1, feedbacks().size)
    }
}

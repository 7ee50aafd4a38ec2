/*
 * Covers the keeper's two kinds of room check. In the star check, the three items of room 1 are
 * rated 5, 4 and 3 with a comment. The test waits for the dormEvaluations row to be marked
 * evaluated with a total of 12. It then reopens the room in review mode and expects the same stars
 * and text. The second-level check runs on room 3: one test seeds a partly answered evaluation,
 * walks the item detail pages and expects the last Next to finish and open MultiSelectActivity.
 * The other submits an unanswered check and expects a refusal toast with the screen still open.
 */
package com.ek.dormlib

import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.activity.DormCheckEvaluateActivity
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.MultiSelectActivity
import com.ek.dormlib.activity.SecondLevelEvaluateActivity
import com.ek.dormlib.activity.SecondLevelEvaluateDetailActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dorm keeper rates a room's hygiene with stars; the checked room opens for review with what was given. */
@RunWith(RobolectricTestRunner::class)
class DormCheckEvaluateTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun ratesRoomHygiene() {
        val activity = launch(DormCheckEvaluateActivity::class.java, "dormId" to 1, "dormManager" to true).get()
        val list = activity.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerCourseEvaluate)
        waitFor("the items") { count(list) == 3 }
        // Sets each rating directly on the RatingBar in rows 0 to 2, in order.
        listOf(5f, 4f, 3f).forEachIndexed { i, stars ->
            row(list, i).findViewById<RatingBar>(com.ek.commenlib.R.id.courseEffectStarTv).rating = stars
        }
        activity.findViewById<EditText>(com.ek.commenlib.R.id.evaluateContentCourseEt).setText("桌面凌乱")
        activity.findViewById<android.view.View>(com.ek.commenlib.R.id.submitBtnCourseEvaluateBtn).performClick()
        waitFor("the finished check") {
            // first returns null while no row exists yet, so the safe calls keep the poll from
            // throwing.
            server.store().table("dormEvaluations").first { it.get("dormitoryId").asInt == 1 }?.get("isEvaluate")?.asInt == 1
        }
        val check = server.store().table("dormEvaluations").first { it.get("dormitoryId").asInt == 1 }!!
        // The three ratings add up to 5+4+3 = 12, and the total must match exactly.
        assertEquals(12.0, check.get("totalScore").asDouble, 0.0)
        waitFor("the closed page") { activity.isFinishing }

        // Same room and keeper flag as before, but with isReview set, so the screen loads the
        // recorded answers instead of a blank form.
        val review = launch(DormCheckEvaluateActivity::class.java, "dormId" to 1, "dormManager" to true, "isReview" to true).get()
        val stars = review.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerCourseEvaluate)
        waitFor("the recorded check") { count(stars) == 3 }
        assertEquals(listOf(5f, 4f, 3f), (0..2).map { row(stars, it).findViewById<RatingBar>(com.ek.commenlib.R.id.courseEffectStarTv).rating })
        assertEquals("桌面凌乱", review.findViewById<EditText>(com.ek.commenlib.R.id.evaluateContentCourseEt).text.toString())
    }

    @Test
    fun secondLevelCheckGoesOnToKeyIndicators() {
        // room 201's check by the table 宿舍安全卫生检查表 was begun earlier: both items answered, key indicators open
        server.store().table("dormEvaluations").insert(com.google.gson.JsonObject().apply {
            // A seeded row with isEvaluate 0 stands for a check that is begun but not finished,
            // made by evaluateUserId 5.
            addProperty("tenantId", 1); addProperty("dormitoryId", 3); addProperty("evaluateId", 2); addProperty("checkType", 2)
            addProperty("isEvaluate", 0); addProperty("evaluateUserId", 5)
            // chosen maps item keys "1" and "2" to the options already picked for them.
            add("chosen", com.google.gson.JsonObject().apply { addProperty("1", 1); addProperty("2", 4) })
        })
        val table = launch(SecondLevelEvaluateActivity::class.java, "dormId" to 3, "dormManager" to true).get()
        val items = table.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the check items") { count(items) == 3 }
        row(items, 0).performClick()
        // Opens the detail screen from the intent the row click started.
        val detail = DormTesting.open(shadowOf(table).nextStartedActivity, SecondLevelEvaluateDetailActivity::class.java)
        val options = detail.findViewById<RecyclerView>(R.id.optionRecycler)
        val next = detail.findViewById<android.view.View>(R.id.nextOptionBtn)
        // The first Next moves to the following item, whose option list has two rows.
        next.performClick()
        waitFor("the last item, 用电安全") { count(options) == 2 }
        row(options, 0).performClick() // the keeper changes its answer
        // the last item still leads on, to the key indicators
        assertEquals(android.view.View.VISIBLE, next.visibility)
        next.performClick()
        // On the last item, Next closes the detail screen instead of loading another item.
        waitFor("the key indicators") { detail.isFinishing }
        assertEquals(MultiSelectActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
    }

    @Test
    fun aRefusedSecondLevelCheckKeepsItsScreenOpen() {
        // room 201's check is new: nothing is answered yet, and the keeper submits it all the same
        val table = launch(SecondLevelEvaluateActivity::class.java, "dormId" to 3, "dormManager" to true).get()
        val items = table.findViewById<RecyclerView>(R.id.recyclerGraduation)
        // Any row count will do here, since nothing in this test depends on the number of items.
        waitFor("the check items") { count(items) > 0 }
        table.findViewById<android.view.View>(R.id.submitSecondLevelBtn).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // latestToastText may be null, so the comparison with true also covers the case of no
        // toast yet.
        waitFor("the refusal") { com.ek.commenlib.utils.latestToastText()?.contains("还没有评价") == true }
        // A refused submit must leave the table screen open.
        assertEquals(false, table.isFinishing)
    }
}

/*
 * Checks the picked-person list screen on its own. It opens with two people under
 * "selectedPerList" and shows them in that order under the title "已选择". Tapping a row's delete
 * button drops that row. The complete button finishes with RESULT_OK and returns the remaining
 * people under "filterList".
 */
package com.ek.commenlib.selectperson

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer.row
import com.ek.commenlib.selectperson.activity.SelectedPerListDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The list of people picked so far; removing one and confirming hands back the rest. */
@RunWith(RobolectricTestRunner::class)
class SelectedPerListDingActivityTest {
    @Test
    fun removedPersonIsLeftOutOfResult() {
        // jobNo and mobile are filled in as well as the name, so each row has every field it
        // renders.
        val picked = arrayListOf(
            DeptAndPersonBean().apply { userId = 1; userName = "张明"; jobNo = "T001"; mobile = "13800000001" },
            DeptAndPersonBean().apply { userId = 5; userName = "赵敏"; jobNo = "A001"; mobile = "13800000004" })
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectedPerListDingActivity::class.java)
            .putParcelableArrayListExtra("selectedPerList", picked)
        // setup() brings the activity to resumed, and the list is filled straight from the intent
        // with no server and no waiting.
        val activity = Robolectric.buildActivity(SelectedPerListDingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerPersonDing)
        assertEquals("已选择", activity.findViewById<TextView>(R.id.titleBaseTitleBar).text.toString())
        assertEquals("张明", row(list, 0).findViewById<TextView>(R.id.namePersonSelectedTv).text.toString())

        // Deleting the first row removes 张明 and leaves 赵敏 alone in the adapter.
        row(list, 0).findViewById<View>(R.id.deletePersonSelectedTv).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        activity.findViewById<View>(R.id.completedBtn).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val left = shadowOf(activity).resultIntent.getSerializableExtra("filterList") as ArrayList<DeptAndPersonBean>
        assertEquals(listOf("赵敏"), left.map { it.userName })
    }
}

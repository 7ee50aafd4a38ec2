/*
 * Robolectric tests that drive the research-report screens against a stub server started as
 * MANAGER, checking both what the screens show and what lands in the server's "scientificItems"
 * table. Each test opens screens through the PersonTestServer helpers and polls with waitFor until
 * the asynchronous loads and saves have happened. The first three tests follow the normal paths:
 * type counts, a paper drafted, edited and deleted, the tabbed project list, and which form each
 * type code opens. The later tests fill forms only in part or call ScientificVM directly to reach
 * the refusal toasts, and they check that the table stays at its starting two rows. Some tests
 * stop the server or swap in a new one, so the server field changes during a test.
 */
package com.ek.personmanager

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.ek.lcsxs.modellib.model.scientific.ScientificTypeModel
import com.ek.personmanager.PersonTestServer.MANAGER
import com.ek.personmanager.PersonTestServer.count
import com.ek.personmanager.PersonTestServer.item
import com.ek.personmanager.PersonTestServer.lastToast
import com.ek.personmanager.PersonTestServer.open
import com.ek.personmanager.PersonTestServer.str
import com.ek.personmanager.PersonTestServer.text
import com.ek.personmanager.PersonTestServer.waitFor
import com.ek.personmanager.scientific.ScientificSkipPage
import com.ek.personmanager.scientific.activity.AddPatentActivity
import com.ek.personmanager.scientific.activity.AddRewardActivity
import com.ek.personmanager.scientific.activity.AddScientificActivity
import com.ek.personmanager.scientific.activity.AddScientificAwardActivity
import com.ek.personmanager.scientific.activity.AddThesisActivity
import com.ek.personmanager.scientific.activity.AddWorkActivity
import com.ek.personmanager.scientific.activity.AddXueShuActivity
import com.ek.personmanager.scientific.activity.ScientificOptionActivity
import com.google.android.material.tabs.TabLayout
import com.ek.personmanager.scientific.activity.ScientificActivity
import com.ek.personmanager.scientific.activity.ScientificOptionListActivity
import com.ek.personmanager.scientific.api.ScientificVM
import com.ek.personmanager.scientific.fragment.ScientificOptionFragment
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.personmanager.PersonTestServer.pickDate

/** Research output by type (list, draft, edit, delete) and the approval rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class ScientificReportTest {
    /**
     * Set in setUp and replaced by tests that restart the server, so tearDown always stops the
     * server that is current at the end.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // A fresh server for each test, so the counts asserted below, two items before anything is
        // added, come from the start state and not from an earlier test.
        server = PersonTestServer.start(MANAGER)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Every row of the "scientificItems" table, keyed by "itemId"; the tests compare its size with
     * two, the count they expect before a save.
     */
    private fun items() = server.store().table("scientificItems", "itemId").all()

    /** The papers the list shows (a page may come in twice while loading more). */
    private fun names(list: RecyclerView) =
        (list.adapter as com.ek.personmanager.scientific.adapter.ScientificOptionAdapter).data.map { it.itemName }.toSet()

    /**
     * Code 5 is the type the mapping test pairs with AddThesisActivity, and a saved paper stores
     * it as projectId "5".
     */
    private val thesis = ScientificTypeModel().apply { code = 5; name = "论文" }

    /** The paper list screen: its fragment and list. */
    private fun thesisList(): Pair<ScientificOptionFragment, RecyclerView> {
        // Each call opens a new list activity, so a second call gives a fragment and list separate
        // from the first.
        val activity = open<ScientificOptionListActivity> { putExtra("typeModel", thesis) }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScientificOptionFragment>().first()
        // requireView throws if the fragment has no view yet, so this relies on open having
        // brought the activity far enough for the fragment to inflate its layout.
        return fragment to fragment.requireView().findViewById(R.id.recyclerGraduation)
    }

    @Test
    fun typesShowTheCountsAndAPaperIsDraftedEditedAndDeleted() {
        val home = open<ScientificActivity>()
        val types = home.findViewById<RecyclerView>(R.id.recyclerScientific)
        // Seven rows, the header at position 0 and the type rows after it, with the paper row at
        // position 5.
        waitFor("the report types") { count(types) == 7 }
        assertEquals("已上报项 1项", text(item(types, 0), R.id.sumScientificHeaderTV))
        val paper = item(types, 5) // after the header: 科研项目 … 论文
        assertEquals("论文" to "1项", text(paper, com.ek.commenlib.R.id.titleTextArrowTV) to text(paper, com.ek.commenlib.R.id.rightTextArrowTV))
        paper.performClick()
        // Robolectric records the started intent but does not launch the activity, so only the
        // target class is checked and thesisList opens the list itself.
        assertEquals(ScientificOptionListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val (_, list) = thesisList()
        waitFor("the papers") { count(list) == 1 }
        assertEquals("住院医师规范化培训的实践", text(item(list, 0), R.id.nameScientificTV))
        // The seeded paper is still a draft, so the later tests that lock items need a separate
        // submission first.
        assertEquals("待提交", text(item(list, 0), R.id.statusScientificTV))

        // a new paper kept as a draft
        val add = open<AddThesisActivity> { putExtra("typeModel", thesis); putExtra("pageType", 1) }
        add.findViewById<TitleEditTextView>(R.id.nameScientificOptionTETV).setContentText("临床思维训练的探索")
        add.findViewById<InfoTextViewLayout>(R.id.typeOptionScientificITVL).setText("医学教育研究")
        // The left button saves without approval; the tests that expect refusal toasts press
        // mRightBtn to submit for approval.
        add.findViewById<DoubleBtnView>(R.id.submitScientificOptionBtn).mLeftBtn.performClick()
        // The count goes from two to three once the draft is stored.
        waitFor("the draft") { items().size == 3 }
        val draft = items().last()
        // The type row's text is stored as itemJournal, the type code becomes projectId "5", and
        // approvalResult "0" marks a draft.
        assertEquals(listOf("临床思维训练的探索", "医学教育研究", "5", "0"),
            listOf(draft.str("itemName"), draft.str("itemJournal"), draft.str("projectId"), draft.str("approvalResult")))
        // Compared as sets because a page can arrive twice while more is loading, and names()
        // collapses the repeats.
        waitFor("the list refreshed") { names(list) == setOf("住院医师规范化培训的实践", "临床思维训练的探索") }

        // edited, then deleted
        val edit = open<AddThesisActivity> { putExtra("typeModel", thesis); putExtra("itemId", draft.get("itemId").asInt) }
        // The edit form loads the draft by itemId asynchronously, so text typed before it arrives
        // could be overwritten by the loaded value.
        waitFor("the draft shown") {
            edit.findViewById<TitleEditTextView>(R.id.nameScientificOptionTETV).getContentText() == "临床思维训练的探索"
        }
        edit.findViewById<TitleEditTextView>(R.id.nameScientificOptionTETV).setContentText("临床思维训练")
        // Saved as a draft again, now with the itemId passed in the intent.
        edit.findViewById<DoubleBtnView>(R.id.submitScientificOptionBtn).mLeftBtn.performClick()
        waitFor("the edit") { items().last().str("itemName") == "临床思维训练" }
        // A size of three shows that the edit updated the row instead of adding one.
        assertEquals(3, items().size)

        val (fragment, list2) = thesisList()
        waitFor("the papers") { names(list2).size == 2 }
        // Fetches the ScientificVM scoped to this fragment, so the deletion runs through the
        // instance the screen observes, and the wait below can see list2 lose the draft.
        ViewModelProvider(fragment)[ScientificVM::class.java].deleteListItem(draft.get("itemId").asInt)
        // Both the store and the on-screen list must drop the draft before the wait ends.
        waitFor("the draft deleted") { items().size == 2 && names(list2) == setOf("住院医师规范化培训的实践") }
    }

    @Test
    fun researchProjectsComeInTwoTabsAndEachTypeOpensItsOwnForm() {
        val project = ScientificTypeModel().apply { code = 1; name = "科研项目" }
        val tabs = open<ScientificOptionActivity> { putExtra("typeModel", project) }
        // The project type shows two tabs.
        assertEquals(2, tabs.findViewById<TabLayout>(com.ek.commenlib.R.id.tabBase2).tabCount)
        // Tab pages attach asynchronously, so the test waits until a ScientificOptionFragment has
        // a view before it reads the list.
        waitFor("the vertical projects") { tabs.supportFragmentManager.fragments.any { it is ScientificOptionFragment && it.view != null } }
        val list = tabs.supportFragmentManager.fragments.filterIsInstance<ScientificOptionFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the projects") { names(list) == setOf("临床带教模式改革研究") }
        assertEquals("已通过", text(item(list, 0), R.id.statusScientificTV))

        // Each type code is checked twice: against the class ScientificSkipPage returns, and by
        // opening that form to see that it reads the type model from its intent.
        mapOf(1 to AddScientificActivity::class.java, 2 to AddScientificAwardActivity::class.java, 3 to AddXueShuActivity::class.java,
            4 to AddPatentActivity::class.java, 5 to AddThesisActivity::class.java, 6 to AddWorkActivity::class.java,
            18 to AddRewardActivity::class.java).forEach { (code, page) ->
            assertEquals(page, ScientificSkipPage.getScientificActivity(code))
            // buildActivity with setup takes the form through create, start and resume, and each
            // code gets the distinct name "类型$code", so the title check below tells the forms
            // apart.
            val form = org.robolectric.Robolectric.buildActivity(page, android.content.Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("typeModel", ScientificTypeModel().apply { this.code = code; name = "类型$code" })).setup().get()
            assertEquals("类型$code", form.findViewById<TextView>(com.ek.commenlib.R.id.titleBaseTitleBar).text.toString())
        }
        // Code 7 is not in the map, and the lookup is expected to give AddScientificActivity for
        // it as well.
        assertEquals(AddScientificActivity::class.java, ScientificSkipPage.getScientificActivity(7))
    }

    @Test
    fun aResearchProjectIsTypedInUpToItsProofFile() {
        val add = open<AddScientificActivity> { putExtra("typeModel", ScientificTypeModel().apply { code = 1; name = "科研项目" }) }
        val name = add.findViewById<TitleEditTextView>(R.id.nameScientificOptionTETV)
        // The name row's label depends on the type, reading "项目名称" for research projects.
        assertEquals("项目名称", text(name, com.ek.commenlib.R.id.novitiateRecordTitleTv))
        name.setContentText("临床带教质量评价研究")
        // These values are written straight into the submit parameters instead of being picked
        // from the sheets.
        add.mSubmitParams.level = "省级" // the lists of 级别 and 结题情况
        add.mSubmitParams.itemProject = "立项"
        // 来源 and 类型 are typed in, like 编号
        for ((row, typed) in listOf(R.id.sourceOptionScientificITVL to "省卫健委", R.id.typeOptionScientificITVL to "面上项目", R.id.encodeOptionScientificITVL to "WJ2026-01")) {
            val input = add.findViewById<InfoTextViewLayout>(row).textView
            // Focusable rows take typed text, unlike the picker rows set above.
            assertEquals(true, input.isFocusable)
            input.text = typed
        }
        // The right button submits for approval; with every field filled, only the proof-file rule
        // is left to refuse.
        add.findViewById<DoubleBtnView>(R.id.submitScientificOptionBtn).mRightBtn.performClick()
        // Read straight after the click with no wait, so the refusal is raised by the form before
        // any request is sent.
        assertEquals("图片、文件至少上传一项", lastToast())
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun submittingForApprovalNeedsTheFieldsAndAProofFile() {
        val add = open<AddThesisActivity> { putExtra("typeModel", thesis); putExtra("pageType", 1) }
        add.findViewById<TitleEditTextView>(R.id.nameScientificOptionTETV).setContentText("临床思维训练的探索")
        add.findViewById<DoubleBtnView>(R.id.submitScientificOptionBtn).mRightBtn.performClick()
        // With only the name filled, the missing journal name is the first refusal, and nothing is
        // saved.
        assertEquals("请输入期刊名称", lastToast())
        assertEquals(2, items().size)

        // Built directly on the application to skip the form's own checks and reach the view
        // model's rule for submissions without files.
        val vm = ScientificVM(RuntimeEnvironment.getApplication())
        val status = vm.submitStatusBaseIntMLD
        // isApproval = 1 asks for approval while fileList stays empty.
        vm.submitScientific(ScientificListBean().apply { projectId = 5; itemName = "无附件"; isApproval = 1 }, true)
        waitFor("the refusal") { lastToast() == "图片、文件至少上传一项" }
        // After the refusal the status is expected to read -100, and the table still holds two
        // rows.
        assertEquals(-100, status.value)
        assertEquals(2, items().size)
    }

    @Test
    fun itemsInApprovalOrPassedCanNeitherBeChangedNorDeleted() {
        val vm = ScientificVM(RuntimeEnvironment.getApplication())
        vm.submitStatusBaseIntMLD
        // Item 1 is the seeded project the tab test shows as "已通过".
        vm.deleteListItem(1) // passed
        waitFor("the refusal") { lastToast() == "只能删除待提交的成果" }
        // isApproval = 0 is a plain save, and even that is refused for an item that has passed.
        vm.submitScientific(ScientificListBean().apply { itemId = 1; projectId = 1; itemName = "改名"; isApproval = 0 }, false)
        waitFor("the refusal") { lastToast() == "审批中或已审批的成果不能修改" }
        // The refused change leaves the stored name as it was.
        assertEquals("临床带教模式改革研究", items().first().str("itemName"))

        // a draft submitted for approval is locked from then on
        vm.submitScientific(ScientificListBean().apply { itemId = 2; projectId = 5; itemName = "住院医师规范化培训的实践"; isApproval = 1
            // A single file URL on the stub server is enough to meet the proof-file rule.
            fileList.add(com.ek.lcsxs.modellib.model.ImageBean().apply { url = server.baseUrl() + "files/1/p.pdf" }) }, false)
        // items()[1] is the seeded paper, itemId 2; approvalResult "1" means it is now in
        // approval.
        waitFor("the submission") { items()[1].str("approvalResult") == "1" }
        // Once the paper is in approval, deleting it is refused just as for a passed item.
        vm.deleteListItem(2)
        waitFor("the refusal") { lastToast() == "只能删除待提交的成果" }
        assertEquals(2, items().size)
    }

    @Test
    fun theListsAreTheCallersOwn() {
        server.stop()
        // The teacher has no research items, and tearDown stops this replacement server.
        server = PersonTestServer.start(PersonTestServer.TEACHER)
        val home = open<ScientificActivity>()
        val types = home.findViewById<RecyclerView>(R.id.recyclerScientific)
        waitFor("the report types") { count(types) == 7 }
        assertEquals("已上报项 0项", text(item(types, 0), R.id.sumScientificHeaderTV))
        assertEquals("0项", text(item(types, 5), com.ek.commenlib.R.id.rightTextArrowTV))
        val (fragment, list) = thesisList()
        // Waits for the list's LiveData to be set rather than for a row count, because a count of
        // zero is already true before anything loads.
        waitFor("the list") { ViewModelProvider(fragment)[ScientificVM::class.java].mScientificList.value != null }
        assertEquals(0, count(list))
    }

    @Test
    fun aPickerTappedWhileItsOptionsAreMissingDoesNothing() {
        server.stop() // no connection: the book form's options never come
        val add = open<AddWorkActivity> { putExtra("typeModel", ScientificTypeModel().apply { code = 6; name = "著作" }) }
        add.findViewById<InfoTextViewLayout>(R.id.dateOptionScientificITVL).performClick() // 类别
        // Runs the queued main-thread work so that a sheet, had one been requested, would already
        // be attached.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, add.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment"))
        assertEquals(false, add.isFinishing)
        // Started again so the server field points at a running server when tearDown stops it.
        server = PersonTestServer.start(MANAGER)
    }

    /** Picks the row [name] in the open option sheet of [activity]. */
    private fun pickOption(activity: androidx.fragment.app.FragmentActivity, name: String) {
        // The sheet's view exists only once its options have loaded from the server.
        waitFor("the options") { activity.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment")!!.requireView()
        val rows = sheet.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerSelectData)
        // Rows are matched by their toString text; indexOf returns -1 for an unknown name, and
        // item then fails.
        val options = (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { it.toString() }
        item(rows, options.indexOf(name)).performClick()
        // Lets the pick's callback run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBookIsNotSubmittedForApprovalWithoutItsCategory() {
        val book = ScientificTypeModel().apply { code = 6; name = "著作" }
        val add = open<AddWorkActivity> { putExtra("typeModel", book) }
        add.findViewById<TitleEditTextView>(R.id.nameScientificOptionTETV).setContentText("临床带教实务")
        add.findViewById<InfoTextViewLayout>(R.id.typeOptionScientificITVL).textView.text = "人民卫生出版社"
        add.findViewById<InfoTextViewLayout>(R.id.encodeOptionScientificITVL).performClick() // 时间
        pickDate(2024, 5, 1)
        add.findViewById<InfoTextViewLayout>(R.id.jieTiOptionScientificITVL).performClick() // 署名
        pickOption(add, "第一署名单位")
        add.findViewById<InfoTextViewLayout>(R.id.moneyOptionScientificITVL).textView.text = "12"
        // Every field except the category has been given, so the category check alone refuses.
        add.findViewById<DoubleBtnView>(R.id.submitScientificOptionBtn).mRightBtn.performClick()
        assertEquals("请选择类别", lastToast())
        // The refused submission adds no row.
        assertEquals(2, items().size)
    }

    @Test
    fun aSaveTappedRightAfterAPickLeavesNoSpinner() {
        AlertDialogUtil.dismissLoading() // one an earlier test of the same JVM may have left
        val add = open<AddXueShuActivity> { putExtra("typeModel", ScientificTypeModel().apply { code = 3; name = "学术兼职" }) }
        add.findViewById<TitleEditTextView>(R.id.nameScientificOptionTETV).setContentText("中华医学会医学教育分会")
        add.findViewById<InfoTextViewLayout>(R.id.jieTiOptionScientificITVL).performClick() // 级别
        pickOption(add, "省级")
        add.findViewById<DoubleBtnView>(R.id.submitScientificOptionBtn).mLeftBtn.performClick() // 保存, within the double-tap guard
        shadowOf(Looper.getMainLooper()).idle()
        // A loading dialog that was never created counts as not showing.
        assertEquals(false, AlertDialogUtil.mLoading?.isShow() ?: false)
        // The tap inside the guard saved nothing.
        assertEquals(2, items().size)

        // Thread.sleep passes real time and does not advance Robolectric's paused looper clock.
        Thread.sleep(900) // past the guard, a tap saves
        add.findViewById<DoubleBtnView>(R.id.submitScientificOptionBtn).mLeftBtn.performClick()
        waitFor("the draft") { items().size == 3 }
        waitFor("the spinner gone") { AlertDialogUtil.mLoading?.isShow() != true }
        // The level picked from the sheet before the ignored tap is still in the form when the
        // later tap saves.
        assertEquals("省级", items().last().str("level"))
    }
}

/*
 * Collects the people taking part in a teaching activity, lets the user give them roles (report,
 * review, sign-in, record) and returns the finished list to the caller. On create, intent extras
 * are read and the adapter is seeded with any preselected people. The submit button and the
 * floating add button are also wired. Choosing a person type from the add menu opens a student or
 * teacher picker. Its result replaces one per-type list, after which mAllPersonList is rebuilt
 * from the five lists and pushed into the adapter. View model observers supply the type names and
 * the recommended role flags, and adapter button callbacks toggle flags on the shown items.
 * mAllPersonList and the per-type lists must stay in step, because deletion uses the adapter
 * position as an index into mAllPersonList.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.activity.SelectStudentActivity
import com.ek.clinicalteachinghos.adapter.PersonAdapterByGroup
import com.ek.clinicalteachinghos.databinding.SelectPersonBinding
import com.ek.clinicalteachinghos.interfaces.MyActivityBtnListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.MenuData
import com.lxj.xpopup.XPopup
import java.io.Serializable

/**
 * The adapter calls back through MyActivityBtnListener with item positions, because personList
 * registers this activity with setListener.
 */
class SelectPersonActivity : BaseActivity(), MyActivityBtnListener {
    private lateinit var mBinding: SelectPersonBinding
    private lateinit var mViewModel: CommenViewModel

    private val mPersonAdapter: PersonAdapterByGroup by lazy { PersonAdapterByGroup() }
    private var mTypeTitle: String? = null
    /**
     * getIntExtra falls back to -1 when no deptId is passed, so this is never null after
     * onCustomerCreate.
     */
    private var mDeptId: Int? = null
    private var mDeptName: String? = null
    private var mMenuBean: WorkbenchEntity? = null
    /**
     * Passed to both pickers under the key "deletePerIds".
     */
    private var mReportStuIds: ArrayList<Int>? = null
    /**
     * When true, pickers are limited to one person and a student result replaces every group, not
     * only its own.
     */
    private var mSingleSelect = false

    /**
     * 选中的人员列表
     */
    private val mStuList = ArrayList<Person>()
    /**
     * Per-type groups keyed by userType: 1, 2, 4 and 5 are student types and 3 is teachers, as the
     * isTeacher mapping in recommendPersonFun shows.
     */
    private val mGraduateStuList = ArrayList<Person>()
    private val mGuiPeiStuList = ArrayList<Person>()
    private val mPractitionerStuList = ArrayList<Person>()
    private val mTeacherList = ArrayList<Person>()

    /**
     * Flattened selection in type order 1, 2, 4, 5, 3; the adapter shows it and onDelete indexes
     * it by position.
     */
    private val mAllPersonList = ArrayList<Person>()
    /**
     * Maps a type id to its display name from the server; only types present here appear in the
     * count text.
     */
    private val mPersonTypeMap = HashMap<Int, String>()
    /**
     * Its order drives the add popup, so a popup position maps back to a type id here.
     */
    private val mPersonTypeList = ArrayList<MenuData>()

    override fun initBaseTitleBar() {
        mBinding.titleBarSelectPerson.run {
            titleBaseTitleBar.text = "选择人员"
            backKeyBaseTitleBar.setOnClickListener { finish() }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // The binding must exist before personList, confirmSelect and addPerson run, since all
        // three touch views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.select_person)
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]

        mTypeTitle = intent.getStringExtra("title")
        mDeptId = intent.getIntExtra("deptId", -1)
        mDeptName = intent.getStringExtra("deptName")
        mMenuBean = intent.getParcelableExtra("menuModel")
        mReportStuIds = intent.getIntegerArrayListExtra("reportStuIds")
        val selectedPersonList = intent.getParcelableArrayListExtra<Person>("selectedPerList")
        mSingleSelect = intent.getBooleanExtra("singleSelect", false)
        val allPersonList = intent.getIntegerArrayListExtra("allPersonList")

        // Runs first so the adapter and mAllPersonList hold the preselected people before any
        // picker result arrives.
        personList(selectedPersonList)
        confirmSelect()
        addPerson(allPersonList)
    }

    private fun addPerson(allPersonList: ArrayList<Int>?) {
        // The reply arrives through the personGroupType observer; until then mPersonTypeList is
        // empty and the popup has no entries.
        mViewModel.requestPersonType(mMenuBean?.type, mDeptId)
        val typePopup = XPopup.Builder(this).hasShadowBg(false)
            .watchView(mBinding.addPersonFBtn)
        mBinding.addPersonFBtn.run {
            visibility = View.VISIBLE
            this.setOnClickListener {
                // Names are rebuilt on every click, so the menu reflects the latest type list.
                val stringArr = mPersonTypeList.map { it.name }.toTypedArray()
                // The selected position indexes mPersonTypeList, which has the same order as
                // stringArr.
                typePopup.asAttachList(stringArr, null) { position, _ ->
                    skipSelectStuAndTeacher(mPersonTypeList[position].id, allPersonList)
                }.show()
            }
        }
    }

    private fun confirmSelect() {
        mBinding.submitSelectPerson.run {
            this.setOnClickListener {
                // Submission requires at least one person flagged for each role, checked in order
                // report, sign-in, record, review; the first missing role shows a toast and stops.
                val selectedPersons = mPersonAdapter.data
                // The reporter check applies only to these two components; every other component
                // skips it.
                if (mMenuBean?.component == "Teach_Inspect" || mMenuBean?.component == "Teach_Medical_Record") {
                    if (!selectedPersons.any { it.isReport() == 1 }) {
                        ToastUtils.showToast(this@SelectPersonActivity, "请选择汇报人员！")
                        return@setOnClickListener
                    }
                }
                if (!selectedPersons.any { it.isQrCode() == 1 }) {
                    ToastUtils.showToast(this@SelectPersonActivity, "请选择签到人员！")
                    return@setOnClickListener
                }
                if (!selectedPersons.any { it.isCompleted() == 1 }) {
                    ToastUtils.showToast(this@SelectPersonActivity, "请选择记录人员！")
                    return@setOnClickListener
                }
                if (!selectedPersons.any { it.isToExamine() == 1 }) {
                    ToastUtils.showToast(this@SelectPersonActivity, "请选择审核人员！")
                    return@setOnClickListener
                }

                val result = Intent()
                // The result carries the adapter's items, including their role flags, under
                // "selectedPersons".
                result.putExtra("selectedPersons", selectedPersons as Serializable)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.run {
            // The type list is refilled in server order while map entries are written by type key;
            // the count text is redrawn so it uses the new names.
            this.personGroupType.observe(this@SelectPersonActivity) { list ->
                mPersonTypeList.clear()
                list.forEach {
                    val type = it.type!!
                    val name = it.name!!
                    mPersonTypeMap[type] = name
                    mPersonTypeList.add(MenuData(type, it.name))
                }
                showTypePersonNum()
            }
            // Recommended flags are copied onto adapter items with a matching userId. A null flag
            // leaves the current value, and people with no match are untouched.
            this.recommendPersonMLD.observe(this@SelectPersonActivity) { list ->
                val data = mPersonAdapter.data
                data.forEach { person ->
                    val personEntity = list.firstOrNull { it.userId == person.userId } ?: return@forEach
                    personEntity.isCompleted()?.let { person.setCompleted(it) }
                    personEntity.isQrCode()?.let { person.setQrCode(it) }
                    personEntity.isReport()?.let { person.setReport(it) }
                }
                mPersonAdapter.notifyItemRangeChanged(0, data.size)
            }
        }

    }

    /**
     * Student picker result; mAllPersonList is cleared here because loadAllStuList only appends.
     */
    private val stuResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            mAllPersonList.clear()
            val dataList = result.data?.getParcelableArrayListExtra<Person>("selectedStuList")
            // In single mode every group is emptied, so picking one student also drops a chosen
            // teacher; the rebuild then adds only this result.
            if (mSingleSelect) {
                clearAllList()
                mAllPersonList.addAll(dataList!!)
                loadAllStuList()
                return@registerForActivityResult
            }
            // The returned userType chooses which group is replaced; an unknown value replaces
            // none and the old groups are rebuilt unchanged.
            when (result.data?.getIntExtra("userType", -1)) {
                1 -> {
                    mStuList.clear()
                    mStuList.addAll(dataList!!)
                }

                2 -> {
                    mGraduateStuList.clear()
                    mGraduateStuList.addAll(dataList!!)
                }

                4 -> {
                    mGuiPeiStuList.clear()
                    mGuiPeiStuList.addAll(dataList!!)
                }

                5 -> {
                    mPractitionerStuList.clear()
                    mPractitionerStuList.addAll(dataList!!)
                }
            }
            loadAllStuList()
        }

    /**
     * Teacher picker result. A null or empty list leaves no teachers, and each returned teacher is
     * forced to userType 3 so counts and isTeacher treat it as a teacher.
     */
    private val teacherResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            mTeacherList.clear()
            mAllPersonList.clear()
            val dataList = result.data?.getParcelableArrayListExtra<Person>("selectedTeachers")
            if (dataList != null && dataList.isNotEmpty()) {
                mTeacherList.addAll(dataList)
                mTeacherList.forEach { it.setUserType(3) }
            }
            loadAllStuList()
        }

    /**
     * Type ids 1, 2, 4 and 5 open the student picker and 3 opens the teacher picker; any other id
     * does nothing.
     */
    private fun skipSelectStuAndTeacher(menuId: Int, allPersonList: ArrayList<Int>?) {
        when (menuId) {
            1, 2, 4, 5 -> {
                val intent = Intent(this, SelectStudentActivity::class.java).apply {
                    putExtra("title", mTypeTitle)
                    putExtra("deptId", mDeptId as Serializable?)
                    putExtra("deptName", mDeptName)
                    putExtra("menuType", mMenuBean?.type as Serializable?)
                    // 1 limits the picker to one person in single mode; -1 is sent otherwise.
                    putExtra("maxNum", if (mSingleSelect) 1 else -1)
                    putExtra("userType", menuId)
                    putExtra("deletePerIds", mReportStuIds as Serializable?)
                    putExtra("allPersonList", allPersonList as Serializable?)
                }
                // Sends the current group so the picker can start from it; the else branch covers
                // type 4.
                when (menuId) {
                    1 -> intent.putExtra("selectedStuList", mStuList as Serializable)
                    2 -> intent.putExtra("selectedStuList", mGraduateStuList as Serializable)
                    5 -> intent.putExtra("selectedStuList", mPractitionerStuList as Serializable)
                    else -> intent.putExtra("selectedStuList", mGuiPeiStuList as Serializable)
                }
                stuResult.launch(intent)
            }

            3 -> {
                val intent = Intent(this, SelectTeacherActivity::class.java).apply {
                    putExtra("title", "选择教师")
                    putExtra("sourceType", mMenuBean?.component)
                    putExtra("menuType", mMenuBean?.type as Serializable?)
                    putExtra("allPersonList", allPersonList as Serializable?)
                    putExtra("deletePerIds", mReportStuIds as Serializable?)
                    putExtra("singleSelect", mSingleSelect)
                    putExtra("selectedTeacherList", mTeacherList as Serializable)
                    putExtra("deptId", mDeptId as Serializable?)
                }
                teacherResult.launch(intent)
            }
        }
    }

    /**
     * 加载所有选中的人员列表
     */
    private fun loadAllStuList() {
        // Same type order as personList, so positions stay consistent; callers clear
        // mAllPersonList first or entries would repeat.
        mAllPersonList.addAll(mStuList)
        mAllPersonList.addAll(mGraduateStuList)
        mAllPersonList.addAll(mGuiPeiStuList)
        mAllPersonList.addAll(mPractitionerStuList)
        mAllPersonList.addAll(mTeacherList)
        mPersonAdapter.setList(mAllPersonList)

        //当已有人员签到记录或完成情况或汇报情况就不需要重新获取推荐人员信息，直接显示筛选后人员类型及人数统计就行；反之遍历选中的人员并请求推荐人员信息
        if (mAllPersonList.any { it.isQrCode() == 1 }) {
            showTypePersonNum()
            return
        }
        if (mAllPersonList.any { it.isCompleted() == 1 }) {
            showTypePersonNum()
            return
        }
        if (mAllPersonList.any { it.isReport() == 1 }) {
            showTypePersonNum()
            return
        }
        recommendPersonFun()
        showTypePersonNum()
    }

    private fun recommendPersonFun() {
        // No request is sent when nobody is selected.
        if (mAllPersonList.isEmpty()) return
        val personInfoList = arrayListOf<HashMap<String, Int?>>()
        mAllPersonList.forEach {
            val personInfoMap = HashMap<String, Int?>()
            // One map per person: activity type, user id, and isTeacher 1 only for userType 3.
            personInfoMap["activityType"] = mMenuBean?.type
            personInfoMap["userId"] = it.userId!!
            //isTeacher: 1 教师 0 学生
            personInfoMap["isTeacher"] = if (it.userType == 3) 1 else 0
            personInfoList.add(personInfoMap)
        }
        mViewModel.recommendPerson(personInfoList)
    }

    /**
     * 遍历选中人员列表，按人员分组
     */
    private fun calcGroupPersonList() {
        // Regroups from mAllPersonList; a person whose userType is outside 1–5 joins no group and
        // so drops out on the next rebuild.
        clearAllList()
        mAllPersonList.forEach {
            when (it.userType) {
                3 -> mTeacherList.add(it)
                1 -> mStuList.add(it)
                2 -> mGraduateStuList.add(it)
                4 -> mGuiPeiStuList.add(it)
                5 -> mPractitionerStuList.add(it)
            }
        }
    }

    /**
     * 清空人员
     */
    private fun clearAllList() {
        mStuList.clear()
        mTeacherList.clear()
        mGraduateStuList.clear()
        mGuiPeiStuList.clear()
        mPractitionerStuList.clear()
    }

    private fun personList(selectedPerList: ArrayList<Person>?) {
        mBinding.recyclerPersonList.run {
            layoutManager = LinearLayoutManager(this@SelectPersonActivity)
            adapter = mPersonAdapter
        }
        mPersonAdapter.run {
            this.setPageType(mMenuBean?.component)
            this.setEmptyView(
                layoutInflater.inflate(
                    R.layout.empty_data_layout,
                    null,
                    false
                )
            )
            // Seeded in the same type order that loadAllStuList uses.
            if (selectedPerList != null && selectedPerList.isNotEmpty()) {
                mAllPersonList.addAll(selectedPerList.filter { it.getUserType() == 1 })
                mAllPersonList.addAll(selectedPerList.filter { it.getUserType() == 2 })
                mAllPersonList.addAll(selectedPerList.filter { it.getUserType() == 4 })
                mAllPersonList.addAll(selectedPerList.filter { it.getUserType() == 5 })
                mAllPersonList.addAll(selectedPerList.filter { it.getUserType() == 3 })
                setList(mAllPersonList)
                // Filling the groups lets a later picker result replace one type while the others
                // are kept.
                calcGroupPersonList()
            }
            this.setOnItemClickListener { _, _, position ->
                val item = mPersonAdapter.data[position]
                // Teacher rows open nothing; student rows open their task-type record.
                if (item.getUserType() == 3) return@setOnItemClickListener
                val intent = Intent(
                    this@SelectPersonActivity,
                    StuTaskTypeRecordActivity::class.java
                ).apply {
                    putExtra("userId", item.getUserId() as Serializable?)
                    putExtra("activityType", mMenuBean?.type as Serializable?)
                }
                startActivity(intent)
            }
            setListener(this@SelectPersonActivity)
        }
    }

    /**
     * Builds the count line. For example, with names for types 1 and 3, one type-1 person and two
     * teachers, it gives "已选择：" + name1 + "1人，" + name3 + "2人"; with no names it stays "已选择：".
     */
    private fun showTypePersonNum() {
        val builder = StringBuilder()
        builder.append("已选择：")
        if (mPersonTypeMap[1] != null) {
            builder.append(mPersonTypeMap[1])
            builder.append(mAllPersonList.count { it.getUserType() == 1 })
            builder.append("人，")
        }
        if (mPersonTypeMap[2] != null) {
            builder.append(mPersonTypeMap[2])
            builder.append(mAllPersonList.count { it.getUserType() == 2 })
            builder.append("人，")
        }
        if (mPersonTypeMap[4] != null) {
            builder.append(mPersonTypeMap[4])
            builder.append(mAllPersonList.count { it.getUserType() == 4 })
            builder.append("人，")
        }
        if (mPersonTypeMap[5] != null) {
            builder.append(mPersonTypeMap[5])
            builder.append(mAllPersonList.count { it.getUserType() == 5 })
            builder.append("人，")
        }
        if (mPersonTypeMap[3] != null) {
            builder.append(mPersonTypeMap[3])
            builder.append(mAllPersonList.count { it.getUserType() == 3 })
            builder.append("人，")
        }
        // Only the last separator is removed, dropping the trailing one.
        if (builder.contains("，")) builder.deleteCharAt(builder.lastIndexOf("，"))
        mBinding.selectPersonNumTv.text = builder.toString()
    }

    /**
     * Non-teachers toggle report one by one, so many may report. For teachers the button sets
     * review, and review is exclusive: all teachers are cleared first, so the tapped one reads 0
     * and is always set to 1.
     */
    override fun onReport(position: Int) {
        val item = mPersonAdapter.data[position]
        if (item.getUserType() != 3) {
            item.setReport(if (item.isReport() != 0) 0 else 1)
        } else {
            mPersonAdapter.data.filter { it.getUserType() == 3 }
                .forEach { it.setToExamine(0) }
            item.setToExamine(if (item.isToExamine() != 0) 0 else 1)
        }
        mPersonAdapter.notifyDataSetChanged()
    }

    /**
     * Sign-in allows one person: everyone is cleared first, so the tapped item reads 0 and always
     * ends as the single signer.
     */
    override fun onSign(position: Int) {
        mPersonAdapter.data.filter { it.isQrCode() == 1 }.forEach { it.setQrCode(0) }
        val item = mPersonAdapter.data[position]
        item.setQrCode(if (item.isQrCode() != 0) 0 else 1)
        mPersonAdapter.notifyItemRangeChanged(0, mPersonAdapter.data.size)
    }

    /**
     * Tapping a recorder unsets it. Otherwise a teacher becomes the only recorder, while a student
     * clears all teachers and others of the same type, giving at most one recorder per student
     * type.
     */
    override fun onRecord(position: Int) {
        val item = mPersonAdapter.data[position]
        if (item.isCompleted() == 1) {
            item.setCompleted(0)
            mPersonAdapter.notifyItemRangeChanged(0, mPersonAdapter.data.size)
            return
        }
        when (item.getUserType()) {
            3 -> {
                mPersonAdapter.data.forEach { it.setCompleted(0) }
                item.setCompleted(1)
            }

            else -> {
                mPersonAdapter.data.filter { it.getUserType() == 3 }
                    .forEach { it.setCompleted(0) }
                when (item.getUserType()) {
                    1, 2, 4, 5 -> mPersonAdapter.data.filter { it.getUserType() == item.getUserType() }
                        .forEach { it.setCompleted(0) }
                }
                item.setCompleted(1)
            }
        }
        mPersonAdapter.notifyItemRangeChanged(0, mPersonAdapter.data.size)
    }

    /**
     * The position is used on mAllPersonList directly, which relies on it matching the adapter
     * order.
     */
    override fun onDelete(position: Int) {
        mAllPersonList.removeAt(position)
        mPersonAdapter.setList(mAllPersonList)

        showTypePersonNum()
        //第一：执行下面方法，会重新计算mTeacherList、mStuList等分组数据
        calcGroupPersonList()
        //第二：当已有人员签到记录或完成情况或汇报情况就不需要重新获取推荐人员信息；反之遍历选中的人员并请求推荐人员信息
        if (mAllPersonList.any { it.isQrCode() == 1 }) {
            return
        }
        if (mAllPersonList.any { it.isCompleted() == 1 }) {
            return
        }
        if (mAllPersonList.any { it.isReport() == 1 }) {
            return
        }
        recommendPersonFun()
    }

    /**
     * Hands the base class this activity as its AppCompatActivity.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

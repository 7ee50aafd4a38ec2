/*
 * Keeps one shared ConditionBean of filter choices for a side drawer and wires the drawer's
 * sections to write into it. initParams must run first, because every section builder reads the
 * lateinit activity. Each builder then shows its section, installs listeners and returns the
 * instance for chaining. Chip taps, date picks, text edits and results from picker activities
 * update condition, and some also put a string copy into map. resetData clears the views and swaps
 * in a fresh bean, and closeDrawer hands back the current bean.
 */
package com.ek.clinicalteachinghos.widget

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout

import com.bigkoo.pickerview.view.TimePickerView
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.activity.SelectRoleActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.activity.SelectStudentTypeActivity
import com.ek.commenlib.activity.SelectZhiChengActivity
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.RoleBean
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.KeShiBean
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

private const val TAG = "DrawerConditionUtil"

class DrawerConditionUtil private constructor() {
    companion object{
        /**
         * Created once when the class loads, so every screen shares this object. The fields below
         * carry over between screens until they are overwritten.
         */
        private val instance: DrawerConditionUtil = DrawerConditionUtil()
        @JvmStatic
        @Synchronized
        fun getInstance(): DrawerConditionUtil {
            return instance
        }
    }

    private lateinit var mActivity: AppCompatActivity
    private var condition: ConditionBean? = null
    /**
     * String copies of some choices, under the keys year, endTime, sex, submitStatus,
     * evaluateStatus, stuClass, roleId and deptId. Hospital, online mode, patrol type, major and
     * school are kept only in condition. Keys can hold null after the catch-all chip clears them.
     */
    val map = HashMap<String, String?>()
    /**
     * The choice chip group from showFlowChip, read by its click handlers and by resetData.
     */
    private var chipGroup: ChipGroup? = null
    private var mHospitalChipGroup: ChipGroup? = null
    /**
     * The cached date picker. It is set to null on dismiss, in initParams and in closeDrawer, so a
     * later click builds a new one.
     */
    private var tpv: TimePickerView? = null
    private var stuClass: EditText? = null
    /**
     * The last binding given to selectDateTime, selectSchool or selectKeShi. resetData uses it to
     * blank their text fields.
     */
    private var condBinding: ConditionDrawerlayoutLayoutBinding? = null

    /**
     * Must run before any other builder, because those read mActivity, which stays uninitialized
     * until here and throws on access.
     */
    fun initParams(activity: AppCompatActivity, condition: ConditionBean): DrawerConditionUtil{
        this.mActivity = activity
        this.condition = condition
        // Only the map and the cached picker are cleared here; the chip groups from an earlier
        // screen are kept.
        this.map.clear()
        this.tpv = null
        return instance
    }
    //打开条件面板
    fun openSideBar(openBtn: ImageView, drawerLayout: DrawerLayout): DrawerConditionUtil{
        openBtn.setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.END)
        }
        return instance
    }

    //选择院区
    fun selectHospital(binding: ConditionDrawerlayoutLayoutBinding, hospitalList: ArrayList<JiaoYanShiBean>):
            DrawerConditionUtil{
        // The section shows only when the list is non-empty and its size is not 2. One or 3
        // entries show it, while 0 or 2 leave its visibility as the layout set it.
        if (hospitalList.isNotEmpty() && hospitalList.size != 2){
            binding.hospitalMainGroup.visibility = View.VISIBLE
            mHospitalChipGroup = binding.hospitalMainChipGroup
            mHospitalChipGroup?.removeAllViews()
            for (index in hospitalList.indices){
                // This binding shadows the parameter of the same name for the rest of the loop
                // body.
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.chip_item,
                    null,
                    false
                ) as ChipItemBinding
                binding.chipItem.text = hospitalList[index].name
                mHospitalChipGroup?.addView(binding.chipItem)
                onItemClickListener(binding,hospitalList[index])
            }
        }
        return instance
    }

    /**
     * Makes the hospital chips single-choice by unchecking every chip in mHospitalChipGroup, then
     * checking the tapped one. An id of -1 is stored as a null hosId, so a chip with id 7 sets
     * hosId to 7 while a -1 chip clears it.
     */
    private fun onItemClickListener(binding: ChipItemBinding, item: JiaoYanShiBean) {
        binding.chipItem.setOnClickListener {
            // The group is read from the field at tap time, so a later selectHospital call changes
            // which group this handler clears.
            for (i in 0 until mHospitalChipGroup!!.childCount){
                val childAt = mHospitalChipGroup!!.getChildAt(i) as Chip
                childAt.isChecked = false
            }
            binding.chipItem.isChecked = true

            condition?.hosId = if (item.id == -1) null else item.id
        }
    }
    //清除选中
    private fun clearChipGroupChecked(chipGroup: ChipGroup){
        for (i in 0 until chipGroup.childCount){
            val childAt = chipGroup.getChildAt(i) as Chip
            childAt.isChecked = false
        }
    }

    //选择开始时间和结束时间
    fun selectDateTime(condContainer: ConditionDrawerlayoutLayoutBinding, activity: AppCompatActivity):
            DrawerConditionUtil{
        // Shared by both click handlers below. Each sets it before registering the date listener,
        // which receives its value at that moment.
        var isStartTime = false
        condBinding = condContainer
        condContainer.startTimeContainer.visibility = View.VISIBLE
        condContainer.startTimeCondition.setOnClickListener {
            isStartTime = true
            // A picker is built only when none is cached.
            if (tpv == null)
                tpv = DateUtils.showDateSelector(activity,
                    null, false,
                    false, false, false)
            if (tpv!!.isShowing){
                tpv?.dismiss()
            }

            // Each picker clears tpv on dismiss, so the next click builds a fresh selector.
            tpv?.setOnDismissListener {
                tpv = null
            }
            tpv?.show()
            // Registers the result handler after showing and passes true, so the pick lands in the
            // start fields.
            selectedDateListener(isStartTime,condContainer,activity)
        }
        condContainer.endTimeCondition.setOnClickListener {
            isStartTime = false
            if (tpv == null)
                tpv = DateUtils.showDateSelector(activity,
                    null, true,
                    false, false)
            if (tpv!!.isShowing){
                tpv?.dismiss()
            }
            tpv?.setOnDismissListener {
                tpv = null
            }
            tpv?.show()
            selectedDateListener(isStartTime,condContainer,activity)
        }
        return instance
    }

    private fun selectedDateListener(
        isStartTime: Boolean,
        condContainer: ConditionDrawerlayoutLayoutBinding,
        activity: AppCompatActivity
    ) {
        DateUtils.setOnDateSelectListener(object : DateUtils.OnDateSelectListener {
            // Only year is used. A start pick parses it to Int, which throws NumberFormatException
            // on non-digits, and stores it as both year and startTime. An end pick stores endTime
            // and then checks it against the start.
            override fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String) {
                if (isStartTime) {
                    condition?.year = year.toInt()
                    condition?.startTime = year
                    map["year"] = year
                    condContainer.startTimeCondition.text = "${condition?.year}"
                }
                else {
                    condition?.endTime = year
                    map["endTime"] = year
                    // condition!! throws if no bean has been set. The label below is written after
                    // the check, so it shows an end time already raised to the start.
                    compareStartTimeAndEndTime(condition!!, activity)
                    condContainer.endTimeCondition.text = condition?.endTime
                }
            }
        })
    }

    fun compareStartTimeAndEndTime(condition: ConditionBean,activity: AppCompatActivity){
        if (!TextUtils.isEmpty(condition.startTime)) {
            // Compares as strings, which matches numeric order only when both have the same number
            // of digits, so "900" counts as later than "1000". endTime!! throws when no end is
            // set. A later start is copied into endTime and a toast is shown.
            if (condition.startTime!!.compareTo(condition.endTime!!) > 0) {
                condition.endTime = condition.startTime
                ToastUtils.showLongToast(activity, "结束时间不能小于开始时间！")
            }
        }
    }

    //单选模式
    fun showFlowChip(
        condContainer: ConditionDrawerlayoutLayoutBinding,
        list: ArrayList<String>,
        typeText: String = "主题"
    ): DrawerConditionUtil {
        // typeText only sets the section title; the chips come from list.
        condContainer.typeGroup.visibility = View.VISIBLE
        condContainer.typeTitleCondition.text = typeText
        // Remembered so the click handlers and resetData reach the same group.
        chipGroup = condContainer.chipGroup
        condContainer.chipGroup.removeAllViews()
        for (index in list.indices){
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.chip_item,
                null,
                false
            ) as ChipItemBinding
            binding.chipItem.text = list[index]
            onChipItemClickListener(binding,list,index)
            condContainer.chipGroup.addView(binding.chipItem)
        }
        return instance
    }

    /**
     * Makes the choice chips single-choice and maps the tapped label to condition fields by exact
     * text. Each label changes only its own field, so picks from separate lists combine. For
     * example, tapping 女 sets sex to 2 and map["sex"] to "2". Any label not listed clears all five
     * fields and the three map keys.
     */
    private fun onChipItemClickListener(binding: ChipItemBinding, list: ArrayList<String>, position: Int) {
        binding.chipItem.setOnClickListener {
            for (index in 0 until chipGroup!!.childCount){
                val childAt = chipGroup!!.getChildAt(index) as Chip
                childAt.isChecked = false
            }
            when(list[position]){
                "男" -> {
                    condition?.sex = 1
                    map["sex"] = "1"
                }
                "女" -> {
                    condition?.sex = 2
                    map["sex"] = "2"
                }
                "线上" ->{
                    // Online mode and patrol type are written only to condition, never to map.
                    condition?.offLine = 1
                }
                "线下" ->{
                    condition?.offLine = 2
                }
                "未提交" ->{
                    condition?.submitStatus = 0
                    map["submitStatus"] = "0"
                }
                "已提交" ->{
                    condition?.submitStatus = 1
                    map["submitStatus"] = "1"
                }
                "未评价" ->{
                    condition?.evaluateStatus = 0
                    map["evaluateStatus"] = "0"
                }
                "已评价" ->{
                    condition?.evaluateStatus = 1
                    map["evaluateStatus"] = "1"
                }
                "出科考试" ->{
                    condition?.patrolType = 2
                }
                "学科考试" ->{
                    condition?.patrolType = 1
                }
                else ->{
                    condition?.submitStatus = null
                    condition?.evaluateStatus = null
                    condition?.offLine = null
                    condition?.patrolType = null
                    condition?.sex = null
                    map["submitStatus"] = null
                    map["evaluateStatus"] = null
                    map["sex"] = null
                }
            }
            binding.chipItem.isChecked = true
        }
    }

    //录入专业
    fun inputProfession(condContainer: ConditionDrawerlayoutLayoutBinding): DrawerConditionUtil{
        condContainer.professionGroup.visibility = View.VISIBLE
        val professionCondition = condContainer.professionCondition

        // In AndroidX, registering after the activity has started throws IllegalStateException, so
        // this builder belongs in the activity's setup. Each call registers another launcher.
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled pick leaves the current major and its label unchanged.
                if (it.resultCode != RESULT_OK) return@registerForActivityResult
                condition?.stuMajor = it?.data?.getStringExtra("name")

                professionCondition.text = condition?.stuMajor
            }
        professionCondition.setOnClickListener {
            val intent = Intent(mActivity, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType","专业")
            launcher.launch(intent)
        }
        return instance
    }
    //录入班级
    fun inputClass(condContainer: ConditionDrawerlayoutLayoutBinding): DrawerConditionUtil{
        condContainer.stuClassGroup.visibility = View.VISIBLE
        // Kept so resetData can empty the field.
        stuClass = condContainer.stuClassCondition

        // Each call adds one more watcher. Every edit writes the text to both condition and map,
        // including the empty text set by resetData, which clears map afterwards.
        stuClass?.addTextChangedListener(object: EditTextChangeListener(){
            override fun afterText(content: String?) {
                super.afterText(content)
                condition?.stuClass = content
                map["stuClass"] = content
            }
        })
        return instance
    }
    //选择院校
    fun selectSchool(condContainer: ConditionDrawerlayoutLayoutBinding): DrawerConditionUtil{
        condContainer.schoolGroup.visibility = View.VISIBLE
        condBinding = condContainer
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != RESULT_OK) return@registerForActivityResult
                // A missing extra gives -1, and null data gives a null id, which the template
                // below turns into the text "null". An id of 42 gives schoolCode "42".
                condition?.schoolId = it.data?.getIntExtra("collegeCode", -1)
                condition?.schoolCode = "${condition?.schoolId}"
                condition?.school = it.data?.getStringExtra("name")

                condContainer.schoolCondition.text = condition?.school
            }
        condContainer.schoolCondition.setOnClickListener {
            val intent = Intent(mActivity, SelectZhiChengActivity::class.java)
            intent.putExtra("typeTitle", "选择院校")
            launcher.launch(intent)
        }
        return instance
    }
    //选择职务
    fun selectPosition(condContainer: ConditionDrawerlayoutLayoutBinding): DrawerConditionUtil{
        condContainer.positionGroup.visibility = View.VISIBLE
        val launcher = mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            // The same roleUserName goes into two fields. A null bean stores null fields and puts
            // the text "null" under roleId.
            val roleBean: RoleBean? = it.data?.getParcelableExtra("item")
            condition?.roleUserName = roleBean?.roleUserName
            condition?.zhiWuName = roleBean?.roleUserName
            condition?.roleId = roleBean?.roleId
            map["roleId"] = "${roleBean?.roleId}"

            condContainer.positionCondition.text = condition?.roleUserName
        }
        condContainer.positionCondition.setOnClickListener {
            val intent = Intent(mActivity, SelectRoleActivity::class.java)
            intent.putExtra("title","选择职务")
            launcher.launch(intent)
        }
        return instance
    }
    //选择科室
    fun selectKeShi(condContainer: ConditionDrawerlayoutLayoutBinding, hospitalList: ArrayList<JiaoYanShiBean>? = null):
            DrawerConditionUtil{
        condContainer.keShiGroup.visibility = View.VISIBLE
        condBinding = condContainer
        val keShiResult =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    if (it.data != null) {
                        // A result without data is ignored, and deptId is copied to map the same
                        // way roleId is.
                        val bean = it.data?.getParcelableExtra<KeShiBean>("selectedItem")
                        condition?.keShi = bean?.name
                        condition?.deptId = bean?.id
                        map["deptId"] = "${bean?.id}"

                        condContainer.keShiCondition.text = condition?.keShi
                    }
                }
            }
        condContainer.keShiCondition.setOnClickListener {
            // A hospital must be picked first only when more than 2 hospitals were passed. With 3
            // entries and no hosId, a toast shows and nothing launches. A null or shorter list
            // launches with hosId possibly null.
            if (!hospitalList.isNullOrEmpty() && hospitalList.size > 2) {
                if (condition?.hosId == null) {
                    ToastUtils.showToast(mActivity, "请先选择院区")
                    return@setOnClickListener
                }
            }

            val intent = Intent(mActivity, SelectKeShiActivity::class.java)
            intent.putExtra("singleSelect", true)
            intent.putExtra("hospitalId", condition?.hosId)
            intent.putExtra("showHospital", false)
            keShiResult.launch(intent)
        }
        return instance
    }
    //重置条件
    fun resetData(restBtn: TextView): DrawerConditionUtil{
        // Installs the no-argument reset as the button's click action.
        restBtn.setOnClickListener {
            resetData()
        }
        return instance
    }

    /**
     * Unchecks both chip groups and blanks the class field and the four text fields of
     * condBinding. It then replaces condition with a new bean from DataUtil.initConditionBean and
     * empties map.
     */
    fun resetData(): DrawerConditionUtil{
        this.chipGroup?.let { clearChipGroupChecked(it) }
        this.mHospitalChipGroup?.let { clearChipGroupChecked(it) }
        stuClass?.setText("")
        condBinding?.apply {
            startTimeCondition.text = ""
            endTimeCondition.text = ""
            schoolCondition.text = ""
            keShiCondition.text = ""
        }
        // A new object is assigned, so beans obtained earlier from getCondition keep their old
        // values.
        condition = DataUtil.initConditionBean()
        map.clear()
        return instance
    }

    fun setCondition(conditionBean: ConditionBean){
        this.condition = conditionBean
    }

    /**
     * Creates a default bean on first use, so this never returns null.
     */
    fun getCondition(): ConditionBean{
        if (condition == null) condition = DataUtil.initConditionBean()
        return this.condition!!
    }

    /**
     * Also drops the cached picker. condition!! throws only if no bean was ever set by initParams,
     * setCondition, getCondition or resetData.
     */
    fun closeDrawer(drawerLayout: DrawerLayout): ConditionBean{
        drawerLayout.closeDrawer(GravityCompat.END)
        tpv = null
        return condition!!
    }

}

/*
 * Builds a side filter panel on one layout binding and collects the user's choices into a shared
 * key/value map for a query. Each select or input method shows one section, wires its chips, text
 * field or picker, and returns the same instance so calls can be chained. Chip clicks, picker
 * results from activity-result launchers, date dialogs and the text watcher all write into
 * `params` and update the matching label. Confirm hands the map to the close listener with false;
 * reset clears it, except for `hospitalCount` and a default `isTeaching`, and hands it over with
 * true. The methods register launchers, so they must run while the activity can still register for
 * results, which normally means during its creation.
 */
package com.ek.commenlib.utils

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.activity.SelectStudentTypeActivity
import com.ek.commenlib.activity.SelectZhiChengActivity
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.databinding.SlideConditionLayoutBinding
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.selectperson.activity.SelectDeptListActivity
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.KeShiBean
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class SlideUtils(activity: BaseActivity, layoutBinding: SlideConditionLayoutBinding) :
    MyTimeSelectListener {
    /**
     * Holds the query values by key and is shared by every section, every result callback,
     * onSelected and reset. A null value, as written by the "全部" chips or a cancelled pick, keeps
     * the key present with no id.
     */
    val params = HashMap<String, Any?>()
        /**
         * Renames the JVM getter so it does not clash with the explicit getParams() below, which
         * returns the same map.
         */
        @JvmName("paramsMap") get

    // 调用方也用 getParams() 取值
    fun getParams(): HashMap<String, Any?> = params
    private val mActivity: BaseActivity = activity
    val mBinding: SlideConditionLayoutBinding = layoutBinding
    /**
     * Created by whichever of selectStartTime or selectEndTime runs first and then reused, so both
     * time fields share one listener bound to both text views.
     */
    private var mDateSelectListener: DateSelectListener? = null
    /**
     * Called by confirm with false and after a reset with true; while it is null, both buttons do
     * their own work and report nothing.
     */
    private var slideListener: OnSlideCloseListener? = null

    fun setSlideListener(slideListener: OnSlideCloseListener?) {
        this.slideListener = slideListener
    }

    init {
        // Every section starts hidden, so only the sections whose methods the caller chains become
        // visible.
        hiddenAllWidget()
    }

    private fun hiddenAllWidget() {
        mBinding.hosdisChip.root.visibility = View.GONE
        mBinding.typeChip.root.visibility = View.GONE
        mBinding.teachingDeptSlideLL.visibility = View.GONE
        mBinding.teacherModelChip.root.visibility = View.GONE
        mBinding.startTimeSlidLL.visibility = View.GONE
        mBinding.endTimeSlidLL.visibility = View.GONE
        mBinding.sexChip.root.visibility = View.GONE
        mBinding.deptSlideLL.visibility = View.GONE
        mBinding.schoolSlidLL.visibility = View.GONE
        mBinding.professionalSlidLL.visibility = View.GONE
        mBinding.classSlidLL.visibility = View.GONE
        mBinding.timeSlidLL.visibility = View.GONE
        mBinding.timeSlid2LL.visibility = View.GONE
    }



    /**
     * Fills the hospital chip row with one chip per entry. With the default type 1, a click stores
     * the id under both hosId and applyHosDis; with type 10 it stores it under type. The list size
     * is kept as hospitalCount, which selectDept reads and reset preserves.
     */
    fun selectHospital(
        list: ArrayList<JiaoYanShiBean>,
        typeTitle: String? = "院区",
        type: Int =1
    ): SlideUtils {
        mBinding.hosdisChip.root.visibility = View.VISIBLE
        params["hospitalCount"] = list.size
        mBinding.hosdisChip.titleChip.text = typeTitle
        // Removing the old chips first lets the row be rebuilt with a new list without duplicating
        // chips.
        mBinding.hosdisChip.dataChipGroup.removeAllViews()
        for (i in list.indices) {
            val chipItemBinding: ChipItemBinding =
                ChipItemBinding.inflate(mActivity.layoutInflater)
            chipItemBinding.chipItem.text = list[i].name
            mBinding.hosdisChip.dataChipGroup.addView(chipItemBinding.chipItem)
            val item = list[i]
            onItemClickListener(chipItemBinding, item, type)
        }
        return this
    }

    /**
     * Same pattern on the type row. The default type 4 stores patrolType. Types 11, 14 and 15
     * store status, rotationStatus and sex. Type 9 stores the chip's name rather than its id under
     * type.
     */
    fun selectType(
        list: ArrayList<JiaoYanShiBean>,
        typeTitle: String? = "类型",
        type: Int =4
    ): SlideUtils {
        mBinding.typeChip.root.visibility = View.VISIBLE
        mBinding.typeChip.titleChip.text = typeTitle
        mBinding.typeChip.dataChipGroup.removeAllViews()
        for (i in list.indices) {
            val chipItemBinding: ChipItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.chip_item,
                    null,
                    false
                )
            chipItemBinding.chipItem.text = list[i].name
            mBinding.typeChip.dataChipGroup.addView(chipItemBinding.chipItem)
            val item = list[i]
            onItemClickListener(chipItemBinding, item, type)
        }
        return this
    }

    /**
     * Changes only the label; params keep whatever department was stored until the next pick.
     */
    fun setDeptName(
        departmentName: String?
    ) {
        mBinding.teachingDeptSlideTv.text = departmentName
    }
    /**
     * Seeds departmentId and departmentName from the arguments, then opens
     * SelectPersonDingActivity with the current selection and reads back its first choice. The
     * title falls back by type when none is given. Type 7 skips the activity and opens a bottom
     * sheet that stores settingId.
     */
    fun selectBigDept(
        departmentId:Int?,
        departmentName:String?,
        type: Int = 5,
        title:String?=null
    ): SlideUtils {
        mBinding.teachingDeptSlideLL.visibility = View.VISIBLE
        if(title!=null){
            mBinding.bigDeptSlideTv.text = title
        }else{
            mBinding.bigDeptSlideTv.text = if (type==5) "试卷分类" else  "科室/病区"
        }
        mBinding.teachingDeptSlideTv.text = departmentName
        params["departmentId"] = departmentId
        params["departmentName"] = departmentName
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    var mData = departmentName
                    val mList =
                        it.data?.getParcelableArrayListExtra<DeptAndPersonBean>("selectedOptions")
                    if (!mList.isNullOrEmpty()) {
                        val mBean: DeptAndPersonBean? = mList.first()
                        // The shown name and the stored departmentName come from skillName, while
                        // type 6 also copies the id and name into deptId and deptName.
                        mData = "${mBean?.skillName}"
                        params["departmentName"] =mData
                        params["departmentId"] = mBean?.id
                        if(type==6){
                            params["deptId"] = mBean?.id
                            params["deptName"] = mBean?.name
                        }
                    } else {
                        // An OK result with an empty list means nothing was picked. Type 6 falls
                        // back to the department given at setup, while other types clear both keys
                        // and show the placeholder.
                        if(type==6){
                            params["deptId"] = departmentId
                            params["departmentId"] = departmentId
                            params["departmentName"] = mData
                            // The placeholder is applied after storing, so with a null initial
                            // name the map holds null while the label reads "请选择".
                            mData = mData ?: "请选择"
                        } else {
                            params["departmentId"] = null
                            params["departmentName"] = null
                            mData = "请选择"
                        }
                    }
                    mBinding.teachingDeptSlideTv.text = mData

                }

            }
        mBinding.teachingDeptSlideTv.setOnClickListener {

            // The sheet is shown with type 5 in its arguments, and its pick sets settingId.
            // selectDept with type 1 requires settingId before it opens its own sheet.
            if(type==7){
                val mSelect = SelectSingleTextBottomFragment()
                val bundle = Bundle()
                bundle.putInt("type",5)
                mSelect.arguments = bundle
                mSelect.show(mActivity.supportFragmentManager,"SelectSingleTextBottomFragment1")
                mSelect.setSelectItemListener { bean: JiaoYanShiBean ->
                    params["settingId"] = bean.id
                    mBinding.teachingDeptSlideTv.text = bean.name
                }
            }else {
                // Passes the stored department so the picker can preselect it. The casts require
                // departmentId to be an Int and departmentName a String whenever the id is
                // non-null.
                val mList = ArrayList<DeptAndPersonBean>()
                if (params["departmentId"] != null) {
                    val mBean = DeptAndPersonBean()
                    mBean.id = params["departmentId"] as Int
                    mBean.userId = mBean.id
                    mBean.skillName = params["departmentName"] as String
                    mList.add(mBean)
                }
                // For type 6 with nothing stored, the setup department is sent as the preselection
                // instead.
                if (type == 6 && mList.isEmpty()) {
                    val mBean = DeptAndPersonBean()
                    mBean.id = departmentId
                    mBean.userId = departmentId
                    mBean.skillName = departmentName
                    mList.add(mBean)
                }
                val intent = Intent(mActivity, SelectPersonDingActivity::class.java)
                intent.putExtra("selectedPerson", mList)
                intent.putExtra("pageType", type)
                launcher.launch(intent)
            }
        }
        return this
    }
    /**
     * Uses the same row and label as selectBigDept, so if both are chained, the click listener set
     * later replaces the earlier one.
     */
    fun selectTeachingDept(
        pageType: Int
    ): SlideUtils {
        mBinding.teachingDeptSlideLL.visibility = View.VISIBLE
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    it.data?.apply {
                        val resultHosList =
                            getParcelableExtra<KeShiBean>("selectedItem")
                        // pageType 2 stores the pick as managementId, which
                        // selectDeptByTeachingDept sends as teachingDeptId; any other pageType
                        // stores it as deptId.
                        if (pageType == 2) {
                            params["managementId"] = resultHosList?.id
                        } else {
                            params["deptId"] = resultHosList?.id
                        }
                        mBinding.teachingDeptSlideTv.text = resultHosList?.name
                        // A new teaching department resets the department label. For pageType 2 it
                        // also clears deptId, because the department list in
                        // selectDeptByTeachingDept depends on managementId and the earlier pick
                        // may not belong to the new one.
                        mBinding.deptSlideTv.text = "请选择"
                        if (pageType == 2) {
                            params["deptId"] = null
                        }
                    }
                }
            }
        mBinding.teachingDeptSlideTv.setOnClickListener {
            val  mTitle = if (pageType==2) "选择教研室" else "选择科室"
            val mIntent = Intent(mActivity,SelectKeShiActivity::class.java)
            mIntent.putExtra("title", mTitle)
            mIntent.putExtra("pageType", pageType)
            mIntent.putExtra("singleSelect", true)
            // An empty list is sent as the already-selected ids, so the picker opens with nothing
            // preselected.
            mIntent.putExtra("selectDeptIds",ArrayList<Int>())
            mIntent.putExtra("showHospital", false)
            mIntent.putExtra("isBigDept", true)
            launcher.launch(mIntent)
        }
        return this
    }


    // Each type clears its chip group and stores the chip's value under its own query key.
    private fun onItemClickListener(
        itemView: ChipItemBinding,
        item: JiaoYanShiBean,
        type: Int
    ) {
        itemView.chipItem.setOnClickListener {
            when (type) {
                1,10 -> {
                    val chipGroup = mBinding.hosdisChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    if (type == 1) {
                        params["hosId"] = item.id
                        params["applyHosDis"] = item.id
                    }else if(type==10){
                        params["type"] = item.id
                    }

                }

                2 -> {
                    val chipGroup = mBinding.teacherModelChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    params["isTeaching"] = item.id
                }


                4 -> {
                    val chipGroup = mBinding.typeChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    params["patrolType"] = item.id
                }

                9 -> {
                    val chipGroup = mBinding.typeChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    params["type"] = item.name
                }

                11->{
                    val chipGroup = mBinding.typeChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    params["status"] = item.id
                }
                14 -> {
                    val chipGroup = mBinding.typeChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    params["rotationStatus"] = item.id
                }

                3, 5, 6, 7, 8, 12,13 -> {
                    val chipGroup = mBinding.sexChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    if (type == 3) {
                        params["sex"] = item.id
                    }else if(type==5){
                        params["offLine"] = item.id
                    }else if(type==6){
                        params["patrolType"] = item.id
                    }else if(type==7){
                        params["submitStatus"] = item.id
                    }else if(type==8){
                        params["taskMode"] = item.id
                    }else if(type==12){
                        params["isMe"] = item.id
                    }else if(type==13){
                        params["trainType"] = item.id
                    }
                }

                15->{
                    val chipGroup = mBinding.typeChip.dataChipGroup
                    clearChipGroupChecked(chipGroup)
                    if(type==15){
                        params["sex"] = item.id
                    }
                }
            }
            // Runs after the clear, so the tapped chip ends up as the only checked one in the
            // group its type cleared.
            itemView.chipItem.isChecked = true
        }
    }

    /**
     * Casts every child to Chip, so a group must hold only Chip views. Each builder here adds only
     * chipItem views.
     */
    private fun clearChipGroupChecked(
        chipGroup: ChipGroup
    ) {
        for (i in 0 until chipGroup.childCount) {
            val chip = chipGroup.getChildAt(i) as Chip
            chip.isChecked = false
        }
    }

    /**
     * With type 1, the click opens a bottom sheet filtered by settingId and stores the choice as
     * typeId. Otherwise it opens SelectKeShiActivity for a single department, passing hosId when
     * one is set, and stores the result as deptId.
     */
    fun selectDept(
        showHospital: Boolean = false,
        type: Int =0,
        title: String? = null
    ): SlideUtils {
        mBinding.deptSlideLL.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(title)) {
            mBinding.deptSlideTitleTv.text = title
        }
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    it.data?.apply {
                        val result: KeShiBean? =
                            getParcelableExtra<KeShiBean>("selectedItem")

                        // A null result stores a null deptId and clears the label.
                        params["deptId"] = result?.id
                        mBinding.deptSlideTv.text = result?.name ?: null
                    }
                }
            }
        mBinding.deptSlideTv.setOnClickListener {
            if(type==1){
                val id = params["settingId"]
                if(id==null){  ToastUtils.showToast(mActivity,"请先选择项目类型")
                }else{
                    val mSelect = SelectSingleTextBottomFragment()
                    val bundle = Bundle()
                    bundle.putInt("type",6)
                    // settingId must be an Int here, as stored by the type 7 sheet in
                    // selectBigDept.
                    bundle.putInt("settingId",id as Int)
                    mSelect.arguments = bundle
                    mSelect.show(mActivity.supportFragmentManager,"SelectSingleTextBottomFragment2")
                    mSelect.setSelectItemListener { bean: JiaoYanShiBean ->
                        params["typeId"] = bean.id
                        mBinding.deptSlideTv.text = bean.name
                    }
                }
            }else{
                // With more than two hospitals a hospital must be chosen first
                if (params["hospitalCount"] != null && params["hospitalCount"] as Int >2) {
                    // For example, with hospitalCount 3 and no hospital chip chosen, only a toast
                    // appears. With hospitalCount 2 or unset, the picker opens with or without a
                    // hospitalId.
                    if (params["hosId"] == null) {
                        ToastUtils.showToast(mActivity, "请先选择院区")
                    } else {
                        val mIntent = Intent(mActivity, SelectKeShiActivity::class.java)
                        mIntent.putExtra("singleSelect", true)
                        params["hosId"]?.apply {
                            mIntent.putExtra("hospitalId", this as Int)
                        }
                        mIntent.putExtra("showHospital", showHospital)
                        launcher.launch(mIntent)
                    }
                }else{
                    val mIntent = Intent(mActivity, SelectKeShiActivity::class.java)
                    mIntent.putExtra("singleSelect", true)
                    params["hosId"]?.apply {
                        mIntent.putExtra("hospitalId", this as Int)
                    }
                    mIntent.putExtra("showHospital", showHospital)
                    launcher.launch(mIntent)
                }
            }

        }
        return this
    }

    /**
     * Picks one department under the teaching department stored as managementId by
     * selectTeachingDept(2), writes deptId and shows the name.
     */
    fun selectDeptByTeachingDept()
    : SlideUtils {
        mBinding.deptSlideLL.visibility = View.VISIBLE
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    it.data?.apply {
                        val result: KeShiBean? =
                            getParcelableExtra<KeShiBean>("selectedItem")
                        params["deptId"] = result?.id
                        mBinding.deptSlideTv.text = result?.name ?:null
                    }
                }
            }
        mBinding.deptSlideTv.setOnClickListener {
        // With no teaching department chosen yet, the picker is sent -1 as teachingDeptId.
        val mId = (params["managementId"]  as Int?)?:-1
            val intent = Intent(mActivity, SelectKeShiActivity::class.java)
            intent.putExtra("title", "选择科室")
            intent.putExtra("pageType", 4)
            intent.putExtra("singleSelect", true)
            intent.putExtra("teachingDeptId", mId)
            intent.putExtra("showHospital", false)
            intent.putExtra("isBigDept", false)
            launcher.launch(intent)
        }
        return this
    }

    /**
     * Shares its row and label with selectSchool. The key names are parameters, so the same
     * single-department pick can fill other query keys; the defaults are deptId and deptName.
     */
    fun selectManagementDept(
        title:String="科室",
        deptIdKey:String="deptId",
        deptNameKey:String="deptName",
        ): SlideUtils {
        mBinding.schoolSlidLL.visibility = View.VISIBLE
       mBinding.schoolSlideTitleTv.text = title
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    val result: DeptAndPersonBean? =
                        it.data?.getParcelableExtra<DeptAndPersonBean>("selectedOption")
                    mBinding.schoolSlideTv.text = result?.deptName
                    // Only an OK result writes; cancelling keeps the previous name, id and label.
                    params[deptNameKey] = result?.deptName
                    params[deptIdKey] = result?.deptId?:null
                }
            }
        mBinding.schoolSlideTv.setOnClickListener {
            val intent = Intent(mActivity, SelectDeptListActivity::class.java)
            launcher.launch(intent)
        }
        return this
    }

    /**
     * Called back by DateSelectListener after a dialog closes. It reads the picked value from the
     * text view and writes only the side that was edited. The placeholder text is skipped, so the
     * value reset writes into the label is never stored as a date.
     */
    override fun onSelected(isStart: Boolean) {
        val mStartTime = mBinding.startTimeSlideTv.text.toString()
        if (mStartTime != "请选择" && isStart){
            params["startTime"] = mStartTime
        }
        val mEndTime = mBinding.endTimeSlideTv.text.toString()
        if (mEndTime != "请选择" && !isStart){
            params["endTime"] = mEndTime
        }
    }
    fun selectStartTime(
        title:String? = null
    ): SlideUtils {
        mBinding.startTimeSlidLL.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(title)) {
            mBinding.startTimeSlideTitleTv.text = title
        }

        // Whichever time method runs first creates the shared listener; the other reuses it, so
        // both fields keep one listener and one callback to onSelected.
        if (mDateSelectListener == null) {
            mDateSelectListener = DateSelectListener(
                mActivity,
                mBinding.startTimeSlideTv,
                mBinding.endTimeSlideTv
            )
            mDateSelectListener!!.setListener(this)
        }
        mBinding.startTimeSlideTv.setOnClickListener {
            // Registers this panel's listener with DateUtils on every click, right before the
            // dialog, so DateUtils reports to it at the time the dialog is shown.
            DateUtils.setOnDateSelectListener(mDateSelectListener)
            // The first flag is true for the start field and false in selectEndTime; onSelected
            // receives the same distinction as isStart.
            mDateSelectListener?.showSelectDateDialog(true, false, false)
        }
        return this
    }

    fun selectEndTime(
    ): SlideUtils {
        mBinding.endTimeSlidLL.visibility = View.VISIBLE
        if (mDateSelectListener == null) {
            mDateSelectListener = DateSelectListener(
                mActivity,
                mBinding.startTimeSlideTv,
                mBinding.endTimeSlideTv
            )
            mDateSelectListener!!.setListener(this)
        }
        mBinding.endTimeSlideTv.setOnClickListener {
            DateUtils.setOnDateSelectListener(mDateSelectListener)
            mDateSelectListener?.showSelectDateDialog(false, false, false)

        }
        return this
    }




    /**
     * Builds a fixed three-chip row with ids null, 1 and 2. It presets isTeaching to 2 and
     * pre-checks the chip with id 2 so the row and the map agree from the start; reset restores
     * the same state.
     */
    fun selectTeacherType(

    ): SlideUtils {
        mBinding.teacherModelChip.root.visibility = View.VISIBLE
        mBinding.teacherModelChip.titleChip.text = "带教"
        val mList = ArrayList<JiaoYanShiBean>()
        val all = JiaoYanShiBean()
        all.id = null
        all.name = "全部"
        mList.add(all)
        val ys = JiaoYanShiBean()
        ys.id = 1
        ys.name = "已指定"
        mList.add(ys)
        val demotion = JiaoYanShiBean()
        demotion.id = 2
        demotion.name = "未指定"
        mList.add(demotion)
        // Set before the chips exist, so the default applies even if the user never taps this row.
        params["isTeaching"] = 2
        mBinding.teacherModelChip.dataChipGroup.removeAllViews()
        for (i in mList.indices) {
            val chipItemBinding: ChipItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.chip_item,
                    null,
                    false
                )
            chipItemBinding.chipItem.text = mList[i].name
            mBinding.teacherModelChip.dataChipGroup.addView(chipItemBinding.chipItem)
            if(mList[i].id==2){
                chipItemBinding.chipItem.isChecked = true
            }
            val item = mList[i]
            onItemClickListener(chipItemBinding, item, 2)
        }
        return this
    }

    /**
     * Opens SelectZhiChengActivity for a school. It stores the int collegeCode as schoolId, with
     * -1 when the extra is absent, plus its text form as schoolCode and the name as school. For
     * example, code 105 gives schoolId 105 and schoolCode "105".
     */
    fun selectSchool(
    ): SlideUtils {
        mBinding.schoolSlidLL.visibility = View.VISIBLE
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    params["schoolId"] = it.data?.getIntExtra("collegeCode", -1)
                    params["schoolCode"] = "${params["schoolId"]}"
                    params["school"] = it.data?.getStringExtra("name")
                    mBinding.schoolSlideTv.text = "${params["school"]}"
                }
            }
        mBinding.schoolSlideTv.setOnClickListener {
            val mIntent = Intent(mActivity, SelectZhiChengActivity::class.java)
            mIntent.putExtra("typeTitle", "选择院校")
            launcher.launch(mIntent)
        }
        return this
    }


    /**
     * Opens SelectStudentTypeActivity with sourceType set, then stores the returned name as
     * stuMajor and shows it.
     */
    fun selectProfessional(
    ): SlideUtils {
        mBinding.professionalSlidLL.visibility = View.VISIBLE
        val launcher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    params["stuMajor"] =
                        it.data?.getStringExtra("name")
                    mBinding.professionalSlideTv.text = "${params["stuMajor"]}"
                }
            }
        mBinding.professionalSlideTv.setOnClickListener {
            val mIntent = Intent(mActivity, SelectStudentTypeActivity::class.java)
            mIntent.putExtra("sourceType", "专业")
            launcher.launch(mIntent)
        }
        return this
    }

    /**
     * Stores the field's current text as stuClass each time the watcher reports a change, so no
     * confirm step is needed for this field.
     */
    fun inputClass(
    ): SlideUtils {
        mBinding.classSlidLL.visibility = View.VISIBLE
        mBinding.stuClassEt.addTextChangedListener(object: EditTextChangeListener(){
            override fun afterText(content: String?) {
                super.afterText(content)
                params["stuClass"] = content
            }
        })
        return this
    }

    /**
     * Inserts a "全部" entry with a null id at index 0 of the caller's list, so the list passed in
     * gains an element. Every chip then reports through the given type, and the default 3 stores
     * sex.
     */
    fun selectSex(
        type: Int=3,
        title:String,
        list:ArrayList<JiaoYanShiBean>
    ): SlideUtils {
        mBinding.sexChip.root.visibility = View.VISIBLE
        mBinding.sexChip.titleChip.text = title
        val all = JiaoYanShiBean()
        all.id = null
        all.name = "全部"
        list.add(0,all)
        mBinding.sexChip.dataChipGroup.removeAllViews()
        for (i in list.indices) {
            val chipItemBinding: ChipItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.chip_item,
                    null,
                    false
                )
            chipItemBinding.chipItem.text = list[i].name
            mBinding.sexChip.dataChipGroup.addView(chipItemBinding.chipItem)
            val item = list[i]
            onItemClickListener(chipItemBinding, item, type)
        }
        return this
    }

    /**
     * If either stored date is empty, the label shows the placeholder and the range picker opens
     * on today for both ends; otherwise the label shows "start~end". The picked values are trimmed
     * before they are stored, while the label uses them as returned.
     */
    fun selectTime(
        title:String="选择日期",
        startTimeKey:String="startTime",
        endTimeKey:String="endTime",
    ): SlideUtils {
        mBinding.timeSlidLL.visibility = View.VISIBLE
        mBinding.timeTitleSlideTv.text = title
        mBinding.timeSlideTv.setOnClickListener {
            var startDate = params[startTimeKey] as? String
            var endDate = params[endTimeKey] as? String
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)){
                mBinding.timeSlideTv.text = "请选择"
                startDate = CommUtil.dateFormatYYYY_MM_dd(System.currentTimeMillis());
                endDate = CommUtil.dateFormatYYYY_MM_dd(System.currentTimeMillis());
            } else {
                mBinding.timeSlideTv.text = String.format("%s~%s", startDate, endDate)
            }
            DateUtils.onRangeDatePicker(
                mActivity,
                startDate,
                endDate
            ) { selectedStart: String, selectedEnd: String ->
                params[startTimeKey] = selectedStart.trim()
                params[endTimeKey] = selectedEnd.trim()
                mBinding.timeSlideTv.text = String.format("%s~%s", selectedStart, selectedEnd)
            }

        }
        return this
    }

    /**
     * Same behaviour as selectTime on the second date row. With the default keys, both rows and
     * the start/end fields write startTime and endTime, so give distinct keys to keep the ranges
     * apart.
     */
    fun selectTime2(
        title:String="选择日期",
        startTimeKey:String="startTime",
        endTimeKey:String="endTime",
    ): SlideUtils {
        mBinding.timeSlid2LL.visibility = View.VISIBLE
        mBinding.timeTitleSlide2Tv.text = title
        mBinding.timeSlide2Tv.setOnClickListener {
            var startDate = params[startTimeKey] as? String
            var endDate = params[endTimeKey] as? String
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)){
                mBinding.timeSlide2Tv.text = "请选择"
                startDate = CommUtil.dateFormatYYYY_MM_dd(System.currentTimeMillis());
                endDate = CommUtil.dateFormatYYYY_MM_dd(System.currentTimeMillis());
            } else {
                mBinding.timeSlide2Tv.text = String.format("%s~%s", startDate, endDate)
            }
            DateUtils.onRangeDatePicker(
                mActivity,
                startDate,
                endDate
            ) { selectedStart: String, selectedEnd: String ->
                params[startTimeKey] = selectedStart.trim()
                params[endTimeKey] = selectedEnd.trim()
                mBinding.timeSlide2Tv.text = String.format("%s~%s", selectedStart, selectedEnd)
            }

        }
        return this
    }
    /**
     * Only wires the reset button; the reset itself runs on tap through resetDataAndWidget.
     */
    fun resetData(
    ): SlideUtils {
        mBinding.resetCondition.setOnClickListener {
            resetDataAndWidget()
        }
        return this
    }

    /**
     * Hands the shared map itself to the listener with false; changes the listener makes to it
     * reach this panel's state.
     */
    fun confirmData(
    ): SlideUtils {
        mBinding.confirmCondition.setOnClickListener {
            slideListener?.onClose(params,false)
        }
        return this
    }
    /**
     * Can also be called directly. It clears every chip row, restores the teacher-row default,
     * empties the map apart from the kept keys, and resets each label to the placeholder before
     * notifying the listener with true.
     */
    fun resetDataAndWidget() {
        clearChipGroupChecked(mBinding.hosdisChip.dataChipGroup)
        clearChipGroupChecked(mBinding.typeChip.dataChipGroup)
        clearChipGroupChecked(mBinding.teacherModelChip.dataChipGroup)
        // Re-checks the third chip, the one with id 2 built by selectTeacherType, to match the
        // isTeaching value of 2 stored below.
        if (mBinding.teacherModelChip.dataChipGroup.childCount>1){
            val chip = mBinding.teacherModelChip.dataChipGroup.getChildAt(2) as Chip
            chip.isChecked = true
        }
        clearChipGroupChecked(mBinding.sexChip.dataChipGroup)
        // hospitalCount is kept because it describes the hospital row's contents rather than a
        // user choice, and selectDept still needs it after a reset.
        val hospitalCount = params["hospitalCount"]
        params.clear()
        params["hospitalCount"] = hospitalCount
        params["isTeaching"] = 2
        mBinding.stuClassEt.setText("")
        mBinding.schoolSlideTv.text = "请选择"
        mBinding.professionalSlideTv.text = "请选择"
        mBinding.deptSlideTv.text = "请选择"
        mBinding.startTimeSlideTv.text = "请选择"
        mBinding.endTimeSlideTv.text = "请选择"
        mBinding.teachingDeptSlideTv.text = "请选择"
        mBinding.teachingDeptSlideTv.text = "请选择"
        mBinding.timeSlideTv.text = "请选择"
        mBinding.timeSlide2Tv.text = "请选择"
        slideListener?.onClose(params,true)
    }

}

/*
 * Collects the fields of a teaching plan and submits them through TeachPlanViewModel, as an edit
 * when a TeachPlanBean arrives in the "itemBean" extra and as a new plan otherwise. mParamMap is
 * the shared request body: reviewUpPage seeds it in edit mode, each picker (teacher result,
 * activity-type popup, date selector) writes its key, and validData fills the text fields, checks
 * every required key and sends it. Activity types load asynchronously, so the type picker only
 * responds once activityTypeMLD has emitted. A true submit status posts "refreshTeachPlanList" on
 * EventBus and closes the screen.
 */
package com.ek.clinicalteachinghos.teachPlan.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AddTeachPlanBinding
import com.ek.clinicalteachinghos.model.TeachPlanViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.adapter.MenuDataAdapter
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.PopupUtils2
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanBean
import org.greenrobot.eventbus.EventBus

class AddTeachPlanActivity : BaseActivity() {

    override fun initBaseTitleBar() {
        mBinding.titleAddTeachPlan.titleBaseTitleBar.text = "添加教学计划"
        mBinding.titleAddTeachPlan.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Assigned in onCustomerCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mBinding: AddTeachPlanBinding

    private lateinit var mViewModel: TeachPlanViewModel

    /**
     * Values stay null until set, and validData treats a null value as a missing field.
     */
    val mParamMap: HashMap<String, Any?> = HashMap()

    /**
     * Picks editTeachPlan over addTeachPlan and stops selectStuType from preselecting the
     * internship type.
     */
    private var isEdit: Boolean = false

    /**
     * getIntExtra falls back to -1, so this is -1 rather than null when the extra is absent.
     */
    private var mDeptId: Int? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_teach_plan)
        mViewModel = ViewModelProvider(this).get(TeachPlanViewModel::class.java)
        // A missing extra yields null, which keeps the screen in add mode.
        val itemBean = intent.getParcelableExtra<TeachPlanBean>("itemBean") as TeachPlanBean?
        mDeptId = intent.getIntExtra("deptId", -1)
        // Must run before selectStuType, which reads isEdit to decide whether to preselect a
        // student type.
        if (itemBean != null) {
            isEdit = true
            reviewUpPage(itemBean)
        }
        // registerForActivityResult is called inside selectTeacher, so it has to happen here
        // during creation, before the activity is started.
        selectTeacher()
        selectDateTime()
        selectStuType()
        submitAddTeachPlan()
        //查询活动类型
        mViewModel.requestActivityType()
    }

    override fun onResponseResult() {
        // Each emission rebinds the type picker's click listener with the new list after dropping
        // any entry whose id is -1.
        mViewModel.activityTypeMLD.observe(this) { showList ->
            val selectList = ArrayList(showList.filter { it.id != -1 })
            selectActivityType(selectList)
        }
        // Re-enables the button for either outcome so a failed submit can be retried; only true
        // closes the screen.
        mViewModel.submitStatusMLD.observe(this) {
            mBinding.submitAddTeachPlanBtn.isEnabled = true
            if (it) {
                EventBus.getDefault().post("refreshTeachPlanList")
                finish()
            }
        }
    }

    private fun reviewUpPage(itemBean: TeachPlanBean) {
        mBinding.titleTeachPlanEt.setText(itemBean.teachHeadline)
        mBinding.activityAddTeachPlan.setText(itemBean.activityName)
        mBinding.teacherAddTeachPlan.setText(itemBean.teachName)
        mBinding.dateAddTeachPlan.setText(itemBean.activityTime)
        mBinding.addressTeachPlanEt.setText(itemBean.activityAddress)
        // Type codes are 1 for internship and 2 for rotation; a null list leaves both unselected.
        mBinding.stuTypeInternship.isSelected = itemBean.userTypeList?.contains(1) == true
        mBinding.stuTypeRotation.isSelected = itemBean.userTypeList?.contains(2) == true

        // Keeps the plan's id so the edit targets the same record; userTypeList is rebuilt from
        // the views in validData instead.
        mParamMap["id"] = itemBean.id
        mParamMap["teachHeadline"] = itemBean.teachHeadline
        mParamMap["activityType"] = itemBean.activityType
        mParamMap["teachId"] = itemBean.teachId
        mParamMap["teachName"] = itemBean.teachName
        mParamMap["activityTime"] = itemBean.activityTime
        mParamMap["activityAddress"] = itemBean.activityAddress
        mParamMap["deptId"] = itemBean.deptId
    }

    private fun submitAddTeachPlan() {
        mBinding.submitAddTeachPlanBtn.setOnClickListener {
            validData()
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so only one
     * message shows per tap.
     */
    private fun validData() {
        // The trimmed title is stored, so "   " becomes empty and fails the next check.
        mParamMap["teachHeadline"] = mBinding.titleTeachPlanEt.text.toString().trim()
        if (mParamMap["teachHeadline"] == null || TextUtils.isEmpty(mParamMap["teachHeadline"].toString())) {
            ToastUtils.showToast(this, "请输入主题！")
            return
        }
        if (mParamMap["activityType"] == null) {
            ToastUtils.showToast(this, "请选择活动类型！")
            return
        }
        if (mParamMap["teachId"] == null) {
            ToastUtils.showToast(this, "请选择主持教师！")
            return
        }
        if (mParamMap["activityTime"] == null) {
            ToastUtils.showToast(this, "请选择活动时间！")
            return
        }
        if (!mBinding.stuTypeInternship.isSelected
            && !mBinding.stuTypeRotation.isSelected
        ) {
            ToastUtils.showToast(this, "请选择学生类型！")
            return
        }
        // Both types selected gives [1, 2]; only rotation gives [2].
        val userTypeList = ArrayList<Int>()
        if (mBinding.stuTypeInternship.isSelected) {
            userTypeList.add(1)
        }
        if (mBinding.stuTypeRotation.isSelected) {
            userTypeList.add(2)
        }
        mParamMap["userTypeList"] = userTypeList
        mParamMap["activityAddress"] = mBinding.addressTeachPlanEt.text.toString()
        if (mParamMap["activityAddress"] == null || TextUtils.isEmpty(mParamMap["activityAddress"].toString())) {
            ToastUtils.showToast(this, "请输入活动地址！")
            return
        }
        // Disabled until submitStatusMLD emits, preventing duplicate requests from repeated taps.
        mBinding.submitAddTeachPlanBtn.isEnabled = false

        if (isEdit) {
            mViewModel.editTeachPlan(mParamMap)
        } else {
            mViewModel.addTeachPlan(mParamMap)
        }
    }

    private fun selectTeacher() {
        val selectTeacherForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val resultPerson = data?.getParcelableExtra<Person>("selectedItem")
                mBinding.teacherAddTeachPlan.text = resultPerson?.userName
                mParamMap["teachId"] = resultPerson?.userId
                mParamMap["teachName"] = resultPerson?.userName
                // Overwrites the deptId copied from an edited plan with this screen's dept id,
                // which may be -1.
                mParamMap["deptId"] = mDeptId
            }
        }
        mBinding.teacherAddTeachPlan.setOnClickListener {
            val intent = Intent(this, SelectTeacherActivity::class.java)
            intent.putExtra("title", "选择主持教师")
            intent.putExtra("deptId", mDeptId)
            selectTeacherForResult.launch(intent)
        }
    }

    private fun selectActivityType(list: ArrayList<MenuData>) {
        mBinding.activityAddTeachPlan.setOnClickListener {
            showPopupWindow(mBinding.activityAddTeachPlan, list)
        }
    }

    /**
     * Builds a fresh 100dp-wide popup on every tap and shows it anchored to the view with a 160dp
     * vertical offset.
     */
    private fun showPopupWindow(view: TextView, list: ArrayList<MenuData>) {
        val popupUtils = PopupUtils2(this)
        popupUtils.setPopupWidth(CommUtil.dp2px(100, this))
        val popupRecyclerView = popupUtils.popupRecyclerViewNoBg

        popupRecyclerView.topArrRecycler.visibility = View.VISIBLE
        popupRecyclerView.recyclerOnlyNoBg
            .setBackgroundResource(R.drawable.corner_8_9translate_black_bg)
        popupRecyclerView.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(this)
        val taskTypeAdapter = MenuDataAdapter()
        popupRecyclerView.recyclerOnlyNoBg.adapter = taskTypeAdapter
        taskTypeAdapter.setList(list)
        // Reads the row from the adapter's data by position so the shown name and the stored id
        // come from the same entry.
        taskTypeAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position1: Int ->
            popupUtils.dismissPopupWindow()
            view.text = taskTypeAdapter.data[position1].name
            mParamMap["activityType"] = taskTypeAdapter.data[position1].id
        }
        val yOffset = CommUtil.dp2px(160, this)
        popupUtils.showPopupWindow(view, yOffset)
    }

    private fun selectDateTime() {
        mBinding.dateAddTeachPlan.setOnClickListener {
            // The listener is registered after the selector is shown, and each tap registers a new
            // one.
            DateUtils.showDateSelector(this).show()
            DateUtils.setOnDateSelectListener(object : DateUtils.OnDateSelectListener {
                override fun onDateSelect(
                    y_m_d_h_m: String,
                    y_m: String,
                    y_m_d: String,
                    year: String
                ) {
                    mBinding.dateAddTeachPlan.text = y_m_d_h_m
                    // The full date-time string is stored as-is and sent as activityTime.
                    mParamMap["activityTime"] = y_m_d_h_m
                }
            })
        }
    }

    /**
     * Add mode starts with internship selected; edit mode keeps the flags set by reviewUpPage.
     */
    private fun selectStuType() {
        if (!isEdit) {
            mBinding.stuTypeInternship.isSelected = true
        }
        mBinding.stuTypeInternship.setOnClickListener {
            // isSelected doubles as the toggle state that validData reads when it builds
            // userTypeList.
            mBinding.stuTypeInternship.isSelected = !mBinding.stuTypeInternship.isSelected
        }
        mBinding.stuTypeRotation.setOnClickListener {
            mBinding.stuTypeRotation.isSelected = !mBinding.stuTypeRotation.isSelected
        }
    }
}

/*
 * Base for condition-filtered pages. It inflates a shared layout holding a title bar, a search box
 * and a condition bar, puts the subclass view into its frame and keeps one ConditionBean that the
 * selectors edit. Creation runs through BaseActivity.onCreate, which calls onCustomerCreate here
 * and then initBaseTitleBar, so mBaseBinding is set before the title is written. Each selector
 * (search, year, school, student type, status) writes its choice into mCondition, sets index back
 * to 1 and calls the matching abstract or open callback. School and student-type lists come from
 * CommenViewModel LiveData and are requested each time their popup opens.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.R
import com.ek.commenlib.adapter.MenuListTextLeftAdapter
import com.ek.commenlib.databinding.BaseConditionActivityBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.PopupUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.ConditionBean
import com.ek.lcsxs.modellib.model.MenuData

private const val TAG     = "BaseCondtionActivity"

/**
 * Description: 过渡基类活动，方便子类重用代码(顶部有搜索和时间选择或学院选择或状态选择的活动)
 */
abstract class BaseConditionActivity : BaseActivity() {
    //公用的条件数据model
    @get:JvmName("mCondition") var mCondition: ConditionBean? = null
    /**
     * Both property getters are renamed on the JVM so they do not clash with the explicit
     * getMCondition and getMBaseBinding below; mBaseBinding is only assigned in onCustomerCreate,
     * so reading it earlier throws.
     */
    @get:JvmName("mBaseBinding") lateinit var mBaseBinding: BaseConditionActivityBinding
    // Callers also read these two in getter form.
    fun getMCondition() = mCondition
    fun getMBaseBinding() = mBaseBinding

    private lateinit var mCommenVM: CommenViewModel

    abstract fun getAppCompatActivity(): AppCompatActivity

    abstract fun getLayoutView(): View

    abstract fun getTitleBarText(): String

    abstract fun customerCreate(savedInstanceState: Bundle?)

    abstract fun dateResultListener(year: String?)

    abstract fun statusResultListener(text: String)

    abstract fun schoolResultListener(schoolId: Int, schoolName: String?)

    open fun userTypeListener(userType: Int, userTypeName: String?) {

    }

    abstract fun initConditionBean(): ConditionBean?

    abstract fun searchListener(content: String?)

    /**
     * Runs after onCustomerCreate, which is what makes mBaseBinding available here.
     */
    override fun initBaseTitleBar() {
        mBaseBinding.titleBar.titleBaseTitleBar.text = getTitleBarText()
        mBaseBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    /**
     * mCondition is set from initConditionBean before customerCreate, so subclass setup can read
     * it. It may be null; then every selector below skips its writes but still calls its callback.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(getAppCompatActivity())
        mBaseBinding =
            DataBindingUtil.setContentView(
                getAppCompatActivity(),
                R.layout.base_condition_activity
            )
        mBaseBinding.frameContainer.addView(getLayoutView())
        mCommenVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        mCondition = initConditionBean()
        customerCreate(savedInstanceState)
    }

    var adapterSchool: MenuListTextLeftAdapter? = null

    var adapterStudentType: MenuListTextLeftAdapter? = null

    fun searchInputListener() {
        mBaseBinding.baseSearch.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            // Holds the trimmed text from before the change, so afterText can recognise a change
            // from empty to empty.
            private var beforeStr: String? = null
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                super.beforeTextChanged(s, start, count, after)
                beforeStr = s?.toString()?.trim()
            }

            override fun afterText(content: String?) {
                // Skips changes where the box was empty both before and after, for example
                // clearing an already empty box, so searchListener is not called again.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) {
                    return
                }
                mBaseBinding.baseSearch.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else
                        View.VISIBLE
                // The search text is written to both name and userName before searchListener is
                // called.
                mCondition?.name = content.toString()
                mCondition?.userName = content.toString()
                searchListener(content)
            }
        })
        mBaseBinding.baseSearch.clearTextSearch.setOnClickListener {
            mBaseBinding.baseSearch.searchEtSelectStu.setText("")
        }
    }

    fun selectYear() {
        mBaseBinding.baseCondition.status2ConditionTv.text = "年度"
        mBaseBinding.baseCondition.status2ConditionTv.setOnClickListener {
            DateUtils.showDateSelector(
                this,
                null, false, false,
                false, false
            ).show()
        }
        // The listener is registered through DateUtils rather than on the dialog; the chosen year
        // is parsed with toInt, which throws NumberFormatException for non-numeric text.
        DateUtils.setOnDateSelectListener(object : DateUtils.OnDateSelectListener {
            override fun onDateSelect(
                y_m_d_h_m: String,
                y_m: String,
                y_m_d: String,
                year: String
            ) {
                mCondition?.year = year.toInt()
                mBaseBinding.baseCondition.status2ConditionTv.text = year
                dateResultListener(year)
            }
        })
    }

    fun selectSchool(destTextView: TextView? = null) {
        val list = arrayListOf<MenuData>()
        // list is created once per call and shared by reference with the click handlers below, so
        // they see what the latest emission put in it. Each emission rebuilds it: colleges with
        // codes 11 and 12 give [-1 全部院校, 11, 12]. An empty result stays empty, with no 全部院校 entry,
        // and a null collegeCode throws.
        mCommenVM.jiaoYanShiMLD.observe(this, Observer<List<JiaoYanShiBean>>
        { jiaoYanShiList ->
            list.clear()
            for (bean in jiaoYanShiList) {
                list.add(MenuData(id = bean.collegeCode!!, name = bean.collegeName))
            }
            if (list.isNotEmpty() && list[0].id != -1)
                list.add(0, MenuData(-1, "全部院校"))
            adapterSchool?.setList(list)
        }
        )
        mBaseBinding.baseCondition.dept2ConditionTv.text = "选择院校"
        mBaseBinding.baseCondition.dept2ConditionTv.setOnClickListener {
            showSelectSchoolDialog(list)
        }
        mBaseBinding.baseCondition.schoolConditionTv.text = "选择院校"
        mBaseBinding.baseCondition.schoolConditionTv.setOnClickListener {
            showSelectSchoolDialog(
                list,
                mBaseBinding.baseCondition.schoolConditionTv
            )
        }
        if (destTextView != null) {
            destTextView.setOnClickListener {
                showSelectSchoolDialog(
                    list,
                    destTextView
                )
            }
        }
    }

    private fun showSelectSchoolDialog(
        list: ArrayList<MenuData>,
        destTextView: TextView = mBaseBinding.baseCondition.dept2ConditionTv
    ) {
        // The popup gets btViewHeight (200 dp) and a height of 300 dp only when list has more than
        // 6 entries, otherwise wrap content; on the first open list may still be empty, so it
        // wraps.
        val btViewHeight = CommUtil.dp2px(200, this)
        val popupHeight = if (list.size > 6) CommUtil.dp2px(300, this) else
            ViewGroup.LayoutParams.WRAP_CONTENT
        // adapterSchool is replaced on every open, so the observer in selectSchool fills whichever
        // popup was opened last.
        adapterSchool = PopupUtils.initTextLeftPW(
            this,
            btViewHeight, popupHeight
        )
        val offsetX = CommUtil.dp2px(-45, this)
        PopupUtils.showPopupWindow(destTextView, offsetX, 0, Gravity.START)
        // The college list is requested after the popup is shown; the result arrives through
        // jiaoYanShiMLD, and the observer passes it to adapterSchool.
        mCommenVM.requestCollegeList()
        adapterSchool?.setOnItemClickListener { _, _, position ->
            val schoolId = list[position].id
            if (schoolId != -1) {
                mCondition?.schoolCode = schoolId.toString()
                mCondition?.schoolId = schoolId
            } else {
                mCondition?.schoolCode = null
                mCondition?.schoolId = null
            }
            mCondition?.index = 1
            // Both school text views get the chosen name whatever destTextView was; destTextView
            // only anchors the popup.
            mBaseBinding.baseCondition.schoolConditionTv.text = list[position].name
            mBaseBinding.baseCondition.dept2ConditionTv.text = list[position].name
            schoolResultListener(schoolId, list[position].name)
            PopupUtils.dismissPopupWindow(this)
        }
    }


    fun selectStudentType(destTextView: TextView? = null) {
        val list = arrayListOf<MenuData>()
        mCommenVM.studentTypeMLD.observe(this, Observer<List<StudentTypeBean>> {
            list.clear()
            for (bean in it) {
                list.add(MenuData(id = bean.code!!, name = bean.name))
            }
            // Same rebuild as the school list, with a 全部 entry of id -1 at the front; a null code
            // throws.
            if (list.isNotEmpty() && list[0].id != -1)
                list.add(0, MenuData(-1, "全部"))
            adapterStudentType?.setList(list)
        })
        mBaseBinding.baseCondition.deptConditionTv.text = "学生类型"
        mBaseBinding.baseCondition.deptConditionTv.setOnClickListener {
            showSelectUserTypeDialog(list, mBaseBinding.baseCondition.deptConditionTv)
        }
        if (destTextView != null)
            destTextView.setOnClickListener {
                showSelectUserTypeDialog(list, destTextView)
            }
    }

    private fun showSelectUserTypeDialog(
        list: ArrayList<MenuData>,
        destTextView: TextView = mBaseBinding.baseCondition.deptConditionTv
    ) {
        val btViewHeight = CommUtil.dp2px(200, this)
        // The student-type popup always uses a fixed 300 dp height, unlike the school popup.
        adapterStudentType = PopupUtils.initTextLeftPW(
            this,
            btViewHeight, CommUtil.dp2px(300, this)
        )
        val offsetX = CommUtil.dp2px(-45, this)
        PopupUtils.showPopupWindow(destTextView, offsetX, 0, Gravity.START)
        mCommenVM.requestStudentType()
        adapterStudentType?.setOnItemClickListener { _, _, position ->
            val userType = list[position].id
            // id -1 (全部) clears userType. Unlike the school popup, only destTextView shows the
            // chosen name.
            if (userType != -1) {
                mCondition?.userType = userType
            } else {
                mCondition?.userType = null
            }
            mCondition?.index = 1
            userTypeListener(userType, list[position].name)
            destTextView.text = list[position].name
            PopupUtils.dismissPopupWindow(this)
        }
    }

    /**
     * isRotation false 切换状态，true切换轮转状态
     */
    fun selectStatus(
        list: ArrayList<String>,
        isRotation: Boolean = false,
        textView: TextView = mBaseBinding.baseCondition.status2ConditionTv,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ) {
        // Builds and shows the popup at once on each call, with the caller's list as its items.
        val adapter = PopupUtils.initStringListPopupWindow(
            this,
            CommUtil.dp2px(170, this),
            height
        )
        adapter.setList(list)
        PopupUtils.showPopupWindow(textView, CommUtil.dp2px(-30, this), 0, Gravity.START)
        // Known labels map onto condition fields. 请假 gives type "3" and 教学活动 gives type "2". 女 and
        // 男 set sex and sexType to 2 and 1. 已分组 and 未分组 set teamStatus to 1 and 0, and 已轮转 and 未轮转
        // set rotation to 0 and 1. 全部 clears type, sex, teamStatus and sexType but leaves rotation
        // as it was. Any other label changes nothing but index.
        adapter.setOnItemClickListener { _, _, position ->
            when (list[position]) {
                "请假" -> mCondition?.type = "3"
                "教学活动" -> mCondition?.type = "2"
                "全部" -> {
                    mCondition?.type = null
                    mCondition?.sex = null
                    mCondition?.teamStatus = null
                    mCondition?.sexType = null
                }
                "女" -> {
                    mCondition?.sexType = 2
                    mCondition?.sex = 2
                }
                "男" -> {
                    mCondition?.sexType = 1
                    mCondition?.sex = 1
                }
                "已分组" -> mCondition?.teamStatus = 1
                "已轮转" -> mCondition?.rotation = 0
                "未分组" -> mCondition?.teamStatus = 0
                "未轮转" -> mCondition?.rotation =1
                else -> {}
            }
            mCondition?.index = 1
            // With isRotation the label goes to deptConditionTv, otherwise to statusConditionTv,
            // and then also to textView, so two views can show it.
            if (isRotation)
                mBaseBinding.baseCondition.deptConditionTv.text = list[position]
            else
                mBaseBinding.baseCondition.statusConditionTv.text = list[position]
            statusResultListener(list[position])
            textView.text = list[position]
            PopupUtils.dismissPopupWindow(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(getAppCompatActivity())
    }
}

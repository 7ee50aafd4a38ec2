/*
 * Shows a course and one teacher so that a satisfaction option, its behaviours and free text can
 * be picked and sent back to the caller through setResult; in read-only mode it shows a saved
 * result. Requests run as a chain: course detail arrives first, and then editable mode asks for
 * the supervision options, while read-only mode asks for the saved result, whose observer then
 * asks for the options. The options observer builds the satisfaction chips, and picking one
 * rebuilds the behaviour chips from that option's children. isSatisfied, behavior and mAllTreeList
 * are shared by the observers, the chip callbacks and submit, and lookups by id need mAllTreeList
 * to be filled first.
 */
package com.ek.other.classschedule.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.TreeBean
import com.ek.commenlib.utils.ChipGroupUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.classschedule.model.SupervisionBean
import com.ek.other.classschedule.utils.CourseUtils
import com.ek.other.databinding.CourseSupervisionBinding
import com.ek.other.model.CourseViewModel

private const val TAG = "CourseSupervisionActivi"

class CourseSupervisionActivity : BaseActivity() {
    private lateinit var mBinding: CourseSupervisionBinding
    private lateinit var mViewModel: CourseManagerVM
    private var mCourseId: Int? = null
    private var mTeacherId: Int? = null
    /**
     * Controls whether the submit button shows, whether options or the saved result load first,
     * whether chips can be clicked, and whether the lists are narrowed to the saved picks.
     */
    private var enableEdit = false // 是否可编辑

    //是否满意
    private var isSatisfied: Int? = null

    // 行为
    private val behavior = arrayListOf<Int>()

    // 从上一个页面获取到的对象
    private var mTeacher: SupervisionBean? = null

    // 树形集合
    private val mAllTreeList = arrayListOf<TreeBean>()

    // 课程详情
    private lateinit var mCourseVM: CourseViewModel

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.course_supervision
        )
        setTitleBackKey(mBinding.titleSupervision, "课程监督记录")

        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]
        mCourseVM = ViewModelProvider(this)[CourseViewModel::class.java]

        // 其他输入框
        contentInput()

        // A missing extra gives -1 rather than null.
        mCourseId = intent.getIntExtra("courseId", -1)
        mTeacherId = intent.getIntExtra("teacherId", -1)
        enableEdit = intent.getBooleanExtra("enableEdit", false)
        // The caller's bean is changed in place on submit and returned under the same "teacher"
        // key.
        mTeacher = intent.getParcelableExtra("teacher")
        // 课程详请
        mCourseVM.requestCourseDetailByStu(mCourseId)

        // 提交
        submitData(mCourseId)
    }

    @SuppressLint("SetTextI18n")
    private fun contentInput() {
        mBinding.otherSupervisionEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                // 已输入字数
                mBinding.numSupervisionTv.text = String.format("%s/60", content?.length)
            }
        })
    }

    private fun submitData(courseId: Int?) {
        // Hidden in read-only mode, so the listener below can only fire when editing.
        mBinding.submitSupervisionBtn.visibility = if (enableEdit) View.VISIBLE else View.GONE
        mBinding.submitSupervisionBtn.setOnClickListener {
            // Any exception from the checks or from the first lookup below is only printed, so the
            // screen stays open and returns nothing.
            try {
                // 校验数据
                ValidData.validData(courseId, "课程 id 为空")
                ValidData.validData(isSatisfied, "请选择是否满意")
                ValidData.validData(behavior, "请选择授课讲师行为")
                val content = mBinding.otherSupervisionEt.text.toString().trim()

                mTeacher?.isSatisfied = isSatisfied
                // The name is looked up by the satisfaction id, so an id absent from the loaded
                // options throws NoSuchElementException.
                mTeacher?.superBehaviorName = mAllTreeList.first { it.id == isSatisfied }.name
                mTeacher?.behavior = behavior
                mTeacher?.otherEvaluate = content

                // 返回数据给上一个页面
                val intent = Intent()
                intent.putExtra("teacher", mTeacher)
                setResult(RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResponseResult() {
        // 是否提交成功
        mViewModel.getSubmitStatusBaseIntMLD().observe(this) {
            // A status of 1 shows a toast and closes the screen; any other value is ignored.
            if (it == 1) {
                ToastUtils.showLongToast(this, "提交成功")
                finish()
            }
        }

        // 监督选项 (是否满意及其行为)
        mViewModel.mSupervisionReason.observe(this) { connectList ->
            // 可编辑时回显上一个页面传入的数据
            if (enableEdit) {
                // In edit mode the caller's choices are restored on each options emission, before
                // the chips are built, so they come up already checked.
                isSatisfied = mTeacher?.isSatisfied

                behavior.clear()
                behavior.addAll(mTeacher?.behavior ?: arrayListOf())

                mBinding.otherSupervisionEt.setText(mTeacher?.otherEvaluate ?: "")
            }
            // Replaced, not merged, so later lookups by id use only the current options.
            mAllTreeList.clear()
            mAllTreeList.addAll(connectList)

            val arrayListOf = arrayListOf<MenuData>()
            connectList.forEach {
                // Every option needs an id, since a null id throws here.
                arrayListOf.add(MenuData(it.id!!, it.name))
            }
            arrayListOf.forEach {
                // Only the option whose id equals isSatisfied is checked; a null isSatisfied
                // leaves all unchecked.
                it.setCheck(isSatisfied != null && it.id == isSatisfied)
            }
            statisticalContainer(arrayListOf)

            // Behaviors are shown only when isSatisfied equals an option id; otherwise they wait
            // for a choice.
            val bean = connectList.firstOrNull { it.id == isSatisfied }
            if (bean != null) {
                descContainer(bean.children)
            }
        }

        // This observer starts the next request, so the options always load after the course
        // detail.
        mCourseVM.getCourseDetailMLD().observe(this) { courseDetailBean ->
            if (!enableEdit) {
                mViewModel.requestSupervisionResult(mCourseId, mTeacherId)

                // 不可编辑: 禁用输入框并隐藏字数
                mBinding.otherSupervisionEt.isEnabled = false
                mBinding.numSupervisionTv.visibility = View.INVISIBLE
            }else{
                mViewModel.requestSupervisionOptions(mCourseId?:-1)
            }
            mBinding.nameSupervisionTv.text = courseDetailBean.courseName
            // A courseType of 1 gets the first label and any other value gets the second;
            // courseLanguage below follows the same rule.
            mBinding.typeSupervisionTv.text =
                if (courseDetailBean.courseType == 1) "理论" else "见习"
            // A null status is shown as 0.
            CourseUtils.setCourseTextStatus(
                courseDetailBean?.courseApprovalStatus ?: 0,
                mBinding.statusSupervisionTv
            )
            mBinding.languageSupervisionTv.text =
                if (courseDetailBean.courseLanguage == 1) "中文" else "英文"
            mBinding.sectionSupervisionTv.text = String.format("%s节", courseDetailBean.section)
            mBinding.timeSupervisionTv.text = courseDetailBean.upTime

            // 讲师信息
            mBinding.teacherSupervisionTv.text = mTeacher?.teacherName ?: ""
            mBinding.positionSupervisionTv.text = mTeacher?.jobTitleName ?: ""

            // INVISIBLE keeps the row's space when there is no department.
            if (TextUtils.isEmpty(mTeacher?.deptName)) {
                mBinding.deptSupervisionTv.visibility = View.INVISIBLE
            } else {
                mBinding.deptSupervisionTv.visibility = View.VISIBLE
                mBinding.deptSupervisionTv.text = mTeacher?.deptName ?: ""
            }

        }

        // 数据回显
        mViewModel.mSupervisionResult.observe(this) {
            // 第一步 拉取选项卡
            mViewModel.requestSupervisionOptions(mCourseId?:-1)

            // 把之前的数据拉下来 不可编辑
            // 要选中的选项
            isSatisfied = it.isSatisfied

            // The options observer reads these saved codes when it checks behaviour chips.
            behavior.clear()
            behavior.addAll(it.behaviorCode)

            // 内容不为空再展示编辑框
            if (TextUtils.isEmpty(it.otherBehavior)) {
                // With no saved text, the label, the edit box and the counter are all hidden.
                mBinding.otherSupervisionTv.visibility = View.GONE
                mBinding.otherSupervisionEt.visibility = View.GONE
                mBinding.numSupervisionTv.visibility = View.INVISIBLE
            }
            mBinding.otherSupervisionEt.setText(it.otherBehavior)

        }
    }

    /**
     * 是否满意容器
     */
    private fun statisticalContainer(connectList: ArrayList<MenuData>) {
        // Read-only mode shows only the saved option, while edit mode shows all of them.
        val arrayListOf = if (!enableEdit) {
            connectList.filterTo(arrayListOf()) { temp -> temp.id == isSatisfied }
        } else {
            connectList
        }

        val chipGroup = ChipGroupUtils(this, mBinding.statisticalChipGroup)
        // Picking a satisfaction option clears behaviours from the old option, takes the first id
        // the chip group returns, and rebuilds the behaviour chips from the children of the
        // matching node.
        chipGroup.addChip(arrayListOf, true, enableEdit) {
            behavior.clear()
            isSatisfied = it.first()

            val bean = mAllTreeList.first { temp -> temp.id == isSatisfied }
            descContainer(bean.children)
        }
    }

    /**
     * 授课讲师行为容器
     * @param originList 展示的是树形集合, 但是父节点不会提供给 ui
     */
    private fun descContainer(originList: ArrayList<TreeBean>?) {
        // Each child node becomes a chip, checked when its id is in behavior, and a null list
        // yields no chips.
        val arrayListOf = arrayListOf<MenuData>()
        originList?.forEach {
            arrayListOf.add(MenuData(it.id!!, it.name))
        }
        arrayListOf.forEach {
            it.setCheck(behavior.contains(it.id))
        }
        val connectList = if (enableEdit) {
            "请选择对授课讲师${mAllTreeList.first { temp -> temp.id == isSatisfied }.name}的行为".also {
                mBinding.descSupervisionTv.text = it
            }
            arrayListOf
        } else {
            "授课讲师${mAllTreeList.first { temp -> temp.id == isSatisfied }.name}的行为".also {
                mBinding.descSupervisionTv.text = it
            }

            // Read-only mode keeps only the saved behaviours: with children 1, 2, 3 and behavior
            // [3], one chip is shown.
            arrayListOf<MenuData>().also { self ->
                arrayListOf.forEach {
                    if (behavior.contains(it.id)) {
                        self.add(it)
                    }
                }
            }
        }

        val chipGroup = ChipGroupUtils(this, mBinding.descChipGroup)
        chipGroup.addChip(connectList, false, enableEdit) {
            behavior.clear()
            // Stored sorted, so picks of 5 and then 2 are saved as [2, 5].
            behavior.addAll(it.sorted())
        }
    }


    override fun getBaseActivity(): AppCompatActivity = this
}

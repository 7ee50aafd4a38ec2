/*
 * Lets the user view, or pick from, the students of a class meeting, and returns the picked ones
 * to the calling screen. onCustomerCreate reads the extras and wires up the list and buttons. When
 * adding or editing, it fetches the full student list through CourseManagerVM. Otherwise it shows
 * only the students passed in, read-only and with no submit bar. Fetched students arrive in the
 * onResponseResult observer, and those already in the passed list are pre-checked.
 * changeSelectStatus is where check flags change, the selected count is redrawn and the select-all
 * toggle is kept in step with the items. Submit returns the checked students with RESULT_OK.
 */
package com.ek.other.classschedule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.StudentInfoBean
import com.ek.other.R
import com.ek.other.classschedule.adapter.ClassMeetingStuAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.databinding.ClassMeetingStuActivityBinding

class ClassMeetingStuActivity : BaseActivity() {

    private lateinit var mBinding: ClassMeetingStuActivityBinding
    private lateinit var mViewModel: CourseManagerVM
    private var mTitle: String = "选择参加学生"
    private var mEnableEdit = false
    private var isAdd = false
    private var mSelectAll = false
    /**
     * Students handed in under "stuList". They are shown as-is in view mode and act as the
     * starting selection when the list is fetched.
     */
    private var mList = arrayListOf<StudentInfoBean>()
    /**
     * Class name supplied by the caller. When it is null or empty, the header falls back to the
     * first student's className.
     */
    private var mMeetingClassName: String? = ""

    private val mAdapter by lazy {
        ClassMeetingStuAdapter()
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.class_meeting_stu_activity)
        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]

        intent.getStringExtra("title")?.apply {
            mTitle = this
        }

        setTitleBackKey(mBinding.titleBar, mTitle)

        mEnableEdit = intent.getBooleanExtra("enableEdit", false)

        isAdd = intent.getBooleanExtra("isAdd", false)

        intent.getParcelableArrayListExtra<StudentInfoBean>("stuList")?.apply {
            mList = this
        }

        mMeetingClassName = intent.getStringExtra("meetingClassName")

        listContainer()
        clickListener()

        if (isAdd || mEnableEdit) {
            //新增班课或者是编辑,都调用接口
            requestNetData()
        } else {
            //否则只展示传入的学生
            mAdapter.setList(mList)
            //设置头部
            setHeaderView()
            //隐藏底部
            mBinding.classMeetingBottomCl.visibility = View.GONE
        }
    }

    private fun requestNetData() {
        mViewModel.requestClassMeetingStuList()
    }

    override fun onResponseResult() {
        super.onResponseResult()

        mViewModel.mClassMeetingStuMLD.observe(this) {

            if (it.isEmpty()) {
                mAdapter.setEmptyView(R.layout.empty_data_layout)
            }

            // map is used only for its side effect. A student arrives ticked when mList contains
            // an equal bean, so StudentInfoBean equality decides the pre-selection.
            it.map { bean ->
                bean.isCheck = mList.contains(bean)
            }
            mAdapter.setList(it)

            setHeaderView()
            //-2 只刷新已选人数和全选状态
            changeSelectStatus(-2)
        }
    }

    private fun setHeaderView() {
        // Caller's name first, then the first student's className, then the fixed "班级" label. An
        // empty caller name with an empty list shows "班级".
        mBinding.classMeetingHeader.classMeetingStuNameTv.text =
            if (TextUtils.isEmpty(mMeetingClassName)) mAdapter.data.getOrNull(0)?.className
                ?: "班级" else mMeetingClassName

        mBinding.classMeetingHeader.classMeetingStuNumTv.text = "共%s人".format(mAdapter.data.size)

        // The select-all toggle exists only in edit mode. In view mode rows are only listed.
        mBinding.classMeetingHeader.classMeetingCheckTv.visibility =
            if (mEnableEdit) View.VISIBLE else View.GONE
    }

    private fun listContainer() {
        mBinding.recyclerCommen.layoutManager = LinearLayoutManager(this@ClassMeetingStuActivity)
        mBinding.recyclerCommen.adapter = mAdapter
        // Must run after mEnableEdit is read from the intent, which is why listContainer is called
        // after the extras are parsed.
        mAdapter.edit = mEnableEdit
        mAdapter.setEmptyView(R.layout.empty_data_layout)
        // The click position indexes data directly. Any row tap goes through changeSelectStatus to
        // flip that row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            changeSelectStatus(position)
        }
    }

    private fun clickListener() {

        mBinding.classMeetingHeader.classMeetingCheckTv.setOnClickListener {
            // Flip the wanted state first, then apply it to every row through the default position
            // -1.
            mSelectAll = !mSelectAll
            changeSelectStatus()
        }

        mBinding.submitClassMeetingStuBtn.setOnClickListener {
            val selectList = mAdapter.data.filter { studentInfoBean -> studentInfoBean.isCheck }
            val intent = Intent()
            intent.putParcelableArrayListExtra("stuList", ArrayList(selectList))
            // The name returned is the first student's className from the whole list, not
            // mMeetingClassName. It is null when the list is empty.
            intent.putExtra("meetingClassName", mAdapter.data.getOrNull(0)?.className)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * -1 sets every row to mSelectAll, 0 or more toggles that one row, and any other negative such
     * as -2 only recounts. Example: three students, two checked; tapping the third makes all three
     * checked, the label reads 已选3人 and the toggle becomes selected.
     */
    private fun changeSelectStatus(position: Int = -1) {
        if (position == -1) {
            mAdapter.data.map {
                it.isCheck = mSelectAll
            }
        }

        //列表响应
        if (position >= 0) {
            mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
        }

        val selectList = mAdapter.data.filter { studentInfoBean -> studentInfoBean.isCheck }

        mBinding.classMeetingNumTv.text = "已选%s人".format(selectList.size)

        // Flags were changed in place on the beans, so every row is redrawn.
        mAdapter.notifyDataSetChanged()

        // mSelectAll is re-derived from the rows after each change. On an empty list any is false
        // and all is true, so it ends up true.
        if (mAdapter.data.any { !it.isCheck }) {
            mSelectAll = false
        }

        if (mAdapter.data.all { it.isCheck }) {
            mSelectAll = true
        }

        mBinding.classMeetingHeader.classMeetingCheckTv.isSelected = mSelectAll
    }

}

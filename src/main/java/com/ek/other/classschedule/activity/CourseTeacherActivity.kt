/*
 * Shows a searchable list of teachers for a course and returns the tapped one to the calling
 * screen. onCustomerCreate binds the layout, gets the CourseViewModel, reads courseId,
 * managementId and courseType from the launching intent, then sends the first request, wires the
 * search box and sets up the list. Every request goes through the view model, and onResponseResult
 * feeds each courseTeacherMLD result into the shared adapter. A tap puts the chosen item and the
 * passed-through courseType into a RESULT_OK intent and closes the screen.
 */
package com.ek.other.classschedule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseChangePersonAdapter
import com.ek.other.databinding.TiaokeApplyActivityBinding
import com.ek.other.model.CourseViewModel
import androidx.lifecycle.ViewModelProvider

class CourseTeacherActivity : BaseActivity() {
    private lateinit var mBinding: TiaokeApplyActivityBinding
    private lateinit var mViewModel: CourseViewModel
    /**
     * Created on first use, which is in teacherList, so the adapter given to the RecyclerView and
     * the one filled by the observer are the same instance.
     */
    private val mAdapter: CourseChangePersonAdapter by lazy { CourseChangePersonAdapter() }

    override fun initBaseTitleBar() {
        mBinding.titleTiaoKe.titleBaseTitleBar.text = "选择代课老师"
        mBinding.titleTiaoKe.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tiaoke_apply_activity)
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]

        // Both ids fall back to -1 when the extra is absent and are passed on unchanged to every
        // request.
        val courseId = intent.getIntExtra("courseId",-1)
        val managementId = intent.getIntExtra("managementId",-1)
        val courseType = intent.getStringExtra("courseType")

        // No search key is passed, so the default empty key asks for the unfiltered list.
        requestNetData(courseId,managementId,)
        searchInputListener(courseId,managementId)
        teacherList(courseType)
    }

    /**
     * 选择教师
     */
    private fun requestNetData(courseId: Int,managementId: Int,searchKey: String? = "") {
        mViewModel.requestCourseTeacher(courseId,managementId, searchKey)

    }


    private fun searchInputListener(courseId: Int,managementId: Int) {
        mBinding.searchChangeCourse.root.visibility = View.VISIBLE

        mBinding.searchChangeCourse.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Callbacks where no characters were removed or added (before and count both 0)
                // are ignored.
                if (before != 0 || count != 0) {
                    // Trimming turns input like "  " into an empty key, which hides the clear
                    // button but still sends a request.
                    val searchKey = s?.toString()?.trim()

                    mBinding.searchChangeCourse.clearTextSearch.visibility = if (TextUtils.isEmpty(searchKey)) View.GONE else View.VISIBLE

                    requestNetData(courseId,managementId, searchKey)
                }
            }
        })
        mBinding.searchChangeCourse.clearTextSearch.setOnClickListener {
            // Clearing fires onTextChanged with before above 0, so the list is re-requested with
            // an empty key and the clear button hides.
            mBinding.searchChangeCourse.searchEtSelectStu.setText("")
        }
    }

    override fun onResponseResult() {
        mViewModel.courseTeacherMLD.observe(this, {
            // The empty view is set only for an empty result, before setList, so the adapter has
            // it when it shows no rows.
            if (it.isEmpty()) {
                val inflate = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(inflate)
            }
            mAdapter.setList(it)
        })
    }

    private fun teacherList(courseType:String?) {
        mBinding.recyclerCourseRoom.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCourseRoom.adapter = mAdapter
        mAdapter.setShowCheckBox(false)
        mAdapter.setOnItemClickListener { adapter, view, position ->
             val intent = Intent()
            intent.putExtra("teacherInfo",mAdapter.data[position])
            // courseType is returned as it came in, so the caller gets it back together with the
            // chosen teacher.
            intent.putExtra("courseType",courseType)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }



}

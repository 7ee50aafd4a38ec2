/*
 * Lists candidate rooms or courses for one course, date and section, and returns the user's pick
 * to the caller. The inputs arrive as Intent extras (courseId, classRoom, selectDate, section) and
 * are passed to CourseViewModel.requestTranslateCourse. The observer in onResponseResult fills
 * CourseAndRoomAdapter with the result. Tapping a row finishes with RESULT_OK and an Intent
 * carrying the date, the section, and either a room or a course, which TiaoKeDetailActivity's
 * register callback reads.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseAndRoomAdapter
import com.ek.other.databinding.TiaokeApplyActivityBinding
import com.ek.other.model.CourseViewModel

class TiaoKeApplyForActivity : BaseActivity() {

    private lateinit var mBinding : TiaokeApplyActivityBinding
    private lateinit var mViewModel : CourseViewModel
    /**
     * Created lazily, on first use in roomAndCourseList, so one instance serves both the click
     * listener and the response observer.
     */
    private val mAdapter : CourseAndRoomAdapter by lazy { CourseAndRoomAdapter() }
    /**
     * Stays -1 when the caller passes no courseId; that value is still sent with the request.
     */
    private var mCourseId : Int = -1
    private var mSelectDate : String? = null
    private var mSectionStr : String? = null

    override fun initBaseTitleBar() {
        mBinding.titleTiaoKe.titleBaseTitleBar.setText("调课申请")
        mBinding.titleTiaoKe.backKeyBaseTitleBar.setOnClickListener { finish() }
    }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tiaoke_apply_activity)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)

        mCourseId = intent.getIntExtra("courseId", -1)
        val classRoom = intent.getBooleanExtra("classRoom", false)
        mSelectDate = intent.getStringExtra("selectDate")
        mSectionStr = intent.getStringExtra("section")

        // The list and its click handling are wired before the request is sent, so the observer
        // always has an attached adapter to fill.
        roomAndCourseList()
        requestCourse(classRoom)
    }

    private fun requestCourse(isSelectClassRoom: Boolean) {

        // The classRoom flag from the caller is forwarded unchanged as isSelectClassRoom, together
        // with the date and section strings, which may be null.
        mViewModel.requestTranslateCourse(mCourseId, mSelectDate, mSectionStr, isSelectClassRoom)
    }

    override fun onResponseResult() {

        mViewModel.translateCourseMLD.observe(this, { roomCourse ->

            if (roomCourse.isEmpty()) {
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }

            mAdapter.setList(roomCourse)
        })
    }

    private fun roomAndCourseList() {

        mBinding.recyclerCourseRoom.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCourseRoom.adapter = mAdapter

        // The date and section are echoed back unchanged, so the caller can store the target
        // section. A row of type 1 returns its roomItem under "room"; every other type returns
        // courseItem under "course".
        mAdapter.setOnItemClickListener { _, _, position ->

            val statusBean = mAdapter.data[position].roomItem
            val planIntent = Intent().apply {
                putExtra("date", mSelectDate); putExtra("section", mSectionStr)
                when (mAdapter.data[position].type) {
                    1 -> putExtra("room", mAdapter.data[position].roomItem)
                    else -> putExtra("course", mAdapter.data[position].courseItem)
                }
            }
            // The result is set before finish so the caller's launcher receives it.
            setResult(RESULT_OK, planIntent); finish()
        }
    }
}

private const val TAG = "TiaoKeApplyForActivity"

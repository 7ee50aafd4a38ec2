/*
 * Shows a short list of text labels in a RecyclerView and opens a matching activity when a label
 * is tapped. honorList picks the labels from the user type in BaseApp.userBean and sets the click
 * listener. At click time the listener checks the same type again to choose studentItemClick or
 * teacherItemClick. Each handler maps the tapped position to an activity class and passes the
 * tapped label as the "title" extra, so label order and the position mapping must change together.
 */
package com.ek.personmanager.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.BaseApp
import com.ek.commenlib.fragment.BaseFragment
import com.ek.personmanager.activity.PartTimeJobActivity
import com.ek.personmanager.activity.RewardListActivity
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.activity.TeacherCertificateActivity
import com.ek.personmanager.adapter.HonorListAdapter
import com.ek.personmanager.databinding.StuOtherInfoFragmentBinding

class StudentOtherFragment : BaseFragment<StudentInfoActivity>() {
    private lateinit var mBinding: StuOtherInfoFragmentBinding
    /**
     * Created lazily on first use in honorList; this single instance is both filled with labels
     * and read by the click handlers.
     */
    private val mAdapter: HonorListAdapter by lazy { HonorListAdapter() }

    companion object {
        fun getInstance() = StudentOtherFragment()
    }

    /**
     * The binding is stored before its root is returned, because honorList reads mBinding later
     * and an unset lateinit would throw.
     */
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View =
        StuOtherInfoFragmentBinding.inflate(inflater).apply { mBinding = this }.root

    override fun onCustomerViewCreated() {
        honorList()
    }

    private fun honorList() {
        mBinding.recyclerLayout.recyclerBase.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerLayout.recyclerBase.adapter = mAdapter
        val list = ArrayList<String>()
        // User type 4 is a student; everyone else gets the teacher entries
        if (BaseApp.userBean?.userType == 4) {
            list.add("获奖情况")
            list.add("其他兼职")
        } else {
            list.add("荣誉表彰")
            list.add("教学研究")
            list.add("师资证书")
        }
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (BaseApp.userBean?.userType == 4) {
                studentItemClick(position)
            } else {
                teacherItemClick(position)
            }
        }
    }

    /**
     * Positions 0, 1 and 2 follow the order of the three teacher labels.
     */
    private fun teacherItemClick(position: Int) {
        val intent = Intent()
        when (position) {
            0 -> {
                intent.setClass(mActivity, RewardListActivity::class.java)
            }
            1 -> {
                intent.setClass(mActivity, PartTimeJobActivity::class.java)
            }
            2 -> {
                intent.setClass(mActivity, TeacherCertificateActivity::class.java)
            }
        }
        // Takes the label at the tapped position; for example, position 1 sends the second label
        // with PartTimeJobActivity.
        intent.putExtra("title", mAdapter.data[position])
        startActivity(intent)
    }

    /**
     * Handles positions 0 and 1, one for each of the two student labels.
     */
    private fun studentItemClick(position: Int) {
        val intent = Intent()
        when (position) {
            0 -> {
                intent.setClass(mActivity, RewardListActivity::class.java)
            }
            1 -> {
                intent.setClass(mActivity, PartTimeJobActivity::class.java)
            }
        }
        intent.putExtra("title", mAdapter.data[position])
        startActivity(intent)
    }
}

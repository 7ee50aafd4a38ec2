/*
 * Lets the user choose teachers for a task in two tabs, "已选择" and "未选择", and then submits the
 * chosen teacher ids. Each tab is a SelectTeachingTeacherFragment, and each created fragment is
 * stored in mList. initTabList creates OutInDeptVM, wires the confirm button and the search box,
 * then reads the intent extras. A confirm tap sends mTeachIdList to one of two view-model calls,
 * chosen by isTeaching. onResponseResult waits for the submit status and closes the screen when it
 * equals 1.
 */
package com.ek.clinicalteachinghos.multiTeacher.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.multiTeacher.fragment.SelectTeachingTeacherFragment
import com.ek.commenlib.activity.BaseTabActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.luck.picture.lib.utils.DoubleUtils
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 选择老师
 */
class SelectTeachingTeacherActivity : BaseTabActivity() {
    private lateinit var mViewModel: OutInDeptVM


    /**
     * Holds the chosen teacher ids; the confirm handler reads it only when tapped, so changes made
     * after setup are what get submitted.
     */
    var mTeachIdList: ArrayList<Int?>? = null
    private var mPeerEvaluation: Int = -1
    /**
     * Any value other than 2 makes the confirm tap call changeTeacher instead of
     * stuSelectTeacherNew.
     */
    private var isTeaching: Int = 2//2标识选择老师

    override fun initTabList() {
        mViewModel = ViewModelProvider(this).get(OutInDeptVM::class.java)
        // This runs before the extras below are read, which works because the click listener reads
        // mTeachIdList, mDeptId and isTeaching only when tapped.
        confirmSubmit()
        mTabList.add(Pair(1, "已选择"))
        mTabList.add(Pair(2, "未选择"))
        searchContainer()
        mTeachIdList = intent.getIntegerArrayListExtra("teachIdList")
        mPeerEvaluation = intent.getIntExtra("peerEvaluation", -1)
        mDeptId = intent.getIntExtra("deptId",-1)
        isTeaching = intent.getIntExtra("isTeaching",2)
    }

    private fun searchContainer() {
        mBinding.searchTeachingStu.searchListener {
            // A null search key becomes an empty string before every fragment reloads.
            mSearchKey = it ?: ""
            refreshFragmentData()
        }
    }

    //刷新Fragments数据
    fun refreshFragmentData() {
        // The cast relies on onCreateFragment adding only SelectTeachingTeacherFragment instances
        // to mList.
        mList.forEach {
            (it as SelectTeachingTeacherFragment).requestFirstData()
        }
    }

    var mDeptId = -1
    private fun confirmSubmit() {
        mBinding.bottomBtn.run {
            root.visibility = View.VISIBLE
            confirmCheckBtn.text = "确认选择"
            allCheckBtnTV.text = "已选："
            allCheckBtnTV.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        submitToServer()
    }

    private fun submitToServer() {
        // taskId and userId are read once when the listener is attached and default to -1 if the
        // extra is absent.
        val taskId = intent.getIntExtra("taskId", -1)
        val userId = intent.getIntExtra("userId", -1)
        mBinding.bottomBtn.confirmCheckBtn.setOnClickListener {
            // A null or empty list shows a toast and submits nothing.
            if (mTeachIdList.isNullOrEmpty()) {
                ToastUtils.showToast(this@SelectTeachingTeacherActivity, "请选择老师！")
                return@setOnClickListener
            }
            AlertDialogUtil.showLoading(this@SelectTeachingTeacherActivity)
            // A second tap that arrives too soon after the first is dropped.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            when(isTeaching){
                2 -> {
                    //学生选择老师
                    mViewModel.stuSelectTeacherNew(taskId, userId, mDeptId, mTeachIdList!!)
                }
                else -> {
                    // mPeerEvaluation is passed only on this path and stays -1 when the intent has
                    // no "peerEvaluation" extra.
                    mViewModel.changeTeacher(taskId,userId,mDeptId,mTeachIdList!!,mPeerEvaluation)
                }
            }


        }
    }

    override fun onCreateFragment(position: Int): Fragment {
        // Registering each fragment here lets refreshFragmentData reach both tabs.
        return SelectTeachingTeacherFragment.getInstance(position).apply { mList.add(this) }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onResponseResult() {
        // The loading dialog is dismissed for every status value, but only 1 posts the
        // "refreshTeacherDistribute" event and closes the activity.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == 1) {
                ToastUtils.showToast(this@SelectTeachingTeacherActivity, "提交成功！")
                EventBus.getDefault().post("refreshTeacherDistribute")
                finish()
            }
        }
    }
}

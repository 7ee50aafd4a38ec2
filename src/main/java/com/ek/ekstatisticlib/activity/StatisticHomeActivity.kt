/*
 * The statistics home screen binds three entry cards. Each card opens StatisticMultiItemActivity
 * with a "titleType" extra naming the statistic. The title bar uses an optional "title" extra.
 */
package com.ek.ekstatisticlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.ekstatisticlib.R
import com.ek.ekstatisticlib.databinding.StatisticHomeActivityBinding

/**
 * 统计分析页面
 */
class StatisticHomeActivity : BaseActivity() {
    /**
     * Assigned in onCustomerCreate. initBaseTitleBar reads it, so it must run only after that
     * assignment.
     */
    private lateinit var mBinding:StatisticHomeActivityBinding
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        // Without a "title" extra, the default heading is used.
        mBinding.titleStatisticHome.titleBaseTitleBar.text = title ?: "统计分析"
        mBinding.titleStatisticHome.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.statistic_home_activity)

        // 带教老师统计
        teacherContainer()

        // 实习生统计
        studentContainer()

        // 请假统计
        leaveContainer()
    }

    /**
     * 带教老师统计入口
     */
    private fun teacherContainer(){
        // This card keeps the text and icon from its layout. The other two cards reuse the same
        // item layout and overwrite them.
        mBinding.teacherStatis.root.setOnClickListener {
            val intent = Intent(this,StatisticMultiItemActivity::class.java)
            // The string must match a branch in StatisticMultiItemActivity exactly, or no data is
            // requested.
            intent.putExtra("titleType","带教统计")
            startActivity(intent)
        }

    }

    /**
     * 实习生统计入口
     */
    private fun studentContainer(){
        // Relabels the shared card layout for intern statistics.
        mBinding.studentStatis.titleTeacherStatisticTv.text = "实习生统计"
        mBinding.studentStatis.descTeacherStatisticTv.text = "各院校在院实习生数量统计"
        mBinding.studentStatis.iconStatisticIv.setImageResource(R.mipmap.student_statistic_icon)
        mBinding.studentStatis.root.setOnClickListener {
            val intent = Intent(this,StatisticMultiItemActivity::class.java)
            intent.putExtra("titleType","实习生统计")
            startActivity(intent)
        }
    }

    /**
     * 请假统计入口
     */
    private fun leaveContainer(){
        // Relabels the shared card layout for leave statistics.
        mBinding.leaveStatis.titleTeacherStatisticTv.text = "请假统计"
        mBinding.leaveStatis.descTeacherStatisticTv.text = "实习生各请假类型数量统计"
        mBinding.leaveStatis.iconStatisticIv.setImageResource(R.mipmap.leave_statistic_icon)
        mBinding.leaveStatis.root.setOnClickListener {
            val intent = Intent(this,StatisticMultiItemActivity::class.java)
            intent.putExtra("titleType","请假统计")
            startActivity(intent)
        }
    }
}

/*
 * Shows the message list for one info item named by the launching intent and opens a detail screen
 * when a message is tapped. The list, the read mark and the menu lookup are started only when both
 * the infoId and teachActType extras are present. The list comes from InfoViewModel's
 * infoDetailListMLD. The menu entry found through HomeViewModel decides which detail screen a tap
 * opens and is passed along with it.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.MultiInfoAdapter
import com.ek.clinicalinternship.model.HomeViewModel
import com.ek.clinicalinternship.model.InfoViewModel
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamDetailActivity
import com.ek.clinicalteachinghos.skillExam2.activity.SkillExamDetail2Activity
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarRecyclerLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity

class TeachActivityInfoDetailActivity : BaseActivity() {

    private lateinit var mBinding: TitlebarRecyclerLayoutBinding
    private lateinit var mViewModel: InfoViewModel
    private var infoId: String? = null
    /**
     * This default is replaced by the teachActType extra in onCustomerCreate, which may set it to
     * null.
     */
    private var teachActType: String? = "教学查房"
    private var mActivityType: String? = null

    private lateinit var mAdapter: MultiInfoAdapter

    private lateinit var mMenuViewModel: HomeViewModel
    /**
     * Stays null until the workbench list arrives and contains a matching child; taps before that
     * go to the fallback screen.
     */
    private var mMenuBean: WorkbenchEntity? = null


    override fun initBaseTitleBar() {
        mBinding.titleBar.apply {
            titleBaseTitleBar.text = teachActType
            backKeyBaseTitleBar.setOnClickListener { finish() }
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_recycler_layout)
        mViewModel = ViewModelProvider(this)[InfoViewModel::class.java]
        mMenuViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        mBinding.topBlank.visibility = View.GONE

        infoId = intent.getStringExtra("infoId")
        mActivityType = intent.getStringExtra("activityType")
        teachActType = intent.getStringExtra("teachActType")

        // If either extra is missing, no list is set up and nothing is requested, so the screen
        // stays blank.
        infoId?.let {
            teachActType?.let { _ ->
                infoDetailListWidget()
                mViewModel.requestInfoDetailList(it)
                mViewModel.readInfo(it)
                requestMenuPermission()
            }
        }

    }


    /**
     * 从菜单列表中匹配当前页面菜单数据
     * 用于获取：菜单组件id等数据
     */
    private fun requestMenuPermission() {
        // The observer is registered before requestWorkbenchList so the result is picked up when
        // it arrives. Only the first top-level menu whose component is "activity" is searched, and
        // only its first child whose component equals mActivityType is kept.
        mMenuViewModel.workbenchMLD.observe(this) {
            it.filter { menu -> menu.component == "activity" }.let { list ->
                if (list.isEmpty()) return@observe
                list.first().children.filter { child -> child.component == mActivityType }
                    .let { childList ->
                        if (childList.isEmpty()) return@observe
                        mMenuBean = childList.first()
                    }
            }
        }
        mMenuViewModel.requestWorkbenchList()
    }


    private fun infoDetailListWidget() {
        mBinding.recyclerCommen.layoutManager = LinearLayoutManager(this)
        // A null mActivityType reaches the adapter as the text "null".
        mAdapter = MultiInfoAdapter(mActivityType.toString())
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_data_layout, null, false))
        mBinding.recyclerCommen.adapter = mAdapter

        mViewModel.infoDetailListMLD.observe(this) {
            mAdapter.setList(it)
            // Jumps to the newest (last) message after each update.
            mBinding.recyclerCommen.scrollToPosition(it.size - 1)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val infoBean = mAdapter.data[position].info ?: return@setOnItemClickListener
            //contentType 为 2 的消息不响应点击
            if (infoBean.content?.contentType != null && infoBean.content?.contentType == 2) return@setOnItemClickListener

            // The taskId is read from the tapped message, while menuModel carries the matched menu
            // entry, which may be null.
            val intent = Intent()
            intent.setClass(this, getActivityClass(mMenuBean))
            intent.putExtra("taskId", infoBean.content?.taskId)
            intent.putExtra("menuModel", mMenuBean)
            startActivity(intent)
        }

    }


    /**
     * 根据不同的菜单组件，跳转不同的详情页
     */
    private fun getActivityClass(menuModel: WorkbenchEntity?): Class<*> {
        // For example, a menu component of "Teach_Go_Examination" opens SkillExamDetailActivity,
        // while a null menu or any unlisted component opens CaseTalkDetailActivity.
        return when (menuModel?.component) {
            "Teach_Skill_Examination" -> {
                SkillExamDetail2Activity::class.java
            }
            "Teach_Go_Examination" -> {
                SkillExamDetailActivity::class.java
            }
            else -> CaseTalkDetailActivity::class.java
        }

    }

}

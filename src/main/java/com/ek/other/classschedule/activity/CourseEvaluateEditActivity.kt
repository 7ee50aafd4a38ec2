/*
 * Shows one tab per teacher of a course, each tab holding an evaluation page, and submits every
 * teacher's evaluation together. On create it reads the course id, task type and review flag from
 * the intent and asks EvaluateViewModel for either the read-only detail or the editable list. When
 * that list arrives, the observer fills the tabs, builds one fragment per teacher and sets up the
 * submit button. Submitting checks every page for unrated options and required photos, gathers
 * each page into an ordered map and asks for confirmation in a reusable dialog. Confirming sends
 * the list as JSON, and the submit-status observer closes the screen unless it receives -100.
 */
package com.ek.other.classschedule.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.CourseStarEvaluateBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.other.R
import com.ek.other.classschedule.adapter.EvaluateScoreAdapter
import com.ek.other.classschedule.fragment.CourseEvaluateEditFragment
import com.ek.other.databinding.CourseEvaluateEditActivityBinding
import com.ek.other.databinding.CourseEvaluateScoreDialogBinding
import com.ek.other.databinding.TabCourseEvaluateTeacherBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * 教师评价
 */
class CourseEvaluateEditActivity : BaseActivity() {

    private lateinit var mBinding: CourseEvaluateEditActivityBinding
    private lateinit var mViewModel: EvaluateViewModel
    /**
     * Teachers returned by the view-model, in tab order; its size is the pager's item count.
     */
    private val mTabList = arrayListOf<CourseStarEvaluateBean>()
    /**
     * One evaluation page per entry of mTabList, at the same index; submission reads every entry.
     */
    private val mFragmentList = arrayListOf<CourseEvaluateEditFragment>()
    private var mCourseId: Int? = null
    /**
     * Stays -1 when the intent carries no taskType, and only then does each submitted map also get
     * an "id" key.
     */
    private var mTaskType: Int? = -1
    /**
     * True opens the read-only detail: the detail request is used and the submit button is hidden.
     */
    private var isReview: Boolean = false

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(getBaseActivity(), R.layout.course_evaluate_edit_activity)
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        setTitleBackKey(mBinding.titleBar, "课程评价")
        mCourseId = intent.getIntExtra("courseId", -1)
        mTaskType = intent.getIntExtra("taskType", -1)
        isReview = intent.getBooleanExtra("isReview", false)

        initEvaluateScoreDialog()
        // A view-model kept across a recreate hands its list to the observer again.
        if (mViewModel.mCourseStarEvaluateTeachList.value == null) requestDetail()
    }

    /**
     * 初始化TabLayout与FragmentList
     */
    private fun tabLayoutContainer() {
        // Each mTabList entry gets one fragment, built with that entry's bean.
        for (bean in mTabList) {
            // Fragments are built once, in mTabList order, so mFragmentList[i] always belongs to
            // tab i. The pager adapter and onActivityResult rely on this index match. A recreated
            // screen takes the pages the pager restores (tagged "f" + position), so it reads those.
            mFragmentList.add(supportFragmentManager.findFragmentByTag("f${mFragmentList.size}") as? CourseEvaluateEditFragment
                ?: CourseEvaluateEditFragment.getInstance(mCourseId ?: -1, mTaskType ?: -1, isReview, bean))
        }

        mBinding.viewPagerActivity.adapter = MyPagerAdapter()
        // Keeps up to ten pages on each side alive, so pages the user has left keep their input
        // for submission.
        mBinding.viewPagerActivity.offscreenPageLimit = 10
        // The mediator gives each tab a custom view showing the avatar, name, job number and title
        // of the teacher at that position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPagerActivity, true, true) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabViewLayout(mTabList[position])
        }.attach()

        // A selected tab shows a 40 dp avatar and its bottom triangle; an unselected one shows a
        // 30 dp avatar and hides the triangle.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabImageSize(tab?.customView, 40, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabImageSize(tab?.customView, 30)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Tab 0 was already selected before the listener was added; moving to page 1 and back lets
        // onTabSelected apply the selected style to it.
        mBinding.viewPagerActivity.currentItem = 1
        mBinding.viewPagerActivity.currentItem = 0
    }

    /**
     * 自定义TabLayout布局及内容
     */
    private fun getTabViewLayout(item: CourseStarEvaluateBean): View {
        val tabViewBinding = TabCourseEvaluateTeacherBinding.inflate(layoutInflater)
        Glide.with(this) //  实例化glide
            .load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .error(R.mipmap.default_avatar_icon)
            .into(tabViewBinding.avatarTeacherIv)
        tabViewBinding.nameTeacherTv.text = item.userName ?: ""
        // A job number such as 1024 shows as "(1024) "; an empty or null one shows nothing.
        tabViewBinding.jobNumTeacherTv.text = if (TextUtils.isEmpty(item.jobNo)) "" else String.format("(%s) ", item.jobNo)
        tabViewBinding.jobTitleTeacherTv.text = item.jobTitleName ?: ""
        setTabImageSize(tabViewBinding.root, 30)

        return tabViewBinding.root
    }

    /**
     * 自定义TabLayout设置头像大小[选中/未选中]
     */
    private fun setTabImageSize(view: View?, size: Int, selected: Boolean = false) {
        // A null view, or one without these children, is left unchanged. Reassigning layoutParams
        // makes the new width and height take effect.
        view?.findViewById<View>(R.id.triangleBottomView)?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        val image = view?.findViewById<AppCompatImageView>(R.id.avatarTeacherIv)
        val params = image?.layoutParams
        params?.width = CommUtil.dp2px(size, this)
        params?.height = CommUtil.dp2px(size, this)
        image?.layoutParams = params
    }

    /**
     * 获取数据详情
     */
    private fun requestDetail() {
        // Review mode loads the saved evaluation; otherwise it loads the list to fill in.
        if (isReview) {
            mViewModel.requestCourseEvaluateDetail(mCourseId, mTaskType)
        } else {
            mViewModel.requestCourseEvaluateEditList(mCourseId, mTaskType)
        }
    }

    override fun onResponseResult() {
        // Each list delivered is appended to mTabList before the tabs, pages and button are built
        // from it.
        mViewModel.mCourseStarEvaluateTeachList.observe(this) {
            mTabList.addAll(it)
            tabLayoutContainer()
            bottomBtnContainer()//提交评价按钮..
        }

        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // -100 only dismisses the loading dialog, so the user stays on the screen. Any other
            // status shows a toast, posts "refreshCourseList" on EventBus and finishes the
            // activity.
            when (it) {
                -100 -> {
                }
                else -> {
                    ToastUtils.showLongToast(this@CourseEvaluateEditActivity, "提交成功")
                    EventBus.getDefault().post("refreshCourseList")
                    this@CourseEvaluateEditActivity.finish()
                }
            }
        }
    }

    /**
     * 提交评价按钮...
     */
    private fun bottomBtnContainer() {
        mBinding.submitBtnCourseEvaluateBtn.visibility = if (isReview) View.GONE else View.VISIBLE
        mBinding.submitBtnCourseEvaluateBtn.setOnClickListener {
            // Nothing happens when no teachers were loaded.
            if (mFragmentList.isNotEmpty() && mTabList.isNotEmpty()) {
                val evaluateJsonList = arrayListOf<Map<String, Any?>>()

                for (fragment in mFragmentList) {
                    val map = linkedMapOf<String, Any?>()
                    val evaluateBean = fragment.evaluateBean
                    for (data in fragment.evaluateOptionList) {
                        // A score of 0 counts as not rated; the first unrated option found stops
                        // the whole submission and names the teacher and the option.
                        if (data.score == 0f) {
                            ToastUtils.showLongToast(this, (evaluateBean?.userName ?: "") + "老师的" + data.content + "还没有评价！")
                            return@setOnClickListener
                        }
                    }

                    // 是否需要上传图片
                    if (evaluateBean != null) {
                        val photoStatus = evaluateBean.photoStatus
                        // photoStatus 1 means that teacher needs at least one on-site photo.
                        if (photoStatus == 1 && fragment.evaluateSceneImage.isEmpty()) {
                            ToastUtils.showLongToast(this, (evaluateBean.userName ?: "") + "老师的现场照片还没有上传")
                            return@setOnClickListener
                        }
                    }

                    // linkedMapOf keeps insertion order, so Gson writes the keys in this order.
                    // With two teachers the list holds two such maps.
                    map["courseId"] = mCourseId
                    if (mTaskType == -1) map["id"] = mCourseId
                    map["evaluateUserId"] = evaluateBean?.userId
                    map["teacherName"] = evaluateBean?.userName
                    map["remark"] = fragment.evaluateRemark
                    map["simpleContentList"] = fragment.evaluateOptionList
                    map["photoList"] = fragment.evaluateSceneImage
                    evaluateJsonList.add(map)
                }
                // Runs only when every page passed both checks.
                showSubmitTipDialog(evaluateJsonList)
            }
        }
    }

    /**
     * 提示用户的dialog
     */
    private var mDialog: AlertDialog? = null
    /**
     * Inflated once in onCustomerCreate, so it is not null by the time the dialog is built.
     */
    private var dialogBinding: CourseEvaluateScoreDialogBinding? = null
    private val mScoreAdapter: EvaluateScoreAdapter by lazy { EvaluateScoreAdapter() }
    /**
     * Kept in a field because the reused dialog's confirm button reads the latest list from here,
     * not from a parameter.
     */
    private var mSubmitList: List<Map<String, Any?>> = listOf()

    @SuppressLint("SetTextI18n")
    private fun showSubmitTipDialog(map: List<Map<String, Any?>>) {
        mSubmitList = map
        // A page without a bean gets an empty one, so the dialog list keeps one row per page.
        val currentValues = mFragmentList.map { it.evaluateBean ?: CourseStarEvaluateBean() }
        mScoreAdapter.setList(currentValues)
        // The title counts the teachers being submitted, e.g. "当前已评价2位教师" for two.
        val currentTips = "当前已评价${map.size}位教师\n提交后将不可修改，确定提交吗"
        dialogBinding?.titleTv?.text = currentTips

        // The dialog is created once and reused. Later calls only refresh the title, the list and
        // the evaluations to submit before showing it again.
        if (mDialog != null) {
            mDialog?.show()
            return
        }

        // "取消" only closes the dialog; "确定" shows a loading dialog and submits, and the result
        // comes back through submitStatusBaseIntMLD.
        mDialog = AlertDialog.Builder(this)
            .setView(dialogBinding!!.root)
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _: DialogInterface, _: Int ->
                AlertDialogUtil.showLoading(this)
                // Serialises the list of maps, including each page's option list and photo list,
                // into one JSON array.
                val jsonText = Gson().toJson(mSubmitList)
                mViewModel.submitCourseEvaluateList(jsonText, mTaskType)
            }
            .create()
        AlertDialogUtil.setColorAndGravity(this, mDialog ?: return)
    }

    private fun initEvaluateScoreDialog() {
        // Builds the dialog's view and list once, at create time, so every showing reuses the same
        // adapter.
        dialogBinding = CourseEvaluateScoreDialogBinding.inflate(layoutInflater)
        dialogBinding?.recyclerList?.layoutManager = LinearLayoutManager(this)
        dialogBinding?.recyclerList?.adapter = mScoreAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the fragment of the page now on screen, whose index matches its
        // position in mFragmentList.
        mFragmentList[mBinding.viewPagerActivity.currentItem].onActivityResult(requestCode, resultCode, data)
    }

    override fun getBaseActivity(): AppCompatActivity = this

    //适配器
    inner class MyPagerAdapter : FragmentStateAdapter(this@CourseEvaluateEditActivity) {
        override fun getItemCount() = mTabList.size

        /**
         * Returns the prebuilt instance rather than creating a new one, so the pages on screen are
         * the same objects the submit button reads.
         */
        override fun createFragment(position: Int) = mFragmentList[position]
    }
}

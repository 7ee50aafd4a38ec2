/*
 * Shows one student's header (avatar, name, phone, school) above two scoring pages,
 * total-score-only and itemized, held in a tabbed ViewPager2. Intent extras supply the student,
 * task id and starting page type. reviewUpPageData fills the header first, then initTabAndPager
 * builds the pager and jumps to the page chosen by that type. Picture-chooser results reaching
 * onActivityResult are passed to the fragment matching mCurrentType. When the cached reference is
 * null, the fragment manager is searched instead. setAverageScore lets callers write a score
 * string into the header.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.RadioLayoutBinding
import com.ek.clinicalteachinghos.databinding.SkillExamUploadScoreBinding
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamUploadScoreFragment
import com.ek.clinicalteachinghos.skillExam.fragment.SkillTableScoreFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.config.PictureConfig

class SkillExamScoreActivity : BaseActivity() {
    private lateinit var mBinding: SkillExamUploadScoreBinding
    private var mStuInfo: SkillExamPersonBean? = null
    private var mTaskId: Int? = null
    private var mSampleFragment: SkillExamUploadScoreFragment? = null
    private var mTableFragment: SkillTableScoreFragment? = null
    /**
     * Tab labels; the list size sets the page count, and each index equals its page position.
     */
    private val mTabList = arrayListOf("仅评总分", "分项评分")
    /**
     * 1 means the total-only page and 2 the itemized page; it is assigned only in initTabAndPager
     * and read only when routing activity results.
     */
    private var mCurrentType = 1
    var mMenuModel: WorkbenchEntity? = null

    private lateinit var mViewModel: SkillExamViewModel

    override fun initBaseTitleBar() {
        mBinding.run {
            titleSkillExamScore.run {
                titleBaseTitleBar.text = "学生成绩"
                backKeyBaseTitleBar.setOnClickListener {
                    finish()
                }
            }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.skill_exam_upload_score
        )
        val type = intent.getIntExtra("type", 1)
        mStuInfo = intent.getParcelableExtra("stuInfo")
        // Falls back to -1 when the extra is absent, so mTaskId is never null afterwards and the
        // later non-null assertion on it cannot throw.
        mTaskId = intent.getIntExtra("taskId", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")

        // Fills the header before the pager is built.
        reviewUpPageData()

        initTabAndPager(type)
    }

    private fun initTabAndPager(type: Int) {
        mBinding.pagerSkillExam.adapter = MyPagerAdapter()
        TabLayoutMediator(
            mBinding.tabSkillExam, mBinding.pagerSkillExam, true, true
        ) { tab, position ->
            val binding = RadioLayoutBinding.inflate(
                layoutInflater
            )
            // The radio button is disabled, so it only displays the tab label.
            binding.radioBtn1.isEnabled = false
            binding.radioBtn1.text = mTabList[position]
            tab.customView = binding.root
        }.attach()
        // ViewPager2 keeps an internal RecyclerView as its first child; the safe cast leaves
        // overscroll untouched if that child is something else.
        val mRecyclerView = mBinding.pagerSkillExam.getChildAt(0) as? RecyclerView
        mRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Swiping is turned off, so the starting page comes from type rather than a gesture.
        mBinding.pagerSkillExam.isUserInputEnabled = false
        // Any type other than 1 opens the itemized page; for example, type 0 or 2 selects position
        // 1 and sets mCurrentType to 2.
        if (type == 1) {
            mCurrentType = 1
            // Passing false jumps straight to the page without a scroll animation.
            mBinding.pagerSkillExam.setCurrentItem(0, false)
        } else {
            mCurrentType = 2
            mBinding.pagerSkillExam.setCurrentItem(1, false)
        }

    }

    private fun reviewUpPageData() {
        Glide.with(this).load(mStuInfo?.icon).circleCrop().into(mBinding.avatarSkillUploadScoreIv)
        // A null userName or mobile is formatted as the text "null", e.g. "Li（null）".
        mBinding.nameSkillUploadScoreTv.text =
            String.format("%s（%s）", mStuInfo?.userName, mStuInfo?.mobile)
        // School and major are shown together only when both are non-empty; otherwise majorInfo is
        // used, and if that is empty too the line is cleared.
        if (!TextUtils.isEmpty(mStuInfo?.stuSchoolName) && !TextUtils.isEmpty(mStuInfo?.stuMajor)) {
            mBinding.schoolSkillUploadScoreTv.text =
                String.format("%s %s", mStuInfo?.stuSchoolName, mStuInfo?.stuMajor)
        } else if (!TextUtils.isEmpty(mStuInfo?.majorInfo)) {
            mBinding.schoolSkillUploadScoreTv.text = mStuInfo?.majorInfo
        } else {
            mBinding.schoolSkillUploadScoreTv.text = ""
        }
    }

    inner class MyPagerAdapter() : FragmentStateAdapter(this@SkillExamScoreActivity) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        /**
         * Each call caches the created fragment so onActivityResult can reach it. The cache stays
         * null until createFragment runs for that position.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                mSampleFragment =
                    SkillExamUploadScoreFragment.getInstance(
                        mStuInfo!!
                    )
                mSampleFragment!!
            } else {
                mTableFragment =
                    SkillTableScoreFragment.getInstance(
                        mTaskId!!,
                        mStuInfo?.userId!!
                    )
                mTableFragment!!
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled pick, are dropped before any
        // routing.
        if (resultCode != RESULT_OK)
            return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // The target fragment is chosen from the page type fixed at start.
                if (mCurrentType == 1) {
                    (mSampleFragment ?: supportFragmentManager.fragments
                        .filterIsInstance<SkillExamUploadScoreFragment>().firstOrNull())
                        ?.activityResult(data)
                } else {
                    (mTableFragment ?: supportFragmentManager.fragments
                        .filterIsInstance<SkillTableScoreFragment>().firstOrNull())
                        ?.activityResult(data)
                }
            }
        }
    }

    /**
     * The string is shown exactly as given, with no formatting.
     */
    fun setAverageScore(score: String) {
        mBinding.sumScoreSkillUploadScoreTv.text = score
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

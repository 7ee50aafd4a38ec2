/*
 * Shows the details of one skill exam task. Depending on the user type, it either lists the
 * examinees, who can be opened for scoring, or shows the current user's own score with images or
 * an itemized score table. onCustomerCreate reads the menu entry, edit flag and task id from the
 * intent, requests the detail and wires up the list. onResponseResult observes three LiveData: the
 * detail fills the header views and sets the edit button, the person pages go into mAdapter, and
 * the evaluation options go into mSkillTableAdapter. itemBean stays null until the detail arrives,
 * so row clicks do nothing before then. A posted "refreshSkillExamAction" string reloads the first
 * page of examinees.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SkillExamStudentAdapter
import com.ek.clinicalteachinghos.adapter.SkillTableScoreAdapter
import com.ek.clinicalteachinghos.databinding.HosActivitySkillExamDetailBinding
import com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding
import com.ek.clinicalteachinghos.databinding.TheoryExamInfoBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.fragment.OnBtnClickListener
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamSecondThreeDialog
import com.ek.clinicalteachinghos.teachActivity.activity.AddSkillExamActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.OnlyTextviewContentItemBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.lcsxs.modellib.model.teachActivity.SkillOption
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @desc：技能考核详情页面
 */
class HosSkillExamDetailActivity : BaseActivity() {

    private lateinit var mBinding: HosActivitySkillExamDetailBinding
    private var mMenuBean: WorkbenchEntity? = null
    /**
     * Starts at 1, is reset to 1 by each refresh and is replaced by the value
     * PageUtils.loadMoreData returns after each page arrives.
     */
    private var mCurrentPage = 1
    private var mSize = 10
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private val mAdapter: SkillExamStudentAdapter by lazy { SkillExamStudentAdapter() }
    private val mAdapterImage: ReviewImageAdapter by lazy { ReviewImageAdapter() }
    private lateinit var mExamInfo: TheoryExamInfoBinding
    private lateinit var mHeaderSkillExam: SkillExamHeaderBinding
    private lateinit var mPersonNum: OnlyTextviewContentItemBinding
    /**
     * Holds -1 when the intent has no "taskId", because getIntExtra falls back to that default, so
     * it is never null after creation.
     */
    private var mTaskId: Int? = null
    /**
     * Only a precondition; the edit button shows when this is true and the loaded detail also has
     * isEdit == 1.
     */
    private var hasEdit = false
    private var itemBean: SkillExamBean? = null
    private val mSkillTableAdapter: SkillTableScoreAdapter by lazy {
        SkillTableScoreAdapter()
    }  //技能考核

    override fun initBaseTitleBar() {
        // The title is the menu entry's name followed by the detail suffix.
        mBinding.titleBar.titleBaseTitleBar.text = "${mMenuBean?.name}详情"
        mBinding.titleBar.completedBtn.text = "编辑"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.hos_activity_skill_exam_detail)
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mTeachTaskVM = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        // These three bindings are inflated without a parent; examPersonList attaches them to
        // mAdapter as header views in this order.
        mHeaderSkillExam = SkillExamHeaderBinding.inflate(layoutInflater)
        mExamInfo = TheoryExamInfoBinding.inflate(layoutInflater)
        mPersonNum = OnlyTextviewContentItemBinding.inflate(layoutInflater)
        mPersonNum.contentTextTv.text = "参考人数"
        // Paired with the unregister in onDestroy, so the subscriber lives exactly as long as the
        // screen.
        EventBus.getDefault().register(this)
        mMenuBean = intent.getParcelableExtra<WorkbenchEntity>("menuModel")
        hasEdit = intent.getBooleanExtra("hasEdit", false)
        mTaskId = intent.getIntExtra("taskId", -1)
        // The detail request goes out with the task id as read, which may be the -1 default.
        mTeachTaskVM.requestSkillExamDetail(mTaskId, mMenuBean)
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // Pull-to-refresh reloads from page 1; the refresh layout is handed to the request along
        // with the paging values.
        mBinding.swipeRefreshBase.setOnRefreshListener { requestPersonFirstData() }
        skipToEditPage()
        examPersonList()
        requestPersonByExam()
    }

    private fun requestPersonByExam() {
        // User type 4 never loads the examinee list; reviewUpPageData shows that user's own score
        // instead.
        if (BaseApp.userBean?.userType != 4) {
            requestPersonFirstData(true)
        }
    }

    /**
     * With isRefresh false the page counter is kept as the person observer last set it, which is
     * how load-more asks for the next page.
     */
    private fun requestPersonFirstData(isRefresh: Boolean = true) {
        if (isRefresh) {
            mCurrentPage = 1
        }
        mTeachTaskVM.requestPersonByHosActivitySkillExam(
            mCurrentPage,
            mSize,
            mTaskId,
            null,
            mMenuBean,
            mBinding.swipeRefreshBase
        )
    }

    /**
     * Receives every String posted on the default bus; only "refreshSkillExamAction" triggers a
     * reload, and any other value is ignored.
     */
    @Subscribe
    fun refreshSkillPersonList(action: String) {
        when (action) {
            "refreshSkillExamAction" -> {
                requestPersonByExam()
            }
        }
    }

    private fun loadMoreData() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { requestPersonFirstData(false) }
    }

    private fun examPersonList() {
        mBinding.recyclerSkillExam.layoutManager = LinearLayoutManager(this)
        // User type 4 gets the option-table adapter; everyone else gets the examinee adapter. The
        // header views and listeners go on mAdapter in both cases.
        if (BaseApp.userBean?.userType == 4) {
            mBinding.recyclerSkillExam.adapter = mSkillTableAdapter
        } else {
            mBinding.recyclerSkillExam.adapter = mAdapter
        }
        loadMoreData()
        mAdapter.addHeaderView(mHeaderSkillExam.root)
        mAdapter.addHeaderView(mExamInfo.root)
        mAdapter.addHeaderView(mPersonNum.root)
        // Clicks do nothing until the detail has loaded, and nothing when that detail has offline
        // == 1. An isItemize of null or 0 goes straight to total scoring (type 1). Otherwise an
        // isScore of null or 0 asks the user through a dialog, and any other isScore is passed
        // through as the type. For example, isItemize 1 with isScore 2 opens type 2.
        mAdapter.setOnItemClickListener { _, _, i ->
            if (itemBean != null && itemBean?.offline != 1) {
                val languageBean = mAdapter.data[i]
                if (languageBean.isItemize == null || languageBean.isItemize!! == 0) {
                    //评总分
                    skipToEvaluateScore(i, 1)
                } else {
                    if (languageBean.isScore == null || languageBean.isScore!! == 0) {
                        val dialog = SkillExamSecondThreeDialog()
                        val bundle = Bundle()
                        bundle.putString("titleDesc", "分数录入方式")
                        bundle.putString("firstBtnName", "仅评总分")
                        bundle.putString("secondBtnName", "分项评分")
                        dialog.arguments = bundle
                        dialog.show(supportFragmentManager, "SkillExamSecondThreeDialog")
                        // secondDept chooses total scoring (type 1) and threeDept chooses itemized
                        // scoring (type 2); each dismisses the dialog before navigating.
                        dialog.setListener(object : OnBtnClickListener {
                            override fun secondDept() {
                                dialog.dismiss()
                                //总评分
                                skipToEvaluateScore(i, 1)
                            }

                            override fun threeDept() {
                                dialog.dismiss()
                                //分项评分
                                skipToEvaluateScore(i, 2)
                            }
                        })
                    } else {
                        skipToEvaluateScore(i, languageBean.isScore!!)
                    }
                }
            }

        }
    }

    /**
     * 评分
     */
    internal fun skipToEvaluateScore(position: Int, type: Int) {
        // Opens SkillExamScoreActivity with the clicked examinee, the menu entry, the task id and
        // the scoring type; the row is looked up again by position.
        val languageBean = mAdapter.data[position]
        val intent = Intent(this, SkillExamScoreActivity::class.java)
        intent.putExtra("stuInfo", languageBean as Parcelable)
        intent.putExtra("menuModel", mMenuBean as Parcelable?)
        intent.putExtra("taskId", mTaskId as Serializable?)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun onResponseResult() {
        // itemBean is assigned before reviewUpPageData and permissionsContainer run, because both
        // read it. For the "Hospital_Activity" component the subject and department rows are
        // hidden.
        mTeachTaskVM.skillExamBeanMLD.observe(this, { bean ->
            itemBean = bean
            if (mMenuBean?.component == "Hospital_Activity") {
                mHeaderSkillExam.statusCaseTalkItem.visibility = View.GONE
                mHeaderSkillExam.deptPreSkillExamDetailTv.visibility = View.GONE
                mHeaderSkillExam.deptSkillExamDetailTv.visibility = View.GONE
            }
            reviewUpPageData()
            permissionsContainer()
        })

        mTeachTaskVM.mSkillExamPersonMlD.observe(this, { result ->
            mCurrentPage =
                PageUtils.loadMoreData(mAdapter, result.rows ?: arrayListOf(), mCurrentPage, mSize)
        })

        // Sets the empty view on mAdapter when there are no options. Otherwise each option is
        // marked evaluated and shown. evaluateType 1 copies totalScore into sampleScoreByApp. Any
        // other type stores totalScore cut to a whole number, for example "8.5" becomes 8.5, then
        // 8, then "8".
        mViewModel.mSkillEvaluateMLD.observe(this, { result ->
            val tables = result.rows as ArrayList<SkillOption>
            if (tables.isEmpty()) {
                val headerBinding: EmptyDataLayoutBinding =
                    EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter.setEmptyView(headerBinding.root)
            } else {
                for (item in tables) {
                    item.evaluate = 1
                    item.show = true
                    if (item.evaluateType == 1) {
                        item.sampleScoreByApp = item.totalScore
                    } else {
                        item.totalScore?.let { item.tableScoreByApp = it.toDouble().toInt().toString() }
                    }
                }
            }
            // The list is set in both branches, so an empty result also clears earlier rows.
            mSkillTableAdapter.setList(tables)
        })
    }

    /**
     * 跳转到编辑界面
     */
    private fun skipToEditPage() {
        // activityType is 1 only when assessType is 1; any other value, including a detail that
        // has not loaded, sends 2.
        mBinding.titleBar.completedBtn.setOnClickListener {
            val intent = Intent(this, AddSkillExamActivity::class.java)
            intent.putExtra("menuModel", mMenuBean as Parcelable?)
            if (itemBean?.assessType == 1) {
                //校考核
                intent.putExtra("activityType", 1)
            } else {
                //院考核
                intent.putExtra("activityType", 2)
            }
            intent.putExtra("itemBean", itemBean as Parcelable?)
            startActivity(intent)
            // The detail screen closes, so it is not left on the back stack behind the editor.
            finish()
        }
    }

    private fun permissionsContainer() {
        // Both conditions must hold; a missing detail or any isEdit other than 1 hides the button.
        if (hasEdit && itemBean?.isEdit == 1) {
            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        } else {
            mBinding.titleBar.completedBtn.visibility = View.GONE
        }
    }

    private fun reviewUpPageData() {
        mHeaderSkillExam.titleSkillExamDetailTv.text = itemBean?.teachHeadline
        // For assessType 1 the labels switch to the second-level subject and the teaching office.
        // Otherwise only the third-level subject label and the department name change.
        if (itemBean?.assessType == 1) {
            mHeaderSkillExam.statusCaseTalkItem.text = "二级学科"
            mHeaderSkillExam.deptPreSkillExamDetailTv.text = "教研室："
            mHeaderSkillExam.deptSkillExamDetailTv.text = itemBean?.managementName
        } else {
            mHeaderSkillExam.statusCaseTalkItem.text = "三级学科"
            mHeaderSkillExam.deptSkillExamDetailTv.text = itemBean?.deptName
        }
        // The "Teach_Skill_Examination" component hides the online/offline row. For other
        // components offline == 1 shows "线上" and fills the exam paper block; any other value shows
        // "线下" and hides that block.
        if (mMenuBean?.component == "Teach_Skill_Examination") {
            mHeaderSkillExam.offlineCaseTalkDetail.visibility = View.GONE

        } else {
            mHeaderSkillExam.offlineCaseTalkDetail.visibility = View.VISIBLE
            var offlineStr = "线下"
            if (itemBean?.offline == 1) {
                offlineStr = "线上"
                mExamInfo.root.visibility = View.VISIBLE
                initExamPaperInfo()
            } else {
                mExamInfo.root.visibility = View.GONE
            }
            mHeaderSkillExam.offlineCaseTalkDetail.text = offlineStr
        }
        // The exam content group is hidden for every component and user.
        mHeaderSkillExam.contentExamGroup.visibility = View.GONE
        mHeaderSkillExam.addressSkillExamDetailTv.text = itemBean?.address
        mHeaderSkillExam.dateSkillExamDetailTv.text = itemBean?.timeMontage
        mHeaderSkillExam.makeExamSkillExamDetailTv.text = itemBean?.author
        mHeaderSkillExam.invigilatorSkillExamDetailTv.text = itemBean?.invidi
        mHeaderSkillExam.examinerSkillExamDetailTv.text = itemBean?.review
        // TextUtils.isEmpty treats a null remark the same as an empty one, so either hides the
        // remarks group.
        if (TextUtils.isEmpty(itemBean?.remarks)) {
            mHeaderSkillExam.descSkillExamGroup.visibility = View.GONE
        } else {
            mHeaderSkillExam.descSkillExamGroup.visibility = View.VISIBLE
            mHeaderSkillExam.descSkillExamDetailTv.text = itemBean?.remarks
        }

        // For user type 4 the own-score panel is shown. isScore 0 shows no score. isScore 1 shows
        // the total with any score images. isScore 2 shows the total plus the option table, whose
        // data arrives later in the mSkillEvaluateMLD observer. Any other isScore leaves these
        // views as they are.
        if (BaseApp.userBean?.userType == 4) {
            mBinding.stuSelfScoreSkillExam.visibility = View.VISIBLE
            if (itemBean?.isScore == 0) {
                mBinding.recyclerSkillExam.visibility = View.GONE
                mBinding.scoreSkillDetailTv.text = "未录入成绩"
            } else if (itemBean?.isScore == 1) {
                mBinding.recyclerSkillExam.visibility = View.GONE
                mBinding.scoreSkillDetailTv.text = "${itemBean?.scoreSkill} 分"
                mBinding.scoreSkillDetailTv.isSelected = true
                if (TextUtils.isEmpty(itemBean?.scoreUrl)) {
                    mBinding.stuSelfSkillExamCard.visibility = View.GONE
                    mBinding.imagePreSkillDetailTv.visibility = View.GONE
                    mBinding.recyclerImageSkillExam.visibility = View.GONE
                } else {
                    mBinding.stuSelfSkillExamCard.visibility = View.VISIBLE
                    mBinding.imagePreSkillDetailTv.visibility = View.VISIBLE
                    mBinding.recyclerImageSkillExam.visibility = View.VISIBLE
                }
                // The image list is loaded even when scoreUrl is empty; in that case its views are
                // already hidden.
                reviewImageScore()
            } else if (itemBean?.isScore == 2) {
                mBinding.recyclerSkillExam.visibility = View.VISIBLE
                mBinding.scoreSkillDetailTv.text = "${itemBean?.scoreSkill} 分"
                mBinding.scoreSkillDetailTv.isSelected = true
                mViewModel.requestOptionSkillEvaluate(
                    mTaskId, BaseApp.userBean?.userId
                )
            }
        }
    }

    private fun initExamPaperInfo() {
        val examPaper = itemBean?.examPaper
        mExamInfo.titleTheoryExamInfoTv.text = examPaper?.taskName
        val examNumStr = String.format("题量：%s题", examPaper?.examNum)
        mExamInfo.topicNumTheoryExamInfoTv.text = examNumStr
        // Kotlin's toString on a null receiver gives "null", so a missing passing score shows as
        // that text.
        val lowScore: String = itemBean?.passingScore.toString()
        // The total is cut to a whole number, for example 100.0 becomes "100"; if the paper or its
        // score is missing the text reads "null".
        val sumScore: String = examPaper?.examScore?.toDouble()?.toInt().toString()
        mExamInfo.sumScoreTheoryExamInfoTv.text =
            String.format("及格线/总分：%s/%s分", lowScore, sumScore)
        mExamInfo.timeTheoryExamInfoTv.text =
            String.format("考试时长：%s分钟", itemBean?.diration)
        // faceStr is reused for three labels in turn: face recognition, auto-publish of scores,
        // and the anti-cheat switch.
        var faceStr = "已开启"
        faceStr = if (itemBean?.isFace == 1) {
            "已开启"
        } else "已关闭"
        mExamInfo.faceTheoryExamInfoTv.text = String.format("考生人脸识别：%s", faceStr)
        faceStr = if (itemBean?.isPublish == 1) {
            "已开启"
        } else "已关闭"
        mExamInfo.autoPubTheoryExamInfoTv.text = String.format("自动发布成绩：%s", faceStr)
        if (itemBean?.isCheating == 1) {
            faceStr = "已开启"
            val screenNumStr = String.format("允许切屏次数：%s", itemBean?.cheatingNum)
            mExamInfo.screenNumTheoryExamInfoTv.text = screenNumStr
            val screenPsStr = String.format("切屏密码：%s", itemBean?.cheatingPassword)
            mExamInfo.screenPsTheoryExamInfoTv.text = screenPsStr
        }else{
            faceStr = "已关闭"
        }
        // The screen-switch group is hidden when isCheating is 0 or the user type is 4, and shown
        // in every other case, including a null isCheating.
        mExamInfo.screenExamInfoGroup.visibility = if (itemBean?.isCheating == 0) View.GONE else
            if (BaseApp.userBean?.userType == 4)View.GONE else View.VISIBLE
        val cheatStr = String.format("手机考试防作弊：%s", faceStr)
        mExamInfo.cheatTheoryExamInfoTv.text = cheatStr
    }

    private fun reviewImageScore() {
        // Score images appear in a three-column grid with deletion turned off.
        mBinding.recyclerImageSkillExam.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerImageSkillExam.adapter = mAdapterImage
        mAdapterImage.setShowDel(false)
        // The parsed list feeds both the grid and ScaleImageActivity, which receives the whole
        // list and the clicked position.
        val dataForNetwork = ImageFormatDataUtil.reviewImageData(itemBean?.scoreUrl)
        mAdapterImage.setList(dataForNetwork)
        mAdapterImage.setOnItemClickListener { _, _, i ->
            val intent = Intent(this, ScaleImageActivity::class.java)
            intent.putExtra("photoList", dataForNetwork as Serializable)
            intent.putExtra("position", i)
            startActivity(intent)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows one exam question, picked by index, from an activity-wide ExamViewModel. It switches
 * between an option list, a fill-blank list and a text box by examTypeId (1 single, 2 multiple, 3
 * fill blank, 4 question and answer). The examInfo observer loads the whole exam and fills the
 * submit ids. The mExamBeanMLD observer sets item, draws it and restores any saved answer from
 * examInfo. Handlers build up the answer object, and submitAnswerToServer sends it one request at
 * a time. onPause writes fill-blank and text answers back into examInfo as JSON, and onResume
 * reads them back.
 */
package com.ek.examination.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.examination.R
import com.ek.examination.activity.StartExamActivity
import com.ek.examination.adapter.FillBlankTopicAdapter
import com.ek.examination.adapter.OptionAdapter
import com.ek.examination.databinding.TopicFragmentBinding
import com.ek.examination.model.AnswerBean
import com.ek.examination.model.ExamBean
import com.ek.examination.model.ExamInfoBean
import com.ek.examination.model.ExamViewModel
import com.ek.examination.model.TopicBean
import com.ek.examination.model.TopicOptionBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private const val EXAM_ID_PARAMS = "examId"
private const val REVIEW_PARAMS = "reviewExam"
private const val TASK_PARAM = "taskId"
private const val INDEX_PARAMS = "index"
private const val TAG = "TopicFragment"

/**
 * @description: 出题
 *
 */
@Deprecated("性能不好，已经废弃", ReplaceWith("SelectTopicFragment, FillBlankFragment, JianDaFragment"))
class TopicFragment : BaseFragment<StartExamActivity>() {

    /** 当前题目的index */
    private var index = 0
    private lateinit var mBinding: TopicFragmentBinding
    private var item: TopicBean? = null
    private var taskId: String? = null
    private lateinit var mViewModel: ExamViewModel
    private lateinit var selectOptionAdapter: OptionAdapter
    private lateinit var fillBlankAdapter: FillBlankTopicAdapter
    /**
     * The single answer object that gets submitted. Choice types fill stuAnswer with option seqs,
     * and text types fill examAnswer as a map from blank index to text.
     */
    private var answer: AnswerBean? = AnswerBean()
    /**
     * Holds the same ExamBean objects as examInfo.examDetailPoList, because addAll copies
     * references. Setting answer or stuAnswer here also changes the entry that the restore methods
     * read.
     */
    private val allTopicList = ArrayList<ExamBean>()
    private var mSubmitStatus = true
    private var mPendingSubmit = false

    /** 是否是查看试卷 */
    private var reviewExam: Boolean = false
    private var mExamId: String? = null

    private var examInfo: ExamInfoBean? = null

    companion object {

        /** 是否查看试卷（已经提交） */
        fun getInstance(
            taskId: String,
            index: Int,
            reviewExam: Boolean,
            examId: String
        ): TopicFragment {
            val fragment = TopicFragment()
            val bundle = Bundle()
            bundle.putString("taskId", taskId)
            bundle.putInt("index", index)
            bundle.putBoolean("reviewExam", reviewExam)
            bundle.putString("examId", examId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.topic_fragment, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to the activity, so every question page observes the same LiveData and shares one
        // submit stream.
        mViewModel = ViewModelProvider(mActivity).get(ExamViewModel::class.java)
        taskId = arguments?.getString("taskId")
        reviewExam = arguments?.getBoolean("reviewExam", false)!!
        // A missing index becomes -1. Every lookup by index into allTopicList or examDetailPoList
        // then throws, so callers must go through getInstance.
        index = arguments?.getInt("index", -1) ?: -1
        mExamId = arguments?.getString("examId")

        selectOptionList()
        fillBlankTopic()
        showParsingContainer(reviewExam)
        submitAnswer()
        mBinding.answerTopicEt.isEnabled = !reviewExam
    }

    private fun selectOptionList() {
        mBinding.recyclerTopic.layoutManager = LinearLayoutManager(mActivity)
        selectOptionAdapter = OptionAdapter()
        mBinding.recyclerTopic.adapter = selectOptionAdapter
        onItemClick()
    }

    private fun fillBlankTopic() {
        mBinding.recyclerFillBlank.layoutManager = LinearLayoutManager(mActivity)
        fillBlankAdapter = FillBlankTopicAdapter(reviewExam)
        mBinding.recyclerFillBlank.adapter = fillBlankAdapter
    }

    private fun onItemClick() {
        selectOptionAdapter.setOnItemClickListener { _, _, position ->
            if (reviewExam)
                return@setOnItemClickListener
            val mBean = selectOptionAdapter.data[position]

            // item must already be loaded, because the !! throws on a tap before the question
            // arrives. Other type values ignore the tap.
            when (item?.examTypeId!!) {
                1 -> {//单选
                    singleSelect(mBean)
                }
                2 -> {//多选
                    multiSelect(mBean, position)
                }
            }
        }
    }

    /** 单选 */
    @SuppressLint("NotifyDataSetChanged")
    private fun singleSelect(bean: TopicOptionBean) {
        // Single choice answers with a one-element list, such as [3] for the option with seq 3,
        // and submits without waiting for the button.
        answer?.stuAnswer = arrayListOf(bean.seq)
        for (i in selectOptionAdapter.data) {
            i.isChecked = false
        }
        bean.isChecked = true
        selectOptionAdapter.notifyItemRangeChanged(0, selectOptionAdapter.data.size)
        submitAnswerToServer()
    }

    /** 多选 */
    private fun multiSelect(bean: TopicOptionBean, position: Int) {
        bean.isChecked = !bean.isChecked
        selectOptionAdapter.notifyItemChanged(position)
        if (item?.examTypeId!! == 2) {
            getAnswer()
        }
    }

    /** 得到多选和单选的 答案结果 */
    private fun getAnswer() {
        // Collects the seqs of the checked options in adapter order. For example, with seqs 1 to 4
        // and options 2 and 4 checked, it gives [2, 4].
        val stuList = ArrayList<Int>().apply {//学生的  当前答案
            for (bean in selectOptionAdapter.data) {
                if (bean.isChecked) {
                    this.add(bean.seq)
                }
            }
        }
        answer?.stuAnswer = stuList
    }

    private fun submitAnswer() {
        mBinding.submitTopicBtn.setOnClickListener {
            // Types 1 and 2 need at least one chosen seq. The fill-blank and text helpers first
            // collect the input, then return true when nothing was entered, which stops the
            // submit.
            when (item?.examTypeId!!) {
                1, 2 -> {
                    if (answer?.stuAnswer.isNullOrEmpty()) {
                        ToastUtils.showToast(mActivity, "您还没有选择答案！")
                        return@setOnClickListener
                    }
                }
                3 -> {
                    if (fillBlankAnswerSubmit()) return@setOnClickListener
                }
                else -> {
                    if (inputAnswerSubmit()) return@setOnClickListener
                }
            }
            submitAnswerToServer()
        }
    }

    /** 输入答案 */
    private fun inputAnswerSubmit(): Boolean {
        getInputAnswer()
        return checkInputAnswerBlank()
    }

    /** 得到输入答案 */
    private fun getInputAnswer() {
        val answerET: String = mBinding.answerTopicEt.text.toString().trim()
        // Whitespace-only or empty text leaves examAnswer as it was. Otherwise the trimmed text is
        // stored under key 0.
        if (!TextUtils.isEmpty(answerET)) {
            answer?.examAnswer = hashMapOf(0 to answerET)
        }
    }

    /** 填空 */
    private fun fillBlankAnswerSubmit(): Boolean {
        getFillBlankAnswer()
        return checkInputAnswerBlank()
    }

    /** 得到填空答案 */
    private fun getFillBlankAnswer() {
        // Empty blanks are left out, so the keys keep the blank's position. For example, inputs a,
        // empty and c give {0=a, 2=c}. The map replaces any previous examAnswer.
        val answerMap = HashMap<Int, String>()
        fillBlankAdapter.data.forEachIndexed { index, data ->
            if (!TextUtils.isEmpty(data.answerContent)) {
                answerMap[index] = data.answerContent.toString()
            }
        }
        answer?.examAnswer = answerMap
    }

    override fun onPause() {
        super.onPause()
        // Choice answers are saved only on submit. Fill-blank and text answers are saved here as
        // JSON, so {0=a, 2=c} becomes {"0":"a","2":"c"} in the current exam entry, where onResume
        // reads it back.
        when (item?.examTypeId) {
            1, 2 -> {
            }
            3 -> {
                //填空
                getFillBlankAnswer()
                examInfo!!.examDetailPoList!![index].stuAnswer = Gson().toJson(answer?.examAnswer)
            }
            else -> {
                getInputAnswer()
                examInfo!!.examDetailPoList!![index].stuAnswer = Gson().toJson(answer?.examAnswer)
            }
        }
    }

    /** 检查 输入框和填空中 是否有内容为空的 */
    private fun checkInputAnswerBlank(): Boolean {
        // Returns true, after a toast, when there is nothing to send. Callers treat true as a
        // reason to stop.
        if (answer?.examAnswer == null || answer?.examAnswer!!.isEmpty()) {
            ToastUtils.showToast(mActivity, "您还没有输入答案！")
            return true
        }
        return false
    }

    /** 提交答案 到服务端 */
    private fun submitAnswerToServer() {
        // Marks the question answered and stores the seq list as text. For example, [1, 3] becomes
        // "[1, 3]", which reviewSelectTopicAnswer can parse back as a JSON array because this list
        // shares objects with examDetailPoList.
        allTopicList[index].answer = 1
        allTopicList[index].stuAnswer = answer?.stuAnswer.toString()
        mBinding.submitTopicBtn.isEnabled = false
        // Only one submit is in flight at a time. The flag is cleared here and set back to true
        // only when submitStatusMLD emits. The button is disabled at once and enabled again in
        // onResume. An answer made meanwhile is sent once the response arrives.
        if (mSubmitStatus) {
            mViewModel.submitAnswer(answer!!)
            mSubmitStatus = false
        } else {
            mPendingSubmit = true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponseResult() {
        // These are observed on this fragment's lifecycle through the shared ViewModel.
        mViewModel.submitStatusMLD.observe(this) {
            // A response frees the channel. If taps came in while waiting, the answer object is
            // sent once more with its latest contents, so any number of taps leads to one extra
            // request.
            mSubmitStatus = true
            if (mPendingSubmit) {
                mPendingSubmit = false
                mViewModel.submitAnswer(answer!!)
                mSubmitStatus = false
            }
        }
        // Replaces the local copy of all questions and fills the submit ids for this page's index.
        mViewModel.examInfo.observe(this) {
            examInfo = it
            val data = examInfo!!.examDetailPoList!!
            allTopicList.clear()
            allTopicList.addAll(data)
            initAnswerParams(data)
        }

        mViewModel.mExamBeanMLD.observe(this) {
            item = it
            viewTopic(it)
            initDifferentLayoutData()
        }
    }

    //每次试题切换回来 ，就要恢复答案提交按钮的可用性，避免用户多次点击提交
    override fun onResume() {
        super.onResume()
        mBinding.submitTopicBtn.isEnabled = true
        // No question yet means nothing to restore, and the button has already been enabled above.
        if (item?.examTypeId == null) {
            return
        }
        when (item?.examTypeId) {
            1, 2 ->
                reviewSelectTopicAnswer()
            3 ->
                reviewFillBlankTopicAnswer()
            4 -> reviewQuestionAnswer()
        }
    }

    private fun reviewQuestionAnswer() {
        // The stored text answer is a JSON map, and only key 0 goes into the text box. For
        // example, {"0":"hello"} shows hello. An empty store clears the box, then getInputAnswer
        // copies the box back into answer.
        val stuAnswer = examInfo!!.examDetailPoList!![index].stuAnswer
        if (!TextUtils.isEmpty(stuAnswer)) {
            val type = object : TypeToken<HashMap<Int, String>>() {}.type
            val result = Gson().fromJson<HashMap<Int, String>>(stuAnswer, type)
            if (!(result == null || result.isEmpty())) {
                mBinding.answerTopicEt.setText(result[0])
            }
        } else {
            mBinding.answerTopicEt.setText("")
        }
        getInputAnswer()
    }

    private fun initDifferentLayoutData() {
        // If examInfo has not arrived yet, the !! lookups in the restore helpers throw. The
        // exception is printed and the rest of that branch is skipped.
        try {
            changLayout(item?.examTypeId)
            when (item?.examTypeId) {
                // Flags are restored on item.examOptions before setList, so the adapter shows
                // them. getAnswer then rebuilds stuAnswer from the restored flags.
                1, 2 -> {
                    hiddenRightAnswerContainer(false)
                    reviewSelectTopicAnswer()
                    selectOptionAdapter.setList(item?.examOptions)
                    getAnswer()
                }
                3 -> {
                    hiddenRightAnswerContainer(true)
                    reviewFillBlankTopicAnswer()
                    fillBlankAdapter.setList(item?.examOptions)
                    getFillBlankAnswer()
                }
                4 -> {
                    hiddenRightAnswerContainer(true)
                    reviewQuestionAnswer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reviewSelectTopicAnswer() {

        // The stored choice answer is a JSON array of seqs. In review every option is marked
        // public and is checked if it is correct or was chosen. For example, with stored [2] and
        // option 1 correct, options 1 and 2 show checked. Outside review only chosen options are
        // checked, and an empty store unchecks all.
        if (!TextUtils.isEmpty(examInfo!!.examDetailPoList!![index].stuAnswer)) {
            val result =
                Gson().fromJson<ArrayList<Int>>(
                    examInfo!!.examDetailPoList!![index].stuAnswer,
                    object : TypeToken<ArrayList<Int>>() {}.type
                )
            if (!(result == null || result.isEmpty())) {
                if (item?.examOptions!!.isNotEmpty()) {
                    item?.examOptions?.forEach {
                        if (reviewExam) {
                            it.public = 1
                            it.isChecked = it.right || result.contains(it.seq)
                            it.right = it.right
                        } else {
                            it.isChecked = result.contains(it.seq)
                        }
                    }
                }
            }
        } else {
            item?.examOptions?.forEach {
                it.isChecked = false
            }
        }
        selectOptionAdapter.notifyItemRangeChanged(0, item?.examOptions?.size!!)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reviewFillBlankTopicAnswer() {

        if (!TextUtils.isEmpty(examInfo!!.examDetailPoList!![index].stuAnswer)) {
            val result: HashMap<Int, String>? =
                Gson().fromJson<HashMap<Int, String>>(
                    examInfo!!.examDetailPoList!![index].stuAnswer,
                    object : TypeToken<HashMap<Int, String>>() {}.type
                )
            if (!(result == null || result.isEmpty())) {
                // Blanks are matched by position to the stored map keys. A blank with no key,
                // because it was left empty, gets null content.
                item?.examOptions?.forEachIndexed { i, bean ->
                    bean.answerContent = result[i]
                }
            }
        } else {
            item?.examOptions?.forEach { it.answerContent = "" }
        }
    }

    private fun initAnswerParams(topicList: ArrayList<ExamBean>) {
        answer?.taskDetailsId = topicList[index].taskDetailsId
        // The detail entry at index is the same object as topicList[index], so both ids come from
        // the current question.
        answer?.examTypeId = examInfo!!.examDetailPoList!![index].typeId
        answer?.taskId = taskId
    }

    /** 根据不同题目加载不同的布局(1单选 2多选 3填空 4问答) */
    private fun changLayout(examType: Int?) {
        // Only single choice hides the submit button, because a tap submits. showSubmitBtn hides
        // it for every type in review. Types outside 1 to 4 leave visibility unchanged.
        when (examType) {
            1 -> {//单选
                hiddenSelectOptionContainer(false)
                hiddenFillBlankContainer(true)
                hiddenAnswerContainer(true)
                showSubmitBtn(false)
            }
            2 -> {//多选
                hiddenSelectOptionContainer(false)
                hiddenFillBlankContainer(true)
                hiddenAnswerContainer(true)
                showSubmitBtn(true)
            }
            3 -> {//填空
                hiddenSelectOptionContainer(true)
                hiddenFillBlankContainer(false)
                hiddenAnswerContainer(true)
                showSubmitBtn(true)
            }
            4 -> {//问答
                hiddenSelectOptionContainer(true)
                hiddenFillBlankContainer(true)
                hiddenAnswerContainer(false)
                showSubmitBtn(true)
            }
        }
    }

    private fun viewTopic(item: TopicBean?) {
        mBinding.typeTopicTv.text = item?.examTypeName
        val topicName = item?.examTypeName.orEmpty()
        // The title is the type name, three tabs, then the 1-based number and the stem passed
        // through CommUtil.delHTMLTag. For example, index 0 gives 1、 before the stem.
        mBinding.topicNameTv.text = "$topicName\t\t\t${index + 1}、${CommUtil.delHTMLTag(item?.examStem)}"
        mBinding.rightAnswerTv.text = "正确答案： ${item?.examAnswer}"
        mBinding.parsingContentTopicTv.text = item?.examAnalysis
    }

    private fun showParsingContainer(isShow: Boolean = false) {
        // Called with reviewExam, so the analysis shows only when an exam is being reviewed.
        mBinding.parsingContainerLL.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showSubmitBtn(isShow: Boolean = true) {
        if (reviewExam) {
            mBinding.submitTopicBtn.visibility = View.GONE
        } else {
            mBinding.submitTopicBtn.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun hiddenSelectOptionContainer(isHidden: Boolean) {
        mBinding.recyclerTopic.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    private fun hiddenFillBlankContainer(isHidden: Boolean) {
        mBinding.recyclerFillBlank.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    private fun hiddenRightAnswerContainer(isHidden: Boolean) {
        mBinding.rightAnswerTv.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    private fun hiddenAnswerContainer(isHidden: Boolean) {
        mBinding.answerTopicEt.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

}

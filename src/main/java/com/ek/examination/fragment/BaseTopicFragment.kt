/*
 * Base fragment for one exam question page inside StartExamActivity. It reads the current exam
 * room and edit flag from arguments, lazily builds title, answer and submit views, and creates a
 * fragment-scoped ExamViewModel. onCustomerViewCreated must run before submitSuccessListener,
 * because mViewModel is lateinit. On a successful submit, the listener posts a skip event and
 * marks the matching room in the activity's list as answered.
 */
package com.ek.examination.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.examination.R
import com.ek.examination.activity.StartExamActivity
import com.ek.examination.model.AnswerBean
import com.ek.examination.model.ExamBean
import com.ek.examination.model.ExamViewModel
import com.ek.examination.model.TopicBean
import com.ek.examination.view.AnswerView
import com.ek.examination.view.TopicTitleView
import org.greenrobot.eventbus.EventBus

open class BaseTopicFragment : BaseFragment<StartExamActivity>(){
    open val mExamBeanParams = "examNumBean"//参数：当前考试的考场
    open val mEnableEditParams = "enableEdit"//参数：是否允许编辑
    var mExamNumBean: ExamBean? = null//当前考试的考场
    lateinit var mViewModel: ExamViewModel
    var mEnableEdit = false//是否允许编辑
    var mTopicBean: TopicBean? = null//当前考场的题目数据
    val mSubmitParams = AnswerBean()//提交时需要传递的参数
    val mTopicTitleView by lazy { TopicTitleView(requireContext()) }
    val mAnswerView by lazy { AnswerView(requireContext()) }
    val mSubmitView by lazy { DoubleBtnView(requireContext()) }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        // Returns an empty plain View, so any real layout must come from an override.
        return View(requireContext())
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[ExamViewModel::class.java]
        mSubmitView.setLeftBtnText("提交")
        mSubmitView.setLefBgColor(resources.getColor(R.color.main_color,null))
        mSubmitView.mLeftBtn.setCornerRadius(CommUtil.dp2px(20,requireActivity()))
        mExamNumBean = arguments?.getParcelable(mExamBeanParams)
        // Missing arguments or a missing key both give false, so editing stays off unless it is
        // explicitly passed in.
        mEnableEdit = arguments?.getBoolean(mEnableEditParams,false)?:false
    }

    /**
     * 获取当前的考场
     */
    val examNumBean: ExamBean? get() {
        val examList = (mActivity as StartExamActivity).mExamList
        // Requires both examId and seq to match, so examId 5 with seq 2 won't match examId 5 with
        // seq 1. The null check keeps a null room from matching entries whose ids are null.
        return examList.find { bean-> bean.examId == mExamNumBean?.examId && mExamNumBean!= null && bean.seq == mExamNumBean?.seq }
    }

    /**
     * 提交成功监听
     */
    fun submitSuccessListener(context: Fragment,listener:(ExamBean?)->Unit){
        //提交当前考场答案后要将当前考场置为已答
        mViewModel.submitStatusMLD.observe(context as LifecycleOwner){
            // Dismissed before the result check, so the loading dialog also closes on failure.
            AlertDialogUtil.dismissLoading()
            if(!it) return@observe
            //提交成功后切换到下一题
            EventBus.getDefault().post("skipNextTopic")
            val localExamNum = examNumBean
            // Sets answer on the object held in the activity's list, so that list shows the room
            // as answered. Nothing is written when no room matches.
            localExamNum?.answer = 1

            // Still called with null when no matching room is found.
            listener(localExamNum)
        }
    }
}

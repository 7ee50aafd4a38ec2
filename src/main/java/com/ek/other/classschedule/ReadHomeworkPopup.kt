/*
 * Shows a bottom sheet where a teacher scores each part of a student's homework, keeps a live
 * average of the scores and submits them. The popup borrows the host activity's HomeworkVM, so the
 * submit result comes back through that shared view model. On success it posts a refresh event and
 * closes the activity.
 */
package com.ek.other.classschedule

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.activity.ReadHomeworkActivity
import com.ek.other.classschedule.adapter.ReadHomeworkAdapter
import com.ek.other.classschedule.adapter.ScoreChangeListener
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.classschedule.model.HomeworkVM
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BottomPopupView

import org.greenrobot.eventbus.EventBus

private const val TAG = "ReadHomeworkPopup"

class ReadHomeworkPopup(val activity: ReadHomeworkActivity) : BottomPopupView(activity) {

    private lateinit var mRecycler: RecyclerView
    private lateinit var mViewModel: HomeworkVM
    private lateinit var mSubmitBtn: MaterialButton
    private lateinit var mScoreTV: TextView
    /**
     * Lazy rather than lateinit, so setListData can fill it before onCreate has attached it to the
     * RecyclerView.
     */
    private val mAdapter: ReadHomeworkAdapter by lazy { ReadHomeworkAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.read_homework_dialog
    }

    override fun onCreate() {
        mViewModel = ViewModelProvider(activity as ViewModelStoreOwner)[HomeworkVM::class.java]
        mRecycler = findViewById(R.id.recyclerReadHomeworkDialog)
        mSubmitBtn = findViewById(R.id.submitReadHomeworkDialogBtn)
        mScoreTV = findViewById(R.id.totalScoreReadHomeworkTv)
        findViewById<ImageView>(R.id.closeReadHomeworkDialogTv).setOnClickListener { dismiss() }
        optionHomeworkList()
        submitReadResult()
    }

    private fun submitReadResult() {
        mSubmitBtn.setOnClickListener {
            // The first part with no score shows a toast naming its workSort and returns from the
            // whole click listener, so nothing is sent until every part is scored.
            mAdapter.data.forEach {
                if (TextUtils.isEmpty(it.readHomework.scores)) {
                    ToastUtils.showLongToast(context, "请输入作业" + it.workSort + "的得分")
                    return@setOnClickListener
                }
            }
            // Each answer is tagged with its part's id before the answers alone are handed to the
            // view model.
            mAdapter.data.forEach { it.readHomework.assignmentWorkPartId = it.id }
            val list = mAdapter.data.map { it.readHomework }
            list.forEach { it.scores = if (TextUtils.isEmpty(it.scores)) null else it.scores }
            mViewModel.readHomework(list)
        }
        mViewModel.submitStatusBaseIntMLD.observe(activity) {
            if (it == null) return@observe
            // Only status 1 is acted on; any other value leaves the popup open.
            when (it) {
                1 -> {
                    //通知待批阅作业列表刷新
                    EventBus.getDefault().post("waitReadHomework")
                    activity.finish()
                }
            }
        }
    }

    fun setListData(list: List<HomeworkBean>) = mAdapter.setList(list)

    private fun optionHomeworkList() {
        mRecycler.layoutManager = LinearLayoutManager(context)
        mRecycler.adapter = mAdapter
        mAdapter.setScoreChange(object : ScoreChangeListener {
            override fun onChange() {
                // count includes unscored parts while score sums only the entered ones, so scores
                // of 80, blank and 90 give 170 / 3, shown as 56.67 分. With no rows the label is
                // left unchanged.
                var count = 0
                var score = 0
                mAdapter.data.forEach {
                    if (!TextUtils.isEmpty(it.readHomework.scores)) score += it.readHomework.scores!!
                            .toInt()
                    count++
                }
                if (count != 0) {
                    mScoreTV.setText(String.format("%.2f 分", (score * 1.0 / count)))
                }
            }
        })
    }
}

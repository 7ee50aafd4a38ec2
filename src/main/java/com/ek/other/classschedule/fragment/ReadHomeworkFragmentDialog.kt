/*
 * Bottom sheet listing graded homework items together with the total score, grader name and
 * grading time. setListData stores the header values and hands the list to a lazily built adapter,
 * so it can be called before the sheet's view exists. onCustomView then writes the stored header
 * values and attaches the same adapter to the list. Header values passed in after onCustomView has
 * run are not shown until the view is built again.
 */
package com.ek.other.classschedule.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.other.classschedule.adapter.ReadHomeworkResultAdapter
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.other.databinding.ReadHomeworkDialogBinding

class ReadHomeworkFragmentDialog : MyBottomSheetDialogFragment() {
    private lateinit var mBinding: ReadHomeworkDialogBinding
    private lateinit var mViewModel: HomeworkVM
    override fun getLayout(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = ReadHomeworkDialogBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this).get(HomeworkVM::class.java)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        mBinding.titleReadHomeworkDialogTv.text = "批阅结果"
        // Shows the score, grader and bottom line, and hides the subtitle, score line and submit
        // row below.
        mBinding.scoreReadHomeworkDialogLL.visibility = View.VISIBLE
        mBinding.personReadHomeworkDialogTv.visibility = View.VISIBLE
        mBinding.bottomLineReadHomework.visibility = View.VISIBLE

        mBinding.subTitleReadHomeworkDialogTv.visibility = View.GONE
        mBinding.scoreLineReadHomework.visibility = View.GONE
        mBinding.submitReadHomeworkDialogRL.visibility = View.GONE

        // A null total shows just "分"; a total of 85.0 shows "85.0分" because the value is a
        // Double.
        mBinding.scoreReadHomeworkDialogTv.text = "${totalScore ?: ""}分"
        mBinding.personReadHomeworkDialogTv.text = "批阅人：${teacherName ?: ""}   ${readTime ?: ""}"

        mBinding.closeReadHomeworkDialogTv.setOnClickListener { dismiss() }
        optionHomeworkList()
    }

    private var totalScore: Double? = null
    private var teacherName: String? = null
    private var readTime: String? = null

    fun setListData(list: List<HomeworkBean>, totalScore: Double?, teacherName: String?, readTime: String?) {
        this.totalScore = totalScore
        this.teacherName = teacherName
        this.readTime = readTime
        mAdapter.setList(list)
    }

    /**
     * Lazy so setListData and optionHomeworkList share one adapter, whichever of them runs first.
     */
    private val mAdapter: ReadHomeworkResultAdapter by lazy {
        ReadHomeworkResultAdapter()
    }

    private fun optionHomeworkList() {
        mBinding.recyclerReadHomeworkDialog.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerReadHomeworkDialog.adapter = mAdapter
    }
}

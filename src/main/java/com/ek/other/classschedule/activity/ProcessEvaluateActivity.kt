/*
 * Shows a course's process-evaluation indicators and its students so the students' scores can be
 * submitted once. On create it binds the layout, gets CourseManagerVM, reads courseId (-1 when
 * absent), sets up the indicator list, asks the view model for indicators and student items, and
 * wires the submit button. The view model answers through LiveData observed in onResponseResult:
 * indicators fill mAdapterIndicator, and the student list rebuilds mAdapter and decides whether
 * submission is shown. Submitting reads the rows held by mAdapter, so it sends nothing useful
 * until the student list has arrived.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.WarningTextDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.adapter.IndicatorAdapter
import com.ek.other.classschedule.adapter.ProcessEvaluateAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.classschedule.model.ProcessEvaluateClass
import com.ek.other.classschedule.model.ProcessEvaluateSectionBean
import com.ek.other.classschedule.model.ProcessStuInfoData
import com.ek.other.databinding.CourseProcessEvaluateBinding
import com.ek.other.databinding.ProcessHeaderBinding
import com.ek.other.databinding.ProcessIndicatorHeaderBinding
import com.ek.other.model.StuProcessScoreData
import org.greenrobot.eventbus.EventBus

/**
 * Description：过程评价页面
 */
class ProcessEvaluateActivity : BaseActivity() {

    private lateinit var mBinding: CourseProcessEvaluateBinding
    private lateinit var mViewModel: CourseManagerVM
    /**
     * Null until the first student list arrives; every emission replaces it with a new adapter.
     */
    private var mAdapter: ProcessEvaluateAdapter? = null
    private val mAdapterIndicator: IndicatorAdapter by lazy { IndicatorAdapter() }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.course_process_evaluate)
        setTitleBackKey(mBinding.titleProcessEval, "评价学生")
        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]
        val courseId = intent.getIntExtra("courseId", -1)
        indicatorList()
        mViewModel.requestProcessIndicator(courseId)
        mViewModel.requestProcessItemList(courseId)
        submitData(courseId)

    }

    /**
     * Builds the payload when the button is tapped, not when confirmed. Each non-header row's
     * scores are overwritten with their defaults, and one null score aborts the whole tap. The
     * confirm button then sends that list.
     */
    private fun submitData(courseId: Int) {
        mBinding.submitProcessEvaluate.setOnClickListener {
            val list = ArrayList<StuProcessScoreData>()
            mAdapter?.let {
                it.data.let { data ->
                    for (dataIt in data) {
                        if (!dataIt.isHeader) {
                            // Non-header rows must carry ProcessStuInfoData; any other content
                            // type throws here.
                            val dataContent = dataIt.content as ProcessStuInfoData
                            // map is used only for its side effect, and it writes straight into
                            // the adapter's row objects.
                            dataContent.contentList.map {
                                //取默认分数作为提交的分数
                                it.score = it.defaultScore
                            }
                            for (index in dataContent.contentList) {
                                if (index.score == null) {
                                    ToastUtils.showLongToast(this, "您有指标分数为空！")
                                    return@setOnClickListener
                                }
                            }
                            list.add(StuProcessScoreData(dataContent.stuId, dataContent.contentList))
                        }
                    }
                }
            }

            //提交时的弹出框
            val binding: WarningTextDialogBinding = WarningTextDialogBinding.inflate(layoutInflater)
            // The confirm button shows the loading state before calling the view model, and the
            // submit-status observer clears it.
            val dialog = AlertDialog.Builder(this).setView(binding.root).create()
            AlertDialogUtil.showCorner8Dialog(this, dialog)
            binding.titleWarningTv.text = "确认提交评价分数吗？"
            binding.subTitleWarningTv.visibility = View.VISIBLE
            binding.subTitleWarningTv.text = "提交后将不可修改，请谨慎操作"
            binding.cancelDialogBtn.setOnClickListener { dialog.dismiss() }
            binding.confirmDialogBtn.setOnClickListener {
                AlertDialogUtil.showLoading(this)
                mViewModel.submitProcessEvaluate(courseId, list)
                dialog.dismiss()
            }

        }
    }

    override fun onResponseResult() {
        //过程评价指标
        mViewModel.mProcessIndicatorLVD.observe(this) { it ->
            val view = ProcessIndicatorHeaderBinding.inflate(layoutInflater)
            // it.totalCoure is inserted as text, so a null value would show as "null".
            view.totalScoreProcessIndicatorTv.text = String.format("总分%s分", it.totalCoure)
            // Adds a header for every emission of the indicator data.
            mAdapterIndicator.addHeaderView(view.root)
            mAdapterIndicator.setList(it.inforResults)
        }

        //过程学生列表数据
        mViewModel.mProcessEvaluateList.observe(this) {
            // An empty list keeps submission shown; the first entry must be a header holding
            // ProcessEvaluateClass, and its whetherEvaluate of 1 hides submission.
            val data = (it.firstOrNull()?.content as ProcessEvaluateClass?)
            //是否已经评价，按钮显示隐藏
            mBinding.submitProcessEvaluate.visibility = if (data?.whetherEvaluate == 1) View.GONE else View.VISIBLE
            // Every emission creates a new adapter, so open or closed states from an earlier list
            // are not carried over.
            studentList(it)
        }

        // Loading is cleared for any result, but only a value of exactly 1 counts as success. On
        // success the screen closes and "refreshEvaluateProcess" is posted on the default
        // EventBus.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == null || it != 1) return@observe
            ToastUtils.showLongToast(this, "提交成功")
            this.finish()
            EventBus.getDefault().post("refreshEvaluateProcess")
        }
    }

    /**
     * 过程评价指标列表
     */
    private fun indicatorList() {
        mBinding.recyclerIndicator.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerIndicator.adapter = mAdapterIndicator
    }

    /**
     * 学生评价列表
     */
    private fun studentList(list: ArrayList<ProcessEvaluateSectionBean>) {
        mBinding.recyclerProcessList.layoutManager = LinearLayoutManager(this)
        // Uses the two layouts, one for header rows and one for student rows, with the emitted
        // list as data.
        mAdapter = ProcessEvaluateAdapter(R.layout.progress_evaluate_header, R.layout.item_process_evaluate, list)
        mBinding.recyclerProcessList.adapter = mAdapter
        val header = ProcessHeaderBinding.inflate(layoutInflater)
        mAdapter?.addHeaderView(header.root)


        //RecyclerView的条目中点击事件
        mAdapter?.let {
            // Flips isOpen on the tapped row's ProcessEvaluateClass, so the tapped entry must be a
            // header row, and then redraws the whole list.
            it.setOnItemChildClickListener { _, _, position ->
                val data = it.data[position]
                (data.content as ProcessEvaluateClass).isOpen = !(data.content as ProcessEvaluateClass).isOpen
                mAdapter?.notifyDataSetChanged()
            }
        }


    }


}

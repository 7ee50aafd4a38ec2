/*
 * Shows a course's process evaluation: a list of indicators with a total-score header, followed by
 * students grouped under class headers. onCustomerViewCreated registers for EventBus, gets the
 * view model, wires both RecyclerViews and asks only for the feature's switch status. The
 * observers in onResponseResult continue the chain: when the status is 1 they request the
 * indicators and the student list, and otherwise they show a disabled notice. studentList then
 * picks one of three states: evaluated rows, a plain empty view for users not in the course's
 * teacher list, or a prompt that opens ProcessEvaluateActivity. A "refreshEvaluateProcess" event
 * restarts the whole chain.
 */
package com.ek.other.classschedule.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.activity.ProcessEvaluateActivity
import com.ek.other.classschedule.adapter.IndicatorAdapter
import com.ek.other.classschedule.adapter.ProcessEvaluateAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.classschedule.model.ProcessEvaluateClass
import com.ek.other.classschedule.model.ProcessEvaluateSectionBean
import com.ek.other.databinding.CourseProcessEvaluateFragmentBinding
import com.ek.other.databinding.HeaderProcessEvaluateIndicatorBinding
import com.ek.other.databinding.ProcessHeaderBinding
import com.ek.other.databinding.ProcessIndicatorHeaderBinding
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EvaluateProcessFragment : BaseFragment<CourseDetailTeacherActivity>() {

    private lateinit var mBinding: CourseProcessEvaluateFragmentBinding
    private lateinit var mViewModel: CourseManagerVM

    /**
     * Nullable because arguments may be absent; it is passed unchanged to every view model request
     * and to the evaluate activity.
     */
    private var mCourseId: Int? = null
    private var mCourseItem: ClassScheduleBean? = null
    private var mAdapter: ProcessEvaluateAdapter? = null

    private var mList = arrayListOf<ProcessEvaluateSectionBean>()

    /**
     * Both header bindings are inflated in onCustomerViewCreated before studentListContainer runs,
     * because that method adds their roots to the adapter.
     */
    private lateinit var mIndicatorBinding: HeaderProcessEvaluateIndicatorBinding
    private lateinit var mProcessHeaderBinding: ProcessHeaderBinding
    private val mAdapterIndicator: IndicatorAdapter by lazy { IndicatorAdapter() }

    companion object {

        /**
         * The keys "courseItem" and "courseId" must match the ones read in onCustomerViewCreated;
         * renaming only one side leaves the fields null.
         */
        @JvmStatic
        fun getInstance(courseItem: ClassScheduleBean?, courseId: Int) = EvaluateProcessFragment().apply {

            val bundle = Bundle()

            bundle.putParcelable("courseItem", courseItem)

            bundle.putInt("courseId", courseId)

            this.arguments = bundle
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?) : View {

        // The cast requires that the layout is bound to CourseProcessEvaluateFragmentBinding; any
        // other binding class throws ClassCastException.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.course_process_evaluate_fragment, container, false).let {
            it as CourseProcessEvaluateFragmentBinding
            return@let it
        }

        return mBinding.root
    }

    override fun onCustomerViewCreated() {

        // The guard prevents a second registration, which EventBus rejects if the fragment's view
        // is created again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        mViewModel = ViewModelProvider(this).get(CourseManagerVM::class.java)

        mIndicatorBinding = HeaderProcessEvaluateIndicatorBinding.inflate(layoutInflater)
        mProcessHeaderBinding = ProcessHeaderBinding.inflate(layoutInflater)

         mCourseItem = arguments?.getParcelable("courseItem")

        mCourseId =  arguments?.getInt("courseId")

        //  指标列表 mIndicatorBinding.recyclerIndicator
        indicatorList()

        //  学生列表 mBinding.recyclerProcessList
        studentListContainer()

        // This requests only the switch status; the indicator and student requests are issued from
        // the status observer.
        requestData()
    }

    private fun requestData() {
        //  获取数据
        mViewModel.requestProcessSwitchStatus(mCourseId)
    }

    private fun indicatorList() {

        mIndicatorBinding.recyclerIndicator.layoutManager = LinearLayoutManager(requireContext())

        mIndicatorBinding.recyclerIndicator.adapter = mAdapterIndicator

    }

    private fun studentListContainer() {

        mBinding.recyclerProcessList.layoutManager = LinearLayoutManager(requireContext())

        mAdapter = ProcessEvaluateAdapter(R.layout.progress_evaluate_header,R.layout.item_process_evaluate, mList, false)

        mBinding.recyclerProcessList.adapter = mAdapter

        // Keeps the headers visible while the empty view is shown.
        mAdapter?.headerWithEmptyEnable = true

        // The order of the calls sets the display order: the indicator list sits above the "评价结果"
        // title header.
        mAdapter?.addHeaderView(mIndicatorBinding.root)

        mProcessHeaderBinding.processTitleTv.text = "评价结果"

        mAdapter?.addHeaderView(mProcessHeaderBinding.root)

    }

    override fun onResponseResult() {

        mViewModel.mProcessIndicatorLVD.observe(this) {

            //  指标 IndicatorBinding
            val binding =  ProcessIndicatorHeaderBinding.inflate(layoutInflater)

            binding.totalScoreProcessIndicatorTv.text = String.format("总分%s分", it.totalCoure)

            // Each emission inflates a fresh total-score header, so the old header is removed
            // first to stop headers stacking after a refresh.
            mAdapterIndicator.removeAllHeaderView()

            mAdapterIndicator.addHeaderView(binding.root)

            mAdapterIndicator.setList(it.inforResults)

        }

        mViewModel.mProcessSwitchStatusMLD.observe(this){
            // Any status other than 1, including null, removes all headers and clears the rows,
            // leaving only the disabled notice.
            if (it != null && it == 1){
                mViewModel.requestProcessIndicator(mCourseId)
                //  获取学生数据 mBinding.recyclerProcessList
                mViewModel.requestProcessItemList(mCourseId)

            }else {
                mAdapter?.removeAllHeaderView()
                val binding = EmptyDataLayoutBinding.inflate(layoutInflater)
                binding.descEmptyDataTv.text = "本院未启用过程性评价功能哦~~"
                mAdapter?.setEmptyView(binding.root)
                mAdapter?.setList(null)
            }
        }

        mViewModel.mProcessEvaluateList.observe(this) {

            studentList(it)

        }
    }

    /**
     * EventBus delivers String events here; strings other than "refreshEvaluateProcess" are
     * ignored.
     */
    @Subscribe
    fun refreshData(action: String) {
        when(action) {
            "refreshEvaluateProcess" -> {
                requestData()
            }
        }
    }

    private fun studentList(list: ArrayList<ProcessEvaluateSectionBean>) {
        //  是否评价过
        val containerBean = list.firstOrNull()?.content as ProcessEvaluateClass?

        val binding = EmptyDataLayoutBinding.inflate(layoutInflater)

        var studentsNum = 0

        // Only header entries carry a class count. For example, two headers with stuCount 30 and
        // 25 give "共55人".
        list.forEach {
            if (it.isHeader){
                studentsNum += (it.content as ProcessEvaluateClass).stuCount
            }
        }

        mProcessHeaderBinding.stuNumTv.visibility =View.VISIBLE
        mProcessHeaderBinding.stuNumTv.text = String.format("共%s人", studentsNum)

        //  是否已评价
        if (containerBean?.whetherEvaluate == 1) {

            //  如果已评价  哪怕权限不匹配也可以查看评价好的数据
            mAdapter?.setEmptyView(binding.root)

            //  学生数据
            mAdapter?.setList(list)

            // This listener replaces any earlier one each time the list arrives. It flips isOpen
            // on the clicked entry's content and redraws the whole list.
            mAdapter?.setOnItemChildClickListener { _, _, position ->
                val itemList = mAdapter?.data!![position]

                val dataItem = itemList.content  as ProcessEvaluateClass

                dataItem.isOpen = !dataItem.isOpen

                mAdapter?.notifyDataSetChanged()
            }
            return
        }
        // When resultTeacherList is null, the teacher check is skipped and the prompt is shown.
        // Otherwise the current user's id is compared as a string with each teachId.
        mCourseItem?.resultTeacherList?.let {

            val isTeacher = it.any {  it1-> TextUtils.equals(it1.teachId, BaseApp.userBean?.userId?.toString()) }
            // A non-teacher gets the empty view without the button.
            if (!isTeacher) {
                mAdapter?.setEmptyView(binding.root)
                mAdapter?.setList(mList)
                return
            }
        }

        binding.descEmptyDataTv.text = "您还没有进行评价哟~"
        binding.btnEmptyData.text = "去评价"
        binding.btnEmptyData.visibility = View.VISIBLE
        binding.btnEmptyData.setOnClickListener {
            startActivity(Intent(requireContext(), ProcessEvaluateActivity::class.java).apply {
                // The cast to Serializable selects the putExtra(String, Serializable) overload,
                // because an Int? cannot match putExtra(String, Int).
                putExtra("courseId", mCourseId as Serializable?)
            })
        }
        mAdapter?.setEmptyView(binding.root)
        mAdapter?.setList(mList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCustomerViewCreated so the bus stops calling
        // refreshData after the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }
}

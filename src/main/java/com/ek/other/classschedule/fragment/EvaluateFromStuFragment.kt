/*
 * Shows students' evaluations of a course as a list whose header holds an average score, a star
 * rating, rater counts, a radar chart of indicator values and a button that opens a dialog of
 * those indicators. Setup sends the course id from the arguments to CourseViewModel, attaches the
 * list adapter and builds the header with its chart styling. The LiveData observer then fills the
 * header, the chart and both adapters from one CourseEvaluateRadarBean. Because the observer
 * writes to the lateinit mHeader, addHeader must have run before any value is delivered.
 */
package com.ek.other.classschedule.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.databinding.ListContentDialogBinding
import com.ek.commenlib.databinding.OnlyRecyclerviewNobgBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.DialogUtils
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.adapter.CourseEvaluateOptionAdapter
import com.ek.other.classschedule.adapter.CourseTextEvaluateAdapter
import com.ek.other.classschedule.model.CourseEvaluateRadarBean
import com.ek.other.databinding.TeacherReviewCourseEvaluateHeaderBinding
import com.ek.other.model.CourseViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class EvaluateFromStuFragment : BaseFragment<CourseDetailTeacherActivity>() {
    private val mAdapter by lazy {
        CourseTextEvaluateAdapter()
    }
    private val mAdapterOption by lazy {
        CourseEvaluateOptionAdapter()
    }
    private lateinit var mViewModel:CourseViewModel
    /**
     * Read back from the "courseId" argument; it stays null only when the fragment has no
     * arguments bundle.
     */
    private var mCourseId : Int? = null
    private lateinit var mBinding:OnlyRecyclerviewNobgBinding
    private lateinit var mHeader:TeacherReviewCourseEvaluateHeaderBinding
    /**
     * The latest bean from the observer, kept so the chart's label formatter can look up indicator
     * names whenever it draws.
     */
    private var mCourse : CourseEvaluateRadarBean? = null
    /**
     * The dialog most recently shown, so the close button dismisses the current one.
     */
    private var mOptionDialog: Dialog? = null
    companion object {
        /**
         * Creates the fragment with the course id stored under "courseId", the key
         * onCustomerViewCreated reads.
         */
        @JvmStatic
        fun getInstance(courseId:Int): EvaluateFromStuFragment {
            val fragment = EvaluateFromStuFragment()
            val bundle = Bundle()
            bundle.putInt("courseId",courseId)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.only_recyclerview_nobg,container,false)
        return mBinding.root
    }
    override fun onCustomerViewCreated() {
        mCourseId = arguments?.getInt("courseId")
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        // The request is sent before the adapter and header exist; the results reach the UI only
        // through the observer in onResponseResult.
        mViewModel.teacherReviewCourseEvaluate(mCourseId)
        evaluateList()
        addHeader()
    }

    override fun onResponseResult() {
        mViewModel.courseEvaluateRadarMLD.observe(this){
            // These header views are shown only once data has arrived.
            mHeader.averageEvalGroup.visibility = View.VISIBLE
            mHeader.personTeaReviewCourseEvalOption.visibility = View.VISIBLE
            mHeader.radarCourse.visibility = View.VISIBLE
            mCourse = it
            mHeader.averageTeaReviewCourseEval.text = String.format("%s分",it.avgScore?:0)
            // Maps a 0–100 score to 0–5 stars: null or 0 gives 0 and 100 gives 5. Any other score
            // gives score/20 truncated plus 1, so 45 gives 2 + 1 = 3 and 80 gives 4 + 1 = 5. The
            // !! cannot fail here, because a null score takes the 0f branch.
            mHeader.starTeaReviewCourseEval.rating = when(it.avgScore?:0f){
                0f -> 0
                100f -> 5
                else -> {
                    (it.avgScore!!/20).toInt()+1
                }
            }.toFloat()
            mHeader.personTeaReviewCourseEval.text = String.format("%s人评价",it.sumPeople?:0)
            mHeader.personTeaReviewCourseEvalAll.text = String.format("/%s",it.totalPeople?:0)
            mAdapterOption.setList(it.indicator)
            setRadarData()
            mHeader.titleCourseTextEvalTv.text = String.format("课程评价（%s条）",it.courseEvaluation?.size?:0)
            mAdapter.setList(it.courseEvaluation)
            //查询评价选项
            clickOptionBtn()
        }
    }

    private fun clickOptionBtn() {
        mHeader.personTeaReviewCourseEvalOption.setOnClickListener {
            evaluateOptionList()
        }
    }

    private fun addHeader() {
        //加入header
        mHeader = TeacherReviewCourseEvaluateHeaderBinding.inflate(layoutInflater)
        radarData()
        // The header is the adapter's first row, so it scrolls with the evaluations.
        mAdapter.addHeaderView(mHeader.root)
    }

    /**
     * 雷达图初始化
     */
    private fun radarData() {
        mHeader.radarCourse.setBackgroundColor(Color.WHITE)

        mHeader.radarCourse.description.isEnabled = false

        mHeader.radarCourse.webLineWidth = 2f
        mHeader.radarCourse.webColor = Color.parseColor("#e7ebf1")
        mHeader.radarCourse.webLineWidthInner = 2f
        mHeader.radarCourse.webColorInner = Color.parseColor("#eff2f4")
        mHeader.radarCourse.webAlpha = 100
        //动画
        mHeader.radarCourse.animateXY(1400,1400, Easing.EaseInOutQuad)
        val yAxis = mHeader.radarCourse.yAxis
        yAxis.setLabelCount(5,false)
        yAxis.textSize = 9f
        yAxis.axisMinimum = 0f
        // The radial axis always spans 0 to 80, whatever the indicator values, and its labels are
        // hidden.
        yAxis.axisMaximum = 80f
        yAxis.setDrawLabels(false)
        mHeader.radarCourse.legend.isEnabled = false
    }

    /**
     * 处理雷达图数据
     */
    private fun setRadarData() {
        val entries = arrayListOf<RadarEntry>()
        // Each indicator adds one entry in list order, and each indicator's value must be
        // non-null.
        if (mCourse != null && mCourse?.indicator != null){
            for (item in mCourse?.indicator!!) {
                entries.add(RadarEntry(item.value!!))
            }
        }
        val xAxis = mHeader.radarCourse.xAxis
        xAxis.textSize = 9f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        xAxis.axisLineWidth
        xAxis.textColor = Color.parseColor("#333333")
        xAxis.valueFormatter = object :ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                // The chart passes an axis position, and the modulo turns it into an indicator
                // index; with 5 indicators, position 6 maps to index 1. That indicator's name,
                // shortened, becomes the label.
                return getXAxisRadarData(mCourse?.indicator!![(value % (mCourse?.indicator!!.size)).toInt()].name.toString())
            }
        }
        val dataSet = RadarDataSet(entries,"")
        dataSet.color = Color.parseColor("#2e8eed")
        dataSet.fillColor = Color.parseColor("#96c5f4")
        dataSet.setDrawFilled(true)
        dataSet.fillAlpha = 180
        dataSet.lineWidth = 2f
        dataSet.isDrawHighlightCircleEnabled = true
        dataSet.setDrawHighlightIndicators(false)
        val sets = arrayListOf<RadarDataSet>()
        sets.add(dataSet)

        val data = RadarData(sets.toList())
        data.setValueTextSize(8f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.parseColor("#333333"))
        mHeader.radarCourse.data = data
        mHeader.radarCourse.invalidate()
    }

    /**
     * 雷达图行标题
     */
    private fun getXAxisRadarData(xAxisText: String): String {
        var text = xAxisText
        // Names longer than 6 characters keep their first 6 plus "...", so an 8-character name
        // becomes 9 characters. Shorter names are returned unchanged.
        if (text.isNotEmpty() && text.length > 6) {
            text = text.substring(0, 6)
            text += "..."
        }
        return text
    }

    private fun evaluateOptionList() {
        // A new dialog view is inflated on every click, but it reuses mAdapterOption, which
        // already holds the indicators from the last emission.
        val listDialog = ListContentDialogBinding.inflate(layoutInflater)
        listDialog.contentListRecycler.adapter = mAdapterOption
        listDialog.closeApproveDialogIv.setOnClickListener{
            mOptionDialog?.dismiss()
        }
        val dpi = resources.displayMetrics
        // The dialog height is half the screen height in pixels; for example, 1920 gives 960.
        mOptionDialog = DialogUtils.showHeightOrWidthCustomerDialog(requireActivity() as AppCompatActivity,listDialog.root,
            dpi.heightPixels/2)
    }

    private fun evaluateList() {
        // The vertical list shows the header row first, followed by one row per course evaluation.
        mBinding.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerOnlyNoBg.adapter = mAdapter
    }
}

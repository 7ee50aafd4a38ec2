/*
 * Shows a teacher the evaluations of one course. onCustomerCreate binds the layout and asks
 * CourseViewModel to load data for the courseId extra, which is -1 when absent. It then attaches
 * the text-evaluation list and builds a header holding a horizontal option list and a styled radar
 * chart. When courseEvaluateRadarMLD emits, the observer in onResponseResult stores the bean in
 * mCourse. It then fills the header's score, star rating, head count, option list and radar data,
 * and the text list. The observer writes to mHeader, so addHeader must have run before the first
 * emission reaches it.
 */
package com.ek.other.classschedule.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseEvaluateOptionAdapter
import com.ek.other.classschedule.adapter.CourseTextEvaluateAdapter
import com.ek.other.classschedule.model.CourseEvaluateRadarBean
import com.ek.other.databinding.StuEvaluateTeacherActivityBinding
import com.ek.other.databinding.TeacherReviewCourseEvaluateHeaderBinding
import com.ek.other.model.CourseViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet

/** 老师查看课程评价
 */
class CourseEvaluateForTeacherActivity : BaseActivity() {

    private lateinit var mBinding: StuEvaluateTeacherActivityBinding

    private lateinit var mHeader: TeacherReviewCourseEvaluateHeaderBinding

    private lateinit var mViewModel: CourseViewModel

    /**
     * The latest bean from the observer. setRadarData and the x-axis label formatter read it, so
     * the labels follow the most recent indicator list.
     */
    private var mCourse: CourseEvaluateRadarBean? = null

    /**
     * Created on first use in evaluateList. It also carries the header view that addHeader
     * attaches.
     */
    private val mAdapter by lazy { CourseTextEvaluateAdapter() }

    private val mAdapterOption by lazy { CourseEvaluateOptionAdapter() }

    /**
     * Reads mBinding, so it depends on onCustomerCreate having set the binding first; any lateinit
     * access before that throws.
     */
    override fun initBaseTitleBar() {
        mBinding.run {
            stuToTeaTitle.run {
                titleBaseTitleBar.text = "课程评分"

                backKeyBaseTitleBar.setOnClickListener {
                    finish()
                }
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.stu_evaluate_teacher_activity)
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]

        // 设置请求参数
        val courseId = intent.getIntExtra("courseId", -1)
        // 发起请求
        mViewModel.teacherReviewCourseEvaluate(courseId)

        evaluateList()

        addHeader()
    }

    override fun onResponseResult() {
        mViewModel.run {
            courseEvaluateRadarMLD.observe(this@CourseEvaluateForTeacherActivity) {
                mCourse = it

                // 总体课程评分
                mHeader.averageTeaReviewCourseEval.text = "${it.avgScore}分"
                // Maps a 0–100 score to 0–5 stars. 0 gives 0 and 100 gives 5; any other score
                // gives whole twentieths plus one. For example, 45 → 2.25 → 2 → 3 stars, and 99 →
                // 4.95 → 4 → 5 stars.
                mHeader.starTeaReviewCourseEval.rating =
                    when {
                        it.avgScore == 0F -> {
                            0F
                        }
                        it.avgScore == 100F -> {
                            5F
                        }
                        else -> {
                            ((it.avgScore!! / 20).toInt() + 1).toFloat()
                        }
                    }
                // x人评价
                mHeader.personTeaReviewCourseEval.text = "${it.sumPeople}人评价"

                // 评价选项
                mAdapterOption.setList(it.indicator)

                // 评价雷达图
                setRadarData()

                // 文字评价个数
                mHeader.titleCourseTextEvalTv.text = "课程评价（${it.courseEvaluation?.size}条）"

                // 文字评价列表
                mAdapter.setList(it.courseEvaluation)
            }
        }
    }


    private fun addHeader() {
        mHeader = TeacherReviewCourseEvaluateHeaderBinding.inflate(layoutInflater)

        // 评价选项
        evaluateOptionList()

        // 评价雷达图表
        radarData()

        // The header, with its chart and option list, scrolls as the first item of the
        // text-evaluation list rather than staying fixed.
        mAdapter.addHeaderView(mHeader.root)

    }

    // 雷达图
    private fun radarData() {
        mHeader.radarCourse.run {
            // 背景色
            setBackgroundColor(Color.WHITE)

            // 是否显示描述
            description.isEnabled = false

            // 设置网状线宽
            webLineWidth = 2F

            // 设置网状颜色
            webColor = Color.parseColor("#e7ebf1")

            // 设置内层网状线宽
            webLineWidthInner = 2F

            // 设置内层网状颜色
            webColorInner = Color.parseColor("#eff2f4")

            // 透明度
            webAlpha = 100

            // 设置动画
            animateXY(1400, 1400, Easing.EaseInOutQuad)

            // 设置y轴
            yAxis.run {
                // Only static styling is set here, before any data arrives; setRadarData supplies
                // the entries and axis labels once the observer fires.
                setLabelCount(5, false)
                setDrawLabels(false)
                textSize = 9f
                axisMinimum = 0f
                // The radial scale is fixed at 0 to 80 rather than fitted to the indicator values.
                axisMaximum = 80f
            }

            // 设置图例
            legend.run {
                isEnabled = false
            }
        }
    }

    // 设置雷达图数据
    private fun setRadarData() {
        val entries = ArrayList<RadarEntry>()
        // Adds one entry per indicator in list order, which is the same order the formatter uses
        // to pick each axis label.
        mCourse?.indicator?.forEach {
            entries.add((RadarEntry(it.value!!)))
        }
        mHeader.radarCourse.run {
            this.xAxis.run {
                textSize = 9F
                yOffset = 0f
                xOffset = 0f
                textColor = Color.parseColor("#333333")
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Wraps the axis position into the indicator list. For example, position 6
                        // with 5 indicators gives label index 1.
                        val index = (value % mCourse?.indicator!!.size).toInt()
                        return "${mCourse?.indicator!![index].name}"
                    }
                }
            }
            // The empty label is never shown because the legend is disabled in radarData.
            val set = RadarDataSet(entries, "")
            set.apply {
                // 设置线框颜色
                color = Color.parseColor("#2e8eed")
                // 设置填充颜色
                fillColor = Color.parseColor("#96c5f4")
                // 雷达图区域填充是否使用颜色
                setDrawFilled(true)
                // 填充雷达图颜色透明度
                fillAlpha = 180

                // 设置线框宽度
                lineWidth = 2F

                // 设置高亮
                isDrawHighlightCircleEnabled = true

                // 绘制高亮指示器
                setDrawHighlightIndicators(false)
            }
            // 数据设置
            val sets = ArrayList<IRadarDataSet>()
            sets.add(set)
            val data = RadarData(sets)

            // 绘制数据点的值
            data.run {
                setValueTextSize(8F)
                setDrawValues(false)
                setValueTextColor(Color.parseColor("#333333"))
            }
            // Replacing the data and invalidating redraws the chart each time the observer
            // receives a new bean.
            mHeader.radarCourse.data = data
            invalidate()
        }
    }

    // 评价选项
    private fun evaluateOptionList() {
        // The options scroll sideways inside the header, while the main list below scrolls
        // vertically.
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mHeader.recyclerTeaReviewCourseEvalOption.run {
            layoutManager = manager
            adapter = mAdapterOption
        }
    }


    private fun evaluateList() {
        mBinding.recyclerTeaReviewEvaluate.run {
            layoutManager = LinearLayoutManager(this@CourseEvaluateForTeacherActivity)
            adapter = mAdapter
        }
    }

}

/*
 * Vertical RecyclerView that shows evaluation options through EvaluateStarAdapter and mirrors them
 * in its own list. Star or slider changes from the adapter write the new score into that mirror by
 * position and notify the external listener. They then report a recomputed average to the
 * total-score callback. setList fills both the adapter and the mirror.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.R
import com.ek.commenlib.adapter.EvaluateStarAdapter
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption

class EvaluateListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var ratingBarChangeListener: EvaluateStarAdapter.MyRatingBarChangeListener? = null

    private var totalScoreListener: ((score: Double) -> Unit)? = null

    private val mEvaluateOption = ArrayList<EvaluateStarOption>()

    private val mAdapter: EvaluateStarAdapter by lazy { EvaluateStarAdapter() }

    val data: ArrayList<EvaluateStarOption>
        @JvmName("dataList") get() = mEvaluateOption

    // 调用方也用 getData() 取值
    fun getData(): ArrayList<EvaluateStarOption> = mEvaluateOption

    fun getScore(): Double = CommUtil.getEvaluateAverageScore(mEvaluateOption)

    fun setTotalScoreListener(listener: ((score: Double) -> Unit)?) {
        totalScoreListener = listener
    }

    init {
        listContainer()
    }

    private fun listContainer() {
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_data_layout)
        mAdapter.setRatingBarChangeListener(object : EvaluateStarAdapter.MyRatingBarChangeListener {
            override fun ratingBarChange(rating: Float?, position: Int) {
                // Indexes the mirror with the adapter position, so both lists must hold the same
                // items in the same order.
                mEvaluateOption[position].score = rating
                ratingBarChangeListener?.ratingBarChange(rating, position)
                totalScoreListener?.invoke(getScore())
            }

            override fun sliderChange(value: Float?, position: Int) {
                mEvaluateOption[position].score = value
                ratingBarChangeListener?.sliderChange(value, position)
                totalScoreListener?.invoke(getScore())
            }
        })
    }

    fun setList(list: ArrayList<EvaluateStarOption>?, isIndicator: Boolean = false, isSlider: Boolean = false) {
        mAdapter.setIndicator(isIndicator)
        mAdapter.setSlider(isSlider)
        mAdapter.setList(list)
        // A null list clears the mirror. addAll copies references, so scores written later also
        // change the caller's option objects.
        mEvaluateOption.clear()
        mEvaluateOption.addAll(list ?: arrayListOf())
    }

}

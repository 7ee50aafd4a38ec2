/*
 * Binds EvaluateStarOption items to rows that score with either a star RatingBar or a Material
 * Slider, chosen by one adapter-wide flag. The setters should run before rows are bound, because
 * convert reads the flags on every bind. Each bind stores the row's widgets by layout position,
 * shows the item's score, and forwards user changes to MyRatingBarChangeListener with that
 * position.
 */
package com.ek.commenlib.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.EvaluateStarLayoutBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption
import com.google.android.material.slider.Slider

class EvaluateStarAdapter :
    BaseQuickAdapter<EvaluateStarOption, BaseDataBindingHolder<EvaluateStarLayoutBinding>>(R.layout.evaluate_star_layout) {

    /**
     * When true, both the rating bar and the slider are read-only.
     */
    private var isIndicator = false
    private var isSlider = false // 滑块
    /**
     * Widgets keyed by layout position; an entry is overwritten when a recycled holder binds to
     * the same position.
     */
    private val map = HashMap<Int, AppCompatRatingBar?>()
    private val mSlider = HashMap<Int, Slider?>()


    //星星改变监听
    private var ratingBarChangeListener: MyRatingBarChangeListener? = null

    fun setIndicator(indicator: Boolean) {
        isIndicator = indicator
    }

    fun setSlider(slider: Boolean) {
        isSlider = slider
    }

    fun setRatingBarChangeListener(listener: MyRatingBarChangeListener?) {
        ratingBarChangeListener = listener
    }


    override fun convert(holder: BaseDataBindingHolder<EvaluateStarLayoutBinding>, item: EvaluateStarOption) {
        this.map[holder.layoutPosition] = holder.dataBinding?.courseEffectStarTv
        this.mSlider[holder.layoutPosition] = holder.dataBinding?.sliderCourse
        if (isSlider) {
            holder.dataBinding?.sliderCourse?.visibility = View.VISIBLE
            holder.dataBinding?.maxSeekBarTv?.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden widget's space, so the row layout does
            // not shift between modes.
            holder.dataBinding?.courseEffectStarTv?.visibility = View.INVISIBLE
            val layoutParams = holder.dataBinding?.courseEffectTv?.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }else{
            holder.dataBinding?.sliderCourse?.visibility = View.INVISIBLE
            holder.dataBinding?.maxSeekBarTv?.visibility = View.INVISIBLE
            holder.dataBinding?.courseEffectStarTv?.visibility = View.VISIBLE
        }
        holder.dataBinding?.sliderCourse?.isEnabled = isIndicator.not()
        // Clearing first stops a recycled slider from keeping listeners from its previous row;
        // after this bind it carries only the two listeners added here.
        holder.dataBinding?.sliderCourse?.clearOnChangeListeners()
        // The label shows the value truncated to an integer, so 7.6 displays as 7.
        holder.dataBinding?.sliderCourse?.addOnChangeListener { slider, value, fromUser ->
            holder.dataBinding?.maxSeekBarTv?.text = value.toInt().toString()
        }
        holder.dataBinding?.courseEffectStarTv?.setIsIndicator(isIndicator)
        holder.dataBinding?.courseEffectTv?.text = item.content
        //回显分数
        val score = item.score
            holder.dataBinding?.courseEffectStarTv?.rating = score!!
            holder.dataBinding?.sliderCourse?.value = score!!
        // Only a positive total replaces the slider's upper bound, e.g. totalScore 10 makes
        // valueTo 10; null or zero keeps the layout's maximum.
        if (item.totalScore != null && item.totalScore!! > 0){
            holder.dataBinding?.sliderCourse?.valueTo = item.totalScore!!
        }

        val slider = mSlider[holder.layoutPosition]
        slider?.addOnChangeListener { slider, value, fromUser ->
            ratingBarChangeListener?.sliderChange(value, holder.layoutPosition)
        }

        val bar = map[holder.layoutPosition]
        // This setter replaces the previous rating listener instead of adding one, so recycled
        // rating bars need no clearing.
        bar?.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            ratingBarChangeListener?.ratingBarChange(rating, holder.layoutPosition)
        }
    }

    /**
     * Both callbacks have empty default bodies, so an implementer can override just the one for
     * the active mode.
     */
    interface MyRatingBarChangeListener {
        fun ratingBarChange(rating: Float?, position: Int) {}
        fun sliderChange(value: Float?, position: Int) {}
    }


}

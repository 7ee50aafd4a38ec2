/*
 * Compound view pairing a status image with a label, inflated from one layout. The init block
 * reads the styled attributes, recycles the TypedArray, then routes each value through the public
 * setters. Those setters tolerate the null values produced when no Context was given. Callers can
 * reuse the same setters to change the status at runtime.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ek.commenlib.R

class ImageTextStatusView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val view: View = LayoutInflater.from(context).inflate(R.layout.image_text_status_layout, this, true)
    private var mStatusIv: AppCompatImageView = view.findViewById(R.id.approvalStatusIv)
    private var mStatusTv: TextView = view.findViewById(R.id.approvalStatusTv)

    init {
        // Absent attributes fall back to ps_ic_selected for the image, -1 for no background, -2
        // (WRAP_CONTENT) for both sizes, and black for the text.
        val array = context?.obtainStyledAttributes(
            attrs, R.styleable.ImageTextStatusView
        )

        /**
         * 图片资源
         */
        val imageSrc = array?.getResourceId(R.styleable.ImageTextStatusView_itsv_image_src, R.drawable.ps_ic_selected)
        /**
         * 图片背景资源
         */
        val imageBackground = array?.getResourceId(R.styleable.ImageTextStatusView_itsv_image_background, -1)

        /**
         * 图片宽
         */
        val imageWidth = array?.getDimensionPixelSize(R.styleable.ImageTextStatusView_itsv_image_width, -2)

        /**
         * 图片高
         */
        val imageHeight = array?.getDimensionPixelSize(R.styleable.ImageTextStatusView_itsv_image_height, -2)

        /**
         * 文字
         */
        val text = array?.getString(R.styleable.ImageTextStatusView_itsv_text)

        /**
         * 文字颜色
         */
        val textColor = array?.getColor(R.styleable.ImageTextStatusView_itsv_text_color, Color.BLACK)

        array?.recycle()

        setImageResource(imageSrc)
        setImageBackgroundResource(imageBackground)
        setImageWithHeight(imageWidth, imageHeight)
        setTextView(text)
        setTextViewColor(textColor)

    }

    fun setImageResource(imageSrc: Int?) {
        imageSrc?.let {
            mStatusIv.setImageResource(imageSrc)
        }

    }

    fun setImageBackgroundResource(imageBackground: Int?) {
        imageBackground?.let {
            // Skips the -1 sentinel, so an unset attribute leaves the background as inflated.
            if (it != -1) mStatusIv.setBackgroundResource(it)
        }
    }

    fun setImageWithHeight(width: Int?, height: Int?) {
        val layoutParams = mStatusIv.layoutParams
        // A null size becomes -2, which is WRAP_CONTENT; e.g. width null and height 48 give a
        // wrap-width image 48 pixels tall.
        layoutParams.width = width ?: -2
        layoutParams.height = height ?: -2
        // Reassigning the params, rather than only mutating them, makes the view request a new
        // layout pass.
        mStatusIv.layoutParams = layoutParams
    }

    fun setTextView(text: String?) {
        mStatusTv.text = text ?: ""
    }

    fun setTextViewColor(textColor: Int?) {
        textColor ?: return
        mStatusTv.setTextColor(textColor)
    }

}

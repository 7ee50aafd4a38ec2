/*
 * Wraps one reusable drop-down PopupWindow per activity instance, created empty in init and given
 * content later. Reading popupRecyclerView or popupRecyclerViewNoBg inflates that layout once and
 * makes it the window's content; setPopupView does the same for any view, and whichever runs last
 * wins. Size setters chain, the show methods dim the activity before anchoring, and the dismiss
 * listener sets the alpha back to 1.0.
 */
package com.ek.commenlib.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.ek.commenlib.R
import com.ek.commenlib.databinding.OnlyRecyclerviewBinding
import com.ek.commenlib.databinding.OnlyRecyclerviewNobgBinding

class PopupUtils2(val mActivity: AppCompatActivity) {

    private var mWidth = ViewGroup.LayoutParams.MATCH_PARENT
    private var mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var mPopup: PopupWindow? = null

    init {
        // Created without content. popupRecyclerView, popupRecyclerViewNoBg or setPopupView
        // must run before showing.
        mPopup = PopupWindow(mWidth, mHeight)
        mPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopup?.isFocusable = true
        mPopup?.isOutsideTouchable = true
        mPopup?.setOnDismissListener { setPopupWindowShadow(1.0f) }
    }

    // 第一次读取时创建并设为弹窗内容，之后读到的是同一个
    val popupRecyclerView: OnlyRecyclerviewBinding by lazy {
        val binding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(
                LayoutInflater.from(mActivity),
                R.layout.only_recyclerview,
                null,
                false
        )
        binding.recyclerviewOnly.setBackgroundColor(Color.WHITE)
        // Runs only on the first read; the binding is cached, so reading it again after
        // setPopupView does not put this layout back.
        mPopup?.contentView =binding.root
        binding
    }

    val popupRecyclerViewNoBg: OnlyRecyclerviewNobgBinding by lazy {
        val binding = DataBindingUtil.inflate<OnlyRecyclerviewNobgBinding>(
                LayoutInflater.from(mActivity),
                R.layout.only_recyclerview_nobg,
                null,
                false
        )
        mPopup?.contentView =binding.root
        binding
    }

    // 调用方也用 popupWidth = x 设置宽度
    var popupWidth: Int
        get() = mPopup?.width ?: mWidth
        /**
         * The JVM name avoids a clash with setPopupWidth(Int), which takes the same parameter but
         * returns this instance.
         */
        @JvmName("updatePopupWidth") set(value) {
            setPopupWidth(value)
        }

    fun setPopupView(view: View): PopupUtils2 {
        mPopup?.contentView = view
        return this
    }

    fun setPopupWidth(width: Int): PopupUtils2 {
        mPopup?.width = width
        return this
    }

    fun setPopupHeight(height: Int): PopupUtils2 {
        mPopup?.height = height
        return this
    }

    fun showPopupWindow(view: View, alpha: Float = 0.8f) {
        setPopupWindowShadow(alpha)
        mPopup?.showAsDropDown(view)
    }

    /**
     * Always dims to 0.8; the offsets shift the window in pixels from where showAsDropDown would
     * place it under the anchor.
     */
    fun showPopupWindow(view: View, xOffSet: Int = 0, yOffSet: Int = 0) {
        setPopupWindowShadow(0.8f)
        mPopup?.showAsDropDown(view, xOffSet, yOffSet)
    }

    /**
     * Unlike PopupUtils, mPopup is never cleared here, so the same window can be shown again.
     */
    fun dismissPopupWindow() {
        setPopupWindowShadow(1.0f)
        if (mPopup?.isShowing == true) {
            mPopup?.dismiss()
        }
    }

    fun isShowing(): Boolean? {
        return mPopup?.isShowing
    }

    // 调用方也用 isShowing 属性读取
    val isShowing: Boolean?
        @JvmName("showing") get() = isShowing()

    private fun setPopupWindowShadow(alpha: Float) {
        val lp: WindowManager.LayoutParams = mActivity.window.attributes
        lp.alpha = alpha
        // FLAG_DIM_BEHIND is added on every call, including when restoring 1.0, and nothing in
        // this class clears it.
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mActivity.window.attributes = lp
    }
}

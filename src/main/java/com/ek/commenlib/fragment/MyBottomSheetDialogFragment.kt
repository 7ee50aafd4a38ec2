/*
 * Base class for bottom sheet dialogs. Subclasses inflate in getLayout and set up views in
 * onCustomView, and onCreateView calls them in that order so bindings exist before use. onStart
 * sizes and expands the sheet container using isFullScreen and mDialogHeight, so subclasses must
 * set these earlier, for example in onCustomView. dismiss hides the soft keyboard first.
 */
package com.ek.commenlib.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import com.ek.commenlib.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 自定义BottomSheetDialogFragment
 * 用于创建底部弹框
 * 支持内容高度自适应
 */
abstract class MyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * -1 means no explicit height. It is also the MATCH_PARENT value that onStart uses for full
     * screen.
     */
    private var mDialogHeight = -1

    /**
     * Defaults to true, so a sheet fills the screen unless a subclass opts out.
     */
    private var isFullScreen = true

    fun setMDialogHeight(height: Int) {
        mDialogHeight = height
    }

    fun setFullScreen(fullScreen: Boolean) {
        isFullScreen = fullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogBg)
    }
    /**
     * 初始化布局
     */
    abstract fun getLayout(inflater: LayoutInflater, container: ViewGroup?) : View

    /**
     * 初始化view
     */
    abstract fun onCustomView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = getLayout(inflater, container)
        onCustomView()
        return layout
    }

    /**
     * 设置Dialog弹出高度
     */
    override fun onStart() {
        super.onStart()
        // Not full screen with no height keeps the default sizing. Any set height is used whatever
        // isFullScreen says; for example, setFullScreen(false) with setMDialogHeight(800) gives
        // 800 px. Full screen with no height gives -1.
        if (!isFullScreen && mDialogHeight == -1) return
        val dialog = dialog
        val findViewById = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        if (mDialogHeight != -1){
            findViewById.layoutParams.height = mDialogHeight
        }else{
            findViewById.layoutParams.height = -1
        }
        val behavior = BottomSheetBehavior.from(findViewById)
        // Expanded so the sized sheet opens fully instead of at a collapsed peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View,newState: Int){ }
            override fun onSlide(bottomSheet: View, slideOffset: Float) { }

        })
    }

    override fun dismiss() {
        // Hidden before super.dismiss, while the dialog window and its focused view still exist.
        hideKeyBoard()
        super.dismiss()
    }

    private fun hideKeyBoard() {
        // Returns quietly when there is no context or no focused view.
        val manager = (context?.getSystemService(Context.INPUT_METHOD_SERVICE)?: return) as InputMethodManager
        val view = dialog?.window?.currentFocus ?: return
        manager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    }

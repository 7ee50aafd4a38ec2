/*
 * Builds and controls one shared drop-down PopupWindow holding a RecyclerView list, and hands the
 * caller the list adapter to fill. An init method inflates the layout, stores the new window in
 * the single pw field and returns the adapter; a later showPopupWindow call anchors that window
 * under a view. Dimming works by lowering the activity window's alpha, and each window's dismiss
 * listener sets it back to 1.0. Because pw is shared, show and dismiss act on whichever window was
 * built last, so an init call must come before showing.
 */
package com.ek.commenlib.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.R
import com.ek.commenlib.adapter.MenuListTextCenterAdapter
import com.ek.commenlib.adapter.MenuListTextLeftAdapter
import com.ek.commenlib.adapter.SelectSchoolAdapter
import com.ek.commenlib.adapter.StringListAdapter
import com.ek.commenlib.databinding.OnlyRecyclerviewBinding
import com.ek.commenlib.databinding.RecyclerviewRootLayoutBinding

object PopupUtils {

    /**
     * Only one popup is held at a time: each init call overwrites it, and it becomes null after
     * dismissPopupWindow, after a dismissListener dismiss, or when the creating activity is
     * destroyed.
     */
    private var pw: PopupWindow? = null

    /**
     * 初始化列表布局和参数
     */
    fun initPopupWinParams(activity: AppCompatActivity, customerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, customerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT): OnlyRecyclerviewBinding {
        val mBinding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(LayoutInflater.from(activity), R.layout.only_recyclerview, null, false)

        mBinding.root.setBackgroundColor(Color.WHITE)
        pw = PopupWindow(mBinding.root, customerWidth, customerHeight, true)
        pw?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pw?.isFocusable = true
        pw?.isOutsideTouchable = true
        // No dimming happens on creation here; initStringListPopupWindow and initTextLeftPW dim
        // afterwards, while initPopupWindow leaves it to the caller.
        pw?.setOnDismissListener { setPopupWindowShadow(activity, 1.0f) }
        clearOnDestroy(activity)

        return mBinding!!
    }

    /**
     * 原始布局样式
     */
    private fun initPW(activity: AppCompatActivity, customerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, customerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT): RecyclerviewRootLayoutBinding {
        val mBinding = DataBindingUtil.inflate<RecyclerviewRootLayoutBinding>(LayoutInflater.from(activity), R.layout.recyclerview_root_layout, null, false)

        pw = PopupWindow(mBinding.root, customerWidth, customerHeight, true)
        pw?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pw?.isFocusable = true
        //设置可以点击外部消失
        pw?.isOutsideTouchable = true
        // Dims the activity as soon as the window is built, before it is shown.
        setPopupWindowShadow(activity, 0.8f)
        pw?.setOnDismissListener { setPopupWindowShadow(activity, 1.0f) }
        clearOnDestroy(activity)

        return mBinding!!
    }

    /**
     * 校区下拉框
     */
    fun initPopupWindow(activity: AppCompatActivity, customerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, customerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT): SelectSchoolAdapter {
        // Unlike the string and menu variants this does not dim; pair it with
        // showPopupWindow(activity, view) to get the shadow.
        val mBinding = initPopupWinParams(activity, customerWidth, customerHeight)

        //列表
        mBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(activity)
        var mAdapter = SelectSchoolAdapter()
        mBinding.recyclerviewOnly.adapter = mAdapter
        return mAdapter
    }

    /**
     * 字符串列表下拉框
     */
    fun initStringListPopupWindow(activity: AppCompatActivity, customerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, customerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT): StringListAdapter {
        val mBinding = initPopupWinParams(activity, customerWidth, customerHeight)
        setPopupWindowShadow(activity, 0.8f)

        //列表
        mBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(activity)
        var mAdapter = StringListAdapter()
        mBinding.recyclerviewOnly.adapter = mAdapter

        return mAdapter
    }

    /**
     * 初始化文字左对齐下拉框
     */
    fun initTextLeftPW(activity: AppCompatActivity, customerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, customerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT): MenuListTextLeftAdapter {
        val mBinding = initPopupWinParams(activity, customerWidth, customerHeight)
        setPopupWindowShadow(activity, 0.8f)

        //列表
        mBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(activity)
        var mAdapter = MenuListTextLeftAdapter()
        mBinding.recyclerviewOnly.adapter = mAdapter

        return mAdapter
    }

    /**
     * 初始化icon/文字 居中下拉框
     */
    fun initIconTextPW(activity: AppCompatActivity, customerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, customerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT): MenuListTextCenterAdapter {
        // initPW has already dimmed the activity to 0.8 alpha.
        val mBinding = initPW(activity, customerWidth, customerHeight)

        //列表
        mBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(activity)
        var mAdapter = MenuListTextCenterAdapter()
        mBinding.recyclerviewOnly.adapter = mAdapter

        return mAdapter
    }

    fun showPopupWindow(textView: TextView) {
        pw?.showAsDropDown(textView)
    }

    fun showPopupWindow(view: View) {
        pw?.showAsDropDown(view)
    }

    fun showPopupWindow(activity: AppCompatActivity, view: View) {
        setPopupWindowShadow(activity, 0.8f)
        pw?.showAsDropDown(view)
    }

    fun showPopupWindow(textView: TextView, position: Int) {
        // position goes to showAsDropDown as the gravity aligning the window with the anchor, with
        // zero offsets.
        pw?.showAsDropDown(textView, 0, 0, position)
    }

    fun showPopupWindow(view: View, xoff: Int, yoff: Int, position: Int) {
        pw?.showAsDropDown(view, xoff, yoff, position)
    }

    /**
     * The alpha applies to the whole activity window, where 0.8 makes it translucent and 1.0
     * restores it; the attributes must be assigned back for the change to take effect.
     */
    fun setPopupWindowShadow(activity: AppCompatActivity, alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    fun dismissPopupWindow(activity: AppCompatActivity) {
        // The alpha is restored even when nothing is showing; pw is cleared only when a shown
        // window was dismissed, so a built but unshown window stays available.
        setPopupWindowShadow(activity, 1.0f)

        if (pw?.isShowing == true) {
            pw?.dismiss()
            pw = null
        }
    }

    fun dismissListener() {
        // Replaces the alpha-restoring listener set at creation, so afterwards a dismiss clears pw
        // but no longer undims the activity.
        pw?.setOnDismissListener { pw = null }
    }

    private fun clearOnDestroy(activity: AppCompatActivity) {
        // Captures the window just built; on ON_DESTROY pw is cleared only if it still points to
        // that same instance, so a window created later for another activity is kept.
        val popup = pw
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && pw === popup) pw = null
        })
    }
}

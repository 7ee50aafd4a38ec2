/*
 * Builds and shows Android dialogs from caller-supplied views, plus an attend confirmation and a
 * no-attend reason dialog. Every show helper goes through customDialog, which applies a theme,
 * gravity, size and outside-tap cancelling, then shows the dialog. The helpers differ only in
 * theme, position and how width and height are computed. The reason dialog is kept in the shared
 * mDialog field. showNoJoinDialog creates it, and it is cleared by the no-argument
 * dismissCustomDialog or by the dismiss listener that dismissLisener installs, which must run
 * after the dialog is stored.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.R
import com.ek.commenlib.databinding.NoAttendDialogBinding

object DialogUtils {
    /**
     * Only showNoJoinDialog assigns this field; it becomes null through dismissCustomDialog() or
     * through the listener set by dismissLisener.
     */
    var mDialog: Dialog? = null
    /**
     * 显示蒙板，宽度为屏幕宽度，高度自适应
     * @param activity 当前Activity
     * @param dialogView dialog需要显示的View
     */
    fun showCustomHeightDialog(activity: AppCompatActivity, dialogView: View): Dialog? {
        // Width is the full screen width in pixels, e.g. 1080 on a 1080-pixel-wide display, with
        // the dialog placed at the bottom.
        val screenWidth = activity.resources.displayMetrics.widthPixels
        return customDialog(activity,
            dialogView,
            themeResouceId = R.style.custom_dialog_theme,
            position = Gravity.BOTTOM,
            width = screenWidth,
            height = WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun showAttendanceDialog(activity: AppCompatActivity, onConfirmListener: OnConfirmListener){
        // The null listener on the neutral button means it only closes the dialog; the positive
        // button calls onConfirmAttend.
        val dialog : AlertDialog= AlertDialog.Builder(activity)
            .setMessage(activity.resources.getString(R.string.attend_activity_message))
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { dialog, which ->
                onConfirmListener.onConfirmAttend()
            }.create()
        // This method does not call show() itself; the built dialog is handed to
        // AlertDialogUtil.setColorAndGravity.
        AlertDialogUtil.setColorAndGravity(activity, dialog)
    }

    fun showNoJoinDialog(activity: AppCompatActivity,
                         onConfirmListener: OnConfirmListener
                         ,titleText :String = "不参加原因"
                         ,hintText:String = "请输入不参加内容，不得少于10个字"
                         ,isCheck:Boolean = true
    ){
        // The layout is inflated without a parent, so its size comes from the layout params that
        // customDialog passes to setContentView.
        val binding: NoAttendDialogBinding = DataBindingUtil.inflate<NoAttendDialogBinding>(LayoutInflater.from(activity) , R.layout.no_attend_dialog, null, false)
        // A dialog that is still held is closed and released, and a new dialog is always built.
        mDialog?.setOnDismissListener(null)
        // The old listener is removed first because Dialog delivers dismiss callbacks through a
        // posted message; otherwise the old dialog's callback could run after the new dialog is
        // stored and set mDialog back to null. Dismissal only runs while the old dialog's decor
        // view is attached to a window.
        if (mDialog?.window?.decorView?.isAttachedToWindow == true) {
            dismissCustomDialog(mDialog)
        }
        // Shown centred at 85% of screen width with the scale theme; tapping outside cancels it,
        // which also counts as a dismissal.
        mDialog = showScaleDialog(activity,binding.root,outside = true)
        val reasonNoAttendTv = binding.reasonNoAttendEt
        reasonNoAttendTv.setHint(hintText)
        binding.noAttendTitleTv.text = titleText
        // Cancel uses the no-argument dismiss, which closes the stored dialog and clears mDialog.
        binding.cancelBtn.setOnClickListener { dismissCustomDialog() }
        binding.confirmBtn.setOnClickListener {
            // Text is trimmed before any check, so "  abc  " counts as 3 characters.
            val reasonNoAttend = reasonNoAttendTv.text.toString().trim()
            // With isCheck false any text, even an empty one, is passed to the listener.
            if (isCheck){
                // An empty reason is always rejected; the 10-character minimum only applies while
                // titleText equals the default title, so with a custom title "abc" is accepted.
                if (TextUtils.isEmpty(reasonNoAttend)) {
                    ToastUtils.showToast(activity, "请输入原因！")
                    return@setOnClickListener
                } else if (titleText == "不参加原因" && reasonNoAttend.length < 10) {
                    ToastUtils.showToast(activity, "原因不得少于10个字！")
                    return@setOnClickListener
                }
            }
            onConfirmListener.onConfirmUnAttend(reasonNoAttend)
            dismissCustomDialog()
        }
        // Installed last, after mDialog holds the new dialog, so any later dismissal, including an
        // outside tap or back press, clears the field.
        dismissLisener()
    }

    interface OnConfirmListener{
        fun onConfirmUnAttend(message:String)
        fun onConfirmAttend()
    }

    /**
     * 显示蒙板，宽度为屏幕宽度，高度自适应
     * @param activity 当前Activity
     * @param dialogView dialog需要显示的View
     */
    fun showCustomHeightDialog2(activity: AppCompatActivity, dialogView: View): Dialog? {
        // Same bottom, full-width placement as showCustomHeightDialog but with a no-dim theme.
        val screenWidth = activity.resources.displayMetrics.widthPixels
        return customDialog(activity,
            dialogView,
            themeResouceId = R.style.custom_dialog_parent_no_dim,
            position = Gravity.BOTTOM,
            width = screenWidth,
            height = WindowManager.LayoutParams.WRAP_CONTENT,
            outside = true)
    }

    /**
     * 显示蒙板，宽度为屏幕宽度，设置指定高度(默认铺满)
     * @param activity 当前Activity
     * @param dialogView dialog需要显示的View
     * @param height dialog的高度
     */
    fun showHeightOrWidthCustomerDialog(activity: AppCompatActivity, dialogView: View, height: Int = WindowManager.LayoutParams.MATCH_PARENT): Dialog? {
        // Width is forced to the screen width; only the height is chosen by the caller, defaulting
        // to MATCH_PARENT.
        val screenWidth = activity.resources.displayMetrics.widthPixels
        return customDialog(activity,
            dialogView,
            themeResouceId = R.style.custom_dialog_theme,
            position = Gravity.BOTTOM,
            width = screenWidth,
            height = height)
    }

    /**
     * 显示蒙板根据内容设置指定高度 或内容宽度(默认内容)
     * @param activity 当前Activity
     * @param dialogView dialog需要显示的View
     * @param height dialog的高度
     * @param width dialog的宽度
     */
    fun showHeightOrWidthCustomerDialog2(activity: AppCompatActivity, dialogView: View
                                         , height: Int = WindowManager.LayoutParams.WRAP_CONTENT
                                         , width: Int = WindowManager.LayoutParams.MATCH_PARENT): Dialog? {
        // Both sizes come from the caller, e.g. width 600 with a WRAP_CONTENT height gives a
        // 600-pixel-wide bottom dialog.
        return customDialog(activity,
            dialogView,
            themeResouceId = R.style.custom_dialog_theme,
            position = Gravity.BOTTOM,
            width = width,
            height = height)
    }

    /**
     * 显示根据屏幕的宽度的百分比作为宽度，内容为高度的弹窗
     */
    fun showWidth94Dialog(activity: Activity,dialogView: View) : Dialog {
        // 94% of the width, truncated: 1080 pixels gives 1015 (from 1015.2). Height falls back to
        // customDialog's WRAP_CONTENT default.
        val screenWidth = (activity.resources.displayMetrics.widthPixels * 0.94f).toInt()
        return customDialog(activity, dialogView, themeResouceId = R.style.custom_dialog_theme,position = Gravity.BOTTOM, width = screenWidth)
    }

    /**
     * 显示中间有放大缩小效果的弹窗
     */
    fun showScaleDialog(activity: AppCompatActivity ,dialogView: View,outside: Boolean = false) : Dialog {
        // 85% of the screen width, truncated: 1080 pixels gives 918.
        val screenWidth = (activity.resources.displayMetrics.widthPixels * 0.85).toInt()
        return customDialog(activity, dialogView, themeResouceId = R.style.custom_dialog_scale_theme,position = Gravity.CENTER, width = screenWidth, WindowManager.LayoutParams.WRAP_CONTENT,outside = outside)
    }

    /**
     * 自定义Dialog
     * @param activity 当前界面的activity
     * @param dialogView 自定义view
     * @param themeResouceId themeResoucreId
     * @param position dialog位于坐标系
     * @param width dialog宽度
     * @param height dialog高度
     */
    fun customDialog(activity: Activity,
                             dialogView: View,
                             themeResouceId: Int,
                             position: Int,
                             width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
                             height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                             outside: Boolean = true) : Dialog{
        val dialog = Dialog(activity, themeResouceId)
        // width and height may be pixel sizes or the MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // constants shared by both LayoutParams classes.
        val layoutParams = LinearLayout.LayoutParams(width, height)
        dialog.setContentView(dialogView, layoutParams)
        dialog.window?.setGravity(position)
        // With a transparent window background, only dialogView's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置点击弹窗外的区域可以消失(默认可以消失)
        dialog.setCanceledOnTouchOutside(outside)
        //弹窗出现展示动画
        if (dialog.isShowing) {
            dialog.hide()
        } else {
            dialog.show()
        }
        // customDialog does not store the dialog in mDialog, so callers keep the returned
        // reference to dismiss it later.
        return dialog
    }

    /**
     * 关闭Dialog
     */
    fun dismissCustomDialog() {
        // 空指针异常处理
        if (mDialog?.isShowing == true) {
            // Dismissing also fires the listener from dismissLisener if one is set; the field is
            // cleared directly as well.
            mDialog?.dismiss()
            mDialog = null
        }
    }

    /**
     * 关闭dialog
     */
    fun dismissCustomDialog(mDialog: Dialog?) {
        // The parameter shadows the field, so this closes only the given dialog and never changes
        // mDialog.
        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    /**
     * 关闭警告框监听，重设mDialog为null
     */
    fun dismissLisener() {
        // The listener is attached to whatever dialog mDialog holds at call time, so call this
        // after assigning mDialog; a null mDialog makes it a no-op.
        mDialog?.setOnDismissListener { mDialog = null }
    }

}

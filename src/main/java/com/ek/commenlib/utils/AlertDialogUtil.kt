/*
 * Builds and shows the app's modal dialogs, a shared loading popup and a number picker from one
 * singleton. That singleton keeps two pieces of state: the current loading popup and a selection
 * listener. Most builders create an AlertDialog and pass it to setColorAndGravity, which installs
 * the button colours, shows the dialog and then resizes its window, so callers get back a dialog
 * that is already on screen. showCorner8Dialog wraps that step with a narrower width and a rounded
 * background. The permission helpers check grants first and skip the dialog when everything is
 * already granted.
 */
package com.ek.commenlib.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.databinding.ExplainDialog2Binding
import com.ek.commenlib.databinding.ExplainDialogBinding
import com.ek.commenlib.databinding.InputTitleDialogBinding
import com.ek.commenlib.databinding.ProgressIndicatorLayoutBinding
import com.ek.commenlib.widget.OnSelectCompletePersonListener
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import pub.devrel.easypermissions.EasyPermissions

object AlertDialogUtil {
    /**
     * Any earlier loading popup is dismissed before the new one is built, so mLoading only tracks
     * the latest popup. Touching outside it does not close it.
     */
    fun showLoading(context: Context) {
        mLoading?.dismiss()
        mLoading = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asLoading()
            .show()
    }

    /**
     * Holds the popup from the last showLoading call. It is cleared only by dismissLoading, and
     * only while that popup is still showing.
     */
    var mLoading: BasePopupView? = null
    fun dismissLoading() {
        mLoading?.let {
            // If the popup has already closed by other means, mLoading keeps its reference until
            // the next showLoading replaces it.
            if (it.isShow()) {
                mLoading?.dismiss()
                mLoading = null
            }
        }
    }

    /**
     * The cancel text goes on the neutral button, which has no handler and just closes the dialog.
     * setColorAndGravity paints the neutral slot red. Confirm runs onConfirm before dismissing.
     */
    fun showWarningDialog(
        activity: Activity,
        message: String,
        cancelText: String? = "取消",
        confirm: String = "确定",
        onConfirm: () -> Unit
    ): AlertDialog {
        val dialog = AlertDialog
            .Builder(activity)
            .setMessage(message)
            .setNeutralButton(cancelText, null)
            .setPositiveButton(confirm) { dialog, _ ->
                onConfirm.invoke()
                dialog.dismiss()
            }
            .create()
        // The returned dialog is already showing, because setColorAndGravity calls show().
        return setColorAndGravity(activity, dialog)
    }

    /**
     * Null entries and dialogs that are not showing are skipped, so any mix of dialogs can be
     * passed.
     */
    fun dismissDialog(vararg dialog: AlertDialog?) {
        for (d in dialog) {
            d?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Confirm passes the trimmed text of the input field to listener and then closes. Cancel
     * closes without calling it. Nothing is returned, so the dialog can only be closed through its
     * own buttons.
     */
    fun showInputDialog(
        activity: AppCompatActivity,
        title: String?,
        listener: ((String) -> Unit)? = null
    ) {
        val binding = InputTitleDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        binding.inputTitleTv.text = title
        binding.cancelInputTitleBtn.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmInputTitleBtn.setOnClickListener {
            val rating = binding.inputTitleEt.text.toString().trim()
            listener?.invoke(rating)
            dialog.dismiss()
        }
        setColorAndGravity(activity, dialog)
    }


    /**
     * The layout is inflated with no parent and has a single confirm button. The dialog is
     * dismissed before listener runs. It is returned already showing.
     */
    fun showConfirmDialog(
        activity: AppCompatActivity,
        message: String,
        confirm: String,
        listener: (() -> Unit)? = null
    ): AlertDialog {
        val view = activity.layoutInflater.inflate(R.layout.confirm_dialog_layout, null, false)
        view.findViewById<TextView>(R.id.msgConfirmDialogTv).text = message
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .create()
        val conf = view.findViewById<Button>(R.id.btnConfirmDialogBtn)
        conf.text = confirm
        conf.setOnClickListener {
            dialog.dismiss()
            listener?.invoke()
        }
        showCorner8Dialog(activity, dialog)
        return dialog
    }

    /**
     * This is the finishing step shared by the dialogs here. The show listener is registered
     * before show(), so the colours are applied to the buttons once they are displayed: neutral is
     * red, and negative and positive use main_color. Window attributes are changed after show(). A
     * windowWidth of -1 means 95% of the screen width; for example, a 1080 px screen gives 1026
     * px. Any other value is used as pixels.
     */
    fun setColorAndGravity(
        activity: Activity,
        dialog: AlertDialog,
        windowWidth: Int = -1
    ): AlertDialog {
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                .setTextColor(Color.RED)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(activity.resources.getColor(R.color.main_color))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(activity.resources.getColor(R.color.main_color))
        }
        dialog.show()
        // When the dialog has no window, its size and gravity are left untouched.
        dialog.window?.let {
            val params = it.attributes
            params.width = if (windowWidth == -1) {
                (activity.resources.displayMetrics.widthPixels * 0.95).toInt()
            } else {
                windowWidth
            }
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        return dialog
    }

    /**
     * The width is computed from widthPercent before calling setColorAndGravity, so the 95%
     * default there is not used. For example, 1080 px at 0.85 gives 918 px. The rounded background
     * is set after the dialog is shown and replaces the window's default background.
     */
    fun showCorner8Dialog(
        activity: AppCompatActivity,
        dialog: AlertDialog,
        widthPercent: Float = 0.85f,
    ) {
        val width = (activity.resources.displayMetrics.widthPixels * widthPercent).toInt()
        setColorAndGravity(activity, dialog, width)
        dialog.window?.setBackgroundDrawableResource(R.drawable.corner_8_shape)
    }


    /**
     * This object is a singleton, so the stored listener is cleared when the dialog closes.
     */
    private var listener: OnSelectCompletePersonListener? = null
    /**
     * The "是" (negative) button calls selectPerson. The "否" (neutral, shown red) button opens
     * secondWarningDialog with the same listener. The button handlers use the parameter, not the
     * stored field, and the field is reset to null when this dialog is dismissed.
     */
    fun firstWarning(
        activity: AppCompatActivity,
        listener: OnSelectCompletePersonListener
    ) {
        this.listener = listener
        val dialog = AlertDialog.Builder(activity)
            .setMessage("本次教学活动是否指定教学工作记录记录人？")
            .setOnDismissListener { this@AlertDialogUtil.listener = null }
            .setNeutralButton("否") { _, _ ->
                secondWarningDialog(activity, listener)
            }
            .setNegativeButton("是") { _, _ ->
                listener.selectPerson()
            }
            .create()
        setColorAndGravity(activity, dialog)
    }

    /**
     * The "返回" (neutral) button calls selectPerson again, and "确定" (negative) calls selfCompleted.
     * Neither button stores or clears the singleton's listener field.
     */
    fun secondWarningDialog(
        activity: AppCompatActivity,
        listener: OnSelectCompletePersonListener
    ) {
        val dialog = AlertDialog
            .Builder(activity)
            .setMessage("因我院教学工作记录是必须完成的一项工作，本次教学活动默认由您来完成！")
            .setNeutralButton("返回") { _, _ ->
                listener.selectPerson()
            }
            .setNegativeButton("确定") { _, _ ->
                listener.selfCompleted()
            }
            .create()
        setColorAndGravity(activity, dialog)
    }

    /**
     * Each of the four text rows is shown only when its argument is non-null. An empty string
     * still shows a blank row, while null hides the row. The title falls back to a fixed prompt.
     */
    fun showExplain(
        activity: AppCompatActivity,
        title: String = "温馨提示",
        remarks: String? = null,
        content2: String? = null,
        content3: String? = null,
        content4: String? = null
    ) {
        val binding = ActivityExplainBinding.inflate(activity.layoutInflater)
        binding.explainTitleTv.text = title
        binding.explain1Tv.text = remarks ?: ""
        binding.explain2Tv.text = content2 ?: ""
        binding.explain3Tv.text = content3 ?: ""
        binding.explain4Tv.text = content4 ?: ""
        binding.explain1Tv.visibility = if (remarks != null) View.VISIBLE else View.GONE
        binding.explain2Tv.visibility = if (content2 != null) View.VISIBLE else View.GONE
        binding.explain3Tv.visibility = if (content3 != null) View.VISIBLE else View.GONE
        binding.explain4Tv.visibility = if (content4 != null) View.VISIBLE else View.GONE
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.submitExplain.setOnClickListener {
            dialog.dismiss()
        }
        showCorner8Dialog(activity, dialog)
    }


    /**
     * A null content becomes empty text. Unlike showExplain, no row is ever hidden here, and a
     * null title is set as-is.
     */
    fun showExplain2(
        activity: AppCompatActivity,
        title: String?,
        content: String? = null
    ) {
        val binding = ExplainDialog2Binding.inflate(activity.layoutInflater)
        binding.explainTitleTv2.text = title
        binding.explainContentTv2.text = content ?: ""
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.submitExplain2.setOnClickListener {
            dialog.dismiss()
        }
        showCorner8Dialog(activity, dialog)
    }

    /**
     * The second title and content are hidden or shown as a pair, based only on title2. When
     * title2 is empty, content2 is hidden even if it has text. The width is 80% of the screen
     * instead of the 85% default.
     */
    fun showExplainDialog(
        activity: AppCompatActivity,
        title1: String,
        content1: String,
        title2: String = "",
        content2: String = ""
    ) {
        val binding = ExplainDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()

        binding.titleExplainDialogTv.text = title1
        binding.contentExplainDialogTv.text = content1
        binding.title2ExplainDialogTv.text = title2
        binding.content2ExplainDialogTv.text = content2
        if (TextUtils.isEmpty(title2)) {
            binding.title2ExplainDialogTv.visibility = View.GONE
            binding.content2ExplainDialogTv.visibility = View.GONE
        } else {
            binding.title2ExplainDialogTv.visibility = View.VISIBLE
            binding.content2ExplainDialogTv.visibility = View.VISIBLE
        }
        binding.submitExplainBtn.setOnClickListener {
            dialog.dismiss()
        }
        showCorner8Dialog(activity, dialog, 0.8F)
    }

    /**
     * type：1 相机；2 相册及相机；3 扫描二维码；其他 相机及存储
     * **/
    fun showCameraOrImagePermissionDialog(
        activity: Activity,
        type: Int = 0,
        listener: () -> Unit
    ) {
        (activity as BaseActivity).setListener(listener)
        // The activity was cast to BaseActivity just above, so any other Activity fails there. The
        // listener is stored on the activity before the permission check. Type 2 and the else
        // branch ask for camera plus the image read permissions returned by PermissionConfig.
        // Types 1 and 3 ask for camera only.
        val perms: Array<String>
        var msg = ""
        when (type) {
            1 -> {
                perms = arrayOf(
                    Manifest.permission.CAMERA
                )
                msg = "相机权限使用说明：用于拍照等场景。"
            }
            2 -> {
                perms = arrayOf(
                    Manifest.permission.CAMERA,
                    *PermissionConfig.getReadPermissionArray(activity, SelectMimeType.ofImage())
                )
                msg =
                    "存储权限使用说明：方便用户读取相册中的图片、视频，或存储拍摄的照片、录制的视频等；\n相机权限使用说明：方便用户拍照、录制视频等场景。"
            }
            3 -> {
                perms = arrayOf(
                    Manifest.permission.CAMERA
                )
                msg =
                    "相机权限使用说明：用于打开相机扫描二维码等场景\n存储权限使用说明：方便用户读取相册中的图片、视频，或存储拍摄的照片、录制的视频等。"
            }
            else -> {
                perms = arrayOf(
                    Manifest.permission.CAMERA,
                    *PermissionConfig.getReadPermissionArray(activity, SelectMimeType.ofImage())
                )
                msg =
                    "相机权限使用说明：用于拍照、录制视频等场景；\n存储权限使用说明：方便用户读取相册中的图片、视频，或存储拍摄的照片、录制的视频等。"
            }
        }
        // If every permission in perms is already granted, the callback runs at once and no dialog
        // appears.
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            listener.invoke()
            return
        }
        // "禁止" only closes the dialog. "允许" checks the grants again when tapped: if they are held,
        // listener runs; otherwise EasyPermissions requests them with code 11001. This method then
        // does not call listener itself on that path.
        val dialog = AlertDialog.Builder(activity).setMessage(msg)
            .setNeutralButton("禁止") { dialog, _ ->
                dialog.dismiss()
            }.setNegativeButton("允许") { _, _ ->
                if (!EasyPermissions.hasPermissions(activity, *perms)) {
                    EasyPermissions.requestPermissions(
                        activity, "相机权限", 11001, *perms
                    )
                } else {
                    listener.invoke()
                }
            }.create()
        setColorAndGravity(activity, dialog)
    }


    /**
     * This is a general version of the check above. When all perms are granted, listener runs
     * directly. Otherwise showDialog's allow button runs listener without any permission having
     * been requested here.
     */
    fun showPermissionDialog(
        activity: Activity,
        message: String,
        perms: Array<String>,
        listener: () -> Unit
    ) {
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            listener.invoke()
            return
        }
        showDialog(activity, message, listener)
    }

    /**
     * Shows message with the same deny/allow pair as the camera dialog. Allow only invokes
     * listener, and deny only closes. The dialog is not returned.
     */
    fun showDialog(
        activity: Activity,
        message: String,
        listener: () -> Unit
    ) {
        val dialog = AlertDialog.Builder(activity).setMessage(message)
            .setNeutralButton("禁止") { dialog1, _ ->
                run {
                    dialog1.dismiss()
                }
            }.setNegativeButton("允许") { _, _ ->
                run {
                    listener.invoke()
                }
            }.create()
        setColorAndGravity(activity, dialog)
    }

    /**
     * 创建进度条Dialog
     * @param context 上下文
     */
    fun createProgressDialog(
        context: Activity
    ): AlertDialog {
        val inflate = ProgressIndicatorLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(inflate.root).create()
        // The width is fixed at 100 dp, converted to pixels by CommUtil.dp2px. setColorAndGravity
        // shows the dialog before it is returned, so callers only need to dismiss it, for example
        // with dismissDialog.
        setColorAndGravity(context, dialog, CommUtil.dp2px(100, context))

        return dialog
    }

    /**
     * Offers whole numbers from min to max in steps of 1, starting at defaultValue (by default 1
     * to 50, starting at 1). The picked position and item are forwarded unchanged to listener.
     */
    fun onNumberPicker(
        activity: Activity,
        title: String? = "选择",
        formatter: String? = "",
        defaultValue: Int = 1,
        min: Int = 1,
        max: Int = 50,
        listener: (Int, Number) -> Unit
    ) {
        NumberPicker(activity).apply {
            setOnNumberPickedListener { position, item ->
                listener.invoke(position, item)
            }
            // Each item is shown followed by a space and the formatter text; for example, 5 with
            // "个" shows "5 个". A null formatter leaves the trailing space with nothing after it.
            setFormatter { item ->
                "$item ${formatter ?: ""}"
            }
            setRange(
                min, max, 1
            )
            setDefaultValue(defaultValue)
            setTitle(title)
        }.show()
    }
}

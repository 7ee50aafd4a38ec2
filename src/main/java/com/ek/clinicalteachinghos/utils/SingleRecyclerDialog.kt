/*
 * Builds a centered dialog holding a single RecyclerView with a SelectLevelAdapter, and hands the
 * adapter back for the caller to fill. The dialog is kept in the shared DialogUtils.mDialog field,
 * so whether a new one is created depends on whether another dialog is already held there.
 */
package com.ek.clinicalteachinghos.utils

import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SelectLevelAdapter
import com.ek.commenlib.databinding.OnlyRecyclerviewBinding
import com.ek.commenlib.utils.DialogUtils

object SingleRecyclerDialog {

    fun showRecyclerDialog(
        activity: AppCompatActivity,
        widthScale: Int,
        heightScale: Int,
    ):SelectLevelAdapter {
        val dataBinding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(
            LayoutInflater.from(activity),
            R.layout.only_recyclerview,
            null,
            false
        )
        //背景
        dataBinding.recyclerviewOnly.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.corner_8_shape, null)
        //列表
        dataBinding.recyclerviewOnly.layoutManager = LinearLayoutManager(activity)
        val adapter = SelectLevelAdapter()
        dataBinding.recyclerviewOnly.adapter = adapter

        // A new dialog is built only when mDialog is null; when one is already held, the view and
        // adapter built above are not placed into it, so that dialog does not show the returned
        // adapter.
        if (DialogUtils.mDialog == null) {
            DialogUtils.mDialog = DialogUtils.customDialog(activity,
                dataBinding.root,
                R.style.custom_dialog_scale_theme,
                Gravity.CENTER,
                widthScale,
                heightScale)
        }

        // 设置对话框 消失的监听
        DialogUtils.dismissLisener()

        return adapter
    }



}

/*
 * Shows a full-width, bottom-anchored wheel picker with two linked wheels: years on the first and
 * quarters on the second, both lists taken from DateUtils. onInit saves the process-wide
 * DialogConfig style, forces style 0 and creates the provider, and onDismiss puts the saved style
 * back. initData styles the title, buttons and wheels, binds the provider, and then applies the
 * values stored by setDefaultValue. Only initData reads those stored values, so this class applies
 * a default only if setDefaultValue is called before initData runs.
 */
package com.ek.commenlib.picker

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import com.ek.commenlib.utils.DateUtils
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/**
 * 描述：选择年份和季度的selectPicker
 */


class QuarterSelectPicker(activity: Activity) : LinkagePicker(activity) {
    /**
     * Style that was active before onInit, kept so that onDismiss can restore the global
     * DialogConfig setting.
     */
    private var lastDialogStyle = 0
    var mQuarterProvider: QuarterSelectProvider? = null
    private var firstValue: Any? = null
    private var secondValue: Any? = null
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        lastDialogStyle = DialogConfig.getDialogStyle()
        DialogConfig.setDialogStyle(0)
        setWidth(activity.getResources().displayMetrics.widthPixels)
        setGravity(Gravity.BOTTOM)
        // initData dereferences this with !!, so it relies on onInit having run first.
        mQuarterProvider = QuarterSelectProvider()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        DialogConfig.setDialogStyle(lastDialogStyle)
    }

    override fun initData() {
        super.initData()
        setBackgroundColor(Color.WHITE)
        cancelView.text = "取消"
        cancelView.setTextSize(14f)
        cancelView.setTextColor(-0xff7e01)
        okView.setTextColor(-0xff7e01)
        okView.text = "确定"
        okView.setTextSize(14f)
        titleView.setTextColor(-0xcccccd)
        titleView.text = "选择"
        titleView.setTextSize(13f)
        wheelLayout.setData(mQuarterProvider!!)
        wheelLayout.setAtmosphericEnabled(true)
        wheelLayout.setVisibleItemCount(5)
        wheelLayout.setCyclicEnabled(false)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorColor(-0x222223)
        wheelLayout.setIndicatorSize(1 * contentView.resources.displayMetrics.density.toInt())
        wheelLayout.setTextColor(-0x666667)
        wheelLayout.setSelectedTextColor(-0xcccccd)
        wheelLayout.setCurtainEnabled(false)
        wheelLayout.setCurvedEnabled(false)

        // The third value is null because the third wheel is hidden. The find methods match the
        // first two values with indexOf, so a value that equals no list element yields -1.
        wheelLayout.setDefaultValue(firstValue, secondValue,null)
    }

    fun setDefaultValue(firstValue: Any?, secondValue: Any?) {
        this.firstValue = firstValue
        this.secondValue = secondValue
    }

    inner class QuarterSelectProvider : LinkageProvider {
        override fun firstLevelVisible(): Boolean {
            return true
        }

        override fun thirdLevelVisible(): Boolean {
            return false
        }

        override fun provideFirstData(): List<*> {
            return DateUtils.getYearList()
        }

        override fun linkageSecondData(firstIndex: Int): List<*> {
            // Every year gets the same quarter list, so firstIndex is not used.
            return DateUtils.getQuarterList()
        }

        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> {
            return ArrayList<Unit>()
        }

        override fun findFirstIndex(firstValue: Any?): Int {
            return DateUtils.getYearList().indexOf(firstValue)
        }

        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
            return DateUtils.getQuarterList().indexOf(secondValue)
        }

        override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
            // The third level is hidden, so its index is fixed at 0.
            return 0
        }
    }
}

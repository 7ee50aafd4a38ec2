/*
 * Guards a required value: null, an Int equal to -1, an empty String or an empty List each shows
 * desc as a long toast on BaseApp.mContext and then throws IllegalArgumentException, so callers
 * must catch it; any other value, including other empty collection types, passes silently.
 */
package com.ek.commenlib.utils

import android.text.TextUtils
import com.ek.commenlib.BaseApp

object ValidData {

    /**
     * 数据校验
     * @param data 要校验的数据
     * @param desc 数据描述
     */
    fun validData(data: Any?, desc: String) {
        if (data == null) {
            ToastUtils.showLongToast(BaseApp.mContext, desc)
            throw IllegalArgumentException("null")
        }

        if (data is Int) {
            if (data == -1) {
                ToastUtils.showLongToast(BaseApp.mContext, desc)
                throw IllegalArgumentException(" -1 了")
            }

        }
        if (data is String) {
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showLongToast(BaseApp.mContext, desc)
                throw IllegalArgumentException("空字符串")
            }
        }

        if (data is List<*>) {
            if (data.isEmpty()) {
                ToastUtils.showLongToast(BaseApp.mContext, desc)
                throw IllegalArgumentException("集合为空！")
            }
        }

    }

}

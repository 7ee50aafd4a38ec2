/*
 * Builds display strings from person or name lists, joining entries with the app's separator
 * string resource and putting fixed text in place of an empty list. A lazily created singleton is
 * reached through getInstance or the instance property. Both methods read resources from
 * BaseApp.mContext, so that context must be set before either is called.
 */
package com.ek.clinicalteachinghos.utils

import com.ek.clinicalteachinghos.R
import com.ek.commenlib.BaseApp
import com.ek.databaselib.model.Person

class DataUtils2xml private constructor() {

    companion object {
        private var dataUtil: DataUtils2xml? = null
        private val utils2xmlBean: DataUtils2xml
            get() {
                if (dataUtil == null) {
                    dataUtil = DataUtils2xml()
                }
                return dataUtil!!
            }

        @Synchronized
        fun getInstance(): DataUtils2xml {
            return utils2xmlBean
        }

        val instance: DataUtils2xml @JvmName("instance") get() = getInstance()
    }

    /**
     * 选择的人员姓名
     */
    fun formatSelectedStuName(personList: List<Person>?, isAdd: Boolean = false): String {
        val sb: java.lang.StringBuilder
        when {
            // The prompt text is returned only in add mode; a null or empty list outside add mode
            // falls through to the empty string below.
            isAdd && personList.isNullOrEmpty() -> {
                return "请选择"
            }
            !personList.isNullOrEmpty() -> {
               sb = java.lang.StringBuilder()
                for (item in personList) {
                    sb.append(item.userName).append(BaseApp.mContext.resources.getString(R.string.fen_blank))
                }
                // Removes the character where the last separator occurrence starts, then trim
                // drops any surrounding whitespace that is left.
                sb.deleteCharAt(sb.lastIndexOf(BaseApp.mContext.resources.getString(R.string.fen_blank)))
                val selectedName = sb.toString()
                return selectedName.trim()
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * 选择的人员姓名
     */
    fun formatPersonText(nameList: ArrayList<String>?): String {
        when {
            !nameList.isNullOrEmpty() -> {
                val sb = java.lang.StringBuilder()
                for (item in nameList) {
                    sb.append(item).append(BaseApp.mContext.resources.getString(R.string.fen_blank))
                }
                sb.deleteCharAt(sb.lastIndexOf(BaseApp.mContext.resources.getString(R.string.fen_blank)))
                return sb.toString()
            }
            else -> {
                return "无"
            }
        }
    }
}

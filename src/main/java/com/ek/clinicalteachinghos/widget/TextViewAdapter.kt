/*
 * Data binding adapters that set TextView state and text from item beans. The checked, status and
 * evaluate attributes set selection flags, and the others set joined strings of a name with a
 * position or of formatted person lists. DataUtils2xml formats the name lists.
 */
package com.ek.clinicalteachinghos.widget

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.lcsxs.modellib.model.teachActivity.LectureBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordBean

private const val TAG = "TextViewAdapter"

object TextViewAdapter {
    @BindingAdapter("checked")
    @JvmStatic
    fun selectText(textView: TextView, isChecked: Boolean) {
        textView.isSelected = isChecked
    }

    @BindingAdapter("status")
    @JvmStatic
    fun threeStatusTextView(textView: TextView, status: Int) {
        when (status) {
            0 -> {
                // 0表示初始状态
                textView.isSelected = false
                textView.isActivated = false
            }
            1 -> {
                //1表示选中状态
                textView.isSelected = true
                textView.isActivated = false
            }
            2 -> {
                //2表示不选中状态
                textView.isActivated = true
                textView.isSelected = false
            }
        }

    }

    @BindingAdapter("evaluate")
    @JvmStatic
    fun evaluate(textView: TextView, isChecked: Boolean) {
        // The selected flag and the label always change together.
        textView.isSelected = isChecked
        if (isChecked) {
            textView.text = "已评分"
        } else {
            textView.text = "未评分"
        }
    }

    @BindingAdapter("contact")
    @JvmStatic
    fun contactStr(textView: TextView, obj: Any?) {
        // null leaves the old text in place, and a bean of any other type yields an empty string.
        if (obj == null) {
            return
        }
        val joinStr = StringBuilder()
        // Each bean type joins a name field and a position field with the R.string.blank resource
        // between them.
        if (obj is TeachRecordBean) {
            joinStr.append(obj.teacher)
                .append(textView.context.resources.getString(R.string.blank))
                .append(obj.position)
        } else if (obj is TeachingTaskBean) {
            joinStr.append(obj.teachName)
                .append(textView.context.resources.getString(R.string.blank))
                .append(obj.teachPositionName)
        }else if (obj is LectureBean) {
            joinStr.append(obj.speech)
                .append(textView.context.resources.getString(R.string.blank))
                .append(obj.position)
        }
        textView.text = joinStr.toString()
    }

    @BindingAdapter("showAllPerson")
    @JvmStatic
    fun showAllPerson(textView: TextView, item: TeachingTaskBean) {
        val attendHui = DataUtils2xml.instance.formatSelectedStuName(item.reportPersonList)
        val attendGuan =
            DataUtils2xml.instance.formatSelectedStuName(item.guanMoPersonList)
        // The two formatted lists are joined with the fen_blank string resource between them.
        textView.text = attendHui + textView.context.resources.getString(R.string.fen_blank) + attendGuan
    }

    @BindingAdapter("attendPerson")
    @JvmStatic
    fun attendPerson(textView: TextView, item: TeachingTaskBean) {
        // The prefix label is fixed text, and only the attending list is formatted.
        textView.text = "参加人员: " + DataUtils2xml.instance.formatSelectedStuName(item.attendStuList)
    }
}

/*
 * Builds a header row that shows an exam headcount and a name search box, and passes each change
 * of the search text to a listener set by the owner. At runtime the constructor inflates the view
 * binding and wires the search box. In the layout editor it inflates the plain layout instead, so
 * mBinding stays null and every binding call below does nothing.
 */
package com.ek.clinicalteachinghos.skillExam2.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillDetailExamNumLayoutBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.EditTextChangeListener

class SkillDetailExamNumLayout : LinearLayout {
    private var mBinding: SkillDetailExamNumLayoutBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (this.isInEditMode) {
            // 预览布局文件时的布局代码
            designXML()
        } else {
            // attachToRoot is true, so the inflated views are added directly under this
            // LinearLayout.
            mBinding = SkillDetailExamNumLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            // 运行时的布局代码
            searchContainer()
        }
    }


    private fun searchContainer() {
        mBinding?.searchLayout?.searchRoot?.setBackgroundColor(context.getColor(R.color.page_bg_color))
        mBinding?.searchLayout?.searchEtSelectStu?.hint = "输入姓名搜索"
        // Setting empty text fires the watcher below, which hides this button and sends an empty
        // string to the listener; the cast requires the hosting context to be a BaseActivity.
        mBinding?.searchLayout?.clearTextSearch?.setOnClickListener {
            mBinding?.searchLayout?.searchEtSelectStu?.setText("")
            CommUtil.hiddenKeyBoard(context as BaseActivity)
        }
        mBinding?.searchLayout?.searchEtSelectStu?.addTextChangedListener(object : EditTextChangeListener() {

            override fun afterText(content: String?, isChange: Boolean) {
                mBinding?.searchLayout?.clearTextSearch?.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE

                // A null content is sent as an empty string, so the listener never receives null.
                searchListener?.invoke(content ?: "")
            }
        })
    }

    /**
     * Formats the two integers into the count label; for example, setData(3, 10) shows 参考人数
     * (3/10).
     */
    fun setData(already: Int, total: Int) {
        // 数量
        mBinding?.numSkillExamTv?.text = String.format("参考人数 (%s/%s)", already, total)
    }

    /**
     * 搜索参数监听
     */
    private var searchListener: ((String) -> Unit)? = null
    /**
     * Only one listener is kept, and a later call replaces the earlier one; text changes made
     * before any call are not delivered.
     */
    fun setSearchListener(listener: (String) -> Unit) { searchListener = listener }

    /**
     * 获取焦点
     */
    fun setEditTextFocusable() {
        // Comparing with false skips the block when the binding is null (edit mode) and when the
        // field already has focus, so an existing cursor position is kept.
        if (mBinding?.searchLayout?.searchEtSelectStu?.isFocused == false) {
            mBinding?.searchLayout?.searchEtSelectStu?.requestFocus()
            // 获得焦点后光标重新回到最后
            val text = mBinding?.searchLayout?.searchEtSelectStu?.text ?: ""
            // For example, text with 2 characters puts the cursor at index 2, after the last
            // character.
            mBinding?.searchLayout?.searchEtSelectStu?.setSelection(text.toString().length)
        }
    }

    private fun designXML() {
        LinearLayout.inflate(context, R.layout.skill_detail_exam_num_layout, this)
    }
}

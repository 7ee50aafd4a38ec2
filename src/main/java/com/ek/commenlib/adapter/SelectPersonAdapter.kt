/*
 * Binds Person rows for a pick-people list that is grouped by the `abbreviation` letter and
 * supports load-more paging. Each row shows its letter header only when it starts a new run of
 * equal abbreviations. `isStudent` decides which person fields fill the shared text views, and
 * `singleSelect` hides the checkbox. Call `setStudent` before rows bind, because a flag change
 * only affects rows bound afterwards.
 */
package com.ek.commenlib.adapter

import android.text.TextUtils
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemSelectPersonBinding
import com.ek.databaselib.model.Person

class SelectPersonAdapter(
    var singleSelect: Boolean = false // 单选吗 还是 多选 学生默认多选
) :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemSelectPersonBinding>>(R.layout.item_select_person),
    LoadMoreModule {
    private var isStudent = true //学生还是老师 学生显示 false 是老师 老师显示更多

    /**
     * Rows already on screen keep their old field layout until they are rebound, for example by a
     * data refresh.
     */
    fun setStudent(student: Boolean) {
        isStudent = student
    }
    override fun convert(holder: BaseDataBindingHolder<ItemSelectPersonBinding>, item: Person) {
        holder.dataBinding?.person = item

        // The first row always shows its letter; every later row compares itself with the previous
        // item in `data`. For example, A, A, B shows headers on rows 0 and 2 only, so items with
        // the same letter must be next to each other.
        if (holder.layoutPosition == 0) {
            hiddenLetterContainer(holder, false)
        } else {
            val preItem = data[(holder.layoutPosition - 1)]
            hiddenLetterContainer(holder, item.abbreviation == preItem.abbreviation)
        }
        holder.dataBinding?.let {
            it.checkPersonList.isSelected = item.isChecked
            it.letterPersonListTv.text = item.abbreviation


            // Student rows prefix the major and school with labels; an empty major clears the view
            // instead of showing a bare label.
            if (isStudent) {
                it.namePersonList.text = "%s".format(item.userName)
                if (!TextUtils.isEmpty(item.stuMajor))
                    it.departPersonList.text = "专业：%s".format(item.stuMajor)
                else
                    it.departPersonList.text = ""
                it.schoolPersonList.text = "院校：%s".format(item.schoolName)
                it.phoneNumPersonList.text = item.mobile
            } else {//老师
                it.namePersonList.text = item.userName
                it.phoneNumPersonList.text = item.jobTitleName //职称
                it.departPersonList.text = "科室：%s".format(item.deptName)
                // The work number comes from `jobNumber`, then falls back to `jobNo`, then to an
                // empty string. For example, an empty `jobNumber` with `jobNo` "T01" shows
                // "工号：T01".
                var jobNo = item.jobNumber

                if (TextUtils.isEmpty(item.jobNumber))
                    jobNo = item.jobNo ?: ""

                it.schoolPersonList.text = "工号：%s".format(jobNo)
                it.departPersonList.text = "电话：%s".format(item.mobile)
            }
            // The dept line is set in both modes and hidden when `deptName` is empty.
            it.subjectNamePersonList.text = "科室：%s".format(item.deptName)
            it.subjectNamePersonList.isGone = TextUtils.isEmpty(item.deptName)
            // Checked state is still applied above; in single-select mode only the checkbox view
            // is hidden.
            it.checkPersonList.isGone = singleSelect
        }
    }

    private fun hiddenLetterContainer(
        holder: BaseDataBindingHolder<ItemSelectPersonBinding>,
        isHidden: Boolean
    ) {
        // `isGone` removes the header from layout, so grouped rows take no space for it.
        holder.dataBinding?.letterPersonListTv?.isGone = isHidden
    }

    /**
     * 收起科室选项  教研室
     */
    private fun hiddenDept(
        holder: BaseDataBindingHolder<ItemSelectPersonBinding>,
        isHidden: Boolean
    ) {
        holder.dataBinding?.subjectNamePersonList?.isGone = isHidden
        holder.dataBinding?.deptNamePersonList?.isGone = isHidden

    }
}

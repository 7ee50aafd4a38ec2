/*
 * Renders one mixed list of departments, a select-all row, people and skill options, picking a
 * layout per item type registered in init. convert dispatches on itemType and binds each row from
 * the bean. Taps on the select-all row, person checkboxes and option markers are only forwarded to
 * the listener and never toggle isChecked here, so the listener owns the checked state and must
 * refresh the list. pageType chooses the person subtitle and how option taps are reported, so it
 * should be set before rows bind.
 */
package com.ek.commenlib.selectperson.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.R
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class DeptAndPersonAdapter:
    BaseMultiItemQuickAdapter<DeptAndPersonBean, BaseViewHolder>(){

    private var listener: AllCheckChangeListener? = null
    fun setListener(listener: AllCheckChangeListener?) { this.listener = listener }
    /**
     * Defaults to 1; 3 shows school and major for people, 4 reports option taps as multi-choice,
     * and 5 or 6 report them as single-choice with a radio drawable.
     */
    private var pageType:Int? = 1
    fun setPageType(pageType: Int?) { this.pageType = pageType }

    init {
        addItemType(DataPerson.dept_type, R.layout.item_dept)
        addItemType(DataPerson.all_check_type, R.layout.item_all_check)
        addItemType(DataPerson.person_type, R.layout.item_person)
        addItemType(DataPerson.skill_exam_option_type, R.layout.item_skill_option2)
    }

    /**
     * Only these four registered types are bound; a bean of any other type gets no data set on its
     * row.
     */
    override fun convert(holder: BaseViewHolder, item: DeptAndPersonBean) {
        val type = item.itemType

        if( type == DataPerson.dept_type) {

            holder.setText(R.id.deptNameDingTv, item.name)
        } else if (type == DataPerson.person_type) {
            initPersonData(holder, item)
        } else if (type == DataPerson.all_check_type) {
            val allCheckTV = holder.getView<TextView>(R.id.allCheckDingTv)
            allCheckTV.setSelected(item.isChecked)
            allCheckTV.setOnClickListener {listener?.onCheckClick(item)}
        } else if (type == DataPerson.skill_exam_option_type) {
            holder.getView<TextView>(R.id.nextLevelDingTv).visibility = if(item.hasChild) View.VISIBLE else View.GONE
            val optionTV = holder.getView<TextView>(R.id.checkSkillOptionTv)

            // A null pageType fails this range test, so the layout's own drawable stays.
            if(pageType in 5..6) {
                optionTV.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, R.drawable.radio_button_selector)
                    , null, null, null
                )
            }

            // With typeStatus 0 the marker is hidden, leaving only the name and, when hasChild is
            // true, the next-level view.
            optionTV.visibility = if (item.typeStatus == 0) View.GONE else View.VISIBLE
            optionTV.isSelected = item.isChecked
            holder.setText(R.id.deptNameDingTv, item.skillName)
            // For any pageType other than 4, 5 or 6, such as the default 1, this tap does nothing.
            optionTV.setOnClickListener {
                when {
                    pageType == 4 -> {
                        listener?.onMultiCheck(item)
                    }
                    pageType in 5..6 -> listener?.onSingleCheck(item)
                }
            }
        }
    }

    private fun initPersonData(holder: BaseViewHolder, item: DeptAndPersonBean) {
        // The top spacer is always hidden for person rows in this list.
        holder.setGone(R.id.topBlankDing, true)

        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.getView<ImageView>(R.id.avatarPersonIv))

        holder.setText(R.id.namePersonTv,  item.userName)
        if (pageType == 3) { //学生
            holder.setText(R.id.jobNumPersonTv, String.format("%s %s", item.stuSchoolName, item.stuMajor))
        } else {
            holder.setText(R.id.jobNumPersonTv, String.format("工号：%s", item.jobNo))
        }

        holder.setText(R.id.phonePersonTv, String.format(
            "电话：%s", item.mobile))
        holder.setText(R.id.positionPersonTv, item.jobTitle)

        val checkboxPerson = holder.getView<TextView>(R.id.checkboxPerson)
        checkboxPerson.isSelected = item.isChecked
        // Person taps always go through onMultiCheck, whatever the page type.
        checkboxPerson.setOnClickListener {listener?.onMultiCheck(item)}
    }
}

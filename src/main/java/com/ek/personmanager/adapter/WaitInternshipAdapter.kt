/*
 * Binds StudentInfoBean rows into the waiting-intern item layout, with paged loading through
 * LoadMoreModule. The optional click listener passed in at construction picks one of two row
 * styles. With a listener, rows get it as a binding variable and the rotation date group is
 * hidden. Without one, the checkbox and more button are hidden and the dates are shown. Text
 * fields are filled the same way in both styles.
 */
package com.ek.personmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemWaitInternBinding
import com.ek.personmanager.fragment.WaitInternshipFragment

/**
 * 待实习生adapter
 *
 * @property event AdapterBtnClickListener
 */
class WaitInternshipAdapter(
    val event: WaitInternshipFragment.AdapterBtnClickListener? = null
) :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemWaitInternBinding>>(R.layout.item_wait_intern),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemWaitInternBinding>, item: StudentInfoBean) {
        with(holder.dataBinding) {
            this?.item = item

            // event is a val, so every row of one adapter takes the same branch. In this branch
            // the checkbox and more button keep their layout visibility.
            if (this@WaitInternshipAdapter.event != null) {
                this?.event = this@WaitInternshipAdapter.event
                this?.datetimeGroup?.visibility = View.GONE
            } else {
                this?.checkboxWaitInternTv?.visibility = View.GONE
                this?.moreSetWaitInternIv?.visibility = View.GONE
                this?.datetimeGroup?.visibility = View.VISIBLE
            }
            this?.nameWaitInternTv?.text = String.format("%s", item.userName)
            // Only sex == 1 gives "男"; any other value, including 0, gives "女". For example, sex 1
            // with mobile 138 shows "男 138".
            val sexText = if (item.sex == 1) "男" else "女"
            this?.phoneWaitInternTv?.text = String.format("%s %s", sexText, item.mobile)
            this?.inTimeWaitInternTv?.text = String.format("入科时间：%s", item.startRotationTime)
            this?.outTimeWaitInternTv?.text = String.format("出科时间：%s", item.endRotationTime)
            this?.schoolWaitInternTv?.text = String.format("院校：%s", item.stuSchoolName)
            this?.professionWaitInternTv?.text = String.format("专业：%s", item.stuMajor)
            // Selection is stored on the bean's isCheck, so a recycled row shows the right state.
            this?.checkboxWaitInternTv?.isSelected = item.isCheck
        }
    }
}

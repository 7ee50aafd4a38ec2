/*
 * Binds each Person into a contact row with a letter header, a phone line, and school-or-title and
 * major lines. The phone line depends on the current user's type in BaseApp. The letter header is
 * hidden when the previous item has the same abbreviation, so headers group correctly only if
 * items arrive sorted by abbreviation.
 */
package com.ek.other.constact.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.databaselib.model.Person
import com.ek.other.R
import com.ek.other.databinding.ItemContactBinding

class ContactAdapter : BaseQuickAdapter<Person, BaseDataBindingHolder<ItemContactBinding>>(
    R.layout.item_contact, null
) {

    override fun convert(holder: BaseDataBindingHolder<ItemContactBinding>, item: Person) {
        holder.dataBinding?.person = item

        // TextUtils.isEmpty also treats a null abbreviation as empty, so such rows get the "#"
        // header.
        if (TextUtils.isEmpty(item.abbreviation)) {
            holder.dataBinding?.letterContactListTv?.text = "#"
        } else {
            holder.dataBinding?.letterContactListTv?.text = item.abbreviation
        }

        val userBean = BaseApp.userBean
        // User type 4 shows only the mobile number, others show job number and mobile
        if (userBean != null && userBean.userType == 4) {
            holder.dataBinding?.phoneNumContactList?.text =  item.mobile
        } else {
            // A null jobNo becomes "", so jobNo null and mobile "123" gives "  123".
            val str = item.jobNo ?: ""
            holder.dataBinding?.phoneNumContactList?.text = String.format(" %s %s", str, item.mobile)
        }

        if (holder.layoutPosition == 0) {
            hiddenLetterContainer(holder, false)
        } else {
            // For abbreviations A, A, B the header shows at position 0, hides at 1 and shows at 2.
            val person = getItem(holder.layoutPosition - 1)
            hiddenLetterContainer(
                holder, item.abbreviation == person.abbreviation
            )
        }

        if (!TextUtils.isEmpty(item.stuSchoolName)) {
            holder.dataBinding?.schoolContactList?.text = String.format("院校：%s", item.stuSchoolName)
        } else {
            holder.dataBinding?.schoolContactList?.text = item.jobTitleName
        }

        if (!TextUtils.isEmpty(item.stuMajor)) {
            holder.dataBinding?.deptContactList?.text = String.format("专业：%s", item.stuMajor)
        } else {
            // Cleared explicitly because recycled holders would otherwise keep an earlier row's
            // major.
            holder.dataBinding?.deptContactList?.text = ""
        }
    }

    private fun hiddenLetterContainer(holder: BaseDataBindingHolder<ItemContactBinding>, isHidden: Boolean) {
        holder.dataBinding?.letterContactListTv?.visibility = if (isHidden) View.GONE else View.VISIBLE
    }
}

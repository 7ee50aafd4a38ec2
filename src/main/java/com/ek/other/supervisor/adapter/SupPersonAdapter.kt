/*
 * Lists supervisor people with load-more support, showing each name and a delete icon.
 */
package com.ek.other.supervisor.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean
import com.ek.other.R
import com.ek.other.databinding.ItemSupPersonBinding

class SupPersonAdapter :
    BaseQuickAdapter<SupervisorPersonBean, BaseDataBindingHolder<ItemSupPersonBinding>>(
        R.layout.item_sup_person
    ), LoadMoreModule {
    /**
     * Exposed as a plain field for Java callers, with setMEnableStatus as an explicit setter;
     * convert reads it only when a row binds, so rows already on screen keep their icon until
     * rebound.
     */
    @JvmField
    var mEnableStatus: Boolean = true  //是否可用
    fun setMEnableStatus(enableStatus: Boolean) {
        mEnableStatus = enableStatus
    }


    override fun convert(holder: BaseDataBindingHolder<ItemSupPersonBinding>, item: SupervisorPersonBean) {

        // The delete icon shows only when editing is enabled and the row is not the logged-in
        // user.
        holder.dataBinding?.deletePersonIv?.visibility =
            if ( mEnableStatus && item.userId != BaseApp.userBean?.userId) View.VISIBLE else View.GONE
        holder.dataBinding?.personTv?.text = item.userName

    }

}

/*
 * Binds each CertificateBean into an item_teach_certificate card. The coded type and level fields
 * are turned into Chinese labels and shown with the status, the company and the effective date.
 */
package com.ek.personmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemTeachCertificateBinding
import com.ek.personmanager.model.CertificateBean

class TeaCertificateAdapter : BaseQuickAdapter<CertificateBean, BaseDataBindingHolder<ItemTeachCertificateBinding>>(
    R.layout.item_teach_certificate, null) {
    override fun convert(holder: BaseDataBindingHolder<ItemTeachCertificateBinding>, item: CertificateBean) {
        // Type 2 shows the in-house training tab in its selected state; every other value, unknown
        // ones included, shows the external training tab unselected.
        when (item.certificateType) {
            2 -> {
                holder.dataBinding?.tabTeaCertificateTv?.text = "院内培训"
                holder.dataBinding?.tabTeaCertificateTv?.isSelected = true
            }

            else -> {
                holder.dataBinding?.tabTeaCertificateTv?.text = "院外培训"
                holder.dataBinding?.tabTeaCertificateTv?.isSelected = false
            }

        }

        holder.dataBinding?.statusTeaCertificateTv?.text = item.status
        holder.dataBinding?.positionTeaCertificateTv?.text = item.company

        // Level is a string code: "1" gives national, "2" gives provincial, and anything else,
        // null included, falls back to institution level.
        val level = when (item.certificateLevel) {
            "1" -> {
                "国家级"
            }

            "2" -> {
                "省级"
            }

            else -> {
                "院级"
            }
        }
        holder.dataBinding?.levelTeaCertificateTv?.text = String.format("级别：%s", level)
        holder.dataBinding?.dateTeaCertificateTv?.text = String.format("生效日期：%s", item.certificateTime)

    }

}

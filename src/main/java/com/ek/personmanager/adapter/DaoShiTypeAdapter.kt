/*
 * Renders a list of degree entries as cards with editable fields and delete and add buttons, plus
 * a nested list of study directions on each card. Every tap goes out through one callback that
 * carries an event type, the row's layout position, the entry, and for a study-direction deletion
 * the nested row's index. The nested list is rebuilt on every bind. While only one entry exists,
 * its delete control is hidden and disabled, so the list cannot drop below one entry through this
 * control. Until setClickListener is called, taps do nothing.
 */
package com.ek.personmanager.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.daoshi.DaoShiTypeModel
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemDaoShiBinding
import com.ek.personmanager.model.AddStudyDirection
import com.ek.personmanager.model.DaoShiType
import com.ek.personmanager.model.DegreeType
import com.ek.personmanager.model.DeleteDegreeType
import com.ek.personmanager.model.DeleteStudyDirectionType
import com.ek.personmanager.model.ProfessionName

class DaoShiTypeAdapter : BaseQuickAdapter<DaoShiTypeModel, BaseDataBindingHolder<ItemDaoShiBinding>>(R.layout.item_dao_shi) {

    /**
     * childPosition is null for every event except DeleteStudyDirectionType, where it holds the
     * index reported by the nested adapter's delete listener.
     */
    private var clickListener: ((event: DaoShiType, position: Int, item: DaoShiTypeModel, childPosition: Int?) -> Unit)? =
        null

    fun setClickListener(clickListener: ((event: DaoShiType, position: Int, item: DaoShiTypeModel, childPosition: Int?) -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDaoShiBinding>, item: DaoShiTypeModel) {
        // For example, with data.size == 1 the delete icon is hidden and its container ignores
        // clicks; with two or more entries, both become active again.
        holder.dataBinding?.deleteIconDaoShiIv?.isVisible = data.size > 1
        holder.dataBinding?.deleteDaoShiRL?.isEnabled = data.size > 1
        holder.dataBinding?.deleteDaoShiRL?.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so it
            // reflects the row's position at that moment, header rows included.
            clickListener?.invoke(DeleteDegreeType, holder.layoutPosition, item, null)
        }
        holder.dataBinding?.degreeTypeDaoShiITVL?.text = item.teachingTypeName
        holder.dataBinding?.degreeTypeDaoShiITVL?.setOnClickListener {
            clickListener?.invoke(DegreeType, holder.layoutPosition, item, null)
        }
        holder.dataBinding?.professionNameDaoShiITVL?.text = item.subjectName
        holder.dataBinding?.professionNameDaoShiITVL?.setOnClickListener {
            clickListener?.invoke(ProfessionName, holder.layoutPosition, item, null)
        }
        studyDirectionList(holder, item)
        // Subtracting the header count gives the data index: with one header and three entries,
        // the last row has layoutPosition 3 and positionView 2, so its bottom divider is hidden.
        val positionView = holder.layoutPosition - headerLayoutCount
        holder.setGone(R.id.bottomDividerItemDaoShi, positionView == data.size - 1)
    }

    private fun studyDirectionList(holder: BaseDataBindingHolder<ItemDaoShiBinding>, item: DaoShiTypeModel) {
        val recyclerView: RecyclerView = holder.getView(R.id.studyDirectionRecycler)
        // A new layout manager and StudyDirectionAdapter replace whatever a recycled holder
        // carried, so the directions always match this item.
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        val studyDirectionAdapter = StudyDirectionAdapter(item)
        recyclerView.adapter = studyDirectionAdapter
        studyDirectionAdapter.setList(item.studyDirectionList)
        holder.dataBinding?.addStudyDirectionRL?.setOnClickListener {
            clickListener?.invoke(AddStudyDirection, holder.layoutPosition, item, null)
        }
        studyDirectionAdapter.setDeleteListener { position ->
            clickListener?.invoke(DeleteStudyDirectionType, holder.layoutPosition, item, position)
        }
    }

}

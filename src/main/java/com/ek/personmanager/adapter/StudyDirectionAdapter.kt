/*
 * Shows the study directions as editable rows, each an EditText with a delete icon, and writes
 * every edit straight back into the adapter's data. On each bind, model.studyDirectionList is
 * pointed at that same backing list, so the model and the rows share one list. Removal is not done
 * here: the row's position goes to the listener given through setDeleteListener.
 */
package com.ek.personmanager.adapter

import android.text.TextWatcher
import android.widget.EditText
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.databinding.EditDeleteLayoutBinding
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.daoshi.DaoShiTypeModel
import com.ek.personmanager.R

class StudyDirectionAdapter(
    val model: DaoShiTypeModel
) : BaseQuickAdapter<String, BaseDataBindingHolder<EditDeleteLayoutBinding>>(R.layout.edit_delete_layout, null) {

    private var deleteListener: ((position: Int) -> Unit)? = null

    fun setDeleteListener(deleteListener: ((position: Int) -> Unit)?) {
        this.deleteListener = deleteListener
    }

    override fun convert(holder: BaseDataBindingHolder<EditDeleteLayoutBinding>, item: String) {
        // Detach the watcher left on this recycled view before binding a new one
        (holder.getView<EditText>(R.id.contentEditDeleteEt).tag as? TextWatcher)?.let {
            holder.getView<EditText>(R.id.contentEditDeleteEt).removeTextChangedListener(it)
        }

        val watcher = object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                // layoutPosition is read when the text changes, not when the row is bound, so the
                // edit lands in the row's current slot after items have shifted.
                data[holder.layoutPosition] = content ?: ""
            }
        }
        holder.getView<EditText>(R.id.contentEditDeleteEt).addTextChangedListener(watcher)
        holder.getView<EditText>(R.id.contentEditDeleteEt).tag = watcher

        holder.getView<EditText>(R.id.contentEditDeleteEt).setText(item)
        model.studyDirectionList = data as ArrayList<String>

        // The delete icon is hidden while only one row remains, so the last row cannot be removed
        // through its icon.
        holder.dataBinding?.deleteEditDeleteIV?.isVisible = data.size > 1

        holder.dataBinding?.deleteEditDeleteIV?.setOnClickListener {
            deleteListener?.invoke(holder.layoutPosition)
        }
        // Only the last row hides its divider.
        holder.setGone(R.id.dividerEditDelete, holder.layoutPosition == (data.size - 1))

    }

}

/*
 * Binds groups of record images, one TeachImageTypeBean per row, each with a title, a limit tip
 * and a three-column grid driven by a nested ReviewFormatImageAdapter. Nested adapters are created
 * once per row position and kept in a map, so rebinding a position reuses the same nested adapter
 * and only refreshes its list. In edit mode, a placeholder entry with id -1 is appended while the
 * list is below its limit. Deletes inside a grid are passed up to the listener from
 * setDeleteListener, together with the group and its nested adapter.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachRecordImageTypeBinding
import com.ek.clinicalteachinghos.teachActivity.frament.TeachRecordEditFragment
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachImageTypeBean

/**
 * mActivity is the hosting fragment: its own mActivity is handed to each new nested adapter, and
 * its showScaleImageOrSelectPhoto is called on every bind.
 */
class TeachRecordImageAdapter(val mActivity: TeachRecordEditFragment) :
    BaseQuickAdapter<TeachImageTypeBean, BaseDataBindingHolder<ItemTeachRecordImageTypeBinding>>(
        R.layout.item_teach_record_image_type, null
    ) {


    /**
     * Keyed by holder.layoutPosition and never cleared here, so a position keeps the adapter first
     * built for it, constructed with the isEdit of the item bound there first.
     */
    private val mImgAdapterMap = HashMap<Int, ReviewFormatImageAdapter>()
    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachRecordImageTypeBinding>,
        item: TeachImageTypeBean
    ) {
        holder.dataBinding?.teachImageTitleTv?.text = item.title
        holder.dataBinding?.teachImageTipTv?.text =
            String.format("(必填，不可超过%s张)", item.maxImgOrVideoNum)

        imgOrVideo(holder, item)
    }

    fun notifyDataSetChangedImage() {

}



    private fun imgOrVideo(
        holder: BaseDataBindingHolder<ItemTeachRecordImageTypeBinding>,
        item: TeachImageTypeBean
    ) {

            holder.dataBinding?.teachRecordImgRecycler?.layoutManager =
                GridLayoutManager(context, 3)


        var adapter: ReviewFormatImageAdapter
        if (mImgAdapterMap[holder.layoutPosition] == null) {
            adapter = ReviewFormatImageAdapter(item.isEdit ,mActivity.mActivity)
            mImgAdapterMap[holder.layoutPosition] = adapter
        } else {
            adapter = mImgAdapterMap[holder.layoutPosition]!!
        }
        holder.dataBinding?.teachRecordImgRecycler?.adapter = adapter
            // filter copies only references, so this sets id 2 on each real image inside
            // item.imageList itself, while the -1 placeholder keeps its id.
            val removeIf = item.imageList.filter{it.id!=-1}
            removeIf.map {
                it.id = 2
            }
            // Runs before setList so the nested list already holds the upload placeholder.
            addUploadBtn(item)

            adapter.setShowDel(item.isEdit)
            adapter.setList(item.imageList)
            mActivity.showScaleImageOrSelectPhoto(adapter, item, true)

        adapter.setOnImageDeleteListener(object : ReviewFormatImageAdapter.OnImageDeleteListener{
            override fun onImageDelete(position: Int) {
                deleteListener?.invoke(position,item,adapter)
            }

        })
        holder.dataBinding?.teachImageTipTv?.visibility = if (item.isEdit) View.VISIBLE else View.GONE
    }

    private fun addUploadBtn(item: TeachImageTypeBean) {
        // Example: with a limit of 9 and 3 images in edit mode, the placeholder goes in at index
        // 3, giving 4 entries; with 9 images, or when not editing, nothing is added.
        if (item.isEdit && item.imageList.size < item.maxImgOrVideoNum) {
            // Returning when a -1 entry exists keeps repeated binds from adding a second
            // placeholder.
            if(item.imageList.any{it.id==-1}){
                return
            }
            val size = item.imageList.size
            val bean = ImageBean()
            bean.id = -1
            bean.url = "占位图"
            item.imageList.add(size,bean)
        }
    }



    /**
     * Receives the position inside the grid, the group it belongs to and that group's nested
     * adapter, so the caller can change the list and refresh that grid.
     */
    private var deleteListener :((Int,TeachImageTypeBean, ReviewFormatImageAdapter) -> Unit)?= null

    fun setDeleteListener(deleteListener: ((Int, TeachImageTypeBean, ReviewFormatImageAdapter) -> Unit)?) {
        this.deleteListener=deleteListener
    }


}

/*
 * Binds the editable homework rows of PublishWorkActivity. Each row has a collapsible body with a
 * submit-or-not choice, submission type toggles, a content box with a character counter and an
 * image or video grid. Every bind re-attaches all listeners for the current item, and each
 * listener writes straight back into that HomeworkBean, so the beans hold the form state. Row
 * deletion is passed up through the callback given to deleteItemData, and image picking and
 * previews are handed to the activity.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.other.R
import com.ek.other.classschedule.activity.PublishWorkActivity
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.databinding.ItemPublishWorkBinding

private const val TAG = "PublishWorkAdapter"

class PublishWorkAdapter(val mActivity:PublishWorkActivity) : BaseQuickAdapter<HomeworkBean, BaseDataBindingHolder<ItemPublishWorkBinding>>(R.layout.item_publish_work) {

    private var deleteListener: ((position:Int, HomeworkBean) -> Unit)? = null

    /**
     * Image adapters are cached by layout position, so rebinding a row reuses its grid adapter
     * instead of building a new one.
     */
    private val mImgAdapterMap = HashMap<Int,ReviewFormatImageAdapter>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemPublishWorkBinding>,
        item: HomeworkBean,
    ) {
        // workSort is rewritten from the row's current position on every bind, so after a rebind
        // the numbering follows the current order.
        item.workSort = holder.layoutPosition
        holder.dataBinding?.workTaskPublishWorkBtn?.text = "作业${item.workSort}"

        holder.dataBinding?.arrowPublishWorkIv?.isSelected = item.isOpen

        closeWidget(holder,item.isOpen)

        openOrClose(holder,item)

        needSubmit(holder,item)

        editTextListener(holder,item)

        imgOrVideo(holder,item)

        deleteItem(holder,item)
    }

    private fun deleteItem(
        holder: BaseDataBindingHolder<ItemPublishWorkBinding>,
        item: HomeworkBean,
    ) {
        holder.dataBinding?.deletePublishWorkIv?.setOnClickListener {
            // Uses the position at click time, not at bind time. A listener must have been set
            // through deleteItemData before any delete tap.
            this.deleteListener!!.invoke(holder.layoutPosition,item)
        }
    }

    fun deleteItemData(deleteListener: (position:Int,HomeworkBean)->Unit){
        this.deleteListener = deleteListener
    }

    private fun openOrClose(
        holder: BaseDataBindingHolder<ItemPublishWorkBinding>,
        item: HomeworkBean,
    ) {
        holder.dataBinding?.arrowPublishWorkIv?.setOnClickListener {
            // Toggling only flips the bean's flag and updates this row's views. The flag survives
            // rebinding because convert reads it back.
            item.isOpen = item.isOpen.not()
            closeWidget(holder,item.isOpen)
        }
    }

    private fun closeWidget(holder: BaseDataBindingHolder<ItemPublishWorkBinding>,isOpen:Boolean) {
        if (isOpen){
            holder.dataBinding?.arrowPublishWorkIv?.isSelected = true
            holder.dataBinding?.needSubmitGroup?.visibility = View.VISIBLE
            holder.dataBinding?.submitTypeGroup?.visibility = View.VISIBLE
            holder.dataBinding?.contentGroup?.visibility = View.VISIBLE
            holder.dataBinding?.numContentPublishTv?.visibility = View.VISIBLE
            holder.dataBinding?.imgPublishGroup?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.arrowPublishWorkIv?.isSelected = false
            holder.dataBinding?.needSubmitGroup?.visibility = View.GONE
            holder.dataBinding?.submitTypeGroup?.visibility = View.GONE
            holder.dataBinding?.contentGroup?.visibility = View.GONE
            holder.dataBinding?.numContentPublishTv?.visibility = View.GONE
            holder.dataBinding?.imgPublishGroup?.visibility = View.GONE
        }
    }

    private fun editTextListener(
        holder: BaseDataBindingHolder<ItemPublishWorkBinding>,
        item: HomeworkBean,
    ) {
        var watcher = holder.dataBinding?.contentPublishEt?.tag
        // The watcher from the previous bind is kept in the tag and removed first. Without this, a
        // recycled holder would keep writing text into the bean it was bound to before.
        if (watcher != null && watcher is TextWatcher){
            holder.dataBinding?.contentPublishEt?.removeTextChangedListener(watcher)
        }

        watcher = object :EditTextChangeListener(){
            override fun afterText(content: String?, isChange: Boolean) {
                // Returns early unless isChange is true. Accepted text is saved to commitContext,
                // and the counter shows its length out of 999.
                if (isChange.not()) return
                item.commitContext = content
                holder.dataBinding?.numContentPublishTv?.text = String.format("%s/999",content?.length)
            }
        }

        holder.dataBinding?.contentPublishEt?.addTextChangedListener(watcher)
        holder.dataBinding?.contentPublishEt?.tag = watcher
        holder.dataBinding?.contentPublishEt?.setText(item.commitContext)
    }

    private fun imgOrVideo(holder: BaseDataBindingHolder<ItemPublishWorkBinding>,item: HomeworkBean) {

        holder.dataBinding?.recyclerImgPublish?.layoutManager = GridLayoutManager(context,3)

        val imgAdapter = if (mImgAdapterMap[holder.layoutPosition] == null) {
            ReviewFormatImageAdapter(
                true,
                mActivity,
                mActivity.maxImgOrVideoNum
            ).also {
                mImgAdapterMap[holder.layoutPosition] = it
            }
        }else{
            mImgAdapterMap[holder.layoutPosition]!!
        }
        holder.dataBinding?.recyclerImgPublish?.adapter = imgAdapter

        // Every entry other than the -1 upload placeholder has its id set to 2 before the list is
        // shown.
        item.videoList.filter{ it.id != -1 }.forEach{
            it.id = 2
        }
        addUploadBtn(item)
        imgAdapter.setList(item.videoList)
        mActivity.showScaleImageOrSelectPhoto(imgAdapter,item)

        imgAdapter.setOnImageDeleteListener(object : ReviewFormatImageAdapter.OnImageDeleteListener {
            override fun onImageDelete(position: Int) {
                val data = item.videoList[position]
                item.videoList.removeAt(position)
                // Also drops the matching selection, whose id equals the removed entry's localId,
                // then restores the placeholder if there is room.
                item.selectedData.removeIf { it.id == data.localId }
                addUploadBtn(item)
                imgAdapter.setList(item.videoList)
            }
        })

    }

    private fun addUploadBtn(item: HomeworkBean){
        // Adds at most one placeholder, and only while the list is below maxImgOrVideoNum; the
        // placeholder itself counts toward that size. For example, with a maximum of 9 and 3
        // images, a placeholder makes 4 entries, and with 9 images none is added.
        if (item.videoList.size < mActivity.maxImgOrVideoNum && item.videoList.firstOrNull{ it.id == -1 } == null){
            item.videoList.add(
                ImageBean().also {
                    it.id = -1
                    it.url = "占位图"
                }
            )
        }
    }

    private fun needSubmit(
        holder: BaseDataBindingHolder<ItemPublishWorkBinding>,
        item: HomeworkBean
    ) {
        // Set before the check call below, so that a real change of selection also updates the
        // bean and the type row.
        holder.dataBinding?.submitChipGroupPublish?.setOnCheckedChangeListener{_,checkId->
            setCheckId(holder,checkId ,item)
        }

        // An isCommit() of 2 selects the no-submit button, and any other value selects the submit
        // button.
        holder.dataBinding?.submitChipGroupPublish?.check(if (item.isCommit() ==2) R.id.unneedSubmitPublishRBtn else R.id.needSubmitPublishRBtn)
        // check fires no change event when the button is already checked, so setCheckId is also
        // applied directly. -1 stands for no checked button.
        val checkId = holder.dataBinding?.submitChipGroupPublish?.checkedRadioButtonId ?: -1
        setCheckId(holder,checkId,item)

        // A type button is selected when commitType contains its digit, tested as a substring of
        // the comma list.
        holder.dataBinding?.type1PublishTv?.isSelected = item.commitType.contains("1")
        holder.dataBinding?.type2PublishTv?.isSelected = item.commitType.contains("2")
        holder.dataBinding?.type3PublishTv?.isSelected = item.commitType.contains("3")

        holder.dataBinding?.type1PublishTv?.setOnClickListener {
            holder.dataBinding?.type1PublishTv?.let{
                it.isSelected = it.isSelected.not()
            }
            submitTypeData(holder.dataBinding?.type1PublishTv,item,"1")
        }
        holder.dataBinding?.type2PublishTv?.setOnClickListener {
            holder.dataBinding?.type2PublishTv?.let{
                it.isSelected = it.isSelected.not()
            }
            submitTypeData(holder.dataBinding?.type2PublishTv,item,"2")
        }

        holder.dataBinding?.type3PublishTv?.setOnClickListener {
            holder.dataBinding?.type3PublishTv?.let{
                it.isSelected = it.isSelected.not()
            }
            submitTypeData(holder.dataBinding?.type3PublishTv,item,"3")
        }
    }

    private fun setCheckId(
        holder: BaseDataBindingHolder<ItemPublishWorkBinding>,
        checkId: Int,
        item: HomeworkBean
    ) {
        // Any id other than the submit button, including -1, stores 2 and hides the type row.
        if (checkId == R.id.needSubmitPublishRBtn){
            holder.dataBinding?.submitTypeGroup?.visibility = View.VISIBLE
            item.setCommit(1)
        }else{
            item.setCommit(2)
            holder.dataBinding?.submitTypeGroup?.visibility = View.GONE
        }
    }

    private fun submitTypeData(textView: TextView?, item: HomeworkBean, type: String) {
        // Rebuilds commitType as a sorted comma list. For example, "1,3" with type 2 selected
        // becomes [1,3,2] and is sorted to "1,2,3". An empty commitType splits into one empty
        // entry, which sorts first and is skipped, so selecting 2 gives "2".
        val mutableList = item.commitType.split(",").toMutableList()
        if (textView?.isSelected == true){
            if (mutableList.contains(type).not()){
                mutableList.add(type)
            }
        }else{
            if (mutableList.contains(type)){
                mutableList.remove(type)
            }
        }
        mutableList.sort()

        val stringBuilder = StringBuilder()
        for (index in mutableList.indices) {
            if (!TextUtils.isEmpty(mutableList[index])) {
                if (index != mutableList.size - 1) {
                    stringBuilder.append(mutableList[index]).append(",")
                } else {
                    stringBuilder.append(mutableList[index])
                }
            }
        }
        val newCommitType = stringBuilder.toString()
        item.commitType = newCommitType
        // Rebinds every row, which also renumbers workSort and reapplies all listeners.
        notifyDataSetChanged()
    }
}

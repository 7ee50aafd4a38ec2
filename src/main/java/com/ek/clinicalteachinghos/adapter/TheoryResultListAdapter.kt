/*
 * Shows theory test results: each Person row has an editable score field and a one-photo image
 * grid. convert loads the avatar, applies the onLine mode and fills the score text. It then
 * attaches a fresh TextWatcher and builds a nested ReviewFormatImageAdapter from item.imgUrl.
 * Score edits, uploads and deletions all write straight back into the Person items rather than
 * into a separate store. Uploads go through the activity's uploadImageUtils.
 */
package com.ek.clinicalteachinghos.adapter

import android.graphics.Color
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTheoryResultBinding
import com.ek.clinicalteachinghos.skillExam.activity.TheoryTestResultActivity
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData

private const val TAG = "TheoryResultListAdapter"
/**
 * `activity` supplies uploadImageUtils and is handed to each nested image adapter. `onLine` is
 * fixed for the adapter's lifetime, so every row takes the same branch.
 */
class TheoryResultListAdapter(val activity: TheoryTestResultActivity, val onLine:String?) : BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTheoryResultBinding>>(R.layout.item_theory_result,null){
    // 最多选择图片的数量
    private val maxPhotoNum = 1
    override fun convert(holder: BaseDataBindingHolder<ItemTheoryResultBinding>, item: Person) {

        Glide.with(context).load(item.icon).circleCrop().placeholder(R.mipmap.default_avatar_icon).into(holder.dataBinding!!.avatarTheoryResultIv)
        // When onLine equals "线上", the score field is disabled and the image group is hidden;
        // otherwise the image group is shown.
        if("线上" == onLine){
            holder.dataBinding?.scoreTheoryResultEt?.setBackgroundColor(Color.WHITE)
            holder.dataBinding?.scoreTheoryResultEt?.isEnabled = false
            holder.dataBinding?.imageGroup?.visibility = View.GONE
        } else {
            holder.dataBinding?.imageGroup?.visibility = View.VISIBLE
        }
        (holder.dataBinding?.scoreTheoryResultEt?.tag as? TextWatcher)?.let { holder.dataBinding?.scoreTheoryResultEt?.removeTextChangedListener(it) }
        // The old watcher kept in the view tag was detached just above, so this setText cannot
        // write into a Person that the recycled holder showed earlier.
        if(item.score != null) {
            // A Double score renders with a decimal part, e.g. 85 shows as "85.0".
            holder.dataBinding?.scoreTheoryResultEt?.setText("${item.score}")
        } else {
            holder.dataBinding?.scoreTheoryResultEt?.setText("")
        }
        holder.dataBinding?.nameTheoryResultTv?.text = item.userName
        holder.dataBinding?.schoolTheoryResultTv?.text = "院校：${item.stuSchoolName}"
        // The watcher is attached only after the text is filled, so the initial setText does not
        // write back into the item.
        inputScore(holder,item)
        imageContainer(holder,item)
    }

    /**
     * 录入成绩
     */
    private fun inputScore(holder: BaseDataBindingHolder<ItemTheoryResultBinding>,item: Person){
        val watcher = object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                // Empty or non-numeric text stores 0.0 rather than null: "" and "8a" both become
                // 0.0. A cleared field therefore shows "0.0" after rebinding.
                if(TextUtils.isEmpty(content)) item.score = 0.0 else item.score = content!!.toDoubleOrNull() ?: 0.0
            }

        }
        holder.dataBinding?.scoreTheoryResultEt?.addTextChangedListener(watcher)
        // Keeping the watcher in the tag lets the next convert on this holder remove it.
        holder.dataBinding?.scoreTheoryResultEt?.tag = watcher
    }

    /**
     * 图片容器
     */
    private fun imageContainer(holder: BaseDataBindingHolder<ItemTheoryResultBinding>, item: Person) {
        // A new layout manager and image adapter are created on every bind.
        holder.dataBinding?.recyclerImage?.layoutManager = GridLayoutManager(context, 3)
        // 是否选择多张图片上传
        val adapter = ReviewFormatImageAdapter(
            true,
            activity,
            maxPhotoNum,
            holder.layoutPosition,
        )
        holder.dataBinding?.recyclerImage?.adapter = adapter
        // This list is shared with the delete listener, so deletions mutate the same list the
        // nested adapter shows.
        val oldImageList = ImageFormatDataUtil.reviewFormatImageData(item.imgUrl,
            maxPhotoNum
        )

        adapter.setList(oldImageList)
        // 删除图片
        deleteImage(adapter,oldImageList,item)
        // 选择照片
        selectImageListener(adapter,item)
    }
    // 选择照片
    private fun selectImageListener(adapter: ReviewFormatImageAdapter,item: Person){
        adapter.setOnSelectImageListener(object :ReviewFormatImageAdapter.OnSelectImageListener{
            // The image adapter's position is forced non-null and later passed to
            // notifyItemChanged, which reruns convert from the updated imgUrl.
            override fun onClickListener(position: Int?) {
                // This replaces the single listener on the activity-wide uploadImageUtils, so an
                // upload result goes to whichever row was clicked last.
                activity.uploadImageUtils?.setUploadImageAfterListener(object :UploadImageUtil.UploadImageAfterListener{
                    override fun uploadImageAfter(oldImageList: ArrayList<MenuData>) {
                        if(oldImageList.isNullOrEmpty()) return
                        val list = arrayListOf<ImageBean>()
                        for (data in oldImageList) {
                            val imageBean = ImageBean()
                            // An id of 1 keeps the entry past the id != -1 filter in
                            // getImageUriStr; the uploaded URL comes from data.name.
                            imageBean.id = 1
                            imageBean.url = data.name
                            list.add(imageBean)
                        }
                        // imgUrl is replaced by the uploaded URLs only; for example, uploads "a"
                        // and "b" give "a,b".
                        getImageUriStr(list,item)
                        notifyItemChanged(position!!)
                    }

                    override fun uploadFormatImageAfter(oldImageList: ArrayList<ImageBean>) {
                    }
                })
            }

        })
    }
    /**
     * 获取图片上传后台的数据
     */
    private fun getImageUriStr(oldImageList: ArrayList<ImageBean>,item: Person) {
        // Entries whose id is -1 are left out of the stored string.
        val list = oldImageList.filter { it.id != -1 }
        val builder: StringBuilder? = StringBuilder()
        for (bean in list) {
            builder!!.append(bean.url)
            builder.append(",")
        }
        // Removes the trailing comma: ["x","y"] builds "x,y," and ends as "x,y". An empty list
        // leaves "", so imgUrl becomes empty.
        if (!TextUtils.isEmpty(builder.toString())) {
            val last = builder!!.length - 1
            builder.deleteCharAt(last)
        }
        item.imgUrl = builder.toString()
    }

    // 删除图片
    private fun deleteImage(
        adapter: ReviewFormatImageAdapter,  oldImageList: ArrayList<ImageBean>,item: Person

    ) {
        // A delete removes the entry from the shared list, rewrites imgUrl from what remains, then
        // redisplays the list.
        adapter.setOnImageDeleteListener { position: Int ->
            oldImageList.removeAt(position)
            getImageUriStr(oldImageList,item)
            adapter.setList(oldImageList)
        }
    }
}

/*
 * Binds FurStudyProfileBean rows, each holding its own nested media grid backed by a new
 * SmartImageAdapter. convert applies preview styling and hands grid setup to selectTypeImgOrVideo.
 * It also wires the sample-image button to ScaleImageActivity. In edit mode the grid is built from
 * the bean's fileList. In preview it shows the bean's existing mediaList. Selection and deletion
 * callbacks write back into bean.mediaList, which is the per-row state kept between binds.
 * preview, mEditStatus and mSourceType are read during binding, so they must be set before the
 * list is supplied.
 */
package com.ek.stu.furtherstudy.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.interfaces.OnImgSelectedResult
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProfileBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemFurStudyCertBinding
import com.luck.picture.lib.entity.LocalMedia

class FurStudyCertAdapter(
    val activity: Activity
) : BaseQuickAdapter<FurStudyProfileBean, BaseDataBindingHolder<ItemFurStudyCertBinding>>(
    R.layout.item_fur_study_cert, null
) {

    /**
     * When true, rows show a two-column grid built from mediaList and hide the description and
     * example texts.
     */
    var preview: Boolean = false
    var mEditStatus = false
    /**
     * Compared only against 1, which limits editing to items of type 6.
     */
    var mSourceType = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemFurStudyCertBinding>,
        item: FurStudyProfileBean
    ) {
        // Adds a 4x15 dp drawable to the left of the title with 5 dp padding, sized in pixels
        // through dp2px.
        if (preview) {
            val leftDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.corner_blue_line_shape
            )
            leftDrawable?.setBounds(0, 0, CommUtil.dp2px(4, context), CommUtil.dp2px(15, context))
            holder.dataBinding?.fileTitleTv?.compoundDrawablePadding = CommUtil.dp2px(5, context)
            holder.dataBinding?.fileTitleTv?.setCompoundDrawables(leftDrawable, null, null, null)
            holder.dataBinding?.fileDesTv?.visibility = View.GONE
            holder.dataBinding?.fileExampleTv?.visibility = View.GONE
        }

        // maxNum caps how many media the grid holds. convert always requests images only.
        selectTypeImgOrVideo(holder, item, item.maxNum, true)

        //设置示例图 和点击事件
        holder.dataBinding?.fileExampleTv?.visibility =
            if (preview || item.type == 3) View.GONE else View.VISIBLE
        holder.dataBinding?.fileExampleTv?.setOnClickListener {
            val list = ArrayList<MenuData>()
            val menu = MenuData(0, "")
            menu.video = false
            // exampleImg is placed into an android.resource URI, so it is used as a resource id of
            // this package.
            menu.icon = "android.resource://${context.packageName}/${item.exampleImg}"
            list.add(menu)
            val intent = Intent()
            intent.setClass(context, ScaleImageActivity::class.java)
            intent.putExtra("photoList", list)
            context.startActivity(intent)
        }
    }

    private fun selectTypeImgOrVideo(
        helper: BaseViewHolder,
        bean: FurStudyProfileBean,
        imgNumber: Int,
        onlyImage: Boolean = true,
        onlyVideo: Boolean = false
    ) {
        val viewTitleLl = helper.getView<RecyclerView>(R.id.recyclerFile)
        helper.setText(R.id.fileTitleTv, bean.name ?: "")
        helper.setText(R.id.fileDesTv, bean.remarks ?: "")
        helper.setGone(R.id.fileDesTv, bean.remarks.isNullOrEmpty())
        helper.getView<TextView>(R.id.mustTipTv).visibility =
            if (bean.isMust == 1) View.VISIBLE else View.GONE

        val selectList: ArrayList<LocalMedia> =
            if (!preview) {
                val images: ArrayList<LocalMedia> =
                    SmartImgUtils.imageBeanToLocalMedia(bean.fileList, imgNumber, mEditStatus)
                // Entries whose id is -1 keep their mime type. All other entries are marked as
                // video.
                if (onlyVideo) {
                    images.forEach { media ->
                        if (media.id != -1L) {
                            media.mimeType = "video"
                        }
                    }
                }
                images
            } else {
                bean.mediaList
            }

        // Example: with mEditStatus true and mSourceType 1, a type 3 item gets realEdit false and
        // a type 6 item keeps true.
        var realEdit = mEditStatus
        if (mSourceType == 1 && bean.type != 6) {//来源类型为 1 时只有类型 6 可编辑
            realEdit = false
        }

        viewTitleLl.layoutManager = GridLayoutManager(context, if (preview) 2 else 3)
        // Each bind creates a new adapter, so callbacks from a recycled holder's previous row are
        // replaced.
        val mAdapter = SmartImageAdapter(realEdit)
        viewTitleLl.adapter = mAdapter
        mAdapter.setList(selectList)

        // In preview, selectList is bean.mediaList itself, so clearing it here would empty the
        // list just given to the adapter. The copy happens only in edit mode.
        if (!preview) {
            bean.mediaList.clear()
            bean.mediaList.addAll(selectList)
        }

        SmartImgUtils.selectImgOrViewImg(
            activity,
            mAdapter,
            imgNumber,
            onlyImage,
            onlyVideo,
            false,
            false,
            null,
            object : OnImgSelectedResult {
                // A null result leaves both the bean and the grid unchanged. Otherwise both
                // receive the list returned by hasAddImgBtn for imgNumber.
                override fun onResult(selectList: ArrayList<LocalMedia>?) {
                    if (selectList != null) {
                        val finalSelect = SmartImgUtils.hasAddImgBtn(selectList, imgNumber)
                        bean.mediaList.clear()
                        bean.mediaList.addAll(finalSelect)

                        mAdapter.setList(finalSelect)
                    }
                }

                override fun onCancel() {

                }
            })

        // Deletion works on bean.mediaList, and the grid is reset to the list that
        // deleteImgByImageBean returns.
        mAdapter.setDeleteBlock { position ->
            SmartImgUtils.deleteImgByImageBean(bean.mediaList, position, bean)
                .let { mAdapter.setList(it) }
        }
    }
}

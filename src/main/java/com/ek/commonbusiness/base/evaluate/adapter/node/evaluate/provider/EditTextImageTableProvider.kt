/*
 * Binds a row that pairs a problem-description text field with a photo grid of at most three
 * images. Each text edit is written back into the node's check problem. Photos live in the node's
 * media list, which is kept across rebinds. On the first bind the list is seeded from the node's
 * stored daily files, and later binds reuse it. Picker results replace both the node list and the
 * grid, while deletions reset the grid. Watermark options for the camera follow the node's
 * watermark flag.
 */
package com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.interfaces.OnImgSelectedResult
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpImageNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean
import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia

class EditTextImageTableProvider(
    val templateResultBean: TableTemplateResultBean,
    val mEditStatus: Boolean
) : BaseNodeProvider() {
    /**
     * Grid capacity passed to every SmartImgUtils call here and to the picker, so the display
     * limit and the selection limit agree.
     */
    private val mPhotoMaxNum = 3

    override val layoutId: Int
        get() = R.layout.item_node_edit_text_image_table

    override val itemViewType: Int = NodeTableAdapter.NODE_EDITTEXT_IMAGE

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = (item as TableExpImageNode)

        val titleEditTextView = helper.getView<TitleEditTextView>(R.id.editTextTableView)
        titleEditTextView.setContentText(node.getCheckProblem() ?: "")
        titleEditTextView.setEnabledStatus(mEditStatus)
        // Every edit is written straight into the node, so the text survives scrolling and
        // rebinds.
        titleEditTextView.doAfterTextChanged {
            node.setCheckProblem(it)
        }

        val recyclerImage = helper.getView<RecyclerView>(R.id.recyclerImage)
        // The grid is hidden only when editing is enabled and the node's photo flag is not 1. In
        // read-only mode it is always shown.
        if (node.isPhoto() != 1 && mEditStatus) {
            //无拍照功能，隐藏recyclerView
            recyclerImage.visibility = View.GONE
        } else {
            //有拍照功能 判断是否有原始照片数据
            recyclerImage.visibility = View.VISIBLE
            // Starting list built from the node's stored file records, sized against mPhotoMaxNum
            // and the edit flag.
            val localMediaList =
                SmartImgUtils.imageBeanToLocalMedia(node.getDailyFileList(), mPhotoMaxNum, mEditStatus)
            // A non-empty media list means the row was bound before, so its current photos win
            // over the stored files. Entries with id -1 are dropped before reuse.
            if (node.getMediaList().isNotEmpty()) {
                //重绘时，清空列表 添加mediaList
                localMediaList.clear()
                localMediaList.addAll(0, node.getMediaList().filter { it.id != -1L })
            }
            // A new three-column layout manager and image adapter are created on each bind.
            recyclerImage.layoutManager = GridLayoutManager(context, 3)
            val imageAdapter = SmartImageAdapter(mEditStatus).apply {
                recyclerImage.adapter = this
                this.setList(localMediaList)
                // Copies the list just shown back into the node, so the node and the grid start
                // from the same contents.
                node.getMediaList().clear()
                node.getMediaList().addAll(localMediaList)
            }

            // A watermark flag of 1 turns on both the watermark and the stenography options for
            // the picker and the camera.
            val isStenography = node.isWatermark() == 1
            SmartImgUtils.selectImgOrViewImg(
                context as Activity,
                imageAdapter,
                mPhotoMaxNum,
                true,
                false, isStenography, isStenography,
                {
                    // Both text lists carry the current date, formatted each time this block runs
                    // rather than at bind time.
                    val title = if (isStenography) "拍水印照片" else "拍照"
                    val stenographyText = arrayListOf("日期：${CommUtil.dateFormat(System.currentTimeMillis())}")
                    val watermarkText = arrayListOf("日期：${CommUtil.dateFormat(System.currentTimeMillis())}")
                    PhotoSelectUtil.setWater(
                        title, isStenography, isStenography,
                        watermarkText, stenographyText
                    )
                },
                object : OnImgSelectedResult {
                    // A null result leaves everything unchanged. Otherwise the list returned by
                    // hasAddImgBtn replaces both the node's media list and the grid.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.run {
                            val handledData = SmartImgUtils.hasAddImgBtn(result, mPhotoMaxNum)
                            node.getMediaList().clear()
                            node.getMediaList().addAll(handledData)
                            imageAdapter.setList(handledData)
                        }
                    }

                    override fun onCancel() {}
                })


            // The row item must also implement SmartModelInterface, or this cast throws. Only the
            // grid's list is assigned here, from what deleteImgByImageBean returns.
            imageAdapter.setDeleteBlock {
                val handledData = SmartImgUtils.deleteImgByImageBean(
                    node.getMediaList(), it,
                    (item as SmartModelInterface)
                )
                imageAdapter.setList(handledData)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

    }
}

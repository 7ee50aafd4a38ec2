/*
 * Binds each PerformanceProfileBean row to one of six item layouts: image picker, video picker,
 * single-line text, multi-line text, file list and date picker. Text and date rows keep their
 * value in the content of the first element of performanceTeacherReportFileUrlList. Image, video
 * and file rows convert that list into LocalMedia through SmartImgUtils and copy the result into
 * item.mediaList. They update both the shown list and item.mediaList again after each pick or
 * delete. The shared flag mEditStatus is read at bind time, so it must be set before the rows are
 * bound. File picking is left to the host through fileSelectListener, which gets the bean and its
 * file adapter.
 */
package com.ek.other.performance.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.SmartFileListAdapter
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.interfaces.OnImgSelectedResult
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.FileUtils
import com.ek.commenlib.utils.WPSUtils
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.performance.PerformanceProfileBean
import com.ek.other.R
import com.luck.picture.lib.entity.LocalMedia
import java.util.Date

/**
 * The row type comes from each bean's item type, which BaseMultiItemQuickAdapter uses to choose
 * the layout registered in init.
 */
class PerformanceProfileAdapter : BaseMultiItemQuickAdapter<PerformanceProfileBean, BaseViewHolder>(null) {

    //是否是编辑状态
    var mEditStatus = false
    /**
     * These caps are used both when stored entries are converted and when the picker is opened: 6
     * for photo rows and 1 for video rows.
     */
    private val mPhotoMaxNum = 6
    private val mVideoMaxNum = 1

    /**
     * Types 1, 2 and 5 share the media layout, and types 3 and 6 share the single-line layout, so
     * their views are looked up by the same ids.
     */
    init {
        addItemType(1, R.layout.item_per_file_imge_video)
        addItemType(2, R.layout.item_per_file_imge_video)
        addItemType(3, R.layout.item_per_file_text_single)
        addItemType(4, R.layout.item_per_file_text)
        addItemType(5, R.layout.item_per_file_imge_video)
        addItemType(6, R.layout.item_per_file_text_single)
    }

    override fun convert(holder: BaseViewHolder, item: PerformanceProfileBean) {
        when (holder.itemViewType) {
            1 -> {//绩效考核 资料
                // Type 1 keeps the defaults onlyImage = true and onlyVideo = false, so it picks up
                // to mPhotoMaxNum images.
                selectTypeImgOrVideo(holder, item)
            }

            2 -> {
                // Type 2 passes onlyVideo = true, which also lowers the cap to mVideoMaxNum (1).
                selectTypeImgOrVideo(holder, item, false, true)
            }

            3 -> {
                // An empty ImageBean is added so that the reads and writes of index 0 below cannot
                // fail on an empty list; this changes the bean while it is being bound.
                if (item.performanceTeacherReportFileUrlList.isEmpty()) {
                    item.performanceTeacherReportFileUrlList.add(ImageBean())
                }

                //教师工作总结
                val infoTextViewLayout = holder.getView<InfoTextViewLayout>(R.id.infoTextView).apply {
                    setTitle(item.name ?: "")
                    isMust(item.isMust == 1)
                    if (mEditStatus) {
                        setTextType(1)
                    } else {
                        setTextType(0)
                    }
                    setHint("请输入")
                    setEditMaxLength(30)
                    setEditEnable(mEditStatus)
                    // The text comes from the first entry's content, or an empty string when that
                    // entry or its content is null.
                    setText(item.performanceTeacherReportFileUrlList[0]?.content ?: "")
                    // Each edit is written straight back into the bean, so the typed value is kept
                    // without a separate save step.
                    doAfterTextChanged {
                        item.performanceTeacherReportFileUrlList[0]?.content = it?.toString() ?: ""
                    }

                    // The question-mark icon on the title opens an explain dialog with
                    // item.remarks; the cast needs the adapter to be hosted by an
                    // AppCompatActivity.
                    setTitleDrawableEnd(AppCompatResources.getDrawable(this@PerformanceProfileAdapter.context, R.drawable.wen_hao_vector))
                    setTitleCLickListener {
                        AlertDialogUtil.showExplain(this@PerformanceProfileAdapter.context as AppCompatActivity, remarks = item.remarks)
                    }
                }
            }


            4 -> {
                if (item.performanceTeacherReportFileUrlList.isEmpty()) {
                    item.performanceTeacherReportFileUrlList.add(ImageBean())
                }

                holder.getView<TitleEditTextView>(R.id.titleEditView).apply {
                    isMust(item.isMust == 1)
                    // This multi-line row allows 300 characters, while the single-line type 3 row
                    // allows 30.
                    setInit(title = item.name ?: "", hint = "请输入", maxLength = 300)
                    setEnabledStatus(mEditStatus)
                    setContentText(item.performanceTeacherReportFileUrlList[0]?.content ?: "")
                    setCopyStatus(true)
                    doAfterTextChanged {

                        // Here it is the new text, stored in the first entry only when that entry
                        // is not null.
                        item.performanceTeacherReportFileUrlList[0]?.let { bean ->
                            bean.content = it
                        }
                    }
                    setDesText(item.remarks)
                }
            }

            5 -> {
                selectTypePdf(holder, item)
            }
            6 -> {

                // Type 6 keeps the chosen date string in the same first-entry slot as the text
                // rows.
                if (item.performanceTeacherReportFileUrlList.isEmpty()) {
                    item.performanceTeacherReportFileUrlList.add(ImageBean())
                }

                val infoTextViewLayout = holder.getView<InfoTextViewLayout>(R.id.infoTextView)
                infoTextViewLayout.setTitle(item.name ?: "")
                infoTextViewLayout.isMust(item.isMust == 1)
                infoTextViewLayout.setHint("请选择")
                infoTextViewLayout.setTextType(0)
                infoTextViewLayout.setEditEnable(mEditStatus)
                infoTextViewLayout.setText(item.performanceTeacherReportFileUrlList[0]?.content ?: "")
                // The picker arrow is shown only in edit mode.
                infoTextViewLayout.setSelectArrow(mEditStatus)

                infoTextViewLayout.setOnClickListener {
                    // The picker opens on today's date, not on the stored value; the chosen string
                    // goes both to the view and to the bean.
                    DateUtils.onDatePicker(context as Activity, selectDate = Date()) { str ->
                        infoTextViewLayout.setText(str)
                        item.performanceTeacherReportFileUrlList[0]?.content = str
                    }
                }
                infoTextViewLayout.setTitleDrawableEnd(AppCompatResources.getDrawable(context, R.drawable.wen_hao_vector))
                infoTextViewLayout.setTitleCLickListener {
                    AlertDialogUtil.showExplain(context as AppCompatActivity, remarks = item.remarks)
                }
            }

        }
    }


    //选择相册的
    private fun selectTypeImgOrVideo(
        holder: BaseViewHolder,
        item: PerformanceProfileBean,
        onlyImage: Boolean = true,
        onlyVideo: Boolean = false
    ) {
        // The title, remarks and required-mark header is the same as in selectTypePdf; the remarks
        // line is hidden when remarks is empty.
        holder.setText(R.id.fileTitleTv, item.name ?: "")
        holder.setText(R.id.fileDesTv, item.remarks ?: "")
        holder.setGone(R.id.fileDesTv, TextUtils.isEmpty(item.remarks))
        val mustTipTv = holder.getView<TextView>(R.id.mustTipTv)
        mustTipTv.visibility = if (item.isMust == 1) View.VISIBLE else View.GONE

        // The cap and the edit flag go to the converter together with the stored list, so the list
        // for a video row is built with a limit of 1.
        val mediaList = SmartImgUtils.imageBeanToLocalMedia(
            item.performanceTeacherReportFileUrlList,
            if (onlyVideo) mVideoMaxNum else mPhotoMaxNum,
            mEditStatus
        )

        //仅视频时，将已有条目标记为视频
        mediaList.forEach { image ->
            if (onlyVideo && image.id != -1L) {
                // Entries whose id is -1 are left untagged; every other entry in a video-only row
                // is marked as video.
                image.mimeType = "video"
            }
        }

        val recyclerFile = holder.getView<RecyclerView>(R.id.recyclerFile)
        // A new three-column grid and a new SmartImageAdapter are created on each bind, so the
        // earlier callbacks of a reused view are dropped.
        recyclerFile.layoutManager = GridLayoutManager(context, 3)
        val adapter = SmartImageAdapter(mEditStatus)
        recyclerFile.adapter = adapter
        adapter.setList(mediaList)
        //数据匹配列表
        item.mediaList.clear()
        // item.mediaList mirrors what the grid shows, and the delete callback below works from it
        // by position.
        item.mediaList.addAll(mediaList)

        // The picker is set up with the same cap and media filter as the conversion above, so
        // photo rows and video rows stay within their limits.
        SmartImgUtils.selectImgOrViewImg(
            context as Activity, adapter = adapter,
            maxNum = if (onlyVideo) mVideoMaxNum else mPhotoMaxNum,
            onlyImage = onlyImage, onlyVideo = onlyVideo,
            onImgSelectedResult = object : OnImgSelectedResult {

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {

                        // The picked list is passed through hasAddImgBtn with the same cap before
                        // it becomes both the mirror and the shown list.
                        val temp = SmartImgUtils.hasAddImgBtn(result, if (onlyVideo) mVideoMaxNum else mPhotoMaxNum)

                        //数据匹配
                        item.mediaList.clear()
                        item.mediaList.addAll(temp)
                        adapter.setList(temp)

                    }
                }

                override fun onCancel() {}

            })

        // A delete removes the entry at that position from item.mediaList; the bean is also passed
        // in, and the returned list is shown.
        adapter.deleteBlock = { position ->
            val list = SmartImgUtils.deleteImgByImageBean(item.mediaList, position, item)
            adapter.setList(list)
        }

    }


    //选择PDF
    private fun selectTypePdf(holder: BaseViewHolder, item: PerformanceProfileBean) {

        holder.setText(R.id.fileTitleTv, item.name ?: "")
        holder.setText(R.id.fileDesTv, item.remarks ?: "")
        holder.setGone(R.id.fileDesTv, TextUtils.isEmpty(item.remarks))
        val mustTipTv = holder.getView<TextView>(R.id.mustTipTv)
        mustTipTv.visibility = if (item.isMust == 1) View.VISIBLE else View.GONE

        // Files are converted with a limit of 0 and the edit flag off, unlike the media rows.
        val fileList = SmartImgUtils.imageBeanToLocalMedia(item.performanceTeacherReportFileUrlList, 0, false)

        val adapter = SmartFileListAdapter(mEditStatus)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerFile)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        //数据匹配列表
        item.mediaList.clear()
        item.mediaList.addAll(fileList)
        adapter.setList(fileList)

        adapter.setDeleteFileListener { position ->
            AlertDialogUtil.showWarningDialog(context as BaseActivity, "确认要删除该文件吗?") {
                val list = SmartImgUtils.deleteImgByImageBean(item.mediaList, position, item, isFile = true)//刷新删除之后的列表
                adapter.setList(list)
            }
        }

        // Tapping a file opens or downloads it through WPSUtils, with the format taken from the
        // extension of its availablePath.
        adapter.setOnItemClickListener { _, _, i ->
            val data = adapter.data[i]
            val wps = WPSUtils()
            wps.openOrDownloadWPS(context as BaseActivity, data.availablePath, FileUtils.getFileFormat(data.availablePath))
        }

        holder.getView<TextView>(R.id.fileUploadTv).apply {
            // INVISIBLE rather than GONE keeps the button's space in the layout when not editing.
            visibility = if (!mEditStatus) View.INVISIBLE else View.VISIBLE
            setOnClickListener {
                // The host gets the bean and this row's adapter, so it can add the chosen files to
                // both.
                fileSelectListener?.invoke(item, adapter)
            }
        }

    }

    //带回文件列表数据
    var fileSelectListener: ((item: PerformanceProfileBean, adapter: SmartFileListAdapter) -> Unit)? = null

    /**
     * This has the same effect as assigning fileSelectListener directly.
     */
    fun setSelectFileListener(listener: (item: PerformanceProfileBean, adapter: SmartFileListAdapter) -> Unit) {
        fileSelectListener = listener
    }

}

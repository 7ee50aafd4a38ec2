/*
 * Keeps the media list behind a three-column image grid, where a trailing item with id -1 stands
 * for the add button and items built from network data carry id -2. imgContainer binds a list to
 * SmartImageAdapter, then routes clicks through selectImgOrViewImg and deletions through
 * deleteImg. Both paths change that same list in place and push it back with setList. hasAddImgBtn
 * restores the trailing add item after a selection, and the delete helpers append one when none
 * remains. The converters turn ImageBean lists or comma-separated URLs into LocalMedia and back.
 */
package com.ek.commenlib.image

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.interfaces.OnImgSelectedResult
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.SmartLocalMedia
import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

object SmartImgUtils {

    /**
     * 移除已有的添加按钮(id=-1)，未达到上限时在末尾重新追加一个。
     * */
    fun hasAddImgBtn(
        imgList: ArrayList<LocalMedia>,
        maxNum: Int
    ): ArrayList<LocalMedia> {
        // Dropping every id -1 entry first keeps at most one add item and makes sure it ends up
        // last, which the click handler relies on. Example: maxNum 3, [a,+] becomes [a] then
        // [a,+], while [a,b,c,+] becomes [a,b,c] with no add item.
        imgList.removeIf { it.id == -1L }
        if ((imgList.size) < maxNum) {
            val delItem = LocalMedia().apply {
                id = -1
            }
            imgList.add(delItem)
        }
        // The same list object is returned after being changed, so callers may ignore the return
        // value.
        return imgList
    }

    /**
     * 点击添加按钮时选择图片，点击图片时查看大图。
     * */
    fun selectImgOrViewImg(
        activity: Activity,
        adapter: SmartImageAdapter,
        maxNum: Int,
        onlyImage: Boolean = true,
        onlyVideo: Boolean = false,
        isWaterImg: Boolean = false,
        isCameraWaterImg: Boolean = false,
        isForbidWaterImg: (() -> Unit)? = null,
        onImgSelectedResult: OnImgSelectedResult? = null,
    ) {

        // Only the last position with id -1 counts as the add item, and any other click opens the
        // viewer.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == adapter.data.size - 1 && adapter.data[position].id == -1L) {
                //点击的是添加选项
                if (onlyImage && isForbidWaterImg != null) isForbidWaterImg()
                // The current items, without the add item, go to the picker as the
                // already-selected set.
                val oldList = ArrayList(adapter.data.filter {
                    it.id != -1L
                })
                PhotoSelectUtil.selectPhoto(
                    activity,
                    maxNum,
                    oldList,
                    false,
                    onlyImage,
                    onlyVideo,
                    isWaterImg,
                    isCameraWaterImg,
                    onImgSelectedResult
                )
            } else {
                //点击的是图片
                val dataList = ArrayList<MenuData>()
                // The add item can only be last, so filtering it out leaves earlier indexes
                // unchanged and position still points at the clicked item in dataList.
                adapter.data.filter {
                    it.id != -1L
                }.forEach {
                    val menuItem = MenuData(
                        it.id.toInt(),
                        it.availablePath
                    )
                    menuItem.video = PhotoSelectUtil.isVideo2(it)
                    dataList.add(menuItem)
                }
                Intent().apply {
                    setClass(activity, ScaleImageActivity::class.java)
                    putExtra("photoList", dataList as Serializable)
                    putExtra("position", position)
                }.run {
                    activity.startActivity(this)
                }
            }
        }
    }

    /**
     * 删除选中的图片，并同步删除netImg中路径相同的数据。
     * */
    fun deleteImg(
        selectedImg: ArrayList<LocalMedia>,
        position: Int,
        netImg: ArrayList<ImageBean>? = null
    ): ArrayList<LocalMedia> {
        // removeAt throws for a position outside the list. Items in netImg whose url equals the
        // removed item's path are dropped too.
        val delItem = selectedImg.removeAt(position)
        netImg?.removeIf { img ->
            img?.url == delItem.path
        }
        // Example: maxNum 3, [a,b,c] is full and holds no add item, so deleting index 1 gives
        // [a,c] and then [a,c,+]. Deleting from [a,b,+] keeps the existing add item.
        if (selectedImg.any { it.id == -1L }) {
            //不用从新加载
            return selectedImg
        }
        LocalMedia().apply {
            id = -1L
        }.run {
            selectedImg.add(this)
        }
        return selectedImg
    }

    /**
     * 删除网络图片，netImg为逗号隔开的字符串。
     * */
    fun deleteImgByString(
        selectedImg: ArrayList<LocalMedia>,
        position: Int,
        netSource: SmartModelInterface? = null,
        isFile: Boolean = false,
    ): ArrayList<LocalMedia> {
        val delItem = selectedImg.removeAt(position)
        var netList: ArrayList<String>? = null
        // A null source or an empty getNetImg leaves the model untouched.
        if (!TextUtils.isEmpty(netSource?.getNetImg())) {
            // Example: "a,b,c" with a removed path of b is written back as "a,c". Removing the
            // only URL writes an empty string.
            netList = netSource?.getNetImg()?.split(",")?.let { ArrayList(it) }
            netList?.removeIf { img ->
                img == delItem.path
            }
            //将得到的新集合赋值给model变量。
            netSource?.setNetImg(netList?.joinToString(",") ?: "")
        }

        if (selectedImg.any { it.id == -1L }) {
            //不用从新加载
            return selectedImg
        }
        // With isFile true no add item is appended, so a list without one stays without one.
        if(!isFile) {
            LocalMedia().apply {
                id = -1L
            }.run {
                selectedImg.add(this)
            }
        }
        return selectedImg
    }

    /**
     * 删除网络图片，同步删除netFormatImg中的ImageBean数据。
     * */
    fun deleteImgByImageBean(
        selectedImg: ArrayList<LocalMedia>,
        position: Int,
        netSource: SmartModelInterface? = null,
        isFile: Boolean = false,
    ): ArrayList<LocalMedia> {
        val delItem = selectedImg.removeAt(position)
        // isNullOrEmpty is true for a null netSource, so netSource is non-null wherever the !!
        // below runs.
        if (!netSource?.getNetFormatImg().isNullOrEmpty()) {
            // Entries are matched by url against the removed item's path.
            netSource!!.getNetFormatImg()?.removeIf { img ->
                img?.url == delItem.path
            }

        }
        if (selectedImg.any { it.id == -1L }) {
            //不用从新加载
            return selectedImg
        }
        if(!isFile) {
            LocalMedia().apply {
                id = -1L
            }.run {
                selectedImg.add(this)
            }
        }
        return selectedImg
    }

    //将网络List<ImageBean> 转换
    fun imageBeanToLocalMedia(
        list: List<ImageBean>,
        maxNum: Int,
        editEnable: Boolean = true
    ): ArrayList<LocalMedia> {
        val imgList = ArrayList<LocalMedia>()
        list.forEach {
            val localMedia = SmartLocalMedia().apply {
                // id -2 marks items that came from the network, so they are never taken for the
                // add item (-1).
                id = -2L
                sandboxPath = it?.url ?: ""
                path = it?.url ?: ""
                // Any format that isVideo accepts is stored as the plain mimeType video. Other
                // formats are kept as given, and a null bean gives empty strings.
                mimeType = if (PhotoSelectUtil.isVideo(it?.fileFormat)) {
                    "video"
                } else {
                    it?.fileFormat ?: ""
                }
                fileName = it?.fileName
                // customData carries fileSize, which localMediaToImageBean reads back into
                // ImageBean.fileSize.
                customData = it?.fileSize
                userName = it?.userName
                createTime = it?.createTime
            }
            imgList.add(localMedia)
        }
        // With editEnable false the list holds only converted items and no add item.
        return if (editEnable) hasAddImgBtn(imgList, maxNum)
        else imgList
    }

    //逗号字符串转集合
    fun stringToLocalMedia(
        imgStr: String?,
        maxPhotoNum: Int,
        isAddPhotoBtn: Boolean = true
    ): ArrayList<LocalMedia> {
        val imgList = ArrayList<LocalMedia>()
        // A null or empty string gives no items, so with editing on the result holds only the add
        // button when maxPhotoNum is above zero.
        if (!imgStr.isNullOrEmpty()) {
            val strList = imgStr.split(",")
            // Each comma-separated piece becomes one item whose path and sandboxPath hold the same
            // URL.
            strList.forEach {
                val localMedia = LocalMedia().apply {
                    id = -2L
                    sandboxPath = it
                    path = it
                }
                imgList.add(localMedia)
            }
        }
        return if (isAddPhotoBtn) hasAddImgBtn(imgList, maxPhotoNum)
        else imgList
    }

    //本地localMedia 转换
    fun localMediaToImageBean(list: List<LocalMedia>): ArrayList<ImageBean> {
        val imgList = ArrayList<ImageBean>()
        list.forEach { media ->
            val imgBean = ImageBean().also {
                // url is taken from sandboxPath, which both converters above set equal to path.
                it.url = media.sandboxPath
                it.fileFormat = media.mimeType
                it.fileName = media.fileName
                it.fileSize = media.customData
                // Only SmartLocalMedia carries userName and createTime, so for a plain LocalMedia
                // they stay unset.
                if (media is SmartLocalMedia) {
                    it.userName = media.userName
                    it.createTime = media.createTime
                }
            }
            imgList.add(imgBean)
        }
        return imgList
    }


    //显示图片容器,选中或者添加图片
    fun imgContainer(
        activity: BaseActivity,
        recycler: RecyclerView,
        maxNum: Int,
        list: ArrayList<LocalMedia>,
        onlyView: Boolean = false
    ) {
        recycler.layoutManager = GridLayoutManager(activity, 3)
        val imageAdapter = SmartImageAdapter(!onlyView)
        recycler.adapter = imageAdapter
        imageAdapter.setList(list)
        selectImg(activity, imageAdapter, list, maxNum)
        // The delete block and the selection callback both change list in place, so each sees the
        // other's edits. deleteImg is called here without netImg.
        imageAdapter.setDeleteBlock {
            val newList = deleteImg(list, it)
            imageAdapter.setList(newList)
        }
    }

    //选中图片
    private fun selectImg(
        activity: BaseActivity,
        imageAdapter: SmartImageAdapter,
        list: ArrayList<LocalMedia>,
        imgNum: Int
    ) {
        selectImgOrViewImg(activity, imageAdapter, imgNum, onImgSelectedResult = object : OnImgSelectedResult {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // A null result leaves the grid as it is.
                if (result == null) return
                // Clearing and refilling keeps the same list object that the delete block
                // captured. Example: with imgNum 9, picking two items gives [x,y] and then
                // [x,y,+].
                list.clear()
                list.addAll(result)
                val imgList = hasAddImgBtn(list, imgNum)
                imageAdapter.setList(imgList)
            }

            override fun onCancel() {

            }

        })
    }
}

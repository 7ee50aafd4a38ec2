package com.ek.commenlib.image

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.adapter.SmartImageAdapter
import com.ek.commenlib.interfaces.OnImgSelectedResult
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Attach photos to a form, as far as it runs without a camera: the image grid with its add
 * button opens the picker, a pick is turned into the upload list (only new files, server images
 * kept), and the uploaded urls come back into the grid.
 */
@RunWith(RobolectricTestRunner::class)
class AttachPhotoJobTest {

    // As the picker returns them: LocalMedia counts as equal on the same path, real path or id.
    private fun media(id: Long, path: String, mime: String = "image/jpeg") = LocalMedia().apply {
        this.id = id
        this.path = path
        this.realPath = path
        this.mimeType = mime
    }

    @Test
    fun theAddButtonOpensThePickerAndStaysBelowTheMaximum() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = SmartImageAdapter()
        val recycler = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            this.adapter = adapter
        }
        activity.setContentView(recycler)

        // Two server images and room for three: the add button (id -1) comes last.
        val list = SmartImgUtils.stringToLocalMedia("http://h/a.jpg,http://h/b.jpg", 3)
        assertEquals(listOf(-2L, -2L, -1L), list.map { it.id })
        assertEquals(2, SmartImgUtils.stringToLocalMedia("http://h/a.jpg,http://h/b.jpg", 2).size)
        assertEquals(1, SmartImgUtils.hasAddImgBtn(arrayListOf(media(-1, ""), media(-1, "")), 3).count { it.id == -1L })
        adapter.setList(list)

        var beforePick = 0
        SmartImgUtils.selectImgOrViewImg(activity, adapter, 3, isForbidWaterImg = { beforePick++ },
            onImgSelectedResult = object : OnImgSelectedResult {
                override fun onResult(result: ArrayList<LocalMedia>?) {}
                override fun onCancel() {}
            })
        // The picker ignores a tap within 600 ms of the last one (of the clock start here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 2)

        assertEquals(1, beforePick)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aPickUploadsOnlyNewFilesAndTheUrlsComeBackIntoTheGrid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ReviewFormatImageAdapter(mActivity = activity, maxNum = 6)
        // One image already on the server, then the add placeholder.
        val formImages = ImageFormatDataUtil.reviewFormatImgList("http://h/old.jpg", 6)
        adapter.setList(formImages)
        val util = UploadImageUtil.getInstance(activity)

        val photo = media(11, "/sdcard/DCIM/a.jpg")
        val video = media(12, "/sdcard/DCIM/b.mp4", "video/mp4")
        val first = util.formatUploadImgData(pick(photo, video), adapter, formImages)
        assertEquals(listOf("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.mp4"), first.second.map { it.name })
        assertEquals(listOf(false, true), first.second.map { it.isVideo })
        assertTrue(first.first.any { it.url == "http://h/old.jpg" })
        assertEquals(2, adapter.selectedData.size)

        // Picking again with the same photo plus one more uploads only the new one.
        val third = media(13, "/sdcard/DCIM/c.jpg")
        val second = util.formatUploadImgData(pick(photo, video, third), adapter, formImages)
        assertEquals(listOf("/sdcard/DCIM/c.jpg"), second.second.map { it.name })

        // The server answers with urls: they replace the list and the add placeholder follows.
        val imageAdapter = com.ek.commenlib.adapter.ReviewImageAdapter()
        val shown = ArrayList<MenuData>()
        util.setUploadImageAfterListener(object : UploadImageUtil.UploadImageAfterListener {
            override fun uploadImageAfter(oldImageList: ArrayList<MenuData>) {
                shown.addAll(oldImageList)
            }

            override fun uploadFormatImageAfter(oldImageList: ArrayList<com.ek.lcsxs.modellib.model.ImageBean>) {}
        })
        util.uploadImgHandler(arrayListOf(MenuData(-1, "")), imageAdapter, false,
            arrayListOf(MenuData(2, "http://h/1.jpg"), MenuData(2, "http://h/2.jpg")), 3)
        assertEquals(listOf("http://h/1.jpg", "http://h/2.jpg", ""), imageAdapter.data.map { it.name })
        assertEquals(listOf(2, 2, -1), shown.map { it.id })
    }

    private fun pick(vararg media: LocalMedia): Intent = PictureSelector.putIntentResult(arrayListOf(*media))
}

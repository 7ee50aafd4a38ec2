/*
 * Opens the photo picker from the edit fragment's activity, limited to the given count and
 * starting with the adapter's current images already selected; invoking the object does the same.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.utils.PhotoSelectUtil
import com.luck.picture.lib.entity.LocalMedia

//添加照片
internal class ShowScaleImageOrSelectPhotoAction(
    private val fragment: TeachRecordEditFragment,
    private val maxImgOrVideoNum: Int,
    private val adapter: ReviewFormatImageAdapter,
    private val isWater: Boolean,
) : Function0<Unit> {
    override fun invoke() = selectPhoto()

    fun selectPhoto() {
        // The adapter's selection is cast to a list of LocalMedia, so it must hold only such
        // items; isWater sets both watermark options.
        PhotoSelectUtil.selectPhoto(
            fragment.mActivity,
            maxImgOrVideoNum,
            adapter.selectedData as List<LocalMedia>,
            true,
            true,
            isWater = isWater,
            isAddWater = isWater
        )
    }
}

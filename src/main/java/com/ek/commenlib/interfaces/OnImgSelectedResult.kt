package com.ek.commenlib.interfaces

import com.luck.picture.lib.entity.LocalMedia

interface OnImgSelectedResult {
    fun onCancel()
    /**
     * The picker's list as it hands it over; it may be null.
     */
    fun onResult(result: ArrayList<LocalMedia>?)
}

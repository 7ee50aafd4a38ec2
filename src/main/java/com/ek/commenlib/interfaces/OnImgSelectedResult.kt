package com.ek.commenlib.interfaces

import com.luck.picture.lib.entity.LocalMedia

interface OnImgSelectedResult {
    fun onCancel()
    /**
     * Elements may be null, so each LocalMedia must be checked before use.
     */
    fun onResult(result: ArrayList<LocalMedia?>)
}

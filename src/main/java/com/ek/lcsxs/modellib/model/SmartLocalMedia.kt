/*
 * Extends LocalMedia with two nullable strings, so it fits wherever a LocalMedia is expected.
 */
package com.ek.lcsxs.modellib.model

import com.luck.picture.lib.entity.LocalMedia

/**
 * 带上传人、上传时间的 LocalMedia（网络文件转来的）
 */
class SmartLocalMedia : LocalMedia() {
    var userName: String? = null
    var createTime: String? = null
}

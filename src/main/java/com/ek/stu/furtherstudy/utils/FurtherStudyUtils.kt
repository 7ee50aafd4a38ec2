/*
 * Fills a proof-document upload item in place from its type code: display name, instructions, the
 * maximum number of images allowed and an example image resource. Type codes 1 through 6 each set
 * all four fields; any other code leaves the item unchanged.
 */
package com.ek.stu.furtherstudy.utils

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProfileBean
import com.ek.stu.furtherstudy.R

object FurtherStudyUtils {
    fun setProveInfo(item: FurStudyProfileBean) {
        when (item.type) {
            1 -> {
                item.name = "身份证"
                item.remarks = "请上传身份证正反面照片，要求清晰、完整、无涂抹"
                // Two images, matching the front and back that the instructions ask for.
                item.maxNum = 2
                item.exampleImg = R.mipmap.fur_study_cert_identity_example
            }
            2 -> {
                item.name = "资格证书、执业证书"
                item.remarks = "请上传您的资格证书/执业证书，要求清晰、信息显示完整"
                // Several certificates may be needed, so up to ten images are allowed.
                item.maxNum = 10
                item.exampleImg = R.mipmap.fur_study_cert_zs_example
            }
            3 -> {
                item.name = "单位介绍信"
                item.remarks = "请上传带公章单位介绍信"
                item.maxNum = 2
                item.exampleImg = R.mipmap.fur_study_cert_form_example
            }
            4 -> {
                item.name = "进修申请表"
                item.remarks = "进修生申请表照片：清晰、盖有医院公章"
                item.maxNum = 1
                item.exampleImg = R.mipmap.fur_study_cert_form_example
            }
            5 -> {
                item.name = "毕业证与学位证"
                item.remarks = "请上传您最高学历毕业证及学位证书，带钢印页信息完整"
                item.maxNum = 2
                item.exampleImg = R.mipmap.fur_study_cert_edu_example
            }
            6 -> {
                item.name = "延长进修表"
                item.remarks = "进修生申请表照片：清晰、盖有医院公章"
                item.maxNum = 1
                // Types 3, 4 and 6 share the same example image.
                item.exampleImg = R.mipmap.fur_study_cert_form_example
            }
        }
    }
}

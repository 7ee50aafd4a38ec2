/*
 * Holds one proof-material entry of a teaching performance file and serves it both as a multi-type
 * list item and as a SmartModelInterface source. The item type is read straight from commit, which
 * starts at TYPE_TEXT (4). Locally picked media lives in mediaList and mediaImageBeanList, while
 * network images are read and replaced through performanceTeacherReportFileUrlList.
 */
package com.ek.lcsxs.modellib.model.performance

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.interfaces.SmartModelInterface
import com.luck.picture.lib.entity.LocalMedia

/**
 * 教学绩效档案Bean
 */
class PerformanceProfileBean : MultiItemEntity, SmartModelInterface {
    // 文件ID
    var id: Int? = null
    /**
     * getNetFormatImg returns this list and setNetFormatImg replaces it, substituting a new empty
     * list for null, so it is never null.
     */
    var performanceTeacherReportFileUrlList: ArrayList<ImageBean> = ArrayList() /** 图片集合  */
    // 绩效文件证明材料分类设置ID
    var performanceTypeId: Int? = null
    // 绩效文件证明材料名称
    var name: String? = null
    var remarks: String? = null
    var typeMaterialId: Int? = null // 绩效文件证明材料类型ID
    // 绩效文件证明材料是否必须提交
    @JvmField
    var isMust: Int? = null
    fun isMust(): Int? = isMust
    fun setMust(value: Int?) {
        isMust = value
    }

    // 条目类型，取值见 TYPE_* 常量
    var commit: Int = 4

    /**
     * TYPE_TEXT is 4 and TYPE_PDF is 5, so the values are not declared in numeric order; 4 is also
     * the commit default.
     */
    companion object {
        const val TYPE_IMG = 1  // 图片
        const val TYPE_VIDEO = 2 // 视频
        const val TYPE_TEXT_SINGLE = 3  // 文字(证明内容)
        const val TYPE_PDF = 5 // PDF演示
        const val TYPE_TEXT = 4 // 文字(意见)
        const val TYPE_DATE = 6 // 时间
    }

    /**
     * An entry whose commit is never changed reports itemType 4, the TYPE_TEXT layout.
     */
    override val itemType: Int
        get() = commit

    var mediaList: ArrayList<LocalMedia> = ArrayList()

    /**
     * Returns the mediaList instance itself, so changes made to the result change this bean.
     */
    override fun getSmartList(): ArrayList<LocalMedia> {
        return mediaList;
    }

    /**
     * Builds a new empty list on each call, so anything added to the result is not kept.
     */
    override fun getSmartResultImgList(): ArrayList<String> {
        return arrayListOf()
    }

    /**
     * Backing value for getNetImg and setNetImg; the setter stores null as given.
     */
    private var netImg: String? = ""
    override fun getNetImg(): String? {
        return netImg
    }

    override fun setNetImg(value: String?) {
        netImg = value
    }

    var mediaImageBeanList: ArrayList<ImageBean> = ArrayList()

    /**
     * Returns the mediaImageBeanList instance itself, not a copy.
     */
    override fun getSmartResultFormatImgList(): ArrayList<ImageBean> {
        return mediaImageBeanList
    }

    override fun getNetFormatImg(): ArrayList<ImageBean>? {
        return performanceTeacherReportFileUrlList
    }

    override fun setNetFormatImg(value: ArrayList<ImageBean>?) {
        performanceTeacherReportFileUrlList = value ?: ArrayList()
    }
}

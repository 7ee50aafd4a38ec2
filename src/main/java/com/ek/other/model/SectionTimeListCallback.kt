/*
 * Turns the list of CourseSectionTimeBean items into MenuData entries and publishes them to
 * mCourseSectionTimeList.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.classschedule.model.CourseSectionTimeBean
import java.util.ArrayList
import org.json.JSONObject

class SectionTimeListCallback(
    val viewModel: CourseViewModel,
    application: Application,
) : CustomerCallback<BaseResult<ArrayList<CourseSectionTimeBean>>>(
    application
) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<CourseSectionTimeBean>>,
        obj: JSONObject?
    ) {
        // Each MenuData takes the item's id and its sectionMinuteName as the label, and
        // sectionMinute as text in desc. For example, sectionMinute 45 gives desc "45". A null
        // result yields an empty list, not null.
        val datas = ArrayList<MenuData>()
        body.result?.forEach { item ->
            val data = MenuData(item.id, item.sectionMinuteName)
            data.desc = item.sectionMinute.toString()
            datas.add(data)
        }
        viewModel.mCourseSectionTimeList.value = datas
    }
}

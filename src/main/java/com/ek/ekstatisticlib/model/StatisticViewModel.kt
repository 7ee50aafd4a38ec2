/*
 * Holds the rows for a statistics list screen. Each request method enqueues a StatisticService
 * call. Its callback turns the single decoded MultiStatisticTypeBean into a list of typed rows and
 * posts that list through mStatisticMLD. statisticData must be read before a response arrives,
 * because the callbacks use a safe call on mStatisticMLD and drop the result while it is still
 * null.
 */
package com.ek.ekstatisticlib.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.ekstatisticlib.api.StatisticService
import org.json.JSONObject

class StatisticViewModel(val mApp: Application) : BaseViewModel(mApp) {
    private var mStatisticMLD: MutableLiveData<java.util.ArrayList<MultiStatisticTypeBean>?>? = null

    /**
     * Creates the LiveData on first access and returns the same instance on every later access.
     */
    public val statisticData: MutableLiveData<java.util.ArrayList<MultiStatisticTypeBean>?> get() {
        if (mStatisticMLD == null)
            mStatisticMLD = MutableLiveData()
        return mStatisticMLD!!
    }

    fun requestTeacherStatisticData() {
        StatisticService.getInstance().requestTeacherStatisticData().enqueue(object :
            CustomerCallback<BaseResult<MultiStatisticTypeBean>>(mApp) {
            override fun onCustomerResponse(body: BaseResult<MultiStatisticTypeBean>, obj: JSONObject?) {
                var list = arrayListOf<MultiStatisticTypeBean>()
                // A missing or empty hosDis produces a text row with hospital and typeName.
                // Otherwise a pie row is built whose title comes from the first hosDis entry.
                if (body.result?.hosDis.isNullOrEmpty()) {
                    //text
                    val textBean = MultiStatisticTypeBean(MultiStatisticTypeBean.text_type)
                    textBean.hospital = body.result?.hospital
                    textBean.typeName = body.result?.typeName
                    list.add(textBean)

                } else {
                    //pieChart
                    var pieBean = MultiStatisticTypeBean(MultiStatisticTypeBean.pie_chart)
                    pieBean.typeName = body.result?.hosDis?.get(0)?.typeName
                    pieBean.pieLegend = body.result?.hosDis
                    list.add(pieBean)
                }
                //bar chart
                var barBean = MultiStatisticTypeBean(MultiStatisticTypeBean.bar_chart)
                barBean.subject = body.result?.subject
                barBean.typeName = body.result?.subject?.typeName

                list.add(barBean)

                // Assigning value replaces the whole list that observers receive.
                mStatisticMLD?.value = list
            }

        })
    }

    fun requestStudentStatistic() {
        StatisticService.getInstance().requestStudentStatistic().enqueue(object :
            CustomerCallback<BaseResult<MultiStatisticTypeBean>>(mApp) {
            override fun onCustomerResponse(body: BaseResult<MultiStatisticTypeBean>, obj: JSONObject?) {
                var list = arrayListOf<MultiStatisticTypeBean>()
                // With no legend entries nothing is added, and an empty list is still posted to
                // observers.
                if (!body.result?.pieLegend.isNullOrEmpty()) {
                    //pieChart
                    var pieBean = MultiStatisticTypeBean(MultiStatisticTypeBean.pie_chart)

                    // Entries whose value is 0f are removed. Values 3, 0 and 2 leave two slices. A
                    // null value passes the filter, because null != 0f.
                    pieBean.pieLegend =
                        body.result?.pieLegend?.filterTo(arrayListOf()) { it.value!=0f }
                    pieBean.typeName = body.result?.typeName
                    list.add(pieBean)
                }

                mStatisticMLD?.value = list
            }

        })
    }

    fun requestLeaveStatistic() {
        StatisticService.getInstance().requestLeaveStatistic().enqueue(object :
            CustomerCallback<BaseResult<MultiStatisticTypeBean>>(mApp) {
            override fun onCustomerResponse(body: BaseResult<MultiStatisticTypeBean>, obj: JSONObject?) {
                var list = arrayListOf<MultiStatisticTypeBean>()
                    //pieChart
                    var pieBean = MultiStatisticTypeBean(MultiStatisticTypeBean.pie_chart)
                    // Unlike the student request, the pie row is always added. When pieLegend is
                    // absent, the safe call leaves the row's pieLegend null.
                    pieBean.pieLegend =
                        body.result?.pieLegend?.filterTo(arrayListOf()) { it.value!=0f }
                    pieBean.typeName = body.result?.typeName
                    list.add(pieBean)


                mStatisticMLD?.value = list
            }

        })
    }
}

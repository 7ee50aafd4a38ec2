/*
 * Requests notices through RequestService.api and hands the results to the screen through
 * LiveData. requestNoticeList fetches one page of ten notices and publishes its rows to
 * noticeListMLD. addNotice and deleteNotice show the server message and report the outcome through
 * the base class's submitStatus: true on a response, false on failure or error. addReviewNum sends
 * its request and ignores the reply.
 */
package com.ek.other.notice.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.other.api.RequestService
import okhttp3.ResponseBody
import org.json.JSONObject

class NoticeViewModel(val myApp: Application) : BaseViewModel(myApp) {

    private var noticeList: MutableLiveData<ArrayList<NoticeBean>>? = null

    /**
     * The getter creates the LiveData on first read and caches it in noticeList. Until something
     * reads noticeListMLD, noticeList stays null and loaded rows are dropped.
     */
    val noticeListMLD: MutableLiveData<ArrayList<NoticeBean>>
        get() = noticeList ?: MutableLiveData<ArrayList<NoticeBean>>().also {
            noticeList = it
        }

    /**
     * The index is sent as the page parameter, with the page size fixed at 10. The swipe layout is
     * only passed on to the callback.
     */
    fun requestNoticeList(index: Int, listType: Int, swipe: SwipeRefreshLayout) {
        RequestService.api.requestNoticeList(
            ParamsUtils().addParams("index", "$index")
                .addParams("size", "10")
                .addParams("listType", "$listType")
                .getRequestBody()
        ).enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<NoticeBean>>>>(
            myApp, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<NoticeBean>>>,
                obj: JSONObject?,
            ) {
                // If body.result is null, the LiveData value becomes null instead of an empty
                // list.
                noticeList?.value = body.result?.rows
            }

        });
    }

    fun addReviewNum(noticeId: String) {
        RequestService.api.addReviewNum(noticeId)
            .enqueue(object : CustomerCallback<ResponseBody>(myApp) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                }
            })
    }

    /**
     * isEdit picks updateNotice or addNotice. Both receive the same request body built from the
     * notice.
     */
    fun addNotice(notice: NoticeBean, isEdit: Boolean = false) {
        val api = if (isEdit) {
            RequestService.api.updateNotice(ParamsUtils().getRequestBody(notice))
        } else {
            RequestService.api.addNotice(ParamsUtils().getRequestBody(notice))
        }
        api.enqueue(object : CustomerCallback<ResponseBody>(myApp) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                ToastUtils.showToast(myApp, obj?.getString("message").toString())
                // submitStatus is nullable, so nothing is reported when the base class has not
                // created it.
                submitStatus?.value = true
            }

            override fun onCustomerFailure(t: Throwable) {
                submitStatus?.value = false
            }

            override fun onCustomerError() {
                submitStatus?.value = false
            }
        })
    }

    fun deleteNotice(id: Int?) {
        // A null id returns at once, with no request and no submitStatus update.
        if (id == null) return
        RequestService.api.deleteNotice(id)
            .enqueue(object : CustomerCallback<ResponseBody>(myApp) {
                override fun onCustomerResponse(result: String, obj: JSONObject?) {
                    ToastUtils.showToast(myApp, obj?.getString("message").toString())
                    submitStatus?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    submitStatus?.value = false
                }

                override fun onCustomerError() {
                    submitStatus?.value = false
                }
            })
    }
}

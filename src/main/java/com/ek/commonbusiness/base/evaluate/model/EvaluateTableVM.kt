/*
 * Loads an evaluation score table from the evaluate API, reshapes it for a tree list and sends
 * score submissions back. requestEvaluateTable picks one of two endpoints. On success it collapses
 * rows for template type 2, appends a key-indicator group and then a comment group to the
 * template's treeSelectList, and only then publishes the result. Observers of
 * mEvaluateTableResultMLD therefore see the finished tree. Each submit method posts a request body
 * and, on success, shows a toast and sets the inherited mSubmitStatusBase to 1.
 */
package com.ek.commonbusiness.base.evaluate.model

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.commonbusiness.base.evaluate.api.ApiEvaluate
import com.ek.commonbusiness.base.evaluate.api.EvaluateService
import com.ek.lcsxs.modellib.model.evaluate.BaseEvaluateBean
import com.ek.lcsxs.modellib.model.evaluate.EvaluateData
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean
import com.ek.lcsxs.modellib.model.evaluate.TemplateResultBean

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class EvaluateTableVM(val myApp: Application) : BaseViewModel(myApp) {
    /**
     * Obtained once per view model and shared by every request below.
     */
    private val mService: ApiEvaluate = EvaluateService.getApi()


    /**
     * Holds the whole result bean; by the time it is set, its treeSelectList already contains the
     * appended groups.
     */
    var mEvaluateTableResultMLD = MutableLiveData<BaseEvaluateBean>()

    /**
     * 获取评分表表
     */
    fun requestEvaluateTable(courseId: Int?, evaluateUserId: Int?, evaluateId: String?,swipe: SwipeRefreshLayout) {
        // With an empty or null evaluateId, a table is requested for the course and user;
        // otherwise the stored evaluation is fetched by its id.
        val requestEvaluateTable = if (TextUtils.isEmpty(evaluateId)) {
            val bodyJsonParam = ParamsUtils().addParams("courseId",courseId).addParams("userId",evaluateUserId)
            val requestBody = bodyJsonParam.anyRequestBody
            mService.requestEvaluateTable(requestBody)
        } else {
            mService.viewEvaluateDetail(evaluateId)
        }
        // The swipe layout is handed to the callback only for this load; the submit calls below
        // pass none.
        requestEvaluateTable.enqueue(object :
            CustomerCallback<BaseResult<BaseEvaluateBean>>(
                myApp,swipe
            ) {
            override fun onCustomerResponse(
                body: BaseResult<BaseEvaluateBean>,
                obj: JSONObject?
            ) {
                // Only template type 2 has its own rows collapsed; the two groups appended next
                // set expanded = false themselves, so they start collapsed for every type.
                if (body.result?.templeType == 2) {
                    body.result?.templateResult?.treeSelectList?.forEach {
                        it.expanded = false
                    }
                }
                val templateResult = body.result?.templateResult

                // Order matters: key indicators are appended before comments, so both follow the
                // template's own rows in that order.
                keyIndicatorsContainer(templateResult)
                commentContainer(templateResult)

                mEvaluateTableResultMLD.value = body.result


            }

        })
    }


    /**
     * 关键性指标
     */
    private fun keyIndicatorsContainer(tempResult: TemplateResultBean?) {
        // keyIndicators is a JSON array string of objects with an int id and a keyIndicators name;
        // null or empty adds no group. Malformed JSON or a missing field throws JSONException,
        // which nothing here catches.
        if (!TextUtils.isEmpty(tempResult?.keyIndicators)) {
            val firstBean = EvaluateOptionBean().apply {
                firstLevelType = EvaluateData.KEYINDICATORS
                excelName = "关键性指标"
                content = tempResult?.keyIndicatorValue
                expanded = false
            }
            val children = ArrayList<EvaluateOptionBean>()
            val array = JSONArray(tempResult?.keyIndicators)
            val length: Int = array.length()
            for (index in 0 until length) {
                val optionObj = array.getJSONObject(index)
                val childBean = EvaluateOptionBean()
                childBean.excelId = optionObj.getInt("id").toString()
                childBean.excelName = optionObj.getString("keyIndicators")
                // Selection is by array position, not by id: with keyIndicatorValue "0,2" the
                // first and third children are checked, whatever their ids are.
                checkContent(tempResult?.keyIndicatorValue, childBean, index)
                children.add(childBean)
            }
            firstBean.children = children
            // If treeSelectList is null, the built group is dropped without notice.
            tempResult?.treeSelectList?.add(firstBean)
        }
    }

    //处理列表已选项
    private fun checkContent(
        keyIndicatorValue: String?,
        childBean: EvaluateOptionBean,
        index: Int
    ) {
        try {
            // Null or empty leaves checked at the bean's default.
            if (TextUtils.isEmpty(keyIndicatorValue)) return
            // Matching compares each comma-separated token as an exact string, so "0, 2" with a
            // space matches index 0 but not index 2.
            val indexArr = keyIndicatorValue?.split(",")
            //对勾指到那个下标二级目录就选中
            childBean.checked = indexArr?.contains(index.toString()) ?: false
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * 评语评价（优点、建议、总评语）
     */
    private fun commentContainer(tempResult: TemplateResultBean?) {
        // Each flag equal to 1 enables one child, and the group is built when at least one flag is
        // enabled.
        if (tempResult?.advantage == 1 || tempResult?.proposal == 1 || tempResult?.comment == 1) {
            val firstBean = EvaluateOptionBean().apply {
                firstLevelType = EvaluateData.COMMENTS
                excelName = "评语评价"
                expanded = false
            }
            val children = ArrayList<EvaluateOptionBean>()

            if (tempResult?.advantage == 1) {
                val advantage = EvaluateOptionBean().apply {
                    excelId = EvaluateData.ADVANTAGE
                    excelName = "优点"
                    // Child status 1 means content is present and 2 means it is empty; an empty
                    // advantageContent therefore gives status 2.
                    status = if (TextUtils.isEmpty(tempResult?.advantageContent)) 2 else 1
                    content = tempResult?.advantageContent
                }
                children.add(advantage)
            }
            if (tempResult?.proposal == 1) {
                val proposal = EvaluateOptionBean().apply {
                    excelId = EvaluateData.PROPOSAL
                    excelName = "建议"
                    status = if (TextUtils.isEmpty(tempResult?.proposalContent)) 2 else 1
                    content = tempResult?.proposalContent
                }
                children.add(proposal)
            }
            if (tempResult?.comment == 1) {
                val comment = EvaluateOptionBean().apply {
                    excelId = EvaluateData.COMMENT_ITEM
                    excelName = "评语"
                    status = if (TextUtils.isEmpty(tempResult?.commentContent)) 2 else 1
                    content = tempResult?.commentContent
                }
                children.add(comment)
            }
            firstBean.children = children
            val iterator: Iterator<EvaluateOptionBean> = children.iterator()

            val childsize = if (null == children) 0 else children.size

            // The group becomes 1 only when every child has status 1, however many of the three
            // flags are enabled.
            firstBean.status = if (childsize <= 0) {
                2 // 未评价
            } else {
                // Example: with advantage and comment enabled, advantage filled and comment empty,
                // count ends at 1 against a childsize of 2, so the group status is 2.
                var count = 0
                while (iterator.hasNext()) {
                    val bean: EvaluateOptionBean = iterator.next()
                    val status = bean.status
                    if (status == 1 && ++count < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
                if (count != childsize) {
                    2 // 未评价
                } else {
                    1 // 已评价
                }

            }
            // Appended after any key-indicator group added earlier in the same response.
            tempResult?.treeSelectList?.add(firstBean)
        }
    }

    /**
     * The caller's map becomes the request body unchanged, so the caller decides the keys sent.
     */
    fun submitOptionScore(params: HashMap<String, Any>) {
        val requestBody = ParamsUtils().getRequestBody(params)
        mService.submitOptionScore(requestBody).enqueue(object :
            CustomerCallback<ResponseBody>(
                myApp
            ) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                ToastUtils.showToast(
                    myApp,
                    "提交成功"
                )
                // mSubmitStatusBase is inherited from BaseViewModel; it is set to 1 only inside
                // this success handler.
                mSubmitStatusBase?.value = 1
            }

        })
    }

    /**
     * Sends the evaluation id with totalScore as a body of two fields; success handling matches
     * submitOptionScore.
     */
    fun submitSumScore(id: String?, totalScore: Int) {
        val bodyJsonParam =
            ParamsUtils().addParams(
                "id",
                id
            ).addParams("totalScore", totalScore)
        val requestBody = bodyJsonParam.anyRequestBody
        mService.submitSumScore(requestBody).enqueue(object :
            CustomerCallback<ResponseBody>(
                app
            ) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                ToastUtils.showToast(
                    myApp,
                    "提交成功"
                )
                mSubmitStatusBase?.value = 1
            }

        })
    }

    /**
     * Same flow as submitOptionScore, but posted to the key-indicator endpoint.
     */
    fun submitKeyIndicators(params: HashMap<String, Any>) {
        val requestBody =  ParamsUtils().getRequestBody(params)
        mService.submitKeyIndicators(requestBody).enqueue(object :
            CustomerCallback<ResponseBody>(
                app
            ) {
            override fun onCustomerResponse(
                body: ResponseBody,
                obj: JSONObject?
            ) {
                ToastUtils.showToast(
                    myApp,
                    "提交成功"
                )
                mSubmitStatusBase?.value = 1
            }

        })
    }
}

/*
 * Uploads files one at a time through chained Retrofit calls and publishes the results through
 * LiveData. Each upload method takes a list and an index, sends the item at that index, and on
 * success calls itself with the next index, so only one request per chain is in flight. The last
 * step publishes the accumulated list. The accumulator lists are reset only at position 0, so a
 * chain must start there. The LiveData fields are created lazily by their getters, and the
 * callbacks post only to fields that already exist, so observers must fetch them before an upload
 * starts.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CommenApi
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.HeSuanBean
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData
import java.io.File
import org.json.JSONObject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadImageVM(app: Application) : AndroidViewModel(app) {

    var app: Application = app
    /**
     * Accumulator shared by the steps of an uploadImageFileToLeave chain; it lives across calls
     * and is refilled when a chain restarts at position 0.
     */
    private var imageList: ArrayList<MenuData> = ArrayList()
    private var mImageListMLD: MutableLiveData<ArrayList<MenuData>>? = null

    /**
     * Accumulator shared by the steps of an uploadFormatImage chain, with the same reset rule as
     * imageList.
     */
    private var formatImageList: ArrayList<ImageBean> = ArrayList()
    private var formatImageMLD: MutableLiveData<ArrayList<ImageBean>>? = null

    private var formatVideoMLD: MutableLiveData<ArrayList<ImageBean>>? = null

    /**
     * Set to 1 after the last item of uploadImageAndParam succeeds, and to -1 on any error.
     */
    private var submitSuccess: MutableLiveData<Int>? = null

    /**
     * Because the callback writes through submitSuccess?.value, a result is delivered only if this
     * getter ran before the submission.
     */
    fun getSubmitSuccessMLD(): MutableLiveData<Int> {
        if (submitSuccess == null) {
            submitSuccess = MutableLiveData()
        }
        return submitSuccess!!
    }

    fun getImageListMLD(): MutableLiveData<ArrayList<MenuData>> {
        if (mImageListMLD == null) {
            mImageListMLD = MutableLiveData()
        }
        return mImageListMLD!!
    }

    // Callers also read these three in property form.
    val imageListMLD: MutableLiveData<ArrayList<MenuData>> @JvmName("imageListMLD") get() = getImageListMLD()
    val formatImageListMLD: MutableLiveData<ArrayList<ImageBean>> @JvmName("formatImageListMLD") get() = getFormatImageListMLD()
    val formatVideoListMLD: MutableLiveData<ArrayList<ImageBean>> @JvmName("formatVideoListMLD") get() = getFormatVideoListMLD()

    /**
     * 格式图片(本地切掉视频，网络图片)
     */
    fun getFormatImageListMLD(): MutableLiveData<ArrayList<ImageBean>> {
        if (formatImageMLD == null) {
            formatImageMLD = MutableLiveData()
        }
        return formatImageMLD!!
    }

    fun getFormatVideoListMLD(): MutableLiveData<ArrayList<ImageBean>> {
        if (formatVideoMLD == null) {
            formatVideoMLD = MutableLiveData()
        }
        return formatVideoMLD!!
    }

    /**
     * Created eagerly, unlike the others. It receives the last position when a chain completes,
     * for example 2 for a three-item list, and it is not set on failure.
     */
    var uploadImageSuccessIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * 依次上传 originImageList 中的文件，全部完成后通过 formatImageMLD 发布结果并删除本地视频文件
     * @param originImageList 图片列表
     */
    fun uploadFormatImage(
        originImageList: List<MenuData>,
        imagePath: String,
        position: Int,
        netImgList: ArrayList<ImageBean>? = null
    ) {
        // imagePath is the file for this position. Later steps take their path from
        // originImageList[position + 1].name, which must be non-null or the chain throws.
        val file = File(imagePath)
        BaseApp.mRetrofit.create(CommenApi::class.java)
            .uploadFormatImage(ParamsUtils().fileBody(file)).enqueue(object : Callback<BaseResult<ImageBean>> {
                override fun onResponse(call: Call<BaseResult<ImageBean>>, response: Response<BaseResult<ImageBean>>) {
                    val beanResponse: BaseResult<ImageBean>? = response.body()
                    val bean = beanResponse?.result
                    // A missing body or result ends the chain here. Nothing more is uploaded and
                    // the failure item is published.
                    if (bean == null) {
                        onFailure(call, Throwable(response.message()))
                        return
                    }
                    bean.apply {
                        // At position 0 the list is reset and seeded with netImgList, and later
                        // positions append to it. With 2 network images and 3 local items, the
                        // published list has 5 entries, with the network images first.
                        if (position == 0) {
                            formatImageList.clear()
                            if (netImgList != null) formatImageList.addAll(netImgList)
                        }
                        // Each uploaded result gets id 2 and the localId of its source item so
                        // that entries can be matched back to originImageList; failure markers use
                        // -1 instead.
                        id = 2
                        localId = originImageList[position].localId
                        formatImageList.add(this)
                        if (position == originImageList.size - 1) {
                            formatImageMLD?.value = formatImageList
                            // Local video files are deleted only after the whole chain has
                            // succeeded, so a failed chain leaves them in place for a retry.
                            originImageList.forEach { menuData ->
                                if (menuData.isVideo) {
                                    val videoFile = File(menuData.name!!)
                                    if (videoFile.exists()) videoFile.delete()
                                }
                            }
                            uploadImageSuccessIndex.value = position
                        } else {
                            // netImgList is not passed on because it is read only at position 0.
                            uploadFormatImage(originImageList, originImageList[position + 1].name!!, position + 1)
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResult<ImageBean>>, t: Throwable) {
                    // A failure replaces the published list with a single marker item whose id is
                    // -1, so results already collected in formatImageList are not published.
                    val tempList: ArrayList<ImageBean> = arrayListOf()
                    tempList.add(ImageBean().apply {
                        id = -1;
                        url = "失败了";
                        fileFormat = "png"
                    })
                    formatImageMLD?.value = tempList
                }
            })
    }

    /**
     * 依次上传图片，全部完成后通过 imageListMLD 发布结果
     */
    fun uploadImageFileToLeave(
        originImageList: ArrayList<MenuData>,
        imagePath: String,
        position: Int,
        netImgMenuDataList: ArrayList<MenuData>? = null
    ) {
        BaseApp.mRetrofit.create(CommenApi::class.java)
            .uploadImageFileToLeave(ParamsUtils().imageBody(File(imagePath))).enqueue(object : Callback<BaseResult<String>> {
                override fun onResponse(call: Call<BaseResult<String>>, response: Response<BaseResult<String>>) {
                    val beanResponse: BaseResult<String>? = response.body()
                    val uploadResult: String? = beanResponse?.result
                    // Here the reset comes before the null check, unlike in uploadFormatImage, so
                    // a failure at position 0 still clears imageList.
                    if (position == 0) {
                        imageList.clear()
                        if (netImgMenuDataList != null) imageList.addAll(netImgMenuDataList)
                    }
                    // As in uploadFormatImage, a null result ends the chain with the failure item.
                    if (uploadResult == null) {
                        onFailure(call, Throwable(response.message()))
                        return
                    }
                    // The server's string result becomes the MenuData entry, tagged with id 2 and
                    // the source item's localId.
                    imageList.add(MenuData(2, uploadResult).apply {
                        localId = originImageList[position].localId
                    })
                    if (position == originImageList.size - 1) {
                        mImageListMLD?.value = imageList
                        uploadImageSuccessIndex.value = position
                    } else {
                        uploadImageFileToLeave(originImageList, originImageList[position + 1].name!!, position + 1)
                    }
                }

                override fun onFailure(call: Call<BaseResult<String>>, t: Throwable) {
                    val tempList: ArrayList<MenuData> = arrayListOf()
                    // The failure marker is a single MenuData with id -1 and an empty name.
                    tempList.add(MenuData(-1, ""))
                    mImageListMLD?.value = tempList
                }
            })
    }

    /**
     * 依次提交每一项的参数和图片，全部完成后 submitSuccess 置为 1，出错置为 -1
     */
    fun uploadImageAndParam(position: Int, list: ArrayList<HeSuanBean>) {
        // Builds the multipart fields for one item. The optional fields stay null when they do not
        // apply.
        val id: MultipartBody.Part?
        val temperature: MultipartBody.Part
        val type: MultipartBody.Part
        val result: MultipartBody.Part
        val samplingDate: MultipartBody.Part?
        val samplingCity: MultipartBody.Part?
        val samplingLocation: MultipartBody.Part?
        val isPositive: MultipartBody.Part?
        val file: MultipartBody.Part

        // id is sent only once it is set. After the first response every item carries the returned
        // id, so later items send it.
        id = if (list[position].id != null) {
            MultipartBody.Part.createFormData("id", list[position].id.toString())
        } else null
        temperature = MultipartBody.Part.createFormData("temperature", list[position].temperature.toString())
        type = MultipartBody.Part.createFormData("type", list[position].type.toString())
        result = MultipartBody.Part.createFormData("result", list[position].result.toString())

        // Sampling fields are attached only when type is 1, and empty strings are skipped.
        if (list[position].type != null && list[position].type == 1) {
            samplingDate = if (!TextUtils.isEmpty(list[position].samplingDate)) {
                MultipartBody.Part.createFormData("samplingDate", list[position].samplingDate.toString())
            } else null
            samplingCity = if (!TextUtils.isEmpty(list[position].samplingCity)) {
                MultipartBody.Part.createFormData("samplingCity", list[position].samplingCity.toString())
            } else null
            samplingLocation = if (!TextUtils.isEmpty(list[position].samplingLocation)) {
                MultipartBody.Part.createFormData("samplingLocation", list[position].samplingLocation.toString())
            } else null
            isPositive = if (list[position].isPositive != null) {
                MultipartBody.Part.createFormData("isPositive", list[position].isPositive.toString())
            } else null
        } else {
            samplingDate = null
            samplingCity = null
            samplingLocation = null
            isPositive = null
        }
        // The item's file must be non-null; otherwise !! throws before any request is made.
        file = ParamsUtils().imageBody(list[position].file!!)

        BaseApp.mRetrofit.create(CommenApi::class.java).uploadImageAndParams(
            id, temperature,
            type, result, samplingDate, samplingCity, samplingLocation, isPositive, file
        ).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                // Reads the integer "result" from the raw response body; getInt throws if that key
                // is missing or is not a number.
                val resultId = JSONObject(result).getInt("result")
                // On the last item the chain ends and only the success flag is set; the returned
                // id is not copied onto the items.
                if (position == list.size - 1) {
                    submitSuccess?.value = 1
                } else {
                    // Every item, including ones already sent, takes this response's id. If the
                    // first item returns 57, the second item is submitted with id=57.
                    list.forEach {
                        it.id = resultId
                    }
                    uploadImageAndParam(position + 1, list)
                }
            }

            // Both error paths set -1 and stop the chain, so later items are not sent.
            override fun onCustomerError() {
                submitSuccess?.value = -1
            }

            override fun onCustomerFailure(t: Throwable) {
                submitSuccess?.value = -1
            }
        })


    }


}

/*
 * Builds OkHttp request bodies for Retrofit calls. A fluent builder gathers key/value pairs into
 * HashMaps, and Gson turns them into a JSON body. Helper methods also wrap beans, raw JSON strings
 * and files as JSON or multipart parts. String values go into both maps and other values only into
 * anyMap, so the caller picks getRequestBody for string-only JSON or getAnyRequestBody for mixed
 * values.
 */
package com.ek.commenlib.api

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 会发起post网络 请求。get 请求构建url即可
 */
class ParamsUtils {

    private val map = HashMap<String, String?>()

    private val anyMap = HashMap<String, Any?>() //网络参数

    private val imageMap = HashMap<String, RequestBody>()//http body参数

    fun addParams(key: String, value: String?): ParamsUtils {
        // Storing the value in both maps keeps string parameters in the mixed body too. A repeated
        // key overwrites the earlier value in each map.
        map[key] = value
        anyMap[key] = value
        return this
    }

    /**
     * A value statically typed as non-String resolves here and goes only into anyMap. getRequestBody
     * never sees it.
     */
    fun addParams(key: String, value: Any?): ParamsUtils {
        anyMap[key] = value
        return this
    }

    fun getRequestBody(): RequestBody {
        // Gson's default settings leave out null values, so a key added with null is absent from
        // the JSON. HashMap gives the keys no fixed order.
        return RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(map))
    }

    fun getAnyRequestBody(): RequestBody {
        return RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(anyMap))
    }

    val requestBody: RequestBody @JvmName("requestBody") get() = getRequestBody()
    val anyRequestBody: RequestBody @JvmName("anyRequestBody") get() = getAnyRequestBody()

    //请求body，bean
    fun getRequestBody(`object`: Any): RequestBody {
        return RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(`object`))
    }

    //请求body
    fun getRequestBodyByJson(json: String): RequestBody {
        return RequestBody.create("application/json".toMediaTypeOrNull(), json)
    }


    fun addFileParams(file: File, paramMap: HashMap<String, Any>): MultipartBody {
        val requestBody = RequestBody
                .create("application/json".toMediaTypeOrNull(), Gson().toJson(paramMap))
        val fileNameStr = file.name
        // For report.pdf this yields .pdf, while a name with no dot makes lastIndexOf return -1
        // and substring throw.
        val exNameStr = fileNameStr.substring(fileNameStr.lastIndexOf("."), file.name.length)
        val reqFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

        // The JSON map follows the file part as a second part, with no name or headers apart from
        // its content type.
        return MultipartBody.Builder()
                .addFormDataPart("file", file.name, reqFile)
                .addPart(requestBody).setType(MultipartBody.FORM).build()
    }

    /**
     * A name with no dot falls back to the subtype "mp4". Otherwise the subtype is the extension
     * without its dot.
     */
    fun imageBody(file: File, name: String = "file"): MultipartBody.Part {
        // For clip.mov the part type is image/mov, and the case is kept, so photo.JPG gives
        // image/JPG.
        val subtype = if (file.name.lastIndexOf(".") == -1) {
            "mp4"
        } else {
            file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
        }
        val imageBody: RequestBody = RequestBody.create("image/$subtype".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData(name, file.name, imageBody)
    }

    fun fileBody(file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData("file", file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
    }


}

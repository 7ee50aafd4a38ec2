/*
 * Wraps the Baidu OCR SDK in a singleton. inintOCR requests an access token asynchronously and
 * sets hasGotToken, which checkTokenStatus then reports. getOCRIntent and onResultListener both
 * use FileUtil.getSaveFile, so the camera writes to the same file that is later sent to
 * RecognizeService. recognizeImage calls the SDK directly on any file instead. Both paths turn the
 * JSON reply into text through managerResult, which reuses the shared sb buffer.
 */
package com.ek.commenlib.ocr

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.ToastUtils

import java.io.File

import org.json.JSONException
import org.json.JSONObject

object OCRUtil {
    private const val TAG = "OCRUtil"
    /**
     * Set to true only by the token callback; nothing in this object sets it back to false.
     */
    private var hasGotToken = false
    /**
     * Shared by every managerResult call; each returned String is a fresh copy, so clearing the
     * buffer later leaves earlier results unchanged.
     */
    private val sb = StringBuilder()

    fun inintOCR(activity: AppCompatActivity) {
        val ocRlistener: OnResultListener<AccessToken> = object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                val token = result.accessToken
                hasGotToken = true
            }

            // The flag is not set on failure, so checkTokenStatus keeps returning false and keeps
            // showing its toast.
            override fun onError(error: OCRError) {
                //加载授权失败
                error.printStackTrace()
            }
        }

        // The call returns at once; the token or the error arrives later through ocRlistener.
        OCR.getInstance(activity).initAccessTokenWithAkSk(ocRlistener,BaseApp.mContext,"YOUR_OCR_API_KEY","YOUR_OCR_SECRET_KEY");
    }

    fun checkTokenStatus(activity: AppCompatActivity): Boolean {
        if (!hasGotToken) {
            ToastUtils.showToast(activity, "token还未成功获取")
        }
        return hasGotToken
    }

    fun getOCRIntent(activity: AppCompatActivity): Intent {
        // The extras tell the SDK camera screen where to save the photo and to use its general
        // content mode.
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH,
            FileUtil.getSaveFile(BaseApp.mContext).absolutePath
        )
        intent.putExtra(
            CameraActivity.KEY_CONTENT_TYPE,
            CameraActivity.CONTENT_TYPE_GENERAL
        )
        return intent
    }

    /**
     * 识别图片文件中的文字
     * @param context
     * @param imageFile
     */
    fun recognizeImage(context: Context, imageFile: File, ocrResult: OnOCRResultListener) {
        val param = GeneralBasicParams()
        // Asks the SDK to detect text orientation, so rotated photos can still be read.
        param.setDetectDirection(true)
        param.setImageFile(imageFile)
        OCR.getInstance(context)
            .recognizeAccurateBasic(param, object : OnResultListener<GeneralResult> {
                override fun onResult(result: GeneralResult) {
                    val stringBuilder = StringBuilder()
                    for (word in result.wordList) {
                        stringBuilder.append(word.words)
                    }
                    Log.e(TAG, "onResult: ===: "+result.jsonRes )
                    var ss = managerResult(result.jsonRes)
                    // The listener is called only on success; an error shows a toast instead.
                    ocrResult.onResultListener(ss)
                }

                override fun onError(error: OCRError) {
                    ToastUtils.showLongToast(BaseApp.mContext,"识别错误，请重新识别！")
                }
            })
    }

    /**
     * Concatenates the "words" of each entry in "words_result" with no separator, e.g.
     * {"words_result":[{"words":"ab"},{"words":"cd"}]} gives "abcd". A missing key throws
     * JSONException.
     */
    @Throws(JSONException::class)
    fun managerResult(result: String?):String{
        // The buffer is cleared before the empty check, so it is empty even when "" is returned
        // early.
        sb.clear()
        if (TextUtils.isEmpty(result))return ""
        val jsonObject = JSONObject(result.toString())
        val jsonArray = jsonObject.getJSONArray("words_result")
        val size = jsonArray.length()
        for (i in 0 until size){
            val dstStr = jsonArray.getJSONObject(i).getString("words")
            sb.append(dstStr)
        }
        return sb.toString()
    }

    fun onResultListener(activity: AppCompatActivity, ocrResult: OnOCRResultListener) {
        // Sends the saved camera file path to RecognizeService; the raw string it passes back is
        // parsed here.
        RecognizeService.recAccurateBasic(
            activity,
            FileUtil.getSaveFile(BaseApp.mContext).absolutePath,
            object : RecognizeService.ServiceListener {
                override fun onResult(result: String?) {
                    Log.e(TAG, "onResult: ----: " + result)
                    try {
                        var s = managerResult(result)
                        ocrResult.onResultListener(s)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showLongToast(BaseApp.mContext,"识别错误，请重新识别！")
                    }
                }
            })
    }

    /**
     * managerResult already clears the buffer on entry, so calling this is needed only to drop
     * text held between calls.
     */
    fun clearStringBuilder(){
        sb.clear()
    }

    /**
     * Receives the concatenated recognized text.
     */
    interface OnOCRResultListener {
        fun onResultListener(result: String?)
    }

}

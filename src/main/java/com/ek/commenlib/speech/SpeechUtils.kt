/*
 * Wraps an iFlytek speech recognizer and its dialog for one activity. initParams must run first,
 * since it creates the utility, the dialog and the recognizer. showSpeechDialog then stores a
 * callback and shows the dialog. printResult keys each partial result's text by its sn field and,
 * on the last part, joins the texts in order for the callback. executeStream feeds a bundled wav
 * file to the recognizer in chunks, and a final result on that path posts a message that runs
 * executeStream again 100 ms later. freeSource drops pending messages and destroys both
 * components.
 */
package com.ek.commenlib.speech

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ek.commenlib.utils.ToastUtils
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import org.json.JSONException
import org.json.JSONObject

class SpeechUtils(mActivity: AppCompatActivity) {

    /**
     * Created in initParams. Every call on it uses ?. except in executeStream, where !! throws if
     * initParams was skipped.
     */
    var mIat: SpeechRecognizer? = null

    var mActivity: AppCompatActivity
    var mIatDialog: RecognizerDialog? = null
    private val buffer: StringBuffer = StringBuffer()
    /**
     * Holds partial texts keyed by each result's sn; insertion order decides the order of the
     * joined text.
     */
    private val mIatResults = LinkedHashMap<String, String>()
    /**
     * Holds the code returned by the latest startListening call in executeStream.
     */
    var ret = 0
    private val language: String = "zh_cn"
    private var onRecognizerResult: OnRecognitionResult? = null
    interface OnRecognitionResult {
        fun onResult(result: String);
    }

    init {
        this.mActivity = mActivity
    }


    /**
     * Resets collected text and parameters, then pushes bundled audio to the recognizer instead of
     * recording. It runs on the handler's thread, which the one-second sleeps block once per
     * chunk.
     */
    private fun executeStream() {
        buffer.setLength(0)
        mIatResults.clear()
        setParam()
        val audioSource = -1
        mIat!!.setParameter(SpeechConstant.AUDIO_SOURCE, "" + audioSource)
        ret = mIat!!.startListening(mRecognizerListener)
        if (ret != ErrorCode.SUCCESS) {
            ToastUtils.showToast(mActivity, "识别失败,错误码：$ret")
        } else {
            // This local byte array shadows the buffer field. The chunk length passed below is a
            // third of the file size, so a 30000-byte file gives 10000-byte chunks.
            val buffer = FucUtil.readAudioFile(mActivity, "iattest.wav")
            ToastUtils.showToast(mActivity, "开始音频流识别")
            //分包发送音频
            for (audio in FucUtil.splitBuffer(buffer, buffer.size, buffer.size / 3)) {
                mIat?.writeAudio(audio, 0, audio.size)
                try {
                    Thread.sleep(1 * 1000L)
                } catch (e: Exception) {
                }
            }
            // Called only after every chunk has been written.
            mIat?.stopListening()
        }
    }

    /**
     * Bound to the looper of the constructing thread, so SpeechUtils must be built on a thread
     * with a Looper or the !! throws; only message 1 is acted on.
     */
    private var han: Handler? = object :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                executeStream()
            }
        }
    }

    /**
     * 初始化语音识别器和弹窗输入框
     */
    fun initParams(): SpeechUtils {
        // Registers the app id with the SDK before the dialog and recognizer are created.
        SpeechUtility.createUtility(mActivity, "appid=YOUR_APP_ID")
        // 初始化听写弹窗
        mIatDialog = RecognizerDialog(mActivity, mInitListener)
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(mActivity, mInitListener)
        return this
    }


    /**
     * 清除数据
     */
    fun clearData() {
        buffer.setLength(0)
        mIatResults.clear()
    }


    /**
     * Resets the recognizer's parameters and applies the same set each time. executeStream calls
     * it before each start, and while mIat is null every call is skipped.
     */
    fun setParam(): SpeechUtils {
        // 清空参数
        mIat?.setParameter(SpeechConstant.PARAMS, null)
        // 设置听写引擎
        mIat?.setParameter(SpeechConstant.ENGINE_TYPE, "cloud")
        // 设置返回结果格式
        mIat?.setParameter(SpeechConstant.RESULT_TYPE, "json")
        // language is fixed at zh_cn, so only this branch runs.
        if (language.equals("zh_cn")) {
            // 设置语言
            mIat?.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
            // 设置语言区域
            mIat?.setParameter(SpeechConstant.ACCENT, "mandarin")
        } else {
            mIat?.setParameter(SpeechConstant.LANGUAGE, language)
        }
        Log.i("SpeechUtils", "last language:" + mIat?.getParameter(SpeechConstant.LANGUAGE))

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat?.setParameter(SpeechConstant.VAD_BOS, "4000")
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat?.setParameter(SpeechConstant.VAD_EOS, "1500")
        // 设置返回结果带标点符号
        mIat?.setParameter(SpeechConstant.ASR_PTT, "1")
        // 设置音频保存格式和路径
        mIat?.setParameter(
            SpeechConstant.AUDIO_FORMAT,
            "wav"
        )
        // Recorded audio goes to msc/iat.wav under the public Downloads directory.
        mIat?.setParameter(
            SpeechConstant.ASR_AUDIO_PATH,
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/msc/iat.wav"
        )
        return this
    }


    /**
     * Shared by the dialog and the recognizer; a nonzero code only logs and shows a long toast.
     */
    private val mInitListener = InitListener { code ->
        Log.d("SpeechUtils", "SpeechRecognizer init() code = $code")
        if (code != ErrorCode.SUCCESS) {
            Toast.makeText(mActivity, "初始化失败，错误码：$code", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Must follow initParams, otherwise mIatDialog is null and nothing shows. Earlier results are
     * cleared so the new callback gets only this session's text.
     */
    fun showSpeechDialog(onRecognizerResult: OnRecognitionResult) {
        this.onRecognizerResult = onRecognizerResult
        clearData()
        mIatDialog?.setListener(mRecognizerDialogListener)
        mIatDialog?.show()
    }

    val mRecognizerDialogListener: RecognizerDialogListener = object : RecognizerDialogListener {
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            printResult(results, isLast)
        }

        /**
         * 识别回调错误.
         */
        override fun onError(error: SpeechError) {
            Toast.makeText(mActivity, error.getPlainDescription(true), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Used only by executeStream's startListening; the dialog path uses mRecognizerDialogListener
     * instead.
     */
    val mRecognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onBeginOfSpeech() {
            ToastUtils.showToast(mActivity, "开始说话")
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray) {
            // A toast is raised on every volume callback.
            ToastUtils.showToast(mActivity, "当前正在说话，音量大小：$volume")
        }

        override fun onError(error: SpeechError) {
            val error_str: String = error.getPlainDescription(true)
            ToastUtils.showToast(mActivity, error_str)
        }

        override fun onEndOfSpeech() {
            ToastUtils.showToast(mActivity, "结束说话")
        }

        override fun onResult(results: RecognizerResult, islast: Boolean) {
            printResult(results, islast)
            // Only the final part restarts the stream, through the handler after a 100 ms delay.
            if (islast) {
                val msg = Message.obtain()
                msg.what = 1
                han?.sendMessageDelayed(msg, 100)
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle) {
        }
    }

    /**
     * Parses the text with JsonParser and reads sn from the same JSON string. A repeated sn
     * replaces the earlier text in place, while sn 1 then sn 2 with texts "hello" and " world"
     * yield "hello world".
     */
    private fun printResult(results: RecognizerResult, isLast: Boolean) {
        val text: String = JsonParser.parseIatResult(results.getResultString())
        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(results.getResultString())
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mIatResults.put(sn!!, text)
        if (isLast) {
            val resultBuffer = StringBuffer()
            for (key in mIatResults.keys) {
                resultBuffer.append(mIatResults[key])
            }
            // Called only on the last part; with no registered callback the joined text is
            // dropped.
            onRecognizerResult?.onResult(resultBuffer.toString())

        }
    }

    fun freeSource() {
        clearData()
        // Pending messages are removed first so no queued executeStream runs after the recognizer
        // is destroyed.
        han?.removeCallbacksAndMessages(null)
        mIat?.cancel()
        mIat?.destroy()
        mIatDialog?.dismiss()
    }

}

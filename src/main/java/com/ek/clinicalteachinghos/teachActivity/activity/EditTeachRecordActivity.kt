/*
 * Lets the user edit a piece of text passed in through intent extras and hand it back to the
 * caller. The launching intent supplies the starting text, a title, minimum and maximum lengths, a
 * task id and a position. On save, the task id and position are returned with the trimmed text
 * under RESULT_OK. Text can be typed, or added by OCR and speech recognition. OCR and speech
 * append to stringBuilder, which the text listener keeps equal to the field's content, and then
 * write the whole buffer back into the field. The OCR and voice button bar is shown only while the
 * visible window area is shorter than the screen minus the navigation bar.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.EditTeachRecordActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.ocr.OCRUtil
import com.ek.commenlib.speech.SpeechUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.EditTextChangeListener
import pub.devrel.easypermissions.EasyPermissions

/**
 * 教学事迹编辑页面
 */
class EditTeachRecordActivity : BaseActivity() {
    lateinit var mBinding: EditTeachRecordActivityBinding
    private val speechUtils = SpeechUtils(this)
    private var mTaskId:Int ?=null
    private var maxTextNum = 0      //限制最大字数
    private var minTextNum = 0      //限制最小字数
    private var position:Int ?=null

    override fun initBaseTitleBar() {
        mBinding.titleEditTeachRecordTv.setOnClickListener {
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        CommUtil.blackStatusBar(this)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.edit_teach_record_activity
        )
        // A missing extra gives -1, so mTaskId is never null after creation.
        mTaskId = intent.getIntExtra("taskId", -1)
            //设置最大字数限制
        maxTextNum = intent.getIntExtra("maxTextNum",100000)
        minTextNum = intent.getIntExtra("minTextNum",0)
        val title = intent.getStringExtra("title")
        val teachRecord = intent.getStringExtra("teachRecord")
        position = intent.getIntExtra("position", 0)
        // Falls back to a fixed heading when the title extra is null or empty.
        mBinding.titleEditTeachRecordTv.text = if (TextUtils.isEmpty(title)) "内容编辑" else title
        // Registered before setText so the listener also sees the initial text.
        inputListener()
        mBinding.inputEditTeachRecordEt.setText(teachRecord ?: "")
        // Set after the initial setText, so the incoming record is not cut; later setText calls
        // from OCR and voice are cut to maxTextNum characters.
        mBinding.inputEditTeachRecordEt.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxTextNum) // 设置过滤器，限制输入字数为maxTextNum个字符
        )
        softInputListener()
        ocrAndVoices()
        submit()
    }
    /**
     * Shared buffer between typed input and the OCR and voice callbacks; new results are appended
     * to it, not inserted at the cursor.
     */
    val stringBuilder = StringBuilder() //文本
    //提交
    private fun submit(){
        mBinding.saveEditTeachRecordTv.setOnClickListener {
            val text = mBinding.inputEditTeachRecordEt.text.toString().trim()
            // Counts the trimmed text, while the counter counts untrimmed text. For example, with
            // minTextNum 10 and 8 characters after trimming, the tip is shown and nothing is
            // returned.
            if (text.length < minTextNum){
                mBinding.teachRecordTipTv.visibility = View.VISIBLE
                mBinding.teachRecordTipTv.text = "请至少输入${minTextNum}个字。"
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("teachRecord",text)
            intent.putExtra("position",position)
            intent.putExtra("taskId",mTaskId)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
    //监听文本输入的内容
    private fun inputListener(){
        mBinding.inputEditTeachRecordEt.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                //记录原始内容
                if (isChange) {
                    stringBuilder.clear()
                    stringBuilder.append(content)
                }
                content?.apply {
                    mBinding.contentNumTv.text =
                        String.format("已输入%s/"+maxTextNum+"字", content.length)
                    // The tip hides only once the length is above the minimum, for example 11
                    // characters when minTextNum is 10.
                    if (content.length > minTextNum) {
                        mBinding.teachRecordTipTv.visibility = View.GONE
                    }
                    // The counter turns red once the limit is reached, for example at 100/100.
                    if (content.length >= maxTextNum){
                        mBinding.contentNumTv.setTextColor(getColor(R.color.red_color))
                    }else{
                        mBinding.contentNumTv.setTextColor(getColor(R.color.gray_77_color))
                    }
                }
            }
        })
    }
    //ocr和语音录入内容
    private fun ocrAndVoices(){
        OCRUtil.inintOCR(this)     //初始化ocr
        val activity = this
        // Registered during onCustomerCreate, because result launchers must be registered before
        // the activity is started.
        val ocrResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            // OCRUtil delivers the recognised text through a callback. The text is appended with a
            // line break, and the cursor is moved to the end.
            OCRUtil.onResultListener(activity,object : OCRUtil.OnOCRResultListener{
                override fun onResultListener(result: String?) {
                    stringBuilder.append(result).append(System.lineSeparator())
                    mBinding.inputEditTeachRecordEt.setText(stringBuilder.toString())
                    mBinding.inputEditTeachRecordEt.setSelection(mBinding.inputEditTeachRecordEt.length())
                }
            })
        }
        mBinding.ocrEditTeachRecordTv.setOnClickListener {
            // If the token check fails, the OCR screen is not launched.
            if (!OCRUtil.checkTokenStatus(activity)){
                return@setOnClickListener
            }
            ocrResultLauncher.launch(OCRUtil.getOCRIntent(activity))
        }
        mBinding.voiceEditTeachRecordTv.setOnClickListener {
            val needPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            if (EasyPermissions.hasPermissions(activity, *needPermissions)) {
                speechRecognition()
            } else {
                // Without RECORD_AUDIO, this click only requests the permission (request code
                // 10002) and does not start recognition.
                EasyPermissions.requestPermissions(
                    activity,
                    "方便用户语音录入内容",
                    10002,
                    *needPermissions
                )
            }
        }
    }
    /**
     * 语音识别
     */
    private fun speechRecognition(){
        speechUtils.initParams()
            .setParam()
            .showSpeechDialog(object : SpeechUtils.OnRecognitionResult{
                override fun onResult(result: String) {
                    // Empty recognition results leave the field unchanged.
                    if (android.text.TextUtils.isEmpty(result)) return
                    stringBuilder.append(result).append(System.lineSeparator())
                    mBinding.inputEditTeachRecordEt.setText(stringBuilder.toString())
                    mBinding.inputEditTeachRecordEt.setSelection(mBinding.inputEditTeachRecordEt.length())
                }
            })
        val mIatDialog = speechUtils.mIatDialog
        // Looks up a TextView tagged "textlink" inside the dialog window, clears its text and
        // replaces its paint flags with 128.
        val view: TextView? = mIatDialog?.window?.decorView?.findViewWithTag<TextView>("textlink")
        if (view != null) {
            view.text = ""
            view.paint.flags = 128
        }
    }
    //监听软件盘打开是否切换到摄像和录音按钮
    private fun softInputListener(){
        val  layoutListenter = ViewTreeObserver.OnGlobalLayoutListener {
            val h: Int = window.decorView.height
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            // Example: a decor height of 2400 and a navigation bar of 100 give s = 2300. With the
            // keyboard open the visible bottom is about 1500, so the bar shows. With it closed the
            // bottom is 2300, so the bar hides.
            val s = h - CommUtil.getNavigationHeight(this)    //虚拟键盘的导航栏高度
            if (s > rect.bottom) {
                mBinding.ocrAndVoiceRl.visibility = View.VISIBLE
            } else {
                mBinding.ocrAndVoiceRl.visibility = View.GONE
            }
        }
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the OCR text held by OCRUtil as well as the local buffer.
        OCRUtil.clearStringBuilder()            //清空ocr识别的文本
        stringBuilder.clear()                   //清除文本
    }
}

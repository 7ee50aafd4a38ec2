/*
 * Shows a record passed in the intent under "novitiateRecord" and, when editing is allowed, lets
 * the user edit its three text fields and send them to CourseViewModel to save or submit. Startup
 * reads the intent flags, sets which buttons show, attaches a header fragment chosen by the user
 * type, and wires OCR and voice input that pass recognized text to all three fields. The observers
 * in onResponseResult either close the screen after a save, or store a reloaded record and push it
 * into the header fragment. Each save and each reload posts the string "novitiateRecord" on the
 * default EventBus.
 */
package com.ek.other.classschedule.activity

import android.Manifest
import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.ocr.OCRUtil
import com.ek.commenlib.speech.SpeechUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.other.R
import com.ek.other.classschedule.fragment.NovitiateCourseInfoFragment
import com.ek.other.classschedule.fragment.NovitiateScoreDialogFragment
import com.ek.other.classschedule.fragment.NovitiateStuInfoFragment
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.databinding.NovitiateRecordTextActivityBinding
import com.ek.other.model.CourseViewModel
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

class NovitiateRecordTextActivity: BaseActivity() {
    private lateinit var mBinding: NovitiateRecordTextActivityBinding
    private var mRecordBean: NovitiateRecordDetailBean? = null//见习记录/实习记录详情
    /**
     * Kept as a field because the layout listener in softInputListener reads it on every layout
     * pass.
     */
    private var isEdit =false //是否编辑
    /**
     * Together with reviewStatus 2, this decides whether the score button is shown.
     */
    private var mHasEvaluate = false //是否有评分权限
    private lateinit var mViewModel: CourseViewModel
    /**
     * Its concrete type decides which setData receives reloaded data.
     */
    private var mFragment: BaseFragment<AppCompatActivity>? =null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<NovitiateRecordTextActivityBinding>(this, R.layout.novitiate_record_text_activity)
        setTitleBackKey(mBinding.titleBar,"见习记录")
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        mRecordBean = intent.getParcelableExtra("novitiateRecord")
        isEdit = intent.getBooleanExtra("isEdit",false)
        mHasEvaluate = intent.getBooleanExtra("hasEvaluate",false)
        // Without a record there is nothing to edit, so any isEdit flag from the intent is
        // overridden.
        if(mRecordBean == null){
            isEdit = false
        }
        // This runs before bottomBtnContainer, which may show bottomBtnLL or the score button
        // again, so bottomBtnContainer's rules win when they apply.
        changeEditStatus(isEdit)
        topInfoFragment()
        softInputListener()
        ocrAndVoices()//语音/图片
        inputEdittextContainer()
        bottomBtnContainer()
    }

    private fun inputEdittextContainer() {
        // A null record fills each field with an empty string.
        mBinding.recordEditView1.setContentText(mRecordBean?.recordTitle?:"")
        mBinding.recordEditView2.setContentText(mRecordBean?.recordContent?:"")
        mBinding.recordEditView3.setContentText(mRecordBean?.recordExperience?:"")
        mBinding.recordEditView1.setCopyStatus(false)
        mBinding.recordEditView2.setCopyStatus(false)
        mBinding.recordEditView3.setCopyStatus(false)
        // Only the second field's title opens the explanation dialog.
        mBinding.recordEditView2.setTitleCLickListener {//见习内容
            showExplain()
        }
    }


    /**
     * The parameter shadows the field. Example: isEdit false, mHasEvaluate true and reviewStatus 2
     * give disabled fields, hidden bottom buttons and a visible score button.
     */
    private fun changeEditStatus(isEdit: Boolean) {
        mBinding.recordEditView1.setEnabledStatus(isEdit)
        mBinding.recordEditView2.setEnabledStatus(isEdit)
        mBinding.recordEditView3.setEnabledStatus(isEdit)
        if(isEdit){
            mBinding.bottomBtnLL.visibility = View.VISIBLE
            mBinding.scoreNovitiateRecordBtn.visibility = View.GONE
            mBinding.warningNovitiateTv.visibility = View.VISIBLE
        }else{
            mBinding.bottomBtnLL.visibility = View.GONE
            if(mHasEvaluate && mRecordBean?.reviewStatus == 2)
                 mBinding.scoreNovitiateRecordBtn.visibility = View.VISIBLE
            else
                mBinding.scoreNovitiateRecordBtn.visibility = View.GONE
            mBinding.warningNovitiateTv.visibility = View.GONE
        }
    }

    private fun requestRecordDetail(){
        // With no record, the request goes out with courseId -1 and userId 0.
        mViewModel.requestNovitiateDetail(mRecordBean?.courseId?:-1,mRecordBean?.userId?:0)
    }

    override fun onResponseResult() {
        // The emitted value is unused; any emission counts as a successful save.
        mViewModel.mSaveNovitiateRecordMLD.observe(this){
            ToastUtils.showLongToast(this,"保存成功")
            refreshNovitiateRecord()
            finish()
        }
        // The reloaded record replaces mRecordBean, but the three text fields are not refilled
        // here; only the header fragment and the buttons are updated.
        mViewModel.mNovitiateRecordMLD.observe(this){
            mRecordBean = it
            when(mFragment){
                is NovitiateCourseInfoFragment -> (mFragment as NovitiateCourseInfoFragment).setData(mRecordBean)
                is NovitiateStuInfoFragment -> (mFragment as NovitiateStuInfoFragment).setData(mRecordBean)
                else ->{

                }
            }
            bottomBtnContainer()
            refreshNovitiateRecord()
        }
    }

    private fun topInfoFragment(){
        // After recreation the fragment manager may already hold a fragment in fragmentContainer;
        // reusing it avoids adding a second one.
        mFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseFragment<AppCompatActivity>
        if (mFragment != null) return
        val trans = supportFragmentManager.beginTransaction()
        // userType 4 gets the course info fragment; any other type, or no user, gets the student
        // info fragment.
        if(BaseApp.userBean?.userType == 4){
            mFragment = NovitiateCourseInfoFragment.getInstance(mRecordBean)
        }else{
            mFragment = NovitiateStuInfoFragment.getInstance(mRecordBean)
        }
        trans.add(R.id.fragmentContainer,mFragment!!)
        trans.commit()
    }

    private fun bottomBtnContainer(){
        // This branch only shows bottomBtnLL and never hides it; the listeners below are set again
        // on each call and replace the earlier ones, so calls from the observer do not stack
        // handlers.
        if(BaseApp.userBean?.userType == 4 && mRecordBean?.reviewStatus == 1){//userType 4 且 reviewStatus 为 1
            mBinding.bottomBtnLL.visibility = View.VISIBLE
        }else if(mRecordBean != null && mRecordBean?.reviewStatus == 2 && mHasEvaluate){
            mBinding.scoreNovitiateRecordBtn.visibility = View.VISIBLE
        }else{
            mBinding.scoreNovitiateRecordBtn.visibility = View.GONE
        }
        //保存
        mBinding.saveNovitiateRecordBtn.setOnClickListener {
            saveOrSubmitRecord(0)
        }
        //提交
        mBinding.submitNovitiateRecordBtn.setOnClickListener {
            saveOrSubmitRecord(1)
        }
        //评阅
        mBinding.scoreNovitiateRecordBtn.setOnClickListener {
            showScoreDialog()
        }
    }

    /**
     * 保存  提交
     */
    private fun saveOrSubmitRecord(editType: Int){
        try {
            // editType 0 saves without checks; 1 submits and checks all three fields first. Any
            // exception in this block is caught and only printed, so no request is sent.
            if(editType == 1){
                ValidData.validData(mBinding.recordEditView1.getContentText(),"请输入见习目标/要求")
                ValidData.validData(mBinding.recordEditView2.getContentText(),"请输入见习内容")
                ValidData.validData(mBinding.recordEditView3.getContentText(),"请输入见习心得")
            }
            mRecordBean?.recordTitle = mBinding.recordEditView1.getContentText()
            mRecordBean?.recordContent = mBinding.recordEditView2.getContentText()
            mRecordBean?.recordExperience = mBinding.recordEditView3.getContentText()
            mRecordBean?.editType = editType
            AlertDialogUtil.showLoading(this@NovitiateRecordTextActivity)
            mViewModel.requestSaveNovitiateDetail(mRecordBean!!)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private fun showScoreDialog(){
        // The dialog gets the record id, which may be null; a successful score reloads the detail,
        // which the mNovitiateRecordMLD observer then applies.
        val scoreDialog = NovitiateScoreDialogFragment(mRecordBean?.id)
        scoreDialog.show(supportFragmentManager,"NovitiateScoreDialogFragment")
        scoreDialog.setScoreSuccessListener { _, _ ->
           requestRecordDetail()
        }
    }


    private fun refreshNovitiateRecord(){
        // Subscribers receive the plain string "novitiateRecord" as the event.
        EventBus.getDefault().post("novitiateRecord")
    }



    /**
     * 见习内容填写说明弹窗
     */
    private fun showExplain(){
        // Reuses the shared explain layout and hides its last two text views.
        val explainBinding = ActivityExplainBinding.inflate(layoutInflater)
        explainBinding.explainTitleTv.text = "温馨提示"
        explainBinding.explain1Tv.text = "见习内容填写说明"
        explainBinding.explain2Tv.text = "请填写如下内容：患者/案例所在病区、住院号、性别、诊断、主诉、症状、体征、体格检查、检查结果、讨论内容要点等"
        explainBinding.explain3Tv.visibility = View.GONE
        explainBinding.explain4Tv.visibility = View.GONE
        val dialog = AlertDialog.Builder(this)
            .setView(explainBinding.root)
            .create()
        explainBinding.submitExplain.setOnClickListener {
            dialog.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(this,dialog)
    }


    /**
     * OCR 和语音识别
     */
    private fun ocrAndVoices(){
        OCRUtil.inintOCR(this)
        // The launcher is registered while the activity is being created, since
        // registerForActivityResult has to be called before the activity reaches STARTED.
        val ocrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Cancelled results are ignored; on OK, OCRUtil reads the result and calls back with
            // the text, and empty text is skipped.
            if(it.resultCode != Activity.RESULT_OK){
                return@registerForActivityResult
            }
            OCRUtil.onResultListener(this,object: OCRUtil.OnOCRResultListener{
                override fun onResultListener(result: String?) {
                    if(TextUtils.isEmpty(result)) return
                    setContentHasFocus(result?: "")
                }
            })
        }

        mBinding.ocrEditTeachRecordTv.setOnClickListener {
            // Without a valid OCR token nothing is launched.
            if(!OCRUtil.checkTokenStatus(this))
                return@setOnClickListener
            ocrLauncher.launch(OCRUtil.getOCRIntent(this))
        }
        mBinding.voiceEditTeachRecordTv.setOnClickListener {
            if(EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)){//已有录音权限
                speechRecognition()
            }else{
                // Without the permission this click only asks for it with request code 10002;
                // speech input does not start on this click.
                EasyPermissions.requestPermissions(this,"方便用户语音录入内容",
                    10002,Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    /**
     * Created when the activity object is constructed, bound to this activity.
     */
    private val speechUtils = SpeechUtils(this)
    private fun speechRecognition() {
        speechUtils.initParams()
            .setParam()
            .showSpeechDialog(object : SpeechUtils.OnRecognitionResult {
                override fun onResult(result: String) {
                    if (TextUtils.isEmpty(result)) return
                    setContentHasFocus(result)
                }
            })
        // Looks up a TextView tagged "textlink" in the speech dialog's window, empties it and sets
        // its paint flags to exactly SUBPIXEL_TEXT_FLAG, which clears any other flag such as
        // underline.
        speechUtils.mIatDialog?.window?.decorView?.findViewWithTag<TextView>("textlink")?.let {
            it.text = ""
            it.paint.flags = Paint.SUBPIXEL_TEXT_FLAG
        }
    }

    /**
     * Every field receives the same text; what each one does with it is left to its
     * setContentTextHasFocus.
     */
    fun setContentHasFocus(result: String){
        mBinding.recordEditView1.setContentTextHasFocus(result)
        mBinding.recordEditView2.setContentTextHasFocus(result)
        mBinding.recordEditView3.setContentTextHasFocus(result)
    }

    /**
     * 软键盘监听
     */
    private fun softInputListener(){
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            // Example: decor height 2400 and navigation height 120 give 2280; a visible bottom of
            // 1400 is smaller, so the keyboard counts as open. With the keyboard closed,
            // rect.bottom reaches about 2280 and the else branch runs.
            val screenHeight = window.decorView.height
            val rect = android.graphics.Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            //可见区域高度
            val visibleHeight = rect.bottom
            if((screenHeight - CommUtil.getNavigationHeight(this)) > visibleHeight){//键盘弹起
                mBinding.ocrAndVoiceRl.visibility = View.VISIBLE
                // bottomBtnLL is toggled only while editing, so closing the keyboard does not
                // reveal the save buttons in view mode.
                if(isEdit)
                    mBinding.bottomBtnLL.visibility = View.GONE
            }else{
                mBinding.ocrAndVoiceRl.visibility = View.GONE
                if(isEdit)
                    mBinding.bottomBtnLL.visibility = View.VISIBLE
            }
        })
    }
}

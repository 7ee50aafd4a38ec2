/*
 * A bottom-sheet dialog for entering a score and an evaluation for one record id and submitting
 * them. Submit validates the score and asks CourseViewModel to send the request. When
 * mNovitiateRecordScoreMLD emits, the dialog passes the trimmed inputs to the listener from
 * setScoreSuccessListener and then dismisses. The score text is rewritten through
 * CommUtil.scoreConvert when the field loses focus and on keyboard layout changes. The listener is
 * a plain field, not an argument, so it is not restored with the dialog.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ValidData
import com.ek.other.databinding.NovitiateRecordScoreFragmentBinding
import com.ek.other.model.CourseViewModel

class NovitiateScoreDialogFragment() : MyBottomSheetDialogFragment() {
    /**
     * The record id goes through arguments, so the framework can recreate the dialog with it on restore.
     */
    constructor(id : Int?) : this() {
        arguments = Bundle().apply { putInt("id", id ?: -1) }
    }

    /**
     * This is -1 when the dialog was built with a null id, and null when there are no arguments at
     * all. submitBtn then sends -1 in both cases.
     */
    private val id : Int? get() = arguments?.getInt("id", -1)
    private var listener  : ((String, String) -> Unit)? = null
    private lateinit var mViewModel : CourseViewModel
    private lateinit var mBinding : NovitiateRecordScoreFragmentBinding

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = NovitiateRecordScoreFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        // Scoped to this dialog, so the observed LiveData belongs to this instance only.
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        setFullScreen(false)
        scoreInputListener()
        cancelBtn()
        submitBtn()
        onResponseResult()
    }

    private fun onResponseResult(){
        // Any emission, whatever its value, triggers the listener and dismisses the dialog.
        mViewModel.mNovitiateRecordScoreMLD.observe(this){
            listener?.run {
                // The inputs are read again at response time, so they reflect whatever the fields
                // hold when the result arrives.
                invoke(mBinding.scoreInputEt.text.toString().trim(),mBinding.evaluateInputEt.text.toString().trim())
            }
            dismiss()
        }
    }

    private fun submitBtn(){
        mBinding.scoreSaveBtn.setOnClickListener {
            try {
                ValidData.validData(mBinding.scoreInputEt.text.toString().trim(),"请输入评分")
                mViewModel.requestNovitiateScore(id?:-1,mBinding.scoreInputEt.text.toString().toDouble(),mBinding.evaluateInputEt.text.toString().trim())
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private fun scoreInputListener(){
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        KeyboardUtils.addCustomerLayoutChangeListener2(requireActivity() as BaseActivity,false){
            mBinding.scoreInputEt.setText(CommUtil.scoreConvert(mBinding.scoreInputEt.text.toString().trim()))
        }
        mBinding.scoreInputEt.setOnFocusChangeListener { view, b ->
            if(!b) mBinding.scoreInputEt.setText(CommUtil.scoreConvert(mBinding.scoreInputEt.text.toString().trim()))}
    }

    private fun cancelBtn(){
        mBinding.closeNovitiateDialogIv.setOnClickListener { dismiss() }
    }
    
    /**
     * If this is not set before the response arrives, the result only dismisses the dialog.
     */
    fun setScoreSuccessListener(listener: (String,String) -> Unit){
        this.listener = listener
    }
}

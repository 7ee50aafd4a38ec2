/*
 * Lets the user enter a reason for refusing a student's internship and submits it through
 * StudentViewModel. The screen closes when submitStatusMLD reports true. The student passed as
 * itemBean fills the header, and the activity registers itself with ActivityFinishUtil on create
 * and unregisters on destroy.
 */
package com.ek.personmanager.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.R
import com.ek.personmanager.databinding.RejectInternActivityBinding
import com.ek.personmanager.model.StudentViewModel

class RejectInternshipActivity : BaseActivity() {
    private lateinit var mBinding: RejectInternActivityBinding
    private lateinit var mViewModel: StudentViewModel

    override fun initBaseTitleBar() {
        mBinding.titleBarRejectIntern.titleBaseTitleBar.text = "拒绝接收"
        mBinding.titleBarRejectIntern.backKeyBaseTitleBar.setOnClickListener {
            this.finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Paired with removeActivity in onDestroy, so the tracker drops this activity once it is
        // destroyed.
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.reject_intern_activity)
        mViewModel = ViewModelProvider(this).get(StudentViewModel::class.java)

        // Null when the extra is absent; the header binding and submitRejectResult both accept a
        // null bean.
        val itemBean = intent.getParcelableExtra<StudentInfoBean>("itemBean")
        mBinding.stuHeader.setItem(itemBean)
        submitRejectResult(itemBean)
    }

    private fun submitRejectResult(itemBean:StudentInfoBean?) {
        mBinding.submitRejectBtn.setOnClickListener {
           // Trimming first means a reason of only spaces counts as empty and is refused with a
           // toast.
           val reasonStr =  mBinding.reasonRejectEt.text.toString().trim()
            if(TextUtils.isEmpty(reasonStr)){
                ToastUtils.showToast(this,"请输入拒绝原因")
                return@setOnClickListener
            }
            mViewModel.rejectStudent(reasonStr,itemBean?.userId.toString(),1)
        }
        // Only true closes the page; false leaves it open with the typed reason kept, so it can be
        // submitted again.
        mViewModel.submitStatusMLD.observe(this){
            if(it){
                this.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }

}

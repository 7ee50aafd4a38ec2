/*
 * Hosts a DailySupervisorFragment, titled from the "menuModel" WorkbenchEntity extra, and turns
 * two filter controls into values on an activity-scoped CommenViewModel. A quarter change writes
 * the selected date pair to mAnyDataMLD, and tapping the undone toggle writes isRectification to
 * mResultMLD. Both listeners are registered in onCustomerCreate, after the binding and the view
 * model exist.
 */
package com.ek.other.supervisor.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.QuarterSelectView
import com.ek.other.R
import com.ek.other.databinding.DeptSupervisorResultBinding
import com.ek.other.supervisor.fragment.DailySupervisorFragment

class DeptSupervisorResultActivity : BaseActivity() {
    private lateinit var mBinding: DeptSupervisorResultBinding
    private lateinit var mCommentViewModel: CommenViewModel
    /**是否去除已完成的隐患*/
    @JvmField
    var isRectification :Int? = null
    fun isRectification(): Int? = isRectification
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.dept_supervisor_result)

        mCommentViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)

        var mWork = intent.getParcelableExtra<WorkbenchEntity>("menuModel")
        setTitleBackKey(mBinding.titleDeptSupervisor, mWork?.name ?: "")

        // Adding only on first creation keeps a recreated activity from stacking a second fragment
        // over the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentDeptSupervisorFL,
                    DailySupervisorFragment.getInstance(2,4, mWork)
                ).commitAllowingStateLoss()
        }



        selectQuarter()
        unDoneList()
    }

    private fun selectQuarter() {
        // The start and end arguments go unused; the pair is read again from the view.
        mBinding.quarterDeptSupervisor.setOnChangeListener { start, end ->
            mCommentViewModel.mAnyDataMLD.value = mBinding.quarterDeptSupervisor.getDatePair()
        }
    }

    /**筛选未完成*/
    private fun unDoneList(){
        mBinding.unDoneDeptSupervisorTV.setOnClickListener {
            mBinding.unDoneDeptSupervisorTV.isSelected = !mBinding.unDoneDeptSupervisorTV.isSelected
            // For example, the first tap selects the view and sets 0, and a second tap clears it
            // and sets null.
            isRectification = if(mBinding.unDoneDeptSupervisorTV.isSelected)0 else null
            mCommentViewModel.mResultMLD.value = isRectification
        }
    }

    fun getQuarterSelectView(): QuarterSelectView {
        return mBinding.quarterDeptSupervisor
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

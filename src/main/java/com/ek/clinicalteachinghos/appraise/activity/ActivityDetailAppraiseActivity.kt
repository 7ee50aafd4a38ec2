/*
 * Shows a read-only detail screen for one teaching-activity appraisal passed in through the
 * launching Intent under the "item" key. It inflates the layout through data binding and sets a
 * back-key title. It then copies each field of the parcelable bean into its own text view.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemActivityDetailAppraiseBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.teachActivity.TeachActivityAppraiseBean

class ActivityDetailAppraiseActivity : BaseActivity() {

    private lateinit var mBinding: ItemActivityDetailAppraiseBinding

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.item_activity_detail_appraise)

        setTitleBackKey(mBinding.titleAppraiseDetail, "教学活动")

        // If the extra is absent, atb is null and each view gets null text, except the time view:
        // atb?.time.toString() turns a null into the text "null".
        val atb = intent.getParcelableExtra<TeachActivityAppraiseBean>("item")
        with(mBinding) {
            titleAppraiseDetailTv.text = atb?.taskName
            personAppraiseDetailTv.text = atb?.teacherName
            dateAppraiseDetailTv.text = atb?.startTime
            addressAppraiseDetailTv.text = atb?.address
            typeAppraiseDetailTv.text = atb?.name
            timeAppraiseDetailTv.text = atb?.time.toString()
            descAppraiseDetailTv.text = atb?.remarks
        }
    }

}

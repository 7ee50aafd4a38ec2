/*
 * Shows a full-screen list of the people passed in the intent under "unAttendPeople", with the
 * title bar's back key closing the screen. The activity registers itself with ActivityFinishUtil
 * on create and removes itself in onDestroy, so the two calls stay paired.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.UnAttendPersonAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil

/*
* 未参加教学活动人员的activity
* */
class UnAttendPersonActivity : BaseActivity() {
    private lateinit var mDataBinding: TitleRecyclerLayoutBinding

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mDataBinding =
            DataBindingUtil.setContentView(this, R.layout.title_recycler_layout);
        // The list only shows data passed in, so pull-to-refresh is turned off.
        mDataBinding.swipeTitle.isEnabled = false
        // This is null when the extra is absent, and the null is passed on to the adapter
        // unchanged.
        val data =
            intent.getParcelableArrayListExtra<Parcelable>("unAttendPeople")
        mDataBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        val personAdapter = UnAttendPersonAdapter(true)
        mDataBinding.titleRecycler.adapter = personAdapter
        // The cast drops the element type so the list fits the adapter's generic setList
        // parameter.
        @Suppress("UNCHECKED_CAST")
        personAdapter.setList(data as Collection<Nothing>?)
    }

    /**
     * This reads mDataBinding, so it must run only after onCustomerCreate has assigned it, or the
     * lateinit access throws.
     */
    override fun initBaseTitleBar() {
        mDataBinding.titleBar.titleBaseTitleBar.text = "未参加人员"
        mDataBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}

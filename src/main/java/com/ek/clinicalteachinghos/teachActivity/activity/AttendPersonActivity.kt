/*
 * Shows a list of participants that the caller passes in as the "attendPeople" parcelable list.
 * Pull-to-refresh is turned off. The activity is registered with ActivityFinishUtil when created
 * and removed from it in onDestroy.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.AttendPersonAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil

class AttendPersonActivity:BaseActivity() {
    private lateinit var mDataBinding: TitleRecyclerLayoutBinding

    override fun initBaseTitleBar() {
        mDataBinding.titleBar.titleBaseTitleBar.text = "参加人员"
        mDataBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        // Pull-to-refresh is disabled because the list comes only from the intent, so there is
        // nothing to reload.
        mDataBinding.swipeTitle.isEnabled=false
        val attendPeople = intent.getParcelableArrayListExtra<Parcelable>("attendPeople")
        mDataBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        val attendPersonAdapter = AttendPersonAdapter(true)
        mDataBinding.titleRecycler.adapter = attendPersonAdapter
        // The adapter's element type is hidden behind the cast, so the raw Parcelable list is
        // passed to it unchecked.
        @Suppress("UNCHECKED_CAST")
        attendPersonAdapter.setList(attendPeople as Collection<Nothing>?)

    }



    override fun onDestroy() {
        super.onDestroy()
        // This removal matches the addActivity call in onCustomerCreate.
        ActivityFinishUtil.removeActivity(this)
    }

}

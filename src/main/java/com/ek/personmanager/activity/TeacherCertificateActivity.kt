/*
 * Shows the teacher's certificates in a pull-to-refresh list and opens AddTeaCertificateActivity
 * to add a certificate or to view one read-only. Loading is delegated to TeacherCertificateVM,
 * whose mCertificateList LiveData feeds the adapter through the observer set in onResponseResult.
 * Reloads come from three places: the initial create, a pull-to-refresh, or an EventBus String
 * event equal to "refreshTeacherCertificateList". EventBus registration in onCustomerCreate is
 * paired with unregistration in onDestroy.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyViewAddbtnLayoutBinding
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.personmanager.R
import com.ek.personmanager.adapter.TeaCertificateAdapter
import com.ek.personmanager.model.CertificateBean
import com.ek.personmanager.model.TeacherCertificateVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TeacherCertificateActivity : BaseActivity() {
    /**
     * Built on first access, which is the certificateList setup, so one instance serves the
     * RecyclerView for the activity's lifetime.
     */
    private val mAdapter by lazy {
        TeaCertificateAdapter()
    }
    private lateinit var mViewModel: TeacherCertificateVM
    private lateinit var mBinding: TitleSwipeRecyclerBinding
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mBinding.titleBaseTitleList.conditionCommenIv.visibility = View.VISIBLE
        mBinding.titleBaseTitleList.conditionCommenIv.setImageResource(R.drawable.add_vector)
        mViewModel =
            ViewModelProvider(this).get(TeacherCertificateVM::class.java)
        // A built-in default title is used when the caller passes no "title" extra.
        val title = intent.getStringExtra("title") ?: "师资证书"
        setTitleBackKey(mBinding.titleBaseTitleList, title)
        // Registered here and released in onDestroy; a missing unregister would keep this activity
        // reachable from the EventBus default instance.
        EventBus.getDefault().register(this)
        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeBaseTitleList.setOnRefreshListener {
            requestCertificateList()
        }
        mBinding.titleBaseTitleList.conditionCommenIv.setOnClickListener {
            addTeacherCert()
        }
        // The adapter and empty view are attached before the first request, so a response has a
        // list to fill.
        certificateList()
        requestCertificateList()
    }

    /**
     * Every String posted to the default EventBus arrives here, and only the exact action text
     * triggers a reload.
     */
    @Subscribe
    fun refreshCertificateList(action: String) {
        if (action == "refreshTeacherCertificateList") {
            requestCertificateList()
        }
    }

    /**
     * The swipe layout is handed to the ViewModel together with the request; initial load,
     * pull-to-refresh and the EventBus event all go through this method.
     */
    private fun requestCertificateList() {
        mViewModel.requestTeacherCertificateList(mBinding.swipeBaseTitleList)
    }

    override fun onResponseResult() {
        // The observer is tied to this activity's lifecycle, so updates stop after it is
        // destroyed.
        mViewModel.mCertificateList.observe(this, Observer {
            mAdapter.setList(it)
        })
    }

    private fun certificateList() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        val emptyViewBinding = EmptyViewAddbtnLayoutBinding.inflate(layoutInflater)
        // The adapter shows this view in place of rows when its list is empty; its button offers
        // the same add action as the title-bar icon.
        mAdapter.setEmptyView(emptyViewBinding.root)
        emptyViewBinding.titleEmptyViewTv.text = "您还没有添加师资证书"
        emptyViewBinding.descEmptyViewTv.text = "添加师资证书，用于医院审核教学资格"
        emptyViewBinding.addBtnEmptyViewTv.text = "添加院外培训证书"
        emptyViewBinding.addBtnEmptyViewTv.setOnClickListener {
            addTeacherCert()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CertificateBean
            val intent = Intent(this, AddTeaCertificateActivity::class.java)
            intent.putExtra("isOnlyView", true)
            intent.putExtra("detail", item)
            startActivity(intent)
        }
    }


    private fun addTeacherCert() {
        // Unlike the item click, no extras are passed here.
        val intent = Intent(this, AddTeaCertificateActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered while the activity is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

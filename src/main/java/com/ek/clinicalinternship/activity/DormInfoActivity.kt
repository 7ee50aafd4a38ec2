/*
 * Shows the entries of one info item as a list of dorm topics and sends each tapped entry to the
 * matching dorm page. onCustomerCreate binds the layout, creates an InfoViewModel and a
 * DormViewModel, asks for the detail list of the "infoId" extra, marks that info as read and sets
 * up the list. onResponseResult observes the list data to fill the adapter, and observes the dorm
 * status to choose a page. A tap by a user of type 4 only calls isDorm, and the page opens later
 * from the isDormMLD observer; other users are routed at once by the entry's component string.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.DormInfoAdapter
import com.ek.clinicalinternship.model.InfoViewModel
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarRecyclerLayoutBinding
import com.ek.dormlib.activity.ApplyForDormActivity
import com.ek.dormlib.activity.ChangeDormActivity
import com.ek.dormlib.activity.MyDormActivity
import com.ek.dormlib.activity.RegisterDormActivity
import com.ek.dormlib.activity.TranslateDormActivity
import com.ek.dormlib.model.DormViewModel

class DormInfoActivity : BaseActivity() {

    /**
     * Set in onCustomerCreate; initBaseTitleBar reads it, so it must not run before
     * onCustomerCreate.
     */
    private lateinit var mBinding: TitlebarRecyclerLayoutBinding
    private lateinit var mViewModel: InfoViewModel
    private lateinit var mDormVM: DormViewModel
    private val mAdapter: DormInfoAdapter by lazy { DormInfoAdapter() }

    override fun initBaseTitleBar() {
        // A missing "teachActType" extra leaves the title text null.
        val tScheduleTitle = intent.getStringExtra("teachActType")
        mBinding.titleBar.titleBaseTitleBar.text = tScheduleTitle
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_recycler_layout)
        mViewModel = ViewModelProvider(this).get(InfoViewModel::class.java)
        mDormVM = ViewModelProvider(this).get(DormViewModel::class.java)
        val tScheduleId = intent.getStringExtra("infoId")
        // The id comes from the "infoId" extra and may be null; it is passed as given, with 1 as
        // the second argument.
        mViewModel.requestInfoDetailList(tScheduleId, 1)
        mViewModel.readInfo(tScheduleId)
        dormInfoList()
    }

    private fun dormInfoList() {
        mBinding.recyclerCommen.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCommen.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val multiInfoBean = mAdapter.data[position]
            val userType = BaseApp.userBean?.userType
            // This user type is routed by the dorm status check instead of the component
            if (userType == 4) {
                // Opens nothing here; the isDormMLD observer in onResponseResult starts the page
                // when the status arrives.
                mDormVM.isDorm()
                return@setOnItemClickListener
            }
            val intent = Intent()
            var pageTitle: String? = null
            // A null info, content or component falls through to else, so the tap does nothing.
            when (multiInfoBean.info?.content?.component) {
                "Adjust_Dorm" -> { // 调宿申请
                    // Adjust_Dorm and Exit_Dorm open the same screen; the only extra that differs
                    // between them is the title text under "pageTitle".
                    intent.setClass(this, ChangeDormActivity::class.java)
                    pageTitle = multiInfoBean.info?.content?.title
                    intent.putExtra("pageTitle", pageTitle)
                }

                "Exit_Dorm" -> { // 退宿申请
                    intent.setClass(this, ChangeDormActivity::class.java)
                    pageTitle = multiInfoBean.info?.content?.title
                    intent.putExtra("pageTitle", pageTitle)
                }

                "Change_Dorm" -> {  // 换宿申请
                    intent.setClass(this, TranslateDormActivity::class.java)
                    pageTitle = multiInfoBean.info?.content?.title
                    // This screen gets its title under "title", not "pageTitle".
                    intent.putExtra("title", pageTitle)
                }

                else -> return@setOnItemClickListener

            }

            startActivity(intent)
        }
    }

    override fun onResponseResult() {
        mViewModel.infoDetailListMLD.observe(this, Observer {
            mAdapter.setList(it)
            // Shows the newest entry, which is last: with 5 entries it scrolls to position 4.
            mBinding.recyclerCommen.scrollToPosition(it.size - 1)
        })
        mDormVM.isDormMLD.observe(this, Observer {
            var pageTitle: String? = null
            // Matched against Int literals, so only an Int 1, 2 or 4 picks those branches; any
            // other status, such as 3, takes else.
            val intent = when (it["status"]) {
                1 -> {
                    pageTitle = "信息采集"
                    Intent(this, RegisterDormActivity::class.java)
                }

                2 -> {
                    pageTitle = "我的宿舍"
                    Intent(this, MyDormActivity::class.java)
                }

                4 -> {
                    pageTitle = "宿舍申请"
                    Intent(this, ApplyForDormActivity::class.java)
                }

                else -> {
                    pageTitle = "我的宿舍"
                    Intent(this, MyDormActivity::class.java).apply {
                        putExtra("reason", it["reason"].toString())
                        // The status goes through its string form, so 3 becomes "3" and then 3
                        // again.
                        putExtra("status", it["status"].toString().toInt())
                        putExtra("blankPage", true)
                    }
                }
            }

            // Every branch sets a title, and it is always sent under "title".
            intent.putExtra("title", pageTitle)
            startActivity(intent)
        })
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

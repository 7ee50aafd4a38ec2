/*
 * Lists detail entries for the info whose "infoId" arrives in the intent, with the title taken
 * from "titleName". On create, the recycler and adapter are set up, then InfoViewModel is asked to
 * load the details and mark the info read. Each emitted list replaces the adapter data and the
 * local list used by clicks, then scrolls to the end. A tap checks the item's content in order: a
 * GeoFence component opens UploadLocationActivity, isPdf() equal to 1 opens Pdf2Activity, and
 * otherwise a non-empty details URL opens WebActivity.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.adapter.InfoNoticeAdapter
import com.ek.clinicalinternship.model.InfoViewModel
import com.ek.clinicalinternship.model.MultiInfoBean
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.Pdf2Activity
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.databinding.TitlebarRecyclerLayoutBinding
import java.io.Serializable

class InfoNoticeActivity : BaseActivity() {

    lateinit var mBinding: TitlebarRecyclerLayoutBinding

    private lateinit var mViewModel: InfoViewModel

    /**
     * Clicks index into this list, so it must match the adapter's data. The observer replaces both
     * together.
     */
    var list = arrayListOf<MultiInfoBean>()

    override fun initBaseTitleBar() {
        val titleName = intent.getStringExtra("titleName")
        mBinding.titleBar.titleBaseTitleBar.text = titleName
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_recycler_layout)
        mViewModel = ViewModelProvider(this).get(InfoViewModel::class.java)

        val infoId = intent.getStringExtra("infoId")


        infoNoticeList()

        // The !! throws if the "infoId" extra is absent.
        mViewModel.requestInfoDetailList(infoId!!)
        mViewModel.readInfo(infoId)

    }

    private fun infoNoticeList() {
        mBinding.recyclerCommen.layoutManager = LinearLayoutManager(this)
        val adapter = InfoNoticeAdapter()
        mBinding.recyclerCommen.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, i ->
            val content = list[i].info?.content

            // This is checked first, so GeoFence items never reach the PDF or web branches.
            if (content?.component == "GeoFence") {
                initBaiduSdk()
                val intent = Intent(this, UploadLocationActivity::class.java)
                startActivity(intent)
                return@setOnItemClickListener
            }

            val isPdf = list[i].info?.content?.isPdf()
            // isPdf is nullable here. A null content or any value other than 1 falls through to
            // the URL branch.
            if (isPdf == 1) {
                val intent = Intent(this, Pdf2Activity::class.java)
                intent.putExtra("title", "详情")
                intent.putExtra("noticeId", list[i].info?.content?.noticeId as Serializable?)
                startActivity(intent)
                return@setOnItemClickListener
            }
            val url = list[i].info?.content?.details
            // A null or empty details URL makes the tap do nothing.
            if (TextUtils.isEmpty(url)) return@setOnItemClickListener
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
        mViewModel.infoDetailListMLD.observe(this) {
            adapter.setList(it)
            list = it
            // This jumps to the last entry. For example, 5 items scroll to position 4.
            mBinding.recyclerCommen.scrollToPosition(it.size - 1)
        }
    }




    /**
     * Runs on each GeoFence tap, before UploadLocationActivity starts.
     */
    private fun initBaiduSdk() {
        SDKInitializer.initialize(application)
        // 设置百度地图使用的坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

/*
 * Shows one notice: the NoticeBean passed in the "itemBean" extra is bound to the layout for its
 * text fields. Its annexPic value is turned by ImageFormatDataUtil into a list that fills a
 * vertical NewsImageAdapter list.
 */
package com.ek.other.notice.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.other.R
import com.ek.other.databinding.NoticeDetailActivityBinding
import com.ek.other.notice.adapter.NewsImageAdapter

class NoticeDetailActivity : BaseActivity() {

    private lateinit var mBinding : NoticeDetailActivityBinding

    /**
     * Reads mBinding, so this only works once onCustomerCreate has set it; touching the lateinit
     * field earlier throws.
     */
    override fun initBaseTitleBar() {
        mBinding.titleBarNoticeDetail.titleBaseTitleBar.text = "详情"
        mBinding.titleBarNoticeDetail.backKeyBaseTitleBar.setOnClickListener {
           finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.notice_detail_activity)
        // This is null if the extra is missing; imageListContainer still runs and passes a null
        // annexPic on.
        val itemBean = intent.getParcelableExtra<NoticeBean>("itemBean")
        mBinding.item = itemBean
        imageListContainer(itemBean)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private fun imageListContainer(itemBean: NoticeBean?){
        mBinding.recyclerNoticeDetail.layoutManager = LinearLayoutManager(this)
        val noticeImageAdapter = NewsImageAdapter(this)
        mBinding.recyclerNoticeDetail.adapter = noticeImageAdapter
        val list = ImageFormatDataUtil.reviewImageData(itemBean?.annexPic)
        noticeImageAdapter.setList(list)
    }
}

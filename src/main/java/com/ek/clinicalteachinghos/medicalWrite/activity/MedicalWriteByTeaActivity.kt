/*
 * Shows a paged, searchable list of medical writing records for the teacher side. On creation it
 * binds the layout and wires pull-to-refresh and search so both reload page 1. It then sets up the
 * list and requests the first page. Each request goes through MedicalViewModel with the current
 * page and search key. Results arrive through mMedicalList, whose observer replaces the list on
 * page 1 and appends to it on later pages. Tapping a row opens MedicalWriteByStuUploadActivity
 * with that record's fields.
 */
package com.ek.clinicalteachinghos.medicalWrite.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.medicalWrite.adapter.MedicalWriteByTeaAdapter
import com.ek.clinicalteachinghos.medicalWrite.api.MedicalViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding

/**
 *
 * des: 病例书写（老师端）
 */
class MedicalWriteByTeaActivity : BaseActivity(), OnLoadMoreListener {

    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel: MedicalViewModel
    /**
     * The request path and the observer share this counter. The observer reads it to choose
     * between replacing and appending, so it must be set before each request.
     */
    private var mCurrentPage: Int = 1
    /**
     * Stays null until a search is submitted. Every later request sends it, so load-more pages
     * keep the same filter.
     */
    private var mSearchKey : String?= null

    private val mAdapter: MedicalWriteByTeaAdapter by lazy {
        MedicalWriteByTeaAdapter()
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel = ViewModelProvider(this).get(MedicalViewModel::class.java)

        val title = intent.getStringExtra("title") ?: "病历书写"
        val titleBar = mBinding.titleBar
        setTitleBackKey(titleBar, title)
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestFirstData()
        }
        mBinding.searchContainer.root.visibility = View.VISIBLE
       searchListener(mBinding.searchContainer){
           mSearchKey = it
           requestFirstData()
       }
        medicalWriteList()
        requestFirstData()
    }

    /**
     * True resets to page 1. False increments first, so a second load-more after the first page
     * requests page 3.
     */
    private fun requestFirstData(isFirst: Boolean = true) {

        if (isFirst) {
            mCurrentPage = 1
        } else {
            mCurrentPage++
        }
        mViewModel.requestMedicalListByTea(mCurrentPage,mSearchKey,mBinding.swipeRefreshBase)
    }

    override fun onResponseResult() {
        mViewModel.mMedicalList.observe(this) {
            // Page 1 replaces all rows. An empty first page installs the empty-data view before
            // the empty list is set.
            if (mCurrentPage == 1) {
                if (it.isEmpty()) {
                    val loadBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                    mAdapter.setEmptyView(loadBinding.root)
                }
                mAdapter.setList(it)
            } else {
                // On later pages an empty result marks the end of data. Otherwise the loading
                // state is completed and the rows are appended.
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }
    }

    private fun medicalWriteList() {

        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        // Load-more stays off while the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val medicalWriteBean = mAdapter.data[position]
            val intent = Intent(this, MedicalWriteByStuUploadActivity::class.java)
            intent.putExtra("title", medicalWriteBean.userName)
            intent.putExtra("pageType", 1)
            intent.putExtra("leastWriting", medicalWriteBean.leastWriting)
            intent.putExtra("writeId", medicalWriteBean.id)
            intent.putExtra("isNumber", medicalWriteBean.isNumber)
            startActivity(intent)
        }
    }

    /**
     * Fetches the next page using the current search key.
     */
    override fun onLoadMore() {
        requestFirstData(false)
    }
}

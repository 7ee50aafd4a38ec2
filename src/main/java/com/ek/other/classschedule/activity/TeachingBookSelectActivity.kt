/*
 * Shows a paged, pull-to-refresh list of files fetched through CourseViewModel, filtered by a
 * course type and a file type taken from the launching Intent, and lets the user toggle a checked
 * flag on each row. Every request goes through requestNetData, which rewrites the shared mParams
 * map from mCurrentPage and the filters. The first page loads each time the activity starts or the
 * user swipes down, and later pages load when the adapter's load-more module calls onLoadMore.
 * Responses arrive in the observer registered in onResponseResult, which replaces or extends the
 * list and then advances mCurrentPage.
 */
package com.ek.other.classschedule.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.FileInfoListAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.other.R
import com.ek.other.classschedule.utils.CourseUtils
import com.ek.other.databinding.TeachingBookSelectActivityBinding
import com.ek.other.model.CourseViewModel

class TeachingBookSelectActivity : BaseActivity(), OnLoadMoreListener {

    private lateinit var mBinding: TeachingBookSelectActivityBinding
    private lateinit var mViewModel: CourseViewModel
    private val mParams: HashMap<String, String> = HashMap()
    /**
     * mCurrentPage is the 1-based index of the next page to request; requestNetData resets it to 1
     * for a fresh load and the response observer increments it after each result.
     */
    private var mCurrentPage: Int = 1; private var mFileAdapter: FileInfoListAdapter? = null
    /**
     * mSearchKey is sent as the fileName filter, or an empty string while it is null.
     */
    private var mSearchKey: String? = null; private var mCourseType: Int? = null
    private var mFileType: Int? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teaching_book_select_activity)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        setTitleBackKey(mBinding.titleBar, "选择文件")

        // When the extras are absent, courseType defaults to 1 and fileType to 2; they are sent as
        // the courseType and type parameters.
        mCourseType = intent.getIntExtra("courseType", 1)
        mFileType = intent.getIntExtra("fileType", 2)

        mBinding.swipeFileCourse.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // A swipe reloads from page 1 because isFirst defaults to true; the swipe layout is passed
        // along with the request.
        mBinding.swipeFileCourse.setOnRefreshListener {

            requestNetData()
        }
        listContainer()
    }

    private fun listContainer() {
        mBinding.recyclerFileList.layoutManager = LinearLayoutManager(this)
        mFileAdapter = FileInfoListAdapter(false, true)
        mBinding.recyclerFileList.adapter = mFileAdapter
        mFileAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // A tap flips isChecked on that row's item and redraws the whole list so the new check
        // state is shown.
        mFileAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = mFileAdapter!!.data[position]; data.isChecked =
            !data.isChecked
            mFileAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the first page is reloaded whenever the screen becomes visible
        // again, for example after returning from the upload flow launched by the empty-view
        // button.
        requestNetData()
    }

    private fun requestNetData(isFirst: Boolean = true) {

        // With isFirst false the current mCurrentPage is kept. The observer has already advanced
        // it, so after page 1 arrives it is 2, and onLoadMore requests index 2 with size 10.
        if (isFirst) mCurrentPage = 1

        mParams["index"] = "$mCurrentPage"
        mParams["size"] = "10"
        mParams["courseType"] = "$mCourseType"
        mParams["type"] = "$mFileType"
        mParams["fileName"] = mSearchKey ?: ""


        mViewModel.requestMiniProgramFileList(mParams, mBinding.swipeFileCourse)
    }

    override fun onResponseResult() {
        mViewModel.mMiniProgramFileListMLD.observe(this) { pBean ->
            if (mCurrentPage == 1) {
                if (pBean.isNullOrEmpty()) {
                    val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater);
                    emptyBinding.descEmptyDataTv.text = "没有任何可用的文件哦"
                    emptyBinding.btnEmptyData.text = "上传文件"; emptyBinding.btnEmptyData.visibility =
        View.VISIBLE
                    emptyBinding.btnEmptyData.setOnClickListener { CourseUtils.startMiniProgram(this) }
                    mFileAdapter?.setEmptyView(emptyBinding.root)
                }
                mFileAdapter?.setList(pBean)
            } else {
                // On later pages an empty result ends load-more, and a non-empty result is
                // appended.
                if (pBean.isEmpty()) mFileAdapter?.loadMoreModule?.loadMoreEnd(true)
                else {
                    mFileAdapter?.loadMoreModule?.loadMoreComplete()
                    mFileAdapter?.addData(pBean)
                }
            }
            mCurrentPage += 1
        }
    }

    override fun onLoadMore() {
        requestNetData(false)
    }
}

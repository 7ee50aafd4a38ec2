/*
 * Shows the students taught under one teach id as a sectioned list, with a search view above it.
 * The teach id comes from the launching intent, and each request sends that id and the current
 * search key to MultiTeacherVM. The observer replaces the whole adapter contents with each result
 * the view model posts, so this screen does no page-by-page loading.
 */
package com.ek.clinicalteachinghos.multiTeacher.activity

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.multiTeacher.adapter.TeachingRecordStuListAdapter
import com.ek.clinicalteachinghos.multiTeacher.api.MultiTeacherVM
import com.ek.commenlib.activity.BaseListActivity
import com.ek.commenlib.utils.PageUtils
import com.ek.lcsxs.modellib.model.personManager.MySectionBean

class TeachingRecordStuListActivity : BaseListActivity() {

    private lateinit var mViewModel: MultiTeacherVM

    /**
     * Stays -1 when the intent carries no "teachId", and that value is still sent with the
     * request.
     */
    private var mTeachId = -1

    private val mList = ArrayList<MySectionBean>()

    private val mAdapter: TeachingRecordStuListAdapter by lazy {
        TeachingRecordStuListAdapter(
            R.layout.left_line_text_header, R.layout.teached_stu, mList
        )
    }

    override fun onCreateCustom(viewGroup: LinearLayout) {
        mViewModel = ViewModelProvider(this).get(MultiTeacherVM::class.java)

        mBinding.searchView.root.visibility = View.VISIBLE

        // This must be read before requestFirstData below, or the first request would go out with
        // -1.
        mTeachId = intent.getIntExtra("teachId", -1)

        listContainer(mAdapter, false)

        // The refresh spinner is shown before the first request, and the same swipe layout is
        // handed to the view model with every request.
        mBinding.swipeLayout.isRefreshing = true

        requestFirstData()
    }

    /**
     * isFirst is ignored, so refresh and search both ask for the full list for the current id and
     * key.
     */
    override fun requestFirstData(isFirst: Boolean) {
        mViewModel.teachStuListByTeacher(
            mTeachId, mSearchKey, mBinding.swipeLayout
        )
    }

    override fun onItemClickListener(position: Int) {

    }

    override fun onResponseResult() {

        val mTeachedStuListMLD = mViewModel.getMTeachedStuListMLD()

        mTeachedStuListMLD.observe(this, Observer {

            // The !! throws if the LiveData ever posts null.
            PageUtils.setAdapterList(mAdapter, it!!)

        })

    }

    override fun getBaseActivity(): AppCompatActivity = this
}

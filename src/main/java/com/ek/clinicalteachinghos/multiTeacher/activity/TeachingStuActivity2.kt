/*
 * Shows a paged list of students for one teach id, with a header above the list giving the total
 * count. The teach id comes from the intent. mIndex tracks the page to request. A first or
 * refreshed load resets mIndex to 1, and each result passes through PageUtils.loadMoreData, which
 * returns the next index. The header text is rewritten from the total on every result.
 */
package com.ek.clinicalteachinghos.multiTeacher.activity

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.databinding.TextViewHeaderBinding
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.multiTeacher.adapter.TeachingStuAdapter2
import com.ek.commenlib.activity.BaseListActivity
import com.ek.commenlib.utils.PageUtils

class TeachingStuActivity2 : BaseListActivity() {

    private lateinit var mViewModel: OutInDeptVM

    private var mTeachId = -1

    private val mAdapter by lazy { TeachingStuAdapter2() }

    private val mHeaderBinding: TextViewHeaderBinding by lazy {
        TextViewHeaderBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateCustom(viewGroup: LinearLayout) {
        mViewModel = ViewModelProvider(this).get(OutInDeptVM::class.java)

        // The header goes into the container the base class supplies, and the top blank is hidden
        // in its place.
        viewGroup.addView(mHeaderBinding.root)
        mBinding.topBlank.visibility = View.GONE

        mTeachId = intent.getIntExtra("teachId", -1)

        listContainer(mAdapter)

        mBinding.swipeLayout.isRefreshing = true

        requestFirstData()
    }

    override fun requestFirstData(isFirst: Boolean) {

        // Only a first load or a refresh restarts at page 1. Later loads reuse whatever mIndex the
        // last result left.
        if (isFirst)
            mIndex = 1

        mViewModel.requestTeachStuByTeacher(
            mIndex, mTeachId, mBinding.swipeLayout
        )

    }

    override fun onResponseResult() {
        val mStuResult = mViewModel.getMStuResult()
        mStuResult.observe(this, Observer {
            // Null rows become an empty list, so loadMoreData still runs for an empty page.
            val mViewList = it.rows ?: ArrayList()

            // The returned value must be stored back into mIndex, or the next load would ask for
            // the same page again.
            mIndex = PageUtils.loadMoreData(mAdapter, mViewList, mIndex)

            // A null total is shown as 0.
            mHeaderBinding.titleHeaderTV.text = "学生人次 ${it.total ?: 0}"

        })
    }

    override fun onItemClickListener(position: Int) {

    }

    override fun getBaseActivity(): AppCompatActivity = this
}

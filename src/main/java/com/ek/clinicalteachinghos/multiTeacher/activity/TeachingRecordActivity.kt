/*
 * Shows a paged list of teachers that can be filtered by department and by search key.
 * onCreateCustom adds a department header and starts the refresh spinner, then asks MultiTeacherVM
 * for the department list. When that list arrives, its first entry becomes the filter and the
 * first page of teachers is requested. Picking another department in the popup starts the list
 * again from page one. Tapping a teacher opens TeachingRecordStuListActivity with that teacher's
 * id and a title built from their name.
 */
package com.ek.clinicalteachinghos.multiTeacher.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.databinding.SelectDeptMulteacherBinding
import com.ek.clinicalteachinghos.multiTeacher.adapter.TeachingTeacherAdapter
import com.ek.clinicalteachinghos.multiTeacher.api.MultiTeacherVM
import com.ek.clinicalteachinghos.multiTeacher.views.SelectDeptPopupView
import com.ek.commenlib.activity.BaseListActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import com.lxj.xpopup.XPopup

/**
 * @Description:  带教记录_选择带教老师
 */
class TeachingRecordActivity : BaseListActivity() {
    private lateinit var mViewModel: MultiTeacherVM
    private val mAdapter by lazy { TeachingTeacherAdapter() }
    private val mDeptBinding by lazy { SelectDeptMulteacherBinding.inflate(layoutInflater) }
    private var mPopupView: SelectDeptPopupView? = null
    internal val mDeptList = ArrayList<DictBean>()
    /**
     * A value of -1 means no department is chosen, either because none has loaded yet or because
     * the chosen entry has a null id.
     */
    internal var mSelectDeptId = -1
    override fun onCreateCustom(viewGroup: LinearLayout) {
        selectDept(viewGroup)
        mViewModel = ViewModelProvider(this).get(MultiTeacherVM::class.java)
        listContainer(mAdapter)
        mBinding.run {
            searchView.root.visibility = View.VISIBLE
            swipeLayout.isRefreshing = true
        }
        mViewModel.getDeptList()
    }

    private fun selectDept(viewGroup: LinearLayout) {
        viewGroup.addView(mDeptBinding.root)
        mDeptBinding.root.setOnClickListener {
            // The popup is built on the first tap only and is reused on every later tap.
            if (mPopupView == null) {
                mPopupView = XPopup.Builder(this@TeachingRecordActivity)
                    .atView(mDeptBinding.deptTeachingRecordTV)
                    .maxHeight(CommUtil.dp2px(300, this@TeachingRecordActivity))
                    .asCustom(SelectDeptPopupView(this@TeachingRecordActivity, mDeptList) {
                        // it is the index of the picked entry in mDeptList. The header text and
                        // filter id are updated before the list reloads.
                        mDeptBinding.deptTeachingRecordTV.text = mDeptList[it].name
                        mSelectDeptId = mDeptList[it].id ?: -1
                        requestFirstData()
                    }) as SelectDeptPopupView
            }
            mPopupView?.show()
        }
    }

    override fun requestFirstData(isFirst: Boolean) {
        // isFirst resets paging to page 1; otherwise the current mIndex is requested, which loads
        // the next page.
        if (isFirst) mIndex = 1
        mViewModel.teachRecordByTeacher(
            mIndex,
            mSearchKey,
            mSelectDeptId,
            mBinding.swipeLayout
        )
    }

    override fun onItemClickListener(position: Int) {
        val intent = Intent(this, TeachingRecordStuListActivity::class.java)
        val data = mAdapter.data[position]
        intent.putExtra("teachId", data.teachId)
        // For a teachName of "X", the title is "X带教记录".
        intent.putExtra("titleText", "${data.teachName}带教记录")
        startActivity(intent)
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onResponseResult() {
        mViewModel.mTeacherListMLD.observe(this) {
            // loadMoreData adds the page to mAdapter and returns the next page index. A null page
            // throws an exception here.
            mIndex = PageUtils.loadMoreData(mAdapter, it!!, mIndex)
        }
        mViewModel.mDeptListMLD.observe(this) {
            // Each delivery replaces the whole department list rather than appending to it.
            mDeptList.clear()
            mDeptList.addAll(it)
            if (mDeptList.isNotEmpty()) {
                val first = mDeptList.first()
                mSelectDeptId = first.id ?: -1
                mDeptBinding.deptTeachingRecordTV.text = first.name
                requestFirstData()
            } else {
                // With no departments, no teacher request is made, so the spinner started in
                // onCreateCustom is stopped here.
                mBinding.swipeLayout.isRefreshing = false
            }
        }
    }
}

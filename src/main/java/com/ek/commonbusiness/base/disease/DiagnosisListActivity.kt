/*
 * Shows a paged, filterable list of diagnosis terms, lets the user check some, and returns the
 * checked names to the caller. customerCreate wires it together. The two filter labels open popups
 * built from the type tree kept in allTypeList. The adapter pages through results delivered by
 * CommenViewModel, and the confirm button packs the checked names into the result Intent. Every
 * query goes through requestFirstPageData, which reads mCurrentPage, mSearchKey, deptId and
 * childId. So a new search or filter restarts at page 1, while load-more moves to the next page.
 */
package com.ek.commonbusiness.base.disease

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.commenlib.adapter.MenuListTextLeftAdapter
import com.ek.commenlib.databinding.SwipeRecylerLayoutBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PopupUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commonbusiness.R
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.ConditionBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.teachActivity.DiagnosisBean

class DiagnosisListActivity : BaseConditionActivity() {

    private lateinit var mBinding: SwipeRecylerLayoutBinding

    private val mAdapter: DiagnosisAdapter by lazy { DiagnosisAdapter() }

    /**
     * Type tree from the view model; both filter popups are built from it on each click, so they
     * are empty until the type request has answered.
     */
    private val allTypeList = arrayListOf<DiagnosisBean>()

    private lateinit var mCommentVM: CommenViewModel

    /**
     * Page number sent with each list request; the list observer also reads it to choose between
     * replacing and appending.
     */
    private var mCurrentPage = 1

    private var mSearchKey: String? = null

    /**
     * Selected first-level filter; null means no restriction, and choosing a new one resets
     * childId.
     */
    private var deptId:Int? = null
    private var childId:Int? = null

    override fun getTitleBarText(): String {
        return "诊断/病种"
    }

    override fun getAppCompatActivity(): AppCompatActivity {
        return this
    }

    override fun initConditionBean(): ConditionBean {
        return DataUtil.initConditionBean()
    }

    override fun getLayoutView(): View {
        mBinding = DataBindingUtil.inflate<SwipeRecylerLayoutBinding>(
            layoutInflater,
            R.layout.swipe_recyler_layout,
            null,
            false
        )
        return mBinding.root
    }

    override fun customerCreate(savedInstanceState: Bundle?) {
        mCommentVM = ViewModelProvider(this)[CommenViewModel::class.java]
        searchInputListener()

        // Hides the first condition row and shows the second one, which holds the two filter
        // labels set up in conditionContainer.
        mBaseBinding.baseCondition.conditionGroup.visibility = View.GONE
        mBaseBinding.baseCondition.condition2Group.visibility = View.VISIBLE

        mBinding.swipeScore.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)

        mBinding.swipeScore.setOnRefreshListener {
            requestFirstPageData()
        }

        // The adapter is attached in diagnosisList before requestNetData starts any request.
        conditionContainer()
        diagnosisList()
        requestNetData()
        submitData()
    }

    private fun submitData() {
        mBinding.bottomBtnScoreRl.visibility = View.VISIBLE
        mBinding.confirmScoreBtn.setOnClickListener {
            // Only rows already loaded into the adapter can be checked, so the result holds names
            // from the pages fetched so far.
            val selectList = mAdapter.data.filter { it.isChecked }
                .map { it.terminologyName }
                .toCollection(ArrayList())
            // With nothing checked, the screen stays open after the toast and no result is set.
            if (selectList.isEmpty()) {
                ToastUtils.showToast(this, "您还没有选择！")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putStringArrayListExtra("selectList", selectList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun requestNetData() {
        mCommentVM.mDiagnosisTypeMLD.observe(this) {
            allTypeList.clear()
            allTypeList.addAll(it)
        }
        mCommentVM.mDiagnosisListMLD.observe(this) {

            // Page 1, whether from refresh, search or a filter change, replaces the whole list.
            // Later pages append, and an empty page marks loading as finished.
            if (mCurrentPage == 1) {
                mAdapter.setList(it)
            }else{
                if (!it.isNullOrEmpty()) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }
                mAdapter.addData(it!!)
            }
            if (mAdapter.data.isEmpty()) {
                val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(view)
            }
        }
        requestFirstPageData()

        mCommentVM.requestDiagnosisTypeList()
    }

    private fun requestFirstPageData(isFirst:Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        }else{
            ++mCurrentPage
        }
        // Every request carries the current search key and both filters, so paging keeps the
        // active conditions.
        mCommentVM.requestDiagnosisList(mCurrentPage,mSearchKey,deptId,childId,mBinding.swipeScore)
    }

    private fun diagnosisList() {
        val isSingle = intent.getBooleanExtra("isSingle", false)

        mBinding.recyclerScore.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerScore.adapter = mAdapter
        mAdapter.setSingleChoice(isSingle)
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // requestFirstPageData(false) advances the page itself
            requestFirstPageData(isFirst = false)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isSingle) {
                mAdapter.data.forEach {
                    it.isChecked = false
                }
                mAdapter.data[position].isChecked = true
                mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
                return@setOnItemClickListener
            }

            // Multi choice simply toggles the tapped row.
            mAdapter.data[position].isChecked = !mAdapter.data[position].isChecked
            mAdapter.notifyItemChanged(position)
        }
    }

    private fun conditionContainer(){
        mBaseBinding.baseCondition.apply {
            dept2ConditionTv.text = "科室"
            dept2ConditionTv.setOnClickListener {
                val deptList = arrayListOf<MenuData>()
                allTypeList.forEach {
                    // First-level popup entries use each type's id and name.
                    deptList.add(MenuData(it.id!!,it.terminologyName))
                }
                showDeptPopup(dept2ConditionTv, 1, deptList)
                popupAdapter?.setList(deptList)
            }
            status2ConditionTv.text = "全部名词"
            status2ConditionTv.setOnClickListener {
                val childList = arrayListOf<MenuData>()
                allTypeList.forEach {
                   // With a first-level filter set, only children whose parentId equals deptId are
                   // listed (deptId 3 keeps children with parentId 3). Without one, the children
                   // of every type are listed.
                   if (deptId!= null) {
                       it.children?.filter {children -> children.parentId == deptId }?.forEach { children ->
                           childList.add(MenuData(children.id!!,children.terminologyName))
                       }
                   }else{
                       it.children?.forEach { children ->
                           childList.add(MenuData(children.id!!,children.terminologyName))
                       }
                   }
                }

                showDeptPopup(status2ConditionTv, 2, childList)
                popupAdapter?.setList(childList)
            }
        }
    }

    private var popupAdapter : MenuListTextLeftAdapter? = null
    private fun showDeptPopup(destiTextView:TextView, type:Int, list:ArrayList<MenuData>){
        val popWidth = CommUtil.dp2px(200,this)
        // More than 6 entries caps the height at 250dp, so 7 entries scroll inside 250dp while 6
        // entries wrap their content.
        val popHeight = if (list.size > 6) CommUtil.dp2px(250,this) else ConstraintLayout.LayoutParams.WRAP_CONTENT
        // A fresh adapter is made for each popup and replaces the previous one, so the click
        // handler below always reads the list just shown.
        popupAdapter = PopupUtils.initTextLeftPW(this, popWidth, popHeight)

        PopupUtils.showPopupWindow(destiTextView, CommUtil.dp2px(-45,this),0, Gravity.START)
        popupAdapter?.setOnItemClickListener { _, _, position ->
            val data = popupAdapter!!.data[position]
            // Type 1 is the first-level label. Picking one clears the child filter and resets the
            // second label, since the old child may not belong to the new parent.
            if (type == 1) {
                deptId = data.id
                mBaseBinding.baseCondition.dept2ConditionTv.text = data.name
                childId = null
                mBaseBinding.baseCondition.status2ConditionTv.text = "全部名词"
            }else{
                childId = data.id
                mBaseBinding.baseCondition.status2ConditionTv.text = data.name
            }
            // Any pick reloads from page 1 with the new filters before the popup closes.
            requestFirstPageData()
            PopupUtils.dismissPopupWindow(this)
        }
    }
    override fun searchListener(content: String?) {
        // The key is kept and reused by later page and filter requests until the next search.
        mSearchKey = content
        requestFirstPageData()
    }

    override fun dateResultListener(year: String?) {

    }

    override fun schoolResultListener(schoolId: Int, schoolName: String?) {
    }

    override fun statusResultListener(text: String) {
    }

}

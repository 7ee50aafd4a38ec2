/*
 * Lets the user pick exam content items from a searchable, pull-to-refresh list and hands the
 * picks back by broadcast. Each search edit or refresh asks SkillExamViewModel for a list filtered
 * by selectedIds and searchKey. The observer marks rows checked from selectedItem and caches every
 * bean by id in loadedItems. Row clicks toggle ids in selectedItem, so choices survive across
 * searches. On completion, the checked ids are resolved through loadedItems and sent along with
 * selectedIds, then the screen closes.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.ExamContentAdapter
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.teachActivity.ExamContentBean

class ExamContentActivity : BaseActivity() {
    private var selectedIds: ArrayList<Int>? = arrayListOf()
    private lateinit var adapter: ExamContentAdapter
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel =
            ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mBinding.searchContainer.root.visibility = View.VISIBLE
        // Replaces the empty default. It becomes null when the caller passes no extra, and is
        // forwarded as it is to every request and to the result.
        selectedIds = intent.getIntegerArrayListExtra("selectedIds")
        val selectedExamIds = intent.getIntegerArrayListExtra("selectedExamIds")
        // Pre-checked ids from the caller are taken only when non-empty; otherwise the empty
        // default list stays.
        if (!selectedExamIds.isNullOrEmpty()) selectedItem = selectedExamIds
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener { requestData() }
        searchContainer()
        examineContentList()
        submitResult()
        requestData()

    }

    private var searchKey: String? = null
    private fun requestData() {
        mViewModel.requestExamContentList(selectedIds, searchKey, mBinding.swipeRefreshBase)
    }

    private fun searchContainer() {
        mBinding.searchContainer.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun afterText(content: String?) {
                // Every text change stores the key and reloads, so emptying the field also
                // triggers a request with the empty key.
                searchKey = content
                mBinding.searchContainer.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(searchKey)) View.GONE else View.VISIBLE
                requestData()
            }
        })
        // Clearing the text goes through the listener above, which hides this button and reloads
        // the list.
        mBinding.searchContainer.clearTextSearch.setOnClickListener { mBinding.searchContainer.searchEtSelectStu.setText("") }
    }


    /**
     * Ids the user has checked, kept across searches and refreshes.
     */
    private var selectedItem = ArrayList<Int>()
    /**
     * Maps each id seen in any response to its latest bean, so checked items hidden by the current
     * filter can still be returned.
     */
    private val loadedItems = LinkedHashMap<Int, ExamContentBean>()

    //提交结果
    private fun submitResult() {
        mBinding.titleBar.completedBtn.setOnClickListener {
            val intent = Intent()
            // Ids never seen in a response are dropped by mapNotNull. Order follows click order:
            // checking 5 and then 2 sends bean 5 first.
            val list: MutableList<ExamContentBean> =
                selectedItem.mapNotNull { loadedItems[it] }.toMutableList()
            // Checked items from any loaded list are sent. The cast holds because
            // toMutableList returns an ArrayList.
            intent.putExtra("selectExamList", list as ArrayList<ExamContentBean>)
            intent.putExtra("selectedFirstIds", selectedIds)
            intent.action = "SelectExamContentListener"
            sendBroadcast(intent)

            finish()
        }
    }

    private fun examineContentList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        adapter = ExamContentAdapter()
        adapter.setEmptyView(layoutInflater.inflate(R.layout.empty_data_layout, null, false))
        mBinding.recyclerViewBase.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            data.isChecked = !data.isChecked
            adapter.notifyItemChanged(position)
            val id = data.id
            // Toggles membership: clicking the row with id 7 twice adds 7 and then removes it, in
            // step with isChecked.
            if (selectedItem.contains(id!!)) {
                selectedItem.remove(id)
            } else {
                selectedItem.add(id)
            }

        }
        responseResult()
    }

    private fun responseResult() {
        mViewModel.examContentMLD.observe(this) {
            // Sets each bean's check state from selectedItem before display and caches it,
            // overwriting an older bean with the same id. Beans without an id are shown but never
            // cached.
            it.map { data ->
                data.isChecked = selectedItem.contains(data.id)
                data.id?.let { id -> loadedItems[id] = data }
            }
            adapter.setList(it)
        }
    }

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "考核内容"
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
        selectedItem.clear()
    }
}

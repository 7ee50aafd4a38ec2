/*
 * Lets the user drill down a tree of study directions and hands the chosen leaf's name and id back
 * to the calling activity as an OK result. The current path of names lives in
 * mStudyDirectItem.name. Item clicks append to it, chip clicks cut it back and the back key drops
 * its last entry. Each change is sent to the view model, and the studyDirectionMLD observer then
 * replaces mStudyDirectItem and redraws the chips and the list. A separate search list, fed by
 * studyDirectionListMLD, exists only for STUDY_DIRECTION_TYPE pages and returns its picks
 * directly.
 */
package com.ek.commenlib.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.StudyDirectAdapter
import com.ek.commenlib.databinding.LevelDingBinding
import com.ek.commenlib.databinding.SelectPersonDingActivityBinding
import com.ek.commenlib.model.StudyDirectionData
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.google.android.material.chip.Chip
import java.io.Serializable

class SelectStudyDirection : BaseActivity() {

    private lateinit var mViewModel: CommenViewModel

    private lateinit var mBinding: SelectPersonDingActivityBinding

    private var mPageType = STUDY_DIRECTION_TYPE

    companion object {
        const val STUDY_DIRECTION_TYPE = 1
    }

    override fun initBaseTitleBar() {
        var title = intent.getStringExtra("title")
        if (title == null) {
            title = "研究方向"
        }
        setTitleBackKey(mBinding.titleDing, title)
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.select_person_ding_activity
        )
        mViewModel = ViewModelProvider(this)[CommenViewModel::class.java]
        //隐藏底部
        mBinding.bottomSelectPerDingGroup.visibility = View.GONE

        // Missing extra falls back to STUDY_DIRECTION_TYPE, which keeps the search bar.
        mPageType = this.intent.getIntExtra("pageType", STUDY_DIRECTION_TYPE)

        searchResult()

        requestNetData(null)
        studyDirectionList()
    }

    private fun requestNetData(direction: List<String>?) {
        // A null direction asks for the top level, and the current search key is sent along with
        // every path request.
        mViewModel.requestStudyDirection(direction, mSearchKey)
    }

    private var mAdapter: StudyDirectAdapter? = null
    private var mStudyDirectItem: StudyDirectionData? = null
    private fun studyDirectionList() {
        mBinding.recyclerDing.layoutManager = LinearLayoutManager(this)
        mAdapter = StudyDirectAdapter()
        mBinding.recyclerDing.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.data?.get(position)
            // isHaveNext of 1 means the item has children, so its name is pushed onto the shared
            // path list and that deeper path is requested. Any other value ends the selection.
            if (item?.isHaveNext == 1) {
                //有下级-》继续
                mStudyDirectItem?.name?.add(item.majorName!!)
                requestNetData(mStudyDirectItem?.name)
            } else {
                prePage(item?.majorName, item?.id)
            }
        }
    }


    private fun prePage(major: String?, position: Int?) {
        val intent = Intent()
        intent.putExtra("name", major)
        // The cast makes putExtra pick the Serializable overload, which can carry a null id, where
        // the Int overload could not.
        intent.putExtra("itemId", position as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    private var mSearchAdapter: StudyDirectAdapter? = null
    private fun searchResult() {
        // Other page types hide the search bar and never wire its listeners, so mSearchAdapter
        // stays null.
        if (mPageType != STUDY_DIRECTION_TYPE) {
            mBinding.searchDing.root.visibility = View.GONE
            return
        }
        mBinding.recyclerSearchDing.layoutManager = LinearLayoutManager(this)
        mSearchAdapter = StudyDirectAdapter().apply {
            //隐藏下级箭头
            this.setHiddenNext(true)
        }
        mBinding.recyclerSearchDing.adapter = mSearchAdapter
        mSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mSearchAdapter?.data?.get(position)
            prePage(item?.majorName, item?.id)
        }
        mBinding.searchDing.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //内容无变化时不处理
                if (before == 0 && count == 0)
                    return
                mSearchKey = s?.toString()?.trim()
                mBinding.searchDing.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(mSearchKey)) View.GONE else View.VISIBLE
                if (TextUtils.isEmpty(mSearchKey)) {
                    //无搜索，搜索列表隐藏
                    mBinding.recyclerSearchDing.visibility = View.GONE
                    // INVISIBLE rather than GONE in the other branch keeps the main list's space
                    // in the layout while results overlay it.
                    mBinding.recyclerDing.visibility = View.VISIBLE
                } else {
                    //输入才展示
                    mBinding.recyclerSearchDing.visibility = View.VISIBLE
                    mBinding.recyclerDing.visibility = View.INVISIBLE
                }
                //搜索
                mViewModel.requestStudyDirectionList(mSearchKey)
            }
        })
        mBinding.searchDing.clearTextSearch.setOnClickListener {
            // Clearing a non-empty field fires onTextChanged, which empties mSearchKey and swaps
            // the lists back; the path then resets to the top level.
            mBinding.searchDing.searchEtSelectStu.setText("")
            requestNetData(null)
        }
        mBinding.searchDing.searchEtSelectStu.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                mBinding.searchDing.searchEtSelectStu.isCursorVisible = true
            }
            v?.performClick()
            // Returning false lets the EditText still handle the touch itself, so focus and the
            // keyboard behave as usual.
            return@setOnTouchListener false
        }
    }

    override fun onResponseResult() {
        mViewModel.studyDirectionMLD.observe(this) {
            this.mStudyDirectItem = it
            levelList(it.name)
            mAdapter?.setList(it.childrenMajorTreeList)
        }
        mViewModel.studyDirectionListMLD.observe(this) {
            // The empty view is attached only for an empty result and then stays registered on the
            // adapter for later lists.
            if (it.isEmpty()) {
                val emptyView =
                    layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mSearchAdapter?.setEmptyView(emptyView)
            }
            mSearchAdapter?.setList(it)
        }
    }

    private fun levelList(items: ArrayList<String>?) {
        mBinding.chipGroupDing.removeAllViews()
        items?.forEachIndexed { index, item ->
            val levelDingBinding = LevelDingBinding.inflate(layoutInflater)
            levelDingBinding.levelDingChip.text = item
            // The last chip is the current level, so it has no close icon and stays unselected.
            // Every earlier chip is selected, and only selected chips react in
            // onItemChipClickListener.
            if (index == items.size - 1) {
                levelDingBinding.levelDingChip.closeIcon = null
                levelDingBinding.levelDingChip.isSelected = false
            } else {
                levelDingBinding.levelDingChip.isSelected = index != items.size - 1
            }
            mBinding.chipGroupDing.addView(levelDingBinding.root)
            onItemChipClickListener(levelDingBinding.levelDingChip, item)
        }
    }

    private fun onItemChipClickListener(chip: Chip, item: String) {
        chip.setOnClickListener {
            if (chip.isSelected) {
                // indexOf finds the first chip with that text, so duplicate names resolve to the
                // earliest one. With path [A, B, C], clicking B gives index 1 and requests [A].
                val index = mStudyDirectItem?.name!!.indexOf(item)
                val subList = mStudyDirectItem?.name!!.subList(0, index)
                requestNetData(subList)
            }
        }
    }

    //清空输入并收起键盘
    private fun clearInputStatus() {
        mBinding.searchDing.searchEtSelectStu.setText("")
        mBinding.searchDing.searchEtSelectStu.isCursorVisible = false
        CommUtil.hiddenKeyBoard(this)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private var mSearchKey: String? = null
    private fun backRequestOrFinish() {
        //有搜索不关闭页面
        if (!TextUtils.isEmpty(mSearchKey)) {
            //清搜索
            clearInputStatus()
            return
        }
        if (mStudyDirectItem?.name.isNullOrEmpty()) {
            //无名字就关闭
            finish()
        } else {
            // For path [A, B], size 2 drops B and requests [A]. With a single entry or an empty
            // path, back closes the page instead.
            val size = mStudyDirectItem?.name!!.size
            if (size > 1) {
                //回退到上一级
                mStudyDirectItem?.name!!.removeLast()
                requestNetData(mStudyDirectItem?.name)
            } else {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backRequestOrFinish()
            // Back is always consumed here. Other keys return false without reaching
            // super.onKeyDown.
            return true
        } else
            return false
    }
}

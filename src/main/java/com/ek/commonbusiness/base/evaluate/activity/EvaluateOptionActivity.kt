/*
 * Hosts an evaluation screen with three fragments from the layout: option scoring, key indicators
 * and comments. It shows only the one that matches the current tree node's type. The intent's
 * params hold the tree and two indices: firstLevelPosition picks a top-level node, and position
 * picks one of its children, or -1 for the node itself. Submit and Next both fill one shared map
 * and call the view model. A status of 1 posts a refresh event, then the screen either finishes or
 * advances the indices, reloads the fragment data and updates which fragment is visible.
 */
package com.ek.commonbusiness.base.evaluate.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.fragment.EvaluateCommentFragment
import com.ek.commonbusiness.base.evaluate.fragment.EvaluateOptionFragment
import com.ek.commonbusiness.base.evaluate.fragment.KeyIndicatorFragment
import com.ek.commonbusiness.base.evaluate.model.EvaluateSkipParams
import com.ek.commonbusiness.base.evaluate.model.EvaluateTableVM
import com.ek.commonbusiness.databinding.EvaluateOptionActivityBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateData
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean
import org.greenrobot.eventbus.EventBus

/**
 * 评价指标-评价选项-文本
 */


class EvaluateOptionActivity : BaseActivity() {
    private lateinit var mViewModel: EvaluateTableVM
    private lateinit var mSelectFragment: EvaluateOptionFragment
    private lateinit var mKeyIndicatorFt: KeyIndicatorFragment
    private lateinit var mCommentFt: EvaluateCommentFragment
    private lateinit var mBinding: EvaluateOptionActivityBinding

    /**
     * Navigation state for the screen. updateIndex changes firstLevelPosition and position in
     * place, and setFragmentList overwrites evaluateType with the type of the current tree node.
     */
    var mParams: EvaluateSkipParams? = null
    private var mTreeList: ArrayList<EvaluateOptionBean>? = null


    /** 是否点击了下一个 */
    private var isNext: Boolean = false
    /** 用来收集提交的参数 */
    private val mSubmitParams = HashMap<String, Any>()


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.evaluate_option_activity)
        mViewModel = ViewModelProvider(this)[EvaluateTableVM::class.java]

        /**
         * 获取上一个界面传递过来的参数封装了数据
         */
        mParams = intent.getParcelableExtra("params")
        mTreeList = mParams?.treeSelectList

        setTitleBackKey(mBinding.titleEvaluateOption, mParams?.title ?: "评分评价")

        // All three fragments are looked up whichever type is shown, because later steps only
        // toggle their visibility. The casts fail if the layout lacks any of these ids.
        mSelectFragment =
            supportFragmentManager.findFragmentById(R.id.selectEvaluateOptionFt) as EvaluateOptionFragment
        mKeyIndicatorFt =
            supportFragmentManager.findFragmentById(R.id.keyIndicatorFt) as KeyIndicatorFragment
        mCommentFt = supportFragmentManager.findFragmentById(R.id.commentFt) as EvaluateCommentFragment

        // On first display, Next is hidden only when the starting top-level node is the last one
        // in the tree.
        isHiddenNextBtn()
        changeFragment()
        setFragmentList()
        btnContainer()
    }

    /**
     * Toggles the containers by evaluateType. When params are missing, the value is -1, which
     * matches no branch.
     */
    private fun changeFragment() {
        // Types other than 1, 2 and 3 leave the visibility from the layout.
        when (mParams?.evaluateType ?: -1) {
            EvaluateData.SELECT_OPTION -> {
                mBinding.selectEvaluateOptionFt.visibility = View.VISIBLE
                mBinding.keyIndicatorFt.visibility = View.GONE
                mBinding.commentFt.visibility = View.GONE
            }
            EvaluateData.KEYINDICATORS -> {
                mBinding.selectEvaluateOptionFt.visibility = View.GONE
                mBinding.keyIndicatorFt.visibility = View.VISIBLE
            }
            EvaluateData.COMMENTS -> {
                mBinding.selectEvaluateOptionFt.visibility = View.GONE
                mBinding.keyIndicatorFt.visibility = View.GONE
                mBinding.commentFt.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When editing is off, the whole button bar is hidden, but the listeners are still attached.
     */
    private fun btnContainer() {
        if (mParams != null) {
            /**
             * 不可编辑时隐藏按钮区域
             */
            if (!mParams!!.enableEdit) mBinding.btnEvaluate.root.visibility = View.GONE
        }

        mBinding.btnEvaluate.submitOptionsEva.setOnClickListener { submitOptionData() }
        // isNext is set before submitting so that the response observer advances to the next node
        // instead of finishing.
        mBinding.btnEvaluate.nextOptionsEva.setOnClickListener {
            isNext = true
            submitOptionData()
        }
    }

    override fun onResponseResult() {
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // A null status is mapped to -1 and ignored, as is any value other than 1.
            when (it ?: -1) {
                1 -> {
                    EventBus.getDefault().post("refreshEvaluateTable")
                    if (!isNext) finish()
                    else {
                        isNext = false
                        // Data is reloaded after the indices move, and visibility is updated last.
                        // setFragmentList replaces evaluateType, so changeFragment must see the
                        // new type.
                        updateIndex()
                        setFragmentList()
                        changeFragment()
                    }
                }
            }
        }
    }

    /**
     * 提交数据 看是关键指标，还是评价选项
     */
    private fun submitOptionData() {
        // The id is required. The !! throws if params or id is null, and then nothing is sent.
        mSubmitParams["id"] = mParams?.id!!

        when (mParams?.evaluateType ?: -1) {
            EvaluateData.SELECT_OPTION -> submitSelectOption()
            EvaluateData.KEYINDICATORS -> submitKeyIndicators()
            EvaluateData.COMMENTS -> submitComments()
        }
    }

    /**
     * 普通选项提交
     */
    private fun submitSelectOption() {
        // With position -1 the parent is the top-level node itself. Otherwise it is the child at
        // that position. For example, firstLevelPosition 2 and position 1 give
        // mTreeList[2].children[1].excelId.
        if (mParams != null && mParams!!.position == -1) {
            mSubmitParams["parentId"] = mTreeList?.get(mParams!!.firstLevelPosition)?.excelId!!
        } else {
            mSubmitParams["parentId"] =
                mTreeList?.get(mParams!!.firstLevelPosition)?.children?.get(mParams!!.position)?.excelId!!
        }

        // Each row from the option fragment becomes one map with excelId and score. A null in
        // either field throws before any request is made.
        val teachEvaluateTempRequestList = ArrayList<HashMap<String, Any>>()
        for (list in mSelectFragment.getChildrenData()) {
            val params = HashMap<String, Any>()
            params["excelId"] = list.excelId!!
            params["score"] = list.score!!

            teachEvaluateTempRequestList.add(params)
        }

        mSubmitParams["teachEvaluateTempRequestList"] = teachEvaluateTempRequestList

        mViewModel.submitOptionScore(mSubmitParams)
    }

    /**
     * 关键指标
     */
    private fun submitKeyIndicators() {
        mSubmitParams["keyIndicatorValue"] = mKeyIndicatorFt.getKeyIndicatorValue()
        mViewModel.submitKeyIndicators(mSubmitParams)
    }

    /**
     * 评语提交，内容不能为空
     */
    private fun submitComments() {
        // A single empty entry blocks the whole submission with a toast. An empty list passes the
        // check and submits.
        val commentData = mCommentFt.getCommentData()
        for (data in commentData) {
            if (TextUtils.isEmpty(data.content)) {
                ToastUtils.showToast(this@EvaluateOptionActivity, "您还没有输入内容！")
                return
            }
        }

        // Only the three known excelId constants are copied into named fields. Entries with any
        // other excelId are dropped.
        for (data in commentData) {
            if (data.excelId == EvaluateData.ADVANTAGE) mSubmitParams["advantageContent"] = data.content.toString()
            if (data.excelId == EvaluateData.PROPOSAL) mSubmitParams["proposalContent"] = data.content.toString()
            if (data.excelId == EvaluateData.COMMENT_ITEM) mSubmitParams["commentContent"] = data.content.toString()
        }

        // Comments go through the same view model call as key indicators, using the comment keys
        // in the shared map.
        mViewModel.submitKeyIndicators(mSubmitParams)
    }

    /**
     * 更新下标，注意边界处理
     */
    private fun updateIndex() {
        // Moves to the next node. With position -1 only the top-level index moves; for example,
        // tree size 3 and index 1 becomes 2. The index stops at the last node, and isHiddenNextBtn
        // then hides Next.
        when (mParams!!.position) {
            -1 -> {
                if (mParams!!.firstLevelPosition < mTreeList!!.size - 1) {
                    ++mParams!!.firstLevelPosition
                }
                isHiddenNextBtn()
            }
            else -> {
                // Moves within the children first. After the last child it jumps to child 0 of the
                // next top-level node. For example, index 0 with 3 children and position 2 becomes
                // index 1, position 0.
                if (mParams!!.position < mTreeList!![mParams!!.firstLevelPosition].children!!.size - 1) {
                    ++mParams!!.position
                } else {
                    if (mParams!!.firstLevelPosition < mTreeList!!.size - 1) {
                        mParams!!.position = 0
                        ++mParams!!.firstLevelPosition
                    }
                }

                // Next is hidden only at the last child of the last top-level node.
                if (mParams!!.firstLevelPosition == mTreeList!!.size - 1 && mParams!!.position == mTreeList!![mParams!!.firstLevelPosition].children!!.size - 1) {
                    mBinding.btnEvaluate.nextOptionsEva.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 当切换后，根据更新的下标判断是否隐藏掉下一个按钮
     */
    private fun isHiddenNextBtn() {
        // Checks only the top-level index, not position. When params are null nothing changes.
        when (mParams != null) {
            true -> {
                if (mParams!!.firstLevelPosition == mTreeList!!.size - 1) {
                    mBinding.btnEvaluate.nextOptionsEva.visibility = View.GONE
                }
            }
            false -> {

            }
        }
    }

    /**
     * 根据不同的模式获取不同的数据
     */
    private fun setFragmentList() {
        val parentChildren = mTreeList!![mParams!!.firstLevelPosition].children
        // The type comes from the tree node, so moving to a different top-level node can switch
        // which fragment is filled and shown.
        mParams!!.evaluateType = mTreeList!![mParams!!.firstLevelPosition].firstLevelType

        when (mParams!!.evaluateType) {
            EvaluateData.SELECT_OPTION -> {
                when (mParams!!.position) {
                    -1 -> {
                        // At top level the option fragment receives the top-level node's children
                        // and that node's status.
                        mSelectFragment.refreshData(
                            mParams!!.position,
                            parentChildren,
                            mTreeList!![mParams!!.firstLevelPosition].status,
                            mParams!!.regime
                        )
                    }

                    else -> {
                        // For a child node it receives that child's own children and the child's
                        // status, with regime passed through unchanged.
                        val children = parentChildren!![mParams!!.position].children
                        mSelectFragment.refreshData(
                            mParams!!.position,
                            children,
                            parentChildren[mParams!!.position].status,
                            mParams!!.regime
                        )
                    }
                }
            }
            EvaluateData.KEYINDICATORS -> {
                // Key indicators get an empty first argument and the children of the top-level
                // node. A type outside these three refreshes no fragment.
                mKeyIndicatorFt.setKeyIndicatorList("", parentChildren)
            }
            EvaluateData.COMMENTS -> {
                mCommentFt.setCommentsData(parentChildren)
            }
        }
    }
}

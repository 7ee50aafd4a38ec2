/*
 * Shows a paged, pull-to-refresh list of scientific entries for one type model and page type, both
 * read from the fragment arguments. onCustomerViewCreated reads those arguments, wires the list
 * and floating button, registers on EventBus and starts the first request through ScientificVM,
 * whose results arrive through the observers set in onResponseResult. The refresh path and the
 * load-more path share mCurrentPage: a refresh resets it to 1, and each result replaces it with
 * what PageUtils.loadMoreData returns. A tapped item, the first popup action and the floating
 * button all open an entry activity chosen by the type code, while deletion goes through a
 * confirmation dialog.
 */
package com.ek.personmanager.scientific.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.ek.lcsxs.modellib.model.scientific.ScientificTypeModel
import com.ek.personmanager.scientific.ScientificSkipPage
import com.ek.personmanager.scientific.activity.ScientificOptionActivity
import com.ek.personmanager.scientific.adapter.ScientificOptionAdapter
import com.ek.personmanager.scientific.api.ScientificVM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ScientificOptionFragment : BaseFragment<ScientificOptionActivity>() {

    /**
     * Built lazily, so the code and page type are captured on first access; that happens in
     * optionList, which runs only after both are read from the arguments, so calling optionList
     * earlier would build the adapter with a null code and page type 1.
     */
    private val mAdapter: ScientificOptionAdapter by lazy {
        ScientificOptionAdapter(mTypeModel?.code, mPageType)
    }
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private var mPageType = 1

    lateinit var mViewModel: ScientificVM
    private var mTypeModel: ScientificTypeModel? = null
    private var mCurrentPage = 1

    companion object {
        private const val TYPE_MODEL = "typeModel"
        private const val PAGE_TYPE_PARAMS ="pageType"

        /**
         * Both values travel in the arguments Bundle so they can be read back in
         * onCustomerViewCreated.
         */
        fun getInstance(typeModel: ScientificTypeModel?,pageType :Int): ScientificOptionFragment {
            return ScientificOptionFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(TYPE_MODEL, typeModel)
                    putInt(PAGE_TYPE_PARAMS,pageType)
                }
                arguments = bundle
            }
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        mBinding.topBlank.visibility = View.GONE
        mBinding.floatNoticeBtn.visibility = View.VISIBLE
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener {
            requestFirstData()
        }
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[ScientificVM::class.java]

        mTypeModel = arguments?.getParcelable(TYPE_MODEL)
        // Bundle.getInt returns 0 when the key is missing, so the fallback of 1 applies only when
        // arguments itself is null.
        mPageType = arguments?.getInt(PAGE_TYPE_PARAMS) ?: 1
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        optionList()
        addScientificContent()
        mBinding.swipeGraduation.isRefreshing = true
        requestFirstData()
    }

    /**
     * Only the string event "scientificList" reloads from page 1, and any other string is ignored.
     */
    @Subscribe
    fun refreshList(action: String) {
        when (action) {
            "scientificList" -> requestFirstData()
        }
    }

    private fun addScientificContent() {
        mBinding.floatNoticeBtn.setOnClickListener {
            skipAddPage()
        }
    }

    /**
     * A null model opens the page for a new entry. Nothing happens when the type model or its code
     * is null, because the activity class is chosen from that code.
     */
    private fun skipAddPage(model: ScientificListBean? = null) {
        mTypeModel?.apply {
            code?.let {
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    ScientificSkipPage.getScientificActivity(mTypeModel?.code!!)
                )
                // Here this is mTypeModel, the receiver of apply.
                intent.putExtra(TYPE_MODEL, this)
                intent.putExtra(PAGE_TYPE_PARAMS, mPageType)
                intent.putExtra("itemId", model?.itemId)
                // a new entry is always editable; an existing one only while its approval result is 0
                intent.putExtra("enableEdit", model == null || model.approvalResult == 0)
                intent.putExtra("approveStatus", model?.approvalResult)

                startActivity(intent)
            }
        }
    }


    /**
     * Load-more passes false, which keeps mCurrentPage at the value PageUtils.loadMoreData last
     * returned, while a refresh starts again from page 1.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        }
        mViewModel.requestOptionList(
            mCurrentPage,
            mTypeModel?.code,
            mPageType,
            mBinding.swipeGraduation
        )
    }

    override fun onResponseResult() {
        mViewModel.mScientificList.observe(this) {
            // The page counter for the next load-more request comes from this return value.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage)
        }
        //刷新 列表
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            when (it) {
                // A status of 1 reloads the list from page 1, and other values are ignored.
                1 -> requestFirstData()
            }
        }
    }

    private fun optionList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestFirstData(false)
        }
        moreClick()
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            skipAddPage(item)
        }
    }

    private fun moreClick() {
        mAdapter.setMoreClick { item, _, builder ->
            val actions = arrayOf("编辑", "删除")
            // Position 0 opens the entry page for the item. Any other position asks for
            // confirmation first and then deletes by itemId.
            builder.asAttachList(actions, null) { position, text ->
                if (position == 0) {
                    skipAddPage(item)
                } else {
                    AlertDialogUtil.showWarningDialog(
                        requireActivity(),
                        "确定要删除该项填报成果吗？"
                    ) {
                        mViewModel.deleteListItem(item.itemId)
                    }
                }
            }.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Base for list pages. onCreate inflates a layout with a title bar, a search box, a swipe refresh
 * and a recycler view, then wires them so that pull-to-refresh, search input and load-more all
 * call requestFirstData. The title comes from the titleText extra or, failing that, from the name
 * of the WorkbenchEntity passed as menuModel. Subclasses add views through onCreateCustom and
 * attach their adapter with listContainer. requestFirstData gets true from refresh and search and
 * false from load-more.
 */
package com.ek.commenlib.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.BaseListActivityBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.EditTextChangeListener
import com.gyf.immersionbar.ktx.immersionBar

/**
 * 列表页面基础类
 **/
abstract class BaseListActivity : AppCompatActivity(), OnLoadMoreListener {
    companion object {
        /**
         * Intent extra keys read by getLastPageParams: menuModel carries a Parcelable
         * WorkbenchEntity and titleText a plain title string.
         */
        const val menuModel = "menuModel"
        const val titleText  = "titleText"
    }

    lateinit var mBinding : BaseListActivityBinding
    var mMenuModel : WorkbenchEntity? = null
    var mSearchKey:String? = null
    var mIndex = 1

    abstract fun getBaseActivity():AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The steps below run in this order: extras and title first, then onCreateCustom, then
        // listeners, then onResponseResult. The activity is registered with ActivityFinishUtil
        // last and removed in onDestroy.
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_list_activity)
        //界面通事件，获取过去页面配置进行设置
        getLastPageParams()
        //给子类自行扩展
        onCreateCustom(mBinding.subViewLL)
        //设置下拉刷新
        setSwipeRefresh()
        //设置搜索输入框监听
        searchListener()
        //响应请求下来的数据
        onResponseResult()
        ActivityFinishUtil.addActivity(getBaseActivity())
    }

    private fun getLastPageParams() {
        mMenuModel= intent.getParcelableExtra(menuModel)
        val stringExtra = intent.getStringExtra(titleText)
        // A missing or empty titleText falls back to the menu model's name, and to an empty title
        // when that is also absent.
        if (stringExtra.isNullOrEmpty()){
            setTitleBackKey(mMenuModel?.name ?:"")
        }else{
            setTitleBackKey(stringExtra)
        }
    }

    private fun setTitleBackKey(title:String){
        mBinding.titleBar.titleBaseTitleBar.text = title
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    /**
     * 设置下拉刷新
     */
    private fun setSwipeRefresh() {
        // 设置下拉刷新的菊花颜色
        mBinding.swipeLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeLayout.setOnRefreshListener {
            requestFirstData()
        }
    }

    abstract fun onCreateCustom(viewGroup: LinearLayout)
    abstract fun onResponseResult()
    abstract fun onItemClickListener(position: Int)
    /**
     * isFirst defaults to true for refresh and search; onLoadMore passes false.
     */
    abstract fun requestFirstData(isFirst:Boolean= true)

    /**
     * 将需要显示的数据列表放在内部公共处理
     */
    fun <M> listContainer(adapter:BaseQuickAdapter<M,out BaseViewHolder>, hasLoadMore : Boolean = true) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // With hasLoadMore false, the adapter's load-more module gets no listener, so onLoadMore
        // is never reached from this adapter.
        if (hasLoadMore) {
            adapter.loadMoreModule.setOnLoadMoreListener(this)
        }
        // Item clicks pass only the position; the subclass looks up the item itself.
        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener(position)
        }
    }

    private fun searchListener() {
        mBinding.searchView.clearTextSearch.setOnClickListener {
            mBinding.searchView.searchEtSelectStu.setText("")
            CommUtil.hiddenKeyBoard(this)
        }
        mBinding.searchView.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {

            override fun afterText(content: String?, isChange: Boolean) {
                //延迟 500ms 后按输入内容重新请求
                mBinding.searchView.searchEtSelectStu.handler?.postDelayed(object : Runnable {
                    override fun run() {
                        mBinding.searchView.searchEtSelectStu.handler?.removeCallbacks(this)
                        mSearchKey = content
                        requestFirstData()
                    }
                },
                    500
                )
                mBinding.searchView.clearTextSearch.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onLoadMore() {
        requestFirstData(false)
    }

    override fun onDestroy() {
        AlertDialogUtil.dismissLoading()
        super.onDestroy()
        ActivityFinishUtil.removeActivity(getBaseActivity())
    }

}

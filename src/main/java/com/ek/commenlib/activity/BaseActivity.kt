/*
 * Base activity that sets up the immersion bar, forces day mode, hands creation to
 * onCustomerCreate and keeps itself registered with ActivityFinishUtil until onDestroy. onCreate
 * runs onCustomerCreate, initBaseTitleBar and onResponseResult in that order, so the later two
 * hooks can use views built in onCustomerCreate. Helpers wire a title bar's back key to finish and
 * a swipe refresh to a callback. A search box can go either to an OnSearchInputListener called on
 * every change or to a lambda called 500 ms after typing stops. Permission results go to the
 * listener field, and stops while finishing go to onCustomerStop.
 */
package com.ek.commenlib.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding
import com.ek.commenlib.interfaces.OnSearchInputListener
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.EditTextChangeListener
import com.gyf.immersionbar.ktx.immersionBar
import org.json.JSONException

abstract class BaseActivity : AppCompatActivity() {
    private var mSearchContent :String = ""
    private var mSearchListener : ((content : String)->Unit)? = null
    /**
     * Set through setListener and invoked after every permission result, whatever the request code
     * or grant outcome.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar()
        // An exception from onCustomerCreate is printed and dropped. addActivity, initBaseTitleBar
        // and onResponseResult still run.
        try {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            onCustomerCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registers getBaseActivity() rather than this, so a subclass override decides which
        // instance is tracked; onDestroy removes the same one.
        ActivityFinishUtil.addActivity(getBaseActivity())
        initBaseTitleBar()
        onResponseResult()
    }

    open fun getBaseActivity():AppCompatActivity{
        return this
    }
    val baseActivity: AppCompatActivity @JvmName("baseActivity") get() = getBaseActivity()

    @Throws(JSONException::class)
    abstract fun onCustomerCreate(savedInstanceState: Bundle?)
    open fun initBaseTitleBar() {}

    open fun setTitleBackKey(binding: TitlebarCommenLayoutBinding,title:String){
        binding.titleBaseTitleBar.text = title
        binding.backKeyBaseTitleBar.setOnClickListener { finish() }
    }
    /**
     * A member extension compiles to a method taking the binding and the title, the same JVM
     * signature as the open setTitleBackKey above, so it needs its own JvmName.
     */
    @JvmName("titleBackKey") fun TitlebarCommenLayoutBinding.setTitleBackKey(title: String) = setTitleBackKey(this, title)
    fun setTitleBackKey(binding: BaseTitlebarLayoutBinding,title:String){
        binding.titleBaseTitleBar.text = title
        binding.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    /**
     * 设置下拉刷新
     */
    fun setSwipeRefresh(swipe: SwipeRefreshLayout, listener: () -> Unit) {
        // 设置下拉刷新的菊花颜色
        swipe.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        swipe.setOnRefreshListener {
            listener.invoke()
        }
    }
    /**
     * Renamed on the JVM for the same signature clash as titleBackKey.
     */
    @JvmName("swipeRefreshOf") fun SwipeRefreshLayout.setSwipeRefresh(listener: () -> Unit) = setSwipeRefresh(this, listener)

    /**
     * 设置输入变化的监听事件
     */
    fun searchListener(binding: SearchInputboxLayoutBinding, listener: OnSearchInputListener) {
        // Unlike the lambda overload below, this one passes every text change to onSearch at once,
        // with no delay.
        binding.clearTextSearch.setOnClickListener {
            binding.searchEtSelectStu.setText("")
            CommUtil.hiddenKeyBoard(this)
        }
        binding.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                listener.onSearch(content, isChange)
                binding.clearTextSearch.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Receiver form of the debounced search listener below, for `binding.searchListener { }`.
     */
    @JvmName("searchListenerOf") fun SearchInputboxLayoutBinding.searchListener(listener: (content: String) -> Unit) = searchListener(this, listener)

    /** Receiver form of the listener above, for `binding.searchListener(listener)`. */
    @JvmName("searchListenerOfListener") fun SearchInputboxLayoutBinding.searchListener(listener: OnSearchInputListener) = searchListener(this, listener)

    /**
     * 设置输入变化的监听事件，输入停止 500ms 后回调搜索内容
     */
    fun searchListener(binding: SearchInputboxLayoutBinding, listener : ((content : String)->Unit)) {
        // mSearchListener and mSearchContent are single fields, so if this is called for more than
        // one binding, only the last lambda is kept and all boxes feed the same pending search.
        mSearchListener = listener
        binding.clearTextSearch.setOnClickListener {
            binding.searchEtSelectStu.setText("")
            CommUtil.hiddenKeyBoard(this)
        }
        binding.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
               mSearchContent = content ?:""
                // mSearchRunnable is one shared instance, so removing it cancels the pending call;
                // typing "a" then "ab" within 500 ms delivers only "ab", once. If the view has no
                // handler yet, nothing is posted.
                binding.searchEtSelectStu.handler?.removeCallbacks(mSearchRunnable)
                binding.searchEtSelectStu.handler?.postDelayed(mSearchRunnable,500)
                binding.clearTextSearch.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })
    }

    open fun onResponseResult() {}
    override fun onStop() {
        super.onStop()
        // activity退出时回调
        if (isFinishing) {
            onCustomerStop()
        }
    }

    open fun onCustomerStop(){}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        listener?.invoke()
    }

    open fun setProgressDialog(progress: Int, progressTime: Long) {}
    open fun cancelProgressDialog() {}
    open fun startVideoCompress() {}
    override fun onDestroy() {
        // The loading dialog is dismissed before super.onDestroy, and the activity leaves
        // ActivityFinishUtil only after it.
        AlertDialogUtil.dismissLoading()
        super.onDestroy()
        ActivityFinishUtil.removeActivity(getBaseActivity())
    }

    // 把最近一次的输入内容回调给搜索监听
    private val mSearchRunnable : Runnable = Runnable{
        // Reads the fields when it runs, so it delivers whatever mSearchContent holds when the 500
        // ms delay ends, to the listener registered last.
        mSearchListener?.invoke(mSearchContent)
    }
}

/*
 * Base fragment that stores the host activity as T when it is attached, gets its root view from
 * the subclass's initLayout, and then runs the subclass hooks in a fixed order once the view
 * exists. After super.onViewCreated it sets isInit, then calls onCustomerViewCreated, then
 * onResponseResult. It also styles a SwipeRefreshLayout and wires its refresh callback.
 */
package com.ek.commenlib.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * fragment基类
 */
abstract class BaseFragment<T : AppCompatActivity> : Fragment() {

    /**
     * The getter is renamed because its default JVM name would clash with getMActivity() below.
     * The field is only set in onAttach, so reading it earlier throws.
     */
    @get:JvmName("mActivity")
    lateinit var mActivity:T

    fun getMActivity(): T = mActivity
    /**
     * Renamed so the generated getter does not clash with the explicit isInit() function.
     */
    @get:JvmName("isInitFlag")
    var isInit: Boolean =false
    fun isInit(): Boolean = isInit
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so every later hook can use mActivity.
        mActivity = activity as T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initLayout(inflater,container)
    }


    /**
     * 初始化自定义的view
     */
    abstract fun initLayout(inflater: LayoutInflater, container: ViewGroup?):View

    /**
     * 初始化view完成
     */
    abstract fun onCustomerViewCreated()

    /**
     * 资源请求回来的结果
     */
    open fun onResponseResult(){

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the subclass hook, so code in onCustomerViewCreated already sees true.
        isInit = true
        onCustomerViewCreated()
        // Runs after onCustomerViewCreated, so views built there already exist.
        onResponseResult()
    }


    //设置swipe
    fun setSwipeRefresh(swipe: SwipeRefreshLayout, listener: () -> Unit){
        swipe.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        swipe.setOnRefreshListener {
            listener.invoke()
        }
    }
    /**
     * Without this name, the extension would compile to the same JVM signature as the member
     * above.
     */
    @JvmName("setSwipeRefreshOf")
    fun SwipeRefreshLayout.setSwipeRefresh(listener: () -> Unit) = setSwipeRefresh(this, listener)
}

/*
 * Base for teaching-activity screens that share one layout: a title bar, a ViewPager2 with tabs, a
 * search box and an end-side condition drawer. onCustomerCreate binds the layout, builds
 * SlideUtils on the drawer content and then calls the subclass's customerCreate, so subclasses can
 * use mDataBinding and mSlideUtils there but not earlier. After that it turns off overscroll and
 * forwards page selections to pageChangeListener.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachChafangActivityBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.SlideUtils
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil

abstract class TeachActivityBaseActivity : BaseActivity() {


    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getMDataBinding function below.
     */
    @get:JvmName("mDataBinding")
    lateinit var mDataBinding: TeachChafangActivityBinding

    fun getMDataBinding(): TeachChafangActivityBinding = mDataBinding

    @get:JvmName("mSlideUtils")
    lateinit var mSlideUtils: SlideUtils

    fun getMSlideUtils(): SlideUtils = mSlideUtils

    abstract fun setTitleBarTitle(): String
    abstract fun resetConditionData()
    abstract fun customerCreate()

    override fun initBaseTitleBar() {
        mDataBinding.titleBar.conditionCommenIv
            .setVisibility(if (BaseApp.getUserBean()?.userType == 4) View.GONE else View.VISIBLE)
        if (BaseApp.getUserBean()?.userType == 4) {
            mDataBinding.drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)//关闭
        }

        mDataBinding.titleBar.titleBaseTitleBar.setText(setTitleBarTitle())
        mDataBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(
            this, R.layout.teach_chafang_activity
        )
        mDataBinding.setCondition(DataUtil.initConditionBean())
        mSlideUtils = SlideUtils(this, mDataBinding.slidTeachActivity)
        customerCreate()
        setViewPagerOverScrollNever()
        mDataBinding.viewPagerChaFang.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageChangeListener(position)
            }
        })
    }

    private fun setViewPagerOverScrollNever() {
        // A ViewPager2's first child is its internal RecyclerView, and the overscroll glow is
        // turned off on that.
        val child = mDataBinding.viewPagerChaFang.getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes an open drawer first and finishes the activity only when the drawer is
        // already closed, returning true to consume the key; all other keys return false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.drawerRoot.isDrawerOpen(GravityCompat.END)) {
                mDataBinding.drawerRoot.closeDrawer(GravityCompat.END)
            } else {
                finish()
            }
            return true
        }

        return false
    }

    abstract fun pageChangeListener(position: Int)
}

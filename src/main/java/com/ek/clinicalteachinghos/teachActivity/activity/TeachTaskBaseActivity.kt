/*
 * Base screen for teaching-task lists. On creation it binds the teach_record layout, gets a
 * ConditionViewModel and wires the search box so typed text is written into the shared condition
 * LiveData. It then calls the subclass's customerCreate. Subclasses supply the search callbacks
 * and condition confirmation, while this class stops pull-to-refresh on stop and makes Back close
 * the end drawer before finishing.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.widget.DrawerConditionUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TeachRecordActivityBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.ConditionBean

abstract class TeachTaskBaseActivity : BaseActivity() {

    lateinit var mDataBinding: TeachRecordActivityBinding
    lateinit var mainPage: TitlebarSwipeRecyclerLayoutBinding//主页的容器
    lateinit var mConditionVM: ConditionViewModel

    var popupTypeVM: MutableLiveData<ArrayList<ConditionBean>>? = null//汇总的条件
    /**
     * Starts at 1, and this class never changes it.
     */
    var mCurrent = 1 // 当前页索引
    var mDrawer: DrawerConditionUtil? = null//抽屉

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.teach_record_activity)
        mConditionVM = ViewModelProvider(this).get(ConditionViewModel::class.java)

        mainPage = mDataBinding.mainScreen
        mainPage.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // This runs after mainPage is set because searchContainer reads it, and customerCreate
        // runs last so subclasses see the bound views and the view model.
        conditionContainer()
        customerCreate()
    }

    /**
     * 抽屉容器
     * **/
    private fun conditionContainer() {
        val conditionLD = mConditionVM.conditionLD
        // Each condition change is pushed into the layout's condition variable.
        conditionLD.observe(this) { pop ->
            mDataBinding.condition = pop
        }
        //搜索框初始化
        searchContainer(conditionLD)
    }

    /**
     * 搜索框的初始化
     * */
    private fun searchContainer(conditionLD: MutableLiveData<ConditionBean>) {
        //默认显示搜索框
        mainPage.searchContainer.root.visibility = View.VISIBLE
        //搜索框输入
        mDataBinding.mainScreen.searchContainer.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                // The same ConditionBean is changed and assigned back so observers fire; if the
                // LiveData has no value yet, no name is stored and the callback gets null.
                val value = conditionLD.value
                value?.name = s?.toString()?.trim()
                conditionLD.value = value
                searchInputBoxListener(value)
            }
        })
        //搜索按钮
        mDataBinding.mainScreen.searchContainer.searchBtnSelectStu.setOnClickListener {
            searchBtnClickListener(conditionLD.value)
        }
    }

    abstract fun searchInputBoxListener(item: ConditionBean?)//输入框的搜索回调
    abstract fun searchBtnClickListener(item: ConditionBean?)//搜索按钮的回调

    override fun onCustomerStop() {
        super.onCustomerStop()
        // Clears a spinner left running before the subclass's stop hook.
        if (mainPage.swipeRefreshBase.isRefreshing) {
            //先取消刷新
            mainPage.swipeRefreshBase.isRefreshing = false
        }
        customerStop()
    }

    open fun customerStop() {}

    abstract fun customerCreate()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the end drawer if it is open, otherwise it finishes. True consumes Back
            // either way, and other keys return false without calling super.
            if (mDataBinding.drawerRoot.isDrawerOpen(GravityCompat.END)) {
                mDrawer?.closeDrawer(mDataBinding.drawerRoot)
            } else {
                finish()
            }
            return true
        }
        return false
    }

    /**
     * This class never calls it; it is left for subclasses to apply a chosen condition.
     */
    abstract fun confirmCondition(item: ConditionBean?)
}

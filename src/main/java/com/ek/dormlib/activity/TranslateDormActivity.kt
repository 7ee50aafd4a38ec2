/*
 * Shows four tabs of TranslateDormFragment in a ViewPager2, and a right-hand drawer with a
 * FloorSliderUtils picker for building, level and room. A choice in the picker goes to the
 * fragment of the page on screen, found through the field the adapter set or, failing that,
 * through the fragment manager. The last choice is kept, and an EventBus "refreshTranslateDorm"
 * string sends it again. onCustomerCreate must run before initBaseTitleBar, because mBinding is
 * lateinit.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseActivity
import com.ek.dormlib.R
import com.ek.dormlib.databinding.TranslateDormActivityBinding
import com.ek.dormlib.fragment.TranslateDormFragment
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.utils.FloorSliderUtils
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TranslateDormActivity: BaseActivity(), FloorSliderUtils.OnFloorSelectListener{
    private lateinit var mViewModel: DormViewModel
    private lateinit var mBinding: TranslateDormActivityBinding

    private var mTransFragment: TranslateDormFragment? = null
    private var mUnPassFragment: TranslateDormFragment? = null
    private var mWaitApproveFragment: TranslateDormFragment? = null
    private var mTransOutFragment: TranslateDormFragment? = null
    /**
     * Index of the page on screen, kept current by the page-change callback, and read by onSelect
     * to pick the fragment.
     */
    private var mCurrentPage = 0
    /**
     * The order matters: onSelect maps indexes 0–3 to the fragment fields in this order, while
     * createFragment switches on the labels.
     */
    private val tabList = arrayListOf(
            "待审批",
            "已通过",
            "已驳回",
            "已转出")

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleBarDormDetail.titleBaseTitleBar.text = title

        mBinding.titleBarDormDetail.deleteCommenIv.visibility = View.VISIBLE

        mBinding.titleBarDormDetail.deleteCommenIv.setImageResource(R.drawable.condition_vector)
        mBinding.titleBarDormDetail.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.translate_dorm_activity)
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        EventBus.getDefault().register(this)

        mSliderUtil = FloorSliderUtils(this, mBinding.sliderDorm)

        val adapter: MyViewPagerAdapter = MyViewPagerAdapter()
        mBinding.viewPagerTranslateDorm.adapter = adapter
        // The two true flags turn on auto-refresh and smooth scrolling, and each tab is given the
        // label at its position.
        TabLayoutMediator(mBinding.tabTranslateDorm, mBinding.viewPagerTranslateDorm, true, true) {
            tab, position ->
            tab.text = tabList[position]
        }.attach()

        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The type check skips
        // the over-scroll change if that child is anything else.
        val recyclerView: View = mBinding.viewPagerTranslateDorm.getChildAt(0)

        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        conditionContainer()

        mBinding.viewPagerTranslateDorm.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mCurrentPage = position
            }
        })
    }

    private fun conditionContainer() {
        // Locked closed, the drawer can't be swiped open and opens only from the title-bar icon.
        mBinding.drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mBinding.titleBarDormDetail.deleteCommenIv.setOnClickListener {
            mBinding.drawerRoot.openDrawer(GravityCompat.END)
        }


        mViewModel.requestConditionByDormKeeper()
        mViewModel.conditionListMLD.observe(this) {
            // The non-null assertion throws if the LiveData ever posts null.
            mSliderUtil?.setFloorList(it!!)
        }
        mSliderUtil?.setFloorSelectListener(this)
    }

    private var mBuildName: String? = null
    private var mBuildLevel:String?  = null
    private var mRoomNum:String?  = null
    /**
     * The selection is kept for refreshData before being passed on, and nulls are passed through
     * unchanged.
     */
    override fun onSelect(buildName: String?, buildLevel: String?, roomNum: String?) {
        mBuildName = buildName
        mBuildLevel = buildLevel
        mRoomNum = roomNum
        // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is the
        // position. After a recreation the restored fragments aren't made by createFragment, so
        // the fields stay null and this lookup is used instead.
        val restored = supportFragmentManager.findFragmentByTag("f$mCurrentPage") as? TranslateDormFragment
        when(mCurrentPage){
            0 -> {
                (mWaitApproveFragment ?: restored)?.setSelectCondition(buildName, buildLevel, roomNum)
            }
            1-> {
                (mTransFragment ?: restored)?.setSelectCondition(buildName, buildLevel, roomNum)
            }
            2 ->{
                (mUnPassFragment ?: restored)?.setSelectCondition(buildName, buildLevel, roomNum)
            }
            else -> {
                (mTransOutFragment ?: restored)?.setSelectCondition(buildName, buildLevel, roomNum)
            }
        }
        // Closes the drawer on every call, including the replays from refreshData.
        mBinding.drawerRoot.closeDrawer(GravityCompat.END)
    }

    @Subscribe
    fun refreshData(action: String) {
        when (action) {
            "refreshTranslateDorm" -> {
                onSelect(mBuildName, mBuildLevel, mRoomNum)
            }
        }
    }


    inner class MyViewPagerAdapter : FragmentStateAdapter(this@TranslateDormActivity) {
        override fun getItemCount() = tabList.size

        override fun createFragment(position: Int): Fragment {
            // Each fragment is given its tab label as its type, and the matching field is stored
            // so onSelect can reach it.
            val type = tabList[position]
            return when (type) {
                "已通过" -> {
                    mTransFragment = TranslateDormFragment.getInstance(type)
                    mTransFragment!!
                }
                "已驳回" -> {
                    mUnPassFragment = TranslateDormFragment.getInstance(type)
                    mUnPassFragment!!
                }
                "待审批" -> {
                    mWaitApproveFragment = TranslateDormFragment.getInstance(type)
                    mWaitApproveFragment!!
                }
                else -> {
                    mTransOutFragment = TranslateDormFragment.getInstance(type)
                    mTransOutFragment!!
                }
            }
        }

    }

    private var mSliderUtil: FloorSliderUtils? = null
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCustomerCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}

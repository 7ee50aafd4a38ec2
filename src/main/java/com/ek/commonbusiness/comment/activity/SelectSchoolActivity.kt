/*
 * Drills down through a city and school list, one screen per level. A tap on a row opens another
 * instance of this screen with that row's code and isCollege flag, and the same pageType is passed
 * along. Once a screen has isCollege 1, a tap routes through ARouter to a teacher or student info
 * page, carrying the chosen model. Each level asks DicVM for its rows and observes mCitySchoolMLD.
 * mList and the adapter's name list must stay in the same order, because clicks index mList by
 * position.
 */
package com.ek.commonbusiness.comment.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.DicVM
import com.ek.commonbusiness.comment.adapter.SingleTextCenterAdapter
import com.ek.commonbusiness.databinding.TitleSearchSwipeRecyclerBinding
import com.ek.lcsxs.modellib.model.daoshi.CitySchoolModel

class SelectSchoolActivity : BaseActivity() {
    private lateinit var mBinding: TitleSearchSwipeRecyclerBinding
    private lateinit var mViewModel: DicVM
    private val mAdapter by lazy { SingleTextCenterAdapter() }
    /**
     * Holds the full models behind the displayed names, so the position of a click picks the
     * matching model.
     */
    private var mList = arrayListOf<CitySchoolModel>()
    private var mCode = 0 //城市或学校代码
    private var isCollege = 0 //是不是学校
    private var mPageType = 1 //1道师部分跳转，2学生跳转
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.title_search_swipe_recycler
        )
        mViewModel = ViewModelProvider(this)[DicVM::class.java]

        setTitleBackKey(mBinding.titleBarAllList, "选择院校")
        //初始化SWIPE控件
        mBinding.swipeAllList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeAllList.setOnRefreshListener {
            requestData()
        }
        //初始化数据
        mPageType = intent.getIntExtra("pageType", 1)
        mCode = intent.getIntExtra("code", 0)
        isCollege = intent.getIntExtra("isCollege", 0)
        dataList()
        mBinding.swipeAllList.isRefreshing = true
        requestData()
    }

    private fun requestData() {
        mViewModel.requestCitySchool(mCode, isCollege, mBinding.swipeAllList)
    }

    //callback
    override fun onResponseResult() {
        mViewModel.mCitySchoolMLD.observe(this) {
            mList = it
            // Null names become empty strings rather than being dropped, so the adapter keeps one
            // row per entry in mList.
            mAdapter.setList(it.map { item-> item.name?:"" })
        }
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    //单个数据
    private fun dataList() {
        mBinding.recyclerAllList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerAllList.adapter = mAdapter
        //点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isCollege == 1) {  //选择了具体学校
                skipToPage(position)
                return@setOnItemClickListener
            }

            // Otherwise this opens the next level. For example, a tapped city with code 5 and
            // isCollege 1 opens a screen that requests code 5 and treats its taps as school picks.
            val intent = Intent(this, SelectSchoolActivity::class.java)
            intent.putExtra("code", mList[position].code)
            intent.putExtra("isCollege", mList[position].isCollege)
            intent.putExtra("pageType", mPageType)
            startActivity(intent)
        }
    }

    //跳转页面
    private fun skipToPage(position: Int) {
        // pageType 1 routes to the teacher info page. Every other value, such as 2, routes to the
        // student info page.
        val path =
            if (mPageType == 1) "/PersonManager/DaoShiInfoActivity" else "/PersonManager/StudentInfoActivity"
        ARouter.getInstance()
            .build(path)
            .with(Bundle().apply { putParcelable("schoolModel", mList[position]) })
            .navigation()
    }

    companion object {
        const val DAO_SHI_ACTIVITY = 1
        const val STU_INFO_ACTIVITY = 2
    }
}

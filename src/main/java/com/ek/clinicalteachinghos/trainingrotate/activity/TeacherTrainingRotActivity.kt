/*
 * Shows a teaching teacher's paged list of student rotations, with a search box, a "my students"
 * toggle and a right-side filter drawer. Every request goes through requestFirstData, which writes
 * the page, size, search key and toggle flag into the shared mParams map and asks
 * RotationViewModel to load. Results come back through LiveData observed in onResponseResult,
 * where mCurrentPage decides whether the page replaces the list or is appended. Closing the drawer
 * swaps in the filter map from SlideUtils and reloads from page 1.
 */
package com.ek.clinicalteachinghos.trainingrotate.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TrainingRotateTeacherActivityBinding
import com.ek.clinicalteachinghos.trainingrotate.adapter.TeacherTrainingRotAdapter
import com.ek.clinicalteachinghos.trainingrotate.model.RotationViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.interfaces.OnSearchInputListener
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.SlideUtils

/**
 * 描述：带教老师端学生轮转列表
 **/
class TeacherTrainingRotActivity : BaseActivity(), OnSearchInputListener,
    DrawerLayout.DrawerListener, OnSlideCloseListener, OnLoadMoreListener {

    private lateinit var mBinding: TrainingRotateTeacherActivityBinding
    private lateinit var mViewModel: RotationViewModel
    private var mSearchKey: String? = null
    /**
     * Shared request map, replaced wholesale in onDrawerClosed; requestFirstData re-adds index,
     * size, name and isMy on every call, so those keys survive the swap.
     */
    private var mParams = HashMap<String, Any?>()
    /**
     * 1-based page number; the value 1 also tells the LiveData observer to replace the list rather
     * than append.
     */
    private var mCurrentPage = 1

    //侧滑选择工具类
    private val mSlideUtils by lazy { SlideUtils(getBaseActivity(), mBinding.slidBase) }

    //学生轮转列表适配器
    private val mAdapter by lazy { TeacherTrainingRotAdapter() }

    override fun getBaseActivity(): BaseActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // The binding must be set before slideParam runs, because the lazy mSlideUtils reads
        // mBinding.slidBase on first use.
        mBinding = DataBindingUtil.setContentView(this, R.layout.training_rotate_teacher_activity)
        mViewModel = ViewModelProvider(this).get(RotationViewModel::class.java)

        //标题
        val title = intent.getStringExtra("title")
        setTitleBackKey(mBinding.titleBaseSlide, title ?: "住培轮转")
        //搜索框监听
        searchListener(mBinding.searchBaseSlide, this)
        mBinding.searchBaseSlide.searchEtSelectStu.hint = "输入学生姓名/带教老师姓名/科室名称"
        //侧滑筛选
        slideParam()
        //学生轮转列表
        studentRotationList()
        //“查看我带的学生”复选框切换
        searchMyStudentListener()
        //请求首页数据
        requestFirstData()
    }

    /**
     * With isFirst true it resets to page 1 and turns load-more off until that page arrives; with
     * false it advances one page, so after page 1 two load-more calls send index 2, then 3.
     */
    private fun requestFirstData(isFirst:Boolean=true){
        if (isFirst) {
            mCurrentPage = 1
            mAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            ++mCurrentPage
        }
        mParams["index"] = mCurrentPage
        mParams["size"] = "10"
        mParams["name"] = mSearchKey
        // The toggle's selected state doubles as the flag, sent as 1 when selected and 0
        // otherwise.
        mParams["isMy"] = if (mBinding.teachNumLayout.checkboxTrainingRotTv.isSelected) 1 else 0
        mViewModel.getTeacherRotationList(mParams, mBinding.listBaseSlide.swipeGraduation)
    }

    //侧滑筛选
    private fun slideParam() {
        mBinding.titleBaseSlide.deleteCommenIv.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.condition_vector)
            setOnClickListener { mBinding.drawerBaseSlide.openDrawer(GravityCompat.END) }
        }

        val mStatusList = ArrayList<JiaoYanShiBean>().apply {
            // The ids here and in the type list below are set explicitly, so they do not follow
            // list position.
            add(JiaoYanShiBean().apply { id = 2; name = "待入科" })
            add(JiaoYanShiBean().apply { id = 1; name = "轮转中" })
            add(JiaoYanShiBean().apply { id = 3; name = "已出科" })
        }
        mSlideUtils.selectType(mStatusList, "状态", 14).selectTime("轮转日期")

        val mPeopleTypeList = ArrayList<JiaoYanShiBean>().apply {
            add(JiaoYanShiBean().apply { id = 4; name = "外单位送培" })
            add(JiaoYanShiBean().apply { id = 2; name = "本单位培训" })
            add(JiaoYanShiBean().apply { id = 3; name = "社会化培训学员" })
            add(JiaoYanShiBean().apply { id = 1; name = "专业学位研究生" })
        }
        mSlideUtils.selectSex(13, "人员类型", mPeopleTypeList)
        mSlideUtils.confirmData().resetData()
        mSlideUtils.setSlideListener(this)
        // Needed so that closing the drawer, by any means, reaches onDrawerClosed and reloads.
        mBinding.drawerBaseSlide.addDrawerListener(this)
    }

    //搜索框内容监听
    override fun onSearch(content: String?, isChange: Boolean) {
        mSearchKey = content
        requestFirstData()
    }

    //学生轮转列表--加载更多
    override fun onLoadMore() {
        requestFirstData(false)
    }

    //学生轮转列表
    private fun studentRotationList() {
        mBinding.listBaseSlide.apply {
            swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            // Pull-to-refresh always restarts from page 1.
            swipeGraduation.setOnRefreshListener {
                requestFirstData()
            }
            recyclerGraduation.layoutManager = LinearLayoutManager(getBaseActivity())
            recyclerGraduation.adapter = mAdapter
            mAdapter.loadMoreModule.setOnLoadMoreListener(this@TeacherTrainingRotActivity)
        }
        //条目点击
        mAdapter.setOnItemClickListener { _, _, position ->
            val studentInfoBean = mAdapter.data[position]
            Intent(getBaseActivity(), TrainingRotDeptDetailActivity::class.java).apply {
                putExtra("studentInfo", studentInfoBean)
                startActivity(this)
            }
        }
        mAdapter.setCallPhoneListener {
            CommUtil.callPhone(getBaseActivity(), it)
        }
    }

    //网络结果
    override fun onResponseResult() {
        mViewModel.teacherRotLiveData.observe(this@TeacherTrainingRotActivity, {
            // Page 1 replaces the list and re-enables load-more; an empty first page also shows
            // the shared empty layout.
            if (mCurrentPage == 1) {
                mAdapter.loadMoreModule.isEnableLoadMore = true
                if (it.isEmpty()) {
                    mAdapter.setEmptyView(
                        EmptyDataLayoutBinding.inflate(layoutInflater).root
                    )
                }
                mAdapter.setList(it)
            } else {
                // On later pages an empty result ends paging. A short but non-empty page only
                // completes, so one more request is needed before the end is reached.
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        })
        mViewModel.totalLiveData.observe(this@TeacherTrainingRotActivity, {
            // The first value of the pair is the total record count, and the second is the trainee
            // count shown in the label.
            mBinding.teachNumLayout.trainingRotNumTv.text =
                String.format("共${it.first}条数据、住培生${it.second}人")
        })
    }

    //“查看我带的学生”复选框切换
    private fun searchMyStudentListener() {
        mBinding.teachNumLayout.apply {
            checkboxTrainingRotTv.setOnClickListener {
                // The selected state is flipped by hand and read back in requestFirstData, then
                // the list reloads from page 1.
                checkboxTrainingRotTv.isSelected = !checkboxTrainingRotTv.isSelected
                requestFirstData()
            }
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
    override fun onDrawerOpened(drawerView: View) = Unit
    override fun onDrawerStateChanged(newState: Int) = Unit

    override fun onDrawerClosed(drawerView: View) {
        // Filter keys missing from the new map are dropped, and the reload runs even if the drawer
        // was simply dismissed.
        mParams = mSlideUtils.getParams()
        requestFirstData()
    }

    override fun onClose(map: HashMap<String, Any?>, reset: Boolean) {
        // Closing the drawer here leads to onDrawerClosed, which reads the filters from
        // mSlideUtils and reloads.
        mBinding.drawerBaseSlide.closeDrawer(GravityCompat.END)
    }
}

/*
 * Shows a teacher the list of students to evaluate and opens the evaluation screen for the one
 * tapped. Intent extras supply the task id, evaluation type and menu model, which are passed to
 * the view model's list request. The observer in onResponseResult fills the adapter. The list
 * reloads on first open, on pull-to-refresh and when a matching EventBus string arrives.
 */
package com.ek.clinicalteachinghos.outInDeptManger.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeaEvaluateStuAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.viewmodel.CommenViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/*
*评价学生
* */
class TeaEvaluateStuActivity:BaseActivity() {
    private val mAdapter:  TeaEvaluateStuAdapter by lazy {
        TeaEvaluateStuAdapter()
    }
    private lateinit var mPersonVM: CommenViewModel
    private lateinit var mBinding:TitleSwipeRecyclerBinding
    /**
     * Nullable in type, but after onCustomerCreate it holds -1 when the "taskId" extra is absent
     * rather than null.
     */
    private var mTaskId:Int?= null
    private var mMenuModel: WorkbenchEntity?=null
    override fun initBaseTitleBar() {
        mBinding.titleBaseTitleList.apply {
            titleBaseTitleBar.text = "评分"
            backKeyBaseTitleBar.setOnClickListener {
                finish()
            }
        }
    }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mPersonVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        // Registration is paired with the unregister in onDestroy, so the subscriber below only
        // receives events while this screen exists.
        EventBus.getDefault().register(this)
        mBinding.root.setBackgroundColor(resources.getColor(
            R.color.page_bg_color, null))
        mTaskId = intent.getIntExtra("taskId",-1)
        val evaluateType = intent.getIntExtra("evaluateType",-1)
        mMenuModel = intent.getParcelableExtra("menuModel")
        mBinding.swipeBaseTitleList.apply {
            //首次刷新点调用自己的网络请求
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            // Pull-to-refresh reuses the same request as the first load, so both paths refill the
            // list through the same observer.
            setOnRefreshListener { requestFirstDetail() }
        }
        evaluateStuList(evaluateType)
        //请求网络
        requestFirstDetail()
    }

    /*
    *第一次请求或者刷新的时候
    * */
    private fun requestFirstDetail() {
        mPersonVM.requestSignStatisticalList(mTaskId,mMenuModel,mBinding.swipeBaseTitleList)
    }

    override fun onResponseResult() {
        //学生列表
        mPersonVM.mTeachQrPersonListMLD.observe(this){
            // When activityWay is 4, every returned person is shown. Otherwise anyone with
            // userType 1 is dropped, so three people, one of them userType 1, show as two rows.
            if(mMenuModel != null && mMenuModel!!.activityWay == 4){
                mAdapter.setList(it)
            }else{
                //过滤掉 userType 为 1 的人员
                val filterData = it.filter { it.userType != 1 }
                mAdapter.setList(filterData)
            }
            // The empty view is set only when the list ends up empty, which includes every person
            // being filtered out.
            if(mAdapter.data.isEmpty()){
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
        }
    }

    @Subscribe
    fun onRefreshEvaluateStuList(code:String){
        // Any other string posted on the bus is ignored, so only this exact code triggers a
        // reload.
        if(code != "refreshEvaluateStuList") return
        requestFirstDetail()
    }
    private fun evaluateStuList(evaluateType:Int) {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        mAdapter.isShowArr = true
        //设置条目的点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, CourseEvaluateActivity::class.java)
            // isReview is true only when isEvaluate is exactly 1; null or any other value gives
            // false, and evaluateId is sent only in that same case.
            intent.putExtra("isReview",mAdapter.data[position].isEvaluate != null && mAdapter.data[position].isEvaluate == 1)
            intent.putExtra("evaluateUserId",mAdapter.data[position].userId)
            //评价id
            if(mAdapter.data[position].isEvaluate != null && mAdapter.data[position].isEvaluate == 1){
                intent.putExtra("evaluateId",mAdapter.data[position].evaluateId)
            }
            intent.putExtra("menuModel",mMenuModel)
            intent.putExtra("taskId",mTaskId)
            // evaluateType is forwarded as received, -1 if the launching intent had no such extra.
            intent.putExtra("evaluateType",evaluateType)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows one department's teaching activities in a list that can be searched and filtered, and
 * opens a detail or follow-up screen from each row. The department id comes from the launching
 * intent. Search, pull-to-refresh and closing the filter drawer all go through requestFirstData,
 * which sends mParams to RotationViewModel; onResponseResult observes the returned lists and puts
 * them into the adapter and the filter panel. The evaluate and record row actions first store
 * their item in mCurrentOptionItem and then start a request. The observers read that item back
 * when the response arrives, so it must be set before each request.
 */
package com.ek.clinicalteachinghos.trainingrotate.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.trainingrotate.adapter.TrainingRotationTeachActAdapter
import com.ek.clinicalteachinghos.trainingrotate.interfaces.TeachActMoreListener
import com.ek.clinicalteachinghos.trainingrotate.model.RotationViewModel
import com.ek.clinicalteachinghos.utils.TeachActivityUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.databinding.BaseSlideRecyclerBinding
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.interfaces.OnSearchInputListener
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.SlideUtils
import com.ek.commenlib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import java.io.Serializable

/**
 * 本科室教学活动
 **/
class TeachActDeptActivity : BaseTeachActActivity(),
        OnSearchInputListener,
        DrawerLayout.DrawerListener,
        OnSlideCloseListener,
        OnLoadMoreListener {

    /**
     * Assigned first in onCustomerCreate; the lazy mSlideUtils reads mBinding.slidBase, so
     * touching mSlideUtils before this assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding : BaseSlideRecyclerBinding
    private lateinit var mViewModel: RotationViewModel
    private lateinit var mEvaluateVM : EvaluateViewModel
    private lateinit var mTeachTaskViewModel :TeachTaskViewModel;
    /**
     * Null until the user searches; sent as "teachHeadLine" on every list request.
     */
    private var mSearchKey :String ?= null;

    // 请求参数
    private var mParams : HashMap<String, Any?> = HashMap();

    // 科室id
    private var departmentId : Int = -1;
    // 选择类型
    private val typeList : ArrayList<JiaoYanShiBean> = ArrayList();
    // 滑动帮助类
    private val mSlideUtils : SlideUtils by lazy  {
        // Built on first access, which happens in slideParam after mBinding and the view models
        // are set.
        SlideUtils(this, mBinding.slidBase);
    }

    private val mAdapter : TrainingRotationTeachActAdapter by lazy {
        TrainingRotationTeachActAdapter();
    }
    /**
     * Item whose action last started a request. Each evaluate or record click overwrites it, so a
     * late response is handled with the most recently clicked item, not necessarily the one that
     * started it.
     */
    private var mCurrentOptionItem:TeachingTaskBean ? = null;
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_slide_recycler);
        mViewModel = ViewModelProvider(this).get(RotationViewModel::class.java);
        mEvaluateVM = ViewModelProvider(this).get(EvaluateViewModel::class.java);
        mTeachTaskViewModel = ViewModelProvider(this).get(TeachTaskViewModel::class.java)

        // 标题栏
        setTitleBackKey(mBinding.titleBaseSlide, "本科室教学活动");
        searchListener(mBinding.searchBaseSlide, this);
        mBinding.searchBaseSlide.searchEtSelectStu.hint = "输入教学活动或主讲教师姓名";
        // Falls back to -1 when the extra is absent, and that value is sent as deptId unchanged.
        departmentId = intent.getIntExtra("departmentId", -1);
        // 属性
        slideParam();
        // 展示教学活动
        teachActivityList();
        // 菜单点击事件
        itemClickListener();
        // 获取活动类型
        requestActivityType();
        // 第一次请求
        requestFirstData();

    }

    /** 请求第一页数据 */
    private fun requestFirstData() {
        // Written on every call, so deptId and the search key survive onDrawerClosed replacing
        // mParams with the filter map.
        mParams["deptId"] = departmentId;
        mParams["teachHeadLine"] = mSearchKey;
        mViewModel.requestTeachActData(mParams, mBinding.listBaseSlide.swipeGraduation)
    }

    /** 获取活动类型 */
    private fun requestActivityType() {
        // Asynchronous; the result lands in the teachTypeListMLD observer, which fills typeList.
        mViewModel.requestTeachActTypeData();
    }

    // 属性设置
    private fun slideParam() {
        // 筛选栏标题
        mBinding.titleBaseSlide.let {
            // 筛选
            it.deleteCommenIv.visibility = View.VISIBLE;
            it.deleteCommenIv.setImageResource(R.drawable.condition_vector);
            it.deleteCommenIv.setOnClickListener{
                // The filter drawer slides in from the end edge; closing it triggers the reload in
                // onDrawerClosed.
                mBinding.drawerBaseSlide.openDrawer(Gravity.END)
            }
        }

        // 活动类型
        mSlideUtils.selectHospital(typeList, "类型", 10);

        // 1待开始 2进行中 3已完成
        val status:ArrayList<JiaoYanShiBean> = ArrayList();
        // Status ids 1, 2 and 3 match the pending, in-progress and finished order noted above.
        status.add(JiaoYanShiBean().apply {
            id = 1;
            name = "待开始"
        })
        status.add(JiaoYanShiBean().apply {
            id = 2;
            name = "进行中";
        })
        status.add(JiaoYanShiBean().apply {
            id = 3;
            name = "已完成"
        })

        // 活动状态
        mSlideUtils.selectType(status, "活动状态",11)
            // 日期
            .selectTime("日期");

        // 是否需要参加
        val parentsList:ArrayList<JiaoYanShiBean> = ArrayList();
        parentsList.add(JiaoYanShiBean().apply {
            id = 1;
            name = "需我参加";
        })
        parentsList.add(JiaoYanShiBean().apply {
            id = 2;
            name = "我无需参加";
        })
        // confirmData and resetData chain onto the same SlideUtils, so the drawer's buttons act on
        // every group added above.
        mSlideUtils.selectSex(12, "是否需我参加",parentsList)
            .confirmData()
            // 重置
            .resetData()

        // 筛选关闭监听
        mSlideUtils.setSlideListener(this);
        // 滑动监听
        mBinding.drawerBaseSlide.addDrawerListener(this);
    }

    // 搜索
    override fun onSearch(content: String?, isChange: Boolean) {
        // isChange is ignored, so every search callback reloads the first page with the current
        // filters plus this keyword.
        mSearchKey = content;
        requestFirstData();
    }

    /** 教学活动列表 */
    private fun teachActivityList() {
        mBinding.listBaseSlide.let {
            it.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW);
            // Pull-to-refresh repeats the last query unchanged; the swipe layout is passed along
            // with it to the view model.
            it.swipeGraduation.setOnRefreshListener {
                requestFirstData()
            }
            it.recyclerGraduation.layoutManager = LinearLayoutManager(this);
            it.recyclerGraduation.adapter = mAdapter;

            // Shown by the adapter whenever its data list is empty, including before the first
            // response.
            val binding = EmptyDataLayoutBinding.inflate(layoutInflater)
            mAdapter.setEmptyView(binding.root)
        }
    }

    /** 点击 */
    private fun itemClickListener() {
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val task = mAdapter.data[i];
            // Entries that are not TeachingTaskBean are ignored, so the click does nothing for
            // them.
            if(task is TeachingTaskBean) {
                // 跳转
                Intent().let {
                    it.putExtra("taskId", task.id as Serializable?);
                    it.putExtra("title",task.typeStr);
                    it.putExtra("activityType", task.activityType);
                    it.putExtra("activityComponent", task.component);
                    // The detail screen receives type, component and name a second time, bundled
                    // as a WorkbenchEntity under "menuModel".
                    WorkbenchEntity().let { itEntity->
                        itEntity.type = task.activityType;
                        itEntity.component = task.component;
                        itEntity.name = task.typeStr
                        it.putExtra("menuModel",itEntity);
                    }
                    it.putExtra("hasEdit", false)
                    it.putExtra("isMe", task.isMe)
                    it.setClass(getBaseActivity(), CaseTalkDetailActivity::class.java);
                    startActivity(it)
                }
            }
        }
        /* 教学活动操作栏事件 */
        mAdapter.setListener(object : TeachActMoreListener{
            // The permission result is handled in the mEvaluatePermissionMLD observer, which reads
            // mCurrentOptionItem to decide what to open.
            override fun onEvaluateClick(item: TeachingTaskBean) {
                mCurrentOptionItem = item;
                val menuModel = WorkbenchEntity().apply {
                    type = item.activityType;
                    component = item.component;
                }
                mEvaluateVM.requestEvaluateAuthority(item.id,menuModel);
            }

            override fun onExplainClick(item: TeachingTaskBean) {
                // A null component becomes an empty string before showExplain is called.
                showExplain(item.component ?: "");
            }

            // This overload, together with the more and patient actions below, does nothing on
            // this screen.
            override fun onExplainClick() {

            }

            override fun onMoreClick(item: TeachingTaskBean, view: TextView?, builder: XPopup.Builder) {

            }

            override fun onPatientClick(item: TeachingTaskBean) {

            }

            override fun onQrCodeClick(item: TeachingTaskBean) {
                qrCodeFun(item);
            }

            // The record list comes back through mTeachRecorderMLD; mCurrentOptionItem supplies
            // the menu data when it arrives.
            override fun onRecordClick(item: TeachingTaskBean) {
                mCurrentOptionItem = item;
                // 获取记录
                TeachActivityUtil.requestTeachRecorderList(mTeachTaskViewModel, getBaseActivity(),item.id?:0, item.activityType,item)
            }

        });
    }
    // 加载更多
    override fun onLoadMore() {

    }

    /** 响应结果 */
    override fun onResponseResult() {
        // Each emission replaces the whole adapter list rather than appending, and onLoadMore is
        // empty, so only one page is ever shown.
        mViewModel.teachListMLD.observe(this, {
            mAdapter.setList(it);
        })
        mViewModel.teachTypeListMLD.observe(this, {
            // slideParam registered the type group while typeList was still empty, so it is
            // registered again here once the types arrive.
            typeList.addAll(it);
            mSlideUtils.selectHospital(typeList, "类型", 10);
        })

        // 权限
        mEvaluateVM.mEvaluatePermissionMLD.observe(this, {
            it.let { itPermission ->
                setMEvaluatePermission(itPermission);
                // The evaluate screen opens only when isEvaluate is 2 and an item is stored.
                // Otherwise the toast appears only for userType 4, and any other user gets no
                // feedback.
                if(itPermission.isEvaluate == 2) { // 进入评价界面
                    mCurrentOptionItem?.let {  task ->
                        // 跳转到评价界面
                        val entity = WorkbenchEntity()
                        entity.component = task.component;
                        entity.type = task.activityType
                        starEvaluate(task,entity);
                    }
                }else if(BaseApp.getUserBean()?.userType ==4) {
                    // 已评价
                    ToastUtils.showLongToast(getBaseActivity(),"您已评价")
                }
            }
        })
        // 教学记录
        mTeachTaskViewModel.mTeachRecorderMLD.observe(this, {
            // 跳转到教学记录列表界面或记录界面
            val menuModel = WorkbenchEntity();
            menuModel.name = mCurrentOptionItem?.typeStr;
            menuModel.type = mCurrentOptionItem?.activityType;
            menuModel.component = mCurrentOptionItem?.component
            // The !! throws if the observed value is null.
            TeachActivityUtil.startTeachRecordOrRecordList(mCurrentOptionItem,this,menuModel,it!!);
        })
    }

    /** 筛选框关闭 */
    override fun onDrawerClosed(drawerView: View) {
        // Takes SlideUtils' current filter map in place of the old parameters. requestFirstData
        // then adds deptId and the search key back before sending.
        mParams = mSlideUtils.params

        requestFirstData();
    }

    override fun onClose(map: HashMap<String, Any?>, close: Boolean) {
        // The map and flag are not used. Closing the drawer leads to onDrawerClosed, which applies
        // the filters and reloads.
        mBinding.drawerBaseSlide.closeDrawer(Gravity.END);
    }

    /**
     * Hands this activity to the base class and utilities that need a host for dialogs and
     * navigation.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this;
    }

    /**
     * Required by DrawerListener; sliding needs no handling here.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    /**
     * Opening the drawer needs no action; only closing it matters.
     */
    override fun onDrawerOpened(drawerView: View) {

    }

    /**
     * Drawer state changes are not tracked.
     */
    override fun onDrawerStateChanged(newState: Int) {

    }

}

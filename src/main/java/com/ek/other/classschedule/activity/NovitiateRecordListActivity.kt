/*
 * Shows one course's list of student practice records, with three summary counts on top, and opens
 * a chosen record's detail screen. onCustomerCreate binds the layout, reads courseId, wires swipe
 * refresh and load-more, then requests page 1 through CourseViewModel. onResponseResult observes
 * three LiveData streams: list pages, summary counts and one record's detail. Tapping a row saves
 * its userId and requests the detail. The detail observer then adds that id and the edit flag from
 * the summary before starting the text or image screen. An EventBus string "novitiateRecord"
 * reloads the list from page 1.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseNovitiateRecordAdapter
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.databinding.NovitiateRecordListActivityBinding
import com.ek.other.model.CourseViewModel
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

/***
 * 描述 学生见习记录列表界面
 */
class NovitiateRecordListActivity : BaseActivity(), OnLoadMoreListener {

    private lateinit var mBinding: NovitiateRecordListActivityBinding

    private lateinit var mViewModel: CourseViewModel

    private var mCourseId: Int? = null

    private val mAdapter: CourseNovitiateRecordAdapter by lazy { CourseNovitiateRecordAdapter() }

    /**
     * One map is reused by every request, so each call overwrites the same index, size and
     * courseId keys.
     */
    private val mParams = HashMap<String, Any?>()

    private var mUserId: Int? = null

    /**
     * Sent as "index". It is reset to 1 for a fresh load and otherwise replaced by the value
     * PageUtils.loadMoreData returns after each page arrives.
     */
    private var mCurrentPage: Int = 1

    /**
     * Filled by the summary observer and passed to the detail screen as "hasEvaluate". It stays
     * false until a summary has arrived.
     */
    private var mHasEvaluate: Boolean = false

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.novitiate_record_list_activity)
        // 设置TitleBar
        setTitleBackKey(mBinding.titleBar, "见习记录")
        // 获取ViewModel
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)

        // Paired with the unregister in onDestroy, so refreshList receives events only while this
        // activity exists.
        EventBus.getDefault().register(this)

        // Becomes -1 when the extra is absent. After this line it is never null, so the later "?:
        // 0" fallback does not apply.
        mCourseId = intent.getIntExtra("courseId", -1)

        mBinding.swipeListenCourse.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeListenCourse.setOnRefreshListener {
            requestNetData()
        }

        // 顶部数据容器
        topDataContainer()
        // 列表容器
        listContainer()
        // 请求网络数据
        requestNetData()
    }

    /**
     * 请求网络数据
     */
    private fun requestNetData(isFirst: Boolean = true) {
        // The default true means swipe refresh, the first load and the EventBus reload all restart
        // at page 1. Only onLoadMore passes false to keep the advanced page.
        if (isFirst) {
            mCurrentPage = 1
        }
        mParams["index"] = mCurrentPage
        mParams["size"] = "20"
        mParams["courseId"] = mCourseId
        mViewModel.requestNovitiateList(mParams, mBinding.swipeListenCourse)
    }

    /**
     * 顶部数据容器
     */
    private fun topDataContainer() {
        mBinding.stuHomeworkDataLayout.stuNumTitle.text = "已提交记录人数"
        mBinding.stuHomeworkDataLayout.stuSubNumTitle.text = "本课学生人数"
        mBinding.stuHomeworkDataLayout.stuCompleteRotateTitle.text = "到课学生人数"
    }

    /**
     * 列表容器
     */
    private fun listContainer() {
        // 见习提交记录列表
        mBinding.recyclerNovitiateRecord.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val novitiateRecordDetailBean = mAdapter.data[position] as NovitiateRecordDetailBean
            // A reviewStatus of exactly 1 counts as not submitted: the user sees a toast and no
            // detail is requested. Null or any other value goes on to the request.
            if (novitiateRecordDetailBean.reviewStatus != null && (novitiateRecordDetailBean.reviewStatus!!) == 1) {
                ToastUtils.showToast(this, "见习记录未提交")
            } else {
                // Kept because the detail response is given this userId before it is passed on
                // (see the detail observer).
                mUserId = novitiateRecordDetailBean.userId
                // 请求某条学生见习记录详情
                mViewModel.requestNovitiateDetail(mCourseId ?: 0, novitiateRecordDetailBean.userId?:0)
            }

        }
    }

    /**
     * 数据响应
     */
    override fun onResponseResult() {
        // 见习列表数据
        mViewModel.mNovitiateRecordListMLD.observe(this) { novitiateRecordListBeans ->
            mCurrentPage = PageUtils.loadMoreData(mAdapter, novitiateRecordListBeans, mCurrentPage)
        }
        // 顶部数据
        mViewModel.mNovitiateRecordDataMLD.observe(this) { novitiateRecordPageResult ->
            mBinding.stuHomeworkDataLayout.stuNumTv.text = String.format("%s人", novitiateRecordPageResult.submitNum)
            mBinding.stuHomeworkDataLayout.stuSubNumTv.text = String.format("%s人", novitiateRecordPageResult.courseUserNum)
            mBinding.stuHomeworkDataLayout.stuCompleteRotateTv.text = String.format("%s人", novitiateRecordPageResult.joinUserNum)

            // Only isEdit == 1 enables evaluation; 0, 2 or any other value leaves it false.
            mHasEvaluate = novitiateRecordPageResult.isEdit == 1
        }
        // 单条见习记录详情
        mViewModel.mNovitiateRecordMLD.observe(this) { novitiateRecordBean ->
            val intent = Intent()
            // Only recordType 1 opens the image screen. Null, 0, 2 or any other value opens the
            // text screen.
            if (novitiateRecordBean.recordType == null || (novitiateRecordBean.recordType!!) != 1) {
                intent.setClass(this, NovitiateRecordTextActivity::class.java)
            } else {
                intent.setClass(this, NovitiateRecordImgActivity::class.java)
            }

            // mUserId is the last tapped row's userId. If two rows are tapped quickly, the later
            // tap's id is attached to whichever detail arrives.
            novitiateRecordBean.userId = mUserId

            intent.putExtra("hasEvaluate", mHasEvaluate)
            intent.putExtra("novitiateRecord", novitiateRecordBean)

            startActivity(intent)
        }
    }

    /**
     * 收到刷新见习记录列表的事件
     */
    @Subscribe
    fun refreshList(action: String) {
        // Any other string posted on the bus is ignored.
        when (action) {
            "novitiateRecord" -> {
                requestNetData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getBaseActivity(): AppCompatActivity = this

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Passing false keeps mCurrentPage, so the request fetches the page that follows the rows
        // already shown.
        requestNetData(false)
    }
}

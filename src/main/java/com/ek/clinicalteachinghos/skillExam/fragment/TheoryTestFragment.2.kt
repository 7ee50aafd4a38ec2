package com.ek.clinicalteachinghos.skillExam.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "TheoryTestFragment"

/**
 * 在线考试tab item
 */
private const val ACTIVITY_NAME_STR = "activityName"
private const val TAB_ITEM_PARAMS = "tabItem"
private const val TAB_STATUS_PARAMS = "tabStatus"

/**
 * 待考试试卷fragment
 * 1.tabStatus
 * 2.activityName 专业理论考核，院内理论考核
 */
class TheoryTestFragment : BaseFragment() {

    private lateinit var mBinding: RecyclerSwipeRefreshRecyclerLayoutBinding
    private var mTitleBean: TeachEvalItem? = null
    private var mTabStatus = TaskStatusEnum.NOT_STARTED.key
    private var activityName: String? = null
    private var currentPage = 1
    /**
     * The first load, load-more and refresh all use this one page size.
     */
    private val online_size = 15

    private val onlineExamVM: OnlineExamVM by viewModels()

    private val mAdapter = TheoryTestAdapter()

    companion object {
        @JvmStatic
        fun getInstance(param1: String, param2: TeachEvalItem?) =
            TheoryTestFragment().putParams {
                putString(TAB_STATUS_PARAMS, param1)
                putParcelable(TAB_ITEM_PARAMS, param2)
                // A null item stores a null name. Bundle.getString with a default then returns ""
                // in initView, so with arguments present activityName is never null and matches
                // none of the name branches.
                putString(ACTIVITY_NAME_STR, param2?.name)
            }

    }


    private fun paperListAdapter() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(BaseApp.mContext)
            adapter = mAdapter
            PageUtils.setOnAdapterLoadMore(
                mAdapter, mBinding.swipeRefreshLayout
            ) {
                // The page number is raised before the branch runs. Only the four names below send
                // a request.
                currentPage++
                TaskStatusEnum.NOT_STARTED.key?.let {
                    when (activityName) {
                        // The two practice branches differ only in processedType (1 here, 2 for
                        // ORIGINAL_RECORDS). Both send processedName and templateType 5 instead of
                        // name and remoteExamType.
                        TeachEvalName.PROCESSED_PRACTICE -> {
                            onlineExamVM.requestTaskOnlineExamList(
                                pageNum = currentPage,
                                pageSize = online_size,
                                processedName = "",
                                processedType = 1,
                                taskId = App.INSTANCE.mTeachTask?.id,
                                state = it,
                                templateType = 5,
                            )
                        }

                        TeachEvalName.ORIGINAL_RECORDS -> {
                            onlineExamVM.requestTaskOnlineExamList(
                                pageNum = currentPage,
                                pageSize = online_size,
                                processedName = "",
                                processedType = 2,
                                taskId = App.INSTANCE.mTeachTask?.id,
                                state = it,
                                templateType = 5,
                            )
                        }

                        // PAPER_EXAM maps to remoteExamType 1 and in-hospital theory maps to 2.
                        // initView and refreshAction use the same mapping, where any other name
                        // also becomes 2.
                        TeachEvalName.PAPER_EXAM -> {
                            onlineExamVM.requestTaskOnlineExamList(
                                pageNum = currentPage,
                                pageSize = online_size,
                                name = "",
                                taskId = App.INSTANCE.mTeachTask?.id,
                                remoteExamType = 1,
                                state = it,
                            )
                        }

                        TeachEvalName.IN_HOSPITAL_THEORY_ASSESSMENT -> {
                            onlineExamVM.requestTaskOnlineExamList(
                                pageNum = currentPage,
                                pageSize = online_size,
                                name = "",
                                taskId = App.INSTANCE.mTeachTask?.id,
                                remoteExamType = 2,
                                state = it,
                            )
                        }
                    }
                }
            }
        }

        // Child-view clicks and row clicks open the item the same way.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            startStudentEdit(mAdapter.data[position])
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //没交卷直接点进去做题
            startStudentEdit(mAdapter.data[position])
        }
        mAdapter.animationEnable = true

    }

    /**
     * Items marked CANNOT_ENTER only show a toast, and no screen is opened for them.
     */
    private fun startStudentEdit(item: OnlineExamResponse) {
        if (item.status == OnlineExamStatus.CANNOT_ENTER) {
            ToastUtils.showToast(requireActivity(), "该考试不允许考生执行考试操作")
        } else {
            when (activityName) {
                TeachEvalName.PROCESSED_PRACTICE -> {
                    //加工实践
                    val intent = Intent(
                        BaseApp.mContext,
                        EnterHomeWorkActivity::class.java
                    )

                    // Practice and record screens get an empty exam type. Only in-hospital theory
                    // computes one.
                    intent.putExtra("onLineExamType", "")
                    intent.putExtra("popSlideMenu", true)
                    intent.putExtra("itemBean", item)
                    intent.putExtra("tabState", mTabStatus)
                    startActivity(intent)
                }

                TeachEvalName.ORIGINAL_RECORDS -> {
                    //原始记录
                    val intent = Intent(
                        BaseApp.mContext,
                        EnterHomeWorkActivity::class.java
                    )

                    intent.putExtra("onLineExamType", "")
                    intent.putExtra("popSlideMenu", true)
                    intent.putExtra("itemBean", item)
                    intent.putExtra("tabState", mTabStatus)
                    startActivity(intent)
                }

                TeachEvalName.PAPER_EXAM -> {
                    //纸质考试成绩录入
                    val intent = Intent(
                        BaseApp.mContext,
                        PublicInputScoreActivity::class.java
                    )
                    intent.putExtra("onLineExamType", "")
                    intent.putExtra("onLineExamResponse", item)
                    intent.putExtra("tabState", mTabStatus)
                    intent.putExtra("popSlideMenu", true)
                    startActivity(intent)
                }

                TeachEvalName.IN_HOSPITAL_THEORY_ASSESSMENT -> {
                    //理论考试 在线考试试卷
                    val intent = Intent(
                        BaseApp.mContext,
                        EnterHomeWorkActivity::class.java
                    )

                    // A missing user bean is treated as a teacher. A student gets "0". A teacher
                    // gets "3" on the not-started tab and "2" on any other tab.
                    val userBean = BaseApp.getUserBean()
                    val onlineExamType = if (userBean?.userType == UserModel.STUDENT) {  //学生进来
                        "0" //0: 在线考试正常状态
                    } else {
                        //教师进来
                        if (mTabStatus == TaskStatusEnum.NOT_STARTED.key
                        ) {
                            "3" //在线考试预览状态
                        } else {
                            "2" //在线考试结果查阅状态
                        }
                    }
                    LoggerUtils.e("dev", "entry_condition::$onlineExamType ")
                    intent.putExtra("onLineExamType", onlineExamType)
                    intent.putExtra("popSlideMenu", true)
                    intent.putExtra("itemBean", item)
                    intent.putExtra("tabState", mTabStatus)
                    startActivity(intent)
                }

            }
        }
    }

    /**
     * The fragment is registered only between onStart and onStop, so a refresh posted while it is
     * stopped is not received.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This receives every String posted on the default bus. Only the two refresh actions are acted
     * on.
     */
    @Subscribe
    fun refreshAction(action: String) {
        if (action == ActionNameConstant.REFRESH_STUDENT_EXAM_LIST) {
            // This reloads currentPage rather than page 1, using the tab's own state.
            onlineExamVM.requestTaskOnlineExamList(
                pageNum = currentPage,
                pageSize = online_size,
                name = "",
                taskId = App.INSTANCE.mTeachTask?.id,
                remoteExamType = if (activityName == TeachEvalName.PAPER_EXAM) 1 else 2,
                state = mTabStatus
            )
        } else if (action == ActionNameConstant.REFRESH_STUDENT_EXAM_LIST_PRACTICE) {
            onlineExamVM.requestTaskOnlineExamList(
                pageNum = currentPage,
                pageSize = online_size,
                processedName = "",
                processedType = when (activityName) {
                    TeachEvalName.PROCESSED_PRACTICE -> {
                        //加工实践
                        1
                    }

                    TeachEvalName.ORIGINAL_RECORDS -> {
                        2
                    }

                    else -> {
                        1
                    }
                },
                taskId = App.INSTANCE.mTeachTask?.id,
                state = mTabStatus,
                templateType = 5,
            )
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        mBinding =
            RecyclerSwipeRefreshRecyclerLayoutBinding.inflate(layoutInflater, container, false)
        return mBinding
    }

    override fun initView() {
        arguments?.let {
            // Missing or null values fall back to the NOT_STARTED key and "", so a fragment built
            // without getInstance still requests the not-started list.
            mTabStatus = it.getString(TAB_STATUS_PARAMS, TaskStatusEnum.NOT_STARTED.key)
            mTitleBean = it.getParcelable(TAB_ITEM_PARAMS)
            activityName = it.getString(ACTIVITY_NAME_STR, "")
        }
        paperListAdapter()
        onlineExamVM.requestTaskOnlineExamList(
            pageNum = currentPage,
            pageSize = online_size,
            name = "",
            taskId = App.INSTANCE.mTeachTask?.id,
            remoteExamType = if (activityName == TeachEvalName.PAPER_EXAM) 1 else 2,
            state = mTabStatus
        )
    }

    override fun onLazyLoadFragment() {

    }

    override fun onResponseData() {
        onlineExamVM.taskOnlineExamList.observe(viewLifecycleOwner) {
            // currentPage is replaced by the loader's return value, so the next load-more counts
            // up from whatever it returns.
            currentPage = PageUtils.loadOnLineData(
                mAdapter,
                it.data?.rows ?: arrayListOf(),
                currentPage, online_size
            )
        }
    }

}

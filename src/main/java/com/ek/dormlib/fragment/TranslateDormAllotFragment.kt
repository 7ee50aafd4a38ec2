/*
 * Lists dorm-change students for allocation in pages of 20, lets the user tick students across
 * pages, and sends the ticked ones, all with the same exchangeHosDisId, to DormAllotRoomActivity.
 * It reuses the apply-for-dorm layout with the title, search and filter hidden and the reject
 * button relabelled as the allocate button. requestNetData fills mParams and asks DormViewModel;
 * each mDormAllotListMLD emission re-ticks rows found in mSelectList, replaces or appends the
 * page, and advances mCurrentPage. Search content from the activity-scoped CommenViewModel, a true
 * submit status and a refreshTranslateDorm EventBus string each reload from page 1. For the 已分配
 * page type, the bottom buttons and row ticking are off.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.activity.DormAllotRoomActivity
import com.ek.dormlib.activity.EditDormAllotActivity
import com.ek.dormlib.activity.TranslateDormActivity
import com.ek.dormlib.adapter.DormAllotStudentAdapter
import com.ek.dormlib.databinding.StuApplyForDormActivityBinding
import com.ek.dormlib.model.DormAllotBean
import com.ek.dormlib.model.DormViewModel
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements OnLoadMoreListener so the adapter's load-more module calls onLoadMore here for the
 * next page.
 */
class TranslateDormAllotFragment : BaseFragment<TranslateDormActivity>(), OnLoadMoreListener {

    private lateinit var mBinding: StuApplyForDormActivityBinding
    private lateinit var mViewModel: DormViewModel
    private lateinit var mCommentViewModel: CommenViewModel

    private val mAdapter by lazy { DormAllotStudentAdapter() }

    /**
     * Null until read from arguments; compared with the 已分配 and 待分配 strings to pick button
     * visibility, the request status and whether rows can be ticked.
     */
    private var mPageType: String? = null


    /**
     * Page to request next: reset to 1 on a fresh load and increased after every list emission, so
     * once page 1 has arrived it holds 2 and onLoadMore asks for page 2.
     */
    private var mCurrentPage = 1//分页页码
    private val mSize = 20

    /**
     * Reused for every request; a search replaces all of its keys, and requestNetData then writes
     * index, size, changeStatus and listType over them.
     */
    private val mParams = HashMap<String, Any?>()
    
    /**
     * Selection kept across pages and reloads, unique by id; list emissions tick the rows whose id
     * is in it.
     */
    private val mSelectList = ArrayList<DormAllotBean>()


    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = StuApplyForDormActivityBinding.inflate(inflater)
        //隐藏不需要的布局
        mBinding.titleApplyForDorm.root.visibility = View.GONE
        mBinding.searchApplyForDorm.root.visibility = View.GONE
        mBinding.conditionApplyForDorm.root.visibility = View.GONE
        //修改按钮
        mBinding.rejectApplyForDormBtn.text = "分配"
        DrawableCompat.setTintList(
            mBinding.rejectApplyForDormBtn.background,
            ColorStateList.valueOf(
                requireContext().getColor(
                    R.color.main_color
                )
            )
        )
        mBinding.passApplyForDormBtn.visibility = View.GONE
        return mBinding.root
    }

    companion object {
        fun getInstance(pageType: String): TranslateDormAllotFragment {
            val fragment = TranslateDormAllotFragment()
            val bundle = Bundle()
            bundle.putString("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        // Scoped to the activity so that search content posted there reaches this fragment.
        mCommentViewModel = ViewModelProvider(mActivity)[CommenViewModel::class.java]
        // Paired with the unregister in onDestroy so that refreshData receives posted strings
        // while the fragment exists.
        EventBus.getDefault().register(this)

        val args = arguments
        mPageType = args?.getString("pageType")

        mBinding.bottomBtnDormRl.visibility =
            if (mPageType == "已分配") View.GONE else View.VISIBLE

        mBinding.studentSwipe.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.studentSwipe.setOnRefreshListener { requestNetData() }

        personList()
        allCheckStuList()

        allotBtn()
        requestNetData()
    }


    /**
     * Only onLoadMore passes false, which keeps mCurrentPage and skips the spinner.
     */
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mBinding.studentSwipe.isRefreshing = true
            mCurrentPage = 1//初始化分页页码
        }

        // changeStatus is 1 for 待分配 and 0 for every other page type, including null.
        val status = if (mPageType == "待分配") 1 else 0
        mParams["index"] = mCurrentPage
        mParams["size"] = mSize
        mParams["changeStatus"] = status
        mParams["listType"] = 4

        mViewModel.requestDormAllotList(mParams, mBinding.studentSwipe)
    }

    /**
     * 监听数据
     */
    override fun onResponseResult() {
        mCommentViewModel.mSearchContentMLD.observe(this) {

            // Clearing first drops the keys of the previous search, and requestNetData resets
            // paging, so a search always starts at page 1.
            mParams.clear()
            mParams.putAll(it)
            requestNetData()
        }

        mViewModel.mDormAllotListMLD.observe(this) {
            //过滤出已经选择的数据
            it.forEach { item ->
                item.isChecked = mSelectList.any { select ->
                    select.id == item.id
                }
            }
            // mCurrentPage still holds the page just requested: 1 replaces the list, while a
            // higher page appends rows or ends load-more when the page comes back empty.
            if (mCurrentPage == 1) {
                if (it.isEmpty()) {
                    mBinding.allCheckApplyForDormCb.isChecked = false
                    //设置空数据
                    mAdapter.setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)
                }
                mAdapter.setList(it)
            } else {
                if (it.isEmpty())
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }

            // Increased even after an empty page.
            mCurrentPage += 1

        }
        mViewModel.submitStatusMLD.observe(this) {
            if (it) requestNetData()
        }
    }

    /**
     * 分配按钮
     */
    private fun allotBtn() {
        mBinding.rejectApplyForDormBtn.setOnClickListener {
            //判断是否有选择人员
            if (mSelectList.isEmpty()){
                ToastUtils.showToast(mActivity,"您还没有选择人员! ")
                return@setOnClickListener
            }
            //判断所属的区是否相同
            if (mSelectList.groupingBy { it.exchangeHosDisId }.eachCount().size > 1){
                val str = "您选择的${mSelectList.size}人目标院区不同，无法进行批量分配，请重新选择~"
                // Both buttons have null listeners, so either one just closes the dialog.
                val dialog = AlertDialog.Builder(mActivity).setMessage(str)
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确定", null).create()
                AlertDialogUtil.setColorAndGravity(mActivity, dialog)
                return@setOnClickListener
            }

            startAllotActivity()
        }
    }

    /**
     * 跳转到分配房间
     */
    private fun startAllotActivity() {
        val intent = Intent(mActivity,DormAllotRoomActivity::class.java)
        intent.putExtra("selectList",mSelectList)
        // Index 0 exists because an empty selection returned earlier, and after the group check
        // every entry shares this exchangeHosDisId.
        intent.putExtra("hosId",mSelectList[0].exchangeHosDisId as Serializable)
        startActivity(intent)
    }


    private fun personList() {
        mBinding.studentRecycler.layoutManager = LinearLayoutManager(mActivity)
        mBinding.studentRecycler.adapter = mAdapter
        // onLoadMore then requests the next page without resetting the page number.
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

        // mPageType has already been read from arguments, because personList runs after that in
        // onCustomerViewCreated.
        mAdapter.mPageType = mPageType

        mAdapter.setOnItemClickListener { adapter, view, position ->
            //返回不做任何操作
            if (mPageType == "已分配") return@setOnItemClickListener
            //处理单选forDormCb
            mAdapter.data[position].isChecked = !mAdapter.data[position].isChecked
            mAdapter.notifyItemChanged(position)
            //判断是否需要改全选框的选中状态
            val isAll = mAdapter.data.size == mAdapter.data.filter { it.isChecked }.size
            mBinding.allCheckApplyForDormCb.isChecked = isAll
            //判断是否已经选中
            if (!mAdapter.data[position].isChecked){//未选中
                //删除选中项
                mSelectList.removeIf { it.id == mAdapter.data[position].id }
            }else{//选中
                // A row whose id is already selected is not added a second time.
                if (mSelectList.any { it.id == mAdapter.data[position].id }){
                    //更新选中列表
                    updateSelectList(mAdapter.data[position])
                    return@setOnItemClickListener
                }
                //添加到选中列表
                mSelectList.add(mAdapter.data[position])
            }
            //更新选中列表
            updateSelectList(mAdapter.data[position])

        }
        //点击编辑
        mAdapter.setEditListener {position->
            val item = mAdapter.data[position]
            val intent = Intent(mActivity,EditDormAllotActivity::class.java)
            intent.putExtra("item",item as Parcelable)
            startActivity(intent)
        }

    }

    /**
     * 全选状态
     */
    private fun allCheckStuList() {
        mBinding.allCheckApplyForDormCb.setOnClickListener {
            // Reads the box state after the click has already toggled it.
            val isChecked = mBinding.allCheckApplyForDormCb.isChecked
            mAdapter.data.forEach {
                it.isChecked = isChecked
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
            //更新选中列表
            if (isChecked){
                // Every loaded row is ticked at this point, so all of them are added and then
                // reduced to one entry per id.
                updateSelectList(mAdapter.data as ArrayList<DormAllotBean>)
            }else{
                // Unticking clears the whole selection, including students picked before a reload
                // who are no longer among the loaded rows.
                clearSelectList()
            }

        }
    }

    /**
     * 更新选中列表
     */
    private fun updateSelectList(item: DormAllotBean){
        // Removes an unticked item by id and adds a ticked one only if its id is absent, which
        // keeps ids unique.
        if (!item.isChecked){//未选中
            //删除选中项
            mSelectList.removeIf { it.id == item.id }
            return
        }else{//选中
            if (mSelectList.any { it.id == item.id }){
                return
            }
            //添加到选中列表
            mSelectList.add(item)
        }
    }
    
    private fun updateSelectList(list:ArrayList<DormAllotBean>){
        //内存中添加后去重
        mSelectList.addAll(list.filter { it.isChecked })
        //去重
        val set = HashSet<Any?>()
        val list = mSelectList.filter {
            set.add(it.id)
        }
        mSelectList.clear()
        mSelectList.addAll(list)
    }

    /**
     * 清空选中列表
     */
    private fun clearSelectList(){
        mSelectList.clear()
    }

    override fun onLoadMore() {
        requestNetData(false)
    }

    @Subscribe
    fun refreshData(action: String) {
        if ("refreshTranslateDorm" != action) return
        requestNetData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

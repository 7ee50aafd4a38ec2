/*
 * Shows a pull-to-refresh list of message categories loaded through InfoViewModel, and opens a
 * detail screen chosen by each row's component code. The list is requested on every onStart, on
 * pull-to-refresh and after a successful delete. Each LiveData emission replaces infoList,
 * switches between the list and the empty view, and builds a fresh InfoAdapter with click and
 * delete listeners attached. Both listeners index infoList by adapter position, so it must stay
 * the same list the adapter was built from. mViewModel is only assigned in onCustomerViewCreated,
 * so onStart relies on that having run first.
 */
package com.ek.clinicalinternship.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.activity.DormInfoActivity
import com.ek.clinicalinternship.activity.InfoNoticeActivity
import com.ek.clinicalinternship.activity.LeaveNoticeActivity
import com.ek.clinicalinternship.activity.MainActivity
import com.ek.clinicalinternship.activity.MyExamInfoListActivity
import com.ek.clinicalinternship.activity.TeachActivityInfoDetailActivity
import com.ek.clinicalinternship.activity.ToDoneActivity
import com.ek.clinicalinternship.adapter.InfoAdapter
import com.ek.clinicalinternship.databinding.FragmentInfoBinding
import com.ek.clinicalinternship.model.InfoViewModel
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.InfoTypeEntity
import com.ek.commenlib.utils.ToastUtils

class InfoFragment : BaseFragment<MainActivity>() {

    private lateinit var mBinding: FragmentInfoBinding
    private lateinit var mViewModel: InfoViewModel
    /**
     * Null until the first list arrives, so the listener calls made through ?. do nothing before
     * then.
     */
    private var mAdapter: InfoAdapter? = null

    /**
     * Replaced on every emission; the adapter is built from this same instance, which keeps
     * positions in both aligned.
     */
    private var infoList = arrayListOf<InfoTypeEntity>()

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding  = DataBindingUtil.inflate(inflater, R.layout.fragment_info,container,false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mBinding.titleBar.titleBaseTitleBar.text = "消息中心"
        mBinding.titleBar.backKeyBaseTitleBar.visibility = View.GONE
        // Scoped to this fragment, so both observers and the request calls share one view model
        // instance.
        mViewModel = ViewModelProvider(this).get(InfoViewModel::class.java)
        mBinding.swipeInfo.setColorSchemeColors(Color.BLUE,Color.GREEN, Color.YELLOW)
        // The swipe layout itself is handed to the request call on each pull.
        mBinding.swipeInfo.setOnRefreshListener { mViewModel.requestInfoTypeList(mBinding.swipeInfo) }
        infoTypeListResponse()
        deleteResponse()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning from a detail screen reloads the categories.
        mViewModel.requestInfoTypeList(mBinding.swipeInfo)
    }
    //删除消息类型数据返回监听
    private fun deleteResponse(){
        // Observers are tied to this fragment's lifecycle; a false result leaves the list and any
        // open menu untouched.
        mViewModel.getResponseResult().observe(this, {isSuccess ->
            if (!isSuccess)return@observe
            // Closes the open swipe menu before the reload rebuilds the rows.
            mBinding.recyclerInfo.closeMenu()
            //重新刷新消息类型列表信息
            mViewModel.requestInfoTypeList(mBinding.swipeInfo)
        })
    }

    //消息类型列表数据返回监听
    private fun infoTypeListResponse(){
        mViewModel.getInfoTypeListMLD().observe(this,{list ->
            infoList = list!!
            //列表为空，不显示recyclerView
            if (infoList.isEmpty()){
                mBinding.recyclerInfo.visibility = View.INVISIBLE
                mBinding.emptyView.root.visibility = View.VISIBLE
            }else {
                mBinding.recyclerInfo.visibility = View.VISIBLE
                mBinding.emptyView.root.visibility = View.INVISIBLE
            }
            // The layout manager and adapter are replaced on every emission rather than updated in
            // place.
            mBinding.recyclerInfo.layoutManager = LinearLayoutManager(mActivity)
            mAdapter = InfoAdapter(mActivity,infoList)
            // Gives the adapter a reference to the recycler view it is attached to.
            mAdapter?.mRecycler = mBinding.recyclerInfo
            mBinding.recyclerInfo.adapter = mAdapter
            //设置条目点击事件
            itemClickListener()
            //设置删除点击事件
            deleteListener()
        })
    }

    //列表条目点击事件
    private fun itemClickListener(){
        // Routes by entity.component; for example "Leave_Approval" opens LeaveNoticeActivity with
        // typeName under the key "teachActType". Extra keys differ per target screen.
        mAdapter?.setOnItemClickListener { view, viewType, position ->
            val entity = infoList[position]
            when(entity.component){
                "To_Do" ->{
                    //待办
                    val intent = Intent(mActivity,ToDoneActivity::class.java)
                    intent.putExtra("infoId",entity.id)
                    intent.putExtra("titleName",entity.typeName)
                    startActivity(intent)
                }
                "Leave_Approval" ->{
                    //请假审批
                    val intent = Intent(mActivity,LeaveNoticeActivity::class.java)
                    intent.putExtra("infoId",entity.id)
                    intent.putExtra("teachActType",entity.typeName)
                    startActivity(intent)
                }
                "My_Exam" ->{
                    //我的考试
                    val intent = Intent(mActivity,MyExamInfoListActivity::class.java)
                    intent.putExtra("infoId",entity.id)
                    startActivity(intent)
                }
                "Dorm_Msg" ->{
                    //宿舍信息
                    val intent = Intent(mActivity,DormInfoActivity::class.java)
                    intent.putExtra("teachActType",entity.typeName)
                    intent.putExtra("infoId",entity.id)
                    startActivity(intent)
                }
                "Teach_Big_Lecture","Teach_Inspect","Teach_Skill_Examination","Teach_Case_Record","Teach_Entrance_Education",
                "Teach_Medical_collection","Teach_Go_Examination","Teach_Go_ER_JI_Examination" ,"Teach_Activity_Approval",
                "Teach_Forum","Teach_Department_Lecture","Teach_Medical_Record"->{
                    //教学活动
                    val intent = Intent(mActivity,TeachActivityInfoDetailActivity::class.java)
                    intent.putExtra("infoId",entity.id)
                    intent.putExtra("teachActType",entity.typeName)
                    intent.putExtra("activityType",entity.component)
                    startActivity(intent)
                }

                else ->{
                    //通知  公告
                    val intent = Intent(mActivity,InfoNoticeActivity::class.java)
                    intent.putExtra("infoId",entity.id)
                    intent.putExtra("titleName",entity.typeName)
                    startActivity(intent)
                }
            }
        }
    }

    //列表条目删除事件
    private fun deleteListener(){
        mAdapter?.setOnDeleteClickListener { view, position ->
            val isClose = infoList[position].component == "To_Do"
            if (isClose){
                ToastUtils.showToast(mActivity,"待办不可以删除！")
                mBinding.recyclerInfo.closeMenu()
                return@setOnDeleteClickListener
            }
            val infoId = infoList[position].id
            // The !! throws on a null id; the outcome comes back through the observer in
            // deleteResponse.
            mViewModel.deleteInfoType(infoId!!)
        }
    }

}

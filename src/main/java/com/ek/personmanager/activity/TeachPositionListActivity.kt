/*
 * Lists teacher position change records from TeacherPositionVM in a single unpaged list. The list
 * loads on create and again on pull-to-refresh, and both use the same request. Results reach the
 * adapter only through the observer on mJobTitleList set in onResponseResult, which replaces the
 * whole list on each emission. Tapping a record opens TeacherPositionActivity read-only for that
 * record's id.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.personmanager.R
import com.ek.personmanager.adapter.TeachPositionListAdapter
import com.ek.personmanager.model.TeacherPositionVM

class TeachPositionListActivity : BaseActivity() {
    private lateinit var mBinding : TitlebarSwipeRecyclerLayoutBinding


    /**
     * Created lazily so the observer and changeRecordList share one instance whichever runs first.
     */
    private val mAdapter : TeachPositionListAdapter by lazy { TeachPositionListAdapter() }

    override fun getBaseActivity(): AppCompatActivity {
        return  this
    }
    private lateinit var mViewModel : TeacherPositionVM
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.titlebar_swipe_recycler_layout)
        mViewModel = ViewModelProvider(this).get(TeacherPositionVM::class.java)
        setTitleBackKey(mBinding.titleBar,"变更记录")
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestFirstData()
        }
        changeRecordList()
        requestFirstData()
    }

    private fun requestFirstData(){
        // No page state is kept, so the initial load and a refresh are the same call. The swipe
        // layout is handed to the view model with the request.
        mViewModel.requestTeacherPositionList(mBinding.swipeRefreshBase)
    }

    override fun onResponseResult() {
        mViewModel.mJobTitleList.observe(this){
            // An empty result sets the empty view before setList, so the adapter shows it in place
            // of rows.
            if(it.isEmpty()){
                val binding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter.setEmptyView(binding.root)
            }
            mAdapter.setList(it)
        }
    }

    private fun changeRecordList(){
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(this,TeacherPositionActivity::class.java)
            intent.putExtra("isOnlyView",true)
            // The record's id is sent under "taskId", and isOnlyView true opens the target screen
            // read-only.
            intent.putExtra("taskId",mAdapter.data[i].id)
            startActivity(intent)
        }
    }
}

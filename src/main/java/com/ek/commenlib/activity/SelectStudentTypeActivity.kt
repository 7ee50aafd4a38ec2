/*
 * A picker screen that reads sourceType and lookup keys from the launching intent and asks
 * CommenViewModel for the matching list. It shows that list in a RecyclerView and returns the
 * tapped entry to the caller through setResult. initBaseTitleBar reads mBinding and sourceType, so
 * it relies on onCustomerCreate having assigned them first.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.UserTypeAdapter
import com.ek.commenlib.databinding.ZhiChengActivityBinding
import com.ek.commenlib.viewmodel.CommenViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 说   明： 选择学生类型
 */
class SelectStudentTypeActivity : BaseActivity() {

    /**
     * Chooses which list is requested and also becomes the title; if it is null, the else branch
     * and the default title are used.
     */
    private var sourceType: String? = null

    private lateinit var mViewModel: CommenViewModel
    private lateinit var mBinding: ZhiChengActivityBinding

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = sourceType ?: "学生类型"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.zhi_cheng_activity)
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        mViewModel.run {
            sourceType = intent.getStringExtra("sourceType")
            val hosId = intent.getStringExtra("hosId")
            val buildName = intent.getStringExtra("buildName")
            val level = intent.getStringExtra("level")
            val roomId = intent.getStringExtra("roomId")
            // Each branch sends a different request, but all of them then call userTypeList.
            // Whichever request runs, its result arrives through the same studentTypeMLD.
            when (sourceType) {
                "专业" -> {
                    requestTeachProfession()
                    userTypeList()
                }
                "楼层" -> {
                    requestFloorLevel(hosId, buildName)
                    userTypeList()
                }
                "床位号" -> {
                    requestRoomBed(roomId)
                    userTypeList()
                }
                "房间号" -> {
                    requestRoom(hosId, buildName, level)
                    userTypeList()
                }
                else -> {
                    requestStudentType(sourceType, hosId)
                    userTypeList()
                }
            }
        }
    }

    /**
     * RecyclerView的数据
     */
    private fun userTypeList() {
        mBinding.recyclerZhiCheng.layoutManager = LinearLayoutManager(this)
        val adapter = UserTypeAdapter()
        mBinding.recyclerZhiCheng.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = intent
            // The screen's own launching intent is filled and returned, so its original extras go
            // back along with the chosen item; "level" is given the item's name.
            intent.putExtra("userType", adapter.data[position].code)
            intent.putExtra("id", adapter.data[position].id)
            intent.putExtra("name", adapter.data[position].name)
            intent.putExtra("level", adapter.data[position].name)
            setResult(RESULT_OK, intent)
            finish()
        }
        mViewModel.studentTypeMLD.observe(this) {
            // An empty result adds the empty placeholder, and setList still runs so the list is
            // cleared.
            if (it.isEmpty()) {
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                adapter.setEmptyView(emptyView)
            }
            adapter.setList(it)

        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

/*
 * Shows the user's graduation destination history and opens AddGraduationActivity when the first
 * row is tapped. History is requested in onStart, so it reloads whenever the screen becomes
 * visible again, including after returning from the add screen. Results arrive through
 * graduationOptionMLD in onResponseResult and go straight into the adapter.
 */
package com.ek.other.graduation.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.databinding.GraduationActivityBinding
import com.ek.other.graduation.adapter.GraduationAdapter
import com.ek.other.graduation.model.GraduationOptionBean
import com.ek.other.graduation.model.GraduationViewModel

/**
 * 毕业去向列表
 */
class GraduationListActivity : BaseActivity() {
    private lateinit var mViewModel: GraduationViewModel
    private val mAdapter: GraduationAdapter by lazy { GraduationAdapter() }
    private lateinit var mBinding: GraduationActivityBinding
    /**
     * The default is overwritten in initBaseTitleBar by the "title" extra, which leaves it null if
     * the extra is absent.
     */
    private var mTitle: String? = "毕业去向"

    override fun initBaseTitleBar() {
        mTitle = intent.getStringExtra("title")
        mBinding.titleGraduation.titleBaseTitleBar.text = mTitle
        mBinding.titleGraduation.backKeyBaseTitleBar.setOnClickListener {
            this.finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.graduation_activity)
        mViewModel = ViewModelProvider(this).get(GraduationViewModel::class.java)
        graduationList()
    }

    override fun onStart() {
        super.onStart()
        // Requesting here rather than in onCustomerCreate refreshes the list after the add screen
        // finishes.
        mViewModel.requestGraduationHis()
    }

    override fun onResponseResult() {
        mViewModel.graduationOptionMLD.observe(this) { data ->
            if (data.isEmpty()) {
                // An empty history gets a placeholder row with the value "请选择" so there is a
                // position 0 to tap; this adds to the emitted list itself.
                val bean = GraduationOptionBean()
                bean.setGradValue("请选择")
                data.add(bean)
            }
            mAdapter.setList(data)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private fun graduationList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // Only the first row reacts to clicks, and it forwards this screen's title to the
                // add screen.
                0 -> {
                    val intent = Intent(this, AddGraduationActivity::class.java)
                    intent.putExtra("title", mTitle)
                    startActivity(intent)
                }
            }
        }
    }

}

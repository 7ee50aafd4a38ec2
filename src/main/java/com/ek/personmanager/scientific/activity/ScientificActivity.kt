/*
 * Shows the list of achievement categories under a header line giving the count of reported items.
 * The list loads once on creation and again on each pull-to-refresh. Both paths go through
 * requestData to ScientificVM. The result comes back through mScientificMLD, which
 * onResponseResult observes. That observer fills the header text and the adapter. Tapping a row
 * opens one of two detail screens and passes the tapped row's model as the "typeModel" extra.
 */
package com.ek.personmanager.scientific.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ScientificActivityBinding
import com.ek.personmanager.databinding.ScientificHeaderLayoutBinding
import com.ek.personmanager.scientific.adapter.ScientificAdapter
import com.ek.personmanager.scientific.api.ScientificVM

/**科研Activity*/
class ScientificActivity : BaseActivity() {

    /**
     * Category codes that may appear in a row's code field; of these, only SCIENTIFIC is compared
     * in this class.
     */
    companion object{
        /**科研(类型Code1)*/
        const val SCIENTIFIC = 1

        /**科研奖励(类型Code2)*/
        const val SCIENTIFIC_AWARD = 2

        /**学术兼职(类型Code3)*/
        const val XUE_SHU_JIAN_ZHI = 3

        /**专利(类型Code4)*/
        const val PATENT =4

        /**论文(类型Code5)*/
        const val THESIS =5

        /**著作(类型Code6)*/
        const val WORK = 6
        /**奖励(类型Code18)*/
        const val REWARD = 18
    }

    private lateinit var mBinding:ScientificActivityBinding

    private lateinit var mViewModel:ScientificVM

    /**
     * Inflated lazily on first access in optionList, which attaches it to the adapter as a header,
     * and reused by the observer to update the count text.
     */
    private val mHeader: ScientificHeaderLayoutBinding by lazy {
        ScientificHeaderLayoutBinding.inflate(layoutInflater)
    }

    private val mAdapter:ScientificAdapter by lazy {
        ScientificAdapter()
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.scientific_activity)

        mViewModel = ViewModelProvider(this).get(ScientificVM::class.java)

        // Falls back to the default title when the "menuModel" extra is absent or its name is
        // null.
        setTitleBackKey(mBinding.titleScientific,intent.getParcelableExtra<WorkbenchEntity>("menuModel")?.name?:"成果上报")

        mBinding.swipeScientific.apply {
            setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
            setOnRefreshListener {
                requestData()
            }
        }

        optionList()

        // Setting isRefreshing by code shows the spinner but does not fire the refresh listener,
        // so the first load must call requestData itself.
        mBinding.swipeScientific.isRefreshing = true
        requestData()
    }

    private fun optionList() {
        mBinding.recyclerScientific.apply {
            layoutManager = LinearLayoutManager(this@ScientificActivity)
            adapter = mAdapter
        }.also {
            mHeader.root.also {
                mAdapter.addHeaderView(it)
            }
        }

        // Only code 1 opens the tabbed project screen; a null code or any other value, for example
        // 4 (PATENT), opens the single-list screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.data[position]
            val intent = Intent()
            if (model.code != null && model.code == SCIENTIFIC){
                intent.setClass(this,ScientificOptionActivity::class.java)
            }else{
                intent.setClass(this,ScientificOptionListActivity::class.java)
            }
            intent.putExtra("typeModel",model)

            startActivity(intent)
        }
    }

    /**
     * Hands the SwipeRefreshLayout to the view model; nothing in this class resets isRefreshing,
     * so stopping the spinner depends on that call.
     */
    private fun requestData() {
        mBinding.swipeScientific.also {
            mViewModel.requestScientificType(it)
        }
    }

    override fun onResponseResult() {
        mViewModel.mScientificMLD.observe(this){
            // For example, a project_pass_count of 3 shows "已上报项 3项"; setList then replaces the
            // rows with the new achievement list.
            mHeader.sumScientificHeaderTV.text = String.format("已上报项 %s项",it.project_pass_count)
            mAdapter.setList(it.scientific_achievement)
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

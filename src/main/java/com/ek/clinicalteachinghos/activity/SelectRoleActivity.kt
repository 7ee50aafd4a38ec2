/*
 * Shows a list of roles to pick from, in single or multiple selection mode set by the
 * multipleSelect extra, and returns the choice to the caller through setResult. onCustomerCreate
 * binds the layout and builds the adapter. It then observes the view model's role list and
 * requests that list by sourceType. Each delivered list is pre-checked against the caller's
 * selectIds before it reaches the adapter. In single mode a tap returns the tapped role at once;
 * in multiple mode taps toggle isCheck and the completed button returns every checked role.
 */
package com.ek.clinicalteachinghos.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SelectRoleAdapter
import com.ek.clinicalteachinghos.model.RoleViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.model.RoleBean
import com.ek.commenlib.utils.ToastUtils
import java.io.Serializable

class SelectRoleActivity : BaseActivity() {
    /**
     * Read from the intent in onCustomerCreate. It decides the adapter mode, whether the completed
     * button is shown, and what a tap does.
     */
    private var multipleSelect = false

    private lateinit var mViewModel: RoleViewModel
    private lateinit var mDataBinding: TitleRecyclerLayoutBinding
    lateinit var adapter: SelectRoleAdapter
    private var title: String? = null;
    override fun getBaseActivity(): AppCompatActivity = this

    /**
     * Reads mDataBinding and multipleSelect, so this must run after onCustomerCreate has set them.
     */
    override fun initBaseTitleBar() {
        title = intent.getStringExtra("title")
      // Without a title extra the default "选择职务" is used. multipleSelectResult compares against
      // that exact text to require at least one pick.
      if (TextUtils.isEmpty(title)){
           title = "选择职务"
         }
        mDataBinding.titleBar.titleBaseTitleBar.text = title
        mDataBinding.titleBar.completedBtn.setVisibility(if(multipleSelect) View.VISIBLE else View.GONE);
        mDataBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish();
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        mDataBinding.swipeTitle.isEnabled = false
        mViewModel = ViewModelProvider(this).get(RoleViewModel::class.java)
        multipleSelect = intent.getBooleanExtra("multipleSelect", false)
        val selectIds = intent.getIntegerArrayListExtra("selectIds");
        val sourceType = intent.getStringExtra("sourceType")
        // The adapter must exist before responseData runs, because the observer calls
        // adapter.setList.
        roleListContainer()
        responseData(selectIds,sourceType)
        mDataBinding.titleBar.completedBtn.setOnClickListener {
            multipleSelectResult()
        }
    }

    private fun responseData(selectIds:ArrayList<Int>?,sourceType: String?){
        mViewModel.roleList.observe(this){
            // Sets each role's isCheck by membership in selectIds. For example, selectIds [2, 5]
            // checks roles 2 and 5 and clears all the others. With no ids, the flags stay as
            // delivered.
            if (selectIds != null && !selectIds.isEmpty()){
                it.map {
                    it.isCheck = selectIds.contains(it.roleId)
                 }
            }
            adapter.setList(it)
        }
        mViewModel.requestRoleList(sourceType)
    }

    private fun multipleSelectResult() {
        val data = adapter.data
        val result =data.filter {
            it.isCheck
        }
       val resultList = ArrayList(result)
        // Only the default title requires a non-empty result. Under a custom title an empty list
        // is still returned with RESULT_OK.
        if ("选择职务" == title && resultList.isEmpty()){
            ToastUtils.showToast(this,"请选择职务！")
            return;
        }
        // The result reuses the launching intent, so its incoming extras are returned along with
        // selectList.
        intent.putExtra("selectList", resultList as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun roleListContainer() {
        mDataBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        adapter = SelectRoleAdapter(multipleSelect)
        mDataBinding.titleRecycler.adapter = adapter
        // The adapter shows this view while the list has no items.
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        onItemClickListener(adapter)
    }

    private fun onItemClickListener(adapter: SelectRoleAdapter) {
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            val roleList = data as ArrayList<RoleBean>
            if (multipleSelect) multipleSelectListener(position)
            else singleSelect(roleList, position)
        }
    }

    private fun multipleSelectListener(position: Int) {
        val item = adapter.data.get(position)
        item.isCheck = !item.isCheck
        // Only the toggled row is redrawn. The selection is returned later, when the completed
        // button is pressed.
        adapter.notifyItemChanged(position);
    }

    private fun singleSelect(roleList: ArrayList<RoleBean>, position: Int) {
        // Returns the whole RoleBean along with its name and id as separate extras, then closes
        // the screen.
        intent.putExtra("item", roleList[position])
        intent.putExtra("roleName", roleList[position].roleUserName)
        intent.putExtra("roleId", roleList[position].roleId as Serializable)
        setResult(Activity.RESULT_OK, intent);
        finish()
    }
}

/*
 * Shows the people already selected, passed in under "selectedPerList", and lets the user delete
 * entries. On confirm it returns the remaining list under "filterList". onCustomerCreate binds the
 * layout first, because every later step reads mBinding. It then reads the list, fills the adapter
 * and wires the confirm button. A delete removes the row from both mSelectedList and the adapter's
 * data, so the list returned on confirm reflects the deletions.
 */
package com.ek.commenlib.selectperson.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.PersonListDingBinding
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.selectperson.adapter.SelectedPersonAdapter
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import java.io.Serializable

/**
 * 描述：已选人员列表
 */
class SelectedPerListDingActivity : BaseActivity() {

    private val mAdapter: SelectedPersonAdapter by lazy {
        SelectedPersonAdapter()
    }
    private lateinit var mBinding: PersonListDingBinding
    private var mSelectedList:ArrayList<DeptAndPersonBean>? = null

    /**
     * The back key is hidden and the completed button is relabelled as the confirm action that
     * confirmClick handles.
     */
    override fun initBaseTitleBar() {
        mBinding.titlePerDing.titleBaseTitleBar.text = "已选择"
        mBinding.titlePerDing.backKeyBaseTitleBar.visibility = View.GONE
        mBinding.titlePerDing.completedBtn.text = "确定"
        mBinding.titlePerDing.completedBtn.visibility = View.VISIBLE
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.person_list_ding)
        // This is null when the extra is absent; personList then shows the empty view.
        mSelectedList = this.intent.getParcelableArrayListExtra("selectedPerList")
        personList()
        confirmClick()

    }

    private fun confirmClick() {
        mBinding.titlePerDing.completedBtn.setOnClickListener {
            val intent = Intent().apply {
                // ArrayList is Serializable, so the remaining list travels whole. It is null if no
                // list was passed in.
                putExtra("filterList", mSelectedList as Serializable?)
            }
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    private fun personList() {
        mBinding.recyclerPersonDing.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerPersonDing.adapter = mAdapter
        // The empty view is chosen only from the starting list, so deleting every row later relies
        // on the adapter's own empty handling.
        if (mSelectedList.isNullOrEmpty()) {
            val emptyView = this.layoutInflater.inflate(R.layout.empty_data_layout, null, false)
            mAdapter.setEmptyView(emptyView)
        }
        mAdapter.setList(mSelectedList)
        onDeleteListener()
    }

    private fun onDeleteListener() {
        mAdapter.setListener(object :OnBtnClickListener {
            override fun onClick(position: Int) {
                // A position of -1 is ignored, so removeAt is never called with it.
                if (position == -1) return
                mSelectedList?.removeAt(position)
                mAdapter.data.removeAt(position)
                // notifyItemRemoved updates only the removed row instead of rebinding the whole
                // list.
                mAdapter.notifyItemRemoved(position)
            }
        })
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}

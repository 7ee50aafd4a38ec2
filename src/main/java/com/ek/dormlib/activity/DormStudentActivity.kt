/*
 * Lists the students living in one dorm, which arrives as a DormBean extra, and lets the user add
 * students picked on another screen or remove one with a long press. onCustomerCreate fills the
 * header from the bean and wires the add button and the list. Only then does it ask DormViewModel
 * for the roster, whose stuListMLD updates the count, currentSize and the adapter. Picked students
 * come back through onActivityResult and go to addDormStudent. A true value on submitStatusMLD
 * triggers a fresh roster request.
 */
package com.ek.dormlib.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.widget.DrawerUtil
import com.ek.databaselib.model.Person
import com.ek.dormlib.R
import com.ek.dormlib.adapter.DormStudentAdapter
import com.ek.dormlib.databinding.DormStuActivityBinding
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel

class DormStudentActivity : BaseActivity() {

    private var itemBean: DormBean? = null
    /**
     * Occupant count from the latest roster; the add button uses it to cap how many more students
     * can be picked.
     */
    private var currentSize: Int = 0
    private lateinit var adapter: DormStudentAdapter
    private lateinit var mViewModel: DormViewModel
    private lateinit var mBinding: DormStuActivityBinding

    override fun initBaseTitleBar() {

        mBinding.titleBarDormStu.titleBaseTitleBar.text = "宿舍信息"
        mBinding.titleBarDormStu.deleteCommenIv.setImageResource(R.drawable.add_vector)

        mBinding.titleBarDormStu.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }

    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.dorm_stu_activity)
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)

        // May be null if the extra is absent; the ?. calls then put the text "null" into the
        // header and the request ids, while the !! calls in addStudent throw.
        itemBean =
            intent.getParcelableExtra("itemBean")

        //刷新上界面数据
        reviewUpPageData()

        //add student
        addStudent()

        //数据显示
        studentList()

        requestStuList()

    }

    private fun reviewUpPageData() {

        mBinding.dormNumDormStuTv.text = String.format("房间号：%s", itemBean?.roomNumber)

        // Any sexType other than 1, including a null bean, is shown as 女.
        mBinding.sexDormStuTv.text = String.format(
            "属性：%s",
            if (itemBean?.sexType == 1) {
                "男"
            } else {
                "女"
            }
        )

    }

    private fun requestStuList() {
        mViewModel.requestStudentByDorm(itemBean?.id.toString())
    }

    private fun addStudent() {

        mBinding.titleBarDormStu.deleteCommenIv.setOnClickListener {

            // maxNum is bedNumbers minus current occupants, e.g. 6 beds with 4 students lets the
            // picker return at most 2; the picked list comes back through onActivityResult under
            // requestDormStuCode.
            ARouter.getInstance()
                .build("/teach/select_student")
                .withString("title", "待分配实习生")
                .withString("sourceType", "待分配实习生")
                .withInt("sex", itemBean?.sexType!!)
                .withInt("maxNum", itemBean?.bedNumbers!! - currentSize)
                .navigation(this, DrawerUtil.requestDormStuCode)
        }

        // Only a true status reloads the roster; false results are ignored here.
        mViewModel.submitStatusMLD.observe(this) { isSuccess ->
            if (!isSuccess)
                return@observe

            requestStuList()

        }
    }

    private fun studentList() {

        mBinding.recyclerDormStu.layoutManager = LinearLayoutManager(this)
        adapter = DormStudentAdapter()

        //创建空布局
        val emptyView: View =
            layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)

        mBinding.recyclerDormStu.adapter = adapter

        //长按删除
        longClickDelete()

        // Registered after the adapter is created, because the observer writes into adapter as
        // soon as a roster is delivered.
        responseResult()
    }

    private fun responseResult() {

        mViewModel.stuListMLD.observe(this) {
            // Shows occupants over bedNumber, e.g. 4/6.
            mBinding.numDormStuTv.text =
                String.format("入住人员：（%s/%s）", it.size, itemBean?.bedNumber)

            currentSize = it.size

            adapter.setList(it)
        }
    }

    private fun longClickDelete() {

        adapter.setOnItemLongClickListener { _, _, position ->
            showDeleteDialog(adapter.data[position])
            // Returning true consumes the long press so it is not also handled as a click.
            return@setOnItemLongClickListener true
        }

    }

    private fun showDeleteDialog(person: Person) {

        // The confirm button deletes by dorm id and the person's userId, both passed as strings;
        // cancel only closes the dialog.
        val confirmDialog: AlertDialog = AlertDialog.Builder(this)
            .setMessage("确定要删除该条数据吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->

                mViewModel.deleteDormStudent(
                    itemBean?.id.toString(),
                    person.userId.toString()
                )

            }
            .create()

        AlertDialogUtil.setColorAndGravity(this, confirmDialog)
    }

    //所有弹框返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK)
            return

        //增加实习生
        if (requestCode == DrawerUtil.requestDormStuCode) {
            // Each returned Person must have a non-null userId, since !! throws otherwise; a
            // missing or empty selection sends no request.
            val selectedStuList = data?.getParcelableArrayListExtra<Person>("selectedStuList")
                ?.map {
                    it.userId!!
                }

            if (selectedStuList.isNullOrEmpty())
                return

            mViewModel.addDormStudent(itemBean?.id.toString(), selectedStuList)

        }

    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

}

/*
 * Shows the form for filling in a teaching record. onCustomerCreate reads the menu, the task bean
 * and the recorder bean from the intent, picks a template id and asks TeachTaskViewModel for that
 * template. The template comes back through mTeachRecordDetailMLD, which is observed in
 * onResponseResult. fragmentContainer then works out an edit status with PermissionUtils and adds
 * a TeachRecordEditFragment. Once that fragment exists, the back button, key presses and activity
 * results are all handed to it, so closing the screen is left to the fragment.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AddTeachHouseRecordActivityBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.frament.TeachRecordEditFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.PermissionUtils
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean

class AddTeachHouseRecordActivity: BaseActivity() {
    private lateinit var mBinding: AddTeachHouseRecordActivityBinding //布局
    var mMenuModel: WorkbenchEntity?=null //菜单数据，用于标题
    private lateinit var mViewModel: TeachTaskViewModel
    private var itemBean: TeachingTaskBean?=null //从上个界面传递来的任务bean对象
    private var fragment: TeachRecordEditFragment?=null //记录编辑fragment
    private var teachRecorder: TeachRecorderBean?=null //存储从其他界面传递来的数据
    private var templateId:String=""

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this@AddTeachHouseRecordActivity, R.layout.add_teach_house_record_activity)
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mMenuModel = intent.getParcelableExtra("menuModel")
        itemBean = intent.getParcelableExtra("itemBean")
        teachRecorder = intent.getParcelableExtra("teachRecorder")
        mBinding.titleBar.titleBaseTitleBar.text = "${mMenuModel?.name}记录"
        rightLeftListener()
        // The template request runs only when a task bean is passed and the recorder has at least
        // one content entry. In every other case the empty layout is shown and no fragment is ever
        // created.
        if (itemBean!=null&&teachRecorder!=null&&teachRecorder!!.activityContentInfos!=null&&!teachRecorder!!.activityContentInfos!!.isEmpty()){
            if (teachRecorder!!.activityContentInfos!!.size==1){
                // With exactly one template, its own id is used, and "0" if that id is null. The
                // intent's templateId extra is read only when there are two or more templates.
                templateId=teachRecorder!!.activityContentInfos!![0].id?:"0"
            }else{
                templateId=intent.getStringExtra("templateId")?:""
            }
            //访问接口，获取到数据后创建fragment
            requestTeachRecordDetail()
        }else noDataLayoutContainer()
    }

    /**
     * 获取教学记录模板
     */
    private fun requestTeachRecordDetail() {
        mViewModel.requestTeachRecordDetail(templateId)
    }

    /**
     * Each value posted to mTeachRecordDetailMLD builds a fragment from that template, and a null
     * template is allowed.
     */
    override fun onResponseResult() {
        //获取教学记录模板
        mViewModel.mTeachRecordDetailMLD.observe(this@AddTeachHouseRecordActivity){
            fragmentContainer(it)
        }
    }
    /**
     * 返回按钮
     */
    private fun rightLeftListener() {
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            // Before the template arrives there is no form to lose, so back simply finishes. After
            // that, the fragment's showDialogTip decides what happens.
            if (fragment==null){
                finish()
            }else{
                fragment!!.showDialogTip()
            }
        }
    }

    //区域 无数据时显示空布局
    private fun noDataLayoutContainer() {
        mBinding.teachFragmentContainer.visibility=View.GONE
        mBinding.emptyDataLayout.root.visibility=View.VISIBLE

    }

    //区域  生成form表单
    private fun fragmentContainer(templateBean: TeachRecordTemplateBean?) {
        // Any missing approval flag, edit flag or template count becomes 0 before being passed to
        // PermissionUtils, so the status is always computed from ints.
        val isDormitoryTeacherApproval: Int =teachRecorder?.isApproval?:0
        val activityIsApproval:Int = teachRecorder?.activityIsApproval?:0
        val isEdit:Int = templateBean?.activityIsEdit?:0
        val templateListSize = teachRecorder?.activityContentInfos?.size?:0
        val status = PermissionUtils.getTeachRecordDetailStatus(isDormitoryTeacherApproval, activityIsApproval, isEdit,templateListSize)
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        fragment =
            TeachRecordEditFragment.getInstance(mMenuModel,itemBean, templateBean, status,
                teachRecorder?.isApproval?:0)
        // The fragment is added with add rather than replace, and the field keeps a reference to
        // the one just added.
        mFragmentTransaction.add(R.id.teachFragmentContainer, fragment!!)
        mFragmentTransaction.commit()
    }


    //区域 将结果回调转交给fragment处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed on only after a fragment exists. Before that, only the base class
        // handles it.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While a fragment exists, its return value alone decides whether the key was consumed,
        // and super.onKeyDown is not called.
        return if (fragment!=null){
            fragment!!.onKeyDown(keyCode, event)
        }else{
            super.onKeyDown(keyCode, event)
        }
    }
}

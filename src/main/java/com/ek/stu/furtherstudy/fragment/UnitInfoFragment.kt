/*
 * Drives the unit-information step of a further-study application: it shows the applicant's work
 * unit and main work history, lets the user edit them through pickers, and saves them. Data comes
 * in through a fragment-scoped view model whose live data refill the form and the work list. An
 * activity-scoped view model signals task changes, and each signal recomputes edit rights and
 * reloads the unit info. Moving between steps works by posting a target fragment's class name on
 * the EventBus, and the same bus brings the string event that refreshes the work list.
 */
package com.ek.stu.furtherstudy.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.SelectProfessionalTitleActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.furtherStudy.UnitInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitSelectBean
import com.ek.stu.furtherstudy.activity.AddStuWorkExpActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.adapter.FurStudyWorkAdapter
import com.ek.stu.furtherstudy.databinding.UnitInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.ek.stu.furtherstudy.model.FurtherStudyTypeEnum
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 单位信息
 */
class UnitInfoFragment : BaseFragment<FurtherStudyApplyActivity>() {

    /**
     * Scoped to this fragment; it carries the unit-info and work-list requests and their results.
     */
    private lateinit var mViewModel: FurtherStudyStuViewModel

    /**
     * Scoped to the host activity, so it is shared with the other step fragments; only its
     * task-notify data is observed here.
     */
    private lateinit var mActivityViewModel: FurtherStudyStuViewModel

    lateinit var mBinding: UnitInfoFragmentBinding

    /**
     * Form model that is both loaded and submitted. A loaded bean replaces it, and picker
     * selections and the submit step write into it.
     */
    var mUnitInfo = UnitInfoBean()

    /**
     * Application type from the arguments. It picks the next page, and a missing argument bundle
     * gives 1.
     */
    private var mType: Int? = null

    /**
     * Editable flag, recomputed on each task notification. It starts as false, so until the first
     * refresh the right button only navigates.
     */
    private var mEditStatus: Boolean = false
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = UnitInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // The two providers use different owners (fragment versus activity), so they return
        // different view-model instances even though the class is the same.
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        mActivityViewModel = ViewModelProvider(mActivity).get(FurtherStudyStuViewModel::class.java)
        // Registration is paired with the unregister in onDestroy, so subscriptions outlive view
        // recreation until the fragment itself is destroyed.
        EventBus.getDefault().register(this)
        mType = arguments?.getInt("type") ?: 1
        listContainer()
        clickListener()
        selectUnitLocation()
        selectCooperateType()
        selectOrgType()
        selectOrgNatureType()
        selectOrgLevelType()
        // Registers an activity-result launcher; the Activity Result API requires this before the
        // fragment is started, which is why it runs here at setup rather than on click.
        selectJobTitle()
        // Only the work list is loaded at setup. Unit info waits for a task notification, because
        // its request needs the task id.
        requestUnitWorkInfo()
    }

    private fun refreshFragment() {
        // editable only while the task's approveSubmit state is 1 or 3
        mEditStatus =
            mActivity.mTaskInfo?.approveSubmit == 1 || mActivity.mTaskInfo?.approveSubmit == 3
        // Widgets are toggled before the reload, so a read-only task never shows editable fields
        // while data arrives.
        setEditStatus(mEditStatus)
        requestUnitInfo()
    }

    /**
     * 请求单位信息
     */
    private fun requestUnitInfo() {
        mViewModel.requestFurStudyUnitInfo(mActivity.mTaskInfo?.taskId)
    }

    /**
     * 请求主要工作经历
     */
    private fun requestUnitWorkInfo() {
        mViewModel.requestFurStudyUnitWorkInfo()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // A null result keeps the current bean but still repaints the views, so the form shows
        // whatever mUnitInfo already holds.
        mViewModel.mFurUnitInfoMLD.observe(this) { factoryInfo ->
            if (factoryInfo != null) {
                mUnitInfo = factoryInfo
            }
            reviewUnitInfo()
        }
        // Each emission from the shared activity view model re-derives edit rights and refetches
        // this page.
        mActivityViewModel.mFurStudyTaskNotifyMLD.observe(this) {
            refreshFragment()
        }
        mViewModel.mFurUnitWorkInfoMLD.observe(this) { list ->
            mWorkAdapter.setList(list)
        }
        // Loading is dismissed for every result. Only a status of 1 counts as saved and moves
        // forward, so any other value leaves the user on this page.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == 1) {
                ToastUtils.showToast(
                    requireContext(),
                    "保存成功"
                )
                goNextPage()
            }
        }
    }

    /**
     * Null fields become empty text, so a partly filled bean clears stale input instead of leaving
     * it.
     */
    private fun reviewUnitInfo() {
        mBinding.unitLocationEt.setText(mUnitInfo.location ?: "")
        mBinding.stuDutyView.setText(mUnitInfo.title ?: "")
        mBinding.stuJobTitleView.setText(mUnitInfo.jobTitle ?: "")
        mBinding.stuCooperateTypeView.setText(mUnitInfo.cooperateType ?: "")
        mBinding.stuOrgTypeView.setText(mUnitInfo.organizationType ?: "")
        mBinding.stuOrgNatureView.setText(mUnitInfo.nature ?: "")
        mBinding.stuOrgLevelView.setText(mUnitInfo.level ?: "")
        mBinding.stuManagerDeptView.setText(mUnitInfo.managementDeptName ?: "")
        mBinding.stuManagerDeptMobileView.setText(mUnitInfo.managementDeptNamePhone ?: "")
        mBinding.stuDeptView.setText(mUnitInfo.deptName ?: "")
    }

    private fun clickListener() {
        mBinding.submitBtnView.mLeftBtn.setOnClickListener {
            goPrePage()
        }
        // In read-only mode this only navigates. In edit mode navigation waits for the save result
        // observed in onResponseResult.
        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            if (!mEditStatus) {
                goNextPage()
            } else {
                requestSubmitUnitWorkInfo()
            }
        }
    }

    private fun goPrePage() {
        EventBus.getDefault().post(BasicInfoFragment::class.java.name)
    }

    /**
     * For example, type equal to GUAN_LI's type goes to EduInfoFragment; a default type of 1 goes
     * there only if it matches that value.
     */
    private fun goNextPage() {
        if (mType == FurtherStudyTypeEnum.GUAN_LI.type) {
            EventBus.getDefault().post(EduInfoFragment::class.java.name)
        } else {
            EventBus.getDefault().post(ProfessionInfoFragment::class.java.name)
        }
    }

    /**
     * The form views, not the picker callbacks, are the source of truth at save time, so every
     * field is re-read here.
     */
    private fun requestSubmitUnitWorkInfo() {
        try {
            val location = mBinding.unitLocationEt.text.toString().trim()
            // If this validation throws, the catch below skips both the loading dialog and the
            // request, so nothing is sent.
            ValidData.validData(location, "工作单位不能为空")
            val co = mBinding.stuCooperateTypeView.text
            val org = mBinding.stuOrgTypeView.text
            val nature = mBinding.stuOrgNatureView.text
            val level = mBinding.stuOrgLevelView.text
            val duty = mBinding.stuDutyView.text
            val jobTitle = mBinding.stuJobTitleView.text
            val managerDept = mBinding.stuManagerDeptView.text
            val managerPhone = mBinding.stuManagerDeptMobileView.text
            val dept = mBinding.stuDeptView.text

            // The trimmed location is stored; the other values are taken as the views return them.
            mUnitInfo.location = location
            mUnitInfo.title = duty
            mUnitInfo.jobTitle = jobTitle
            mUnitInfo.cooperateType = co
            mUnitInfo.organizationType = org
            mUnitInfo.nature = nature
            mUnitInfo.level = level
            mUnitInfo.managementDeptName = managerDept
            mUnitInfo.managementDeptNamePhone = managerPhone
            mUnitInfo.deptName = dept
            // A null task id is passed through unchanged when the activity has no task info.
            mUnitInfo.taskId = mActivity.mTaskInfo?.taskId
            AlertDialogUtil.showLoading(requireContext())
            mViewModel.requestSubmitUnitInfo(mUnitInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // -----------  列表
    private val mWorkAdapter: FurStudyWorkAdapter by lazy {
        // Created lazily on first access; listContainer runs before the work-list observer can
        // fire, so the list already has this adapter.
        FurStudyWorkAdapter()
    }

    private fun listContainer() {
        mBinding.recyclerWork.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerWork.adapter = mWorkAdapter
        // Opens the selected entry for viewing or editing; "isReview" mirrors the page's edit
        // flag, so read-only tasks open entries read-only.
        mWorkAdapter.setOnItemClickListener { _, _, position ->
            val info = mWorkAdapter.data[position]
            val intent = Intent(requireContext(), AddStuWorkExpActivity::class.java)
            intent.putExtra("title", "主要工作经历")
            intent.putExtra("isReview", !mEditStatus)
            intent.putExtra("isAdd", false)
            intent.putExtra("workInfo", info)
            startActivity(intent)
        }
        // The add button is visible only in edit mode (see setEditStatus), so adding is always
        // opened as editable.
        mBinding.workAddTv.setOnClickListener {
            val intent = Intent(requireContext(), AddStuWorkExpActivity::class.java)
            intent.putExtra("title", "添加主要工作经历")
            intent.putExtra("isReview", false)
            intent.putExtra("isAdd", true)
            startActivity(intent)
        }
    }

    /**
     * 工作单位选择
     */
    private fun selectUnitLocation() {
        // The "type" argument selects which list the bottom sheet offers; each picker uses its own
        // number and dialog tag.
        mBinding.unitLocationSelectTv.setOnClickListener {
            val dialog = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 11)
            dialog.arguments = bundle
            dialog.show(
                requireActivity().supportFragmentManager,
                "SelectSingleTextBottomFragment5"
            )
            dialog.setSelectItemListener {
                mUnitInfo.location = it.name
                mBinding.unitLocationEt.setText(it.name)

                // Choosing a unit also prefills four related views when the selected item carries
                // a UnitSelectBean. These prefills update only the views; mUnitInfo picks them up
                // at submit.
                val unitInfo = it.dataObj as? UnitSelectBean
                if (unitInfo != null) {
                    mBinding.stuCooperateTypeView.setText(unitInfo.educationRelationStr)
                    mBinding.stuOrgTypeView.setText(unitInfo.educationUnitTypeStr)
                    mBinding.stuOrgNatureView.setText(unitInfo.educationUndertakStr)
                    mBinding.stuOrgLevelView.setText(unitInfo.educationLevelStr)
                }
            }
        }
    }

    /**
     * 校企合作类型
     */
    private fun selectCooperateType() {
        // Stores the chosen item's value both in the bean and in the view.
        mBinding.stuCooperateTypeView.setOnClickListener {
            val dialog = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 12)
            dialog.arguments = bundle
            dialog.show(
                requireActivity().supportFragmentManager,
                "SelectSingleTextBottomFragment4"
            )
            dialog.setSelectItemListener {
                mUnitInfo.cooperateType = it.value
                mBinding.stuCooperateTypeView.setText(it.value)
            }
        }
    }

    /**
     * 单位类别
     */
    private fun selectOrgType() {
        mBinding.stuOrgTypeView.setOnClickListener {
            val dialog = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 8)
            dialog.arguments = bundle
            dialog.show(
                requireActivity().supportFragmentManager,
                "SelectSingleTextBottomFragment1"
            )
            dialog.setSelectItemListener {
                mUnitInfo.organizationType = it.value
                mBinding.stuOrgTypeView.setText(it.value)
            }
        }
    }

    /**
     * 单位性质
     */
    private fun selectOrgNatureType() {
        mBinding.stuOrgNatureView.setOnClickListener {
            val dialog = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 10)
            dialog.arguments = bundle
            dialog.show(
                requireActivity().supportFragmentManager,
                "SelectSingleTextBottomFragment2"
            )
            dialog.setSelectItemListener {
                mUnitInfo.nature = it.value
                mBinding.stuOrgNatureView.setText(it.value)
            }
        }
    }

    /**
     * 单位层级
     */
    private fun selectOrgLevelType() {
        mBinding.stuOrgLevelView.setOnClickListener {
            val dialog = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            bundle.putInt("type", 9)
            dialog.arguments = bundle
            dialog.show(
                requireActivity().supportFragmentManager,
                "SelectSingleTextBottomFragment3"
            )
            dialog.setSelectItemListener {
                mUnitInfo.level = it.value
                mBinding.stuOrgLevelView.setText(it.value)
            }
        }
    }


    private fun selectJobTitle() {
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled or failed pick returns early, so the current job title is kept.
                if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                val id = it.data?.getIntExtra("id", -1).toString()
                val name = it.data?.getStringExtra("name")
                mUnitInfo.jobTitle = name
                mBinding.stuJobTitleView.setText(name)
            }
        mBinding.stuJobTitleView.setOnClickListener {
            launcher.launch(
                Intent(
                    requireContext(),
                    SelectProfessionalTitleActivity::class.java
                )
            )
        }
    }

    /**
     * 设置页面编辑信息
     */
    private fun setEditStatus(isEdit: Boolean) {
        // The add button and the location picker are hidden rather than disabled; the other fields
        // are toggled through setEditEnable.
        mBinding.workAddTv.visibility = if (isEdit) View.VISIBLE else View.GONE
        mBinding.unitLocationEt.isEnabled = isEdit
        mBinding.unitLocationSelectTv.visibility = if (!isEdit) View.GONE else View.VISIBLE
        mBinding.stuCooperateTypeView.setEditEnable(isEdit)
        mBinding.stuOrgTypeView.setEditEnable(isEdit)
        mBinding.stuOrgNatureView.setEditEnable(isEdit)
        mBinding.stuOrgLevelView.setEditEnable(isEdit)
        mBinding.stuDutyView.setEditEnable(isEdit)
        mBinding.stuJobTitleView.setEditEnable(isEdit)
        mBinding.stuManagerDeptView.setEditEnable(isEdit)
        mBinding.stuManagerDeptMobileView.setEditEnable(isEdit)
        mBinding.stuDeptView.setEditEnable(isEdit)
    }

    /**
     * Runs on the main thread because it triggers a view-model request that ends in list updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshWorkList(action: String) {
        // Every String posted on the default bus reaches this method, including the
        // page-navigation class names, so only this exact action is handled.
        if (action == "refreshFurStudyWorkList") {
            requestUnitWorkInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    companion object {
        /**
         * A null type is stored as 1, so the fragment always finds a "type" argument.
         */
        fun getInstance(type: Int?): UnitInfoFragment {
            val fragment = UnitInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type ?: 1)
            fragment.arguments = bundle
            return fragment
        }
    }
}

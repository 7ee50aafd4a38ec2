/*
 * Shows one tab of a graduation appraisal as an editable list of disease or surgery records: the
 * ward list when the tab status is 0 and the outpatient list otherwise. Both lists live on the
 * host activity, and the adapter is re-pointed at them after every change, so that activity holds
 * the shared state. The fragment reads its tab status, fetches the record lists and the
 * dictionaries, and fills them in through the observers in onResponseResult. Item clicks save the
 * row position in mCurrentPosition, which the bottom-sheet listener and the diagnosis-picker
 * result later read to update that row.
 */
package com.ek.stu.furtherstudy.graduationAppraise.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.databinding.AddFooterLayoutBinding
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commonbusiness.base.disease.DiagnosisListActivity
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.furtherStudy.ManagerDiseaseModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.graduationAppraise.activity.ManagerDiseaseActivity
import com.ek.stu.furtherstudy.graduationAppraise.adapter.ManagerDiseaseAdapter
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM

class ManagerDiseaseFragment : BaseFragment<ManagerDiseaseActivity>() {

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    /**
     * Bundle key for the tab status; it is an instance property, so getInstance reads it from the
     * new instance before returning it.
     */
    private val mTabStatusParams = "tabStatus"
    /**
     * 0 selects mSickroomList; any other value selects mOutPatientList.
     */
    private var mTabStatus = 0
    private lateinit var mViewModel: GraduationAppraiseVM
    /**
     * Lazy, so the adapter is built on first use in diseaseList, with the activity's education
     * setting type at that moment.
     */
    private val mAdapter by lazy { ManagerDiseaseAdapter(mActivity.mEducationSettingType, mActivity) }

    /**
     * One bottom sheet serves both the mastery pick and the role pick; selectProficiency replaces
     * its arguments and listener each time.
     */
    private val mDialog by lazy { SingleTextBottomFragment() }

    /**
     * Both lists are index-aligned with the strings shown in the bottom sheet, so a picked
     * position maps back to its code.
     */
    private var mProficiencyList = arrayListOf<DictBean>()
    private var mRoleList = arrayListOf<DictBean>()
    /**
     * The dictionary type last requested; the mDicMLD observer uses it to tell which dictionary a
     * response belongs to.
     */
    private var mPendingDicType: String? = null

    companion object {
        fun getInstance(tabStatus: Int): ManagerDiseaseFragment {
            val dialog = ManagerDiseaseFragment()
            dialog.arguments = Bundle().apply {
                putInt(dialog.mTabStatusParams, tabStatus)
            }
            return dialog
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[GraduationAppraiseVM::class.java]
        mBinding.swipeGraduation.apply {
            //设置颜色变化
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            // Pull-to-refresh is off, so the spinner only shows that the list is loading; the
            // layout is handed to appraiseOptionData.
            isEnabled = false
        }
        // A missing argument falls back to 0, the ward list.
        mTabStatus = arguments?.getInt(mTabStatusParams) ?: 0
        diseaseList()
        mBinding.swipeGraduation.isRefreshing = true
        requestList()
        // Work roles are requested only for education setting type 2, once the mastery levels have
        // arrived. For other types the role list stays empty.
        requestProficiency("mastery_level")

    }

    /**
     * Lazy and shared, so the same "add" view can move between header and footer.
     */
    private val mAddBinding by lazy { AddFooterLayoutBinding.inflate(layoutInflater) }

    private fun addData() {
        // Type 1 labels the entry for adding a disease; any other type labels it for adding a
        // surgery record.
        if (mActivity.mEducationSettingType == 1) {
            mAddBinding.addTabNameTv.text = "添加病种"
        } else {
            mAddBinding.addTabNameTv.text = "添加手术记录"
        }

        mAddBinding.addFooterContainer.setOnClickListener {
            if (mTabStatus == 0) {
                // A blank model goes on the end of this tab's activity list; the list is then set
                // on the adapter again and the add view is moved.
                mActivity.mSickroomList.add(ManagerDiseaseModel())
                mAdapter.setList(mActivity.mSickroomList)
            } else {
                mActivity.mOutPatientList.add(ManagerDiseaseModel())
                mAdapter.setList(mActivity.mOutPatientList)
            }
            addHeaderOrFooterView()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The add view becomes a header when the list is empty, shown with the empty view because
     * headerWithEmptyEnable is set, and a footer otherwise; for example, deleting the only row
     * moves it back to the header.
     */
    private fun addHeaderOrFooterView() {
        mAdapter.removeAllHeaderView()
        mAdapter.removeAllFooterView()
        if (mAdapter.data.isEmpty()) {
            mAdapter.addHeaderView(mAddBinding.root)
        } else {
            mAdapter.addFooterView(mAddBinding.root)
        }
    }

    private var mCurrentPosition = 0

    private fun diseaseList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerGraduation.adapter = mAdapter
        // Copied once at setup; later changes to the activity's status do not reach the adapter.
        mAdapter.mSubmitStatus = mActivity.mSubmitStatus
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null)
        mAdapter.setEmptyView(emptyView)
        mAdapter.headerWithEmptyEnable = true
        addData()

        // The position is saved first because the dialog listener and the activity result arrive
        // later and need to know which row to update.
        mAdapter.mItemOptionClick = { id, position ->
            mCurrentPosition = position
            if (id == R.id.deleteManagerDiseaseIv) {
                showDeleteDialog(position)
            } else if (id == R.id.diseaseGraduationTv) {
                selectDisease()
            } else if (id == R.id.roleGraduationITVL) {
                //角色
                selectProficiency(2)
            } else if (id == R.id.proficiencyLevelGraduation) {
                //熟练度
                selectProficiency(1)
            }
        }
    }


    /**
     * A type of 1 picks the mastery level and any other value picks the work role; the display
     * values use !!, so a dictionary entry with a null value throws here.
     */
    private fun selectProficiency(type: Int) {
        mDialog.arguments = Bundle().apply {
            if (type == 1) {
                putStringArrayList("list", ArrayList(mProficiencyList.map { it.value!! }))
            } else {
                putStringArrayList("list", ArrayList(mRoleList.map { it.value!! }))
            }
        }
        // For example, picking position 1 stores mProficiencyList[1].code as the code and the
        // shown text t as the name on the saved row.
        mDialog.setMSelectListener { t, position ->
            if (mTabStatus == 0) {
                if (type == 1) {
                    mActivity.mSickroomList[mCurrentPosition].masteryLevel =
                        mProficiencyList[position].code
                    mActivity.mSickroomList[mCurrentPosition].masteryLevelName = t
                } else {
                    mActivity.mSickroomList[mCurrentPosition].workRole =
                        mRoleList[position].code
                    mActivity.mSickroomList[mCurrentPosition].workRoleName = t
                }
            } else {
                if (type == 1) {
                    mActivity.mOutPatientList[mCurrentPosition].masteryLevel =
                        mProficiencyList[position].code
                    mActivity.mOutPatientList[mCurrentPosition].masteryLevelName = t
                } else {
                    mActivity.mOutPatientList[mCurrentPosition].workRole =
                        mRoleList[position].code
                    mActivity.mOutPatientList[mCurrentPosition].workRoleName = t
                }
            }
            mAdapter.notifyItemChanged(mCurrentPosition)
        }
        mDialog.show(childFragmentManager, "SingleTextBottomFragment")
    }

    /**
     * Registered in a property initializer, so it exists from construction, before the fragment
     * starts, as the Activity Result API requires.
     */
    private val diseaseRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val stringArrayListExtra = result.data?.getStringArrayListExtra("selectList")
            // Only the first returned entry is used; a missing or empty selectList sets the row's
            // disease name to null.
            val selectDiseaseList =
                if (!stringArrayListExtra.isNullOrEmpty()) stringArrayListExtra.first() else null
            if (mTabStatus == 0) {
                mActivity.mSickroomList[mCurrentPosition].diseaseTypeName = selectDiseaseList
            } else {
                mActivity.mOutPatientList[mCurrentPosition].diseaseTypeName = selectDiseaseList
            }
            mAdapter.notifyItemChanged(mCurrentPosition)
        }

    private fun selectDisease() {
        val intent = Intent(requireActivity(), DiagnosisListActivity::class.java)
        // Asks the diagnosis list for single selection.
        intent.putExtra("isSingle", true)
        diseaseRegister.launch(intent)
    }

    private fun showDeleteDialog(position: Int) {
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage("确认要删除该病种吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                mAdapter.data.removeAt(position)
                if (mTabStatus == 0) {
                    mActivity.mSickroomList.removeAt(position)
                } else {
                    mActivity.mOutPatientList.removeAt(position)
                }
                addHeaderOrFooterView()
                mAdapter.notifyDataSetChanged()
            }.create()
        AlertDialogUtil.setColorAndGravity(requireActivity(), dialog)

    }


    private fun requestList() {
        mViewModel.appraiseOptionData(
            mActivity.mTaskId,
            mActivity.mEducationSettingType,
            null,
            mBinding.swipeGraduation
        )
    }

    override fun onResponseResult() {
        // Each response carries both lists; the tab clears its activity list before adding, so a
        // reload replaces the rows instead of adding to them, and a null list leaves the tab
        // empty.
        mViewModel.mDiseaseResultMLD.observe(this) { list ->
            if (mTabStatus == 0) {
                mActivity.mSickroomList.clear()
                list.wardList?.let { mActivity.mSickroomList.addAll(it) }
                mAdapter.setList(mActivity.mSickroomList)
            } else {
                mActivity.mOutPatientList.clear()
                list.outpatientList?.let { mActivity.mOutPatientList.addAll(it) }
                mAdapter.setList(mActivity.mOutPatientList)
            }
            // The add entry is placed only when the submit status is 0; otherwise no add view
            // appears.
            if (mActivity.mSubmitStatus == 0) {
                addHeaderOrFooterView()
            }
        }
        // Both dictionaries arrive through the same LiveData: a list with any work_role bean, or
        // an empty list while work_role is pending, becomes the role list, and anything else is
        // taken as mastery levels. Changing the pending type to work_role stops a second chained
        // request.
        mViewModel.mDicMLD.observe(this) { list ->
            if (list.let { it.any { bean -> bean.type == "work_role" } } ||
                (list.isEmpty() && mPendingDicType == "work_role")
            ) {
                mRoleList = list
            } else {
                mProficiencyList = list
                if (mActivity.mEducationSettingType == 2 && mPendingDicType == "mastery_level") {
                    //有工作角色
                    requestProficiency("work_role")
                }
            }
        }
    }

    /**
     * The pending type is set before the request so the observer can sort the response it
     * receives.
     */
    private fun requestProficiency(codeType: String) {
        mPendingDicType = codeType
        mViewModel.proficiencyLevel(codeType)
    }
}

/*
 * Shows and edits the practice-qualification step of a further-study application, using one of
 * four field groups chosen by the type argument. The fragment-scoped view model loads the saved
 * record into mProInfo, and the review methods copy it into the views. On submit, the fields of
 * the current type are copied back into mProInfo and sent through the same view model. Edit
 * permission comes from the host activity's task state and is recomputed whenever the
 * activity-scoped view model signals a task change. Moving between steps is done by posting
 * fragment class names on EventBus: forward after a successful save, or directly when the form is
 * read-only.
 */
package com.ek.stu.furtherstudy.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commonbusiness.student.person.fragment.BaseInfoFragment
import com.ek.lcsxs.modellib.model.furtherStudy.ProfessionInfoBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.databinding.ProfessionInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.ek.stu.furtherstudy.model.FurtherStudyTypeEnum

import org.greenrobot.eventbus.EventBus

class ProfessionInfoFragment: BaseInfoFragment<FurtherStudyApplyActivity>() {
    companion object {
        /**
         * Falls back to type 1 and taskId -1 when the caller passes null, so the bundle always
         * holds both keys; onCustomerViewCreated reads them back under the same names.
         */
        fun getInstance(type: Int?, taskId: Int?): ProfessionInfoFragment {
            val fragment = ProfessionInfoFragment();
            val bundle = Bundle();
            bundle.putInt("type", type?:1)
            bundle.putInt("taskId", taskId?:-1)
            fragment.arguments = bundle;
            return fragment;
        }
    }

    /**
     * Assigned in initLayout, which must run before any other method here touches the views.
     */
    lateinit var mBinding: ProfessionInfoFragmentBinding;
    private var mType: Int? = null;
    /**
     * Starts from the argument, then each refresh replaces it with the activity's task id, which
     * may be null.
     */
    private var mTaskId: Int? = null;
    private var mEditStatus = false; //是否为编辑状态
    /**
     * Scoped to this fragment; it owns the load and submit requests and the LiveData that carries
     * their results.
     */
    private lateinit var mViewModel: FurtherStudyStuViewModel
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity; only its
     * task-change notification is observed here.
     */
    private lateinit var mActivityViewModel: FurtherStudyStuViewModel;
    /**
     * A single record is reused for both load and submit. A load replaces it, while a submit
     * overwrites only the fields in the current type's branch, so every other field keeps whatever
     * the last load put there.
     */
    private var mProInfo: ProfessionInfoBean = ProfessionInfoBean();


    /**
     * The returned root is handed to the base class as this fragment's view.
     */
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = ProfessionInfoFragmentBinding.inflate(inflater);
        return mBinding.root;
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java);
        mActivityViewModel = ViewModelProvider(mActivity).get(FurtherStudyStuViewModel::class.java);
        // Bundle.getInt returns 0 for a missing key, so the 1 and -1 fallbacks apply only when
        // there are no arguments at all.
        mType = arguments?.getInt("type")?:1;
        mTaskId = arguments?.getInt("taskId")?:-1;
        // The layout choice and listeners are set up once here; data and edit status arrive later
        // through the observers in onResponseResult.
        layoutContainer();
        clickListener();
        selectYiShiInfo();
        selectYaoShiInfo();
        selectHuLiInfo();
        selectJiShiInfo();
    }

    //刷新当前fragment
    private fun refreshFragment() {
        // Only approval states 1 and 3 allow editing; any other value, or missing task info, makes
        // every field read-only.
        mEditStatus = mActivity.mTaskInfo?.approveSubmit == 1
                || mActivity.mTaskInfo?.approveSubmit == 3
        mTaskId = mActivity.mTaskInfo?.taskId;
        setEditStatus(mEditStatus);
        // The reload uses the task id just taken from the activity, so it fetches the current
        // task's record.
        requestProfessionInfo();
    }

    private fun clickListener() {
        mBinding.submitBtnView.mLeftBtn.setOnClickListener {
            this.goPrePage();
        }

        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            // In read-only mode the right button advances without saving.
            if(!mEditStatus) {
                goNextPage();
                return@setOnClickListener;
            }

            this.requestSubmitProfessionInfo();
        }
    }

    //返回上一级
    private fun goPrePage() {
        // The event payload is the fully qualified class name as a String, so a subscriber must
        // compare against this exact string to know which page is wanted.
        val msg = UnitInfoFragment::class.java.name;
        EventBus.getDefault().post(msg);
    }

    //进入下一级
    private fun goNextPage() {
        // Also reached after a successful save, through the submitStatusBaseIntMLD observer.
        val msg = EduInfoFragment::class.java.name;
        EventBus.getDefault().post(msg);
    }

    //执业信息
    private fun requestProfessionInfo() {
        // The result arrives asynchronously in mFurProfessionInfoMLD, which is observed in
        // onResponseResult.
        mViewModel.requestFurProfessionInfo(mTaskId);
    }

    //提交执业信息
    private fun requestSubmitProfessionInfo() {
        // Any exception thrown while reading views or validating skips the loading dialog and the
        // request; it is only printed.
        try {
            mProInfo.type = mType
            mProInfo.taskId = mTaskId;
            mProInfo.myMajor = mBinding.stuMajorView.getText();

            // GUAN_LI shares the physician field group with YI_LIAO, matching both layoutContainer
            // and reviewInfoLayout.
            if(mType == FurtherStudyTypeEnum.YI_LIAO.type || mType == FurtherStudyTypeEnum.GUAN_LI.type) {
                mProInfo.majorNumber = mBinding.yishiLayout.ysZgCertCodeView.getText();
                mProInfo.major = mBinding.yishiLayout.ysZgProView.getText();
                mProInfo.certificateTime = mBinding.yishiLayout.ysZgGetDateView.getText();
                mProInfo.mechanism = mBinding.yishiLayout.ysZgOrgView.getText();
                mProInfo.practiceNumber = mBinding.yishiLayout.ysZyCertCodeView.getText();
                mProInfo.location = mBinding.yishiLayout.ysZyRegisterAddressView.getText();
                mProInfo.registerType = mBinding.yishiLayout.ysZyRegisterTypeView.getText();
                mProInfo.registerRange = mBinding.yishiLayout.ysZyRegisterRangeView.getText();
                val checkedPosition = mBinding.yishiLayout.registerStatusView.getCheckedPosition();
                // Position 0 is treated as no choice made. The message goes to ValidData.validData
                // with an empty value, and if that call throws, the catch below stops the submit
                // before isRegister is stored.
                if(checkedPosition==0) {
                    ValidData.validData("", "请选择是否需要注册在本院");
                }
                mProInfo.isRegister = checkedPosition;
            } else if(mType == FurtherStudyTypeEnum.YI_JI.type) {
                mProInfo.majorNumber = mBinding.jishiLayout.jsZgCertCodeView.getText();
                mProInfo.level = mBinding.jishiLayout.ysLevelView.getText();
                mProInfo.certificateTime = mBinding.jishiLayout.jsApprovalDateView.getText();
            } else if(mType == FurtherStudyTypeEnum.HU_LI.type) {
                mProInfo.majorNumber = mBinding.huliLayout.hlProCertCodeView.getText();
                mProInfo.major = mBinding.huliLayout.hlZgProView.getText();
                mProInfo.certificateTime = mBinding.huliLayout.hlGetDateView.getText();
                mProInfo.level = mBinding.huliLayout.hlLevelView.getText();
                mProInfo.practiceNumber = mBinding.huliLayout.hlZyCertCodeView.getText();
                mProInfo.location = mBinding.huliLayout.hlZyRegisterAddressView.getText();
                mProInfo.registerTime = mBinding.huliLayout.hlValidStartDateView.getText();
                mProInfo.endTime = mBinding.huliLayout.hlValidEndDateView.getText();
            } else if(mType == FurtherStudyTypeEnum.YAO_SHI.type) {
                mProInfo.majorNumber = mBinding.yaoshiLayout.yaoShiZgCertCodeView.getText();
                mProInfo.major = mBinding.yaoshiLayout.yaoShiZgProView.getText();
                mProInfo.certificateTime = mBinding.yaoshiLayout.yaoShiApproveDateView.getText();
                mProInfo.practiceNumber = mBinding.yaoshiLayout.ysZyCertCodeView.getText();
                mProInfo.location = mBinding.yaoshiLayout.ysZyRegisterAddressView.getText();
                mProInfo.registerType = mBinding.yaoshiLayout.ysZyRegisterTypeView.getText();
                mProInfo.registerRange = mBinding.yaoshiLayout.ysZyRegisterRangeView.getText();
                mProInfo.startTime = mBinding.yaoshiLayout.ysValidStartDateView.getText();
                mProInfo.endTime = mBinding.yaoshiLayout.ysValidEndDateView.getText();
            } else if(mType == FurtherStudyTypeEnum.GUAN_LI.type) {

            }
            // The loading dialog opened here is closed by the submitStatusBaseIntMLD observer,
            // whatever status comes back.
            AlertDialogUtil.showLoading(requireContext());
            mViewModel.requestSubmitProfessionInfo(mProInfo);

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }



    override fun onResponseResult() {
        super.onResponseResult()
        // Observers are bound to the fragment's lifecycle. A null result keeps the previous
        // mProInfo, but the views are still refilled from it.
        mViewModel.mFurProfessionInfoMLD.observe(this, Observer {
            it?.let {
                mProInfo = it;
            }
            reviewInfoLayout();
        })

        // Each task notification recomputes the edit status and reloads the record, so even the
        // first load happens only after this LiveData emits.
        mActivityViewModel.mFurStudyTaskNotifyMLD.observe(this, Observer {
            refreshFragment();
        })


        mViewModel.submitStatusBaseIntMLD.observe(this, Observer {
            AlertDialogUtil.dismissLoading();
            // Only status 1 counts as success, which shows a toast and advances; any other value,
            // or null, just closes the dialog.
            if(it!=null && it==1) {
                ToastUtils.showToast(requireContext(), "保存成功")
                goNextPage();
            }
        })


    }

    //回显执业信息
    private fun reviewInfoLayout() {
        // Fills only the field group for the current type, using the same type dispatch as the
        // submit path.
        mBinding.stuMajorView.setText(mProInfo.myMajor);
        if(mType == FurtherStudyTypeEnum.YI_LIAO.type || mType == FurtherStudyTypeEnum.GUAN_LI.type) {
            reviewYiShi();
        } else if(mType == FurtherStudyTypeEnum.YI_JI.type) {
            reviewJiShi();
        } else if(mType == FurtherStudyTypeEnum.HU_LI.type) {
            reviewHuLi();
        } else if(mType == FurtherStudyTypeEnum.YAO_SHI.type) {
            reviewYaoShi();
        } else if(mType == FurtherStudyTypeEnum.GUAN_LI.type) {

        }
    }

    //回显医师信息
    private fun reviewYiShi() {
        mBinding.yishiLayout.ysZgCertCodeView.setText(mProInfo.majorNumber);
        // The input_text_digits string resource is applied as the key listener on
        // certificate-number fields, here and in the other review methods.
        mBinding.yishiLayout.ysZgCertCodeView.setInputKeyListener(getString(R.string.input_text_digits));
        mBinding.yishiLayout.ysZgProView.setText(mProInfo.major);
        mBinding.yishiLayout.ysZgGetDateView.setText(mProInfo.certificateTime);
        mBinding.yishiLayout.ysZgOrgView.setText(mProInfo.mechanism);
        mBinding.yishiLayout.ysZyCertCodeView.setText(mProInfo.practiceNumber);
        mBinding.yishiLayout.ysZyCertCodeView.setInputKeyListener(getString(R.string.input_text_digits));
        mBinding.yishiLayout.ysZyRegisterAddressView.setText(mProInfo.location);
        mBinding.yishiLayout.ysZyRegisterTypeView.setText(mProInfo.registerType);
        mBinding.yishiLayout.ysZyRegisterRangeView.setText(mProInfo.registerRange);
        // A missing isRegister shows position 0, the same value the submit path treats as not
        // chosen.
        mBinding.yishiLayout.registerStatusView.setCheckedItem(mProInfo.isRegister?:0)
    }

    //回显技师信息
    private fun reviewJiShi() {
        mBinding.jishiLayout.jsZgCertCodeView.setText(mProInfo.majorNumber);
        mBinding.jishiLayout.jsZgCertCodeView.setInputKeyListener(getString(R.string.input_text_digits));
        mBinding.jishiLayout.ysLevelView.setText(mProInfo.level);
        mBinding.jishiLayout.jsApprovalDateView.setText(mProInfo.certificateTime);
    }

    //回显护理信息
    private fun reviewHuLi() {
        mBinding.huliLayout.hlProCertCodeView.setText(mProInfo.majorNumber);
        mBinding.huliLayout.hlProCertCodeView.setInputKeyListener(getString(R.string.input_text_digits));
        mBinding.huliLayout.hlZgProView.setText(mProInfo.major);
        mBinding.huliLayout.hlGetDateView.setText(mProInfo.certificateTime);
        mBinding.huliLayout.hlLevelView.setText(mProInfo.level);
        mBinding.huliLayout.hlZyCertCodeView.setText(mProInfo.practiceNumber);
        mBinding.huliLayout.hlZyCertCodeView.setInputKeyListener(getString(R.string.input_text_digits));
        mBinding.huliLayout.hlZyRegisterAddressView.setText(mProInfo.location);
        // This start-date view holds registerTime both when it is shown and when it is submitted.
        mBinding.huliLayout.hlValidStartDateView.setText(mProInfo.registerTime);
        mBinding.huliLayout.hlValidEndDateView.setText(mProInfo.endTime);
    }

    //回显药师信息
    private fun reviewYaoShi() {
        mBinding.yaoshiLayout.yaoShiZgCertCodeView.setText(mProInfo.majorNumber);
        mBinding.yaoshiLayout.yaoShiZgCertCodeView.setInputKeyListener(getString(R.string.input_text_digits));
        mBinding.yaoshiLayout.yaoShiZgProView.setText(mProInfo.major);
        mBinding.yaoshiLayout.yaoShiApproveDateView.setText(mProInfo.certificateTime);

        mBinding.yaoshiLayout.ysZyCertCodeView.setText(mProInfo.practiceNumber);
        mBinding.yaoshiLayout.ysZyCertCodeView.setInputKeyListener(getString(R.string.input_text_digits));
        mBinding.yaoshiLayout.ysZyRegisterAddressView.setText(mProInfo.location);
        mBinding.yaoshiLayout.ysZyRegisterTypeView.setText(mProInfo.registerType);
        mBinding.yaoshiLayout.ysZyRegisterRangeView.setText(mProInfo.registerRange);
        mBinding.yaoshiLayout.ysValidStartDateView.setText(mProInfo.startTime);
        mBinding.yaoshiLayout.ysValidEndDateView.setText(mProInfo.endTime);
    }

    //不同类型布局显示
    private fun layoutContainer() {
        // One group is made visible for each known type; an unknown type changes no visibility and
        // leaves the profession label unset.
        if(mType == FurtherStudyTypeEnum.YI_LIAO.type) {
            mBinding.yishiLayout.root.visibility = View.VISIBLE;
            mBinding.stuProView.setText(FurtherStudyTypeEnum.YI_LIAO.proName);
        } else if(mType == FurtherStudyTypeEnum.YI_JI.type) {
            mBinding.jishiLayout.root.visibility = View.VISIBLE;
            mBinding.stuProView.setText(FurtherStudyTypeEnum.YI_JI.proName);
        } else if(mType == FurtherStudyTypeEnum.HU_LI.type) {
            mBinding.huliLayout.root.visibility = View.VISIBLE;
            mBinding.stuProView.setText(FurtherStudyTypeEnum.HU_LI.proName);
        } else if(mType == FurtherStudyTypeEnum.YAO_SHI.type) {
            mBinding.yaoshiLayout.root.visibility = View.VISIBLE;
            mBinding.stuProView.setText(FurtherStudyTypeEnum.YAO_SHI.proName);
        } else if(mType == FurtherStudyTypeEnum.GUAN_LI.type) {
            mBinding.yishiLayout.root.visibility = View.VISIBLE;
            mBinding.stuProView.setText(FurtherStudyTypeEnum.GUAN_LI.proName);
        }
    }




    private fun selectYiShiInfo() {
        mBinding.yishiLayout.ysZgGetDateView.setOnClickListener {
            selectDate { timeStr ->
                mBinding.yishiLayout.ysZgGetDateView.setText(timeStr);
            }
        }

        // This is the default before any load or user choice. A loaded record replaces mProInfo,
        // and the submit path overwrites isRegister from the view, so this value matters only
        // until one of those happens.
        mProInfo.isRegister = 1;
        mBinding.yishiLayout.registerStatusView.setOnCheckedListener { checkedPosition ->
            mProInfo.isRegister = checkedPosition;
        }
    }

    /**
     * These hold the last start and end dates accepted by the pickers below, and are used to keep
     * the start from falling after the end.
     */
    var mYaoShiValidStartDate: String? = null;
    var mYaoShiValidEndDate: String? = null;
    private fun selectYaoShiInfo() {
        mBinding.yaoshiLayout.yaoShiApproveDateView.setOnClickListener {
            selectDate { timeStr ->
                mBinding.yaoshiLayout.yaoShiApproveDateView.setText(timeStr);
            }
        }


        mBinding.yaoshiLayout.ysValidStartDateView.setOnClickListener {
            // Dates are compared as strings, so the order is chronological only when both use the
            // same year-first, zero-padded format. For example, with "2021-05" as the end, picking
            // "2021-07" gives compareTo > 0 and is rejected with a toast, leaving both the view
            // and the field unchanged.
            selectDate( null, 1) { timeStr ->
                if( !TextUtils.isEmpty(mYaoShiValidEndDate)  && timeStr.compareTo(mYaoShiValidEndDate!!) > 0 ) {
                    ToastUtils.showToast(requireContext(), "有效日期开始年月不能大于有效日期结束年月");
                    return@selectDate
                }
                mYaoShiValidStartDate = timeStr;
                mBinding.yaoshiLayout.ysValidStartDateView.setText(timeStr);
            }
        }

        mBinding.yaoshiLayout.ysValidEndDateView.setOnClickListener {
            // This is the mirror check: an end earlier than the accepted start is rejected, while
            // equal dates pass both checks.
            selectDate( null, 1) { timeStr ->
                if( !TextUtils.isEmpty(mYaoShiValidStartDate)  && timeStr.compareTo(mYaoShiValidStartDate!!) < 0  ) {
                    ToastUtils.showToast(requireContext(), "有效日期结束年月不能小于有效日期开始年月");
                    return@selectDate
                }
                mYaoShiValidEndDate = timeStr;
                mBinding.yaoshiLayout.ysValidEndDateView.setText(timeStr);
            }
        }
    }

    /**
     * The comparisons below use only dates picked through these pickers while this view exists.
     * Dates filled in by reviewHuLi are not copied into these fields, so they are not checked.
     */
    var mHuLiRegStartTime: String? = null;
    var mHuLiRegEndTime: String? = null;
    private fun selectHuLiInfo() {
        mBinding.huliLayout.hlGetDateView.setOnClickListener {
            selectDate { timeStr ->
                mBinding.huliLayout.hlGetDateView.setText(timeStr);
            }
        }

        mBinding.huliLayout.hlValidStartDateView.setOnClickListener {
            // Uses the same string comparison as the pharmacist dates, but the picker is called
            // without the extra arguments.
            selectDate { timeStr ->
                if( !TextUtils.isEmpty(mHuLiRegEndTime)  && timeStr.compareTo(mHuLiRegEndTime!!) > 0 ) {
                    ToastUtils.showToast(requireContext(), "注册日期时间不能大于注册有效期截止时间");
                    return@selectDate
                }
                mHuLiRegStartTime = timeStr;
                mBinding.huliLayout.hlValidStartDateView.setText(timeStr);
            }
        }

        mBinding.huliLayout.hlValidEndDateView.setOnClickListener {
            selectDate { timeStr ->
                if( !TextUtils.isEmpty(mHuLiRegStartTime)  && timeStr.compareTo(mHuLiRegStartTime!!) < 0 ) {
                    ToastUtils.showToast(requireContext(), "注册有效期截止时间不能小于注册日期时间");
                    return@selectDate
                }
                mHuLiRegEndTime = timeStr;
                mBinding.huliLayout.hlValidEndDateView.setText(timeStr);
            }
        }
    }

    /**
     * The approval date is the only picker in the technician group and has no ordering check.
     */
    private fun selectJiShiInfo() {
        mBinding.jishiLayout.jsApprovalDateView.setOnClickListener {
            selectDate { timeStr ->
                mBinding.jishiLayout.jsApprovalDateView.setText(timeStr);
            }
        }
    }


    /**
     * Toggles every group, not just the visible one, so the edit state is uniform regardless of
     * type; what setEditEnable does is up to each view.
     */
    private fun setEditStatus(isEdit: Boolean) {
        mBinding.stuMajorView.setEditEnable(isEdit);

        mBinding.yishiLayout.ysZgCertCodeView.setEditEnable(isEdit);
        mBinding.yishiLayout.ysZgProView.setEditEnable(isEdit);
        mBinding.yishiLayout.ysZgGetDateView.setEditEnable(isEdit);
        mBinding.yishiLayout.ysZgOrgView.setEditEnable(isEdit);
        mBinding.yishiLayout.ysZyCertCodeView.setEditEnable(isEdit);
        mBinding.yishiLayout.ysZyRegisterAddressView.setEditEnable(isEdit);
        mBinding.yishiLayout.ysZyRegisterTypeView.setEditEnable(isEdit);
        mBinding.yishiLayout.ysZyRegisterRangeView.setEditEnable(isEdit);
        mBinding.yishiLayout.registerStatusView.setEditEnable(isEdit);

        mBinding.yaoshiLayout.yaoShiZgCertCodeView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.yaoShiZgProView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.yaoShiApproveDateView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.ysZyCertCodeView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.ysZyRegisterAddressView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.ysZyRegisterTypeView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.ysZyRegisterRangeView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.ysValidStartDateView.setEditEnable(isEdit);
        mBinding.yaoshiLayout.ysValidEndDateView.setEditEnable(isEdit);

        mBinding.jishiLayout.jsZgCertCodeView.setEditEnable(isEdit);
        mBinding.jishiLayout.ysLevelView.setEditEnable(isEdit);
        mBinding.jishiLayout.jsApprovalDateView.setEditEnable(isEdit);

        mBinding.huliLayout.hlProCertCodeView.setEditEnable(isEdit);
        mBinding.huliLayout.hlZgProView.setEditEnable(isEdit);
        mBinding.huliLayout.hlGetDateView.setEditEnable(isEdit);
        mBinding.huliLayout.hlLevelView.setEditEnable(isEdit);
        mBinding.huliLayout.hlZyCertCodeView.setEditEnable(isEdit);
        mBinding.huliLayout.hlZyRegisterAddressView.setEditEnable(isEdit);
        mBinding.huliLayout.hlValidStartDateView.setEditEnable(isEdit);
        mBinding.huliLayout.hlValidEndDateView.setEditEnable(isEdit);
    }
}

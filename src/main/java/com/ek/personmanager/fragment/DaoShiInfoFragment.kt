/*
 * Builds and submits a form for a DaoShiModel record. A RecyclerView adapter shows a yes/no
 * identity radio group as a header, one row per DaoShiTypeModel entry in mList, and header and
 * footer views for school, category, time, organisation, address, phone, post and experience
 * entries. onCustomerViewCreated wires the views and then fires the dictionary, city, post,
 * college and record requests. The observers in onResponseResult fill the local lists, and when
 * the record arrives they replace mSubmitModel and copy its fields into the views. Most pickers
 * share one bottom-sheet dialog, so each click installs its own select listener before showing its
 * list, and every edit writes straight into mSubmitModel, which the submit button validates and
 * passes to DaoShiVM.
 */
package com.ek.personmanager.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.SelectCityUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.InfoRadioGroupLayout
import com.ek.commonbusiness.comment.activity.SelectSchoolActivity
import com.ek.commonbusiness.comment.activity.SingleLevelTextActivity
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.daoshi.CitySchoolModel
import com.ek.lcsxs.modellib.model.daoshi.DaoShiModel
import com.ek.lcsxs.modellib.model.daoshi.DaoShiTypeModel
import com.ek.lcsxs.modellib.model.daoshi.ExperienceModel
import com.ek.personmanager.R
import com.ek.personmanager.activity.StudentInfoActivity
import com.ek.personmanager.adapter.DaoShiTypeAdapter
import com.ek.personmanager.adapter.ExperienceAdapter
import com.ek.personmanager.databinding.DaoShiFooterLayoutBinding
import com.ek.personmanager.databinding.DaoShiFragmentBinding
import com.ek.personmanager.databinding.TeacherSchoolLayoutBinding
import com.ek.personmanager.model.AddStudyDirection
import com.ek.personmanager.model.DaoShiVM
import com.ek.personmanager.model.DegreeType
import com.ek.personmanager.model.DeleteDegreeType
import com.ek.personmanager.model.DeleteStudyDirectionType
import com.ek.personmanager.model.ProfessionName
import com.google.android.material.button.MaterialButton
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData

class DaoShiInfoFragment : BaseFragment<BaseActivity>() {
    private lateinit var mBinding: DaoShiFragmentBinding
    private lateinit var mCommentVM: CommenViewModel
    private lateinit var mViewModel: DaoShiVM
    /**
     * This is the row being edited while SelectPersonDingActivity is open; the result callback
     * writes the chosen subject into it.
     */
    private var mCurrentModel: DaoShiTypeModel? = null
    /**
     * This is the adapter position of mCurrentModel, header rows included, and it is refreshed
     * once the subject result comes back.
     */
    private var mPosition: Int = 0
    /**
     * These header views show only while the identity is 1. addTeacherType fills this list, and it
     * is re-added or removed on each toggle.
     */
    private val mHeaderViewList = ArrayList<View>()
    /**
     * This is the backing list of the adapter's item rows; submit copies it into
     * mSubmitModel.teachingList.
     */
    private val mList = ArrayList<DaoShiTypeModel>()
    private val mTeacherTypeList = ArrayList<JiaoYanShiBean>()
    /**
     * The size of this list caps how many degree-type rows may be added (see checkAddBtn); it
     * stays empty until its dictionary response arrives.
     */
    private val mDegreeTypeList = ArrayList<JiaoYanShiBean>()
    /**
     * The whole object is replaced when the record loads and after a submit with identity 2, so
     * listeners must always reach it through this field.
     */
    private var mSubmitModel = DaoShiModel()
    /**
     * These are raw city entries that are formatted only when the address picker opens; the list
     * stays empty until requestCityData answers.
     */
    private val mCityList = ArrayList<CityBean>()
    /**
     * Entries are indexed by the same position as the names passed to the post picker.
     */
    private val mAdministrativePostList = ArrayList<DictBean>()
    private val mCollegeList = ArrayList<DictBean>()
    /**
     * These are the experience rows shown in the footer; reviewData always leaves at least one.
     */
    private val mExperienceList = ArrayList<ExperienceModel>()
    /**
     * A single dialog instance is shared by every picker; whichever listener was set last receives
     * the selection.
     */
    private val mFragmentDialog: SingleTextBottomFragment by lazy { SingleTextBottomFragment() }
    private val mAdapter: DaoShiTypeAdapter by lazy { DaoShiTypeAdapter() }
    private val mExperienceAdapter: ExperienceAdapter by lazy { ExperienceAdapter(mActivity) }
    /**
     * This one button view is added to and removed from the adapter footers. It is lazy so
     * mBinding exists when recyclerDaoShi is used as the layout parent.
     */
    private val mAddBtnView: View by lazy {
        layoutInflater.inflate(
            R.layout.add_btn_layout,
            mBinding.recyclerDaoShi,
            false
        )
    }
    private val identityRG: InfoRadioGroupLayout by lazy { InfoRadioGroupLayout(requireActivity()) }
    /**
     * The header and footer are inflated once and reused whenever the adapter's headers and
     * footers are rebuilt.
     */
    private val mHeaderBinding: TeacherSchoolLayoutBinding by lazy {
        TeacherSchoolLayoutBinding.inflate(
            layoutInflater
        )
    }
    private val mFooterBinding: DaoShiFooterLayoutBinding by lazy {
        DaoShiFooterLayoutBinding.inflate(
            layoutInflater
        )
    }
    private val mCityUtils: SelectCityUtils by lazy { SelectCityUtils(requireActivity()) }

    /**
     * This handles the subject picker's result. If the "professionList" extra is missing, the
     * callback returns without changing anything. An empty list makes first() throw, which the
     * catch absorbs.
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {
                val parcelableArrayListExtra: ArrayList<DeptAndPersonBean>? =
                    it.data?.getParcelableArrayListExtra("professionList")
                val subjectList = parcelableArrayListExtra?.first() ?: return@registerForActivityResult
                val programList = it.data?.getIntegerArrayListExtra("selectedCode")

                mCurrentModel?.subjectName = subjectList?.name
                mCurrentModel?.code = subjectList?.code
                mCurrentModel?.fullName = subjectList?.fullName
                mCurrentModel?.dataType = subjectList?.dataType
                // subjectCode takes the whole "selectedCode" integer list, which may be null.
                mCurrentModel?.subjectCode = programList
                mAdapter.notifyItemChanged(mPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * These keys are sent to requestDictList and matched against each returned entry's type.
     */
    companion object {
        const val TEACHER_TYPE = "mentor_type"
        const val DEGREE_TYPE = "teaching_type"
    }

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = DaoShiFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * The adapter, headers and listeners are set up before the requests are fired.
     */
    override fun onCustomerViewCreated() {
        mCommentVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(DaoShiVM::class.java)
        typeList()
        requestData()
        submitContainer()
    }

    /**
     * This stores the chosen school's province, city, code and name and shows the name. A null
     * argument clears all four fields and the text. The time title is refreshed because its
     * visibility depends on collegeName.
     */
    fun setCitySchool(it: CitySchoolModel?) {
        mSubmitModel.provinceCode = it?.provinceCode
        mSubmitModel.cityCode = it?.cityCode
        mSubmitModel.collegeCode = it?.code
        mSubmitModel.collegeName = it?.name
        mHeaderBinding.schoolDaoShi.text = it?.name
        setTimeTitle()
    }

    /**
     * The start-time row is visible only when both the tutor type name and the college name are
     * non-empty; its title embeds tutorTypeName.
     */
    private fun setTimeTitle() {
        if (!TextUtils.isEmpty(mSubmitModel.tutorTypeName) && !TextUtils.isEmpty(mSubmitModel.collegeName)) {
            mHeaderBinding.startEndDaoShi.visibility = View.VISIBLE
        } else {
            mHeaderBinding.startEndDaoShi.visibility = View.GONE
        }
        mHeaderBinding.startEndDaoShi.setStartTimeTitle("任本校${mSubmitModel.tutorTypeName}年月")
    }

    private fun submitContainer() {
        mBinding.submitDaoShi.setOnClickListener {
            try {
                // When the flag is anything other than 1, validation and list copying are skipped
                // and the model is sent as it is.
                if (mSubmitModel.isTutor() == 1) {
                    ValidData.validData(mSubmitModel.isTutor(), "请选择是否为博士生/硕士生导师")
                    ValidData.validData(mSubmitModel.tutorType, "请选择导师类别")
                    // teachingList is rebuilt from mList before the row checks, so even a rejected
                    // submit leaves it matching the current rows.
                    mSubmitModel.teachingList.clear()
                    mSubmitModel.teachingList.addAll(mList)
                    // Rows are checked in this order: degree type, then subject name, then
                    // research directions. The first rule that fails shows its toast and stops the
                    // submit.
                    val isNull = mList.any { it.teachingType == null }
                    if (isNull) {
                        ToastUtils.showToast(requireActivity(), "请选择带教学位类型")
                        return@setOnClickListener
                    }

                    if (mList.any { it.subjectName == null }) {
                        ToastUtils.showToast(requireActivity(), "请选择学科专业名称")
                        return@setOnClickListener
                    }
                    // Each row needs at least one research direction and none may be blank; for
                    // example, ["a", ""] fails.
                    if (mList.any { it.studyDirectionList.isEmpty() || it.studyDirectionList.any { TextUtils.isEmpty(it) } }) {
                        ToastUtils.showToast(requireActivity(), "研究方向不能为空")
                        return@setOnClickListener
                    }
                    // An experience entry that is only partly filled in blocks the submit
                    val any = mExperienceList.any {
                        // For example, an entry with only startTime set matches both any calls and
                        // blocks the submit. An entry with all four fields empty fails the first
                        // any and is allowed.
                        listOf(
                            it.startTime,
                            it.endTime,
                            it.institutionName,
                            it.work
                        ).any { !TextUtils.isEmpty(it) } &&
                                listOf(it.startTime, it.endTime, it.institutionName, it.work).any {
                                    TextUtils.isEmpty(
                                        it
                                    )
                                }
                    }
                    if (any) {
                        ToastUtils.showToast(requireActivity(), "请完善海外经历")
                        return@setOnClickListener
                    }
                    // After the check above, only fully filled entries pass this filter, so
                    // all-empty placeholder rows are not submitted.
                    val filter = mExperienceList.filter {
                        !TextUtils.isEmpty(it.startTime) &&
                                !TextUtils.isEmpty(it.institutionName) &&
                                !TextUtils.isEmpty(it.work)
                    }
                    mSubmitModel.experienceList.clear()
                    mSubmitModel.experienceList.addAll(filter)
                }
                // The loading dialog is dismissed by the mSubmitResultMLD observer.
                AlertDialogUtil.showLoading(requireContext())
                mViewModel.submitDaoShi(mSubmitModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These six requests answer through the observers in onResponseResult, in whatever order the
     * responses arrive.
     */
    private fun requestData() {
        mCommentVM.requestDictList(TEACHER_TYPE)
        mCommentVM.requestDictList(DEGREE_TYPE)
        mViewModel.requestDaoShiInfo()
        mCommentVM.requestCityData()
        mViewModel.getAdministrativePost()
        mViewModel.getClinicalCollege()
    }

    override fun onResponseResult() {
        // Both dictionary requests report here; the entries' type tells them apart
        mCommentVM.jiaoYanShiMLD.observe(this) {
            // An empty list, or one with neither type, is ignored.
            if (it.any { it.type == TEACHER_TYPE }) {
                mTeacherTypeList.clear()
                mTeacherTypeList.addAll(it)
            } else if (it.any { it.type == DEGREE_TYPE }) {
                mDegreeTypeList.clear()
                mDegreeTypeList.addAll(it)
                // The add-button cap depends on the degree types, so it is rechecked once they
                // arrive.
                checkAddBtn()
            }
        }

        mViewModel.mDaoShiInfoMLD.observe(this) {
            // From here on, edits write into the loaded object, and reviewData overwrites the
            // visible field texts.
            mSubmitModel = it
            reviewData(it)
        }

        mCommentVM.cityDataMLD.observe(this) {
            mCityList.clear()
            mCityList.addAll(it)
        }

        mViewModel.mDicListMLD.observe(this) {
            mAdministrativePostList.clear()
            mAdministrativePostList.addAll(it)
        }

        mViewModel.mClinicalCollegeListMLD.observe(this) {
            mCollegeList.clear()
            mCollegeList.addAll(it)
        }

        // The emitted value is used as the record id. For -1, only the loading dialog is
        // dismissed.
        mViewModel.mSubmitResultMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == -1) return@observe
            // After a submit as non-tutor, the rows are cleared and the model keeps only its id
            // and flag, so stale teaching data is not resent.
            if (mSubmitModel.isTutor() == 2) {
                mList.clear()
                val daoShiModel = DaoShiModel()
                daoShiModel.id = mSubmitModel.id
                daoShiModel.setTutor(mSubmitModel.isTutor())
                mSubmitModel = daoShiModel
            }
            ToastUtils.showToast(requireActivity(), "提交成功")
            // The id is stored so the next submit carries it.
            mSubmitModel.id = it
        }
    }

    /**
     * This pushes a model's fields into the header and footer views. The checked identity comes
     * from mSubmitModel, while the texts come from the argument.
     */
    private fun reviewData(it: DaoShiModel) {
        if (mSubmitModel.isTutor() != 1) {
            identityRG.setCheckedItem(2)
        } else {
            identityRG.setCheckedItem(1)
        }
        if (!TextUtils.isEmpty(it.tutorTypeName)) mHeaderBinding.teacherTypeDaoShi.text =
            it.tutorTypeName
        else mHeaderBinding.teacherTypeDaoShi.text = ""
        if (!TextUtils.isEmpty(it.collegeName)) mHeaderBinding.schoolDaoShi.text = it.collegeName
        else mHeaderBinding.schoolDaoShi.text = ""
        mHeaderBinding.collegeDaoShi.text = it.clinicalCollegeName ?: ""
        setTimeTitle()
        // An empty learnedTime shows the placeholder passed as the second argument.
        mHeaderBinding.startEndDaoShi.setStartTimeText(it.learnedTime ?: "", "请选择")
        mFooterBinding.organizationDaoShi.text = it.relationsUnitName ?: ""
        mFooterBinding.addressDaoShi.text = it.address ?: ""
        mFooterBinding.detailAddressDaoShi.setContentText(it.completeAddress ?: "")
        mFooterBinding.jobDaoShiITVL.text = it.administrativePostName ?: ""
        if (TextUtils.isEmpty(it.telephone)) {
            mFooterBinding.phoneDaoShi.text = ""
            mFooterBinding.phoneDaoShi.hint = "请输入"
        } else mFooterBinding.phoneDaoShi.text = it.telephone ?: ""
        mExperienceList.clear()
        // A record with no experience gets one empty row, so the list is never blank on screen.
        if (it.experienceList.isEmpty()) {
            mExperienceList.add(ExperienceModel())
        } else {
            mExperienceList.addAll(it.experienceList)
        }
        mExperienceAdapter.setList(mExperienceList)
    }

    /**
     * The order matters. onItemClick reads headerLayoutCount at this moment, after selectIdentity
     * has added its headers. addTimeFooter adds the footer root before any toggle happens.
     */
    private fun typeList() {
        mBinding.recyclerDaoShi.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerDaoShi.adapter = mAdapter
        selectIdentity()
        addTeacherType()
        onItemClick()
        addTimeFooter()
        addOrganizationAddressFooter()
        addPhoneJob()
        addExperience()
    }

    /**
     * This resets the adapter to exactly the blank spacer plus the radio group, with no footers.
     * It runs on every toggle, so re-adding views never duplicates them.
     */
    private fun addIdentity() {
        val blankView = layoutInflater.inflate(
            R.layout.blank_layout,
            mBinding.recyclerDaoShi,
            false
        )
        mAdapter.removeAllHeaderView()
        mAdapter.removeAllFooterView()
        mAdapter.addHeaderView(blankView)
        mAdapter.addHeaderView(identityRG)
    }

    private fun selectIdentity() {
        identityRG.setTitle("是否为博士生/硕士生导师")
        val p7 = CommUtil.dp2px(7, requireActivity())
        identityRG.setPadding(p7, 0, p7, 0)
        addIdentity()
        // Checking 1 adds the headers, the add button and the footer, then restores rows. Any
        // other value strips the form back to the radio group.
        identityRG.setOnCheckedListener {
            addIdentity()
            if (it == 1) {
                addHeaderView()
                addFooterView()
                // Saved rows from the model take priority. If there are none, rows already in
                // mList are kept, and an empty mList gets one row with one blank direction.
                if (mSubmitModel.teachingList.isNotEmpty()) {
                    mList.clear()
                    mList.addAll(mSubmitModel.teachingList)
                    checkAddBtn()
                } else if (mList.isEmpty()) {
                    mList.add(DaoShiTypeModel().apply { studyDirectionList.add("") })
                }
                mAdapter.setList(mList)
                // checkAddBtn runs again because setList may follow a restore that filled the rows
                // up to the cap.
                checkAddBtn()
                // Switching to 1 from another value sets the flag and reloads the views from the
                // model.
                if (mSubmitModel.isTutor() != 1) {
                    mSubmitModel.setTutor(1)
                    reviewData(mSubmitModel)
                }
            } else {
                // mList is not cleared here, so switching back to 1 restores these rows unless the
                // model has its own teachingList.
                mHeaderViewList.forEach {
                    mAdapter.removeHeaderView(it)
                }
                mAdapter.removeAllFooterView()
                mAdapter.setList(ArrayList<DaoShiTypeModel>())
                mSubmitModel.setTutor(2)
            }
        }
    }

    private fun onItemClick() {
        // This is captured once; the adapter position minus headerCount gives the mList index.
        val headerCount = mAdapter.headerLayoutCount
        mAdapter.setClickListener { clickType, position, item, index ->
            if (clickType == DeleteDegreeType) {
                AlertDialogUtil.showWarningDialog(
                    requireActivity(),
                    "确定要删除此项吗？"
                ) {
                    // For example, with headerCount 2, position 3 removes mList[1]. The footers
                    // are then rebuilt, which brings back the add button if the cap had hidden it.
                    mList.removeAt(position - headerCount)
                    mAdapter.setList(mList)
                    mAdapter.removeAllFooterView()
                    addFooterView()
                }
            } else if (clickType == DegreeType) {
                selectDegreeType(item, position, headerCount)
            } else if (clickType == ProfessionName) {
                // The subject picker is sent the row's degree type as subjectType, so a type must
                // be chosen first.
                if (!TextUtils.isEmpty(item.teachingType)) {
                    mCurrentModel = item
                    mPosition = position
                    val intent =
                        Intent(requireActivity(), SelectPersonDingActivity::class.java)
                    intent.putExtra("pageType", 7)
                    intent.putExtra("subjectType", item.teachingType)
                    register.launch(intent)
                } else {
                    ToastUtils.showToast(requireActivity(), "请选择带教学位类型")
                }
            } else if (clickType == AddStudyDirection) {
                item.studyDirectionList.add("")
                mAdapter.notifyItemChanged(position)
            } else if (clickType == DeleteStudyDirectionType) {
                AlertDialogUtil.showWarningDialog(
                    requireActivity(),
                    "确定要删除此项吗？"
                ) {
                    // A click without a direction index is ignored.
                    if (index != null) {
                        item.studyDirectionList.removeAt(index)
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * This builds the degree-type choices for one row and applies the pick to both that row and
     * the adapter data at the same index.
     */
    private fun selectDegreeType(
        item: DaoShiTypeModel,
        position: Int,
        headerCount: Int
    ) {
        // These are the rows whose type differs from this row's, so this row's own current type
        // stays selectable. For example, with types A, B and C and rows A (this one) and B, the
        // offer is A and C.
        val selectList = mList.filter { it.teachingType != item.teachingType }
        // Offer only the degree types not yet taken by another entry
        val filter = mDegreeTypeList.filter { degreeType ->
            selectList.all { it.teachingType != degreeType.code }
        }
        val typeList = ArrayList(filter.map { it.value ?: "" })
        val typeBeanList = ArrayList<JiaoYanShiBean>(filter)
        // i indexes typeBeanList, which is in the same order as the names shown.
        mFragmentDialog.setMSelectListener { it, i ->
            item.teachingType = typeBeanList[i].code
            item.teachingTypeName = it
            // The chosen subject depends on the degree type, so it is cleared on every change.
            item.subjectName = null
            val typeModel = mAdapter.data[position - headerCount]
            typeModel.teachingType = item.teachingType
            typeModel.teachingTypeName = item.teachingTypeName
            mAdapter.notifyItemChanged(position)
        }
        showDialog(typeList)
    }

    /**
     * The add button goes in before the footer form so it sits above it.
     */
    private fun addFooterView() {
        addBtn()
        mAdapter.addFooterView(mFooterBinding.root)
    }

    /**
     * The same lazily created button is reconfigured on each call. A click appends a row with one
     * blank direction and reapplies the cap.
     */
    private fun addBtn() {
        mAddBtnView.findViewById<MaterialButton>(R.id.addBtn).apply {
            text = "+新增带教学位类型"
            setOnClickListener {
                val model = DaoShiTypeModel()
                model.studyDirectionList.add("")
                mList.add(model)
                mAdapter.setList(mList)
                checkAddBtn()
            }
        }
        mAdapter.addFooterView(mAddBtnView)
    }

    /**
     * The button is removed once the rows reach the number of degree types; for example, 3 types
     * and 3 rows hides it. An empty type list never hides it, and only addFooterView adds it back.
     */
    private fun checkAddBtn() {
        if (mDegreeTypeList.size != 0 && mList.size >= mDegreeTypeList.size) {
            mAdapter.removeFooterView(mAddBtnView)
        }
    }

    private fun addHeaderView() {
        mHeaderViewList.forEach {
            mAdapter.addHeaderView(it)
        }
    }

    /**
     * The experience list has its own adapter inside the footer, with its own add button as that
     * adapter's footer.
     */
    private fun addExperience() {
        mFooterBinding.experienceDaoShi.layoutManager = LinearLayoutManager(requireActivity())
        mFooterBinding.experienceDaoShi.adapter = mExperienceAdapter
        mExperienceAdapter.setDeleteListener {
            AlertDialogUtil.showWarningDialog(
                requireActivity(),
                "确认删除此项吗？"
            ) {
                // it is the index of the row to delete in mExperienceList.
                mExperienceList.removeAt(it)
                mExperienceAdapter.setList(mExperienceList)
            }
        }
        val addView = layoutInflater.inflate(
            R.layout.add_btn_layout,
            mBinding.recyclerDaoShi,
            false
        )
        addView.findViewById<MaterialButton>(R.id.addBtn).apply {
            text = "+新增经历"
            setOnClickListener {
                mExperienceList.add(ExperienceModel())
                mExperienceAdapter.setList(mExperienceList)
            }
        }
        mExperienceAdapter.addFooterView(addView)
    }

    private fun addPhoneJob() {
        // Each text change is stored in telephone immediately, so submit reads the latest value.
        mFooterBinding.phoneDaoShi.doAfterTextChanged {
            mSubmitModel.telephone = it.toString()
        }
        mFooterBinding.jobDaoShiITVL.setOnClickListener {
            // i indexes mAdministrativePostList in the same order as the names shown.
            mFragmentDialog.setMSelectListener { it, i ->
                mFooterBinding.jobDaoShiITVL.text = it
                mSubmitModel.administrativePostId = mAdministrativePostList[i].id
                mSubmitModel.administrativePostName = mAdministrativePostList[i].value
            }
            showDialog(ArrayList(mAdministrativePostList.map { it.value ?: "" }))
        }
    }

    /**
     * This handles the organisation picker's result; it returns without change when "dictModel" is
     * absent.
     */
    private val registerOri =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val parcelableExtra: DictBean? = it.data?.getParcelableExtra("dictModel") ?: return@registerForActivityResult
            mSubmitModel.relationsUnitId = parcelableExtra?.id
            mSubmitModel.relationsUnitName = parcelableExtra?.value
            mFooterBinding.organizationDaoShi.text = parcelableExtra?.value
        }

    private fun addOrganizationAddressFooter() {
        mFooterBinding.organizationDaoShi.setOnClickListener {
            val intent = Intent(requireActivity(), SingleLevelTextActivity::class.java)
            registerOri.launch(intent)
        }
        mFooterBinding.addressDaoShi.setOnClickListener {
            selectProvinceCity()
        }
        mFooterBinding.detailAddressDaoShi.doAfterTextChanged {
            mSubmitModel.completeAddress = it.toString()
        }
    }

    /**
     * The raw city list is formatted each time the dialog opens, so cities that arrive later are
     * still picked up.
     */
    private fun selectProvinceCity() {
        val provinceList = mCityUtils.formatProvinceCityDist(mCityList)
        mCityUtils.showSelectAddressDialog(
            provinceList,
            object : OnCustomCityPickerItemClickListener() {
                override fun onSelected(
                    province: CustomCityData?,
                    city: CustomCityData?,
                    district: CustomCityData?
                ) {
                    val list = ArrayList<String>()
                    list.add(province?.name ?: "")
                    list.add(city?.name ?: "")
                    list.add(district?.name ?: "")
                    // The value is stored as "province/city/district"; a missing level leaves an
                    // empty segment, such as "P/C/".
                    mSubmitModel.address = list.joinToString("/")
                    mFooterBinding.addressDaoShi.text = mSubmitModel.address
                }
            })
    }

    private fun addTimeFooter() {
        // The picked time is shown in the row and stored as learnedTime.
        mHeaderBinding.startEndDaoShi.setOnStartClickListener(false) {
            mHeaderBinding.startEndDaoShi.setStartTimeText(it)
            mSubmitModel.learnedTime = it
        }
        mAdapter.addFooterView(mFooterBinding.root)
    }

    private fun addTeacherType() {
        mHeaderBinding.teacherTypeDaoShi.setOnClickListener {
            // i indexes mTeacherTypeList in the same order as the names shown. The time title is
            // refreshed because its text embeds the type name.
            mFragmentDialog.setMSelectListener { it, i ->
                mHeaderBinding.teacherTypeDaoShi.text = it
                mSubmitModel.tutorType = mTeacherTypeList[i].code
                mSubmitModel.tutorTypeName = mTeacherTypeList[i].value
                setTimeTitle()
            }
            showDialog(ArrayList(mTeacherTypeList.map { it.value ?: "" }))
        }
        mHeaderBinding.schoolDaoShi.setOnClickListener {
            // pageType is 2 when the host is StudentInfoActivity and 1 otherwise; no result is
            // read from this launch.
            val type =
                if (requireActivity() is StudentInfoActivity) 2 else 1
            val intent =
                Intent(requireActivity(), SelectSchoolActivity::class.java)
            intent.putExtra("pageType", type)
            startActivity(intent)
        }
        mHeaderBinding.collegeDaoShi.setOnClickListener {
            // i indexes mCollegeList in the same order as the names shown.
            mFragmentDialog.setMSelectListener { it, i ->
                mHeaderBinding.collegeDaoShi.text = it
                mSubmitModel.clinicalCollegeId = mCollegeList[i].id
                mSubmitModel.clinicalCollegeName = mCollegeList[i].value
                setTimeTitle()
            }
            showDialog(ArrayList(mCollegeList.map { it.value ?: "" }))
        }
        // The header root is not added to the adapter here; the identity toggle adds it through
        // mHeaderViewList.
        mHeaderViewList.add(mHeaderBinding.root)
    }

    /**
     * The dialog's arguments are replaced with the given names before each show, so it always
     * lists the current picker's options.
     */
    private fun showDialog(list: ArrayList<String>) {
        val bundle = Bundle()
        bundle.putStringArrayList("list", list)
        mFragmentDialog.arguments = bundle
        mFragmentDialog.show(requireActivity().supportFragmentManager, "SingleTextBottomFragment")
    }
}

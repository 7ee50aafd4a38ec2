/*
 * Builds and submits a request to reschedule one class, which arrives as the "courseItem" extra;
 * the original class is shown in the before header. The user picks a change type in
 * CourseTypeFragmentDialog, which calls back into selectTypeListener. Each branch fills its own
 * target fields: a new teacher from CourseTeacherActivity, a date, section and room or course
 * through ChangeCourseConditionFragment and TiaoKeApplyForActivity, or a section time from a
 * second page of the type dialog, and the first two routes show the new values in the after
 * header. Submitting requires a reason, runs a conflict check first for section-time changes, then
 * uploads the picked images and PDFs through SmartUploadVM. Only after a successful upload is the
 * request sent through CourseViewModel; success posts a refresh event on EventBus and closes the
 * screen.
 */
package com.ek.other.classschedule.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFileFragment
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.model.course.FreeRoom
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DataFormatUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.SmartImageModel
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseConflictAdapter
import com.ek.other.classschedule.fragment.ChangeCourseConditionFragment
import com.ek.other.classschedule.fragment.CourseTypeFragmentDialog
import com.ek.other.classschedule.utils.CourseUtils
import com.ek.other.databinding.CourseConflictDialogBinding
import com.ek.other.databinding.TiaokeDetailActivityBinding
import com.ek.other.model.CourseViewModel
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

private const val TAG = "TiaoKeDetailActivity"

class TiaoKeDetailActivity : BaseActivity() {
    private lateinit var mBinding: TiaokeDetailActivityBinding
    private lateinit var mViewModel: CourseViewModel
    private lateinit var mSmartUploadVM: SmartUploadVM

    /**
     * Rebuilt by uploadImageFile before each submit. It holds at most one type 1 (images) entry
     * and one type 2 (files) entry, and submitTranslateCourse reads both back when building the
     * request.
     */
    private val mUploadList = ArrayList<SmartImageModel>()
    private var mCourse: ClassScheduleBean? = null
    private var mCourseTypeFragment: CourseTypeFragmentDialog? = null
    private var mCourseConditionFragment: ChangeCourseConditionFragment? = null
    /**
     * The target fields from here to mSectionTimeId are sent by submitTranslateCourse. Each
     * selection path clears most of the fields owned by the other paths before filling its own, so
     * one submission normally carries one kind of change.
     */
    private var mNewCourseId: Int? = null
    private var mNewDate: String? = null
    private var mNewSection: String? = null
    private var mRoomId: Int? = null
    private var mTeacherId: Int? = null
    private var mTeacherDeptId: Int? = null
    private var mTeacherDeptName: String? = null
    private var mReason: String? = null
    private var mSectionTime: String? = null
    private var mSectionTimeId: Int? = null
    /**
     * Set true for menu id 2 and false for id 3. It is forwarded as the classRoom extra to
     * TiaoKeApplyForActivity.
     */
    private var mClassRoom = false


    /**
     * Both fragments are looked up from the layout, so the lazy values must not be read before
     * setContentView; documentFragment runs after it.
     */
    private val mImageFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imageFragment) as SmartFragment
    }

    private val mFileFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fileFragment) as SmartFileFragment
    }

    @SuppressLint("SetTextI18n")
    override fun initBaseTitleBar() {
        mBinding.titleBarTiaoKe.titleBaseTitleBar.text = "调课申请"
        mBinding.titleBarTiaoKe.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tiaoke_detail_activity)
        with(mBinding) {
            // The view models and mCourse must be set before the helpers below run, because
            // reviewDetail and the listeners read them.
            mViewModel = ViewModelProvider(this@TiaoKeDetailActivity).get(CourseViewModel::class.java)
            mSmartUploadVM = ViewModelProvider(this@TiaoKeDetailActivity).get(SmartUploadVM::class.java)
            // The whole screen works on this one item. The course-result handler also writes into
            // it, so it stays the live copy of the class being changed.
            mCourse = intent.getParcelableExtra("courseItem")
            reviewDetail(mCourse)
            changeCourseType()
            submitTiaoKe()
            documentFragment()
        }
    }

    private fun documentFragment() {
        mImageFragment.apply {
            setParams("证明材料", 9, true, "(请上传您的证明图片)")
        }

        mFileFragment.apply {
            // Attachments are limited to PDF files and have no practical count limit.
            setParams("附件", "(非必填)", maxCount = Int.MAX_VALUE, needAddBtn = true, mimeTypes = arrayOf("application/pdf"))
        }
    }

    private fun changeCourseType() {
        mBinding.tiaoKeDetail.typeChangeCourseTv.setOnClickListener {
            showCourseTypeDialog(1)
        }
    }

    private fun showCourseTypeDialog(type: Int) {
        // One dialog instance is reused until selectTypeListener drops it. pageType tells
        // selectTypeListener what the pick means: 1 is opened from the change-type text, 2 from
        // menu item 7 for the section-time list.
        if (mCourseTypeFragment == null) mCourseTypeFragment = CourseTypeFragmentDialog()
        val bundle = Bundle()
        bundle.putInt("pageType", type)
        bundle.putInt("courseId", mCourse?.id!!)
        mCourseTypeFragment?.arguments = bundle
        mCourseTypeFragment?.show(supportFragmentManager, "CourseTypeFragmentDialog")
    }

    /** Menu id 1 picks a teacher, 2 and 3 pick a new date and section, 4 and 5 are not available yet, 7 opens the section time list. */
    fun selectTypeListener(item: MenuData, pageType: Int?) {
        // The dialog is dismissed and nulled on every pick, so the next showCourseTypeDialog
        // creates a fresh instance with new arguments.
        mCourseTypeFragment?.dismiss()
        mCourseTypeFragment = null
        // Any pageType other than 2 is a change-type pick. It clears a previously chosen section
        // time so that it is not submitted together with a teacher or date change. For example, id
        // 7 reopens the dialog with pageType 2, and that pick then lands in the else branch.
        if (pageType == null || pageType != 2) {
            mSectionTimeId = null
            mSectionTime = null
            when (item.id) {
                1 -> {
                    val it = Intent(this@TiaoKeDetailActivity, CourseTeacherActivity::class.java)
                    it.putExtra("courseId", mCourse?.id)
                    it.putExtra("managementId", mCourse?.managementId)
                    it.putExtra("courseType", item.name)
                    registerTeacher.launch(it)
                }
                2, 3 -> {
                    mClassRoom = item.id == 2
                    showCourseConditionDialog(item.name)
                }
                4, 5 -> ToastUtils.showToast(this@TiaoKeDetailActivity, "正在开发中...")
                7 -> showCourseTypeDialog(2)
            }
        } else {
            // A section-time pick clears every teacher, room, course, date and section target and
            // hides the after header. item.id and item.desc then become mSectionTimeId and
            // mSectionTime, which make submit run a conflict check first.
            mRoomId = null
            mNewCourseId = null
            mNewDate = null
            mNewSection = null
            mTeacherId = null
            mTeacherDeptId = null
            mTeacherDeptName = null
            mBinding.tiaoKeDetail.afterCourseHeader.root.visibility = View.GONE
            mBinding.tiaoKeDetail.typeChangeCourseTv.text = item.name
            mSectionTimeId = item.id
            mSectionTime = item.desc
        }
    }

    private val registerTeacher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            mRoomId = null
            mNewCourseId = null
            val teacherInfo = it.data?.getParcelableExtra<DeptAndPersonBean>("teacherInfo")
            val courseType = it.data?.getStringExtra("courseType")
            mTeacherId = teacherInfo?.userId
            mTeacherDeptId = teacherInfo?.deptId
            mTeacherDeptName = teacherInfo?.deptName
            mNewDate = mCourse?.time
            mNewSection = mCourse?.section
            reviewAfterDetail(mCourse, null, teacherInfo)
            mBinding.tiaoKeDetail.typeChangeCourseTv.text = courseType
        }

    private fun showCourseConditionDialog(courseType: String?) {
        // A new fragment is created on every open, so courseConditionSearch always reads the
        // dialog that is currently shown.
        mCourseConditionFragment = ChangeCourseConditionFragment()
        val bundle = Bundle()
        bundle.putString("courseType", courseType)
        mCourseConditionFragment?.arguments = bundle
        mCourseConditionFragment?.show(supportFragmentManager, "ChangeCourseConditionFragment")
    }

    @SuppressLint("SetTextI18n")
    fun courseConditionSearch(courseType: String?) {
        val fragment = mCourseConditionFragment ?: return
        mBinding.tiaoKeDetail.typeChangeCourseTv.text = courseType
        val dateAndSelectedSection = fragment.getDateAndSelectedSection()
        val selectDate = dateAndSelectedSection.first
        val start = dateAndSelectedSection.second
        val end = dateAndSelectedSection.third
        // The fragment still returns its placeholder text as the date, which means no date was
        // chosen.
        if (selectDate == "请选择") {
            ToastUtils.showToast(this@TiaoKeDetailActivity, "请选择调课后日期！")
            return
        }

        // With no section on the course, the method returns without any message.
        val sections = mCourse?.section?.split("-") ?: return
        var selectedSection = ""
        if (sections.size == 1) {
            if (start == end) {
                selectedSection = start.toString()
            } else {
                ToastUtils.showLongToast(this@TiaoKeDetailActivity, "选择的节次和之前节次不同！")
                return
            }
        } else {
            if (start != end) {
                val firstSection = sections[0]
                val lastSection = sections[sections.size - 1]
                // Only the span is compared, so "3-4" matches any two consecutive sections. The
                // entries between the first and the last part of the split are not checked.
                val sectionCount = lastSection.toInt() - firstSection.toInt()
                val selectedSectionCount = end - start
                if (sectionCount == selectedSectionCount) {
                    selectedSection = "%s-%s".format(start, end)
                } else {
                    ToastUtils.showLongToast(this@TiaoKeDetailActivity, "选择的节次和之前节次不同！")
                    return
                }
            } else {
                ToastUtils.showLongToast(this@TiaoKeDetailActivity, "选择的节次和之前节次不同！")
                return
            }
        }

        // The dialog is closed only after validation passes, so a rejected choice leaves it open
        // for correction.
        mCourseConditionFragment?.dismiss()
        val intent = Intent(this@TiaoKeDetailActivity, TiaoKeApplyForActivity::class.java).apply {
            putExtra("courseId", mCourse?.id)
            putExtra("classRoom", mClassRoom)
            putExtra("selectDate", selectDate)
            putExtra("section", selectedSection)
        }
        register.launch(intent)
    }

    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            mRoomId = null
            mNewCourseId = null
            mTeacherId = null
            mTeacherDeptId = null
            mTeacherDeptName = null
            mNewSection = it.data?.getStringExtra("section")
            val room = it.data?.getParcelableExtra<FreeRoom>("room")
            val course = it.data?.getParcelableExtra<ClassScheduleBean>("course")
            if (course == null) {
                reviewAfterDetail(mCourse, room, null)
            } else {
                mCourse?.time = course.time
                mCourse?.dayOfWeek = course.dayOfWeek
                mCourse?.upTime = course.upTime
                mCourse?.place = course.place
                mCourse?.resultTeacherList = course.resultTeacherList
                mNewCourseId = course.id
                mNewDate = course.time
                reviewAfterDetail(course, room, null)
            }
        }

    private fun submitTiaoKe() {
        // A blank reason stops submission. A section-time change goes to the conflict check, whose
        // answer arrives through the mConflictCourse observer; any other change goes straight to
        // the upload step.
        mBinding.submitTiaoKeBtn.setOnClickListener {
            mReason = mBinding.reasonTiaoKeEt.text.toString().trim()
            if (TextUtils.isEmpty(mReason)) {
                ToastUtils.showToast(this@TiaoKeDetailActivity, "请填写调课原因")
                return@setOnClickListener
            }
            if (mSectionTimeId != null) {
                mViewModel.checkCourseConflict(mCourse?.id, mSectionTimeId, mSectionTime)
            } else {
                submitImageFileTranslateCourse()
            }
        }
    }

    /**
     * The loading dialog is shown here and dismissed by the observers. When anything is attached,
     * the upload runs first and the mResultMLD observer continues with submitTranslateCourse;
     * otherwise submission happens at once.
     */
    private fun submitImageFileTranslateCourse() {
        AlertDialogUtil.showLoading(this)
        uploadImageFile()
        if (!mUploadList.isNullOrEmpty()) {
            mSmartUploadVM.uploadFormatImgList(mUploadList)
        } else {
            submitTranslateCourse()
        }
    }

    private fun submitTranslateCourse() {
        // Uploaded image entries are read back from mUploadList, and their URLs are joined with
        // commas, a null URL becoming an empty string. For example, two images give "u1,u2", and
        // no images give an empty string. File entries are passed as a list.
        val mediaImageBeanImg = mUploadList.firstOrNull { it.type == 1 }
        val imgList = mediaImageBeanImg?.mediaImageBeanList ?: ArrayList()
        val evidencePhotos = imgList.joinToString(",") { u -> u?.url ?: "" }

        val mediaImageBeanFile = mUploadList.firstOrNull { it.type == 2 }
        val fileList = mediaImageBeanFile?.mediaImageBeanList ?: ArrayList()
        mViewModel.submitTranslateCourse(
            mCourse?.id, mRoomId, mNewCourseId, mReason, mNewDate,
            mNewSection, mTeacherId, mSectionTime, mSectionTimeId,
            mTeacherDeptId, mTeacherDeptName, evidencePhotos, fileList
        )
    }

    /**
     * Only packages the picked media; the upload itself is done by SmartUploadVM. mediaList keeps
     * every picked item, while only media whose id equals -2L are converted into fileList.
     */
    private fun uploadImageFile() {
        val dataImage = mImageFragment.imgList as ArrayList<LocalMedia>
        mUploadList.clear()
        if (dataImage.isNotEmpty()) {
            val smartImageModel = SmartImageModel()
            smartImageModel.type = 1
            smartImageModel.mediaList = dataImage
            val image = dataImage.filter { it.id == -2L }
            smartImageModel.fileList = SmartImgUtils.localMediaToImageBean(image)
            mUploadList.add(smartImageModel)
        }

        val fileList = mFileFragment.fileList as ArrayList<LocalMedia>
        if (fileList.isNotEmpty()) {
            val smartImageModel = SmartImageModel()
            smartImageModel.type = 2
            smartImageModel.mediaList = fileList
            val file = fileList.filter { it.id == -2L }
            smartImageModel.fileList = SmartImgUtils.localMediaToImageBean(file)
            mUploadList.add(smartImageModel)
        }
    }

    override fun onResponseResult() {
        // A status of 1 posts "refreshCourseList" and closes the screen; any other status only
        // hides the loading dialog.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == 1) {
                EventBus.getDefault().post("refreshCourseList")
                finish()
            }
        }
        // An upload result of 1 continues to the final submit; any other value hides the loading
        // dialog and shows an error toast.
        mSmartUploadVM.mResultMLD.observe(this) {
            if (it == 1) {
                submitTranslateCourse()
            } else {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this@TiaoKeDetailActivity, "上传失败")
            }
        }
        // An empty conflict list proceeds to upload and submit; otherwise the user is asked to
        // confirm.
        mViewModel.mConflictCourse.observe(this) {
            if (it.isEmpty()) {
                submitImageFileTranslateCourse()
            } else {
                showCourseConflictDialog(it)
            }
        }
    }

    /**
     * Confirm closes the dialog and proceeds to upload and submit despite the listed conflicts.
     * Cancel only closes it, so nothing is sent.
     */
    private fun showCourseConflictDialog(list: ArrayList<ClassScheduleBean>) {
        val dialogCourseConflictBinding = CourseConflictDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogCourseConflictBinding.root)
            .create()
        AlertDialogUtil.showCorner8Dialog(this, dialog)
        val adapter = CourseConflictAdapter()
        dialogCourseConflictBinding.recyclerCourseConflict
            .also { recycler ->
                recycler.layoutManager = LinearLayoutManager(this@TiaoKeDetailActivity)
                recycler.adapter = adapter
            }
        adapter.setList(list)
        dialogCourseConflictBinding.confirmCourseConflictTv
            .also { it.setOnClickListener { dialog.dismiss(); submitImageFileTranslateCourse() } }
        dialogCourseConflictBinding.cancelCourseConflictTv
            .also { it.setOnClickListener { dialog.dismiss() } }
    }

    private fun reviewDetail(item: ClassScheduleBean?) {
        // Fills the before header from the original class and hides the after header until a
        // change is chosen. Teachers are shown as "name | title" entries joined by
        // DataFormatUtils.
        mBinding.tiaoKeDetail.afterCourseHeader.root.visibility = View.GONE
        mBinding.tiaoKeDetail.beforeCourseHeader.also {
            it.titleCourseTv.text = item?.courseName
            var teacherStringList = item?.resultTeacherList?.map { teacher ->
                "%s | %s".format(teacher.teachName, teacher.jobTitleName)
            }
            teacherStringList = teacherStringList as? ArrayList<String>
            it.teacherCourseTv.text = "教师：%s".format(DataFormatUtils.stringListToString(teacherStringList))
            it.dateCourseTv.text =
                "时间： ${item?.time}  ${item?.dayOfWeek} ${item?.upTime}"
            it.sectionCourseTv.text = "节次： ${item?.section}"
            it.durationCourseDetailTv.text = "${item?.courseTime} 课时"
            it.addressCourseTv.text = item?.place
            it.contentCourseTv.text = item?.courseContent
            it.languageCourseTv.visibility =
                if (item != null && item.courseLanguage == 2) View.VISIBLE else View.GONE
            // courseType 1 gets the selected style and one label; every other value, including a
            // null item, gets the other.
            if (item?.courseType != 1) {
                it.typeCourseTv.isSelected = false
                it.typeCourseTv.text = "见"
            } else {
                it.typeCourseTv.isSelected = true
                it.typeCourseTv.text = "理"
            }
            val classNameList = item?.classNameList
            // The class list is written only when non-empty; otherwise the header keeps whatever
            // text it already had.
            if (!classNameList.isNullOrEmpty()) {
                it.stuInfoCourseTv.text = CourseUtils.getClassNameList(classNameList, true)
            }
        }
    }

    private fun reviewAfterDetail(item: ClassScheduleBean?, room: FreeRoom?, teacher: DeptAndPersonBean?) {
        // Shows the after header. The case is chosen by which argument is non-null: room first,
        // then teacher, otherwise the item's own data, as for a picked course. The section always
        // comes from mNewSection rather than item.section, so the target section is what appears.
        mBinding.tiaoKeDetail.afterCourseHeader.root.visibility = View.VISIBLE
        mBinding.tiaoKeDetail.afterCourseHeader.also {
            it.titleCourseTv.text = item?.courseName
            if (room != null) {
                it.teacherCourseTv.text = "教师： %s | %s".format(item?.teacherName, item?.teachPositionName)
                val roomStrBuilder = StringBuilder()
                // Room parts are appended with no separators, in order: hospital name, building,
                // building number, classroom name; any empty or null part is skipped.
                if (!TextUtils.isEmpty(room.hosName)) roomStrBuilder.append(room.hosName)
                if (!TextUtils.isEmpty(room.building)) roomStrBuilder.append(room.building)
                if (room.buildingNum != null) roomStrBuilder.append(room.buildingNum)
                if (!TextUtils.isEmpty(room.classroomName)) roomStrBuilder.append(room.classroomName)
                it.addressCourseTv.text = roomStrBuilder.toString()
                it.dateCourseTv.text = "时间： %s  %s %s".format(room.roomDate, room.dayOfWeek, room.time)
                var list = item?.resultTeacherList?.map { result -> "%s | %s".format(result.teachName, result.jobTitleName) }
                list = list as? ArrayList<String>
                it.teacherCourseTv.text = "教师：%s".format(DataFormatUtils.stringListToString(list))
                // A room pick sets the target date and room id here, not in the result callback.
                mNewDate = room.roomDate
                mRoomId = room.id
            } else if (teacher != null) {
                // When the class has more than one teacher, the entry matching the logged-in user
                // (among entries with a non-null userName) takes the picked teacher's name and
                // title, and the whole list is shown. filter keeps the same bean objects, so this
                // also changes mCourse's teacher list. With a single teacher, or if anything
                // throws, only the picked teacher is shown.
                if ((mCourse?.resultTeacherList?.size ?: 0) > 1) {
                    try {
                        val list = mCourse?.resultTeacherList?.filter { result -> result.userName != null }
                        val indexOfFirst = list?.indexOfFirst { bean -> bean.userId == BaseApp.userBean?.userId } ?: -1
                        if (indexOfFirst >= 0) {
                            list?.get(indexOfFirst)?.also { bean ->
                                bean.teachName = teacher.userName
                                bean.jobTitleName = teacher.jobTitle
                            }
                        }
                        var teacherTexts = list?.map { result -> "%s | %s".format(result.teachName, result.jobTitleName) }
                        teacherTexts = teacherTexts as? ArrayList<String>
                        it.teacherCourseTv.text = "教师：%s".format(DataFormatUtils.stringListToString(teacherTexts))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        it.teacherCourseTv.text = "教师： %s | %s".format(teacher.userName, teacher.jobTitle)
                    }
                } else {
                    it.teacherCourseTv.text = "教师： %s | %s".format(teacher.userName, teacher.jobTitle)
                }
                it.addressCourseTv.text = item?.place
                it.dateCourseTv.text =
                    "时间： ${item?.time}  ${item?.dayOfWeek} ${item?.upTime}"
            } else {
                var list = item?.resultTeacherList?.map { teacher -> "%s | %s".format(teacher.teachName, teacher.jobTitleName) }
                list = list as? ArrayList<String>
                it.teacherCourseTv.text = "教师：%s".format(DataFormatUtils.stringListToString(list))
                it.addressCourseTv.text = item?.place
                it.dateCourseTv.text =
                    "时间： ${item?.time}  ${item?.dayOfWeek} ${item?.upTime}"
            }
            it.languageCourseTv.visibility =
                if (item != null && item.courseLanguage == 2) View.VISIBLE else View.GONE
            it.sectionCourseTv.text = "节次： %s".format(mNewSection)
            it.durationCourseDetailTv.text = "${item?.courseTime} 课时"
            it.contentCourseTv.text = item?.courseContent
            if (item?.courseType != 1) {
                it.typeCourseTv.isSelected = false
                it.typeCourseTv.text = "见"
            } else {
                it.typeCourseTv.isSelected = true
                it.typeCourseTv.text = "理"
            }
            // When classNameList is empty, the header falls back to hosUserClasses, one "grade
            // major class group" line per entry. Two entries give two lines; with neither source
            // present the text becomes empty.
            val classNameList = item?.classNameList
            if (!classNameList.isNullOrEmpty()) {
                it.stuInfoCourseTv.text = CourseUtils.getClassNameList(classNameList, true)
            } else {
                val stringBuilder = StringBuilder()
                if (item != null) {
                    if (!item.hosUserClasses.isNullOrEmpty()) {
                        for (bean in item.hosUserClasses!!) {
                            stringBuilder.append(bean.gradeName).append(" ")
                                .append(bean.majorName).append(" ")
                                .append(bean.className).append(" ")
                                .append(bean.groupName).append("\n")
                        }
                        // Removes the trailing newline left after the last entry.
                        if (!stringBuilder.isBlank()) {
                            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\n"))
                        }
                    }
                }
                it.stuInfoCourseTv.text = stringBuilder
            }
        }
    }
}

/*
 * Builds the workbench tab: a server-driven menu list with expandable groups, a role switcher in
 * the title bar, a QR scan button, and routing from each menu item or scan result to its screen.
 * onCustomerViewCreated creates five view models, registers with EventBus, wires the scan button,
 * list, observers and role popup, then loads the menu and user info; pull-to-refresh repeats that
 * load. Several flows go through a view model and finish in an observer. Dorm items call isDorm
 * and end in skipDormPage, while teaching-plan and offline-inspect items store the menu in mMenu
 * before a department request whose observer reads it. The EventBus registration is undone in
 * onDestroy.
 */
package com.ek.clinicalinternship.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.attendance.activity.AttendanceSettingDeptActivity
import com.ek.attendance.activity.LeaveManagerActivity
import com.ek.attendance.activity.LeaveRequestActivity
import com.ek.attendance.activity.LeaveReturnHosStuActivity
import com.ek.attendance.activity.LeaveReturnHosTeachActivity
import com.ek.attendance.activity.MyAttendanceActivity
import com.ek.attendance.activity.OfflineCheckPostTeachActivity
import com.ek.attendance.activity.OnlineCheckPostTeachActivity
import com.ek.attendance.activity.OnlineCheckStuRecordActivity
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.activity.MainActivity
import com.ek.clinicalinternship.activity.ScanQRCodeLoginActivity
import com.ek.clinicalinternship.activity.UploadLocationActivity
import com.ek.clinicalinternship.adapter.MenuListAdapter
import com.ek.clinicalinternship.databinding.FragmentWorkbench2Binding
import com.ek.clinicalinternship.model.HomeViewModel
import com.ek.clinicalteachinghos.activity.TeachPlanActivity2
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAppraiseByStuActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAppraiseByTeaActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAssessActivity
import com.ek.clinicalteachinghos.medicalWrite.activity.MedicalWriteActivity
import com.ek.clinicalteachinghos.medicalWrite.activity.MedicalWriteByTeaActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.MyStudentActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.MyTeacherActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.TeachingRecordActivity
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluateOutDeptActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.OutInDeptActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeacherDistributeActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeachingStuActivity
import com.ek.clinicalteachinghos.rotation.activity.DeptRotationPlanActivity
import com.ek.clinicalteachinghos.rotation.activity.RotationDeptActivity
import com.ek.clinicalteachinghos.teachActivity.activity.StandardListActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachActApproveActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.clinicalteachinghos.trainingrotate.activity.StudentTrainingRotActivity
import com.ek.clinicalteachinghos.trainingrotate.activity.TeacherTrainingRotActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.QrCodeActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.activity.SignInResultPageActivity
import com.ek.commenlib.adapter.TextViewCenterNoBgAdapter
import com.ek.commenlib.approve.activity.ApproveCenterActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PopupUtils2
import com.ek.commenlib.utils.ScanUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.ek.commenlib.viewmodel.UserModel
import com.ek.commonbusiness.student.person.activity.ProFilePictureActivity
import com.ek.databaselib.model.RoleBean
import com.ek.dormlib.activity.ApplyForDormActivity
import com.ek.dormlib.activity.ApproveStuApplyForDormActivity
import com.ek.dormlib.activity.ChangeDormActivity
import com.ek.dormlib.activity.DormAllotListActivity
import com.ek.dormlib.activity.DormManager2Activity
import com.ek.dormlib.activity.MyDormActivity
import com.ek.dormlib.activity.OutSchoolPersonActivity
import com.ek.dormlib.activity.RegisterDormActivity
import com.ek.dormlib.activity.RegisterFirstDormActivity
import com.ek.dormlib.activity.RepairManagerActivity
import com.ek.dormlib.activity.TranslateDormActivity
import com.ek.dormlib.model.DormViewModel
import com.ek.ekstatisticlib.activity.StatisticHomeActivity
import com.ek.examination.activity.ExamListActivity
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.classschedule.activity.ClassMeetingListActivity
import com.ek.other.classschedule.activity.ClassScheduleActivity
import com.ek.other.classschedule.activity.CourseApprovalActivity
import com.ek.other.classschedule.activity.CourseEvaluateListActivity
import com.ek.other.classschedule.activity.ListenCourseActivity
import com.ek.other.constact.activity.ContactActivity
import com.ek.other.graduation.activity.GraduationListActivity
import com.ek.other.notice.activity.NoticeList2Activity
import com.ek.other.notice.activity.NoticeListActivity
import com.ek.other.performance.activity.PerformanceManagerActivity
import com.ek.other.supervisor.activity.DailySupervisorActivity
import com.ek.other.supervisor.activity.DeptSupervisorResultActivity
import com.ek.personmanager.activity.GraduationStuActivity
import com.ek.personmanager.activity.StudentManagerActivity
import com.ek.personmanager.activity.StudentManagerActivity2
import com.ek.personmanager.scientific.activity.ScientificActivity
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyMenuActivity
import com.ek.stu.furtherstudy.graduationAppraise.activity.GradAppraiseTeachActivity
import com.huawei.hms.hmsscankit.ScanUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

private const val TAG = "WorkbenchFragment"

class WorkbenchFragment : BaseFragment<MainActivity>() {
    private lateinit var mBinding: FragmentWorkbench2Binding
    private lateinit var mViewModel: HomeViewModel
    private lateinit var mDormVM: DormViewModel
    private lateinit var mDeptViewModel: KeShiViewModel
    private lateinit var mUserViewModel: UserModel
    private lateinit var adapter: MenuListAdapter
    private lateinit var mCommenVM: CommenViewModel
    /**
     * Course id taken from the last type-7 scan.
     */
    private var mCourseId: Int? = null
    /**
     * Menu tapped before an asynchronous department lookup. The department observers read it when
     * the list arrives, so it must be set before the request is made.
     */
    private var mMenu: WorkbenchEntity? = null
    /**
     * Roles from the latest user info, kept in the same order as the strings given to
     * mRoleAdapter, so a popup position picks the matching RoleBean. The capacity of 5 is only an
     * initial size.
     */
    private val mRoleList = ArrayList<RoleBean>(5)
    /**
     * Created on first use, in either the roles observer or the role popup, and reused by every
     * popup after that.
     */
    private val mRoleAdapter: TextViewCenterNoBgAdapter by lazy {
        TextViewCenterNoBgAdapter()
    }
    /**
     * Title passed to the dorm screens. It is replaced by the menu name when the dorm item is
     * tapped and read later, when the isDorm result or a scanned dorm result arrives.
     */
    private var mDormTitle = "我的宿舍"

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_workbench2,
            container,
            false
        )
        mBinding.titleBar.roleBaseLL.visibility = View.VISIBLE
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mCommenVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        mDormVM = ViewModelProvider(this).get(DormViewModel::class.java)
        mUserViewModel = ViewModelProvider(this).get(UserModel::class.java)
        mDeptViewModel = ViewModelProvider(this).get(KeShiViewModel::class.java)

        mBinding.titleBar.backKeyBaseTitleBar.visibility = View.GONE
        mBinding.titleBar.titleBaseTitleBar.text = "工作台"
        mBinding.swipeWorkbench.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeWorkbench.setOnRefreshListener {
            requestData()
        }
        // Registration lets refreshCompleteInfo receive posted String events; onDestroy removes
        // it.
        EventBus.getDefault().register(this)
        scanQrCodeContainer()
        // Creates adapter before responseData registers observers that call it and before
        // requestData starts the first load.
        workbenchList()
        responseData()
        changeRole()
        requestData()
    }

    private fun requestData() {
        // The swipe layout is passed along with the menu request. Both the first load and
        // pull-to-refresh come through this method.
        mViewModel.requestWorkbenchList(mBinding.swipeWorkbench)
        // The user info result feeds the roles observer in onResponseResult.
        mUserViewModel.getUserInfo()
    }

    /**
     * EventBus handler for any posted String. Only "refreshCompleteInfo" starts the completeness
     * check, and only when the user type is not 4; a null user also passes this test.
     */
    @Subscribe
    fun refreshCompleteInfo(action: String) {
        if (action == "refreshCompleteInfo") {
            if (BaseApp.userBean?.userType != 4) {
                mCommenVM.infoComplete()
            }
        }
    }

    private fun changeRole() {
        mBinding.titleBar.roleBaseLL.setOnClickListener {
            // With fewer than two roles there is nothing to switch to, so the tap is ignored. The
            // arrow icon is hidden in that case too.
            if (mRoleList.size < 2) return@setOnClickListener

            val utils = PopupUtils2(mActivity)
            // The popup is 100dp wide and shows the role names on a translucent rounded
            // background.
            utils.popupWidth = CommUtil.dp2px(100, mActivity)
            val binding = utils.popupRecyclerViewNoBg

            binding.topLeftArrRecycler.visibility = View.VISIBLE
            binding.recyclerOnlyNoBg.setBackgroundResource(R.drawable.corner_8_9translate_black_bg)
            binding.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(mActivity)
            binding.recyclerOnlyNoBg.adapter = mRoleAdapter
            // The listener is set again on every show so that it dismisses this popup's utils.
            mRoleAdapter.setOnItemClickListener { _, _, position ->
                utils.dismissPopupWindow()
                mBinding.titleBar.roleBaseTv.text = mRoleAdapter.data[position]
                // Saves the chosen role's code and id, and updates the role id of the stored user
                // found by phone number. MainActivity is then restarted in a cleared task, so
                // every screen reloads under the new role.
                CommUtil.putString("code", mRoleList[position].code.toString())
                CommUtil.putString("roleId", mRoleList[position].roleId.toString())
                val db = BaseApp.mDB
                db.userDao().updateRoleId(CommUtil.getString("phoneNum"), mRoleList[position].roleId!!)
                val intent = Intent(mActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            // Anchored to the role block with a 20dp offset.
            utils.showPopupWindow(mBinding.titleBar.roleBaseLL, CommUtil.dp2px(20, mActivity))
        }
    }

    override fun onResponseResult() {
        // The completeness result drives the prompt in the list: isComplete 1 turns the dialog
        // flag on, and tapping the prompt runs the check again. Only row 0 is redrawn.
        mCommenVM.mCompleteInfoMLD.observe(this) {
            adapter.showCompleteInfoDialog = it.isComplete == 1
            adapter.msg = it.msg
            adapter.completeInfoDialogClick = {
                mCommenVM.infoComplete()
            }
            adapter.notifyItemChanged(0)
        }

        mCommenVM.userInfoSetMLD.observe(this) { bean ->
            CommUtil.putBoolean("blackWhite", bean.blackAndWhite != null && bean.blackAndWhite == 1)

            // Any uploadOrNot other than 1, including null, leads to the ID-photo dialog.
            if (bean.uploadOrNot == null || bean.uploadOrNot != 1) {
                showProFilePictureDialog(bean.userName, bean.idCard)
            }
        }

        mUserViewModel.userInfoRoles.observe(this) { roles ->
            mRoleList.clear()
            mRoleList.addAll(roles)
            mBinding.titleBar.arrowRoleBaseIv.visibility = if (roles.size > 1) View.VISIBLE else View.GONE

            // If the saved roleId matches none of the returned roles, the user is logged out and
            // the rest of the update is skipped. Ids are compared as strings, e.g. roleId 12
            // matches the saved "12".
            val codeStr = CommUtil.getString("roleId")
            if (mRoleList.filter { it.roleId.toString() == codeStr }.isEmpty()) {
                Log.e("WorkbenchFragment", "onResponseResult: =======: 正在使用的角色被删除 ")
                CommUtil.unLogin()
                return@observe
            }
            // The title bar shows the current role's name and icon, with the bundled avatar as
            // fallback.
            mRoleList.find { it.roleId.toString() == codeStr }?.let { role ->
                mBinding.titleBar.roleBaseTv.text = role.roleName
                Glide.with(mActivity).load(role.icon).circleCrop()
                    .error(R.mipmap.self_avatar_icon)
                    .into(mBinding.titleBar.avatarBaseIv)
            }
            // Names are added in the order of roles, which is also the order of mRoleList, so
            // positions line up in the popup.
            val stringList = ArrayList<String>()
            for (role in roles) {
                stringList.add(role.roleName!!)
            }
            mRoleAdapter.setList(stringList)
        }
    }

    /**
     * Builds a dialog whose positive button opens the ID-photo screen with the user's name and ID
     * card number. The neutral button only dismisses it. AlertDialogUtil styles the created
     * dialog.
     */
    private fun showProFilePictureDialog(userName: String?, idCard: String?) {
        AlertDialog.Builder(mActivity)
            .setMessage("您还没有上传证件照，请尽快上传？")
            .setNeutralButton("暂不上传", null)
            .setPositiveButton("立即上传") { _: DialogInterface, _: Int ->
                val intent = Intent(mActivity, ProFilePictureActivity::class.java)
                intent.putExtra("name", userName)
                intent.putExtra("idCard", idCard)
                startActivity(intent)
            }
            .create().also {
                AlertDialogUtil.setColorAndGravity(mActivity, it)
            }
    }

    private fun responseData() {
        // Each menu result replaces the adapter's whole list.
        mViewModel.workbenchMLD.observe(this) {
            adapter.setList(it)
        }

        // A scanned dorm result is acted on only for user type 4. isCheckIn picks the screen: 2
        // opens registration, 6 the application, 7 first registration, and anything else my-dorm.
        // For example, isCheckIn 6 opens ApplyForDormActivity. The dorm bean and the current dorm
        // title are passed along.
        mDormVM.scanDormResultMLD.observe(this) { bean ->
            if (BaseApp.userBean?.userType != 4) {
                Log.e("WorkbenchFragment", "responseData: ===: 不是实习生")
                return@observe
            }
            val intent = when (bean.isCheckIn) {
                2 -> Intent(mActivity, RegisterDormActivity::class.java)
                6 -> Intent(mActivity, ApplyForDormActivity::class.java)
                7 -> Intent(mActivity, RegisterFirstDormActivity::class.java)
                else -> Intent(mActivity, MyDormActivity::class.java)
            }
            intent.putExtra("title", mDormTitle)
            intent.putExtra("dormInfo", bean)
            startActivity(intent)
        }
        // Result of isDorm, which the MyDormitory menu item starts.
        mDormVM.isDormMLD.observe(this) {
            skipDormPage(it)
        }

        // If there is exactly one department, its teaching plan opens directly. Zero or several
        // departments go to the department picker with pageType 1 and mMenu.
        mDeptViewModel.departmentList.observe(this) { list ->
            if (list.size == 1) {
                val intent = Intent(mActivity, TeachPlanActivity2::class.java)
                intent.putExtra("menuBean", mMenu)
                intent.putExtra("deptId", list[0].id)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, SelectKeShiActivity::class.java)
                intent.putExtra("pageType", 1)
                intent.putExtra("showHospital", true)
                intent.putExtra("menuBean", mMenu)
                startActivity(intent)
            }
        }

        // Same one-or-picker rule for offline inspection, using pageType 5. With a single
        // department, mMenu's name is the title, or null if mMenu was never set.
        mDeptViewModel.mOfflineCheckDeptMLD.observe(this) { list ->
            if (list.size == 1) {
                val intent = Intent(mActivity, OfflineCheckPostTeachActivity::class.java)
                intent.putExtra("title", mMenu?.name)
                intent.putExtra("deptId", list[0].id)
                intent.putExtra("deptName", list[0].name)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, SelectKeShiActivity::class.java)
                intent.putExtra("pageType", 5)
                intent.putExtra("showHospital", true)
                intent.putExtra("menuBean", mMenu)
                startActivity(intent)
            }
        }
    }

    private fun workbenchList() {
        // 创建线性布局管理器
        val layoutManager = LinearLayoutManager(mActivity)
        // 给 RecyclerView 设置布局管理器
        mBinding.recyclerWorkbench.layoutManager = layoutManager
        // 将创建的适配器设置到 RecyclerView 中
        adapter = MenuListAdapter(mActivity)
        mBinding.recyclerWorkbench.adapter = adapter
        adapter.setOnItemClickListener(object : MenuListAdapter.MyOnItemClickListener {
            override fun onItemClick(menu: WorkbenchEntity, parentPosition: Int) {
                // typeByApp 为 0、1 时展开/收起，否则跳转页面
                if (menu.typeByApp in 0..1) {
                    // Flips isExpand on adapter.data[parentPosition] and redraws only that row.
                    // The flag changed belongs to that top-level entry, which is not necessarily
                    // the tapped menu.
                    adapter.data[parentPosition].apply {
                        isExpand = !adapter.data[parentPosition].isExpand
                        adapter.notifyItemChanged(parentPosition)
                    }
                } else {
                    // Every other typeByApp is routed by its component in skipNetPage.
                    skipNetPage(menu)
                }
            }
        })
    }

    /**
     * Chooses the dorm screen by comparing map["status"] with Int values: 1 opens registration, 2
     * my-dorm, 4 the application, and 6 first registration. Any other status opens my-dorm as a
     * blank page that carries the status and reason, e.g. status 5 passes blankPage true, status 5
     * and the reason text. Every branch also receives the current dorm title.
     */
    private fun skipDormPage(map: HashMap<String, Any>) {
        val intent: Intent = when (map["status"]) {
            1 -> {
                Intent(mActivity, RegisterDormActivity::class.java)
            }
            2 -> {
                Intent(mActivity, MyDormActivity::class.java)
            }
            4 -> {
                Intent(mActivity, ApplyForDormActivity::class.java)
            }
            6 -> {
                Intent(mActivity, RegisterFirstDormActivity::class.java)
            }
            else -> {
                Intent(mActivity, MyDormActivity::class.java).apply {
                    putExtra("reason", map["reason"].toString())
                    putExtra("status", map["status"].toString().toInt())
                    putExtra("blankPage", true)
                }
            }
        }
        intent.putExtra("title", mDormTitle)
        startActivity(intent)
    }

    private fun scanQrCodeContainer() {
        mBinding.titleBar.scanBaseTitleIv.visibility = View.VISIBLE
        mBinding.titleBar.scanBaseTitleIv.setOnClickListener {
            // checkCameraPermissions runs only from the callback of the explanation dialog.
            AlertDialogUtil.showCameraOrImagePermissionDialog(requireActivity(), 3) {
                checkCameraPermissions()
            }
        }
    }

    /**
     * EasyPermissions calls this method again once request 11001 is granted, so the scan starts
     * without a second tap. With camera access it starts the HMS scanner under request code 102,
     * and the result goes to the activity passed in, not to this fragment.
     */
    @AfterPermissionGranted(11001)
    fun checkCameraPermissions() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(mActivity, *permissions)) {
            val options = ScanUtils().scanOption
            ScanUtil.startScan(activity, 102, options)
        } else {
            // When the camera check reports denied, the user is sent to the system permission
            // settings page; otherwise a runtime request with the rationale text is made.
            if (ContextCompat.checkSelfPermission(requireActivity(), permissions.first()) == PackageManager.PERMISSION_DENIED) {
                CommUtil.skipSystemPermissionSet(requireActivity())
            } else {
                EasyPermissions.requestPermissions(this, "App扫码需要用到拍摄权限", 11001, *permissions)
            }
        }
    }

    /**
     * Parses the scanned text as JSON and routes it by Img_Type. A non-JSON string, a missing key
     * or a wrongly typed field throws inside the try and ends in the error toast. Types not
     * handled, such as 6, fall through the when and do nothing.
     */
    fun scanQrCodeResult(result: String) {
        try {
            val json = JSONObject(result)
            // 二维码跳转类型标识
            // 1 [手机登录 token -> Img_Token]
            // 2 [图片 url -> Img_Url]
            // 3 [图片 url -> Img_Url]
            // 4 [签到 type -> Img_Activity_Type / 签到 id -> Img_Id]
            // 5 [宿舍 token -> Img_Token]
            // 7 [课程签到 Course_Id / Sign_Type / Img_Token]
            // 8 [签到 type -> Img_Activity_Type / 签到 id -> Img_Id]
            // 9 [图片 url -> Img_Url]
            // 10 [签到 token -> Img_Token]
            // 11 [签到 id -> Img_Id]
            val qrcodeItemType = json.getInt("Img_Type")

            when (qrcodeItemType) {
                1 -> {
                    val token = json.getString("Img_Token")
                    val intent = Intent(mActivity, ScanQRCodeLoginActivity::class.java)
                    intent.putExtra("qrCodeResult", token)
                    startActivity(intent)
                }
                // The one URL is wrapped as a single-item photo list that opens at index 0.
                2, 3, 9 -> {
                    val photoUrl = json.getString("Img_Url")
                    val photoList = arrayListOf(MenuData(0, photoUrl))
                    val intent = Intent(mActivity, ScaleImageActivity::class.java)
                    intent.putExtra("photoList", photoList)
                    intent.putExtra("position", 0)
                    startActivity(intent)
                }
                // Types 4 and 8 open the sign-in result page with pageType 1; types 7, 10 and 11
                // use pageTypes 2, 3 and 4.
                4, 8 -> {
                    val activityType = json.getInt("Img_Activity_Type")
                    val activityId = json.getInt("Img_Id")
                    val intent = Intent(mActivity, SignInResultPageActivity::class.java)
                    intent.putExtra("pageType", 1)
                    intent.putExtra("activityType", activityType)
                    intent.putExtra("taskId", activityId)
                    startActivity(intent)
                }
                // Dorm scans go through the view model, and the answer comes back in the
                // scanDormResultMLD observer.
                5 -> {
                    val imageToken = json.getString("Img_Token")
                    mDormVM.skipDormPageByScanQrCode(imageToken)
                }
                7 -> {
                    val courseIdStr = json.getInt("Course_Id")
                    mCourseId = courseIdStr
                    val signType = json.getInt("Sign_Type")
                    val imageToken = json.getString("Img_Token")
                    val intent = Intent(mActivity, SignInResultPageActivity::class.java)
                    intent.putExtra("pageType", 2)
                    intent.putExtra("courseId", courseIdStr)
                    intent.putExtra("signType", signType)
                    intent.putExtra("imageToken", imageToken)
                    startActivity(intent)
                }
                10 -> {
                    val imageToken = json.getString("Img_Token")
                    val intent = Intent(mActivity, SignInResultPageActivity::class.java)
                    intent.putExtra("pageType", 3)
                    // The location address is read from the host MainActivity as it is at scan
                    // time.
                    intent.putExtra("address", mActivity.mLocationAddress)
                    intent.putExtra("imageToken", imageToken)
                    startActivity(intent)
                }
                11 -> {
                    val activityId = json.getInt("Img_Id")
                    val intent = Intent(mActivity, SignInResultPageActivity::class.java)
                    intent.putExtra("pageType", 4)
                    intent.putExtra("taskId", activityId)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            ToastUtils.showLongToast(mActivity, "二维码错误，请核查二维码信息")
            e.printStackTrace()
        }
    }

    /**
     * Routes a menu item by its server-sent component string. Most entries open a screen with the
     * menu name as title, and some pass the whole menu as menuModel, menuBean or mMenuModel. A
     * component not listed here does nothing. The extra keys differ between screens ("title" or
     * "pageTitle"), so a key changed here must match what the target screen reads.
     */
    private fun skipNetPage(menu: WorkbenchEntity) {
        when (menu.component) {
            "Leave_Management" -> {
                val intent = Intent(mActivity, LeaveManagerActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "MyDormitory" -> {
                // Kept for the dorm screen opened later from the isDorm result. The default title
                // is used when the menu has no name.
                mDormTitle = menu.name ?: "我的宿舍"
                mDormVM.isDorm()
            }
            "MyDormitoryReg" -> {
                val intent = Intent(mActivity, ApproveStuApplyForDormActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Mail_List" -> {
                val intent = Intent(mActivity, ContactActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "information" -> {
                val intent = Intent(mActivity, NoticeListActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Supervision_Daily" -> {  // 督导检查
                val intent = Intent(mActivity, DailySupervisorActivity::class.java)
                intent.putExtra("menuModel", menu)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            "Supervision_Teach_Dept" -> {
                val intent = Intent(mActivity, DailySupervisorActivity::class.java)
                intent.putExtra("menuModel", menu)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
            "Supervision_Dept" -> {
                val intent = Intent(mActivity, DeptSupervisorResultActivity::class.java)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Teaching_Plan" -> {
                mMenu = menu
                // The menu is stored before the request because the departmentList observer reads
                // it when the list returns.
                mDeptViewModel.requestDeptListByTeachPlan()
            }
            "Theme_Class_Meeting" -> {
                val intent = Intent(mActivity, ClassMeetingListActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Course_Evaluate_Card" -> {
                val intent = Intent(mActivity, CourseEvaluateListActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Stu_Class_Schedule_Card" -> {
                val intent = Intent(mActivity, ClassScheduleActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Course_Lecture" -> {
                val intent = Intent(mActivity, ListenCourseActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "syllabus" -> {
                val intent = Intent(mActivity, NoticeList2Activity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("component", menu.component)
                startActivity(intent)
            }
            "Class_Approval" -> {
                val intent = Intent(mActivity, CourseApprovalActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "GeoFence" -> {
                val intent =
                    Intent(mActivity, UploadLocationActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Dormitory_Management" -> {
                val intent = Intent(mActivity, DormManager2Activity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Transfer_allocation" -> {
                val intent = Intent(mActivity, DormAllotListActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Dormitory_Transfer_Reg" -> {
                val intent = Intent(mActivity, TranslateDormActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Dormitory_Change_Reg" -> {
                val intent = Intent(mActivity, ChangeDormActivity::class.java)
                intent.putExtra("pageTitle", menu.name)
                startActivity(intent)
            }
            "Dormitory_Checkin_Reg" -> {
                val intent = Intent(mActivity, QrCodeActivity::class.java)
                intent.putExtra("pageTitle", menu.name)
                startActivity(intent)
            }
            "Dormitory_Repair_Reg" -> {
                val intent = Intent(mActivity, RepairManagerActivity::class.java)
                intent.putExtra("pageTitle", menu.name)
                startActivity(intent)
            }
            "Dormitory_Quit_Reg" -> {
                val intent = Intent(mActivity, ChangeDormActivity::class.java)
                intent.putExtra("pageTitle", menu.name)
                startActivity(intent)
            }
            "Dormitory_Outside" -> {
                val intent = Intent(mActivity, OutSchoolPersonActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Practice_Rotation_Plan", "Rotation_Plan" -> {
                val intent = Intent(mActivity, DeptRotationPlanActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Scheduling_Attendance" -> {
                // Scheduling passes 0 and reporting passes 1 to the same settings screen.
                AttendanceSettingDeptActivity.startActivity(mActivity, 0, menu)
            }
            "Attendance_Reporting" -> {
                AttendanceSettingDeptActivity.startActivity(mActivity, 1, menu)
            }
            "Leave_Application" -> { // 请假申请
                val intent = Intent(mActivity, LeaveRequestActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "clock_in" -> {
                val intent = Intent(mActivity, MyAttendanceActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "My_Rotation" -> {
                val intent = Intent(mActivity, RotationDeptActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Practice_My_Rotation", "Sustained_My_Rotation" -> {
                val intent = Intent(mActivity, RotationDeptActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "My_Exam" -> {
                val intent = Intent(mActivity, ExamListActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            // 转归登记
            "Departure_ReturnRegistration" -> {
                // User type 4 gets the student screen; any other type, or no user, gets the
                // teacher screen. The case-record, residency-rotation, graduate-identify and
                // online-inspect entries below make the same split.
                val intent: Intent = if (BaseApp.userBean?.userType == 4) {
                    Intent(mActivity, LeaveReturnHosStuActivity::class.java)
                } else {
                    Intent(mActivity, LeaveReturnHosTeachActivity::class.java)
                }
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Attendance_Statistics" -> {
            }
            "My_Teaching" -> {
                val intent = Intent(mActivity, MyStudentActivity::class.java)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Practice_My_Teaching", "Sustained_My_Teaching" -> {
                val intent = Intent(mActivity, TeachingStuActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Sustained_Teach_OutInDep", "Practice_Teach_OutInDep", "Teach_OutInDep" -> {
                val intent = Intent(mActivity, OutInDeptActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "performanceManager" -> {
                val intent = Intent(mActivity, PerformanceManagerActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Intern_Management" -> { // 学生/实习生管理
                val intent = Intent(mActivity, StudentManagerActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "student_list" -> {
                val intent = Intent(mActivity, StudentManagerActivity2::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Intern_Teach_My_Student" -> {
                val intent = Intent(mActivity, MyStudentActivity::class.java)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Intern_Teach_My_Teacher" -> {
                val intent = Intent(mActivity, MyTeacherActivity::class.java)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Intern_Teach_Record" -> {
                val intent = Intent(mActivity, TeachingRecordActivity::class.java)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Notice_Information" -> {
                val intent = Intent(mActivity, NoticeList2Activity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("component", menu.component)
                startActivity(intent)
            }
            "Evaluate_Student", "Evaluate_Dept", "Evaluate_Teacher" -> {
                val intent = Intent(mActivity, EvaluateOutDeptActivity::class.java)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Sustained_Teach_Distribution", "Practice_Teach_Distribution", "Teach_Distribution" -> {
                val intent = Intent(mActivity, TeacherDistributeActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Scientific_Report" -> {
                val intent = Intent(requireActivity(), ScientificActivity::class.java)
                intent.putExtra("menuModel", menu)
                startActivity(intent)
            }
            "Intern_In_Science" -> {
                val intent = Intent(mActivity, GraduationStuActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Teach_Case_Record", "Teach_Medical_collection" -> {
                val intent = Intent()
                if (BaseApp.userBean?.userType == 4) {
                    intent.setClass(mActivity, MedicalWriteActivity::class.java)
                } else {
                    intent.setClass(mActivity, MedicalWriteByTeaActivity::class.java)
                }
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Sustained_Teach_Appraisal" -> {
                val intent = Intent(mActivity, GradAppraiseTeachActivity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("mMenuModel", menu)
                startActivity(intent)
            }
            "residencyRotation" -> {
                val intent: Intent
                if (BaseApp.userBean?.userType == 4) {
                    intent = Intent(mActivity, StudentTrainingRotActivity::class.java)
                } else {
                    intent = Intent(mActivity, TeacherTrainingRotActivity::class.java)
                }
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "360_comments" -> {
                ToastUtils.showLongToast(mActivity, "正在优化调整...")
            }
            "Approval_Center" -> { // 审批中心
                val intent = Intent(mActivity, ApproveCenterActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "graduateIdentify" -> {
                val intent = Intent()
                if (BaseApp.userBean != null && BaseApp.userBean!!.userType == 4) {
                    intent.setClass(mActivity, OutDeptAppraiseByStuActivity::class.java)
                } else {
                    intent.setClass(mActivity, OutDeptAppraiseByTeaActivity::class.java)
                }
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Teaching_Norms", "Probation_Teaching_Norms" -> { // 带教规范
                val intent = Intent(mActivity, StandardListActivity::class.java)
                intent.putExtra("component", menu.component)
                startActivity(intent)
            }
            "entrance", "Internship", "admission", "management" -> {
                val intent = Intent(mActivity, NoticeList2Activity::class.java)
                intent.putExtra("title", menu.name)
                intent.putExtra("component", menu.component)
                startActivity(intent)
            }
            "Teach_Medical_Record", "Teach_Go_ER_JI_Examination", "Teach_Forum", "Teach_Department_Lecture",
            "Teach_Big_Lecture", "Teach_Inspect", "Teach_Skill_Examination", "Teach_Entrance_Education",
            "Hospital_Activity", "Teach_Go_Examination" -> {
                val intent = Intent(mActivity, TeachTaskListActivity::class.java)
                intent.putExtra("menuBean", menu)
                startActivity(intent)
            }
            "Teach_Activity_Approval" -> {
                val intent = Intent(mActivity, TeachActApproveActivity::class.java)
                intent.putExtra("menuBean", menu)
                startActivity(intent)
            }
            "graduateEvaluate" -> {
                val intent = Intent(mActivity, OutDeptAssessActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Graduation_Application" -> {
                val intent = Intent(mActivity, GraduationListActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Online_Inspect" -> { // 在线抽查
                val intent = Intent()
                if (BaseApp.userBean?.userType == 4) {
                    intent.setClass(mActivity, OnlineCheckStuRecordActivity::class.java)
                } else {
                    intent.setClass(mActivity, OnlineCheckPostTeachActivity::class.java)
                }
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "Offline_Inspect" -> { // 线下抽查
                mMenu = menu
                // mMenu is set first because the offline-inspect observer reads its name and
                // passes it on.
                mDeptViewModel.requestDeptListByTeachPlan(
                    page = "Offline_Inspect"
                )
            }
            "sustainedApply" -> {
                val intent = Intent(mActivity, FurtherStudyApplyMenuActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
            "statistical_analysis" -> {
                val intent =  Intent(mActivity, StatisticHomeActivity::class.java)
                intent.putExtra("title", menu.name)
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super so the destroyed fragment receives no more EventBus posts.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}

/*
 * Shows the signed-in user's dormitory: room and address header, an optional second-dorm dialog, a
 * responsibility document link and a six-tab pager of dorm fragments. onCustomerCreate picks one
 * of three states from intent extras: an empty page showing a reason, a confirmation fragment in
 * scanQrContainer, or the full page. The empty page's scan button checks camera permission and
 * starts the HMS scanner, and onActivityResult sends the token from the QR JSON to the view model.
 * The reply arrives on scanDormResultMLD and is routed by isCheckIn to registration, application
 * or the confirmation fragment. mDormInfo is shared by the intent, the scan reply and
 * showConfirmPage, and bottomDialogDismiss switches from an overlay back to the full page.
 */
package com.ek.dormlib.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.databinding.InputCompleteDormTimeInfoDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ScanUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.dormlib.R
import com.ek.dormlib.databinding.MyDormActivityBinding
import com.ek.dormlib.databinding.SecondDormInfoLayoutBinding
import com.ek.dormlib.fragment.CheckRecordFragment
import com.ek.dormlib.fragment.DormPersonListFragment
import com.ek.dormlib.fragment.RepairDormFragment
import com.ek.dormlib.fragment.SelfDormInfoFragment
import com.ek.dormlib.fragment.TiaoSuListFragment
import com.ek.dormlib.fragment.ZhuanSuFragment
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.model.ScanQrCodeSkipDormBean
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

private const val TAG = "MyDormActivity"

class MyDormActivity : BaseActivity() {
    private lateinit var mBinding: MyDormActivityBinding
    private lateinit var mViewModel: DormViewModel

    private var mDormTitle: String? = null
    private var mDormInfoDialog: AlertDialog? = null
    private var mDormInfo: ScanQrCodeSkipDormBean? = null
    private var mDutyUrl: String? = null
    /**
     * Tab titles in display order; createFragment maps each title through mTabMap, so both
     * collections must use the same titles.
     */
    private val mTabList = arrayListOf("舍友", "调宿", "退宿", "转宿", "检查", "报修")
    private val mPagerAdapter by lazy { MyViewPager() }

    /**
     * Codes are independent of tab position: position 1 is "调宿", code 3, which yields
     * TiaoSuListFragment.getInstance(3).
     */
    val mTabMap = hashMapOf(
        "舍友" to 1,
        "报修" to 2,
        "调宿" to 3,
        "退宿" to 4,
        "转宿" to 5,
        "检查" to 6,
    )

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        intent.getStringExtra("title").also {
            // A missing extra falls back to the default title; the value is also forwarded to the
            // screens opened from a scan result.
            mDormTitle = it ?: "我的宿舍"
        }
        mBinding.titleBarMyDorm.titleBaseTitleBar.text = mDormTitle
        mBinding.titleBarMyDorm.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_dorm_activity)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        val reason = intent.getStringExtra("reason")
        val status = intent.getIntExtra("status", -1)
        mDormInfo = intent.getParcelableExtra<ScanQrCodeSkipDormBean>("dormInfo")
        // Registered before any early return so dorm info updates reach the header whichever state
        // is shown.
        dormInfoResponse()
        if (mDormInfo != null) {
            // isCheckIn from the passed bean takes priority over status: 1 shows its reason, 3 or
            // 4 shows the confirmation fragment, and other values fall through to the status
            // check.
            when (mDormInfo?.isCheckIn) {
                1 -> {
                    showEmptyPage(mDormInfo?.reason)
                    return
                }
                3, 4 -> {
                    showConfirmPage(mDormInfo?.isSignature)
                    return
                }
                else -> {}
            }
        }
        // Status 5 differs from 3 only by revealing the scan button; a missing status (-1) or any
        // other value loads the full page.
        when (status) {
            3 -> showEmptyPage(reason)
            5 -> {
                mBinding.emptyMyDorm.scanQrDormEmptyBtn.visibility = View.VISIBLE
                showEmptyPage(reason)
            }
            else -> {
                loadMyDormInfo()
                requestCheckDormStartTime()
                clickListener()
            }
        }

    }

    /**
     * 获取入宿登记状态
     */
    private fun requestCheckDormStartTime() {
        mViewModel.requestCheckDormStartTime()
    }

    private fun clickListener() {
        // Also called again from dormInfoResponse; setOnClickListener replaces the previous
        // listener, and mDutyUrl is read at click time, so it reflects the latest dorm info.
        mBinding.dutyTv.setOnClickListener {
            val intent = Intent(this, PdfActivity::class.java)
            intent.putExtra("pdfUrl", mDutyUrl)
            intent.putExtra("title", "住宿安全责任书")
            intent.putExtra("isWater", false)
            startActivity(intent)
        }
    }

    private fun showEmptyPage(reason: String?) {
        mBinding.emptyMyDorm.root.visibility = View.VISIBLE
        mBinding.emptyMyDorm.descDormEmptyTv.text = reason
        mBinding.emptyMyDorm.scanQrDormEmptyBtn.setOnClickListener {
            checkCameraPermissions()
        }
    }

    private fun showSecondDormDialog(dorm: DormBean) {
        // The button is visible only when isHaveSecond is 1, so the listener below only fires in
        // that case.
        mBinding.secondDormTv.visibility = if (dorm.isHaveSecond == 1) View.VISIBLE else View.GONE
        mBinding.secondDormTv.setOnClickListener {
            // A new binding and dialog are built on each click from the dorm captured by the most
            // recent call.
            val binding = SecondDormInfoLayoutBinding.inflate(layoutInflater)
            AlertDialog.Builder(this).setView(binding.root).create().also {
                binding.hospitalSecondDormTv.text = dorm.secondHosDisName
                binding.floorNameSecondDormTv.text = dorm.secondBuildingName
                binding.levelNameSecondDormTv.text = dorm.secondBuildLevel
                binding.roomNameSecondDormTv.text = dorm.secondRoomNumber
                binding.startBedNameSecondTv.text = dorm.secondBedName ?: ""
                AlertDialogUtil.showCorner8Dialog(this, it, 0.75F)
            }
        }
    }

    private fun loadMyDormInfo() {
        mBinding.viewPagerDorm.adapter = mPagerAdapter
        // Each tab's text is taken from mTabList by position, matching the order createFragment
        // uses.
        TabLayoutMediator(mBinding.tabDorm, mBinding.viewPagerDorm, true, true) { tab, position ->
            tab.text = mTabList[position]
        }.attach()
        // ViewPager2's first child is its internal RecyclerView; disabling overscroll removes the
        // edge glow when swiping past the first or last tab.
        mBinding.viewPagerDorm.getChildAt(0)?.also {
            if (it is RecyclerView)
                it.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Keeps three pages on each side of the current one alive, so switching among the six tabs
        // rarely recreates fragments.
        mBinding.viewPagerDorm.offscreenPageLimit = 3
        mViewModel.applyForDormProgress()
    }

    inner class MyViewPager : FragmentStateAdapter(this@MyDormActivity) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Every title in mTabList has a code from 1 to 6, so the else branch runs only if the
            // list and map stop matching.
            when (mTabMap[mTabList[position]]) {
                1 -> return DormPersonListFragment.getInstance(-1)
                2 -> return RepairDormFragment.getInstance()
                6 -> return CheckRecordFragment.getInstance(-1)
                5 -> return ZhuanSuFragment.getInstance()
                3 -> return TiaoSuListFragment.getInstance(3)
                4 -> return TiaoSuListFragment.getInstance(4)
                else -> return ZhuanSuFragment.getInstance()
            }
        }
    }

    /**
     * EasyPermissions calls this method again after the user grants request 11001, so the scan
     * starts without a second tap.
     */
    @AfterPermissionGranted(11001)
    private fun checkCameraPermissions() {
        val cameraPermission = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *cameraPermission)) {
            val option: HmsScanAnalyzerOptions? =
                ScanUtils().scanOption
            // 0x66 is the request code matched in onActivityResult to pick up the scan result.
            ScanUtil.startScan(this, 0x66, option)
        } else {
            EasyPermissions.requestPermissions(
                this, "App扫码需要用到拍摄权限", 11001,
                *cameraPermission
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed scans return before any parsing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            0x66 -> {
                val dormResult: HmsScan? = data?.getParcelableExtra<HmsScan>("SCAN_RESULT")
                val originalValue = dormResult?.originalValue
                try {
                    // A null scan value, non-JSON text or missing keys all throw here and are only
                    // printed, so the scan then does nothing; a code with Img_Type other than 5 is
                    // ignored as well.
                    val scanResultObj = JSONObject(originalValue!!)
                    val imageType = scanResultObj.getInt("Img_Type")
                    if (imageType != 5) return
                    val imageToken = scanResultObj.getString("Img_Token")
                    mViewModel.skipDormPageByScanQrCode(imageToken)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    override fun onResponseResult() {
        mViewModel.scanDormResultMLD.observe(this) {
            // Only users with userType 4 act on the scan reply; everyone else just gets a log
            // entry.
            if (BaseApp.userBean?.userType == 4) {
                mDormInfo = it
                // 2 opens RegisterDormActivity and 6 opens ApplyForDormActivity, both carrying the
                // title and the scanned bean; 1 shows the reason, 3 or 4 the confirmation
                // fragment, and other values do nothing.
                when (it.isCheckIn) {
                    1 -> showEmptyPage(mDormInfo?.reason)
                    2 -> {
                        val intent = Intent(this, RegisterDormActivity::class.java)
                        intent.putExtra("title", mDormTitle)
                        intent.putExtra("dormInfo", it)
                        startActivity(intent)
                    }
                    6 -> {
                        val intent = Intent(this, ApplyForDormActivity::class.java)
                        intent.putExtra("title", mDormTitle)
                        intent.putExtra("dormInfo", it)
                        startActivity(intent)
                    }
                    3, 4 -> showConfirmPage(it.isSignature)
                }
            } else {
                Log.e("MyDormActivity", "responseData: ===: 不是实习生")
            }


        }

        mViewModel.mResultStatusMLD.observe(this) {
            // Status 1 opens the move-in time dialog; status 2 confirms the save with a toast and
            // closes that dialog.
            if (it == 1) {
                showCompleteInfoDialog()
            }
            if (it == 2) {
                ToastUtils.showToast(this, "保存成功")
                mDormInfoDialog?.dismiss()
            }
        }
    }

    private fun showConfirmPage(signature: Int?) {
        // The fragment receives the current mDormInfo and isSignature, with null mapped to 0;
        // replace swaps out any earlier fragment instead of stacking.
        val frag = SelfDormInfoFragment()
        val bundle = Bundle()
        bundle.putParcelable("dormInfo", mDormInfo)
        bundle.putInt("isSignature", signature ?: 0)
        frag.arguments = bundle

        supportFragmentManager.beginTransaction()
            .replace(R.id.scanQrContainer, frag)
            .commit()
    }

    /**
     * Hides the empty page and confirmation container and builds the full pager; onNewIntent calls
     * it for dutyType 2.
     */
    fun bottomDialogDismiss() {
        mBinding.scanQrContainer.visibility = View.GONE
        mBinding.emptyMyDorm.root.visibility = View.GONE
        loadMyDormInfo()
    }

    /**
     * 按 dutyType 刷新宿舍信息或切换到对应标签页
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra gives -1, which falls into the empty else branch.
        val intExtra = intent.getIntExtra("dutyType", -1)
        when (intExtra) {
            2 -> {
                bottomDialogDismiss()
                requestCheckDormStartTime()
            }
            3 -> {
                // Index 2 is the third title in mTabList, so this target moves if the tab order
                // changes.
                mBinding.viewPagerDorm.setCurrentItem(2)
            }
            else -> {}
        }
    }

    private fun dormInfoResponse() {
        mViewModel.dormInfoMLD.observe(this) {
            mBinding.dormNumTv.text = it.roomNumber.toString()
            // Joins district, building and level with two spaces, for example "A  3  5层".
            val address = "${it.hosDisName}  ${it.buildingNameOrNum}  ${it.buildingLevel}层"
            mBinding.dormAddressTv.text = address
            showSecondDormDialog(it)
            // Only isSignature 1 shows the document link; a null dutyName falls back to the
            // default document title.
            when (it.isSignature) {
                1 -> {
                    mBinding.dutyTv.visibility = View.VISIBLE
                    mDutyUrl = it.dutyUrl //获取到地址，点击时打开PdfActivity
                    mBinding.dutyTv.text = String.format("《%s》", it.dutyName ?: "住宿安全责任书")
                    clickListener()
                }
                else -> mBinding.dutyTv.visibility = View.GONE
            }
        }
    }

    /////入宿对话框
    private fun showCompleteInfoDialog() {
        val binding = InputCompleteDormTimeInfoDialogBinding.inflate(layoutInflater)
        mDormInfoDialog = AlertDialog.Builder(this).setView(binding.root).create()
        // Tapping outside cannot close the dialog; it is dismissed when the save reports status 2.
        mDormInfoDialog?.setCanceledOnTouchOutside(false)

        binding.startTimeTv.setOnClickListener {
            DateUtils.showDateSelector(
                context = this,
                showHours = false
            ) { _, y_m_d_h, _, _, _ ->
                binding.startTimeTv.text = y_m_d_h
            }.show()
        }

        binding.endTimeTv.setOnClickListener {
            DateUtils.showDateSelector(
                context = this,
                showHours = false
            ) { _, y_m_d_h, _, _, _ ->
                binding.endTimeTv.text = y_m_d_h
            }.show()
        }

        binding.submitDormInfoBtn.setOnClickListener {
            try {
                val startTime = binding.startTimeTv.text.toString().trim()
                // "请选择" is the untouched placeholder, and any exception from these checks or the
                // save request is caught and only printed.
                if (TextUtils.equals("请选择", startTime)) {
                    ValidData.validData("", "请输入开始时间")
                }
                val endTime = binding.endTimeTv.text.toString().trim()
                if (TextUtils.equals("请选择", endTime)) {
                    ValidData.validData("", "请输入结束时间")
                }
                // The times are compared as strings, so identical start and end dates also count
                // as invalid.
                if (startTime >= endTime) {
                    ValidData.validData("", "居住结束时间必须大于居住开始时间")
                }
                mViewModel.requestSaveDormStartTime(startTime, endTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Shown only after every listener is set; the !! relies on the assignment at the top of
        // this method.
        AlertDialogUtil.showCorner8Dialog(this, mDormInfoDialog!!)
    }
}

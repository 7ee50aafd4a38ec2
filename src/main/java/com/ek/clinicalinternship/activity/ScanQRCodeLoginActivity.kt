/*
 * Lets the user confirm or cancel a login carried by a QR token. The token arrives as the
 * "qrCodeResult" extra and is reported to the view model as scanned. The confirm and cancel
 * buttons then send it through scanQRCodeLogin or cancelLogin. submitStatusMLD decides what
 * follows: true closes the screen, and false swaps both buttons for a rescan button. A rescan uses
 * request code 102, and onActivityResult takes the new token from the scanned JSON.
 */
package com.ek.clinicalinternship.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalinternship.databinding.ScanLoginActivityBinding
import com.ek.clinicalinternship.model.ScanQrCodeViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ScanUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import org.json.JSONObject

class ScanQRCodeLoginActivity : BaseActivity() {
    private lateinit var mBinding: ScanLoginActivityBinding
    private lateinit var mViewModel: ScanQrCodeViewModel
    /**
     * Token used by every view model call; each rescanned code replaces it with its Img_Token,
     * even when its type is not 1.
     */
    private var qrCodeResult: String? = null

    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {
        mBinding.titleBarScanLogin.titleBaseTitleBar.text = "扫码登录"
        mBinding.titleBarScanLogin.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, com.ek.clinicalinternship.R.layout.scan_login_activity)
        mViewModel = ViewModelProvider(this).get(ScanQrCodeViewModel::class.java)
        // scanQrCodeAfter on the next line reads this token at once, so it must be set first.
        qrCodeResult = intent.getStringExtra("qrCodeResult")
        scanQrCodeAfter()
        confirmLogin()
        cancelLogin()
        scanQrCode()
    }

    private fun scanQrCodeAfter() {
        mViewModel.scanQRCodeAfter(qrCodeResult!!)
    }

    private fun confirmLogin() {
        mBinding.pCLoginBtn.setOnClickListener {
            mViewModel.scanQRCodeLogin(qrCodeResult!!)
        }
        // A false status puts the page into rescan mode, leaving scanQrCode as the only way
        // forward.
        mViewModel.submitStatusMLD.observe(this) {
            if (it) {
                finish()
            } else {
                mBinding.pCLoginBtn.visibility = View.GONE
                mBinding.cancelLoginBtn.visibility = View.GONE
                mBinding.scanQrCodeBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun cancelLogin() {
        mBinding.cancelLoginBtn.setOnClickListener {
            finish()
            mViewModel.cancelLogin(qrCodeResult!!)
        }
    }

    private fun scanQrCode() {
        mBinding.scanQrCodeBtn.setOnClickListener {
            val scanUtil = ScanUtils()
            var value = scanUtil.scanOption
            ScanUtil.startScan(this@ScanQRCodeLoginActivity, 102, value)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ignores cancelled scans and results for any request other than the 102 used by
        // scanQrCode.
        if (resultCode != Activity.RESULT_OK || requestCode != 102) {
            return
        }

        val hmsScan = data?.getParcelableExtra("SCAN_RESULT") as HmsScan?
        val result = hmsScan?.originalValue
        // Expects a JSON object with an integer Img_Type and a string Img_Token; a null result,
        // non-JSON text or a missing field throws, is only printed, and leaves the buttons
        // unchanged.
        try {
            val jsonObject = JSONObject(result!!)
            val type = jsonObject.getInt("Img_Type")
            qrCodeResult = jsonObject.getString("Img_Token")
            // Only type 1 brings back the confirm and cancel buttons and reports the new token as
            // scanned; other types stay in rescan mode.
            if (type == 1){
                mBinding.pCLoginBtn.visibility = View.VISIBLE
                mBinding.cancelLoginBtn.visibility = View.VISIBLE
                mBinding.scanQrCodeBtn.visibility = View.GONE
                scanQrCodeAfter()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

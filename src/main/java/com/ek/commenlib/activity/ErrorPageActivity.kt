/*
 * Shows an error screen whose scan button lets the user change the stored server addresses by
 * scanning a QR code. The button opens a dialog, then checks the camera permission. Once the
 * permission is granted, either right away or through the EasyPermissions callbacks, the HMS
 * scanner starts with request code BaseData.SCAN_QR_CODE. The result comes back through
 * onActivityResult into analyzeQRCode, which decrypts the payload, saves url and webUrl, and
 * replaces the shared Retrofit instance. Permission outcomes are saved under the request code.
 */
package com.ek.commenlib.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.aes.AESUtils
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.databinding.ErrorPageBinding
import com.ek.commenlib.model.BaseData
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ScanUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

class ErrorPageActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var mBinding: ErrorPageBinding

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.error_page)
        // Both listeners use mBinding, so they can only be attached after setContentView has
        // assigned it.
        backKey();scanQrCodeContainer()
    }

    private fun scanQrCodeContainer() {
        mBinding.scanErrorPageBtn.setOnClickListener {
            // The permission check runs only from the dialog's callback; the meaning of the 3
            // argument is defined by AlertDialogUtil.
            AlertDialogUtil.showCameraOrImagePermissionDialog(this,3){
                checkCameraPermissions()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied; without it a system permission prompt would lead nowhere.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The request code becomes a string key, with 0 after a grant and -1 after a denial (see
        // onPermissionsDenied).
        CommUtil.putInt("$requestCode", 0)
        // Only the camera request code starts a scan; any other granted code just records the
        // flag.
        if (requestCode == PermissionUtils.CAMERA_PERMISSION_CODE) {
             val scanOption = ScanUtils().getScanOption()
            ScanUtil.startScan(this, BaseData.SCAN_QR_CODE, scanOption)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        CommUtil.putInt("$requestCode", -1)
    }


    fun checkCameraPermissions() {
        val cameraPermission = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *cameraPermission)) {//权限可用
            val scanOption = ScanUtils().getScanOption()
            ScanUtil.startScan(this, BaseData.SCAN_QR_CODE, scanOption)
        } else {
            // If -1 is stored under key "11001", the method returns without prompting, so the
            // button does nothing until that value changes.
            if (CommUtil.getInt("11001") == -1) return
            EasyPermissions.requestPermissions(
                this, "App扫码需要用到拍摄权限", PermissionUtils.CAMERA_PERMISSION_CODE,
                *cameraPermission
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan returns here without finishing, so the user stays on the error page.
        if(resultCode != RESULT_OK) return
        when (requestCode) {
            BaseData.SCAN_QR_CODE -> {
                val scanResult = data?.getParcelableExtra<HmsScan>("SCAN_RESULT")
                analyzeQRCode(scanResult?.originalValue)
            }
        }
    }

    private fun analyzeQRCode(result: String?) {
        try {
            // A failure while decrypting or parsing JSON, or a missing "url" or "webUrl" key
            // (getString throws), goes to the catch and shows the invalid-code toast; port, type
            // and code use opt getters and never throw.
            val decrypt = AESUtils.decrypt(result)
            val decryptObject = JSONObject(decrypt)
            val url = decryptObject.getString("url")
            val webUrl = decryptObject.getString("webUrl")
            val port = decryptObject.optString("port")
            val type = decryptObject.optInt("type")
            val code = decryptObject.optInt("code")
            // getString can still return an empty string, so only non-empty values overwrite the
            // stored addresses.
            if (!TextUtils.isEmpty(url)) {
                CommUtil.putString("baseUrlType", url)
            }
            if (!TextUtils.isEmpty(webUrl)) {
                CommUtil.putString("webUrl", webUrl)
            }
            val client = RetrofitClient.getInstance()
            // The client is refreshed only after the new values are saved, and BaseApp.mRetrofit
            // is then replaced so code reading that field gets the refreshed instance.
            client.changeDevelopUrl()
            BaseApp.mRetrofit = client.retrofit
        } catch (exception: Exception) {
            exception.printStackTrace()
            Toast.makeText(applicationContext, "二维码无效", Toast.LENGTH_SHORT).show()
        }finally {
            // finish runs after both success and failure, so every returned scan closes this page.
            finish()
        }
    }


    private fun backKey(){
        mBinding.backErrorPageIv.setOnClickListener {
            finish()
        }
    }

}

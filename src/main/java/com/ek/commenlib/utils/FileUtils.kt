/*
 * Groups file helpers: document MIME types for pickers, copying a content URI into the app
 * sandbox, checking storage permission by Android version, pulling names and extensions out of
 * paths, formatting a file's size and offering a file to other apps. The methods are independent
 * of each other. The sandbox copy and the share action need an Activity, and the permission check
 * may show UI and return before the user has answered.
 */
package com.ek.commenlib.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File
import pub.devrel.easypermissions.EasyPermissions

private const val TAG = "FileUtils"

object FileUtils {
    // doc格式
    const val DOC = "application/msword"

    // docx格式
    const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

    // pdf格式
    const val PDF = "application/pdf"

    // ppt格式
    const val PPT = "application/vnd.ms-powerpoint"

    // pptx格式
    const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"

    // xls格式
    const val XLS = "application/vnd.ms-excel"

    // xlsx格式
    const val XLSX = "application/x-excel"

    // xlsx1格式
    const val XLSX1 = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

    // 支持的文档文件类型
    val WORD_FILE_TYPES = arrayOf(
        DOC,
        DOCX,
        PDF,
        PPT,
        PPTX,
        XLS,
        XLSX1,
        XLSX
    )

    /**
     * 获取Uri文件在沙盒中的路径
     * @param activity 当前钱容器Activity
     * @param uri 需要复制的Uri文件路径
     */
    fun getFileSandboxPath(activity: Activity, uri: Uri?,mineType:String? = null): String? {
        // A null uri returns null at once, without a toast.
        if (uri == null) return null
        // Any exception in the query, copy or validation below shows the same toast and yields
        // null instead of a path.
        return try {
            val cursor = activity.contentResolver.query(uri, null, null, null, null)
            // The display name is read from the first row and use closes the cursor; a null cursor
            // leaves displayName null.
            val displayName: String? = cursor?.use {
                val columnIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                it.getString(columnIndex)
            }
            //sdCardPath文件的沙盒路径
            val sdCardPath = SandboxTransformUtils.copyPathToSandbox(activity, uri.toString(), mineType,displayName)
            // 获取文件沙盒路径
            Log.e(TAG, "registerOpenDocument: ========: $sdCardPath")
            // 验证获取的数据是否正确
            ValidData.validData(sdCardPath, "文件解析错误")
            sdCardPath
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(activity, "文件解析错误")
            null
        }
    }

    /**
     * 检查外部存储权限
     * @param activity 当前界面的Activity
     * @return boolean
     */
    fun checkExternalStorage(activity: Activity) : Boolean{
        // Android 11及以上需要所有文件访问权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //判断是否给了权限
            if (!Environment.isExternalStorageManager()) {
                // On Android 11 and above, without all-files access, a prompt is shown whose
                // confirm action opens this app's all-files access settings page.
                AlertDialogUtil.showDialog(
                    activity,
                    "是否允许APP获取此设备文件访问权限上传文件？"
                ) {
                    //跳转到所有文件访问权限设置页
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package",activity.packageName,null))
                    activity.startActivity(intent)
                }
            }
            // The state is read right after the prompt is posted, so a first call returns false
            // and the caller must check again once the user returns.
            return Environment.isExternalStorageManager()
        }else{
            // Below Android 11 only READ_EXTERNAL_STORAGE is needed.
            if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)){
                return true
            } else {
                // The request with code 10002 is asynchronous and its result arrives through the
                // activity's permission callbacks, so this call falls through to return false.
                EasyPermissions.requestPermissions(activity,"存储权限",10002,Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        return false
    }

    /**
     * 获取文件格式
     */
    fun getFileFormat(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        // Example: "a/b/doc.tar.gz" gives "gz"; a path with no dot returns the whole path, since
        // substringAfterLast falls back to its input.
        return path.substringAfterLast(".")
    }

    /**
     * 获取文件名字
     */
    fun getFileName(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        // Takes the last path segment, then cuts at its first dot: "/x/report.v2.pdf" gives
        // "report".
        return path.substringAfterLast("/").substringBefore(".")
    }

    /**
     * 获取本地文件大小
     */
    fun getLocalFileSize(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        val file = File(path)
        // File.length is 0 for a missing file, so a bad path yields a formatted zero size rather
        // than an error.
        val fileSize = file.length()
        // 返回文件大小
        return PictureFileUtils.formatFileSize(fileSize)
    }

    //用系统隐式意图来发送文件
    fun sendActionLocalFile(activity: Activity?,path: String?){
        // A null activity or an empty path does nothing. The authority "<package>.fileprovider"
        // must match a FileProvider declared for the app, and getUriForFile throws if the file
        // lies outside that provider's configured paths.
        if (activity != null && !TextUtils.isEmpty(path)){
            // 创建文件uri
            val fileUri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", File(path!!))
            // 创建intent
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                // 对应的文件uri
                putExtra(Intent.EXTRA_STREAM, fileUri)
                // A generic binary type lets any app that accepts streams appear in the chooser,
                // whatever the file's real format.
                type = "application/octet-stream"
            }
            // 分享文件
            activity.startActivity(Intent.createChooser(intent, "选择方式"))
        }
    }
}

/*
 * Gathers app-wide helpers in one stateless singleton: third-party SDK and vendor push start-up,
 * logout, SharedPreferences access, date and duration formatting, score clamping, HTML stripping,
 * text coloring and window or status-bar tweaks. The preference helpers all read and write one
 * private file named by spConfig, and the study-year helpers and unLogin build on them, using -2
 * as the stored marker for "no year". The time helpers share the MINUTE, HOUR and Day millisecond
 * constants. initSDK is meant to run once from an activity: it starts the SDKs in sequence and
 * registers vendor push only when shouldInit finds the main process.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.ek.commenlib.BaseApp
import com.ek.commenlib.baidumap.GeoFenceUtils
import com.ek.commenlib.jpush.JPushUtil
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.umeng.UmengUtils
import com.ek.commenlib.utils.push.HonorPushUtils
import com.ek.commenlib.utils.push.OPPOPushUtils
import com.ek.commenlib.utils.push.VIVOPushUtils
import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.tencent.bugly.crashreport.CrashReport
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Enumeration
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object CommUtil {

    private const val one = "YOUR_KEY_ONE"
    private const val two = "YOUR_KEY_TWO"
    private const val passwordSalt = "YOUR_PASSWORD_SALT"

    const val NET_IMG_CODE_long: Long = -2
    const val ADD_PERSON_CODE = -100
    const val LOCAL_IMG_CODE = 1
    const val NET_IMG_CODE = 2
    const val PLACE_HOLDER_CODE = -1
    const val PLACE_HOLDER_CODE_Long: Long = -1
    private const val spConfig = "communityMallService"
    /**
     * Millisecond units kept as Int; Day is 86,400,000, which still fits in an Int.
     * dateFormatHHMMSS divides a Long by them, so the arithmetic there is done in Long.
     */
    private const val MINUTE = 60 * 1000
    private const val HOUR = 60 * MINUTE
    private const val Day = 24 * HOUR

    //上传定位
    const val UPLOAD_LOCATION_ACTION = "uploadLocationAction"

    fun getOne() = one

    fun getTwo() = two

    fun getPasswordSalt() = passwordSalt

    fun getMINUTE() = MINUTE

    fun getHOUR() = HOUR

    val day get() = Day

    /** 去系统设置权限界面*/
    fun skipSystemPermissionSet(context: Context) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package-scheme Uri selects this app's own details page rather than the general
        // settings list.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    /** 获取手机厂牌*/
    fun getPhoneManufacturer(): String {

        // Lowercased with the device locale so callers can compare against lowercase vendor names;
        // returns an empty string when the build field is blank.
        if (Build.MANUFACTURER?.isNotEmpty() == true) {
            return Build.MANUFACTURER.lowercase(Locale.getDefault())
        }
        return ""
    }

    /** 初始化sdk*/
    fun initSDK(activity: AppCompatActivity) {
        // Every SDK starts inside one try block, so an exception from an earlier call skips all
        // the calls after it, and the exception is only printed.
        try {
            ARouter.init(activity.application)
            JPushInterface.setDebugMode(false)    // 设置开启日志,发布时请关闭日志
            JPushInterface.init(activity)
            CrashReport.initCrashReport(activity, "YOUR_BUGLY_APP_ID", false)   //腾讯bugly
            //百度地图
            SDKInitializer.initialize(activity.application);
            // Makes the map SDK use BD09LL coordinates, so any latitude and longitude passed to it
            // must already be in that system.
            SDKInitializer.setCoordType(CoordType.BD09LL);
            //友盟
            UmengUtils.initUmengSdk(activity)

            //初始化小米推送
            if (shouldInit(activity)) {
                MiPushClient.registerPush(activity, XMAppInfo.APP_ID, XMAppInfo.APP_KEY);
                //初始化vivo推送
                initVIVOPush(activity)
                //初始化oppo推送
                initOPPOPush(activity)
                //初始化荣耀推送
                initHONORPush(activity)


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initVIVOPush(activity: AppCompatActivity) {
        //判断是否支持推送
        if (!VIVOPushUtils.isSupportVIVOPush(activity)) return
        try {
            val option: PushConfig = PushConfig.Builder()
                    //用来定义是否同意隐私说明
                    .agreePrivacyStatement(true)
                    .build()
            PushClient.getInstance(activity.applicationContext).initialize(option)
        } catch (e: VivoPushException) {
            e.printStackTrace()
            Log.e("TAG", "===============  vivo 初始化失败 " + e.message)
        }
    }

    private fun initOPPOPush(activity: AppCompatActivity) {
        //判断是否支持推送
        if (!OPPOPushUtils.isSupportOPPOPush(activity)) return
        HeytapPushManager.init(activity, true)
    }

    private fun initHONORPush(activity: AppCompatActivity) {
        //判断是否支持推送
        if (!HonorPushUtils.isSupportPush(activity)) return
        //荣耀初始化推送
        HonorPushClient.getInstance().init(activity, true)
    }

    /**
     * 判断当前进程是否为应用主进程
     *
     * @return true or false
     */
    private fun shouldInit(activity: AppCompatActivity): Boolean {
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finds the row of the running-process list whose pid equals this process and whose name
        // equals the application's main process name; any other process returns false.
        val processInfos: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val mainProcessName: String = activity.applicationInfo.processName
        val myPid = android.os.Process.myPid()
        for (info: ActivityManager.RunningAppProcessInfo in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    /**
     * 低分分数转正常分数
     */
    fun scoreConvert(content: String?, maxScore: Int = 100, minScore: Int = 0): String {
        // Cleans a typed score string. Examples: ".5" becomes "0.5" and is returned without
        // clamping; "85." has every dot removed and is re-run as "85"; "120" clamps to "100"; "-3"
        // clamps to "0"; "07.50" becomes "7.50". Text that BigDecimal cannot parse throws
        // NumberFormatException.
        return if (TextUtils.isEmpty(content)) {
            ""
        } else {
            when {
                content == "." -> {
                    ""
                }
                content!!.startsWith(".") -> {
                    "0$content"
                }
                content.endsWith(".") -> {
                    scoreConvert(content.replace(".", ""), maxScore, minScore)
                }
                BigDecimal(content).compareTo(BigDecimal(maxScore.toString())) > 0 -> {
                    maxScore.toString()
                }
                BigDecimal(content).compareTo(BigDecimal(minScore.toString())) < 0 -> {
                    minScore.toString()
                }
                else -> {
                    BigDecimal(content).toString()
                }
            }
        }
    }

    /**
     * 未登录操作
     */
    fun unLogin() {
        // Logout order: blank the stored cookie, unbind the push alias with a freshly incremented
        // sequence number, clear geofences, finish every activity, then route to the login screen
        // so it becomes the only page left.
        putString("cookie", "")
        //解绑极光绑定的别名
        JPushInterface.deleteAlias(BaseApp.mContext, JPushUtil.sequence++)
        //清除地理围栏
        GeoFenceUtils.clearGeoFence()
        //销毁所有界面
        ActivityFinishUtil.finishAllActivity()
        ARouter.getInstance().build("/main/login").navigation()
    }

    /**
     * 去除富文本标签
     */
    @Synchronized
    fun delHTMLTag(htmlStr: String?): String {
        // Removes script blocks, then style blocks, then any remaining tag. Blocks go first so
        // their inner text is dropped too, which the generic tag pattern alone would keep.
        // @Synchronized serializes calls on the CommUtil object.
        var tempHTMLStr = ""
        val html = htmlStr ?: ""
        val regExScript = "<script[^>]*?>[\\s\\S]*?<\\/script>"
        val p_script = Pattern.compile(regExScript, Pattern.CASE_INSENSITIVE)
        val m_script = p_script.matcher(html)
        tempHTMLStr = m_script.replaceAll("")
        val regExStyle = "<style[^>]*?>[\\s\\S]*?<\\/style>"
        val p_style = Pattern.compile(regExStyle, Pattern.CASE_INSENSITIVE)
        val m_style = p_style.matcher(tempHTMLStr)
        tempHTMLStr = m_style.replaceAll("")
        val regExHtml = "<[^>]+>"
        val p_html = Pattern.compile(regExHtml, Pattern.CASE_INSENSITIVE)
        val m_html = p_html.matcher(tempHTMLStr)
        tempHTMLStr = m_html.replaceAll("")
        // Trims every character at or below a space, so control characters at both ends are
        // removed along with whitespace.
        return tempHTMLStr.trim { it <= ' ' }
    }

    /**
     * 设置黑白的
     */
    fun blackWhite(activity: AppCompatActivity) {
        activity.let {
            val localPaint = Paint()
            val cm = ColorMatrix()
            // Saturation 0 maps every color to gray; the filter is applied to the hardware layer
            // of the decor view, so the whole window renders in grayscale.
            cm.setSaturation(0F)
            val f = ColorMatrixColorFilter(cm)
            localPaint.colorFilter = f
            it.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, localPaint) // 硬件加速
        }
    }

    /**
     * 获取ip地址
     */
    fun getIpAddress(): String {
        try {
            //Enumeration<NetworkInterface> 是一组能够产生NetworkInterface的枚举
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                // Returns the first IPv4 address that is not multicast or link-local on a
                // non-loopback, non-virtual interface, in the order the system lists interfaces;
                // an empty string means none was found or a SocketException occurred.
                if (!intf.isLoopback && !intf.isVirtual) {
                    //获取InetAddress的枚举类型
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val address = enumIpAddr.nextElement()
                        if (address is Inet4Address && !address.isMulticastAddress && !address.isLinkLocalAddress) {
                            return address.getHostAddress()
                        }
                    }
                }
            }
        } catch (se: SocketException) {
            se.printStackTrace()
        }
        return ""
    }


    /**
     * 弱密码判断：是否为连续的数字
     *
     * @return
     */
    fun continuousNum(password: String): Boolean {
        // Only all-digit strings are checked; anything with another character returns false at
        // once.
        val pn: Pattern = Pattern.compile("[0-9]*")
        val mm: Matcher = pn.matcher(password)
        if (!mm.matches()) {
            return false
        }
        //判断是否为连续字符
        var count = 0;
        // Counts neighbouring pairs that differ by exactly one in either direction; true requires
        // every pair to qualify. "1234" gives 3 > 2, true; "12321" gives 4 > 3, true; "1245" gives
        // 2, not above 2, false. An empty string gives 0 > -2, true.
        for (i in 1 until password.length) {
            if (password[i] - password[i - 1] == 1 || password[i] - password[i - 1] == -1) {
                count++;
            }
        }
        if (count > password.length - 2) {
            return true;
        }
        return false

    }

    fun dateFormatHHMMSS(millisUntilFinished: Long?): String {

        if (millisUntilFinished == null) return ""
        // Durations longer than one day are shown only as whole days: 90,061,000 ms gives 1
        // followed by the day character. Exactly one day falls through and prints 24:00:00.
        if (millisUntilFinished > Day) {
            val day = millisUntilFinished / 1000 / (Day / 1000)
            return "${day}天"
        }
        // Peels off hours then minutes and floors the rest to seconds: 3,725,000 ms gives 1 hour,
        // leaves 125,000, gives 2 minutes, leaves 5,000, and returns "01:02:05".
        var secondTemp = millisUntilFinished
        val hour = secondTemp / HOUR
        if (secondTemp >= HOUR) {
            secondTemp -= (HOUR * hour)
        }
        val minute = secondTemp / MINUTE
        if (secondTemp >= MINUTE) {
            secondTemp -= (MINUTE * minute)
        }

        val second = secondTemp / 1000

        return "${format2Length(hour)}:${format2Length(minute)}:${format2Length(second)}"
    }

    /**
     * 获取完整的手机品牌
     */
    fun getPhoneBrand(): String {
        // Brand and model are joined with no separator.
        return Build.BRAND + Build.MODEL
    }

    /**
     * 调起电话
     */
    fun callPhone(activity: Activity, phone: String?) {
        val intent =
                Intent("android.intent.action.DIAL")
        val data =
                Uri.parse("tel:$phone")
        intent.data = data
        activity.startActivity(intent)
    }

    /**
     * 应用是否已安装
     */
    fun isInstallApp(mActivity: Activity, targetPackage: String): Boolean {
        // Walks the whole installed-package list and stops at the first exact package-name match.
        var installedPackages = mActivity.packageManager.getInstalledPackages(0)
        installedPackages.forEach {
            if (targetPackage == it.packageName) {
                return true
            }
        }
        return false
    }

    fun putInt(key: String, value: Int) {
        // Mode 0 is MODE_PRIVATE; apply() updates the in-memory values at once and writes the file
        // in the background.
        BaseApp.mContext.getSharedPreferences(spConfig, 0).edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int {
        // -2 is returned when the key is missing; the study-year getters treat that value as "not
        // set".
        return BaseApp.mContext.getSharedPreferences(spConfig, 0).getInt(key, -2)
    }

    fun putBoolean(key: String, flag: Boolean) {
        BaseApp.mContext.getSharedPreferences(spConfig, 0).edit().putBoolean(key, flag).apply()
    }

    fun getBoolean(key: String): Boolean {
        return BaseApp.mContext.getSharedPreferences(spConfig, 0).getBoolean(key, false)
    }

    fun putString(key: String, value: String) {
        BaseApp.mContext.getSharedPreferences(spConfig, 0).edit().putString(key, value).apply()
    }

    fun getString(key: String): String {
        // With a non-null default the stored or default value is returned, so the not-null
        // assertion is on that result.
        return BaseApp.mContext.getSharedPreferences(spConfig, 0).getString(key, "")!!
    }

    fun getString(key: String, defalutValue: String): String {
        return BaseApp.mContext.getSharedPreferences(spConfig, 0).getString(key, defalutValue)!!
    }


    fun removeSpKey(key: String) {
        BaseApp.mContext.getSharedPreferences(spConfig, 0).edit().remove(key).apply()
    }

    /**
     * 隐藏输入法
     */
    fun hiddenKeyBoard(activity: AppCompatActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view in the window has focus, since the soft-keyboard call needs
        // that view's window token.
        if (activity.window?.currentFocus != null) {
            imm.hideSoftInputFromWindow(
                    activity.window.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**md5加密 原密码拼接盐值后加密*/
    @Throws(Exception::class)
    fun getMd5Password(originPS: String): String {
        // The salt is appended after the plain password before hashing, so the same salt must be
        // used anywhere these hashes are compared.
        return MD5Encoder.encode(originPS + passwordSalt)
    }

    fun getYearAndMonth(calendar: Calendar): String {
        val builder = StringBuilder()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added: January gives "01" and the text ends up as
        // year-MM.
        val month = calendar.get(Calendar.MONTH) + 1
        builder.append(year)
        builder.append("-")
        if (month < 10) {
            builder.append("0")
            builder.append(month)
        } else {
            builder.append(month)
        }
        return builder.toString()
    }

    fun getYearMonthDay(calendar: Calendar): String {
        val builder = StringBuilder()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        builder.append(year)
        builder.append("-")
        if (month < 10) {
            builder.append("0")
        }
        builder.append(month)
        builder.append("-")
        if (day < 10) {
            builder.append("0")
        }
        builder.append(day)
        return builder.toString()
    }

    /*当前app版本号code */
    fun getLocalVersionCode(context: Context): Long {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // API 28 and above expose longVersionCode, which can hold a version code wider than an
        // Int; older releases only have the Int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.longVersionCode
        }
        return packageInfo.versionCode.toLong()
    }

    /*当前app版本号名*/
    fun getLocalVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun install(file: File, activity: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows a non-Activity context to start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uriForFile: Uri =
                FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }

    /** 时间戳转换成字符窜 yyyy-MM-dd */
    fun dateFormatYYYY_MM_dd(timeMill: Long): String {
        // Each formatter is created per call, using the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(Date(timeMill))
    }

    /** 时间戳转换成字符窜 yyyy-MM */
    fun dateFormatYYYY_MM(timeMill: Long): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(Date(timeMill))
    }

    /** 时间戳转换成字符窜 yyyy-MM-dd HH:mm*/
    fun dateFormatYYYY_MM_dd_HH_mm(timeMill: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(Date(timeMill))
    }

    /** 时间戳转换成字符窜 yyyy-MM-dd HH*/
    fun dateFormatYYYY_MM_dd_HH(timeMill: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH")
        return format.format(Date(timeMill))
    }

    /** 时间戳转换成字符窜 yyyy年MM月dd日 HH:mm*/
    fun dateFormatYMD_Hm(timeMill: Long): String {
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        return format.format(Date(timeMill))
    }

    /** 时间戳转换成字符窜 yyyy*/
    fun dateFormatYear(timeMill: Long): String {
        val format = SimpleDateFormat("yyyy")
        return format.format(Date(timeMill))
    }

    /** 时间戳转换成字符窜 MM.dd HH:mm*/
    fun dateFormatMMdd_Hm(timeMill: Long): String {
        val format = SimpleDateFormat("MM.dd HH:mm")
        return format.format(Date(timeMill))
    }

    /** 获取当前时间 HH:mm*/
    fun getCurrentTime(): String {
        val format = SimpleDateFormat("HH:mm")
        return format.format(System.currentTimeMillis())
    }

    fun getCurrentHHMMSSTime(): String {
        val format = SimpleDateFormat("HH:mm:ss")
        return format.format(System.currentTimeMillis())
    }

    @Throws(ParseException::class)
    fun getTimeMill(timeStr: String): Long {
        // Only hour and minute are parsed, so the result is the time on the first day of the epoch
        // in the default time zone, not on today.
        val formatter = SimpleDateFormat("HH:mm")
        return formatter.parse(timeStr).time
    }

    fun getWeekDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.DAY_OF_WEEK]
    }

    // 获取周几
    fun weekDayOfText(): String {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the list
        // that starts with Sunday.
        return arrayListOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[getWeekDay() - 1]
    }

    fun format2Length(month: Int) = format2Length(month.toLong())

    /**
     * Pads values below 10 with one zero: 7 gives "07", 12 stays "12".
     */
    fun format2Length(month: Long): String {
        if (month < 10) {
            return "0$month"
        }
        return "$month"
    }

    fun dateFormat(timeMill: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(Date(timeMill))
    }

    fun getYearMonthDay(timeMill: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(Date(timeMill))
    }

    // 获取当前年月
    fun getCurrentYearMonth(): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(Date())
    }

    /** 获取当前月日 例如 07-09*/
    fun getCurrentMonthDay(): String {
        val format = SimpleDateFormat("MM-dd")
        return format.format(Date())
    }

    // 获取当前年份
    fun getCurrentYear(): String {
        val format = SimpleDateFormat("yyyy")
        return format.format(Date())
    }

    // 获取当天零点时间
    fun getCurrentYearMonthDayTime(): String {
        // The digits and colons are not pattern letters, so the output is today's date followed by
        // a fixed 00:00:00.
        val format = SimpleDateFormat("yyyy-MM-dd 00:00:00")
        return format.format(Date())
    }

    fun getCurrentMonth(type: Int = 1): String {
        // Type 1 gives a two-digit month such as "07"; any other type gives "7".
        val format = SimpleDateFormat(if (type == 1) "MM" else "M")
        return format.format(Date())
    }

    fun getCurrentDay(): String {
        val format = SimpleDateFormat("dd")
        return format.format(Date())
    }

    /**
     * 获取当前秒数
     */
    fun getCurrentTimeSS(): Long {
        // Seconds since midnight at minute precision: 08:30 gives 30,600 through convertSS.
        val hour = SimpleDateFormat("HH:mm").format(Date().time)
        return convertSS(hour)
    }

    fun getYearMonthDayMill(date: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // SimpleDateFormat.parse throws ParseException on text it cannot read, so the 0 fallback
        // only covers a null result.
        return format.parse(date)?.time ?: 0
    }

    fun getYearMonthDayHHmmMill(date: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.parse(date)?.time ?: 0
    }

    fun dp2px(dp: Int, context: Context): Int {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, which gives 28.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun dp2px(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 转换到秒钟数
     */
    fun convertSS(timeStr: String): Long {
        var time: Long = 0
        try {
            // Trailing empty pieces are dropped, so "08:" counts as just 8 hours. Pieces map to
            // hours, minutes and seconds in order, any fourth piece is ignored, and "01:02:03"
            // gives 3,723.
            val timeParts = timeStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in timeParts.indices) {
                when (i) {
                    0 -> {
                        //小时
                        time += timeParts[i].toLong() * 3600
                    }
                    1 -> {
                        //分
                        time += timeParts[i].toLong() * 60
                    }
                    2 -> {
                        //秒
                        time += timeParts[i].toLong()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

    /**设置沉浸式*/
    fun iniStateBar(activity: AppCompatActivity) {
        // Translucent status bar lets content draw beneath it.
        activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
    }

    /** 设置状态栏黑色字体*/
    fun blackStatusBar(activity: AppCompatActivity) {
        val window = activity.window
        var decorView = window.decorView
        // 内容延伸到状态栏，并使状态栏图标为深色
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Replaces the whole visibility value, so any flag set earlier on the decor view is
        // cleared.
        decorView.systemUiVisibility = option
    }

    //获取底部导航栏高度
    fun getNavigationHeight(activity: AppCompatActivity): Int {
        val defaultDisplay = activity.windowManager.defaultDisplay

        val dm = DisplayMetrics()
        // Real metrics cover the full screen and plain metrics only the app area, so the
        // difference is space taken by system bars.
        defaultDisplay.getRealMetrics(dm)

        val heightPixels = dm.heightPixels
        val widthPixels = dm.widthPixels

        val appMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(appMetrics)
        val appHeightPixels = appMetrics.heightPixels
        val appWidthPixels = appMetrics.widthPixels

        val w = widthPixels - appWidthPixels
        val h = heightPixels - appHeightPixels

        // Returns the height difference whenever either dimension differs; with a side navigation
        // bar in landscape only the width differs and the result is 0.
        return if (w > 0 || h > 0) {
            heightPixels - appHeightPixels
        } else 0
    }

    /**
     * 全屏显示(隐藏底部虚拟导航)
     */
    fun fullScreen(activity: AppCompatActivity) {
        val params = activity.window.attributes
        // Hiding navigation with sticky immersive mode lets the bar reappear briefly on a swipe
        // and hide again on its own.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        activity.window.attributes = params
    }

    /**
     * 文件大小转换为MB
     */
    fun formatFileSize(fileSize: Long): Int { // 转换文件大小
        // Integer division floors the result: 1.5 MB gives 1, and anything under 1 MB gives 0.
        return (fileSize / 1024 / 1024).toInt()
    }

    /** 文字着色*/
    fun builderSpanColor(content: String, spanText: String, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder(content).also {
            // Colors only the first occurrence of spanText; when it is absent the text is returned
            // uncolored.
            if (content.indexOf(spanText) != -1) it.setSpan(
                    ForegroundColorSpan(color),
                    content.indexOf(spanText),
                    content.indexOf(spanText) + spanText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )// 第一个变色
        }
    }

    /** 文字着色，所有匹配处都变色*/
    fun builderAllSpanColor(content: String, spanText: String, color: Int, num: Int = 0, builder: SpannableStringBuilder? = null): SpannableStringBuilder {
        // num is the index where searching starts, and the same builder is passed down each
        // recursive call so every match lands on one object.
        val builder = builder ?: SpannableStringBuilder(content)
        if ("" == content || spanText.isEmpty()) return builder
        if (content.indexOf(spanText, num) == -1) {
            return builder
        }
        builder.setSpan(
                ForegroundColorSpan(color),
                content.indexOf(spanText, num),
                content.indexOf(spanText, num) +
                        spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )  // 第一个变色
        return if (content.indexOf(spanText, num) != -1) {
            // The next search begins after the end of the current match, so overlapping matches
            // are skipped: "aa" in "aaa" colors only the first two characters.
            builderAllSpanColor(content, spanText, color, content.indexOf(spanText, num) + spanText.length, builder)
        } else builder
    }

    /** 设置全局的年份*/
    fun putStudyYear(yearId: Int?, yearName: String?) {
        // A null id is stored as -2, the same value getInt returns for a missing key, so both read
        // back as null.
        putInt("yearId", yearId ?: -2)
        putString("yearName", yearName ?: "")
    }

    /** 获取全局的年份*/
    fun getStudyYearId(): Int? {
        val i = getInt("yearId")
        // An id deliberately saved as -2 also reads back as null.
        return if (i == -2) null else i
    }

    val studyYearId: Int? @JvmName("studyYearId") get() = getStudyYearId()

    /** 设置实践学习包年份*/
    fun putPraStudyYear(yearId: Int?, yearName: String?) {
        putInt("practiceYearId", yearId ?: -2)
        putString("practiceYearName", yearName ?: "")
    }

    /** 获取实践学习包年份*/
    fun getPraStudyYearId(): Int? {
        val i = getInt("practiceYearId")
        return if (i == -2) null else i
    }

    val praStudyYearId: Int? @JvmName("praStudyYearId") get() = getPraStudyYearId()

    fun clearStudyYear() {
        // Clears both the general and the practice study years together.
        removeSpKey("yearId")
        removeSpKey("yearName")

        removeSpKey("practiceYearId")
        removeSpKey("practiceYearName")
    }

    fun getUnionId(): String {
        return getString("unionId")
    }

    /**
     * 获取平均分
     * [list] 分数相加后除以数量
     */
    fun getEvaluateAverageScore(list: ArrayList<EvaluateStarOption>?): Double {
        return if (list.isNullOrEmpty()){
            0.0
        }else{
            var count = 0.0
            for (option in list) {
                // A null score adds 0 but still counts in the divisor: scores 4, 5 and 3.5 give
                // 12.5 / 3, rounded half-up to 4.17.
                count += option.score ?: 0f
            }
            count /= list.size
            BigDecimal.valueOf(count).setScale(2, RoundingMode.HALF_UP).toDouble()
        }

    }

}

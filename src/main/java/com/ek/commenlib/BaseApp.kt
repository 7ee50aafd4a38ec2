/*
 * Application class that, at process start, seeds the ARouter route cache, starts ARouter and
 * fills process-wide statics (context, Retrofit, database, logged-in user) that other code reads
 * through the companion. It also registers a process lifecycle observer and activity callbacks
 * that track the activity in front. The lateinit statics are set only in onCreate, so reading them
 * before it runs throws.
 */
package com.ek.commenlib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.utils.CommUtil
import com.ek.databaselib.MyDataBase
import com.ek.databaselib.model.UserEntity
import retrofit2.Retrofit

open class BaseApp : Application() {

    companion object {
        lateinit var mContext: Context
        lateinit var mRetrofit: Retrofit
        lateinit var MDB: MyDataBase

        /** 当前登录用户（按保存的手机号从数据库读取） */
        var userBean: UserEntity? = null

        /** 当前显示的界面 */
        var mAppCurrentActivity: Activity? = null

        /** 应用在前台（LifecycleChecker） */
        var isStartApp = false

        // Callers also name these members in getter/setter form.
        val mDB: MyDataBase @JvmName("mDB") get() = MDB
        val MRetrofit: Retrofit @JvmName("MRetrofit") get() = mRetrofit
        @JvmName("mdb") fun getMDB() = MDB
        @JvmName("mContext") fun getMContext() = mContext
        @JvmName("mRetrofit") fun getMRetrofit() = mRetrofit
        @JvmName("userBean") fun getUserBean() = userBean
        @JvmName("startApp") fun setStartApp(start: Boolean) { isStartApp = start }
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so every later step in onCreate and any caller can reach a context.
        mContext = this
        // ARouter loads the generated route tables from its cache when the version is unchanged,
        // so no dex scan is needed.
        val info = packageManager.getPackageInfo(packageName, 0)
        // commit writes synchronously, so the route set and version are stored before ARouter.init
        // on the following lines reads them; a module whose root is not in this list is not loaded
        // from the cache.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", listOf("arouterapi", "app", "DormLib", "FurtherStudy", "PersonManager", "TeachingActivity")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        try {
            // An init failure is only logged, so startup continues without routing.
            ARouter.init(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mRetrofit = RetrofitClient.getInstance().retrofit
        MDB = MyDataBase.getInstance(this)
        // Runs on the main thread during startup; userBean stays null when no user matches the
        // saved phone number.
        userBean = MDB.userDao().getUserByPhoneNum(CommUtil.getString("phoneNum"))
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleChecker())
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Taken on resume, not create, so the field points at the activity the user is
                // currently seeing.
                mAppCurrentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is the current one, so destroying a
                // background activity leaves it alone.
                if (mAppCurrentActivity == activity) mAppCurrentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}

/*
 * Maps a numeric code to the activity class used to add one kind of scientific record. Codes 1 to
 * 6 and 18 each have a class. Any other code is caught, logged and reported in a long toast, and
 * then answered with AddScientificActivity, so callers always receive a class.
 */
package com.ek.personmanager.scientific

import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.scientific.activity.AddPatentActivity
import com.ek.personmanager.scientific.activity.AddRewardActivity
import com.ek.personmanager.scientific.activity.AddScientificActivity
import com.ek.personmanager.scientific.activity.AddScientificAwardActivity
import com.ek.personmanager.scientific.activity.AddThesisActivity
import com.ek.personmanager.scientific.activity.AddWorkActivity
import com.ek.personmanager.scientific.activity.AddXueShuActivity
import com.ek.personmanager.scientific.activity.BaseScientificActivity

object ScientificSkipPage {
    fun getScientificActivity(code: Int): Class<out BaseScientificActivity> {
        return try {
            // require throws IllegalArgumentException for codes outside the table, such as 0 or 7,
            // which lands in the catch below.
            require((code in 1..6) || code == 18)
            (hashMapOf(
                    1 to AddScientificActivity::class.java,
                    2 to AddScientificAwardActivity::class.java,
                    3 to AddXueShuActivity::class.java,
                    5 to AddThesisActivity::class.java,
                    18 to AddRewardActivity::class.java,
                    6 to AddWorkActivity::class.java,
                    4 to AddPatentActivity::class.java
            ))[code]!!
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLongToast(BaseApp.mContext, "code 有误")
            // This fallback is the same class that code 1 returns.
            AddScientificActivity::class.java
        }


    }
}

/*
 * Routes a tapped push notification and then closes itself at once. onCustomerCreate and
 * onNewIntent both pass the current intent to getIntentData and then call finish. getIntentData
 * first tries a JSON string in the messageData extra. If that is empty, it builds a MessageData
 * from separate extras, and it opens MainActivity when none of the key extras are present.
 */
package com.ek.clinicalinternship.activity.push

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.ek.clinicalinternship.activity.MainActivity
import com.ek.clinicalinternship.utils.PushNotificationUtils
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.MessageData

/**
 * describe 打开Push消息的中转页面
 */
class PushClickResultActivity : BaseActivity() {
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        getIntentData(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads of intent return this new push, not the
        // one that first launched the activity.
        setIntent(intent)
        getIntentData(intent)
        finish()
    }

    private fun getIntentData(intent: Intent?) {
        if (intent != null) {
            val messageData = intent.getStringExtra("messageData")
            if (!TextUtils.isEmpty(messageData)) {
                PushNotificationUtils.onNotifyMessageOpened(this, messageData ?: "{}")
            } else {
                val data = MessageData()
                data.sourceType = intent.extras?.getString("sourceType")
                data.infoId = intent.extras?.getString("infoId")
                data.teachActType = intent.extras?.getString("teachActType")
                data.component = intent.extras?.getString("component")
                // component is not part of this check, so an intent that carries only component
                // still goes to MainActivity.
                if (data.sourceType == null && data.infoId == null && data.teachActType == null) {
                    val intent = Intent(this, MainActivity::class.java)
                    // CLEAR_TOP removes activities stacked above an existing MainActivity, and
                    // NEW_TASK lets it start as its own task if none is running.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }else{
                    PushNotificationUtils.onNotifyMessageOpened(this, data)
                }
            }
        }
    }
}

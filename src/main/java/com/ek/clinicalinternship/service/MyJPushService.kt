/*
 * Declares an empty subclass of JPush's JCommonService that adds no behavior.
 */
package com.ek.clinicalinternship.service

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService() {
}

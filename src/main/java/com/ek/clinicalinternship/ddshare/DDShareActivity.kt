/*
 * Supplies an empty subclass of the Umeng social library's DingCallBack class.
 */
package com.ek.clinicalinternship.ddshare

import com.umeng.socialize.media.DingCallBack

class DDShareActivity: DingCallBack()

package com.ek.clinicalinternship.service

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

//OPPO推送兼容数据消息服务
class MyOPPOPushService : CompatibleDataMessageCallbackService() {

}

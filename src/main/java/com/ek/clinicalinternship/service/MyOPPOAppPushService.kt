package com.ek.clinicalinternship.service

import com.heytap.msp.push.service.DataMessageCallbackService

//OPPO推送数据消息服务
class MyOPPOAppPushService : DataMessageCallbackService() {
}

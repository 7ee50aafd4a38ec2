// Stand-in for OPPO/HeyTap's IGetAppNotificationCallBackService: result code and notification switch status.
package com.heytap.msp.push.callback;

public interface IGetAppNotificationCallBackService {
    void onGetAppNotificationSwitch(int code, int status);
}

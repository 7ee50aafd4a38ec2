// Stand-in for OPPO/HeyTap's ISetAppNotificationCallBackService: result code of switching notifications (0 = success).
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int code);
}

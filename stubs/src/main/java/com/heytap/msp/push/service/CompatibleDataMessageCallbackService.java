// Stand-in for OPPO/HeyTap's CompatibleDataMessageCallbackService: the older-system variant of the data-message service.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}

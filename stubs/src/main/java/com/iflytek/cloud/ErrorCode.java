// Stand-in for iFlytek's ErrorCode.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech engine on this device. */
    public static final int ERROR_ENGINE_NOT_SUPPORTED = -1;
}

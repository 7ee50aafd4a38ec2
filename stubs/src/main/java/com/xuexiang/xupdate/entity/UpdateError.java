// Stand-in for XUpdate's update error: a code and what went wrong.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}

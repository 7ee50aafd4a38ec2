// Stand-in for vivo's VivoPushException: initialization failed.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}

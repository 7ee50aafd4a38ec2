// Stand-in for iFlytek's InitListener: the result code of creating a recognizer.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

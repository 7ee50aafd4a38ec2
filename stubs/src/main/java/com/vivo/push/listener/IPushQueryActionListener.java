// Stand-in for vivo's IPushQueryActionListener: the answer to a query such as the registration id.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String value);

    void onFail(Integer errorCode);
}

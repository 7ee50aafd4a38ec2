// Stand-in for vivo's IPushActionListener: the state code of a push action (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

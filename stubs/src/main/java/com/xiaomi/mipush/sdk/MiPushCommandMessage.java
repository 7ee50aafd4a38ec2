// Stand-in for Xiaomi's MiPushCommandMessage: the answer to a command ("register", "set-alias" ...).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
    private final String command;

    public MiPushCommandMessage(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}

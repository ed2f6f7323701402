// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

import java.util.List;

/** The result of a command such as "register", with its arguments. */
public class MiPushCommandMessage {
    /**
     * These fields are never assigned in this stub, so both getters return null. The real SDK
     * fills them from the command's result.
     */
    private String command;
    private List<String> commandArguments;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}

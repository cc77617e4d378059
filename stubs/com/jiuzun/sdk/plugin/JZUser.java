// Stand-in for the JZ channel SDK's user plug-in: login answers success for a stand-in account, exit answers
// success, and isSupport knows only the names a test adds.
package com.jiuzun.sdk.plugin;

import com.jiuzun.sdk.JZSDK;
import com.jiuzun.sdk.user.UserInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JZUser {

    private static final JZUser instance = new JZUser();

    public final Set<String> supported = new HashSet<String>();

    public static JZUser getInstance() {
        return instance;
    }

    public void login() {
        JZSDK.getInstance().getLoginNotifier().onSuccess(new UserInfo("10001", "guest", UUID.randomUUID().toString()));
    }

    public boolean isSupport(String name) {
        return supported.contains(name);
    }

    public void exit() {
        JZSDK.getInstance().getExitNotifier().onSuccess();
    }
}

// Stand-in for a JZ channel SDK notifier: the methods the shell overrides.
package com.jiuzun.sdk.notifier;

import com.jiuzun.sdk.user.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}

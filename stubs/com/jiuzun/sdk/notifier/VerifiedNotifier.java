// Stand-in for a JZ channel SDK notifier: the methods the shell overrides.
package com.jiuzun.sdk.notifier;

public interface VerifiedNotifier {
    void onSuccess(boolean success, int msCode, String realName);
}

// Stand-in for a JZ channel SDK notifier: the methods the shell overrides.
package com.jiuzun.sdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}

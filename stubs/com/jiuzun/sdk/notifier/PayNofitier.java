// Stand-in for a JZ channel SDK notifier: the methods the shell overrides.
package com.jiuzun.sdk.notifier;

public interface PayNofitier {
    void onSuccess(String orderId, String message, String extra);

    void onCancel(String orderId);

    void onFailed(String orderId, String message, String extra);
}

// Stand-in for the JZ channel SDK's signed-in account; toString is the JSON the game reads.
package com.jiuzun.sdk.user;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final String uid;
    private final String name;
    private final String token;

    public UserInfo(String uid, String name, String token) {
        this.uid = uid;
        this.name = name;
        this.token = token;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("uid", uid).put("name", name).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Serializable parameter holder with a key and buffer seconds; its user getters read the saved
 * user name and fall back to fixed guest values when it is empty.
 */
package com.teldevel.bean;

import android.text.TextUtils;

import com.teldevel.data.SharedPreferencesOpt;

import java.io.Serializable;

public class VhallParamBean implements Serializable {
    public String key = "";
    public int bufferSecond = 1;// 缓冲时间(秒)

    public String getUserName() {
        String userName = SharedPreferencesOpt.getUserName();
        // TextUtils.isEmpty is true for both null and "", so either case yields the guest default.
        if (TextUtils.isEmpty(userName)) {
            userName = "guest";
        }
        return userName;
    }

    public String geUserEmail() {
        String userName = SharedPreferencesOpt.getUserName();
        if (TextUtils.isEmpty(userName)) {
            userName = "guest@mail.example";
        }
        return userName;
    }
}

// Stand-in for Huawei HMS Account (not served): a signed-in account, as the sign-in screen's result
// carries it (extras named as the fields). HMS Core is not on this host: only such a result makes one.
package com.huawei.hms.support.account.result;

import android.net.Uri;
import android.os.Bundle;

public class AuthAccount {
    private String openId;
    private String unionId;
    private String displayName;
    private String accessToken;
    private String email;
    private String avatarUriString;

    public AuthAccount(Bundle b) {
        openId = b.getString("openId");
        unionId = b.getString("unionId");
        displayName = b.getString("displayName");
        accessToken = b.getString("accessToken");
        email = b.getString("email");
        avatarUriString = b.getString("avatarUriString");
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getEmail() {
        return email;
    }

    public Uri getAvatarUri() {
        return avatarUriString == null ? null : Uri.parse(avatarUriString);
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }
}

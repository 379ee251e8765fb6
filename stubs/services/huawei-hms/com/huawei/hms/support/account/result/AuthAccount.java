// Stand-in for Huawei HMS Account (not served): a signed-in account. No one signs in here (HMS Core
// is not on this host), so none is ever made.
package com.huawei.hms.support.account.result;

import android.net.Uri;

public class AuthAccount {
    private String openId;
    private String unionId;
    private String displayName;
    private String accessToken;
    private String email;
    private String avatarUriString;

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

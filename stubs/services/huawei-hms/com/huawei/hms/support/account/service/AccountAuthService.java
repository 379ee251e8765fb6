// Stand-in for Huawei HMS Account (not served): sign-in. HMS Core is not on this host, so the
// silent sign-in answers "not signed in", and the sign-in screen can't be found.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthService {
    /** Status code of a sign-in that did not happen. */
    public static final int NOT_SIGNED_IN = -1;

    public Task<AuthAccount> silentSignIn() {
        return new Task<>(null, new ApiException(new Status(NOT_SIGNED_IN)));
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}

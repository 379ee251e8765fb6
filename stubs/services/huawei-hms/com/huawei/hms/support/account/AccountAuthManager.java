// Stand-in for Huawei HMS Account (not served): hands out the sign-in service and reads the sign-in
// screen's result: the account the screen returned (as extras named like AuthAccount's fields), or
// "not signed in" when it returned none. HMS Core is not on this host: no account is made up here.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthManager {
    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data != null && data.getStringExtra("openId") != null) return new Task<>(new AuthAccount(data.getExtras()), null);
        return new Task<>(null, new ApiException(new Status(AccountAuthService.NOT_SIGNED_IN)));
    }
}

// Stand-in for Huawei HMS Account (not served): sign-in parameters. No one signs in here (HMS Core
// is not on this host), so they carry nothing.
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();
}

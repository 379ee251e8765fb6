/*
 * Shows the account page: the avatar, nickname and phone come from the application's cached user
 * info, and one row per third-party login shows whether it is bound, as reported by the server.
 * Tapping an unbound row starts an authorization flow (the Umeng helper for "wx", "qq" and "sina",
 * or HMS account sign-in), fills the shared bindBean and sends it through getUserBinding. Tapping
 * a bound row opens a confirmation sheet that calls getUserUnbind. A successful bind or unbind
 * re-runs getBindingStatus, which caches statusBean and repaints the labels; row clicks do nothing
 * until that first status arrives. Label colours follow the textBg value that refreshNight reads,
 * and onActivityResult handles account cancellation, HMS sign-in and Umeng results.
 */
package com.teldevel.model.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.BindBean;
import com.teldevel.bean.BindStatusBean;
import com.teldevel.bean.LoginInfoBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityAccountBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.UmengLoginHelper;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.RomUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.BottomView;
import com.teldevel.view.FontTextView;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.secc.library.android.okhttp.callback.Callback;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class AccountActivity extends ToolBarActivity {

    private static final String TAG = "Account";
    /**
     * Request code for the HMS sign-in screen. onActivityResult matches it to parse the returned
     * account, so the launch and the check must use the same value.
     */
    private static final int REQUEST_CODE_SIGN_IN = 1000;
    /**
     * Inflated in initMBinding. Every view access, including those in the network callbacks, goes
     * through this binding.
     */
    ActivityAccountBinding binding;
    private UserInfoBean userInfo;
    private UmengLoginHelper mLogin;
    /**
     * Rebuilt for each bind attempt by the sign-in callbacks and then read by getUserBinding, so a
     * callback must finish filling it before getUserBinding is called.
     */
    private BindBean bindBean;
    /**
     * Stays null until the first successful status response. Each row click handler returns early
     * while it is null, so taps made before the status loads are ignored.
     */
    private BindStatusBean statusBean;
    /**
     * Set by refreshNight from the "news_text_bg" preference, defaulting to 0. getBindingStatus
     * reads it to choose the colour of unbound labels: 0 picks color_AFD710 and any other value
     * picks color_556C00.
     */
    int textBg;

    private AccountAuthParams mAuthParam;
    /**
     * Kept as a field because the failure listener of silentSignIn needs the same service to build
     * the fallback sign-in intent.
     */
    private AccountAuthService mAuthService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding status is requested as soon as the page is created. Its result both fills
        // statusBean and sets the four binding labels.
        initMData();
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Reapplies fonts across the whole page when a FontStyleChangeEvent is delivered to this
        // subscriber.
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void silentSignInByHwId() {
        // The default auth parameters plus setEmail ask HMS for the email as well. The same
        // parameters build the service below.
        mAuthParam = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setEmail().createParams();
        mAuthService = AccountAuthManager.getService(this, mAuthParam);

        // Silent sign-in; if the app is not yet authorized, fall back to the sign-in screen.
        Task<AuthAccount> task = mAuthService.silentSignIn();
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                // Obtain the authorization information of the signed-in user.
                dealWithResultOfSignIn(authAccount);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only an ApiException leads to the interactive sign-in screen; any other failure
                // is dropped without feedback. The result comes back to onActivityResult under
                // REQUEST_CODE_SIGN_IN, which then calls dealWithResultOfSignIn just as the
                // success path does.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    Intent signInIntent = mAuthService.getSignInIntent();
                    signInIntent.putExtra("intent.extra.isfullscreen", true);
                    startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
                }
            }
        });
    }

    /**
     * Shared end point of the silent and the interactive HMS sign-in. It logs the account fields,
     * then fills a new bindBean with type "4" (the same code initBottomBuy uses for the HMS row)
     * and the openId as open_id. Province, city and gender are left unset, so getUserBinding sends
     * whatever the new bean holds for them.
     */
    private void dealWithResultOfSignIn(AuthAccount authAccount) {
        PrintUtil.debug(TAG, "display name:" + authAccount.getDisplayName());
        PrintUtil.debug(TAG, "photo uri string:" + authAccount.getAvatarUriString());
        PrintUtil.debug(TAG, "photo uri:" + authAccount.getAvatarUri());
        PrintUtil.debug(TAG, "email:" + authAccount.getEmail());
        PrintUtil.debug(TAG, "openid:" + authAccount.getOpenId());
        PrintUtil.debug(TAG, "unionid:" + authAccount.getUnionId());
        PrintUtil.debug(TAG, "onActivitResult of sigInInIntent, request code: " + REQUEST_CODE_SIGN_IN);
        bindBean = new BindBean();
        bindBean.setAvatar(authAccount.getAvatarUriString());
        bindBean.setAccess_token(authAccount.getAccessToken());
        bindBean.setScreen_name(authAccount.getDisplayName());
        bindBean.setType("4");
        bindBean.setOpen_id(authAccount.getOpenId());
        getUserBinding();
    }

    /**
     * Builds and shows the unbind confirmation sheet. type selects the warning text: 1 for the
     * "wx" row, 2 for "qq", 3 for "sina" and 4 for the HMS row. Any other value leaves the
     * layout's default title. For example, tapping the bound "qq" row calls initBottomBuy(2), and
     * confirming sends "2" to getUserUnbind.
     */
    private void initBottomBuy(int type) {
        BottomView bottomBuy = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.unbind_layout);
        FontTextView tvContent = bottomBuy.getView().findViewById(R.id.tv_title);
        switch (type) {
            case 1:
                tvContent.setText("解除绑定后，继续使用此微信登录将无法查看和使用当前账号内容");
                break;
            case 2:
                tvContent.setText("解除绑定后，继续使用此QQ登录将无法查看和使用当前账号内容");
                break;
            case 3:
                tvContent.setText("解除绑定后，继续使用此微博登录将无法查看和使用当前账号内容");
                break;
            case 4:
                tvContent.setText("解除绑定后，继续使用此华为账号登录将无法查看和使用当前账号内容");
                break;
        }
        bottomBuy.getView().findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; nothing is sent to the server.
                bottomBuy.dismissBottomView();
            }
        });
        bottomBuy.getView().findViewById(R.id.dialog_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the request starts, and the int type becomes the
                // string code the unbind request expects.
                bottomBuy.dismissBottomView();
                getUserUnbind(type+"");
            }
        });
        bottomBuy.setAnimation(R.style.BottomToTopAnim);
        bottomBuy.showBottomView(true);
    }

    /**
     * Applies the page colours for the stored textBg value. 0 calls refreshDark(false) and keeps
     * the layout colours. 2 repaints every row background with night_mode_bkg and every row title
     * with color_96969E, then calls refreshDark(true). Any other value changes nothing here,
     * although textBg is still stored for getBindingStatus.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (textBg) {
            case 0:
                refreshDark(false);
                break;
            case 2:
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                binding.rlUserInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlPhone.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlResetPsw.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlPsw.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlWx.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlWb.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlQq.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlHw.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.rlCancel.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));

                binding.tvNickname.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvPhone.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvChangePsw.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvResetPsw.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvLoginWx.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvLoginWb.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvLoginQq.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvLoginHw.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvLoginCancel.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                refreshDark(true);
                break;
        }
    }

    /**
     * 解绑
     */
    private void getUserUnbind(String type) {
        // Sends the stored user id and password with the platform code. On success it notifies
        // through EventHelper and reloads the binding status, so the label and statusBean flip
        // back to unbound.
        RequestGroup.getUserUnbind(this, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getPassword(), type, new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // Converts the raw body into a BaseBean with Gson; onResponse receives this object
                // and casts it back.
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCustomToast(AccountActivity.this, getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                BaseBean baseBean = (BaseBean) response;
                // Putting the literal first means a missing code is treated as failure rather than
                // throwing. The server's own message is shown for any code other than "200".
                if ("200".equals(baseBean.getCode())) {
                    ToastUtils.showCustomToast(AccountActivity.this, getString(R.string.unbind_success));
                    EventHelper.userInfoChanged();
                    getBindingStatus();
                } else {
                    ToastUtils.showCustomToast(AccountActivity.this, baseBean.getMsg());
                }
            }
        });
    }

    private void getBindingStatus() {
        // Fetches the bound flags for all four platforms. The other methods call it after every
        // successful bind or unbind so the labels and the statusBean used by the click handlers
        // stay in step with the server.
        RequestGroup.getBindingStatus(this, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getPassword(), new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BindStatusBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCustomToast(AccountActivity.this, getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                BindStatusBean baseBean = (BindStatusBean) response;
                if ("200".equals(baseBean.getCode())) {
                    // The cached flags decide whether the next tap on a row binds (flag 0) or
                    // offers to unbind (any other value).
                    statusBean = baseBean;
                    // A flag of exactly 1 shows the bound text in grey. Any other value shows the
                    // unbound text, in a colour chosen by textBg. The same rule repeats below for
                    // the "sina", "qq" and HMS rows.
                    if (baseBean.getData().getWx() == 1) {
                        binding.tvWx.setText("已经绑定");
                        binding.tvWx.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_96969E));
                    } else {
                        binding.tvWx.setText("尚未绑定");
                        if (textBg == 0) {
                            binding.tvWx.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_AFD710));
                        } else {
                            binding.tvWx.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_556C00));
                        }
                    }
                    if (baseBean.getData().getWb() == 1) {
                        binding.tvWb.setText("已经绑定");
                        binding.tvWb.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_96969E));
                    } else {
                        binding.tvWb.setText("尚未绑定");
                        if (textBg == 0) {
                            binding.tvWb.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_AFD710));
                        } else {
                            binding.tvWb.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_556C00));
                        }
                    }
                    if (baseBean.getData().getQq() == 1) {
                        binding.tvQq.setText("已经绑定");
                        binding.tvQq.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_96969E));
                    } else {
                        binding.tvQq.setText("尚未绑定");
                        if (textBg == 0) {
                            binding.tvQq.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_AFD710));
                        } else {
                            binding.tvQq.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_556C00));
                        }
                    }
                    if (baseBean.getData().getHw() == 1) {
                        binding.tvHw.setText("已经绑定");
                        binding.tvHw.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_96969E));
                    } else {
                        binding.tvHw.setText("尚未绑定");
                        if (textBg == 0) {
                            binding.tvHw.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_AFD710));
                        } else {
                            binding.tvHw.setTextColor(ContextCompat.getColor(AccountActivity.this, R.color.color_556C00));
                        }
                    }
                } else {
                    ToastUtils.showCustomToast(AccountActivity.this, baseBean.getMsg());
                }
            }
        });
    }

    private void getUserBinding() {
        // Posts the filled bindBean with the stored user id, phone and password. One argument is
        // passed as a literal empty string. The response is parsed as a LoginInfoBean, but only
        // its code and message are used.
        RequestGroup.getUserBinding(this, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getPhone(), SharedPreferencesOpt.getPassword(), bindBean.getOpen_id(), bindBean.getType(), bindBean.getScreen_name(), bindBean.getAccess_token(), bindBean.getAvatar(), "", bindBean.getProvince(), bindBean.getCity(), bindBean.getGender(), new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), LoginInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCustomToast(AccountActivity.this, getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                LoginInfoBean loginBean = (LoginInfoBean) response;
                if ("200".equals(loginBean.getCode())) {
                    // On success the user info change is signalled first, then the status is
                    // reloaded so the row shows as bound.
                    EventHelper.userInfoChanged();
                    ToastUtils.showCustomToast(AccountActivity.this, getString(R.string.bind_success));
                    getBindingStatus();
                } else {
                    ToastUtils.showCustomToast(AccountActivity.this, loginBean.getMsg());
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Only a LoginEvent marked as changed reloads the header fields from the application's
        // user info.
        if (event.isChanged()) {
            userInfoChange();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 333 is the request code used when the cancel row opens CancelAccountActivity. If that
        // screen returns RESULT_OK, this page passes OK to its own caller and closes.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SIGN_IN) {
            // If the sign-in screen fails or is cancelled, the task is not successful and nothing
            // is bound.
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                dealWithResultOfSignIn(authAccountTask.getResult());
            }
        }

        // Every result is also passed to UMShareAPI when the agreement flag is set; the Umeng
        // authorization started by mLogin.oAuth gets its outcome this way. This step runs even
        // after finish() in the first branch.
        if (SharedPreferencesOpt.isAgreeProto()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Refreshes the header after a login change. The nickname falls back to the mobile number when
     * it is empty: with an empty nickname and mobile "13800000000", both text views show
     * "13800000000". Unlike initMView, it does not check userInfo for null and does not update the
     * phone row label.
     */
    public void userInfoChange() {
        userInfo = CaijingApplication.instance.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getData().getNickname())) {
            binding.tvNickname.setText(userInfo.getData().getNickname());
        } else {
            binding.tvNickname.setText(userInfo.getData().getMobile());
        }
        binding.tvPhoneNum.setText(userInfo.getData().getMobile());
        GlideUtil.load(this, userInfo.getData().getAvatar(), binding.ivHeadIcon, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // The HMS row is shown only on EMUI devices, so its click handler can run only there.
        if (RomUtil.isEmui()) {
            binding.rlHw.setVisibility(View.VISIBLE);
        } else {
            binding.rlHw.setVisibility(View.GONE);
        }
        userInfo = CaijingApplication.instance.getUserInfo();
        // Without cached user info the header keeps its layout defaults, but the colours are still
        // applied below.
        if (userInfo != null) {
            GlideUtil.load(this, userInfo.getData().getAvatar(), binding.ivHeadIcon, true);
            if (!TextUtils.isEmpty(userInfo.getData().getNickname())) {
                binding.tvNickname.setText(userInfo.getData().getNickname());
            } else {
                binding.tvNickname.setText(userInfo.getData().getMobile());
            }
            // A non-empty mobile labels the phone row as "change phone number"; otherwise it reads
            // "bind phone number". Both cases open the same ChangePhoneCheckActivity.
            if (!TextUtils.isEmpty(userInfo.getData().getMobile())) {
                binding.tvPhone.setText("更换手机号");
            } else {
                binding.tvPhone.setText("绑定手机号");
            }
            binding.tvPhoneNum.setText(userInfo.getData().getMobile());
        }
        refreshNight();
    }

    @Override
    protected void initMListener() {

        binding.rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountActivity.this, ChangePhoneCheckActivity.class));
            }
        });
        binding.rlPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountActivity.this, ChangePswActivity.class));
            }
        });
        binding.rlResetPsw.setOnClickListener(view -> startActivity(new Intent(this, ResetPswActivity.class)));
        binding.rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each binding row follows the same pattern: it ignores taps until statusBean is
                // loaded, starts authorization when the flag is 0, and otherwise opens the unbind
                // sheet with the row's code.
                if (statusBean == null) return;
                if (statusBean.getData().getWx() == 0) {
                    // A new helper is created for each tap and kept in mLogin. An empty or null
                    // result map is treated like a failure and sends nothing.
                    mLogin = new UmengLoginHelper(AccountActivity.this, new UmengLoginHelper.Callback() {
                        @Override
                        public void onComplete(Map<String, String> resultData) {
                            PrintUtil.debug("Login", "UmengLoginHelper onComplete");
                            if (resultData != null && resultData.size() > 0) {
                                bindBean = new BindBean();
                                bindBean.setType("1");
                                // For this platform the server's open_id is filled from the
                                // "unionid" key, with type code "1".
                                bindBean.setOpen_id(resultData.get("unionid"));
                                bindBean.setAvatar(resultData.get("profile_image_url"));
                                bindBean.setAccess_token(resultData.get("accessToken"));
                                bindBean.setExpires_in(resultData.get("expires_in"));
                                bindBean.setGender(resultData.get("gender"));
                                bindBean.setProvince(resultData.get("province"));
                                bindBean.setCity(resultData.get("city"));
                                bindBean.setScreen_name(resultData.get("screen_name"));
                                getUserBinding();
                            }
                        }

                        @Override
                        public void onError() {
                            PrintUtil.debug("Login", "UmengLoginHelper onError");
                        }

                        @Override
                        public void onCancel() {
                            PrintUtil.debug("Login", "UmengLoginHelper onCancel");
                        }
                    });
                    // The platform key passed here selects the authorization flow. Its result
                    // comes back through onActivityResult into UMShareAPI, which then calls the
                    // callback above.
                    mLogin.oAuth("wx");
                } else {
                    initBottomBuy(1);
                }
            }
        });
        binding.rlQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusBean == null) return;
                if (statusBean.getData().getQq() == 0) {
                    mLogin = new UmengLoginHelper(AccountActivity.this, new UmengLoginHelper.Callback() {
                        @Override
                        public void onComplete(Map<String, String> resultData) {
                            PrintUtil.debug("Login", "UmengLoginHelper onComplete");
                            if (resultData != null && resultData.size() > 0) {
                                bindBean = new BindBean();
                                bindBean.setType("2");
                                // For this platform open_id comes from the "openid" key, with type
                                // code "2".
                                bindBean.setOpen_id(resultData.get("openid"));
                                bindBean.setAvatar(resultData.get("profile_image_url"));
                                bindBean.setAccess_token(resultData.get("accessToken"));
                                bindBean.setExpires_in(resultData.get("expires_in"));
                                bindBean.setGender(resultData.get("gender"));
                                bindBean.setProvince(resultData.get("province"));
                                bindBean.setCity(resultData.get("city"));
                                bindBean.setScreen_name(resultData.get("screen_name"));
                                getUserBinding();
                            }
                        }

                        @Override
                        public void onError() {
                            PrintUtil.debug("Login", "UmengLoginHelper onError");
                        }

                        @Override
                        public void onCancel() {
                            PrintUtil.debug("Login", "UmengLoginHelper onCancel");
                        }
                    });
                    mLogin.oAuth("qq");
                } else {
                    initBottomBuy(2);
                }
            }
        });
        binding.rlWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusBean == null) return;
                if (statusBean.getData().getWb() == 0) {
                    mLogin = new UmengLoginHelper(AccountActivity.this, new UmengLoginHelper.Callback() {
                        @Override
                        public void onComplete(Map<String, String> resultData) {
                            PrintUtil.debug("Login", "UmengLoginHelper onComplete");
                            if (resultData != null && resultData.size() > 0) {
                                bindBean = new BindBean();
                                bindBean.setType("3");
                                // For this platform open_id comes from the "id" key with type code
                                // "3", and it is the only Umeng flow here that also stores a
                                // refresh token.
                                bindBean.setOpen_id(resultData.get("id"));
                                bindBean.setAvatar(resultData.get("profile_image_url"));
                                bindBean.setAccess_token(resultData.get("accessToken"));
                                bindBean.setRefresh_token(resultData.get("refresh_token"));
                                bindBean.setExpires_in(resultData.get("expires_in"));
                                bindBean.setGender(resultData.get("gender"));
                                bindBean.setProvince(resultData.get("province"));
                                bindBean.setCity(resultData.get("city"));
                                bindBean.setScreen_name(resultData.get("screen_name"));
                                getUserBinding();
                            }
                        }

                        @Override
                        public void onError() {
                            PrintUtil.debug("Login", "UmengLoginHelper onError");
                        }

                        @Override
                        public void onCancel() {
                            PrintUtil.debug("Login", "UmengLoginHelper onCancel");
                        }
                    });
                    mLogin.oAuth("sina");
                } else {
                    initBottomBuy(3);
                }
            }
        });
        binding.rlHw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusBean == null) return;
                if (statusBean.getData().getHw() == 0) {
                    // An unbound HMS row first tries silent sign-in and falls back to the
                    // interactive screen only on an ApiException.
                    silentSignInByHwId();
                } else {
                    initBottomBuy(4);
                }
            }
        });
        binding.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this, CancelAccountActivity.class);
                // Opened for a result so that onActivityResult can close this page with RESULT_OK
                // once the account is cancelled.
                startActivityForResult(intent, 333);
            }
        });
    }

    @Override
    protected void initMData() {
        // Used as the data-loading hook and called directly from onCreate; it only loads the
        // binding status, since the header comes from cached user info in initMView.
        getBindingStatus();
    }

    @Override
    public String getBarTitleString() {
        return "账号";
    }

}

/*
 * Runs the sign-in screen, which has four paths: phone number plus SMS code, account plus
 * password, social sign-in through UmengLoginHelper, and a Huawei account. The field isPhoneCode
 * picks which form is shown and which branch the login button takes. The first two paths post to
 * RequestGroup.login, and the others post an open id and a type code to RequestGroup.umenglogin.
 * On success each path saves the user through SharedPreferencesOpt, copies balances into the
 * application's center bean, sends the close broadcast, sets RESULT_OK and finishes. A social
 * account with no phone on the server goes to LoginBindActivity with bindBean, and its result
 * comes back through onActivityResult.
 */
package com.teldevel.model.usercenter.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.BindBean;
import com.teldevel.bean.LoginInfoBean;
import com.teldevel.bean.UmengLoginBean;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityLoginBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.OssHelper;
import com.teldevel.helper.UmengLoginHelper;
import com.teldevel.service.AppStartJobService;
import com.teldevel.utils.Base64Utils;
import com.teldevel.utils.DialogUtil;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.HookMacUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.RomUtil;
import com.teldevel.utils.RsaUtil;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.MD5;
import com.umeng.socialize.UMShareAPI;

import java.security.PrivateKey;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class LoginActivity extends CJBaseActivity {
    /**
     * View binding created in initMBinding. Every method here reads views through it, so none of
     * them may run before inflation.
     */
    ActivityLoginBinding binding;
    private static final String TAG = "Account";
    /**
     * Profile from the latest social or Huawei sign-in, replaced on each attempt. umenglogin
     * forwards it to LoginBindActivity when the server account has no phone.
     */
    private BindBean bindBean;
    /**
     * Comes from the launching intent. It is put back into the result intent only on the SMS and
     * password path; the umenglogin success path sets RESULT_OK without an intent.
     */
    private String redirectUrl;
    /**
     * Request code for the Huawei sign-in page. It is kept apart from 999, which onActivityResult
     * uses for the phone-binding page.
     */
    private static final int REQUEST_CODE_SIGN_IN = 1000;
    /**
     * Read by refreshEditLimit to lay out the fields, by the username watcher to colour the code
     * button, and by the login button to pick SMS or password login.
     */
    boolean isPhoneCode = true; // 默认切换为手机号的登陆
    /**
     * Raw body of the last login response, stored in parseNetworkResponse so that onError can show
     * the server's "data" message.
     */
    private String loginJson;
    /**
     * Raw body of the last social-login response, kept for the same error toast in umenglogin's
     * onError.
     */
    private String umengJson;
    private ProgressDialog progressDialog;
    private boolean isGetUserInfo;
    /**
     * Avatar URL from the latest WeChat-path callback. umenglogin uses it as the temporary head
     * only for type "1".
     */
    private String headUrl;
    /**
     * Social sign-in helper, rebuilt on every WeChat, QQ or Weibo click with a callback for that
     * provider.
     */
    private UmengLoginHelper mLogin;
    /**
     * 定义鉴权对象
     */
    private AccountAuthService mAuthService;
    /**
     * 定义鉴权请求参数类
     */
    private AccountAuthParams mAuthParam;
    // 定义倒计时，单位是毫秒
    CountDownTimer timer;

    // 定义每次发送验证码后，要等待60s中之后才能发送下一条与第一条的间隔时间，单位是毫秒
    // 如果第一条与第二条之间的时间超过60s，那么就可以再次点击“获取验证码”进行重新计数
    private long REMAIN_TIME = 60 * 1000;

    /**
     * Calls initMData after the base onCreate, so the privacy check or the keyboard pop-up runs on
     * each creation. initMData reads binding, so binding must already be inflated at this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    /**
     * Styles the screen from the stored "news_text_bg" index. Index 2 swaps in the night icons,
     * backgrounds and text colours. Index 0 only sets the title bar to light. Any other value
     * leaves the layout's defaults.
     */
    private void refreshNight() {
        int index = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (index) {
            case 2:
                binding.titleBar.refreshDark(true);
                binding.ivWx.setImageResource(R.drawable.share_weixin_night);
                binding.ivQq.setImageResource(R.drawable.share_qq_night);
                binding.ivWb.setImageResource(R.drawable.share_sina_weibo_night);
                binding.ivHw.setImageResource(R.drawable.share_huawei_night);
                binding.rlUsernameBg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
                binding.rlPasswordBg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
                binding.editUsername.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.editPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.getCode.setBackgroundResource(R.drawable.shape_login_btn_grey_night);
                binding.btnLogin.setBackgroundResource(R.color.color_556C00);
                binding.btnLogin.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.tvProto.setTextColor(ContextCompat.getColor(this, R.color.color_556C00));
                binding.tvServiceProto.setTextColor(ContextCompat.getColor(this, R.color.color_556C00));
                break;
            case 0:
                binding.titleBar.refreshDark(false);
                break;
        }
    }

    /**
     * Rebuilds both input fields for the current mode and clears their text, so switching modes
     * discards whatever was typed. Phone mode allows 11 characters with a phone keypad and shows
     * the code button. Account mode allows up to 99 characters of text and hides the code button.
     */
    private void refreshEditLimit() {
        if (isPhoneCode) {
            // 手机号验证码输入框
            binding.editUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.editUsername.setInputType(InputType.TYPE_CLASS_PHONE); // 控制输入框只能输入数字和部分符号，获取焦点时推出的软键盘也只显示对应的按键
            binding.getCode.setVisibility(View.VISIBLE);
            binding.editUsername.setHint("请输入手机号");
            binding.editUsername.setText("");
            binding.editPassword.setHint("请输入验证码");
            binding.editPassword.setText("");
        } else {
            // 账号密码输入框
            binding.editUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(99)});
            binding.editUsername.setInputType(InputType.TYPE_CLASS_TEXT); // 用户名可以设置为手机号和邮箱，所以使用文本编辑框
            binding.getCode.setVisibility(View.GONE);
            binding.editUsername.setHint("请输入手机号或邮箱");
            binding.editUsername.setText("");
            binding.editPassword.setHint("请输入密码");
            binding.editPassword.setText("");
        }
    }

    /**
     * 倒计时
     *
     * @param millisInFuture 类型，单位毫秒 总的时间
     */
    private void startTimer(long millisInFuture) {
        // Cancels any running countdown first, so two timers never write to the same button at
        // once.
        stopTimer();

        // 倒计时类
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips ticks that have less than one second left. Without this guard, a tick at
                // 950 ms would show "0s" (950 / 1000 = 0) just before onFinish resets the label.
                if (millisUntilFinished >= 1000) {
                    binding.getCode.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button that getVerifyCode disabled. This
                // is the only place the button comes back after a successful send.
                binding.getCode.setText("获取验证码");
                binding.getCode.setEnabled(true);
            }
        }.start();
    }

    /**
     * Cancelling stops onFinish from running. Its only caller, startTimer, builds a new timer
     * right after.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts a fresh BindBean from the social-login map. Keys missing from the map leave null
     * fields. The caller must still set the type and the open id, which differ by provider.
     */
    private void setCommonData(Map<String, String> data) {
        bindBean = new BindBean();
        bindBean.setAvatar(data.get("profile_image_url"));
        bindBean.setAccess_token(data.get("accessToken"));
        bindBean.setRefresh_token(data.get("refresh_token"));
        bindBean.setExpires_in(data.get("expires_in"));

        //性别信息
        bindBean.setGender(data.get("gender"));
        bindBean.setProvince(data.get("province"));
        bindBean.setCity(data.get("city"));
        bindBean.setScreen_name(data.get("screen_name"));
    }

    /**
     * Checks in order: username, then password or code, then the agreement checkbox. The first
     * failure shows its own toast and returns false. Text that is only whitespace counts as empty
     * because of trim().
     */
    private boolean isCanLogin() {
        if (TextUtils.isEmpty(binding.editUsername.getText().toString().trim())) {
            ToastUtils.showCustomToast(this, "用户名不能为空");
            return false;
        } else if (TextUtils.isEmpty(binding.editPassword.getText().toString().trim())) {
            ToastUtils.showCustomToast(this, "密码不能为空");
            return false;
        } else if (!binding.loginCk.isChecked()) {
            ToastUtils.showCustomToast(this, "请先勾选页面下方的同意《隐私政策》及《用户服务协议》");
            return false;
        }
        return true;
    }

    /**
     * SMS login passes a null pass and the code. Password login passes the pass and a null code.
     * The dialog exists only after initMView, which is why it is null-checked.
     */
    private void login(String userName, String pass, String code) {
        if (progressDialog != null) {
            progressDialog.setMessage("正在登录....");
            progressDialog.show();
        }
        DataAnalyticsHelper.onEvent(this, Constants.LOGIN_CLICK, "登录点击");
        // Only a non-null password is hashed with MD5 before sending. For SMS login null is sent
        // in its place.
        RequestGroup.login(this, userName, pass != null ? MD5.md5(pass) : null, code, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The body can be read only once, so it is kept as a string here for both parsing
                // and error display.
                loginJson = response.body().string();
                return GsonUtil.fromJson(loginJson, LoginInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Dismisses the dialog, then shows the "data" field of the stored body if there is
                // one. optString gives "" when the field is missing. Parse errors are only
                // printed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                try {
                    if (!TextUtils.isEmpty(loginJson)) {
                        JSONObject jsonObject = new JSONObject(loginJson);
                        String error = jsonObject.optString("data");
                        ToastUtils.showCustomToast(LoginActivity.this, error);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(Object response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LoginInfoBean loginInfoBean = (LoginInfoBean) response;
                // Counts as success only when the bean is present and its code is the string
                // "200". A present bean with any other code shows the server msg. A null bean
                // shows nothing.
                if (loginInfoBean != null && "200".equals(loginInfoBean.getCode())) {
                    // A "200" reply with user id 0 is still treated as a failed login.
                    if (loginInfoBean.getData().getUser_id() == 0) {
                        showToast("登录失败");
                        return;
                    }

                    // New users are counted as registrations and returning users as logins.
                    if (loginInfoBean.getData().isNewUser()) {
                        DataAnalyticsHelper.onRegister();
                    } else {
                        DataAnalyticsHelper.onLogin();
                    }

                    // 发送消息，主页面执行必要操作
                    SharedPreferencesUtils.set("verify_code_time", 0);
                    // The id is turned into a string by concatenation, e.g. 1024 becomes "1024".
                    SharedPreferencesOpt.setSaveUserInfo(true, loginInfoBean.getData().getUser_id() + "", loginInfoBean.getData().getUsername(),
                            loginInfoBean.getData().getPassword());
                    EventHelper.loginSuccess();
                    CjUtils.closeInputMethod(LoginActivity.this, binding.editUsername);

                    // Tells other screens that listen for this action to close.
                    sendBroadcast(new Intent("com.teldevel.ACTION_CLOSE"));

                    SharedPreferencesUtils.set("cache_voice_articleid", "");
                    // Copies balance, credit, coupon count and order status into the
                    // application-wide center bean, so other screens can read them without a new
                    // request.
                    CaijingApplication.instance.getCenterBean().setBalance(loginInfoBean.getData().getBalance());
                    CaijingApplication.instance.getCenterBean().setCount_credit(loginInfoBean.getData().getCount_credit());
                    CaijingApplication.instance.getCenterBean().setCoupon_count(loginInfoBean.getData().getCoupon_count());
                    CaijingApplication.instance.getCenterBean().setOrder_status(loginInfoBean.getData().getOrder_status());
                    // Adds redirectUrl to the result only when it is non-empty, so the caller can
                    // tell whether it should navigate.
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        intent.putExtra("redirectUrl", redirectUrl);
                    }
                    setResult(Activity.RESULT_OK, intent);

                    // Starts the profile request before finishing. Its callback writes only to
                    // preferences and the application object.
                    getUserInfo();
                    finish();
                } else if (loginInfoBean != null) {
                    ToastUtils.showCustomToast(LoginActivity.this, loginInfoBean.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the full profile after login. The raw JSON is cached under "userinfo" before the
     * code is checked. On "200" the application bean is replaced and listeners are told. Errors
     * are ignored.
     */
    private void getUserInfo() {
        RequestGroup.getUserInfo(this, new Callback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String userinfoJson = response.body().string();
                SharedPreferencesUtils.set("userinfo", userinfoJson);
                return GsonUtil.fromJson(userinfoJson, UserInfoBean.class);
            }

            @Override
            public void onResponse(Object response) {
                UserInfoBean userInfoBean = (UserInfoBean) response;
                if (userInfoBean != null && "200".equals(userInfoBean.getCode())) {
                    CaijingApplication.instance.setUserInfoBean(userInfoBean);
                    EventHelper.userInfoChanged();
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String phone) {
        // Disables the button right away to block repeat sends. It is enabled again on a network
        // error, on a non-200 reply, or when the countdown ends.
        binding.getCode.setEnabled(false);
        RequestGroup.getVerifyCode(this, phone, "5", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                return GsonUtil.fromJson(json, BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.getCode.setEnabled(true);
                ToastUtils.showCustomToast(LoginActivity.this, getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(BaseBean response) {
                // On "200" it records the send time and starts the REMAIN_TIME countdown. Any
                // other code shows the server msg and frees the button at once.
                if ("200".equals(response.getCode())) {
                    ToastUtils.showCustomToast(LoginActivity.this, getString(R.string.code_success));
                    SharedPreferencesUtils.set("verify_code_time", System.currentTimeMillis());
                    startTimer(REMAIN_TIME);
                } else {
                    binding.getCode.setEnabled(true);
                    ToastUtils.showCustomToast(LoginActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * Posts a provider's open id and type code to the server. The callers in this class send "1"
     * on the WeChat path, "2" for QQ, "3" for Weibo and "4" for a Huawei account.
     */
    private void umenglogin(String openid, String type) {
        // Skips showing the dialog while the activity is finishing, since a dialog cannot attach
        // to a closing window.
        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
        DataAnalyticsHelper.onEvent(this, Constants.LOGIN_CLICK, "三方登录点击");
        RequestGroup.umenglogin(this, openid, type, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                umengJson = response.body().string();
                return GsonUtil.fromJson(umengJson, UmengLoginBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                try {
                    if (!TextUtils.isEmpty(umengJson)) {
                        JSONObject jsonObject = new JSONObject(umengJson);
                        String error = jsonObject.optString("data");
                        ToastUtils.showCustomToast(LoginActivity.this, error);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(Object response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                UmengLoginBean loginBean = (UmengLoginBean) response;
                // A "200" reply with an empty phone means the account needs binding. Otherwise the
                // reply is a full login, unless the user id is 0.
                if ("200".equals(loginBean.getCode())) {
                    DataAnalyticsHelper.onLogin();
                    // 1、未绑定手机，跳转绑定手机页面；2、验证通过登录成功
                    SharedPreferencesUtils.set("cache_voice_articleid", "");
                    // Opens the binding page with request code 999 and passes bindBean when it is
                    // set. onActivityResult finishes this screen once binding returns RESULT_OK.
                    if (TextUtils.isEmpty(loginBean.getData().getPhone())) {
                        Intent intent = new Intent(LoginActivity.this, LoginBindActivity.class);
                        if (bindBean != null) {
                            intent.putExtra("bindbean", bindBean);
                        }
                        startActivityForResult(intent, 999);
                    } else {
                        if (loginBean.getData().getUser_id() == 0) {
                            showToast("登录失败");
                            return;
                        }
                        final int userId = loginBean.getData().getUser_id();
                        String signStr = loginBean.getData().getPassword();
                        try {
                            PrivateKey privateKey = RsaUtil.loadPrivateKey(getResources().getAssets().open("rsa_private_key_pkcs8.pem"));
                            byte[] bytes = RsaUtil.decryptData(Base64Utils.decode(signStr), privateKey);
                            String sign = new String(bytes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Finishes the same way as password login: close broadcast, then the
                        // center-bean fields, then the saved user, then loginSuccess.
                        sendBroadcast(new Intent("com.teldevel.ACTION_CLOSE"));

                        CaijingApplication.instance.getCenterBean().setBalance(loginBean.getData().getBalance());
                        CaijingApplication.instance.getCenterBean().setCount_credit(loginBean.getData().getCount_credit());
                        CaijingApplication.instance.getCenterBean().setCoupon_count(loginBean.getData().getCoupon_count());
                        CaijingApplication.instance.getCenterBean().setOrder_status(loginBean.getData().getOrder_status());

                        // Only the WeChat path ("1") sets headUrl, and it is applied only when
                        // non-empty.
                        if ("1".equals(type) && !TextUtils.isEmpty(headUrl)) {
                            CaijingApplication.instance.setTempHead(headUrl);
                        }
                        SharedPreferencesOpt.setSaveUserInfo(true, userId + "", loginBean.getData().getUsername(),
                                loginBean.getData().getPassword());
                        EventHelper.loginSuccess();
                        // Sets RESULT_OK with no intent, so no redirectUrl goes back to the caller
                        // from this path.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                } else {
                    ToastUtils.showCustomToast(LoginActivity.this, loginBean.getMsg());
                }
            }
        });
    }

    /**
     * On the first back-key event it closes the keyboard and finishes. Repeats from a held key
     * skip this. The event still goes on to super, so default back handling runs too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            CjUtils.closeInputMethod(this, binding.editUsername);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismisses the dialog so it does not outlive the window. It also cancels any OkHttp requests
     * tagged with this activity, so their callbacks do not touch a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // Returns the inflated root, so initMBinding must have run before this is called.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Shows the Huawei button only on EMUI. Reads the intent extras and creates the progress
     * dialog that later methods null-check. Hides all social logins when Config.IS_IFLYTEK is set,
     * then applies night styling.
     */
    @Override
    protected void initMView() {
        // 展示华为登录的入口
        if (RomUtil.isEmui()) {
            binding.loginHwLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loginHwLayout.setVisibility(View.GONE);
        }
        isGetUserInfo = getIntent().getBooleanExtra("isGetUserInfo", false);
        redirectUrl = getIntent().getStringExtra("redirectUrl");
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        if (Config.IS_IFLYTEK) {
            // 科大讯飞不显示第三方登录入口
            binding.llThirdLogin.setVisibility(View.GONE);
        } else {
            binding.llThirdLogin.setVisibility(View.VISIBLE);
        }

        ScreenUtil.isFold(this);
        refreshNight();
    }

    /**
     * Until the privacy terms are accepted, shows a forced dialog with four handlers: open the
     * privacy page, open the service agreement, accept, and decline. If the terms were already
     * accepted, it pops up the keyboard on the username field instead.
     */
    @Override
    protected void initMData() {
        if (!SharedPreferencesOpt.isAgreeProto()) {
            // Paired with HookMacUtil.closeHookMac, which runs only in the accept handler.
            HookMacUtil.hookMac(this);
            DialogUtil.showForceUrlDialog(this, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginActivity.this,
                            WebViewActivity.class);
                    intent.putExtra("url", CaijingApplication.instance.appStartBean.getPrivacy_statement());
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(LoginActivity.this,
                            WebViewActivity.class);
                    intent.putExtra("url", CaijingApplication.instance.appStartBean.getUser_agreement());
                    intent.putExtra("title", "用户服务协议");
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HookMacUtil.closeHookMac();
                    SharedPreferencesOpt.setAgreeProto(true);
                    PublicUtils.resetDeviceId(LoginActivity.this);
                    OssHelper.getInstance().getOssToken();
                    // 隐藏隐私对话框
                    DialogUtil.hideForceUrlDialog();
                    // 初始化应用权限
                    initPermission();
                    // 启动定时任务
                    AppStartJobService.start(CaijingApplication.instance);
                    // 最后初始化推送
                    CaijingApplication.instance.initPush();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 隐藏隐私对话框
                    DialogUtil.hideForceUrlDialog();
                    // 关闭界面
                    LoginActivity.this.finish();
                }
            });
        }else {
            CjUtils.popInputMethod(binding.editUsername, this);
        }


    }

    @Override
    protected void initMListener() {
        // Binds the back arrow, then lays out the fields for the default phone mode before the
        // listeners are attached.
        binding.titleBar.bindBack(this);
        refreshEditLimit();
        // 兼容键盘输入的情况，软键盘仍然保持数字键盘
        binding.editUsername.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // In phone mode the code button turns dark at exactly 11 characters and grey
            // otherwise. In account mode the colour is left alone because the button is hidden.
            @Override
            public void afterTextChanged(Editable s) {
                if (isPhoneCode) {
                    if (s.toString().length() == 11) {
                        binding.getCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_252525));
                    } else {
                        binding.getCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_96969E));
                    }
                }

            }
        });

        binding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trims the number and checks it with isMobileNumSimple before asking for a code.
                // A bad number only shows a toast.
                String phone = binding.editUsername.getText().toString().trim();
                if (CjUtils.isMobileNumSimple(phone)) {
                    getVerifyCode(phone);
                } else {
                    ToastUtils.showCustomToast(LoginActivity.this, "请确认用户名输入是否正确");
                }
            }
        });

        binding.changeLoginMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode, masks the password field only in account mode, and labels the
                // link with the other mode. refreshEditLimit then clears both fields.
                if (isPhoneCode) {
                    isPhoneCode = false;
                    binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.changeLoginMethod.setText("短信验证登录");
                } else {
                    isPhoneCode = true;
                    binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.changeLoginMethod.setText("财经账号登录");
                }
                refreshEditLimit();
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CjUtils.closeInputMethod(LoginActivity.this, binding.editUsername);
                // isCanLogin runs first, so the checks inside each branch see only non-blank text.
                // What remains to decide is the phone or email format.
                if (isCanLogin()) {
                    String userName = binding.editUsername.getText().toString().trim();
                    String pass = binding.editPassword.getText().toString().trim();
                    if (isPhoneCode) {
                        if (TextUtils.isEmpty(userName)) {
                            ToastUtils.showCustomToast(LoginActivity.this, "手机号不能为空");
                        } else if (TextUtils.isEmpty(pass)) {
                            ToastUtils.showCustomToast(LoginActivity.this, "验证码不能为空");
                        } else if (CjUtils.isMobileNumSimple(userName)) {
                            // With the checkbox ticked, a login press also counts as consent: push
                            // is started and the flag is saved if they were not already.
                            if (!SharedPreferencesOpt.isAgreeProto()) {
                                CaijingApplication.instance.initPush();
                                SharedPreferencesOpt.setAgreeProto(true);
                            }
                            // In SMS mode the password field holds the code, so it goes in the
                            // third argument with a null password.
                            login(userName, null, pass);
                            DataAnalyticsHelper.onEvent(LoginActivity.this, Constants.CLICK_LOGIN_BTN, "手机号登录注册");
                        } else {
                            ToastUtils.showCustomToast(LoginActivity.this, "请确认手机号输入是否正确");
                        }
                    } else {
                        if (TextUtils.isEmpty(userName)) {
                            ToastUtils.showCustomToast(LoginActivity.this, "用户名不能为空");
                        } else if (TextUtils.isEmpty(pass)) {
                            ToastUtils.showCustomToast(LoginActivity.this, "密码不能为空");
                        } else if (CjUtils.isMobileNumSimple(userName) || CjUtils.isEmailFormat(userName)) {

                            if (!SharedPreferencesOpt.isAgreeProto()) {
                                CaijingApplication.instance.initPush();
                                SharedPreferencesOpt.setAgreeProto(true);
                            }
                            login(userName, pass, null);
                            DataAnalyticsHelper.onEvent(LoginActivity.this, Constants.CLICK_LOGIN_BTN, "手机号登录注册");
                        } else {
                            ToastUtils.showCustomToast(LoginActivity.this, "请确认用户名输入是否正确");
                        }
                    }
                }

            }
        });

        binding.loginWxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Social buttons skip isCanLogin, so each one checks the agreement checkbox on its
                // own.
                if (!binding.loginCk.isChecked()) {
                    ToastUtils.showCustomToast(LoginActivity.this, "请先勾选页面下方的同意《隐私政策》及《用户服务协议》");
                    return;
                }
                if (!SharedPreferencesOpt.isAgreeProto()) {
                    CaijingApplication.instance.initPush();
                    SharedPreferencesOpt.setAgreeProto(true);
                }
                mLogin = new UmengLoginHelper(LoginActivity.this, new UmengLoginHelper.Callback() {
                    @Override
                    public void onComplete(Map<String, String> data) {
                        PrintUtil.debug("Login", "UmengLoginHelper onComplete");
                        // An empty or null map is ignored, so a completed sign-in that returns no
                        // data does nothing.
                        if (data != null && data.size() > 0) {
                            setCommonData(data);
                            bindBean.setType("1");
                            // The WeChat path uses "unionid" as the open id. QQ uses "openid" and
                            // Weibo uses "id", and each path sends the same value to the server
                            // and to bindBean.
                            bindBean.setOpen_id(data.get("unionid"));

                            headUrl = data.get("profile_image_url");
                            umenglogin(data.get("unionid"), "1");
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
                // Sign-in results come back through onActivityResult, which forwards them to
                // UMShareAPI.
                mLogin.oAuth("wx");
            }
        });

        binding.loginQqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.loginCk.isChecked()) {
                    ToastUtils.showCustomToast(LoginActivity.this, "请先勾选页面下方的同意《隐私政策》及《用户服务协议》");
                    return;
                }
                if (!SharedPreferencesOpt.isAgreeProto()) {
                    CaijingApplication.instance.initPush();
                    SharedPreferencesOpt.setAgreeProto(true);
                }
                mLogin = new UmengLoginHelper(LoginActivity.this, new UmengLoginHelper.Callback() {
                    @Override
                    public void onComplete(Map<String, String> data) {
                        if (data != null && data.size() > 0) {
                            setCommonData(data);
                            bindBean.setType("2");
                            // The QQ path uses "openid" as the open id, with type "2".
                            bindBean.setOpen_id(data.get("openid"));
                            umenglogin(data.get("openid"), "2");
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
                // Starts QQ sign-in. The result is delivered through UMShareAPI in
                // onActivityResult.
                mLogin.oAuth("qq");
            }
        });

        binding.loginWeiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.loginCk.isChecked()) {
                    ToastUtils.showCustomToast(LoginActivity.this, "请先勾选页面下方的同意《隐私政策》及《用户服务协议》");
                    return;
                }
                if (!SharedPreferencesOpt.isAgreeProto()) {
                    CaijingApplication.instance.initPush();
                    SharedPreferencesOpt.setAgreeProto(true);
                }
                mLogin = new UmengLoginHelper(LoginActivity.this, new UmengLoginHelper.Callback() {
                    @Override
                    public void onComplete(Map<String, String> data) {
                        if (data != null && data.size() > 0) {
                            setCommonData(data);
                            bindBean.setType("3");
                            // The Weibo path uses "id" as the open id, with type "3".
                            bindBean.setOpen_id(data.get("id"));
                            umenglogin(data.get("id"), "3");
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
                // Starts Weibo sign-in through the same helper.
                mLogin.oAuth("sina");
            }
        });

        binding.loginHwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.loginCk.isChecked()) {
                    ToastUtils.showCustomToast(LoginActivity.this, "请先勾选页面下方的同意《隐私政策》及《用户服务协议》");
                    return;
                }
                if (!SharedPreferencesOpt.isAgreeProto()) {
                    CaijingApplication.instance.initPush();
                    SharedPreferencesOpt.setAgreeProto(true);
                }
                // Tries a Huawei sign-in with no prompt first. A sign-in page opens only if that
                // attempt fails.
                silentSignInByHwId();
            }
        });
        binding.tvProto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,
                        WebViewActivity.class);
                // Opens the privacy statement URL from the app start bean in the in-app web page.
                intent.putExtra("url", CaijingApplication.instance.getAppStartBean().getPrivacy_statement());
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });

        binding.tvServiceProto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,
                        WebViewActivity.class);
                // Opens the user agreement URL the same way as the privacy link.
                intent.putExtra("url", CaijingApplication.instance.getAppStartBean().getUser_agreement());
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 999 is the binding page. A successful bind means the user is logged in, so this
        // screen closes. Any other result keeps it open.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_SIGN_IN) {
            PrintUtil.debug(TAG, "onActivitResult of sigInInIntent, request code: " + REQUEST_CODE_SIGN_IN);
            // Parses the interactive Huawei sign-in result. On success it builds the same type-"4"
            // bindBean that dealWithResultOfSignIn builds after a sign-in with no prompt.
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                AuthAccount data1 = authAccountTask.getResult();
                PrintUtil.debug(TAG, "onActivitResult of sigInInIntent, request code: "
                        + REQUEST_CODE_SIGN_IN);
                bindBean = new BindBean();
                bindBean.setAvatar(data1.getAvatarUriString());
                bindBean.setAccess_token(data1.getAccessToken());
                bindBean.setScreen_name(data1.getDisplayName());
                bindBean.setType("4");
                bindBean.setOpen_id(data1.getOpenId());
                umenglogin(data1.getOpenId(), "4");
            } else {
                PrintUtil.err(TAG, "sign in failed : " + ((ApiException) authAccountTask.getException()).getStatusCode());
                // A failed sign-in logs the status code and asks the user to install or update HMS
                // Core.
                ToastUtils.showCustomToast(this, "未安装HMS Core或者HMS Core版本过低");
            }
        }
        // Runs for every request code, including 999 and the Huawei code, so UMShareAPI receives
        // the WeChat, QQ and Weibo results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {

    }

    /**
     * Builds auth params that ask for the email and keeps the service in mAuthService, because the
     * failure listener needs its sign-in intent. Success goes to dealWithResultOfSignIn. A failure
     * of type ApiException opens the Huawei sign-in page, whose result arrives in onActivityResult
     * under REQUEST_CODE_SIGN_IN. Other failures are ignored.
     */
    private void silentSignInByHwId() {
        /**
         * 1、AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM 默认授权参数（帐号登录授权）
         * 2、setEmail() 申请邮箱
         * 3、createParams() 创建授权请求参数对象
         */
        mAuthParam = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setEmail().createParams();
        /**
         * 1、获取帐号登录授权服务
         * 2、mAuthParam 授权请求参数
         * 3、mAuthService 帐号登录授权管理类，包含登录授权、退出方法等
         */
        mAuthService = AccountAuthManager.getService(LoginActivity.this, mAuthParam);

        /**
         * 静默登录，失败时再弹出授权页面
         */
        Task<AuthAccount> task = mAuthService.silentSignIn();
        //添加授权请求结果的监听
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                dealWithResultOfSignIn(authAccount);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    //由于用户还没有授权，所以需要弹出授权页面进行授权
                    ApiException apiException = (ApiException) e;
                    Intent signInIntent = mAuthService.getSignInIntent();
                    // Asks for the sign-in page to be shown full screen.
                    signInIntent.putExtra("intent.extra.isfullscreen", true);
                    startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
                }
            }
        });
    }

    /**
     * 处理授权结果的接口
     */
    private void dealWithResultOfSignIn(AuthAccount authAccount) {
        // Logs the account fields and builds a fresh type-"4" bindBean with avatar, access token,
        // display name and open id. It then sends the open id to umenglogin, which decides whether
        // binding is needed.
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
        umenglogin(authAccount.getOpenId(), "4");
    }
}

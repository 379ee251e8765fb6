/*
 * Binds a phone number in one of two modes chosen by the launching intent. With a bindbean extra,
 * the third-party account data is sent with the phone, code and optional password to create a
 * login, and the response fills the application's center bean and the stored credentials. Without
 * it, the signed-in user's phone is changed, and if the valid extra is true the validation page is
 * opened afterwards. Both modes share the code request and the 60-second countdown on the code
 * button, and both finish with RESULT_OK only on a 200 code.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.BindBean;
import com.teldevel.bean.UmengLoginBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityLoginbindBinding;
import com.teldevel.helper.EventHelper;
import com.teldevel.helper.MyTimer;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.MD5;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 绑定手机号：
 * 1、三方登录的账号未绑定手机（extra bindbean），验证手机号后与三方账号一起登录；
 * 2、已登录用户实名认证前需先绑定手机（extra valid），绑定后进入实名认证
 */
public class LoginBindActivity extends CJBaseActivity {
    ActivityLoginbindBinding binding;
    /**
     * Null selects the signed-in binding mode; non-null selects the third-party login mode and
     * shows the password row.
     */
    private BindBean bindBean;
    /**
     * Only read on the signed-in path; ignored when bindBean is set.
     */
    private boolean valid;
    MyTimer timer;

    private void getVerifyCode(String phone) {
        // Disabled up front; network errors and non-200 codes re-enable it, while on success the
        // countdown takes over.
        binding.btnCode.setEnabled(false);
        RequestGroup.getVerifyCode(this, phone, "5", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.btnCode.setEnabled(true);
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(BaseBean response) {
                if ("200".equals(response.getCode())) {
                    showToast(getString(R.string.code_success));
                    startTimer();
                } else {
                    binding.btnCode.setEnabled(true);
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 三方账号绑定手机号并登录
     */
    private void bindingToPhone(String phone, String password, String code) {
        // A blank password field is sent as an empty string rather than as a hash of an empty
        // string; any other password is sent as its MD5 hash. All profile fields come from
        // bindBean, with one argument passed as a fixed empty string.
        RequestGroup.bindingToPhone(this, phone, TextUtils.isEmpty(password) ? "" : MD5.md5(password), bindBean.getOpen_id(), code, bindBean.getType(),
                bindBean.getScreen_name(), bindBean.getAccess_token(), bindBean.getAvatar(), "", bindBean.getProvince(), bindBean.getCity(),
                bindBean.getGender(), new Callback<UmengLoginBean>() {
                    @Override
                    public UmengLoginBean parseNetworkResponse(Response response) throws Exception {
                        return GsonUtil.fromJson(response.body().string(), UmengLoginBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        showToast(getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(UmengLoginBean response) {
                        // Any non-200 code stops here, so nothing is stored and the page stays
                        // open.
                        if (!"200".equals(response.getCode())) {
                            showToast(response.getMsg());
                            return;
                        }
                        // The close broadcast goes out first; then the balance, credit, coupon
                        // count and order status are copied into the shared center bean.
                        sendBroadcast(new Intent("com.teldevel.ACTION_CLOSE"));
                        CaijingApplication.instance.getCenterBean().setBalance(response.getData().getBalance());
                        CaijingApplication.instance.getCenterBean().setCount_credit(response.getData().getCount_credit());
                        CaijingApplication.instance.getCenterBean().setCoupon_count(response.getData().getCoupon_count());
                        CaijingApplication.instance.getCenterBean().setOrder_status(response.getData().getOrder_status());
                        // Credentials come from the response, not from the form: the numeric user
                        // id is turned into a string, and the returned username and password are
                        // stored.
                        SharedPreferencesOpt.setSaveUserInfo(true, response.getData().getUser_id() + "", response.getData().getUsername(),
                                response.getData().getPassword());
                        // The login event is raised only after the credentials are saved, and the
                        // user info refetch follows it.
                        EventHelper.loginSuccess();
                        UserInfoActivity.refreshUserInfo();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 已登录用户绑定手机号
     */
    private void bindMobile(final String phone, String code) {
        RequestGroup.getChangeMobile(this, phone, code, new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(BaseBean response) {
                if ("200".equals(response.getCode())) {
                    showToast("手机号绑定成功");
                    // Keeps the stored id and password and replaces the saved name with the new
                    // phone, the same as on the change-phone page.
                    SharedPreferencesOpt.setSaveUserInfo(true, SharedPreferencesOpt.getUserId(), phone, SharedPreferencesOpt.getPassword());
                    UserInfoActivity.refreshUserInfo();
                    // With valid set, the validation page is started before this one finishes, so
                    // it opens in place of returning straight to the caller.
                    if (valid) {
                        startActivity(new Intent(LoginBindActivity.this, ValidActivity.class));
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void startTimer() {
        // Runs for 60 * 1000 ms with 1000 ms ticks; each tick shows the reported count plus s, and
        // completion restores the label and the enabled state.
        timer = new MyTimer(60 * 1000L, 1000).setTimerChange(new MyTimer.OnTimerChange() {
            @Override
            public void onTick(int times) {
                binding.btnCode.setText(times + "s");
            }

            @Override
            public void onComplete() {
                binding.btnCode.setText("获取验证码");
                binding.btnCode.setEnabled(true);
            }
        });
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from writing into the binding after destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityLoginbindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // Both modes are fixed from the launching intent; valid defaults to false when the extra
        // is absent.
        bindBean = (BindBean) getIntent().getSerializableExtra("bindbean");
        valid = getIntent().getBooleanExtra("valid", false);
        // 只有三方账号登录时设置密码
        binding.rlEditPassword.setVisibility(bindBean != null ? View.VISIBLE : View.GONE);
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            binding.titleBar.refreshDark(true);
            binding.btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_login_btn_night));
            binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.rlEditPhone.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
            binding.rlEditCode.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
            // Night mode restyles the password row too, even when it is hidden.
            binding.rlEditPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
        } else {
            binding.titleBar.refreshDark(false);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.btnCode.setOnClickListener(v -> {
            String phone = binding.editPhone.getText().toString().trim();
            if (CjUtils.isMobileNumSimple(phone)) {
                getVerifyCode(phone);
            } else {
                showToast("请确认手机号输入是否正确");
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            String phone = binding.editPhone.getText().toString().trim();
            String code = binding.editCode.getText().toString().trim();
            // Validation order is phone format, then a non-empty code; after that, bindBean picks
            // between the login binding and the signed-in change.
            if (!CjUtils.isMobileNumSimple(phone)) {
                showToast("请确认手机号输入是否正确");
            } else if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空");
            } else if (bindBean != null) {
                // The password is trimmed and may be empty; bindingToPhone decides whether to hash
                // it.
                bindingToPhone(phone, binding.editPassword.getText().toString().trim(), code);
            } else {
                bindMobile(phone, code);
            }
        });
    }
}

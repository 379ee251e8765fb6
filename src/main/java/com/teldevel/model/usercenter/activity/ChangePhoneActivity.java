/*
 * Binds or replaces the signed-in user's phone number in two steps: a verification code is
 * requested for the entered number, then the number and code are submitted together. While a code
 * is pending, the code button is disabled and shows a 60-second countdown driven by a timer kept
 * in a field and cancelled in onDestroy. After a 200 response the new number is saved as the login
 * name, user info is refetched and the page finishes with RESULT_OK.
 */
package com.teldevel.model.usercenter.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityChangePhoneBinding;
import com.teldevel.helper.MyTimer;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 绑定/更换手机号：短信验证新手机号后提交
 */
public class ChangePhoneActivity extends CJBaseActivity {
    ActivityChangePhoneBinding binding;
    /**
     * Null until the first code is sent; each successful send creates a new one.
     */
    MyTimer timer;

    private void getVerifyCode(String phone) {
        // Disabled before the request so repeated taps cannot send several codes; every failure
        // path re-enables it, and on success the timer takes over.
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

    private void changeMobile(final String phone, String code) {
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
                    // 手机号即登录账号
                    SharedPreferencesOpt.setSaveUserInfo(true, SharedPreferencesOpt.getUserId(), phone, SharedPreferencesOpt.getPassword());
                    // The refetch is tied to the application rather than this page, so it
                    // completes even though finish follows at once.
                    UserInfoActivity.refreshUserInfo();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void startTimer() {
        // Runs for 60 * 1000 ms with 1000 ms ticks; each tick writes the reported count with an s
        // suffix, and completion restores the label and re-enables the button.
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
        // Cancelling stops ticks from touching the binding after the page is gone.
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
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            binding.titleBar.refreshDark(true);
            // Night mode also restyles the submit button and both input rows.
            binding.btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_login_btn_night));
            binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.rlEditPhone.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
            binding.rlEditCode.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
        } else {
            binding.titleBar.refreshDark(false);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.btnCode.setOnClickListener(v -> {
            String phone = binding.editPhone.getText().toString().trim();
            // The phone is trimmed and checked with the simple mobile-number test before any
            // request is made.
            if (CjUtils.isMobileNumSimple(phone)) {
                getVerifyCode(phone);
            } else {
                showToast("请确认手机号输入是否正确");
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            String phone = binding.editPhone.getText().toString().trim();
            String code = binding.editCode.getText().toString().trim();
            // Checks run in order: phone format first, then a non-empty code; the change request
            // is sent only when both pass.
            if (!CjUtils.isMobileNumSimple(phone)) {
                showToast("请确认手机号输入是否正确");
            } else if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空");
            } else {
                changeMobile(phone, code);
            }
        });
    }
}

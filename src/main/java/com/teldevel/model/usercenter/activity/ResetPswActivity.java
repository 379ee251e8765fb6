/*
 * Screen for resetting a password by phone number, SMS code and new password. Tapping the code
 * button checks the phone field, asks the server for a code and, on success, runs a 60-second
 * countdown on that same button. Tapping submit checks that all three fields are filled, then
 * sends them to the server behind a progress dialog. On success it saves the MD5 of the new
 * password with the stored user id and name, returns RESULT_OK and closes. Night colours are read
 * once from shared preferences when the view is set up.
 */
package com.teldevel.model.usercenter.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityResetPswBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.MD5;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ResetPswActivity extends ToolBarActivity {

    /**
     * Set in initMBinding; getPageLayout and every handler read it, so inflation must come first.
     */
    ActivityResetPswBinding binding;

    /**
     * Created in initMView; resetPwd calls show() on it without a null check, so initMView must
     * run before any submit.
     */
    private ProgressDialog progressDialog;
    /**
     * Only one countdown at a time: startTimer cancels any earlier one through stopTimer before
     * making a new one.
     */
    CountDownTimer timer;
    /**
     * Countdown length in milliseconds: 60 * 1000 = 60,000 ms, shown as whole seconds on the code
     * button.
     */
    private long REMAIN_TIME = 60 * 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 刷新夜间模式颜色
     */
    private void refreshNight() {
        // Value 0 means day mode and 2 means night mode; any other value leaves the current
        // colours unchanged.
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 0) {
            refreshDark(false);
        } else if (textBg == 2) {
            refreshDark(true);
            binding.btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_login_btn_night));
            binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tv86.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.getCode.setBackgroundColor(ContextCompat.getColor(this, R.color.color_D8D8D8));
        }
    }

    /**
     * Arguments are already trimmed by the submit listener; verifyCode comes from the field named
     * editNewpsw.
     */
    private void resetPwd(final String phone, final String password, final String verifyCode) {
        // Every outcome below dismisses the dialog: onError after its toast, onResponse before it
        // reads the result.
        progressDialog.show();
        RequestGroup.resetPwd(this, phone, password, verifyCode, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Object response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                BaseBean bean = (BaseBean) response;
                if ("200".equals(bean.getCode())) {
                    showToast(getString(R.string.forget_success));
                    // Only the MD5 digest of the new password is stored; the user id and name are
                    // read back from the saved values unchanged.
                    SharedPreferencesOpt.setSaveUserInfo(true, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getUserName(), MD5.md5(password));
                    // RESULT_OK tells the calling screen that the reset succeeded before this
                    // screen closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void getVerifyCode(final String phoneNo) {
        // Disabled at once so repeated taps send one request; it is re-enabled on error, on a
        // non-200 code, or when the countdown ends.
        binding.getCode.setEnabled(false);
        RequestGroup.getVerifyCode(ResetPswActivity.this, phoneNo, "5", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.getCode.setEnabled(true);
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(BaseBean bean) {
                if ("200".equals(bean.getCode())) {
                    showToast(getString(R.string.code_success));
                    // On success the button stays disabled and the countdown takes over its label.
                    startTimer(REMAIN_TIME);
                } else {
                    binding.getCode.setEnabled(true);
                    showToast(bean.getMsg());
                }
                // Focus moves to the code field after any server reply, success or not.
                binding.editNewpsw.requestFocus();
            }
        });
    }

    /**
     * Checks phone, then code, then new password, and stops at the first empty one with its own
     * toast; trim() makes a field of only spaces count as empty.
     */
    private boolean isCanChange() {
        if (TextUtils.isEmpty(binding.editOldPsw.getText().toString().trim())) {
            showToast("手机号不能为空");
            return false;
        } else if (TextUtils.isEmpty(binding.editNewpsw.getText().toString().trim())) {
            showToast("验证码不能为空");
            return false;
        } else if (TextUtils.isEmpty(binding.editPassword.getText().toString().trim())) {
            showToast("密码不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityResetPswBinding.inflate(inflater());
    }

    @Override
    protected void initMData() {

    }

    @Override
    protected void initMView() {
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        // Sets a number keypad for the phone field through the raw input type.
        binding.editOldPsw.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editOldPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Colour is only a hint: dark at exactly 11 characters, grey otherwise; the button
                // stays clickable at any length.
                if (editable.toString().length() == 11) {
                    binding.getCode.setTextColor(ContextCompat.getColor(ResetPswActivity.this, R.color.color_252525));
                } else {
                    binding.getCode.setTextColor(ContextCompat.getColor(ResetPswActivity.this, R.color.color_96969E));
                }
            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            if (isCanChange()) {
                resetPwd(binding.editOldPsw.getText().toString().trim(), binding.editPassword.getText().toString().trim(), binding.editNewpsw.getText().toString().trim());
            }
        });
        binding.getCode.setOnClickListener(v -> {
            String username = binding.editOldPsw.getText().toString().trim();
            // The phone number is validated before any request; an invalid one only shows a toast
            // and makes no request.
            if (CjUtils.isMobileNumSimple(username)) {
                getVerifyCode(username);
            } else {
                showToast("请确认手机号输入是否正确");
            }
        });
    }

    private void startTimer(long time) {
        stopTimer();
        // Ticks every 1000 ms; each tick shows the remaining whole seconds, e.g. 59,400 ms left
        // gives 59400 / 1000 = "59s".
        timer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished >= 1000) {
                    binding.getCode.setText(String.format(Locale.CHINA, "%ds", millisUntilFinished / 1000));
                } else {
                    binding.getCode.setText("获取验证码");
                    binding.getCode.setEnabled(true);
                }
            }

            public void onFinish() {
                binding.getCode.setText("获取验证码");
                binding.getCode.setEnabled(true);
            }
        }.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public String getBarTitleString() {
        return "重置密码";
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

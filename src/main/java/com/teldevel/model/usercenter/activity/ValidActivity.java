/*
 * Runs the real-name verification form, where the user enters a name, an 18-character ID number,
 * an 11-character phone number and an SMS code. The get-code button checks the first three fields,
 * disables itself and asks for a code. A 200 reply starts a countdown that later re-enables the
 * button, while an error or any other code re-enables it at once. The commit button checks all
 * four fields, shows the loading view and submits them. On a 200 reply the returned auth info is
 * written into the application's user info and the screen closes one second later, and onDestroy
 * cancels any running countdown.
 */
package com.teldevel.model.usercenter.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.bean.ValidCodeResult;
import com.teldevel.bean.ValidResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityValidBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.helper.MyTimer;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ValidActivity extends CJBaseActivity {
    ActivityValidBinding binding;
    /**
     * Stored theme value read by refreshNight; the countdown's onComplete reads it again so the
     * restored button colour matches night mode when it is 2.
     */
    int textBg;
    /**
     * Countdown for the get-code button; at most one runs at a time, because startTimer cancels
     * and drops any previous one first.
     */
    MyTimer timer;
    /**
     * Last get-code reply, kept so startTimer can take its expire_time as the countdown length.
     */
    ValidCodeResult result;
    @Override
    protected void initMData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    /**
     * binding must already have been inflated by initMBinding when this is called, or getRoot
     * fails with a NullPointerException.
     */
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityValidBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        // setFlags replaces every paint flag with the underline flag, which also clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        binding.tvQuestion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvQuestion.getPaint().setAntiAlias(true);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.tvQuestion.setOnClickListener(v->{
            // The help page needs the app start data for its id; if that has not loaded, the tap
            // does nothing.
            if (CaijingApplication.instance.getAppStartBean() != null) {
                WebViewActivity.launch(this, CaijingApplication.instance.getAppStartBean().getId_audit(), "常见问题");
            }
        });
        // Checks run in field order and stop at the first failure, so one prompt shows per tap;
        // lengths are checked after trimming, e.g. a 10-digit phone number gets the check-number
        // prompt.
        binding.tvCommit.setOnClickListener(v->{
            String name = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showCustomToast(this, "请输入姓名");
                return;
            }
            String code = binding.etIdCard.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showCustomToast(this, "请输入身份证号");
                return;
            }
            if (code.length() != 18) {
                ToastUtils.showCustomToast(this, "请核对身份证号");
                return;
            }
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showCustomToast(this, "请输入手机号");
                return;
            }
            if (phone.length() != 11) {
                ToastUtils.showCustomToast(this, "请核对手机号");
                return;
            }
            String valid = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(valid)) {
                ToastUtils.showCustomToast(this, "请输入验证码");
                return;
            }
            // The loading view is hidden again in both commitInfo callbacks unless the screen has
            // been destroyed.
            binding.loading.show();
            commitInfo(name, code, phone, valid);
        });
        // Same checks as commit except the code field, which is still empty before a code has been
        // sent.
        binding.tvGetCode.setOnClickListener(v->{
            if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                ToastUtils.showCustomToast(this, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etIdCard.getText().toString().trim())) {
                ToastUtils.showCustomToast(this, "请输入身份证号");
                return;
            }
            if (binding.etIdCard.getText().toString().trim().length() != 18) {
                ToastUtils.showCustomToast(this, "请核对身份证号");
                return;
            }
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showCustomToast(this, "请输入手机号");
                return;
            }
            if (phone.length() != 11) {
                ToastUtils.showCustomToast(this, "请核对手机号");
                return;
            }
            // Disabled before the request so repeated taps cannot send several codes; the error
            // paths in getCode or the countdown's onComplete re-enable it.
            binding.tvGetCode.setEnabled(false);
            getCode(phone);
        });
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further ticks write to this screen's views.
        stopTimer();
        super.onDestroy();
    }

    /**
     * Applies the theme from the stored "news_text_bg" value: 2 repaints the page in night
     * colours, 0 sets only the content background to color_line, and any other value leaves the
     * layout's own colours.
     */
    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        Window window = this.getWindow();
        View mDecorView = window.getDecorView();
        if (textBg != 0) {
            if (textBg == 2) {
                binding.content.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_3C3C3C));
                binding.titleBar.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_4d));
                binding.layoutInfo.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_4d));
                binding.layoutQuestion.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_4d));
                binding.vName.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.vIdCard.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.vPhone.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.tvGetCode.setTextColor(ContextCompat.getColor(ValidActivity.this, R.color.color_AFD710_p));
                binding.tvCommit.setBackgroundResource(R.drawable.btn_green_selector_night);
                binding.tvCommit.setTextColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.tvName.setTextColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.tvIdCard.setTextColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.tvPhone.setTextColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.tvCode.setTextColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
                binding.tvQuestionHint.setTextColor(ContextCompat.getColor(ValidActivity.this, R.color.color_96969E));
            }
        } else {
            binding.content.setBackgroundColor(ContextCompat.getColor(ValidActivity.this, R.color.color_line));
        }
    }

    private void getCode(String phone) {
        // The "identity_auth" purpose string is sent with the phone number; the reply body is
        // parsed into a ValidCodeResult before onResponse sees it.
        RequestGroup.getValidCode(this, phone, "identity_auth", new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), ValidCodeResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Re-enables the button so the user can retry, and shows the exception message.
                binding.tvGetCode.setEnabled(true);
                ToastUtils.showCustomToast(ValidActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(Object response) {
                // Stored in the field so startTimer can read the countdown length from it.
                result = (ValidCodeResult)response;
                if ("200".equals(result.getCode())) {
                    startTimer();
                } else {
                    binding.tvGetCode.setEnabled(true);
                    ToastUtils.showCustomToast(ValidActivity.this, result.getMsg());
                }
            }
        });
    }

    private void commitInfo(String name, String code, String phone, String valid) {
        // Sends all four trimmed fields; the reply body is parsed into a ValidResult.
        RequestGroup.getCommitValidInfo(this, name, code, phone, valid, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), ValidResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Skips view updates once the screen is destroyed, since the reply can arrive
                // after the user has left.
                if (isDestroyed()) {
                    return;
                }
                binding.loading.hide();
            }

            @Override
            public void onResponse(Object response) {
                if (isDestroyed()) {
                    return;
                }
                ValidResult result = (ValidResult) response;
                binding.loading.hide();
                if ("200".equals(result.getCode())) {
                    // Writes the returned auth data into the application's user info and stores it
                    // back, which is where ValidStatusActivity later reads it.
                    UserInfoBean userInfoBean = CaijingApplication.instance.getUserInfo();
                    userInfoBean.getData().setReal_name_auth_info(result.getData());
                    CaijingApplication.instance.setUserInfoBean(userInfoBean);
                    ToastUtils.showCustomToast(ValidActivity.this, "认证成功");
                    // The 1000 ms delay lets the success toast be seen before the screen closes.
                    binding.tvCommit.postDelayed(()->finish(), 1000);
                } else {
                    ToastUtils.showCustomToast(ValidActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * Countdown length in ms is 60 000 by default, or expire_time seconds times 1000 when the last
     * reply gives a positive value, e.g. expire_time 90 gives 90 000 ms with 1000 ms ticks.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        int time = 60 * 1000;
        if (result != null) {
            if (result.getData().getExpire_time() > 0) {
                time = result.getData().getExpire_time() * 1000;
            }
        }
        timer = new MyTimer(time, 1000);
        timer.setTimerChange(new MyTimer.OnTimerChange() {
            @Override
            public void onTick(int second) {
                // Shows the second value passed by the timer followed by "s", e.g. 59 becomes
                // "59s".
                binding.tvGetCode.setText(second + "s");
            }

            @Override
            public void onComplete() {
                // Restores the active colour, using the night variant when textBg is 2, then
                // re-enables the button with the resend text.
                if (textBg == 2) {
                    binding.tvGetCode.setTextColor(getColor(R.color.color_AFD710_p));
                } else {
                    binding.tvGetCode.setTextColor(getColor(R.color.color_AFD710));
                }
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("重新发送");
            }
        });
        // Greyed out while counting down; onComplete restores the colour.
        binding.tvGetCode.setTextColor(getColor(R.color.color_96969E));
        timer.start();
    }

    /**
     * Cancels without clearing the field; startTimer is what drops and replaces it.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}

/*
 * Resets a forgotten password by phone number in two steps. Tapping btnCode checks the phone field
 * and requests a verification code. On a "200" reply the button is disabled, and a one-second
 * countdown driven by mCountHandler relabels it until it is enabled again. Tapping btnSubmit runs
 * isCanChange, then sends the phone, the MD5 hash of the new password and the code; on a "200"
 * reply it returns RESULT_OK and closes. Both requests parse the reply body into a BaseBean with
 * Gson and share one progress dialog.
 */
package com.teldevel.model.usercenter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.data.RequestGroup;
import com.google.gson.Gson;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.MD5;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPswActivity extends ToolBarActivity {
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_password)
    EditText editPassword;
    @Bind(R.id.edit_code)
    EditText editCode;
    @Bind(R.id.btn_code)
    TextView btnCode;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    private ProgressDialog progressDialog;
    /**
     * Seconds left before another code can be requested. mCountHandler counts it down and resets
     * it to 60 after it reaches 0.
     */
    private int countSeconds = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw);
        ButterKnife.bind(this);
        init();
        setListener();
    }

    private void init() {
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_findpassword);
    }

    private void setListener() {
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone text is trimmed, so a field holding only spaces counts as empty.
                if (!TextUtils.isEmpty(editPhone.getText().toString().trim()))
                    getVerifyCode(editPhone.getText().toString().trim());
                else
                    showToast("手机号不能为空");
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanChange())
                    forgetPsw(editPhone.getText().toString().trim(),
                            editPassword.getText().toString().trim(), editCode.getText().toString().trim());
            }
        });
    }

    private void forgetPsw(String username, String password, String code) {
        progressDialog.show();
        // The trimmed password goes through MD5.md5 before sending, and the phone number is sent
        // as the user name.
        RequestGroup.forgetPsw(this, username, MD5.md5(password), code, new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                BaseBean bean = new Gson().fromJson(response.body().string(), BaseBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(BaseBean baseBean) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Success is the code string "200". Any other code shows the server's message and
                // keeps the screen open.
                if ("200".equals(baseBean.getCode())) {
                    showToast(getString(R.string.forget_success));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(baseBean.getMsg());
                }
            }
        });
    }

    private void getVerifyCode(String username) {
        progressDialog.show();
        RequestGroup.getVerifyCode(this, username, "2", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                BaseBean bean = new Gson().fromJson(response.body().string(), BaseBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(BaseBean baseBean) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if ("200".equals(baseBean.getCode())) {
                    showToast(getString(R.string.code_success));
                    // Disabling blocks another request while the countdown runs. The handler
                    // re-enables the button when the count is used up.
                    btnCode.setEnabled(false);
                    editCode.setFocusable(true);
                    editCode.setFocusableInTouchMode(true);
                    editCode.requestFocus();
                    startCountBack();
                } else {
                    showToast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Shows the starting value, for example "60s", then posts the first tick with no delay, so
     * "59s" appears at once.
     */
    private void startCountBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                btnCode.setText(countSeconds + "s");
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    /* 每秒倒计时一次, 到 0 时恢复发送按钮 */
    private Handler mCountHandler = new Handler() {
        // Each tick lowers the count and posts the next tick one second later. Traced from 60, the
        // ticks show 59s, 58s … 0s. The tick after 0s sets the count back to 60, enables the
        // button and shows the resend label, about 60 seconds after the code request succeeded. A
        // null btnCode posts nothing, which ends the chain.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (btnCode != null) {
                if (countSeconds > 0) {
                    countSeconds--;
                    btnCode.setTextColor(getResources().getColor(R.color.white));
                    btnCode.setText(countSeconds + "s");
                    mCountHandler.sendEmptyMessageDelayed(0, 1 * 1000);
                } else {
                    countSeconds = 60;
                    btnCode.setEnabled(true);
                    btnCode.setText("重新发送");
                }
            }
        }
    };

    /**
     * Checks phone, password and code in that order and toasts only the first empty one. Returns
     * true only when all three trimmed fields are non-empty.
     */
    private boolean isCanChange() {
        boolean isPass = false;
        if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            showToast("手机号不能为空");
        } else if (TextUtils.isEmpty(editPassword.getText().toString().trim())) {
            showToast("密码不能为空");
        } else if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
            showToast("验证码不能为空");
        } else {
            isPass = true;
        }
        return isPass;
    }
}

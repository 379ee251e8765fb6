/*
 * Registration screen: the user first asks for a verification code by phone number, then submits
 * phone, password and code to the server. Both requests go through RequestGroup with callbacks
 * that parse the JSON body with Gson, dismiss the shared progress dialog and branch on the string
 * code "200". A successful code request starts a once-per-second countdown on a Handler, which
 * keeps the code button disabled until it reaches zero. A successful registration saves the user
 * info, notifies login observers and moves to MainActivity.
 */
package com.teldevel.model.usercenter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.teldevel.activity.MainActivity;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.LoginInfoBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.observer.LoginObserver;
import com.google.gson.Gson;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.MD5;

import okhttp3.Call;
import okhttp3.Response;

public class RegistActivity extends ToolBarActivity {

    @Bind(R.id.edit_phone)
    EditText    editPhone;
    @Bind(R.id.edit_password)
    EditText    editPassword;
    @Bind(R.id.edit_code)
    EditText    editCode;
    @Bind(R.id.btn_code)
    TextView    btnCode;
    @Bind(R.id.btn_submit)
    Button      btnSubmit;
    private ProgressDialog progressDialog;
    /**
     * Seconds left before another code can be requested. mCountHandler lowers it and resets it to
     * 60 when it reaches zero.
     */
    private int countSeconds = 60;//验证码倒数时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Binding must come after setContentView and before setListener, because the listeners are
        // attached to the bound fields.
        ButterKnife.bind(this);
        init();
        setListener();
    }


    private void init(){
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_regist);
    }

    private void setListener() {
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    getVerifyCode(editPhone.getText().toString().trim());
                }else{
                    showToast("手机号不能为空");
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed values are sent, so spaces around any field are dropped before the
                // request.
                if(isCanLogin()){
                    regist(editPhone.getText().toString().trim(),editPassword.getText().toString().trim(),editCode.getText().toString().trim());
                }
            }
        });
    }

    /***
     * 注册到服务器
     */
    private void regist(final String phone,final String pwd,String code){
        progressDialog.setMessage("正在注册....");
        progressDialog.show();
        // The password is MD5-hashed before it is sent, and the same hash is what gets saved
        // locally on success.
        RequestGroup.register(this, phone, MD5.md5(pwd), code, new Callback<LoginInfoBean>() {
            @Override
            public LoginInfoBean parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), LoginInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(LoginInfoBean response) {
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if ("200".equals(response.getCode())){
                    showToast(getString(R.string.register_success));
                    // Saves the user id, phone and hashed password with the flag true, then
                    // notifies login observers before opening MainActivity and closing this
                    // screen.
                    SharedPreferencesOpt.setSaveUserInfo(true, response.getData().getUser_id() + "", phone, MD5.md5(pwd));
                    LoginObserver.getInstance().loginNotify();//登录
                    startActivity(new Intent(RegistActivity.this, MainActivity.class));
                    finish();
                }else{
                    showToast(response.getMsg());
                }
            }
        });
    }

    /***
     * 验证码
     * @param phone 手机号
     */
    private void getVerifyCode(String phone){
        progressDialog.show();
        RequestGroup.getVerifyCode(this, phone, "1", new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(BaseBean response) {
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if ("200".equals(response.getCode())){
                    showToast(getString(R.string.code_success));
                    // Disabling the button here stops repeat requests; only the countdown's final
                    // tick enables it again.
                    btnCode.setEnabled(false);
                    editCode.setFocusable(true);
                    editCode.setFocusableInTouchMode(true);
                    editCode.requestFocus();
                    startCountBack();
                }else{
                    showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * Countdown loop: each message lowers countSeconds by one, shows it on the button and
     * schedules the next message 1000 ms later. Starting at 60, the first tick shows "59s". The
     * tick after the one that shows "0s" resets the count to 60, re-enables the button and shows
     * the resend label.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once unbind has cleared the views, this returns without rescheduling, which ends the
            // loop.
            if (btnCode == null) {
                return;
            }
            if (countSeconds > 0) {
                --countSeconds;
                btnCode.setTextColor(getResources().getColor(R.color.color_AFD710));
                btnCode.setText(countSeconds + "s");
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                btnCode.setEnabled(true);
                btnCode.setText("重新发送");
            }
        }
    };

    //开始倒数
    private void startCountBack() {
        // Shows the full count right away, then sends the first message with no delay, so the
        // first decrement happens at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnCode.setText(countSeconds + "s");
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    /***
     * 是否可以注册
     */
    private boolean isCanLogin(){
        // Checks phone, then password, then code, and toasts only the first empty one.
        // Whitespace-only input counts as empty because of trim. Returns true only when all three
        // have text.
        boolean canLogin = false;
        if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            showToast("手机号不能为空");
        }
       else if (TextUtils.isEmpty(editPassword.getText().toString().trim())) {
            showToast("密码不能为空");
        }
        else if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
            showToast("验证码不能为空");
        }else{
            canLogin = true;
        }
        return canLogin;
    }

}

/*
 * Provides a password-change screen where the user types the old password and the new one twice;
 * pressing submit checks the fields and then sends the old and new values through
 * RequestGroup.changePsw. A ProgressDialog made in initMView is shown while the request runs and
 * is dismissed on error, on a reply, or when the activity is destroyed. On a "200" reply the MD5
 * of the new password is stored with the current user id and name, RESULT_OK is set and the screen
 * closes. refreshNight styles the views from a stored display-mode flag.
 */
package com.teldevel.model.usercenter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityChangePswBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.MD5;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ChangePswActivity extends CJBaseActivity {
    ActivityChangePswBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }
    private void refreshNight() {
        // The flag defaults to 0, which gives a light title bar; 2 applies the night drawables and
        // colours; any other nonzero value leaves every view unchanged.
        int checked = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (checked != 0) {
            if (checked == 2) {
                binding.titleBar.refreshDark(true);
                binding.btnSubmit.setBackground(ContextCompat.getDrawable(ChangePswActivity.this, R.drawable.shape_login_btn_night));
                binding.btnSubmit.setTextColor(ContextCompat.getColor(ChangePswActivity.this, R.color.color_96969E));
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(ChangePswActivity.this, R.color.night_mode_bkg));
                binding.rlEditPassword.setBackground(ContextCompat.getDrawable(ChangePswActivity.this, R.drawable.shape_edit_bg_night));
                binding.rlEditNewpsw.setBackground(ContextCompat.getDrawable(ChangePswActivity.this, R.drawable.shape_edit_bg_night));
                binding.rlEditOldPsw.setBackground(ContextCompat.getDrawable(ChangePswActivity.this, R.drawable.shape_edit_bg_night));
            }
        } else {
            binding.titleBar.refreshDark(false);
        }
    }
    private void changePsw(final String oldPsw,final String newPsw) {
        // progressDialog is only created in initMView, so that must have run before a submit or
        // this call throws.
        progressDialog.show();
        RequestGroup.changePsw(this, oldPsw,newPsw, new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // After a network failure the form stays open with its input, so the user can
                // submit again.
                ToastUtils.showCustomToast(ChangePswActivity.this, getString(R.string.net_error_conn));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(BaseBean response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The code is compared as a string; any other value shows the server's message and
                // keeps the screen open.
                if ("200".equals(response.getCode())) {
                    ToastUtils.showCustomToast(ChangePswActivity.this, getString(R.string.forget_success));
                    // Storing the hash of the new password with the unchanged id and name keeps
                    // the saved login details in step with the server after the change.
                    SharedPreferencesOpt.setSaveUserInfo(true, SharedPreferencesOpt.getUserId(), SharedPreferencesOpt.getUserName(), MD5.md5(newPsw));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showCustomToast(ChangePswActivity.this, response.getMsg());
                }
            }
        });
    }

    private boolean isCanChange() {
        // Checks run in order and stop at the first failure, so only one toast appears per press.
        if (TextUtils.isEmpty(binding.editOldPsw.getText().toString().trim())) {
            ToastUtils.showCustomToast(this, "旧密码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(binding.editNewpsw.getText().toString().trim())) {
            ToastUtils.showCustomToast(this, "新密码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(binding.editPassword.getText().toString().trim())) {
            ToastUtils.showCustomToast(this, "确认密码不能为空");
            return false;
        }

        // Both sides are trimmed, so "abc " and "abc" count as equal, matching the trimmed values
        // that are sent.
        if (!TextUtils.equals(binding.editNewpsw.getText().toString().trim(), binding.editPassword.getText().toString().trim())) {
            ToastUtils.showCustomToast(this, "两次输入新密码不同，请重新输入");
            return false;
        }

        return true;
    }
    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog window from outliving the activity if a request is
        // still pending.
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        // binding is null until initMBinding has inflated it.
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityChangePswBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanChange()){
                    // The same trimmed text that passed validation is sent, so leading and
                    // trailing spaces never reach the server.
                    changePsw(binding.editOldPsw.getText().toString().trim(),binding.editNewpsw.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void initMData() {

    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {

    }
}

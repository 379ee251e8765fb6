/*
 * Lets the signed-in user delete the account. The confirm button works only once the notice
 * checkbox is ticked, then a second dialog asks again, and only that dialog's confirm button sends
 * the request. On a 200 code the local login data is cleared, a logout event is raised and the
 * page finishes with RESULT_OK. Any other code, or a network failure, just shows a toast and
 * leaves the user on the page.
 */
package com.teldevel.model.usercenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityCancelAccountBinding;
import com.teldevel.databinding.CancelAccountDialogBinding;
import com.teldevel.helper.EventHelper;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 注销账号：勾选同意后确认注销，成功后退出登录并以 RESULT_OK 返回 AccountActivity
 */
public class CancelAccountActivity extends CJBaseActivity {
    ActivityCancelAccountBinding binding;
    /**
     * Kept as a field so onDestroy can dismiss a dialog that is still showing when the activity
     * goes away.
     */
    private Dialog dialog;

    private void cancelAccount() {
        RequestGroup.cancelAccount(this, new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                // Parses the whole body as a BaseBean; only its code and msg are used.
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(BaseBean response) {
                if ("200".equals(response.getCode())) {
                    showToast("账号已注销");
                    // Stored user info is cleared and the cached balance is reset to 0.00 before
                    // the logout event is raised and the page closes.
                    SharedPreferencesOpt.cleanUserInfo();
                    SharedPreferencesOpt.setBalance("0.00");
                    EventHelper.logout();
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 二次确认
     */
    private void showCancelDialog() {
        // A new dialog is built on each call and replaces the field.
        CancelAccountDialogBinding dialogBinding = CancelAccountDialogBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.title.setText("注销账号");
        dialogBinding.content.setText("注销后账号的所有信息将被删除且无法恢复，确定注销吗？");
        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        // Dismisses first, then starts the request; the result arrives later through the callback.
        dialogBinding.iknow.setOnClickListener(v -> {
            dialog.dismiss();
            cancelAccount();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here prevents a leaked window if the activity is destroyed while the dialog
        // is up.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCancelAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            binding.titleBar.refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        } else {
            binding.titleBar.refreshDark(false);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        // The agreement link comes from the app start data held by the application.
        binding.tvServiceProto.setOnClickListener(v ->
                WebViewActivity.launch(this, CaijingApplication.instance.getAppStartBean().getUser_agreement(), "用户服务协议"));
        binding.confirm.setOnClickListener(v -> {
            if (binding.loginCk.isChecked()) {
                showCancelDialog();
            } else {
                showToast("请先阅读并勾选同意注销须知");
            }
        });
    }
}

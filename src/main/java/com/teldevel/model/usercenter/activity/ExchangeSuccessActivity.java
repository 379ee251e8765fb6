/*
 * Screen shown after a redemption code has been exchanged. It shows today's date and the code
 * taken from the intent, and offers three actions. Activating sends the code, together with the
 * stored user name, through RequestGroup and maps the plain-text reply to a toast; on success it
 * swaps the activate button for the go-to-account button. The other two actions open the account
 * screen or a web page and then close this screen. The progress dialog is created in init and used
 * by the activation request.
 */
package com.teldevel.model.usercenter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.utils.DateUtil;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class ExchangeSuccessActivity extends ToolBarActivity {
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_activeCode)
    TextView tvActiveCode;
    @Bind(R.id.tv_active)
    TextView tvActive;
    @Bind(R.id.tv_goMyCount)
    TextView tvGoMyCount;
    @Bind(R.id.tv_subscriptCenter)
    TextView tvSubscriptCenter;
    /**
     * Code from the intent extra "cdkey". It is shown on screen and sent on activation.
     */
    private String cdkey;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchangesuccess);
        ButterKnife.bind(this);
        init();
        setListener();
    }

    @Override
    public String getBarTitle() {
        return getString(R.string.lab_exchangsuccess);
    }

    private void init() {
        cdkey = getIntent().getStringExtra("cdkey");
        if (TextUtils.isEmpty(cdkey)) {
            finish();
        }
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        // The date shown is the device clock at the moment the screen opens, formatted by
        // DateUtil.
        tvDate.setText(DateUtil.formatDateCN(new Date(System.currentTimeMillis())));
        tvActiveCode.setText(cdkey);
    }

    private void setListener() {
        tvActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityCodeEvent(cdkey);
            }
        });
        tvGoMyCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExchangeSuccessActivity.this, MineAccountActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so going back from the account screen does not
                // return here.
                finish();
            }
        });
        tvSubscriptCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExchangeSuccessActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://store.example/");
                intent.putExtra("title", "订阅中心");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The reply body is read as a raw string. Each of "0" to "4" picks a message, and only "1"
     * changes the buttons. Any other reply shows nothing. The dialog is dismissed on both the
     * error path and the response path.
     */
    private void activityCodeEvent(String code) {
        progressDialog.setMessage("正在激活");
        progressDialog.show();
        RequestGroup.activityCodeEvent(this, SharedPreferencesOpt.getUserName(), code, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e) {
                progressDialog.dismiss();
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(String response) {
                if ("0".equals(response)) {
                    showToast("阅读码不存在");
                } else if ("1".equals(response)) {
                    showToast("激活成功");
                    // Hides activate so the code cannot be sent again from here, and shows the way
                    // to the account.
                    tvActive.setVisibility(View.GONE);
                    tvGoMyCount.setVisibility(View.VISIBLE);
                } else if ("2".equals(response)) {
                    showToast("已经被使用");
                } else if ("3".equals(response)) {
                    showToast("用户不存在");
                } else if ("4".equals(response)) {
                    showToast("过了充值有效期");
                }
                progressDialog.dismiss();
            }
        });
    }
}

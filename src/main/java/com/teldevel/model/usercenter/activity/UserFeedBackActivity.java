/*
 * Feedback screen that sends free-text feedback with an optional contact and the stored user id.
 * Publishing is blocked with a toast while the feedback text is blank; a 200 reply shows a success
 * toast and closes the screen. The page also offers support channels: a tap on the phone row opens
 * the dialer with a fixed number, and long presses on the WeChat and QQ rows copy fixed strings to
 * the clipboard. Night colours are read once from shared preferences when the view is set up.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.BaseBean;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityUserfeedbackBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PublicUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class UserFeedBackActivity extends ToolBarActivity {
    ActivityUserfeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls initMData, whose body is empty, so no data loads here.
        initMData();
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_feekback);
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
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
            binding.layoutFeedback.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
            binding.etFeedback.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
            binding.tvContact.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.etContact.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_bg_night));
            binding.feedbackPublish.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_btn_feedback_bg_night));
            binding.feedbackPublish.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
        }
    }


    /**
     * 发送反馈请求
     */
    private void sendFeedBack() {
        // Feedback text is trimmed but the contact field is sent as typed, spaces included; the
        // user id comes from stored preferences.
        RequestGroup.sendFeedBack(UserFeedBackActivity.this, binding.etFeedback.getText().toString().trim(), binding.etContact.getText().toString(), SharedPreferencesOpt.getUserId(), new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network error the screen stays open with its input intact, so the user can
                // send again.
                showToast(getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(Object response) {
                BaseBean bean = (BaseBean) response;
                // A null reply is ignored without any toast; only a 200 code closes the screen.
                if (bean != null) {
                    if ("200".equals(bean.getCode())) {
                        showToast("反馈成功！");
                        finish();
                    } else {
                        showToast(bean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityUserfeedbackBinding.inflate(inflater());
    }

    @Override
    protected void initMData() {

    }

    @Override
    protected void initMView() {
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.tvMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL only fills in the dialer and needs no call permission; the catch
                    // keeps the screen alive if no app can handle it.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "010-55550100"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.tvWechat.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies a fixed label string, not the text shown in the row.
                PublicUtils.copyToClipboard(UserFeedBackActivity.this, "support_wechat_id");
                ToastUtils.showShortToast(UserFeedBackActivity.this, "复制成功");
                // Returning true consumes the long press, so no click is fired after it.
                return true;
            }
        });
        binding.tvQq.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PublicUtils.copyToClipboard(UserFeedBackActivity.this, "100000001");
                ToastUtils.showShortToast(UserFeedBackActivity.this, "复制成功");
                return true;
            }
        });
        binding.feedbackPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or space-only feedback is refused before any request is made; the contact
                // field is never checked.
                if (TextUtils.isEmpty(binding.etFeedback.getText().toString().trim())) {
                    showToast("意见内容不能为空！");
                    return;
                }
                sendFeedBack();
            }
        });
    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent event) {
    }
}

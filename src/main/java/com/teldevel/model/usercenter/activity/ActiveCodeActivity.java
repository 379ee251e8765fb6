/*
 * Screen where the user types an activation code and sends it for activation. The button handler
 * rejects an empty field, then activityCodeEvent shows a progress dialog and sends the stored user
 * name and the code through RequestGroup. The JSON reply is parsed to BaseBean, its message is
 * toasted and a PaySuccessEvent is posted on EventBus, while a failed call toasts a connection
 * error instead. The progress dialog is created in initMView and dismissed on reply, on error and
 * in onDestroy. Colours follow the stored news_text_bg setting, and a font style change redraws
 * the page.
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
import com.teldevel.databinding.ActivityActiveCodeBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.teldevel.utils.ViewUtil;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActiveCodeActivity extends CJBaseActivity {


    /**
     * Set by initMBinding; getPageLayout and every view access below dereference it, so they fail
     * with a NullPointerException if it is still null.
     */
    ActivityActiveCodeBinding binding;

    /**
     * Created in initMView, so activityCodeEvent must not run before that.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initMData();
    }

    /**
     * @Description: 切换夜间模式模式
     */
    private void refreshNight() {
        // Only values 0 and 2 change anything; any other stored value leaves the default look as
        // inflated.
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 0) {
            binding.titleBar.refreshDark(false);
        } else if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            binding.titleBar.refreshDark(true);
            // Night colours are applied one view at a time here, so a view added to the layout
            // keeps its day colours unless it is set here too.
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));

            binding.tvCodeHint.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.tvCodeHint2.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.btnActive.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_login_btn_night));
            binding.btnActive.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.editCode.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
            binding.editCode.setHintTextColor(ContextCompat.getColor(this, R.color.color_5A5D63));
        }
    }

    /**
     * The dialog stays up until one of the two callbacks below dismisses it.
     */
    private void activityCodeEvent(String code) {
        progressDialog.setMessage("正在激活");
        progressDialog.show();
        //激活码激活
        RequestGroup.activeReadCode(this,
                SharedPreferencesOpt.getUserName(), code, new Callback<BaseBean>() {

                    @Override
                    public BaseBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole body as a string and maps it to BaseBean.
                        return GsonUtil.fromJson(response.body().string(), BaseBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        progressDialog.dismiss();
                        ToastUtils.showCustomToast(ActiveCodeActivity.this, getString(R.string.net_error_conn));
                    }

                    @Override
                    public void onResponse(BaseBean response) {
                        // Posts PaySuccessEvent on every parsed reply, whatever its message says,
                        // so any subscriber is notified even when the server reports a failure
                        // text.
                        ToastUtils.showCustomToast(ActiveCodeActivity.this, response.getMsg());
                        progressDialog.dismiss();
                        EventBus.getDefault().post(new PaySuccessEvent());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The request may still be pending when the screen closes, so the dialog is dismissed here
        // to avoid leaving it attached to a destroyed window.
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
        this.binding = ActivityActiveCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);

        refreshNight();
    }

    @Override
    protected void initMData() {

    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed; only a completely empty field is rejected with a
                // prompt.
                String code = binding.editCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCustomToast(ActiveCodeActivity.this, "请输入激活码");
                } else {
                    activityCodeEvent(code);
                }
            }
        });
    }

    @Subscribe
    @Override
    public void onEventMainThread(NightEvent event) {
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Redraws the whole view tree from the root so the new font style reaches every child.
        ViewUtil.refreshPage(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

/*
 * Screen that asks for the account password before a phone number can be changed or bound. On
 * submit, the trimmed password is MD5-hashed and checked through RequestGroup.usersCheck. A
 * response code of "200" opens ChangePhoneActivity and closes this screen; any other code shows
 * the server's message. The title is picked from the cached user info, and the colour scheme from
 * the stored "news_text_bg" preference.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.BaseBean;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.UserInfoBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityPhoneCheckBinding;
import com.teldevel.event.NightEvent;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ToastUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.MD5;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ChangePhoneCheckActivity extends CJBaseActivity {
    ActivityPhoneCheckBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }
    /**
     * Only 0 and 2 change anything: 0 switches the title bar to light, 2 applies the dark title
     * bar, button, background and input styling, and any other value such as 1 leaves the views as
     * inflated.
     */
    private void refreshNight(){
        int checked = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (checked != 0) {
            if (checked == 2) {
                binding.titleBar.refreshDark(true);
                binding.btnSubmit.setBackground(ContextCompat.getDrawable(ChangePhoneCheckActivity.this, R.drawable.shape_login_btn_night));
                binding.btnSubmit.setTextColor(ContextCompat.getColor(ChangePhoneCheckActivity.this, R.color.color_96969E));
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(ChangePhoneCheckActivity.this, R.color.night_mode_bkg));
                binding.rlEditPsw.setBackground(ContextCompat.getDrawable(ChangePhoneCheckActivity.this, R.drawable.shape_edit_bg_night));
            }
        } else {
            binding.titleBar.refreshDark(false);
        }
    }
    private void getCheckUser(){
        // The request sends only the MD5 hash of the trimmed input, so " abc " and "abc" produce
        // the same hash.
        RequestGroup.usersCheck(ChangePhoneCheckActivity.this, MD5.md5(binding.editPsw.getText().toString().trim()), new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response) throws Exception {
                // The response body is read once as a string and parsed into BaseBean, which
                // supplies the code and message used below.
                return GsonUtil.fromJson(response.body().string(),BaseBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Transport failures get a generic connection-error toast rather than a server
                // message.
                ToastUtils.showCustomToast(ChangePhoneCheckActivity.this,getString(R.string.net_error_conn));
            }

            @Override
            public void onResponse(BaseBean response) {
                // Calling equals on the literal keeps a null code from throwing; null takes the
                // else branch.
                if ("200".equals(response.getCode())){
                    startActivity(new Intent(ChangePhoneCheckActivity.this,ChangePhoneActivity.class));
                    // Finishing here keeps Back on the next screen from returning to the password
                    // check.
                    finish();


                }else {
                    ToastUtils.showCustomToast(ChangePhoneCheckActivity.this,response.getMsg());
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
        binding = ActivityPhoneCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        refreshNight();

    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.btnSubmit.setOnClickListener(v -> {
            // Blank or whitespace-only input never sends a request; the user is prompted to enter
            // a password instead.
            if (!TextUtils.isEmpty(binding.editPsw.getText().toString().trim())){
                getCheckUser();
            }else {
                ToastUtils.showCustomToast(ChangePhoneCheckActivity.this,"请输入密码");
            }

        });
    }

    @Override
    protected void initMData() {
        UserInfoBean infoBean = CaijingApplication.instance.getUserInfo();
        // Missing user info or an empty mobile selects the bind title, otherwise the change title;
        // binding must already be inflated when this runs.
        if (infoBean==null||TextUtils.isEmpty(infoBean.getData().getMobile())){
            binding.titleBar.resetTitle("绑定手机号");
        }else {
            binding.titleBar.resetTitle("更换手机号");
        }

    }

    @Override
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent) {

    }
}
